/*
 * Runs a withdrawal screen. On start it asks the view model for the user's bound account and
 * wallet, then keeps the balance label and the withdraw button in step with the typed amount.
 * Tapping withdraw, once an account is bound, checks the amount against the wallet balance and
 * opens a shared dialog where a code is sent to the bound phone and then entered. Observers
 * registered in onRequestSuccess fill in the balance and account, and close the dialog when the
 * code-check or withdrawal results arrive. Returning OK from the bind screen replaces the account
 * data, which re-runs the account observer.
 */
package com.dramevex.baixu.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.dramevex.baixu.R
import com.dramevex.baixu.common.Callback
import com.dramevex.baixu.databinding.ActivityWithdrawBinding
import com.dramevex.baixu.util.AndroidUtil
import com.dramevex.baixu.util.DialogUtils
import com.dramevex.baixu.util.EditTextMonitorUtils
import com.dramevex.baixu.util.MyUtils
import com.dramevex.baixu.view.ClearEditText
import com.dramevex.baixu.view.SendCodeButton
import com.dramevex.baixu.viewmodel.GlobalData
import com.dramevex.baixu.viewmodel.WithdrawVM
import com.dramevex.baixu.viewmodel.model.base.LJSms
import com.dramevex.baixu.viewmodel.model.ups.LJUserBank
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.initBack
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.net.entity.base.LoadStatusEntity
import com.dramevex.library.widget.toolbar.CustomToolBar
import java.io.Serializable

