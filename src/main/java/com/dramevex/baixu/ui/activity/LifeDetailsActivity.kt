/*
 * Shows a life post's details. initView reads the title, id, remark, time, count and body from the
 * launching intent, fills the views and renders the body in a WebView. The share click later
 * reuses the name, remark and id stored in the fields by initView.
 */
package com.dramevex.baixu.ui.activity

import android.os.Bundle
import com.dramevex.baixu.R
import com.dramevex.baixu.databinding.ActivityLifeDetailsBinding
import com.dramevex.baixu.util.HtmlFormatUtil
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.net.api.NetUrl
import jiguang.JShareUtil

class LifeDetailsActivity : BaseDbActivity<BaseViewModel, ActivityLifeDetailsBinding>() {
    private var id: Int = 0
    private var url: String = ""
    private var name: String = ""
    private var remark: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.hideTitleBar()
        mDataBind.tvLifeDetailsTitle.text = "生活帖子详情"
        // A missing name, remark or webUrl extra makes !! throw; time and count may be absent.
        name = intent.getStringExtra("name")!!
        id = intent.getIntExtra("id", 0)
        remark = intent.getStringExtra("remark")!!
        mDataBind.tvLifeDetailsName.text = name
        mDataBind.tvLifeDetailsTime.text = intent.getStringExtra("time")
        mDataBind.tvLifeDetailsCount.text = intent.getStringExtra("count")
        url = intent.getStringExtra("webUrl")!!
        // The webUrl extra is loaded as HTML markup after HtmlFormatUtil.getNewContent, not
        // fetched as a link.
        mDataBind.wvLifeDetails.loadDataWithBaseURL(null, HtmlFormatUtil.getNewContent(url), "text/html", "utf-8", null)
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(mDataBind.rlGoBack, mDataBind.rlShare) {
            when (it.id) {
                R.id.rlGoBack -> finish()
                // If no id extra was passed, the link is built from id 0.
                R.id.rlShare -> JShareUtil.doShare(this,name,remark,NetUrl.getLifeDetails(id))
            }
        }
    }

    override fun onRequestSuccess() {

    }
}
