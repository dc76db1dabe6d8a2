/*
 * Shows one wallet's income summary and a paged list of its flow records, filtered by tabs.
 * initView reads the wallet id and a type flag from the intent, builds one LJUserWalletFlow
 * request that every filtered query reuses, and starts the first load through onLoadRetry. Tab
 * clicks, pull-to-refresh and load-more all branch on mRefreshLoadingType: 0 calls
 * getWalletFlowAllData, and any other value is copied into the request's type and sent to
 * getWalletFlowList. Observers set up in onRequestSuccess write the summary figures, feed each
 * page into the shared adapter, and swap in an empty view when page 1 has no records.
 */
package com.dramevex.baixu.ui.activity

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.dramevex.baixu.R
import com.dramevex.baixu.databinding.ActivityWalletIncomeBinding
import com.dramevex.baixu.ui.adapter.MoneyDetailAdapter
import com.dramevex.baixu.viewmodel.MoneyDetailVM
import com.dramevex.baixu.viewmodel.model.ups.LJUserWalletFlow
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.dp
import com.dramevex.library.common.ext.initBack
import com.dramevex.library.common.ext.loadListSuccess
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.common.util.SpaceItemDecoration
import com.dramevex.library.net.entity.base.LoadStatusEntity

class WalletIncomeActivity : BaseDbActivity<MoneyDetailVM, ActivityWalletIncomeBinding>() {

    /**
     * One adapter serves every tab, so switching tabs feeds new records into the same list rather
     * than a fresh one.
     */
    private val mMoneyDetailAdapter: MoneyDetailAdapter by lazy { MoneyDetailAdapter(arrayListOf()) }
    /**
     * Type also picks the order-income filter sent to the server: 1 when type is 1, otherwise 9.
     */
    private var type: Int = 0  //1时显示推广收益和代理收益
    /**
     * Wallet id, passed to getWalletInfo and getWalletFlowAllData and stored as the request's
     * walletId.
     */
    private var id: Int = 0

    // 刷新加载类型 0:全部收益 1、9:订单收益 2:提现 10:推广收益 11:代理收益
    private var mRefreshLoadingType: Int = 0

