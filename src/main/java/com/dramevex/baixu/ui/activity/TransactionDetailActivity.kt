/*
 * Shows a paged list of LJPayInfo records loaded by TransactionDetailVM, with pull-to-refresh and
 * load-more. Refresh, load-more and retry all call getPayInfoList with different flags. Results
 * arrive through payInfoListData, observed in onRequestSuccess, which switches between an empty
 * layout and the list and hands each page to the adapter along with the view model's page number.
 */
package com.dramevex.baixu.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dramevex.baixu.databinding.ActivityTransactionDetailBinding
import com.dramevex.baixu.ui.adapter.TransactionDetailAdapter
import com.dramevex.baixu.viewmodel.TransactionDetailVM
import com.dramevex.baixu.viewmodel.model.order.LJPayInfo
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.getDp
import com.dramevex.library.common.ext.initBack
import com.dramevex.library.common.ext.loadListSuccess
import com.dramevex.library.common.util.SpaceItemDecoration
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.entity.base.LoadStatusEntity

/**
 *
 * @Description  交易详情
 *
 */
class TransactionDetailActivity : BaseDbActivity<TransactionDetailVM, ActivityTransactionDetailBinding>() {

    /**
     * Starts with an empty list; rows arrive only through loadListSuccess in the observer below.
     */
    private val mTransactionDetailAdapter by lazy {
        TransactionDetailAdapter(arrayListOf())
    }

    override fun initView(savedInstanceState: Bundle?) {

        mToolbar.initBack("交易详情")

        mRefreshLoading.run {
            setEnableRefresh(true)
            setEnableLoadMore(true)
        }

        listView()

        // The first load uses the same call as retry, getPayInfoList(true, true), not onRefresh.
        onLoadRetry()
    }

    //初始化recyclerView
    @SuppressLint("WrongConstant")
    fun listView() {
        mDataBind.rlvMoneyDetails.run {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            // Spacing values of 16 and 20 dp are converted to pixels by getDp before being passed
            // on.
            addItemDecoration(
                SpaceItemDecoration(
                    getDp(16),
                    getDp(20)
                )
            )
            adapter = mTransactionDetailAdapter
        }
    }


    override fun onRefresh() {
        mViewModel.getPayInfoList(true)
    }

    override fun onLoadMore() {
        mViewModel.getPayInfoList(false)
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        //请求出错
        showMsg(loadStatus.errorMessage)
    }

    override fun onLoadRetry() {
        mViewModel.getPayInfoList(true,true)
    }

    override fun onRequestSuccess() {
        mViewModel.payInfoListData.observe(this, Observer<ApiPagerResponse<LJPayInfo>> { data ->
            //显示空布局
            if (data.records.size == 0 && mViewModel.page == 1){
                mDataBind.llEmptyPage.visibility = View.VISIBLE
                mDataBind.rlvMoneyDetails.visibility = View.GONE
            }else{
                mDataBind.llEmptyPage.visibility = View.GONE
                mDataBind.rlvMoneyDetails.visibility = View.VISIBLE
                mTransactionDetailAdapter.loadListSuccess(mViewModel.page,data.records,mRefreshLoading)
            }
        })
    }

}
