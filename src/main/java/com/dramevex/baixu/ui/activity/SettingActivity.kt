/*
 * Runs the account settings screen. On start it requests the user's details. The observers
 * registered in onRequestSuccess then fill in the real-name certification label and the formatted
 * phone number. The same observers handle a finished logout by clearing global login state and
 * returning to MainActivity. Layout clicks reach ClickProxy, which opens other screens or dialogs.
 * certificatesStatus is written by the user-info observer and read by the certification click, so
 * that click depends on user info having arrived.
 */
package com.dramevex.baixu.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import cn.jpush.android.api.JPushInterface
import com.dramevex.baixu.R
import com.dramevex.baixu.databinding.ActivitySettingBinding
import com.dramevex.baixu.util.AndroidUtil
import com.dramevex.baixu.util.DialogUtils
import com.dramevex.baixu.viewmodel.GlobalData
import com.dramevex.baixu.viewmodel.SettingVM
import com.dramevex.baixu.viewmodel.model.auth.LJUserAuth
import com.dramevex.baixu.viewmodel.model.ups.LJUser
import com.dramevex.baixu.viewmodel.model.ups.LJUserConfig
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.initBack
import com.dramevex.library.common.ext.toStartActivity
import com.dramevex.library.net.entity.base.LoadStatusEntity

// 我的 设置
class SettingActivity : BaseDbActivity<SettingVM, ActivitySettingBinding>() {

    private var mConfig: LJUserConfig? = null

    private var onClickStatus = 0
    // 实名认证状态 默认999 （0 审核中、1 审核失败、10 已认证）
    private var certificatesStatus = 999


    /**
     * Binds the view model and a ClickProxy to the layout, so layout click bindings call
     * ClickProxy methods. The user-info request started here is answered through the infoUser
     * observer.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("设置")
        mDataBind.viewModel = mViewModel
        mDataBind.click = ClickProxy()

        mConfig = LJUserConfig()

        // 请求用户详细信息 （实名认证的状态）
        mViewModel.getUserInfo()

    }


    /**
     * requestCode is not checked, so any child screen that finishes with result 1119 makes this
     * screen return 1005 and close. The same 1005 is set after logout.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 结果码 1119 时返回 1005 并关闭本页
        if (resultCode == 1119) {
            setResult(1005)
            finish()
        }

    }

    override fun onRequestSuccess() {
        // 退出登录
        mViewModel.logoutAuth.observe(
            this@SettingActivity,
            object : Observer<LJUserAuth?> {
                override fun onChanged(auth: LJUserAuth?) {
                    // Push is stopped only if the global state reports not logged in after
                    // logoutAccount runs.
                    GlobalData.logoutAccount()
                    if (GlobalData.isNotLogin()) {
                        JPushInterface.stopPush(mContext)
                    }

                    // Opens MainActivity with currentId 1, then hands result 1005 to whichever
                    // screen started this one.
                    val intent =
                        Intent(mContext, MainActivity::class.java)
                    intent.putExtra("currentId", 1)
                    startActivity(intent)
                    setResult(1005)
                    finish()
                }
            })

        mViewModel.infoUser.observe(
            this@SettingActivity,
            object : Observer<LJUser?> {
                override fun onChanged(user: LJUser?) {

                    // Only entries with certificateTypeId 1 change the status, and if there are
                    // several, the last one wins. For example, [{type 2, status 10}, {type 1,
                    // status 0}] sets certificatesStatus to 0 and the label to "审核中". A status
                    // other than 0, 1 or 10 is stored but leaves the label as it was. An empty
                    // list changes neither the status nor the label. A null list shows a gray
                    // "去认证" and leaves certificatesStatus untouched.
                    if (user!!.userCertificates != null) {
                        var item = user.userCertificates!!
                        // certificateTypeId 为 1 的证件即实名认证
                        for (i in item.indices) {
                            when (item[i].certificateTypeId) {
                                1 -> {

                                    //status  （0、审核中 1、审核失败 10、通过）
                                    certificatesStatus = item[i].status
                                    when (item[i].status) {
                                        0 ->
                                            mDataBind.tvCertificationStatus.text = "审核中"
                                        1 ->
                                            mDataBind.tvCertificationStatus.text = "审核失败"
                                        10 ->
                                            mDataBind.tvCertificationStatus.text = "已认证"
                                    }
                                }
                            }
                        }
                    } else {
                        mDataBind.tvCertificationStatus.text = "去认证"
                        mDataBind.tvCertificationStatus.setTextColor(
                            mContext.resources.getColor(
                                R.color.gray_999
                            )
                        )
                    }

                    // 当前用户手机号
                    mDataBind.tvCurrentUserPhone.text = AndroidUtil.changPhoneNumber(user.phone)
                }
            })
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Shows the error message carried by the failed load status.
        showMsg(loadStatus.errorMessage)
    }

    inner class ClickProxy {
        /*实名认证*/
        fun clickRealnameCertification() {

            // The certification screen opens only when no type-1 certificate has been seen (999)
            // or when review failed (1). Pending (0) and certified (10) do nothing.
            if (certificatesStatus == 999 || certificatesStatus == 1) {
                toStartActivity(RealnameCertificationActivity::class.java)
            }
        }

