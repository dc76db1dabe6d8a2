/*
 * Shows the user's own bid orders in a pull-to-refresh list whose pages come from MineBiddingVM.
 * Refresh and load-more call getListOrder with true and false. onRequestSuccess observes the
 * results and either shows the empty page or hands the records to the adapter. Row buttons open a
 * chat, open TaskBiddingActivity to change the bid, or ask the view model to delete the order. A
 * finished delete calls onLoadRetry, which reloads the list.
 */
package com.dramevex.baixu.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dramevex.baixu.R
import com.dramevex.baixu.databinding.FragmentOrderListBinding
import com.dramevex.baixu.ui.activity.TaskBiddingActivity
import com.dramevex.baixu.ui.activity.TaskDetailsActivity
import com.dramevex.baixu.ui.adapter.MineBiddingAdapter
import com.dramevex.baixu.viewmodel.CertificateTypeItem
import com.dramevex.baixu.viewmodel.MineBiddingVM
import com.dramevex.library.common.base.BaseDbFragment
import com.dramevex.library.common.ext.dp
import com.dramevex.library.common.ext.loadListSuccess
import com.dramevex.library.common.ext.loadMore
import com.dramevex.library.common.ext.refresh
import com.dramevex.library.common.util.SpaceItemDecoration
import com.dramevex.library.net.entity.base.LoadStatusEntity
import java.io.Serializable
import jiguang.chat.application.JGApplication

class MineBiddingFragment : BaseDbFragment<MineBiddingVM, FragmentOrderListBinding>() {

    /**
     * Rebuilt on every change-bid click inside the run block, and only then passed to
     * startActivityForResult.
     */
    private lateinit var mIntent: Intent

    private val mMineBiddingAdapter:MineBiddingAdapter by lazy {
        MineBiddingAdapter(arrayListOf())
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.listSmartRefresh.refresh {
            mViewModel.getListOrder(true)
        }.loadMore {
            mViewModel.getListOrder(false)
        }

        listView()

        // Child views must be registered here before setOnItemChildClickListener will report taps
        // on them.
        mMineBiddingAdapter.addChildClickViewIds(R.id.rtvOnlineChating)
        mMineBiddingAdapter.addChildClickViewIds(R.id.rtvChangeBidding)
        mMineBiddingAdapter.addChildClickViewIds(R.id.rtvDeleteBidding)

        mMineBiddingAdapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.rtvOnlineChating -> {
                    // The chat target is the bid item's productUserId prefixed with "Ling_".
                    JGApplication.startChat(activity,
                        "Ling_"+mMineBiddingAdapter.getItem(position).productUserId)
                }
                R.id.rtvChangeBidding -> {
                    // Inside run, id, remark, money, product and orderUserCertificates are read
                    // from the tapped item.
                    mMineBiddingAdapter.getItem(position).run {
                        mIntent = Intent(context,TaskBiddingActivity::class.java)
                        mIntent.putExtra("status",2)
                        mIntent.putExtra("orderId",id)
                        mIntent.putExtra("remark",remark)
                        mIntent.putExtra("money",money.toString())
                        // When product is null, an empty list is sent, so the extra is never null
                        // here.
                        mIntent.putExtra("certificateList",(product?.certificateTypes ?: arrayListOf<CertificateTypeItem>()) as Serializable)
                        mIntent.putExtra("userCertificates",orderUserCertificates as Serializable)
                    }
                    startActivityForResult(mIntent,1040)
                }
                R.id.rtvDeleteBidding -> {
                    mViewModel.getDeleteOrder(mMineBiddingAdapter.getItem(position).id)
                }
            }
        }

        mMineBiddingAdapter.setOnItemClickListener { adapter, view, position ->
            if (mMineBiddingAdapter.getItem(position).product != null){
                val intent = Intent(context, TaskDetailsActivity::class.java)
                intent.putExtra("status", 2)
                intent.putExtra("orderId",mMineBiddingAdapter.getItem(position).id)
                intent.putExtra("id", mMineBiddingAdapter.getItem(position).productId)
                startActivityForResult(intent, 1010)
            }else{
                showMsg("关联的任务已删除")
            }


        }

        onLoadRetry()
    }


    /**
     * 列表
     */
    fun listView() {
        mDataBind.rlvOrderList.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            addItemDecoration(SpaceItemDecoration(8.dp,12.dp))
            adapter = mMineBiddingAdapter
        }
    }


    override  fun onRequestSuccess() {
        // Observers use the fragment as lifecycle owner, so updates stop once it is destroyed.
        mViewModel.listOrder.observe(this, Observer {
            // The empty page is chosen only for an empty first page. An empty page 3, for example,
            // takes the else branch. finishRefresh is called here because loadListSuccess is
            // skipped.
            if (it.records.size ==0 && mViewModel.page == 1){
                mDataBind.listSmartRefresh.finishRefresh()
                mDataBind.llEmptyPage.visibility = View.VISIBLE
                mDataBind.rlvOrderList.visibility = View.GONE
            }else{
                mDataBind.llEmptyPage.visibility = View.GONE
                mDataBind.rlvOrderList.visibility = View.VISIBLE
                // The page number from the view model is passed in, so the adapter knows whether
                // to replace the list or append to it.
                mMineBiddingAdapter.loadListSuccess(mViewModel.page,it.records,mDataBind.listSmartRefresh)
            }
        })

        mViewModel.deleteOrder.observe(this, Observer {
            onLoadRetry()
        })
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Stops the refresh and load-more indicators so they do not spin forever after a failed request.
        mDataBind.listSmartRefresh.finishRefresh()
        mDataBind.listSmartRefresh.finishLoadMore()
    }

    /**
     * Used for the first load at the end of initView and again after each delete. It passes the
     * same first argument as the pull-to-refresh handler.
     */
    override  fun onLoadRetry() {
        mViewModel.getListOrder(true, true)
    }

    override fun onResume() {
        super.onResume()
    }

}
