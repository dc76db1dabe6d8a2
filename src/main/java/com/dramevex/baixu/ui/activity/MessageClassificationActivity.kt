/*
 * Lists notifications of one category, whose title and type filter arrive as the intent extras
 * mTitle and mTypes. MessageVM loads pages filtered by that type string. The activity observes the
 * page data and merges it into MessageAdapter through loadListSuccess, then toggles the empty
 * view. Tapping a row opens a different screen depending on the notification's numeric type. A
 * deletion reported by the view model reloads the first page.
 */
package com.dramevex.baixu.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dramevex.baixu.databinding.ActivityMessageBinding
import com.dramevex.baixu.ui.adapter.MessageAdapter
import com.dramevex.baixu.viewmodel.MessageVM
import com.dramevex.baixu.viewmodel.model.base.LJNotify
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.initBack
import com.dramevex.library.common.ext.loadListSuccess
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.entity.base.LoadStatusEntity

class MessageClassificationActivity : BaseDbActivity<MessageVM, ActivityMessageBinding>() {

    /**
     * mPage stays 1 and is copied into mCurrent on refresh. mCurrent is raised by one for each
     * non-empty page received, but no request reads it; the view model's own page drives paging.
     */
    private var mPage = 1
    private var mCurrent = 1
    private var mTitle = ""
    private var mTypes = ""


    private val mAdapter by lazy { MessageAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        // mTypes is passed unchanged to every getNotifyTypesList call, so it fixes the category
        // for the whole screen.
        mTitle = intent.getStringExtra("mTitle")
        mTypes = intent.getStringExtra("mTypes")
        mToolbar.initBack(title = mTitle)

        //开启下拉刷新，上拉加载
        mRefreshLoading.setEnableRefresh(true)
        mRefreshLoading.setEnableLoadMore(true)
        // 消息列表 布置
        val linearLayoutManager = LinearLayoutManager(mContext)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL // 线性布局

        mDataBind.rlvMessage.layoutManager = linearLayoutManager
        mDataBind.rlvMessage.adapter = mAdapter
        // Gives the adapter the same view model the activity observes.
        mAdapter.setVM(mViewModel)

        mAdapter.setOnItemClickListener { adapter, view, position ->
            when (mAdapter.getItem(position).type) {
                1 -> {  // 1-公告
                    val intent =
                        Intent(
                            mContext,
                            OfficialAnnouncementActivity::class.java
                        )
                    intent.putExtra("title", mAdapter.getItem(position).name) //标题
                    intent.putExtra("time", mAdapter.getItem(position).updateTime) //时间
                    intent.putExtra("content", mAdapter.getItem(position).remark) //内容
                    // Only the first resource's URL is passed. With no resources, an empty string
                    // is sent, so the extra is always present.
                    if (!mAdapter.getItem(position).resources.isNullOrEmpty()) { //图
                        intent.putExtra(
                            "resourceUrl",
                            mAdapter.getItem(position).resources!![0].resourceUrl
                        )
                    } else {
                        intent.putExtra("resourceUrl", "")
                    }
                    startActivityForResult(intent, 1130)
                }
                10 -> { // 10-交易取消
                    val intent = Intent(mContext, TaskDetailsActivity::class.java)
                    intent.putExtra("status", 1) //status 0-抢单 1-已接单
                    intent.putExtra("id", mAdapter.getItem(position).objectId)
                    startActivityForResult(intent, 1010)
                }
                41 -> { // 41-申诉待处理
                    val intent = Intent(mContext, OrderActivity::class.java)
                    // Types 40 and 41 open the same order screen on tab 1 and differ only in the
                    // current value, 1 or 3. Type 51 sets current 3 but no tabAt.
                    intent.putExtra("tabAt", 1) //打开进行中
                    intent.putExtra("current", 3) //跳转到投诉中
                    intent.putExtra("sratId", 0) //跳转到投诉中
                    startActivityForResult(intent, 1031)
                }
                40 -> { // 40-交易进行中
                    val intent = Intent(mContext, OrderActivity::class.java)
                    intent.putExtra("tabAt", 1) //打开进行中
                    intent.putExtra("current", 1) //跳转到进行中
                    intent.putExtra("sratId", 0) //跳转到进行中
                    startActivityForResult(intent, 1031)
                }
                60 -> {  // 60-需求大厅消息
                    val intent = Intent(mContext, MineDemandActivity::class.java)
                    startActivityForResult(intent, 1034)
                }
                51 -> { // 51-申诉已介入
                    val intent = Intent(mContext, OrderActivity::class.java)
                    intent.putExtra("current", 3) //申诉
                    intent.putExtra("sratId", 0) //跳转
                    startActivityForResult(intent, 1031)
                }
                53 -> {  //要约：
                    val intent = Intent(mContext, TaskDetailsActivity::class.java)
                    intent.putExtra("status", 1) //status 0-抢单 1-已接单
                    // Types 53 and 52 open the same task-detail screen and differ only in
                    // currentIndex, 0 or 1.
                    intent.putExtra("currentIndex", 0) //要约界面
                    intent.putExtra("id", mAdapter.getItem(position).objectId)
                    startActivityForResult(intent, 1010)
                }
                52 -> { // 要约拒绝：
                    val intent = Intent(mContext, TaskDetailsActivity::class.java)
                    intent.putExtra("status", 1) //status 0-抢单 1-已接单
                    intent.putExtra("currentIndex", 1) //拒绝要约界面
                    intent.putExtra("id", mAdapter.getItem(position).objectId)
                    startActivityForResult(intent, 1010)
                }
            }
        }


        //获取消息列表
        mViewModel.getNotifyTypesList(true, mTypes)
    }

