/*
 * Lists the logged-in user's notification messages page by page, opens a screen chosen by a tapped
 * message's numeric type, and shows a banner asking the user to enable system notifications.
 * getList is called with a page number, and each response from taskListData is appended to
 * mNotify, which goes to the adapter whole. mCurrent tracks the next page and is reset to mPage by
 * refresh, retry and deletion. onResume reloads everything on each resume and also sets the
 * banner's visibility.
 */
package com.dramevex.baixu.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dramevex.baixu.databinding.FragmentMessageBinding
import com.dramevex.baixu.ui.App
import com.dramevex.baixu.ui.activity.MineDemandActivity
import com.dramevex.baixu.ui.activity.OfficialAnnouncementActivity
import com.dramevex.baixu.ui.activity.OrderActivity
import com.dramevex.baixu.ui.activity.TaskDetailsActivity
import com.dramevex.baixu.ui.adapter.MessageAdapter
import com.dramevex.baixu.util.AndroidUtil
import com.dramevex.baixu.viewmodel.GlobalData
import com.dramevex.baixu.viewmodel.MessageVM
import com.dramevex.baixu.viewmodel.model.base.LJNotify
import com.dramevex.library.common.base.BaseDbFragment
import com.dramevex.library.common.ext.loadListSuccess
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.entity.base.LoadStatusEntity

