/*
 * Sets up the toolbar with a back title and a second right-side title. It registers the poster,
 * picture, share and QR-code views with one click handler. Failed requests are shown to the user
 * as a message.
 */
package com.dramevex.baixu.ui.activity

import android.os.Bundle

import com.dramevex.baixu.databinding.ActivityCommunityPromotionBinding
import com.dramevex.baixu.viewmodel.SettingVM
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.initBack
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.net.entity.base.LoadStatusEntity
import com.dramevex.library.widget.toolbar.CustomToolBar

class CommunityPromotionActivity : BaseDbActivity<SettingVM, ActivityCommunityPromotionBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("社区推广")
        mToolbar.displayToolBarTwo()
        mToolbar.setCenterRightTitleTwo("我的推广")
        mToolbar.setOnBarClickListener(object : CustomToolBar.baronClickListener {
            override fun onbarClickListener() {
            }
        })
    }

    override fun onBindViewClick() {
        // setOnclickNoRepeat attaches one shared handler to all four views, so the handler
        // receives whichever view was clicked.
        setOnclickNoRepeat(mDataBind.tvEditPoster,
                mDataBind.tvSavePicture,
                mDataBind.tvSharePoster,
                mDataBind.tvPromotionQRCode) {
            it.id
        }
    }

    /**
     * Shows the error text carried by the failed load status to the user as a message.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        showMsg(loadStatus.errorMessage)
    }

    override fun onLoadRetry() {

    }

    override fun onRequestSuccess() {

    }
}
