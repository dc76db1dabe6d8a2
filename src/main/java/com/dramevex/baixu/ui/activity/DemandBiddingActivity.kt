/*
 * Hosts a tabbed pager of demand signup pages, with a custom back view in place of the toolbar.
 * The starting tab and a flag come from intent extras. When the flag is 1, leaving by either the
 * back view or the hardware back key clears the task and launches MainActivity with currentId 4
 * before finishing. Both exit paths repeat the same steps, so a change to one should be copied to
 * the other.
 */
package com.dramevex.baixu.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent

import com.dramevex.baixu.R
import com.dramevex.baixu.databinding.ActivityDemandBiddingBinding
import com.dramevex.baixu.ui.adapter.DemBidPagerAdapter
import com.dramevex.baixu.viewmodel.TaskFragmentVM
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.setOnclickNoRepeat

/**
 * 需求报名界面
 */
class DemandBiddingActivity : BaseDbActivity<TaskFragmentVM, ActivityDemandBiddingBinding>() {

    /**
     * Read from the sratId extra. Any value other than 1, including the default 0, just finishes
     * the screen.
     */
    private var mCurrent = 0    //为1时返回时打开主界面
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.hideTitleBar()
        //设置ViewPager
        mDataBind.viewPager.adapter = DemBidPagerAdapter(supportFragmentManager)
        //设置ViewPager和TabLayout绑定
        mDataBind.tabLayout.setupWithViewPager(mDataBind.viewPager)
        //设置viewpager选中
        mDataBind.viewPager.currentItem = intent.getIntExtra("current", 0)
        mCurrent = intent.getIntExtra("sratId", 0)

    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(mDataBind.rlGoBack) {
            when (it.id) {
                R.id.rlGoBack -> {
                    //点击返回，回到主界面
                    if (mCurrent == 1) {
                        val intent = Intent(this, MainActivity::class.java)
                        // CLEAR_TASK combined with NEW_TASK drops every activity in the task, so
                        // MainActivity becomes the only one.
                        intent.flags =
                            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        intent.putExtra("currentId", 4)
                        startActivity(intent)
                    }
                    finish()
                }
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        //点击返回，回到主界面
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //点击返回，回到主界面
            if (mCurrent == 1) {
                val intent = Intent(this, MainActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("currentId", 4)
                startActivity(intent)
            }
            finish()
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onRequestSuccess() {

    }


}
