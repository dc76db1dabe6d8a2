/*
 * Backs an Alipay binding form, where two observable fields hold the name and account.
 * getUserBankInfo fills these fields from the first bankId 1 record, and bind saves them. bind
 * edits userBankLast in place when it is set, and otherwise adds a new record with bankId 1.
 * Either way it publishes the result in userBank. Nothing in this class assigns userBankLast.
 */
package com.dramevex.baixu.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dramevex.baixu.viewmodel.model.ups.LJUserBank
import com.dramevex.baixu.viewmodel.request.rxHttpRequest
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.common.core.databinding.StringObservableField

/**
 *  类说明：绑定支付宝
 */
class BindAlipayVM : BaseViewModel() {

    val bindUserName = StringObservableField()
    val bindAlipayAccount = StringObservableField()
    val userBank = MutableLiveData<LJUserBank>()

    /**
     * When this is non-null, bind updates this record instead of creating a new one.
     */
    var userBankLast: LJUserBank? = null

    fun bind() {
        rxHttpRequest {
            onRequest {
                userBankLast?.let {
                    userBankLast!!.name = bindUserName.get()
                    userBankLast!!.account = bindAlipayAccount.get()
                    userBankLast!!.update()
                    userBank.postValue(userBankLast)
                } ?: run {
                    userBank.value = LJUserBank(
                        bankId = 1,
                        name = bindUserName.get(),
                        account = bindAlipayAccount.get()
                    ).add()
                }
            }
            loadingType = 1
            loadingMessage = ""
            requestCode = LJUserBank().requestAddUrl()
        }
    }

    fun getUserBankInfo() {
        rxHttpRequest {
            onRequest {
                val userBankList = LJUserBank(bankId = 1).list(page = 1).records
                // A null or empty list leaves both fields as they are.
                if (userBankList != null && userBankList.size > 0) {
                    bindUserName.set(userBankList[0].name)
                    bindAlipayAccount.set(userBankList[0].account)
                }
            }
            loadingType = 0
            requestCode = LJUserBank().requestListUrl()
        }
    }
}
