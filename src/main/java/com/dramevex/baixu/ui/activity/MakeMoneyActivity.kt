/*
 * Screen where the user manages their real-name certification, company link and extra
 * certificates. Each onResume asks the view model for user info and the certificate list. The
 * observers registered in onRequestSuccess then set certificatesStatus and dataStatus, and these
 * two fields decide what each click handler does. When no company is linked, the toolbar shows a
 * "完成" action that sends the typed company name, and a successful update closes the screen.
 * Tapping a certificate item deletes it, and the list is then fetched again.
 */
package com.dramevex.baixu.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.dramevex.baixu.R
import com.dramevex.baixu.databinding.ActivityMakeMoneyBinding
import com.dramevex.baixu.ui.adapter.UserCertificateAdapter
import com.dramevex.baixu.util.DialogUtils
import com.dramevex.baixu.viewmodel.MakeMoneyVM
import com.dramevex.baixu.viewmodel.model.ups.LJUser
import com.dramevex.baixu.viewmodel.model.ups.LJUserCertificate
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.initBack
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.common.ext.toStartActivity
import com.dramevex.library.net.NetConstant
import com.dramevex.library.net.entity.base.LoadStatusEntity

/**
 *    desc   : 我要赚钱
 */
class MakeMoneyActivity : BaseDbActivity<MakeMoneyVM, ActivityMakeMoneyBinding>() {
    /**
     * Created fresh in initView. Only companyName is filled in before the update call, so every
     * other field keeps LJUser's defaults.
     */
    private lateinit var mUser: LJUser
    /**
     * Set to 0 or 1 by the infoUser observer, and to 1 again by onActivityResult. Only the value 1
     * enables the toolbar submit and opening StaffSettledActivity.
     */
    private var dataStatus = 0 // 员工入驻状态 资料 0=已填写 1=未填写

    private lateinit var manager: FlexboxLayoutManager
    /**
     * Stays at 999 until user info arrives, so early clicks behave as if nothing was filled.
     * Afterwards it holds the status of the certificate whose certificateTypeId is 1.
     */
    private var certificatesStatus = 999 // 实名认证状态 999=未填写 1=审核失败 0=审核中 10=通过认证

    /**
     * Holds only the certificates whose type id is not 1. It is passed whole to
     * AddCertificateActivity, so its contents are whatever the last list emission left.
     */
    private var mUserCertificateList = ArrayList<LJUserCertificate>()

    private val mUserCertificateAdapter: UserCertificateAdapter by lazy {
        UserCertificateAdapter(arrayListOf())
    }


    override fun initView(savedInstanceState: Bundle?) {
        mUser = LJUser()
        mDataBind.apply {
            viewModel = mViewModel
        }
        mToolbar.initBack("我要赚钱")
        // The "完成" action is only displayed when dataStatus is 1, and this check repeats that
        // gate.
        mToolbar.setOnBarClickListener {
            if (dataStatus == 1) {
                // 这里只更新公司名称
                mUser.companyName = mDataBind.tvCompanyName.text.toString()
                mViewModel.getUserUpdate(mUser)
            }
        }
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(
            mDataBind.tvRealnameCertification,
            mDataBind.llStaffSettled,
            mDataBind.llAbilityProve
        ) {
            when (it.id) {

                R.id.tvRealnameCertification -> {
                    //999未填写 0审核中 1 审核失败 10（通过）已认证
                    if (certificatesStatus == 999 || certificatesStatus == 1) {
                        toStartActivity(RealnameCertificationActivity::class.java)
                    }
                }

                R.id.llStaffSettled -> {
                    if (dataStatus == 1) {
                        val intent = Intent(mContext, StaffSettledActivity::class.java)
                        startActivityForResult(intent, 1140)
                    }
                }

                R.id.llAbilityProve -> {
                    CertificationStatus()
                }
            }
        }
    }

    // 服务商认证
    private fun CertificationStatus() {
        // For example, status 10 opens the add-certificate screen with request 1003, and 0 only
        // shows a waiting message. Any unlisted value does nothing.
        when (certificatesStatus) {
            10 -> {
                val intent = Intent(this, AddCertificateActivity::class.java)
                intent.putExtra("Certification", 1)
                intent.putExtra("mUserCertificateList", mUserCertificateList)
                startActivityForResult(intent, 1003)

            }

            //  待认证
            1, 999 -> {
                notCertified()
            }

            0 -> {
                showMsg("您的资料正在审核中，请耐心等待。")
            }

        }
    }

    // 待认证
    private fun notCertified() {
        // DialogUtils works through shared static fields (Dialogview, mDialog), so the views must
        // be looked up right after WWDialogStytle builds the dialog.
        DialogUtils.WWDialogStytle(this, R.layout.dialog_negotiated_price)
        val tvCancel = DialogUtils.Dialogview.findViewById<TextView>(R.id.tvTaskDetailCancel)
        val tvCertification = DialogUtils.Dialogview.findViewById<TextView>(R.id.tvTaskDetailCertification)
        tvCancel.setOnClickListener {
            DialogUtils.mDialog.dismiss()
        }
        tvCertification.setOnClickListener {
            val intent = Intent(this, RealnameCertificationActivity::class.java)
            startActivityForResult(intent, 1070)
            DialogUtils.mDialog.dismiss()
        }
    }

