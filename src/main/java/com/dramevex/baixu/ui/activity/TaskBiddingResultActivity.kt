/*
 * Shows a result screen with no data loading, whose two buttons both restart MainActivity in a
 * fresh task. The buttons differ only in the currentId extra: returning home passes 1 and viewing
 * the task passes 2.
 */
package com.dramevex.baixu.ui.activity

import android.content.Intent
import android.os.Bundle
import com.dramevex.baixu.R
import com.dramevex.baixu.databinding.ActivityTaskBiddingResultBinding
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.common.ext.setOnclickNoRepeat

class TaskBiddingResultActivity : BaseDbActivity<BaseViewModel, ActivityTaskBiddingResultBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.hideTitleBar()
        mToolbar.hideToolBar()
        mToolbar.hideBottomLine()
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(mDataBind.rtvReturnHomePage, mDataBind.tvViewTask) {
            when (it.id) {
                R.id.rtvReturnHomePage -> {
                    val intent = Intent(this, MainActivity::class.java)
                    // The back stack is cleared so that back from MainActivity does not return to
                    // this result screen.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    intent.putExtra("currentId", 1)
                    startActivity(intent)
                }
                R.id.tvViewTask -> {
                    val intent = Intent(this, MainActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    // Same restart as the home button, except that currentId 2 is passed, which
                    // MainActivity reads to choose its view.
                    intent.putExtra("currentId", 2)
                    startActivity(intent)
                }

            }
        }
    }

    override fun onRequestSuccess() {
    }
}
