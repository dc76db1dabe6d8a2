/*
 * Shows a full-screen web page whose address is read from the "webUrl" intent extra, with the
 * title bar hidden and the tvGoBack view used to close the screen.
 */
package com.dramevex.baixu.ui.activity

import android.os.Bundle
import com.just.agentweb.WebChromeClient
import com.dramevex.baixu.R
import com.dramevex.baixu.databinding.ActivityHomeMiddleWebviewBinding
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.common.ext.setOnclickNoRepeat

/**
 * 通用地址 Web View
 */
class HomeMiddleWebViewActivity  : BaseDbActivity<BaseViewModel,ActivityHomeMiddleWebviewBinding>() {

    override fun onRequestSuccess() {

    }

    override fun initView(savedInstanceState: Bundle?) {

        mToolbar.hideTitleBar()

        val intent = intent
        val ruleUrl = intent.getStringExtra("webUrl")
        println("这个传递过来的地址--->>>> $ruleUrl")

        // The user agent, JavaScript, zoom and cache settings are applied before loadUrl so that
        // the first load of the page already runs with them.
        mDataBind.webHomeMiddle.settings.userAgentString = "app/baixu"
        mDataBind.webHomeMiddle.settings.javaScriptEnabled = true
        mDataBind.webHomeMiddle.settings.builtInZoomControls = true

        mDataBind.webHomeMiddle.settings.setAppCacheEnabled(true)
        // A plain WebChromeClient is attached so the page's browser-chrome events are handled by
        // the library's default behaviour.
        mDataBind.webHomeMiddle.webChromeClient = WebChromeClient()

        mDataBind.webHomeMiddle.loadUrl(ruleUrl)
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(mDataBind.tvGoBack) {
            // Only tvGoBack is registered in this click handler, so the when has a single branch.
            when(it.id){
                R.id.tvGoBack       ->{
                    finish()
                }
            }
        }
    }
}
