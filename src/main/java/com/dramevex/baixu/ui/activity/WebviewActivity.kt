/*
 * Shows one web page in a WebView that is created in code and added to the webviewContent
 * container. The toolbar title comes from the web_title extra and the page address from web_url.
 * The back key walks the page history before it closes the screen, and the view is detached and
 * destroyed when the activity goes.
 */
package com.dramevex.baixu.ui.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import com.dramevex.baixu.databinding.ActivityWebviewBinding
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.common.ext.initBack

/**
 * 网页：协议、隐私政策、客服中心等。extras: web_title（标题栏文字）, web_url（打开的地址）
 */
class WebviewActivity : BaseDbActivity<BaseViewModel, ActivityWebviewBinding>() {

    private lateinit var webView: WebView

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack(intent.getStringExtra("web_title") ?: "")
        // Built with the activity context and owned by this activity, which is why onDestroy
        // removes and destroys it.
        webView = WebView(this)
        mDataBind.webviewContent.addView(
            webView,
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        // Pages get JavaScript and DOM storage (localStorage).
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // Links open inside this page, not in an outside browser.
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = WebChromeClient()
        webView.loadUrl(intent.getStringExtra("web_url") ?: "")
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back walks the page history first and leaves the screen only from the first page.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        // The view is removed from its parent before destroy, and both steps run before
        // super.onDestroy.
        mDataBind.webviewContent.removeView(webView)
        webView.destroy()
        super.onDestroy()
    }
}