    /**
     * Runs on every list emission, so it builds a new wrapping-row flexbox manager each time and
     * rebinds the same adapter. The item click deletes the tapped certificate by its id, and the
     * delete observer then reloads the list.
     */
    fun mCertifications() {
        manager = FlexboxLayoutManager(this)
        manager.flexDirection = FlexDirection.ROW
        manager.flexWrap = FlexWrap.WRAP
        manager.alignItems = AlignItems.STRETCH
        mDataBind.rlvUserCertificate.layoutManager = manager
        mDataBind.rlvUserCertificate.adapter = mUserCertificateAdapter
        mUserCertificateAdapter.setOnItemClickListener { adapter, view, position ->
            mViewModel.getUserCertificateDelete(mUserCertificateAdapter.getItem(position).id)
        }
    }


    override fun onRequestSuccess() {

        // Scans every certificate. If several have type id 1, the last one sets certificatesStatus
        // and the label. A status other than 0, 1 or 10 still shows the label but leaves its text
        // unchanged.
        mViewModel.infoUser.observe(this, Observer { data ->
            data.userCertificates?.apply {
                for (i in 0 until size) {
                    if (data.userCertificates!![i].certificateTypeId == 1) {
                        certificatesStatus = data.userCertificates!![i].status
                        mDataBind.tvCertificationStatus.visibility = View.VISIBLE
                        mDataBind.tvGoCertification.text = ""
                        when (data.userCertificates!![i].status) {
                            0 -> {
                                mDataBind.tvCertificationStatus.text = "审核中"
                                mDataBind.tvCertificationStatus.setBackgroundResource(R.drawable.authentication_status_yellow)
                            }
                            1 -> {
                                mDataBind.tvCertificationStatus.text = "审核失败"
                                mDataBind.tvCertificationStatus.setBackgroundResource(R.drawable.authentication_status_red)
                            }
                            10 -> {
                                mDataBind.tvCertificationStatus.text = "已认证"
                                mDataBind.tvCertificationStatus.setBackgroundResource(R.drawable.authentication_status_blue)
                            }
                        }

                    }
                }
            }
            // A linked company fixes dataStatus at 0; without one, the toolbar submit is revealed.
            if (data.company != null) {
                dataStatus = 0
                mDataBind.tvCompanyName.text = data.company!!.name
                mDataBind.tvCompanyName.setTextColor(resources.getColor(R.color.gray_333333))
            } else {
                dataStatus = 1
                mToolbar.displayToolBarThree()
                mToolbar.setCenterRightTitleThree("完成")
            }
        })

        mViewModel.userCertificateData.observe(this, Observer {
            // Cleared before each rebuild. For example, records with type ids [1, 2, 3] leave two
            // entries.
            mUserCertificateList.clear()
            for (i in it.records.indices) {
                if (it.records[i].certificateTypeId != 1) {
                    mUserCertificateList.add(it.records[i])
                }
            }
            mCertifications()
            // The adapter gets a copy, so the next clear() of mUserCertificateList does not empty
            // the shown data.
            mUserCertificateAdapter.setNewInstance(mUserCertificateList.toMutableList())
            mUserCertificateAdapter.notifyDataSetChanged()


        })

        mViewModel.userCertificateDelete.observe(this, Observer {
            showMsg("删除成功")
            // Refetches so the adapter drops the deleted item.
            mViewModel.getUserCertificateList()
        })


        mViewModel.updatedInfo.observe(this, Observer {
            showMsg("操作成功")
            finish()
        })
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        when (loadStatus.requestCode) {
            // Matches errors from the update call by comparing against the request url of a fresh
            // LJUser. Errors from other requests are ignored here.
            LJUser().requestUpdateUrl() -> {
                if (loadStatus.errorCode == NetConstant.COMPANYNAME_DOES_NOT_EXIST_CODE) {
                    showMsg("该公司未入驻或检查是否输入准确")
                }

            }
        }
    }

    override fun onLoadRetry() {


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Branches on resultCode, not requestCode. Any returning screen that sets result 1140
        // fills in the company name and sets dataStatus to 1, so the toolbar submit will send it.
        when (resultCode) {
            1140 -> {
                dataStatus = 1
                mDataBind.tvCompanyName.text = data?.getStringExtra("CompanyName")
                mDataBind.tvCompanyName.setTextColor(resources.getColor(R.color.gray_333333))
            }
        }
    }

    /**
     * Refetching on every resume picks up changes made in the screens opened for result.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.getUserInfo_2()
        mViewModel.getUserCertificateList()
    }

}
