/*
 * Backs a login form with observable fields and a LiveData for the logged-in user. Requests go
 * through rxHttpRequest, whose block sets the coroutine body plus the loading and request-code
 * settings.
 */
package com.dramevex.baixu.viewmodel

import androidx.lifecycle.MutableLiveData

import com.dramevex.baixu.viewmodel.model.UserRepository
import com.dramevex.baixu.viewmodel.model.ups.LJUser
import com.dramevex.baixu.viewmodel.request.rxHttpRequest
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.common.core.databinding.BooleanObservableField
import com.dramevex.library.common.core.databinding.StringObservableField
import com.dramevex.library.common.ext.logA
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.parser.ResponseParser

import rxhttp.async
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class DemoViewModel : BaseViewModel() {

    val userName = StringObservableField()
    val password = StringObservableField()
    var isShowPwd = BooleanObservableField()


    val loginData = MutableLiveData<LJUser>()


    /**
     * Posts username and password as a form to the login URL, parses the reply as an LJUser and
     * publishes it to loginData. Assigning value rather than posting it means this block must run
     * on the main thread.
     */
    fun login(phoneNumber: String, password: String) {
        rxHttpRequest {
            onRequest = {
                val await = RxHttp
                    .postForm(NetUrl.LOGIN)
                    .add("username", phoneNumber)
                    .add("password", password)
                    .toParser(object : ResponseParser<LJUser>() {}).await()
                loginData.value = await
            }
            loadingType = 1
            loadingMessage = "正在登录中....."
            requestCode = NetUrl.LOGIN
        }
    }

    /**
     * Starts the first page of the user list and a login before awaiting either, so both requests
     * run at once. It then logs the user name joined with hasMore, so a name of demo with more
     * pages gives demotrue.
     */
    fun test(phoneNumber: String, password: String){
        rxHttpRequest {
            onRequest = {
                val list = UserRepository.getList(0).async(this)
                val login = UserRepository.login(phoneNumber,password).async(this)
                "${login.await().userName}${list.await().hasMore()}".logA()
            }
            loadingType = 1
            loadingMessage = "正在登录中....."
            requestCode = NetUrl.LOGIN
        }
    }



}
