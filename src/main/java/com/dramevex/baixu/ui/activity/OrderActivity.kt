/*
 * Hosts order pages in a ViewPager linked to a TabLayout, opens on the tab given by "tabAt", and
 * passes "current" to OrderMainAdapter. Both the toolbar back button and the hardware back key end
 * the screen. When the "sratId" extra is 1, they first open MineDemandActivity with mStatusCode 1.
 */
package com.dramevex.baixu.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import com.google.android.material.tabs.TabLayout
import com.dramevex.baixu.R
import com.dramevex.baixu.databinding.ActivityOrderBinding
import com.dramevex.baixu.ui.adapter.OrderMainAdapter
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.common.ext.setOnclickNoRepeat

/**
 * 订单界面
 */
class OrderActivity : BaseDbActivity<BaseViewModel, ActivityOrderBinding>() {
    /**
     * Any value other than 1, including the default 0, means leaving simply finishes this screen.
     */
    private var sratId = 0
    override fun initView(savedInstanceState: Bundle?) {
        getMToolbar().hideTitleBar()
        sratId = intent.getIntExtra("sratId", 0)
        mDataBind.viewPager.adapter = OrderMainAdapter(supportFragmentManager, intent.getIntExtra("current", 0))
        mDataBind.tabLayout.setupWithViewPager(mDataBind.viewPager)
        // getTabAt returns null for an index outside the tab range, so the safe call leaves the
        // default tab selected.
        val tab: TabLayout.Tab? = mDataBind.tabLayout.getTabAt(intent.getIntExtra("tabAt", 0))
        tab?.select()
    }

    override fun onRequestSuccess() {

    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(mDataBind.rlGoBack) {
            when (it.id) {
                R.id.rlGoBack -> {
                    //需求跳进来，返回时跳转需求
                    if (sratId == 1) {
                        val intent = Intent(this, MineDemandActivity::class.java)
                        intent.putExtra("mStatusCode", 1)
                        startActivityForResult(intent, 1034)
                    }
                    // finish runs in both cases, so this screen leaves the back stack even after
                    // starting MineDemandActivity.
                    finish()
                }
            }
        }

    }

    //重写返回键 实现返回
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Repeats the rlGoBack logic for the hardware back key; the event is still passed to
        // super.onKeyDown after finish is called.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (sratId == 1) {
                val intent = Intent(this, MineDemandActivity::class.java)
                intent.putExtra("mStatusCode", 1)
                startActivityForResult(intent, 1034)
            }
            finish()
        }
        return super.onKeyDown(keyCode, event)
    }
}
