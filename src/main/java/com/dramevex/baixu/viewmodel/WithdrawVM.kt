/*
 * Loads wallet info and the first bank card, sends and checks SMS codes, and submits withdrawals,
 * publishing each result through LiveData for the UI. Every method wraps its work in
 * rxHttpRequest, giving an onRequest block, a requestCode and a loadingType. getWalletInfo keeps
 * leftMoney in step with walletInfo. doWithdraw takes wallet id, user id and bank account from its
 * caller, not from the loaded LiveData.
 */
package com.dramevex.baixu.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dramevex.baixu.viewmodel.model.base.LJSms
import com.dramevex.baixu.viewmodel.model.ups.LJUserBank
import com.dramevex.baixu.viewmodel.model.ups.LJUserWallet
import com.dramevex.baixu.viewmodel.request.rxHttpRequest
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.common.core.databinding.StringObservableField
import com.dramevex.library.net.api.NetUrl

class WithdrawVM : BaseViewModel() {

    var userBankDatas = MutableLiveData<LJUserBank>()

    val alipayAccount = StringObservableField()

    val walletInfo = MutableLiveData<LJUserWallet>()

    val withdrawResult = MutableLiveData<String>()

    val inputMoney = StringObservableField()

    /**
     * Stays at 0.00 until getWalletInfo loads a non-null wallet, then holds that wallet's money.
     */
    var leftMoney: Number = 0.00

    val checkPhoneCode = MutableLiveData<LJSms>()

    /**
     * 获得钱包信息
     */

    fun getWalletInfo(id: Int) {
        rxHttpRequest {
            onRequest = {
                walletInfo.value = LJUserWallet(id).info()
                if (walletInfo.value != null) leftMoney = walletInfo.value?.money!!
            }

            requestCode = LJUserWallet().requestInfoUrl()

            loadingType = 0
        }
    }


    /**
     * 获得银行卡信息
     */

    fun getUserBankInfo() {
        rxHttpRequest {
            onRequest = {
                val page = LJUserBank(0, 1).list(1)
                if (page.records != null && page.records!!.size > 0)
                    userBankDatas.value = page.records?.get(0)
            }

            requestCode = LJUserBank().requestListUrl()

            loadingType = 0
        }
    }


    /**
     * 获取验证码
     *
     * @param phone
     */
    fun sendCode(phone: String) {
        val msgType = 4
        rxHttpRequest {
            onRequest = {
                LJSms(
                    null,
                    phone,
                    msgType
                ).send()
            }

            requestCode = LJSms().sendCodeUrl()

            loadingType = 0
            loadingMessage = ""
        }
    }

    /**
     * 提现
     */

    fun doWithdraw(
        money: Double,
        code: String,
        userBankAccount: String,
        walltetId: Int,
        userId: Int
    ) {
        // Built before rxHttpRequest runs, so the arguments are captured as given when doWithdraw
        // is called; type is always 1 here.
        val other = LJUserWallet(
            walletId = walltetId,
            verificationCode = code,
            bankCard = userBankAccount,
            extractMoney = money,
            userId = userId,
            type = 1
        )
        rxHttpRequest {
            onRequest = {
                withdrawResult.value = other.withdraw()
            }

            requestCode = NetUrl.USER_WITHDRAW

            // Every other request in this class uses loadingType 0.
            loadingType = 1
            loadingMessage = ""
        }
    }

    /**
     *  验证码校验
     */
    fun checkPhoneCode(sms: LJSms) {

        rxHttpRequest {
            // Writes the LiveData property of the same name; Kotlin resolves it to the field, not
            // a recursive call to this method.
            onRequest = {
                checkPhoneCode.value = sms.checkPhoneCode()
            }

            requestCode = LJSms().sendCodeUrl()

            loadingType = 0
            loadingMessage = ""
        }
    }
}
