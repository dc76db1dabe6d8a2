/*
 * Displays one announcement built entirely from intent extras: title, time, content and an
 * optional image path. No request is made, so the request callbacks are left empty.
 */
package com.dramevex.baixu.ui.activity

import android.os.Bundle
import android.view.View
import com.dramevex.baixu.databinding.ActivityOfficialAnnouncementBinding
import com.dramevex.baixu.global.ImageUtil
import com.dramevex.baixu.util.AndroidUtil
import com.dramevex.baixu.util.GlideUtils
import com.dramevex.baixu.viewmodel.MoneyDetailVM
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.initBack
import com.dramevex.library.net.entity.base.LoadStatusEntity

class OfficialAnnouncementActivity : BaseDbActivity<MoneyDetailVM, ActivityOfficialAnnouncementBinding>() {

    var title = ""
    var time = ""
    var content = ""
    var resourceUrl = ""
    override fun initView(savedInstanceState: Bundle?) {
        getMToolbar().initBack("官方公告")

        // title, time and content must be supplied; if any is missing, the !! throws
        // NullPointerException here.
        title = intent.getStringExtra("title")!!
        time = intent.getStringExtra("time")!!
        content = intent.getStringExtra("content")!!
        resourceUrl = intent.getStringExtra("resourceUrl") ?: "" // the list and pushes send none
        mDataBind.tvOfficaialTitle.text = title
        mDataBind.tvOfficaialTime.text = AndroidUtil.stampToDate(time)
        mDataBind.tvOfficaialContent.text = content
        // The load is issued even for an empty path; the check below hides the image view in that
        // case.
        GlideUtils.load(mContext, mDataBind.ivOfficialAnnouncementIcon, ImageUtil.getImageUrl(resourceUrl))
        if (resourceUrl == "") {
            mDataBind.ivOfficialAnnouncementIcon.visibility = View.GONE
        } else {
            mDataBind.ivOfficialAnnouncementIcon.visibility = View.VISIBLE
        }

    }

    override fun onRequestSuccess() {
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
    }

    override fun onLoadRetry() {
    }
}