        /*更换手机号*/
        fun clickChangePhone() {
            val intent = Intent(mContext, ChangePhoneActivity::class.java)
            // Uses request code 1119. The result comes back through onActivityResult, which reacts
            // only to result code 1119.
            startActivityForResult(intent, 1119)

        }

        /*常用地点*/
        fun clickCommonAddress() {
            val intent = Intent(mContext, AddressChoiceActivity::class.java)
            intent.putExtra("status", 0)
            // Passes status 0 and request code 1002. This screen does not read that result.
            startActivityForResult(intent, 1002)
        }

        /*提醒消息*/
        fun clickNotify() {
            toStartActivity(ReminderMessageActivity::class.java)
        }

        /*反馈*/
        fun clickFeedback() {
            val intent = Intent(mContext, FeedbackActivity::class.java)
            startActivityForResult(intent, 1120)
        }

        /*关于*/
        fun clickAbout() {
            gotoActivity(SettingAboutActivity::class.java)
        }

        /*退出登录*/
        fun clickLogout() {
            /*
             * 配置退出登录对话框
             * */
            DialogUtils.WWDialogStytle(
                mContext,
                R.layout.dialog_signout_login
            )
            // The views are looked up in DialogUtils.Dialogview, which the style call just before
            // this line fills in. That call must therefore run first.
            val tvCancel: TextView = DialogUtils.Dialogview.findViewById<View>(R.id.tvSignoutLoginCancel) as TextView
            val tvSignOut: TextView = DialogUtils.Dialogview.findViewById<View>(R.id.tvSignoutLogin) as TextView
            tvCancel.setOnClickListener {
                DialogUtils.mDialog!!.dismiss()
            }
            // Closes the dialog before the logout request. The server's answer arrives through the
            // logoutAuth observer.
            tvSignOut.setOnClickListener {
                DialogUtils.mDialog!!.dismiss()
                // 请求退出登录接口
                mViewModel.getLogoutAuth_2()
            }

        }


        /* 删除账号*/
        fun clickDeleteAccount() {


            DialogUtils.MWDialogStytle(mContext, R.layout.dialog_remove_account)

            val tvDeleteAccount: TextView = DialogUtils.Dialogview.findViewById<View>(R.id.tvDeleteAccount) as TextView

            // The only button wired here closes the dialog, and no request is sent from this
            // screen.
            tvDeleteAccount.setOnClickListener {
                DialogUtils.mDialog!!.dismiss()
            }

        }

        fun clickAgreePhone() {

        }


    }

    override fun onLoadRetry() {

    }


}