    // 钱包流水请求
    private lateinit var mUserWalletFlow: LJUserWalletFlow

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("钱包明细")
        mRefreshLoading.apply {
            setEnableRefresh(true)
            setEnableLoadMore(true)
        }
        // Both extras default to 0, so a caller that omits type gets the two extra tabs hidden and
        // order filter 9.
        id = intent.getIntExtra("id", 0)
        type = intent.getIntExtra("type", 0)
        mUserWalletFlow = LJUserWalletFlow()
        // walletId is set once here and only type changes later, so the request must exist before
        // any click, refresh or load-more reads it.
        mUserWalletFlow.walletId = id
        if (type == 1) {
            mDataBind.rlPromoteProfit.visibility = View.VISIBLE
            mDataBind.rlProxyProfit.visibility = View.VISIBLE
        } else {
            mDataBind.rlPromoteProfit.visibility = View.GONE
            mDataBind.rlProxyProfit.visibility = View.GONE
        }
        listView()
        // The first load shows all income, matching mRefreshLoadingType's starting value of 0.
        onLoadRetry()
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(
            mDataBind.rlAllProfit,
            mDataBind.rlOrderProfit,
            mDataBind.rlPromoteProfit,
            mDataBind.rlProxyProfit,
            mDataBind.rlWithdrawProfit
        ) {
            // Every tab click re-fetches the summary as well as the list for the chosen filter.
            mViewModel.getWalletInfo(id)
            when (it.id) {
                R.id.rlAllProfit -> {
                    // Each branch clears all tabs first and then highlights its own, so exactly
                    // one tab looks selected.
                    changeButonStyles()
                    mDataBind.tvAllProfit.setTextColor(resources.getColor(R.color.blue_49A6E6))
                    mDataBind.rtvAllProfitUnderscore.visibility = View.VISIBLE
                    mRefreshLoadingType = 0
                    mViewModel.getWalletFlowAllData(true, id)
                }
                R.id.rlOrderProfit -> {
                    changeButonStyles()
                    mDataBind.tvOrderProfit.setTextColor(resources.getColor(R.color.blue_49A6E6))
                    mDataBind.rtvOrderProfitUnderscore.visibility = View.VISIBLE
                    // Example: opened with type 1, this tab queries type 1; opened with type 0, it
                    // queries type 9.
                    mRefreshLoadingType = if (type == 1) {
                        1
                    } else {
                        9
                    }
                    mUserWalletFlow.type = mRefreshLoadingType
                    mViewModel.getWalletFlowList(true, mUserWalletFlow)
                }
                R.id.rlPromoteProfit -> {
                    changeButonStyles()
                    mDataBind.tvPromoteProfit.setTextColor(resources.getColor(R.color.blue_49A6E6))
                    mDataBind.rtvPromoteProfitUnderscore.visibility = View.VISIBLE
                    mRefreshLoadingType = 10
                    mUserWalletFlow.type = mRefreshLoadingType
                    mViewModel.getWalletFlowList(true, mUserWalletFlow)
                }
                R.id.rlProxyProfit -> {
                    changeButonStyles()
                    mDataBind.tvProxyProfit.setTextColor(resources.getColor(R.color.blue_49A6E6))
                    mDataBind.rtvProxyProfitUnderscore.visibility = View.VISIBLE
                    mRefreshLoadingType = 11
                    mUserWalletFlow.type = mRefreshLoadingType
                    mViewModel.getWalletFlowList(true, mUserWalletFlow)
                }
                R.id.rlWithdrawProfit -> {
                    changeButonStyles()
                    mDataBind.tvWithdrawProfit.setTextColor(resources.getColor(R.color.blue_49A6E6))
                    mDataBind.rtvWithdrawProfitUnderscore.visibility = View.VISIBLE
                    mRefreshLoadingType = 2
                    mUserWalletFlow.type = mRefreshLoadingType
                    mViewModel.getWalletFlowList(true, mUserWalletFlow)
                }
            }
        }
    }

    /**
     * Sets all five tab labels to gray and hides all five underscores; only the click branches
     * call it, just before highlighting the chosen tab.
     */
    fun changeButonStyles() {
        mDataBind.tvAllProfit.setTextColor(resources.getColor(R.color.gray_666))
        mDataBind.rtvAllProfitUnderscore.visibility = View.GONE
        mDataBind.tvOrderProfit.setTextColor(resources.getColor(R.color.gray_666))
        mDataBind.rtvOrderProfitUnderscore.visibility = View.GONE
        mDataBind.tvPromoteProfit.setTextColor(resources.getColor(R.color.gray_666))
        mDataBind.rtvPromoteProfitUnderscore.visibility = View.GONE
        mDataBind.tvProxyProfit.setTextColor(resources.getColor(R.color.gray_666))
        mDataBind.rtvProxyProfitUnderscore.visibility = View.GONE
        mDataBind.tvWithdrawProfit.setTextColor(resources.getColor(R.color.gray_666))
        mDataBind.rtvWithdrawProfitUnderscore.visibility = View.GONE
    }

    fun listView() {
        mDataBind.rlvMoneyDetails.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            addItemDecoration(
                SpaceItemDecoration(
                    16.dp,
                    0.dp
                )
            )
            adapter = mMoneyDetailAdapter
        }
    }

    /**
     * Passing true asks for the first page again, for whichever filter mRefreshLoadingType
     * currently holds.
     */
    override fun onRefresh() {
        mViewModel.getWalletInfo(id)
        if (mRefreshLoadingType == 0) {
            mViewModel.getWalletFlowAllData(true, id)
        } else {
            // Rewriting type keeps the reused request in step with the selected tab before it is
            // sent.
            mUserWalletFlow.type = mRefreshLoadingType
            mViewModel.getWalletFlowList(true, mUserWalletFlow)
        }
    }

    /**
     * Passing false asks for the next page; unlike refresh, the summary is not re-fetched.
     */
    override fun onLoadMore() {
        if (mRefreshLoadingType == 0) {
            mViewModel.getWalletFlowAllData(false, id)
        } else {
            mUserWalletFlow.type = mRefreshLoadingType
            mViewModel.getWalletFlowList(false, mUserWalletFlow)
        }
    }

    override fun onRequestSuccess() {
        mViewModel.walletInfo.observe(this) {
            // Only text exactly equal to "0" becomes "0.00"; any other text, such as "12.5", is
            // shown as it is. The same rule applies to the month and yesterday figures below.
            if (it.totalIncome.toString() == "0"){
                mDataBind.tvTotalIncome.text = "0.00"
            }else{
                mDataBind.tvTotalIncome.text = it.totalIncome.toString()
            }
            if (it.monthIncome.toString() == "0"){
                mDataBind.tvMonthIncome.text = "0.00"
            }else{
                mDataBind.tvMonthIncome.text = it.monthIncome.toString()
            }
            if (it.yesterdayIncome.toString() == "0"){
                mDataBind.tvYesterdayIncome.text = "0.00"
            }else{
                mDataBind.tvYesterdayIncome.text = it.yesterdayIncome.toString()
            }
        }
        mViewModel.walletFlowAllData.observe(this) {
            // The empty view appears only when page 1 has no records; an empty later page takes
            // the else branch and goes to the adapter with the list left visible.
            if (it.records.size == 0 && mViewModel.page == 1) {
                mDataBind.rlEmptyPage.visibility = View.VISIBLE
                mDataBind.rlvMoneyDetails.visibility = View.GONE
            } else {
                mDataBind.rlEmptyPage.visibility = View.GONE
                mDataBind.rlvMoneyDetails.visibility = View.VISIBLE
                mMoneyDetailAdapter.loadListSuccess(mViewModel.page, it.records, mRefreshLoading)
            }
            // A batch of exactly 10 records clears the no-more-data flag so load-more stays
            // possible; any other size leaves the flag as it is here.
            if (it.records.size == 10) {
                mRefreshLoading.setNoMoreData(false)
            }
        }
        // Filtered results get the same empty-page and paging handling as the all-income list
        // above.
        mViewModel.walletFlowListData.observe(this) {
            if (it.records.size == 0 && mViewModel.page == 1) {
                mDataBind.rlEmptyPage.visibility = View.VISIBLE
                mDataBind.rlvMoneyDetails.visibility = View.GONE
            } else {
                mDataBind.rlEmptyPage.visibility = View.GONE
                mDataBind.rlvMoneyDetails.visibility = View.VISIBLE
                mMoneyDetailAdapter.loadListSuccess(mViewModel.page, it.records, mRefreshLoading)
            }
            if (it.records.size == 10) {
                mRefreshLoading.setNoMoreData(false)
            }
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // A failed request only shows its message; the list and summary keep what they last
        // displayed.
        showMsg(loadStatus.errorMessage)
    }

    override fun onLoadRetry() {
        mViewModel.getWalletInfo(id)
        // Retry reloads the summary and the first all-income page regardless of the selected tab,
        // passing an extra true flag that the other all-income calls do not pass.
        mViewModel.getWalletFlowAllData(true, id, true)
    }
}
