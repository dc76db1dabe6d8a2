/*
 * Shows a paged list of the user's bids, with pull-to-refresh and load-more, and lets each entry
 * start a chat, open an edit screen or cancel the bid. initView wires the adapter and its click
 * handlers, then calls onLoadRetry for the first request to the view model. Results come back
 * through the view model's listOrder, which either shows the empty page or hands the records to
 * the adapter. A finished delete arrives on deleteOrder, whose observer asks the view model for
 * the list again.
 */
package com.dramevex.baixu.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dramevex.baixu.R
import com.dramevex.baixu.databinding.ActivityMineBiddingBinding
import com.dramevex.baixu.ui.adapter.MineBiddingAdapter
import com.dramevex.baixu.viewmodel.CertificateTypeItem
import com.dramevex.baixu.viewmodel.MineBiddingVM
import com.dramevex.baixu.viewmodel.OrderUserCertificates
import com.dramevex.baixu.viewmodel.model.order.LJOrder
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.initBack
import com.dramevex.library.common.ext.loadListSuccess
import com.dramevex.library.common.ext.dp
import com.dramevex.library.common.util.SpaceItemDecoration
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.entity.base.LoadStatusEntity
import java.util.ArrayList
import jiguang.chat.application.JGApplication

class MineBiddingActivity : BaseDbActivity<MineBiddingVM, ActivityMineBiddingBinding>() {
    /**
     * Rebuilt on every edit click and only read inside that branch, so lateinit never fails here.
     */
    private lateinit var mIntent: Intent
    /**
     * Starts empty; the same instance is attached to the RecyclerView in listView and read by
     * every click handler by position.
     */
    private val mMineBiddingAdapter: MineBiddingAdapter by lazy {
        MineBiddingAdapter(arrayListOf())
    }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("我的竞标")
        mToolbar.hideBottomLine()
        //设置刷新和加载 开启
        mRefreshLoading.setEnableRefresh(true)
        // With both enabled, pulling the list reaches onRefresh and scrolling to the end reaches
        // onLoadMore.
        mRefreshLoading.setEnableLoadMore(true)

        listView()
        //注册具体子菜单点击监听
        mMineBiddingAdapter.addChildClickViewIds(R.id.rtvOnlineChating)
        mMineBiddingAdapter.addChildClickViewIds(R.id.rtvChangeBidding)
        mMineBiddingAdapter.addChildClickViewIds(R.id.rtvDeleteBidding)
        mMineBiddingAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.rtvOnlineChating -> {
                    // The chat id is the product owner's id with a "Ling_" prefix, e.g.
                    // productUserId 42 gives "Ling_42".
                    JGApplication.startChat(
                        mContext,
                        "Ling_${mMineBiddingAdapter.getItem(position).productUserId}"
                    )
                }
                R.id.rtvChangeBidding -> {//修改竞标
                    val bidding = mMineBiddingAdapter.getItem(position)
                    mIntent = Intent(mContext, TaskBiddingActivity::class.java)
                    mIntent.putExtra("status", 2)
                    mIntent.putExtra("orderId", bidding.id)
                    mIntent.putExtra("remark", bidding.remark)
                    mIntent.putExtra("money", bidding.money.toString())
                    // A missing product sends an empty certificate list, so the edit screen always
                    // receives this extra.
                    mIntent.putExtra(
                        "certificateList",
                        bidding.product?.certificateTypes ?: arrayListOf<CertificateTypeItem>()
                    )
                    // A null list becomes an empty one, so "userCertificates" is always present. A
                    // non-null list is cast to ArrayList so it can be put into the intent.
                    if (bidding.orderUserCertificates != null) {
                        mIntent.putExtra(
                            "userCertificates",
                            bidding.orderUserCertificates as ArrayList<OrderUserCertificates>
                        )
                    } else {
                        val orderUserCertificates = arrayListOf<OrderUserCertificates>()
                        mIntent.putExtra("userCertificates", orderUserCertificates)
                    }
                    startActivityForResult(mIntent, 1040)
                }
                R.id.rtvDeleteBidding -> {//取消竞标
                    // The list is not updated here; the deleteOrder observer reloads it once the
                    // delete succeeds.
                    mViewModel.getDeleteOrder(mMineBiddingAdapter.getItem(position).id)
                }
            }
        }
        mMineBiddingAdapter.setOnItemClickListener { adapter, view, position ->
            //点击某个竞拍项目
            if (mMineBiddingAdapter.getItem(position).product != null) {
                val intent = Intent(mContext, TaskDetailsActivity::class.java)
                intent.putExtra("status", 2)
                intent.putExtra("orderId", mMineBiddingAdapter.getItem(position).id)
                intent.putExtra("id", mMineBiddingAdapter.getItem(position).productId)
                startActivityForResult(intent, 1010)
            } else {
                showMsg("关联的任务已删除")
            }
        }

        //初始化加载调用
        onLoadRetry()
    }

    fun listView() {
        mDataBind.rlvOrderList.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            // Adds 8dp and 12dp of spacing around items.
            addItemDecoration(
                SpaceItemDecoration(
                    8.dp,
                    12.dp
                )
            )
            adapter = mMineBiddingAdapter
        }
    }

    override fun onRefresh() {
        // The true form is also used after a delete and on retry; false asks for the following
        // page.
        mViewModel.getListOrder(true)
    }

    override fun onLoadMore() {
        mViewModel.getListOrder(false)
    }


    override fun onRequestSuccess() {
        mViewModel.listOrder.observe(this, Observer<ApiPagerResponse<LJOrder>> {
            // The empty page shows only when the first page has no records; an empty later page
            // still goes to loadListSuccess with the current page number.
            if (it.records.size == 0 && mViewModel.page == 1) {
                // The refresh must be ended here, since loadListSuccess, which receives the
                // refresh layout, is skipped on this branch.
                mRefreshLoading.finishRefresh()
                mDataBind.llEmptyPage.visibility = View.VISIBLE
                mDataBind.rlvOrderList.visibility = View.GONE
            } else {
                mDataBind.llEmptyPage.visibility = View.GONE
                mDataBind.rlvOrderList.visibility = View.VISIBLE
                mMineBiddingAdapter.loadListSuccess(mViewModel.page, it.records, mRefreshLoading)
            }
        })
        mViewModel.deleteOrder.observe(this, Observer<LJOrder> {
            mViewModel.getListOrder(true)
        })
    }


    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Errors only show a message; the list and the empty page stay as they were.
        showMsg(loadStatus.errorMessage)
    }


    override fun onLoadRetry() {
        // Unlike onRefresh, this passes a second true flag to the view model.
        mViewModel.getListOrder(true, true)
    }


    override fun onResume() {
        super.onResume()
    }
}