class MessageFragment : BaseDbFragment<MessageVM, FragmentMessageBinding>() {
    /**
     * First page number; it never changes, and every reset copies it into mCurrent.
     */
    private var mPage = 1
    /**
     * Next page to request; it advances only when a response carries records.
     */
    private var mCurrent = 1
    /**
     * Messages gathered since the last reset, in display order; clicks index it by adapter
     * position, so it must stay aligned with the adapter's data.
     */
    private var mNotify = arrayListOf<LJNotify>()
    private val mAdapter by lazy { MessageAdapter() }
    override fun initView(savedInstanceState: Bundle?) {
        val manager = LinearLayoutManager(mActivity)
        manager.orientation = LinearLayoutManager.VERTICAL
        mDataBind.rlvMessage.layoutManager = manager
        mDataBind.rlvMessage.adapter = mAdapter
        mAdapter.setVM(mViewModel)


        // Pull-to-refresh drops the gathered messages and restarts at page 1; the spinner stops at
        // once, not when the response arrives.
        mDataBind.listSmartRefresh.setOnRefreshListener {
            mNotify.clear()
            mCurrent = mPage
            mViewModel.getList(mPage)
            mDataBind.listSmartRefresh.finishRefresh()
        }

        mDataBind.listSmartRefresh.setOnLoadMoreListener {
            // Requests mCurrent, which the observer already advanced past the last non-empty page.
            mViewModel.getList(mCurrent)
            mDataBind.listSmartRefresh.finishLoadMore()
        }

        // Marks the tapped message read and redraws, then opens a screen by type; unlisted types
        // are only marked read. Screens start for result under codes 1130, 1010, 1031 or 1034.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mNotify[position].readed = true
            mAdapter.notifyDataSetChanged()
            when (mAdapter.getItem(position).type) {
                //官方公告
                1 -> {
                    val intent = Intent(context, OfficialAnnouncementActivity::class.java)
                    intent.putExtra("title", mAdapter.getItem(position).name)
                    intent.putExtra("time", mAdapter.getItem(position).updateTime)
                    intent.putExtra("content", mAdapter.getItem(position).remark)
                    startActivityForResult(intent, 1130)
                }
                10 -> {
                    val intent = Intent(activity, TaskDetailsActivity::class.java)
                    intent.putExtra("status", 1)
                    intent.putExtra("id", mAdapter.getItem(position).objectId)
                    startActivityForResult(intent, 1010)
                }
                // Types 53 and 52 open the same task details as type 10, adding a starting index
                // of 0 or 1.
                53 -> {
                    val intent = Intent(activity, TaskDetailsActivity::class.java)
                    intent.putExtra("status", 1)
                    intent.putExtra("currentIndex", 0)
                    intent.putExtra("id", mAdapter.getItem(position).objectId)
                    startActivityForResult(intent, 1010)
                }
                52 -> {
                    val intent = Intent(activity, TaskDetailsActivity::class.java)
                    intent.putExtra("status", 1)
                    intent.putExtra("currentIndex", 1)
                    intent.putExtra("id", mAdapter.getItem(position).objectId)
                    startActivityForResult(intent, 1010)
                }
                // Types 40 and 41 both open tab 1 of OrderActivity and differ only in "current" (1
                // versus 3); type 51 sends current 3 with no tab.
                40 -> {
                    val intent = Intent(activity, OrderActivity::class.java)
                    intent.putExtra("tabAt", 1)
                    intent.putExtra("current", 1)
                    intent.putExtra("sratId", 0)
                    startActivityForResult(intent, 1031)
                }
                41 -> {
                    val intent = Intent(activity, OrderActivity::class.java)
                    intent.putExtra("tabAt", 1)
                    intent.putExtra("current", 3)
                    intent.putExtra("sratId", 0)
                    startActivityForResult(intent, 1031)
                }
                51 -> {
                    val intent = Intent(activity, OrderActivity::class.java)
                    intent.putExtra("current", 3)
                    intent.putExtra("sratId", 0)
                    startActivityForResult(intent, 1031)
                }
                60 -> {
                    //我的需求
                    val intent = Intent(activity, MineDemandActivity::class.java)
                    startActivityForResult(intent, 1034)
                }
            }
        }
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(mDataBind.rtvGoOpen, mDataBind.ivCloseNotificationPrompt) {
            when (it) {
                mDataBind.rtvGoOpen -> {
                    AndroidUtil.gotoNotificationSetting(activity)
                }

                mDataBind.ivCloseNotificationPrompt -> {
                    // onResume checks this flag first, so the banner stays hidden while
                    // App.notification is true, even if notifications remain off.
                    App.notification = true
                    mDataBind.llGoOpenNotification.visibility = View.GONE
                }
            }
        }
    }

    override fun onRequestSuccess() {
        mViewModel.taskListData.observe(this, object : Observer<ApiPagerResponse<LJNotify>> {
            override fun onChanged(it: ApiPagerResponse<LJNotify>) {
                // A non-empty page advances mCurrent, and a page of fewer than 10 records ends
                // paging. Example: pages of 10 then 4 leave mCurrent at 3 with no more data; an
                // empty page leaves mCurrent unchanged and also ends paging.
                if (it!!.records.size > 0) {
                    mCurrent++
                }
                if (it.records.size < 10) {
                    mDataBind.listSmartRefresh.finishLoadMoreWithNoMoreData()
                }
                mNotify.addAll(it.records)
                // The whole accumulated mNotify is passed, not just this page's records, paired
                // with the view model's page.
                mAdapter.loadListSuccess(mViewModel.page, mNotify, mDataBind.listSmartRefresh)
                mAdapter.notifyDataSetChanged()
                // The empty view follows the adapter's data as it stands after this update.
                setNullConversation(mAdapter.data.isEmpty())
            }
        })

        mViewModel.taskListUpdata.observe(this, object : Observer<ArrayList<LJNotify>> {
            override fun onChanged(it: ArrayList<LJNotify>) {
            }
        })

        mViewModel.notifyDelete.observe(this) {
            // mNotify is cleared even when no user is logged in, in which case onLoadRetry sends
            // no request and only shows the empty view.
            mNotify.clear()
            onLoadRetry() // the list reloads without the deleted message
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {

    }

    /**
     * For a logged-in user, resets paging and fetches page 1, passing true as the second argument,
     * which the refresh listener never passes. Without a login, no request is made.
     */
    override fun onLoadRetry() {
        if (GlobalData.isLogin()) {
            mNotify.clear()
            mCurrent = mPage
            mViewModel.getList(mPage, true)
        } else {
            setNullConversation(true)
        }
    }

    /**
     * Shows the empty-list view when true and hides it otherwise.
     */
    fun setNullConversation(isEmpty: Boolean) {
        if (isEmpty) {
            mDataBind.nullConversation.visibility = View.VISIBLE
        } else {
            mDataBind.nullConversation.visibility = View.GONE
        }
    }

    /**
     * Reloads on every resume, including returns from the screens started for result. If
     * App.notification is set, the banner is hidden; otherwise it shows only while
     * checkNotifySetting returns false.
     */
    override fun onResume() {
        super.onResume()
        onLoadRetry()
        if (!App.notification) {
            if (AndroidUtil.checkNotifySetting(activity)) {
                mDataBind.llGoOpenNotification.visibility = View.GONE
            } else {
                mDataBind.llGoOpenNotification.visibility = View.VISIBLE
            }
        } else {
            mDataBind.llGoOpenNotification.visibility = View.GONE
        }
    }
}