    override fun onRefresh() {
        mCurrent = mPage
        //获取消息列表
        mViewModel.getNotifyTypesList(true, mTypes)
        // The refresh indicator is closed straight after the request is issued, not when the data
        // arrives.
        mRefreshLoading.finishRefresh()
    }

    override fun onLoadMore() {
        //获取消息列表
        mViewModel.getNotifyTypesList(false, mTypes)
        mRefreshLoading.finishLoadMore()
    }

    override fun onRequestSuccess() {
        //消息列表
        mViewModel.notifyListData.observe(
            this,
            Observer<ApiPagerResponse<LJNotify>> { data ->
                //实现分页
                if (data.records.size > 0) {
                    mCurrent += 1
                } else {
                    mCurrent
                }
                // A page of fewer than 10 records ends load-more, for example 7 records on page 2;
                // this assumes a page size of 10.
                if (data.records.size < 10) {
                    //不足一页，没有更多数据
                    mRefreshLoading.finishLoadMoreWithNoMoreData()
                }
                loadListSuccess(
                    mAdapter,
                    mViewModel.page,
                    data.records,
                    mRefreshLoading
                )

                mAdapter.notifyDataSetChanged()
                // Emptiness is read from the adapter after the merge, so an empty later page does
                // not show the empty view while earlier items remain.
                setNullConversation(mAdapter.data.isEmpty())
            })

        // Reloads from the first page with the same type filter, so the deleted notification drops
        // out of the list.
        mViewModel.notifyDelete.observe(this, Observer {
            //获取消息列表
            mViewModel.getNotifyTypesList(true, mTypes)
        })
    }


    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Every failed request only shows its message; the list and its loading state are left as
        // they were.
        showMsg(loadStatus.errorMessage)
    }

    override fun onLoadRetry() {}

    /**
     * Switches the placeholder between VISIBLE and GONE; the list itself stays visible.
     */
    fun setNullConversation(isEmpty: Boolean) {
        if (isEmpty) {
            mDataBind.nullConversation.visibility = View.VISIBLE
        } else {
            mDataBind.nullConversation.visibility = View.GONE
        }
    }


}