class WithdrawActivity : BaseDbActivity<WithdrawVM, ActivityWithdrawBinding>() {
    private var id: Int = 0
    /**
     * Matched in onActivityResult to pick out the result of the bind-account screen.
     */
    private val REQUEST_CODE_BIND_ALIPAY = 1001
    /**
     * Holds the code typed into the dialog, trimmed, at the last submit tap.
     */
    private var mCount: String = ""
    private lateinit var rtvSubmit: Button
    private lateinit var sms: LJSms
    /**
     * Stays empty until the walletInfo observer fills it in.
     */
    private var moneyBalance = ""
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("提现")
        mToolbar.displayToolBarTwo()
        mToolbar.setCenterRightTitleTwo("提现记录")
        mToolbar.setOnBarClickListener(object : CustomToolBar.baronClickListener {
            override fun onbarClickListener() {
                gotoActivity(MoneyDetailActivity::class.java)
            }
        })
        // Defaults to 0 when absent; used both for the wallet query and as the id sent with the
        // withdrawal.
        id = intent.getIntExtra("id", 0)
        sms = LJSms()
        mDataBind.viewModel = mViewModel//绑定viewModel
        mViewModel.getUserBankInfo()//获取用户银行账户
        mViewModel.getWalletInfo(id)//查询用户钱包信息
        EditTextMonitorUtils.InputMoney(mDataBind.etInputMoney)
        mDataBind.etInputMoney.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                changeButonStyles()
                if (s.toString().trim().isNotEmpty()) {
                    try {
                        val money = s.toString().trim().toFloat()
                        // Before wallet data arrives moneyBalance is empty, so toFloat throws and
                        // the catch leaves the label as it was. With balance "50.00", typing 60
                        // shows the over-balance text.
                        if (money > moneyBalance.toFloat()) {
                            mDataBind.tvLeftMoney.text = "输入金额超过可提余额"
                        } else {
                            mDataBind.tvLeftMoney.text = "当前可提余额%s元".format(moneyBalance)
                        }
                    } catch (e: Exception) {
                    }
                } else {
                    mDataBind.tvLeftMoney.text = "当前可提余额%s元".format(moneyBalance)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

        })
        // Sets the starting style; an empty field gives a grey, disabled button.
        changeButonStyles()
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(
            mDataBind.layoutAlipayAccount, mDataBind.tvGetAllMoney, mDataBind.btnWithdrawal
        ) {
            when (it.id) {
                R.id.layoutAlipayAccount -> {
                    val intent = Intent(this@WithdrawActivity, WithdrawBindAlipayActivity::class.java)
                    // If the current value is not Serializable, the safe cast yields null and the
                    // extra is null.
                    intent.putExtra("pay_account", mViewModel.userBankDatas.value as? Serializable)
                    startActivityForResult(intent, REQUEST_CODE_BIND_ALIPAY)
                }
                R.id.tvGetAllMoney -> {
                    // Setting the text fires the watcher above, which updates the label and the
                    // button state.
                    mDataBind.etInputMoney.setText(mViewModel.leftMoney.toString())
                }
                R.id.btnWithdrawal -> {
                    // alipayAccount is set by the userBankDatas observer; an empty account shows
                    // the prompt dialog instead of withdrawing.
                    if (mViewModel.alipayAccount.get()!!.isNotEmpty()) {
                        doWithdraw()
                    } else {
                        toastDialog("请先绑定支付宝账号")
                    }
                }
            }
        }
    }

    /**
     * 提现请求
     */
    private fun doWithdraw() {
        // No wallet data means no balance to check against, so the flow stops here.
        if (mViewModel.walletInfo.value == null) {
            showMsg("您目前没有权限提现")
            return
        }
        // Compared as doubles: 100.5 against a balance of 100.0 is rejected before any dialog
        // opens.
        val free = mViewModel.inputMoney.get()!!.toDouble()
        val surplusFee = mViewModel.walletInfo.value?.money?.toDouble()
        if (free > surplusFee!!) {
            showMsg("提现金额超过可提现余额")
            return
        }
        // The views below are looked up in DialogUtils.Dialogview, so this call must come first to
        // build that dialog.
        DialogUtils.WWDialogStytle(this, R.layout.dialog_withdraw_message)
        rtvSubmit = DialogUtils.Dialogview.findViewById(R.id.rtvSubmit)
        val etInputCode: ClearEditText = DialogUtils.Dialogview.findViewById(R.id.etInputCode)
        val tvTipMsg: TextView = DialogUtils.Dialogview.findViewById(R.id.tvTipMsg)
        // Shows the bound phone as returned by AndroidUtil.changPhoneNumber.
        tvTipMsg.text = Html.fromHtml("短信验证码将发送至您绑定的手机号" + AndroidUtil.changPhoneNumber(GlobalData.accountData.value?.phone))
        val tvGetCode: SendCodeButton = DialogUtils.Dialogview.findViewById(R.id.tvGetCode)
        tvGetCode.setmCallback(object : Callback<Any?> {
            override fun onSuccess(param: Any?) {
                tvGetCode.setPhoneText(GlobalData.accountData.value?.phone)
                // The code is only requested when MyUtils.judgePhoneNums accepts the stored phone.
                if (MyUtils.judgePhoneNums(GlobalData.accountData.value?.phone)) {
                    mViewModel.sendCode(GlobalData.accountData.value!!.phone!!)
                } else {
                    showMsg("手机号码格式不正确，请重新登录")
                }
            }

        })
        rtvSubmit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                mCount = etInputCode.text.toString().trim()
                // Codes shorter than 6 characters are rejected; longer ones pass this check.
                if (mCount.length < 6) {
                    showMsg("请输入6位数验证码")
                    return
                }
                if (AndroidUtil.isFastClick()) {//防止重复点击
                    val id = mViewModel.walletInfo.value?.id
                    val userId = mViewModel.walletInfo.value?.userId
                    val account = mViewModel.alipayAccount.get()
                    // The amount is read again from the edit text, so any edit made after the
                    // balance check is what gets sent.
                    val cost = mDataBind.etInputMoney.text.toString().toDouble()
                    // The wallet id only gates the call; the id sent is the one taken from the
                    // intent.
                    if (id != null && userId != null) {
                        mViewModel.doWithdraw(cost, mCount, account, this@WithdrawActivity.id, userId)
                    }
                }
            }
        })
    }

    /**
     * Reuses the same shared dialog slot as the code dialog; its confirm button dismisses
     * DialogUtils.mDialog.
     */
    private fun toastDialog(tipsContent: String?) {
        DialogUtils.WWDialogStytle(this, R.layout.dialog_warm_prompt)
        val tvDetermine: TextView = DialogUtils.Dialogview.findViewById(R.id.tvDetermine)
        val tvTipsContent: TextView = DialogUtils.Dialogview.findViewById(R.id.tvTipsContent)
        tvTipsContent.text =tipsContent
        tvDetermine.setOnClickListener {
            DialogUtils.mDialog.dismiss()
        }
    }

    /**
     * Any non-empty text, spaces included, enables the button; only an empty field disables it.
     */
    fun changeButonStyles() {
        if (mDataBind.etInputMoney.text.toString().length>0) {
            mDataBind.btnWithdrawal.setBackgroundResource(R.drawable.change_btnstyles_blue)
            mDataBind.btnWithdrawal.setTextColor(resources.getColor(R.color.white))
            mDataBind.btnWithdrawal.isEnabled =true
        } else {
            mDataBind.btnWithdrawal.setBackgroundResource(R.drawable.change_btnstyles_grey)
            mDataBind.btnWithdrawal.setTextColor(resources.getColor(R.color.gray_999))
            mDataBind.btnWithdrawal.isEnabled= false
        }
    }


    override fun onRequestSuccess() {
        // A code-check result closes whichever dialog DialogUtils.mDialog currently holds.
        mViewModel.checkPhoneCode.observe(this, {
            DialogUtils.mDialog.dismiss()
        })
        mViewModel.userBankDatas.observe(this, {
            // Keeps alipayAccount in step with the account data, so the withdraw check sees the
            // latest bound account.
            mViewModel.alipayAccount.set(it.account)
            mDataBind.tvAlipayAccount.text = AndroidUtil.changPhoneNumber(mViewModel.alipayAccount.get().toString())
        })
        mViewModel.walletInfo.observe(this, {
            moneyBalance = it.money.toString()
            // An empty balance string falls back to "0.00" so the label and later float parsing
            // have a number.
            if (TextUtils.isEmpty(moneyBalance)) {
                moneyBalance = "0.00"
            }
            mDataBind.tvLeftMoney.text = "当前可提余额%s元".format(moneyBalance)
        })
        mViewModel.withdrawResult.observe(this, {//提现成功
            // The dialog is closed before moving to the result screen.
            DialogUtils.mDialog.dismiss()
            gotoActivity(WithdrawResultActivity::class.java)
        })
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Every failed request is reported only as a message; no dialog is closed here.
        showMsg(loadStatus.errorMessage)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_BIND_ALIPAY && resultCode == Activity.RESULT_OK) {
            // Setting this value re-runs the userBankDatas observer, which updates alipayAccount
            // and the account label.
            val bankBean = data?.getSerializableExtra("pay_account") as LJUserBank
            mViewModel.userBankDatas.value =bankBean
        }

    }
}
