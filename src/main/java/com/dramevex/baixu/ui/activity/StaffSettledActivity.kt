/*
 * Collects a company name and hands it back to the calling screen. The toolbar's right-hand "确定"
 * action checks the input. A non-blank name is trimmed, returned under "CompanyName" with result
 * code 1140, and the activity finishes. The request callbacks only show error messages.
 */
package com.dramevex.baixu.ui.activity

import android.content.Intent
import android.os.Bundle
import com.dramevex.baixu.databinding.ActivityStaffSettledBinding
import com.dramevex.baixu.viewmodel.MakeMoneyVM
import com.dramevex.baixu.viewmodel.model.ups.LJUser
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.initBack
import com.dramevex.library.net.entity.base.LoadStatusEntity
import com.dramevex.library.widget.toolbar.CustomToolBar

class StaffSettledActivity : BaseDbActivity<MakeMoneyVM, ActivityStaffSettledBinding>() {
    private var mUser :LJUser?=null
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("员工入驻")
        mToolbar.displayToolBarThree()
        mToolbar.setCenterRightTitleThree("确定")
        mToolbar.setOnBarClickListener (object : CustomToolBar.baronClickListener{
            override fun onbarClickListener() {
                var s = mDataBind.cetCompanyName.text.toString()
                // Whitespace-only input counts as empty, so "  " shows the message and the screen
                // stays open.
                if (s.trim().isEmpty()){
                    showMsg("公司名不能为空")
                }else{
                    val intent = Intent()
                    s = mDataBind.cetCompanyName.text.toString()
                    intent.putExtra("CompanyName", s.trim())
                    // The caller tells this result apart by code 1140 rather than by RESULT_OK.
                    setResult(1140,intent)
                    finish()
                }
            }
        })
        mUser = LJUser()
        mDataBind.viewModel = mViewModel
    }

    override fun onRequestSuccess() {

    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        showMsg(loadStatus.errorMessage)
    }

    override fun onLoadRetry() {

    }
}
