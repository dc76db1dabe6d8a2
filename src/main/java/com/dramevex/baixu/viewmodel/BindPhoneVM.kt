package com.dramevex.baixu.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dramevex.baixu.viewmodel.model.ups.LJUser
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.common.core.databinding.StringObservableField

/**
 * 绑定手机号
 */
class BindPhoneVM : BaseViewModel(){

    /*手机号*/
    val phone : StringObservableField = StringObservableField()
    /*验证码*/
    var mCode : String = ""
    /*请求结果*/
    val data = MutableLiveData<LJUser>()

    /**
     * 发送验证码
     */
    fun sendCode() {

    }


}
