/*
 * Customer service screen that sets its toolbar title and opens ProblemDetailActivity when the
 * problem entry is tapped. No request is issued here, so onRequestSuccess has nothing to do.
 */
package com.dramevex.baixu.ui.activity

import android.os.Bundle

import com.dramevex.baixu.R
import com.dramevex.baixu.databinding.ActivityContactusBinding
import com.dramevex.baixu.viewmodel.LifeCircleVM
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.initBack
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.common.ext.toStartActivity

/**
 * 客服界面
 */
class ContactUsActivity : BaseDbActivity<LifeCircleVM, ActivityContactusBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("客服中心")
    }

    override fun onBindViewClick() {
        // setOnclickNoRepeat wraps the handler, so a single id check picks out the tapped view.
        setOnclickNoRepeat(mDataBind.tvProblem) {
            when (it.id) {
                R.id.tvProblem -> {//答疑解惑
                    toStartActivity(ProblemDetailActivity::class.java)
                }
            }
        }
    }

    override fun onRequestSuccess() {

    }


}
