/*
 * Builds the message tab: a list of notification categories, a pager of message pages, a
 * mark-all-read button and a prompt to turn notifications on. Categories are fetched on each
 * onResume while GlobalData reports a login. Both the fetch result (notifyList) and the
 * mark-all-read result (taskListUpdata) replace the category list. Tapping a category opens
 * MessageClassificationActivity with the category title and its types string.
 */
package com.dramevex.baixu.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.dramevex.baixu.databinding.FragmentTabMsgBinding
import com.dramevex.baixu.ui.App
import com.dramevex.baixu.ui.activity.MessageClassificationActivity
import com.dramevex.baixu.ui.adapter.NotifyClassifcationAdapter
import com.dramevex.baixu.util.AndroidUtil
import com.dramevex.baixu.viewmodel.GlobalData
import com.dramevex.baixu.viewmodel.MessageVM
import com.dramevex.baixu.viewmodel.model.base.LJNotify
import com.dramevex.library.common.base.BaseDbFragment
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.net.entity.base.LoadStatusEntity

/**
 * 消息（首页第 4 个标签，需登录）：开启通知提示、通知分类（各类未读数，点进 MessageClassificationActivity）、
 * 全部标为已读、消息列表标签页（MessageFragment）。
 */
class TabMsgFragment : BaseDbFragment<MessageVM, FragmentTabMsgBinding>() {

    /**
     * There is one title, so the pager holds one page; getCount and getPageTitle both read this
     * array.
     */
    private val mTitles = arrayOf("消息通知")
    private val mNotifyAdapter by lazy { NotifyClassifcationAdapter(arrayListOf()) }

    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.rlvNotifyClassification.layoutManager = LinearLayoutManager(mActivity)
        mDataBind.rlvNotifyClassification.adapter = mNotifyAdapter
        mNotifyAdapter.setOnItemClickListener { _, _, position ->
            val item = mNotifyAdapter.getItem(position)
            val intent = Intent(mActivity, MessageClassificationActivity::class.java)
            // For example, a row whose types is "30" sends 提现通知 as the title, whatever name the
            // row shows.
            intent.putExtra("mTitle", categoryName(item))
            // types is passed on unchanged; grouped categories hold several codes joined by
            // commas.
            intent.putExtra("mTypes", item.types)
            startActivity(intent)
        }

        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the page on screen in the resumed
        // state.
        mDataBind.viewpager.adapter = object : FragmentPagerAdapter(
            childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            // getItem is called only when the pager has no fragment for that position yet, and
            // each call builds a new MessageFragment.
            override fun getItem(position: Int): Fragment = MessageFragment()

            override fun getCount(): Int = mTitles.size

            override fun getPageTitle(position: Int): CharSequence = mTitles[position]
        }
        // The tabs take their labels from getPageTitle.
        mDataBind.tablayout.setupWithViewPager(mDataBind.viewpager)
    }

    /** The category's own name; the row's name is that of its newest message. */
    private fun categoryName(item: LJNotify): String = when (item.types) {
        "1" -> "官方公告"
        "40,41,50,51,70,55" -> "订单提示"
        "30" -> "提现通知"
        "52,53,60" -> "任务消息"
        "10,20,21,22" -> "系统消息"
        else -> item.name
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(mDataBind.rlNewsClear, mDataBind.rtvGoOpen, mDataBind.ivCloseNotificationPrompt) {
            when (it) {
                // Marks every message read; the reply is the new category list.
                mDataBind.rlNewsClear -> mViewModel.getNotifyUpdata()
                mDataBind.rtvGoOpen -> AndroidUtil.gotoNotificationSetting(mActivity)
                mDataBind.ivCloseNotificationPrompt -> {
                    // Closed for the rest of this run of the app.
                    App.notification = true
                    mDataBind.llGoOpenNotification.visibility = View.GONE
                }
            }
        }
    }

    override fun onRequestSuccess() {
        mViewModel.notifyList.observe(viewLifecycleOwner) {
            // Replaces the whole category list, so the unread counts shown come from the latest
            // fetch.
            mNotifyAdapter.setList(it)
        }
        mViewModel.taskListUpdata.observe(viewLifecycleOwner) {
            // The toast shows after the list is swapped in, once for each value posted.
            mNotifyAdapter.setList(it)
            showMsg("已全部标为已读")
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        showMsg(loadStatus.errorMessage)
    }

    override fun onLoadRetry() {
        // A logged-out user gets no request, and the list stays as it was.
        if (GlobalData.isLogin()) {
            mViewModel.getNotifyList()
        }
    }

    /** Categories reload on every return to the tab; the prompt shows while notifications are off. */
    override fun onResume() {
        super.onResume()
        onLoadRetry()
        // The prompt is hidden if it was closed during this run or the system reports
        // notifications as allowed; it shows only when both are false.
        mDataBind.llGoOpenNotification.visibility =
            if (App.notification || AndroidUtil.checkNotifySetting(mActivity)) View.GONE else View.VISIBLE
    }
}
