/*
 * Loads an insurance detail page in an AgentWeb view. onLoadRetry asks the view model for the
 * detail URL using the id from the intent, and the observer registered in onRequestSuccess builds
 * the AgentWeb once that URL arrives. Because mAgentWeb exists only after that point, the back
 * handling, key events and lifecycle forwarding all check isAgentWeb first. The toolbar title
 * starts as the web_title extra and is replaced by the page's own title when one is received.
 */
package com.dramevex.baixu.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import com.just.agentweb.AgentWeb
import com.just.agentweb.LollipopFixedWebView
import com.just.agentweb.WebChromeClient
import com.dramevex.baixu.R
import com.dramevex.baixu.databinding.ActivityWebviewBinding
import com.dramevex.baixu.viewmodel.AssuranceServiceVM
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.initBack
import com.dramevex.library.net.entity.base.LoadStatusEntity

/**
 * 保障服务H5详情
 */
class AssuranceWebActivity : BaseDbActivity<AssuranceServiceVM, ActivityWebviewBinding>() {


    private lateinit var mAgentWeb: AgentWeb
    private var webUrl: String = ""
    private var id = 0
    lateinit var showTitle: String

    /**
     * False until the URL observer has run; it guards every use of mAgentWeb, since reading a
     * lateinit property before it is assigned throws.
     */
    val isAgentWeb: Boolean get() = this::mAgentWeb.isInitialized

    override fun initView(savedInstanceState: Bundle?) {
        id = intent.getIntExtra("id", 0)
        showTitle = intent.getStringExtra("web_title")
        mToolbar.initBack(showTitle) {
            // Back first steps back through the web history; the activity closes when there is no
            // web view yet or no history is left.
            if (!isAgentWeb || !mAgentWeb.back()) {//先看webView是否能返回，不能返回的话就finish
                finish()
            }
        }
        onLoadRetry()
    }

    override fun onRequestSuccess() {
        mViewModel.infoInsurance.observe(this, object : Observer<String?> {
            override fun onChanged(it: String?) {
                webUrl = it!!
                // A new AgentWeb is built on each URL emission and attached to webviewContent with
                // MATCH_PARENT size (the -1 values), using a LollipopFixedWebView.
                mAgentWeb = AgentWeb.with(this@AssuranceWebActivity)
                    .setAgentWebParent(mDataBind.webviewContent, LinearLayout.LayoutParams(-1, -1)) // 传入 AgentWeb 的父控件。
                    .useDefaultIndicator(resources.getColor(R.color.blue_095F99)) //用默认的进度条
                    .setWebView(LollipopFixedWebView(this@AssuranceWebActivity)) // 如果你需要自定义 WebView 请使用此种方式，默认使用 AgentWebView。
                    .createAgentWeb() // 创建 AgentWeb。
                    .ready()
                    .go(webUrl)
                val fixedWebView = mAgentWeb.webCreator.webView
                // Replacing the chrome client lets a received page title override the toolbar
                // title; blank titles are ignored, so the extra's title stays.
                fixedWebView.webChromeClient = object : WebChromeClient() {
                    override fun onReceivedTitle(view: WebView?, title: String) {
                        if (!TextUtils.isEmpty(title)) {//将标题设置到toolbar的title中
                            mToolbar.setCenterTitle(title)
                        }
                        super.onReceivedTitle(view, title)
                    }
                }
            }
        })
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        showMsg(loadStatus.errorMessage)
    }

    override fun onLoadRetry() {
        mViewModel.getInfoInsurance(id, true)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Key events go to the web view first, so back can navigate the page history before the
        // activity handles the key.
        if (isAgentWeb && mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


    override fun onPause() {
        super.onPause()
        if (isAgentWeb) mAgentWeb.webLifeCycle.onPause()

    }

    override fun onResume() {
        super.onResume()
        if (isAgentWeb) mAgentWeb.webLifeCycle.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isAgentWeb) mAgentWeb.webLifeCycle.onDestroy()
    }

}
