package com.dramevex.baixu.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.dramevex.baixu.viewmodel.model.auth.LJUserAuth
import com.dramevex.baixu.viewmodel.model.base.LJSms
import com.dramevex.baixu.viewmodel.model.ups.LJUser
import com.dramevex.baixu.viewmodel.request.rxHttpRequest
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.common.core.databinding.BooleanObservableField
import com.dramevex.library.common.core.databinding.StringObservableField
import com.dramevex.library.net.api.NetUrl

/**
 * 登录/注册/微信登录。userName and password are the phone and password fields of the layout,
 * code is the SMS code (the screen copies it in).
 */
class LoginVM : BaseViewModel() {

    /** 注册（或微信登录后绑定手机号） */
    val isRegister = BooleanObservableField(false)

    /** 密码登录，否则验证码登录 */
    val isPwdLogin = BooleanObservableField(true)

    /** 10 密码 20 验证码 30 微信 */
    val loginType = ObservableField(10)

    val code = StringObservableField()

    val userName = StringObservableField()

    val password = StringObservableField()

    /**
     * The WeChat authorisation of the last WeChat login (loginType 30, code), handed to the
     * register screen when that WeChat account still has to be bound to a phone.
     */
    var wechatInfo = LJUserAuth()

    /** 登录成功的用户 */
    val loginData = MutableLiveData<LJUser?>()

    val checkPhoneCode = MutableLiveData<LJSms>()

    /** The phone number without the spaces the input field shows. */
    private fun phone() = userName.get().replace(" ", "")

    fun getConfirmText(): String = if (isRegister.get()) "下一步" else "登录"

    /**
     * 密码或验证码登录；成功后保存账号
     */
    fun loginAndRegister() {
        val auth = if (isPwdLogin.get() && !isRegister.get()) {
            LJUserAuth(loginType = 10, phone = phone(), password = password.get())
        } else {
            LJUserAuth(loginType = 20, phone = phone(), code = code.get())
        }
        rxHttpRequest {
            onRequest = {
                login(auth)
            }
            loadingType = 0
            requestCode = NetUrl.LOGIN
        }
    }

    /**
     * 微信登录，code 为微信授权码
     */
    fun loginWechat(code: String) {
        val auth = LJUserAuth(loginType = 30, code = code)
        wechatInfo = auth
        rxHttpRequest {
            onRequest = {
                login(auth)
            }
            loadingType = 0
            requestCode = NetUrl.LOGIN_WECHAT
        }
    }

    /** 设置/重置密码后登录：auth 带手机号、验证码、新密码（及要绑定的微信） */
    fun loginWith(auth: LJUserAuth) {
        rxHttpRequest {
            onRequest = { login(auth) }
            loadingType = 0
            requestCode = NetUrl.LOGIN
        }
    }

    private suspend fun login(auth: LJUserAuth) {
        val user = auth.login()
        GlobalData.reloadAccount(user)
        loginData.value = user
    }

    /**
     * 发送验证码：type 1 注册（绑定），2 验证码登录，3 找回密码
     */
    fun sendCode(type: Int = if (isRegister.get()) 1 else 2) {
        rxHttpRequest {
            onRequest = {
                LJSms(phone = phone(), type = type).send()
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
            requestCode = LJSms().sendCodeUrl()
        }
    }
}
