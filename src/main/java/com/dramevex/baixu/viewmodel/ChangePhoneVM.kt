/*
 * Each step puts its server result into its own private LiveData, exposed through a getter for the
 * screen to observe; the requests run through rxHttpRequest with loadingType 0, and the screen
 * chains them: send the code to the new number, check it, rebind, then log out.
 */
package com.dramevex.baixu.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dramevex.baixu.viewmodel.model.auth.LJUserAuth
import com.dramevex.baixu.viewmodel.model.base.LJSms
import com.dramevex.baixu.viewmodel.model.ups.LJUser
import com.dramevex.baixu.viewmodel.request.rxHttpRequest
import com.dramevex.library.common.base.BaseViewModel

/**
 * 修改手机号：新号码收验证码、校验、换绑，然后退出登录
 */
class ChangePhoneVM : BaseViewModel() {

    private val sendCode = MutableLiveData<String>()

    private val checkPhoneCode = MutableLiveData<LJSms>()

    private val modifyBindPhone = MutableLiveData<LJUser>()

    private val logoutAuth = MutableLiveData<LJUserAuth>()

    fun getSendCode() = sendCode

    fun getCheckPhoneCode() = checkPhoneCode

    fun getModifyBindPhone() = modifyBindPhone

    fun getLogoutAuth() = logoutAuth

    /**
     * 给新手机号发验证码（type 5 换绑手机）
     */
    fun sendCode(phone: String) {
        rxHttpRequest {
            onRequest = {
                sendCode.value = LJSms(phone = phone, type = 5).send()
            }
            loadingType = 0
            loadingMessage = ""
            requestCode = LJSms().sendCodeUrl()
        }
    }

    /**
     * 校验验证码
     */
    fun checkPhoneCode(sms: LJSms) {
        rxHttpRequest {
            onRequest = {
                checkPhoneCode.value = sms.checkPhoneCode()
            }
            loadingType = 0
            loadingMessage = ""
            // This uses the send-code URL as its requestCode, the same as sendCode, so the two
            // requests cannot be told apart by it.
            requestCode = LJSms().sendCodeUrl()
        }
    }

    /**
     * 换绑手机：user carries phone, code and oldCode
     */
    fun getModifyBindPhone(user: LJUser) {
        rxHttpRequest {
            onRequest = {
                modifyBindPhone.value = user.modifyBindPhone()
            }
            loadingType = 0
            // No loadingMessage is set here, unlike the other steps; the requestCode is the user
            // update URL.
            requestCode = LJUser().requestUpdateUrl()
        }
    }

    /**
     * 退出登录
     */
    fun getLogoutAuth_2() {
        rxHttpRequest {
            onRequest = {
                logoutAuth.value = LJUserAuth().logout()
            }
            loadingType = 0
            // This request sets no requestCode.
            loadingMessage = ""
        }
    }
}
