/*
 * Shows the wallet balance and a paged list of wallet flow records from MoneyDetailVM. initView
 * sets up the list and calls onLoadRetry. Pull-to-refresh reloads the balance and the first page,
 * and load-more asks for the next page. Both observers are registered in onRequestSuccess.
 * walletInfo writes the formatted balance, and walletFlowListData switches the empty page and
 * passes records to loadListSuccess along with the view model's page.
 */
package com.dramevex.baixu.ui.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dramevex.baixu.databinding.ActivityMoneyDetailBinding
import com.dramevex.baixu.ui.adapter.MoneyDetailAdapter
import com.dramevex.baixu.util.AndroidUtil
import com.dramevex.baixu.viewmodel.GlobalData
import com.dramevex.baixu.viewmodel.MoneyDetailVM
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.dp
import com.dramevex.library.common.ext.initBack
import com.dramevex.library.common.ext.loadListSuccess
import com.dramevex.library.common.util.SpaceItemDecoration
import com.dramevex.library.net.entity.base.LoadStatusEntity

/**
 * 提现记录（提现页标题栏右侧进入）：账户余额和提现流水（typeState 2），下拉刷新、上拉加载。
 */
class MoneyDetailActivity : BaseDbActivity<MoneyDetailVM, ActivityMoneyDetailBinding>() {

    private val mMoneyDetailAdapter: MoneyDetailAdapter by lazy { MoneyDetailAdapter(arrayListOf()) }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("提现记录")
        mRefreshLoading.setEnableRefresh(true)
        mRefreshLoading.setEnableLoadMore(true)
        mDataBind.rlvMoneyDetail.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(SpaceItemDecoration(16.dp, 0.dp))
            adapter = mMoneyDetailAdapter
        }
        onLoadRetry()
    }

    override fun onLoadRetry() {
        // Falls back to account id 0 when no account data is loaded.
        mViewModel.getWalletInfo(GlobalData.accountData.value?.id ?: 0)
        mViewModel.getWalletFlowList(true, true)
    }

    override fun onRefresh() {
        mViewModel.getWalletInfo(GlobalData.accountData.value?.id ?: 0)
        mViewModel.getWalletFlowList(true)
    }

    override fun onLoadMore() {
        // false asks for the following page. The page counter lives in the view model and is read
        // back as mViewModel.page in the observer.
        mViewModel.getWalletFlowList(false)
    }

    override fun onRequestSuccess() {
        mViewModel.walletInfo.observe(this) {
            // The money value goes through toString and then setMoneyDecimal before it is shown.
            mDataBind.tvMoneyDetailBalance.text = AndroidUtil.setMoneyDecimal(it.money.toString())
        }
        mViewModel.walletFlowListData.observe(this) {
            // An empty first page shows the empty page; later pages only add rows.
            if (it.records.isEmpty() && mViewModel.page == 1) {
                mDataBind.llEmptyPage.visibility = View.VISIBLE
                mDataBind.rlvMoneyDetail.visibility = View.GONE
            } else {
                mDataBind.llEmptyPage.visibility = View.GONE
                mDataBind.rlvMoneyDetail.visibility = View.VISIBLE
            }
            // Runs after the visibility switch for every page, including an empty first one, so
            // mRefreshLoading is handed over each time.
            mMoneyDetailAdapter.loadListSuccess(mViewModel.page, it.records, mRefreshLoading)
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        showMsg(loadStatus.errorMessage)
    }
}
