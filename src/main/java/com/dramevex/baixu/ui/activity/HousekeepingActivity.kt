/*
 * Shows a paged, pull-to-refresh list of shop product SKUs and opens a product's details when a
 * row is tapped. Requests go out through mViewModel.getListShopProductSku with boolean flags from
 * refresh, load-more and retry. Page data comes back through the LiveData returned by its
 * no-argument form, observed in onRequestSuccess. An empty first page swaps the list for the empty
 * view, and any other result goes to loadListSuccess with the view model's page number.
 */
package com.dramevex.baixu.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dramevex.baixu.databinding.ActivityHousekeepingBinding
import com.dramevex.baixu.ui.adapter.HousekeepingAdapter
import com.dramevex.baixu.viewmodel.HousekeepingVM
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.dp
import com.dramevex.library.common.ext.initBack
import com.dramevex.library.common.ext.loadListSuccess
import com.dramevex.library.common.util.SpaceItemDecoration
import com.dramevex.library.net.entity.base.LoadStatusEntity

class HousekeepingActivity : BaseDbActivity<HousekeepingVM, ActivityHousekeepingBinding>() {

    private val mHousekeepingAdapter by lazy { HousekeepingAdapter(arrayListOf()) }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("百需家政")
        mToolbar.hideBottomLine()

        mDataBind.listSmartRefresh.setOnRefreshListener {
            mViewModel.getListShopProductSku(true)
            // The refresh indicator closes as soon as the request is sent, not when data arrives;
            // the load-more handler does the same.
            mDataBind.listSmartRefresh.finishRefresh()
        }
        mDataBind.listSmartRefresh.setOnLoadMoreListener { mViewModel.getListShopProductSku(false);mDataBind.listSmartRefresh.finishLoadMore() }

        listView()

        // The first load uses the same call as a retry, with (true, true).
        onLoadRetry()
    }

    /**
     * 列表View配置
     */
    fun listView() {
        mDataBind.rlHousekeeping.run {
            layoutManager = LinearLayoutManager(mContext)
            setHasFixedSize(true)
            addItemDecoration(SpaceItemDecoration(12.dp, 12.dp, false))
            adapter = mHousekeepingAdapter
        }

        mHousekeepingAdapter.setOnItemClickListener{ adapter, view, position ->
            val intent = Intent(this,ProductDetailsActivity::class.java)
            // The id is read from the adapter's own data at the tapped position, and the details
            // screen is started for result with request code 1131.
            intent.putExtra("id",(mHousekeepingAdapter.data[position]).id)
            startActivityForResult(intent,1131)
        }
    }

    override fun onRequestSuccess() {
        //获取列表数据源
        mViewModel.getListShopProductSku().observe(this, Observer { list ->

            if (list.records.size == 0 && mViewModel.page == 1) {
                mDataBind.listSmartRefresh.finishRefresh()
                mDataBind.llEmptyPage.visibility = View.VISIBLE
                mDataBind.rlHousekeeping.visibility = View.GONE
            } else {
                mDataBind.llEmptyPage.visibility = View.GONE
                mDataBind.rlHousekeeping.visibility = View.VISIBLE
                //加载分页数据
                loadListSuccess(mHousekeepingAdapter, mViewModel.page, list.records, mDataBind.listSmartRefresh)
            }

        })

    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        showMsg(loadStatus.errorMessage)
    }

    override fun onLoadRetry() {
        mViewModel.getListShopProductSku(true,true)

    }



}
