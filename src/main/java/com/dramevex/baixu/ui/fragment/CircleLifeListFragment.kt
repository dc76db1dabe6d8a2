/*
 * Shows a paged list of life-circle entries for one category and opens a detail screen when an
 * entry is tapped. The category label from the arguments is mapped to a numeric type 1–4 for
 * getlifeCircleData. The first argument is true on the initial load and on pull-to-refresh, and
 * false on load-more. Results arrive through lifeCircleData, which is observed in
 * onRequestSuccess.
 */
package com.dramevex.baixu.ui.fragment

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.dramevex.baixu.databinding.FragmentCircleLifeBinding
import com.dramevex.baixu.ui.activity.LifeDetailsActivity
import com.dramevex.baixu.ui.adapter.LifeCircleAdapter
import com.dramevex.baixu.util.AndroidUtil
import com.dramevex.baixu.viewmodel.LifeCircleVM
import com.dramevex.library.common.base.BaseDbFragment
import com.dramevex.library.common.ext.loadListSuccess
import com.dramevex.library.common.ext.loadMore
import com.dramevex.library.common.ext.refresh
import com.dramevex.library.net.entity.base.LoadStatusEntity

class CircleLifeListFragment : BaseDbFragment<LifeCircleVM, FragmentCircleLifeBinding>() {

    /**
     * Stays empty until initView reads it; any value other than the four labels below makes
     * refresh and load-more send no request.
     */
    private var dataType = ""
    override fun initView(savedInstanceState: Bundle?) {
        // The arguments must hold a String under "data", or the cast fails.
        dataType = requireArguments().get("data") as String
        networkRequest()
        mDataBind.listSmartRefresh
            .refresh {
                networkRequest()
            }
            .loadMore {
                // Same label-to-type mapping as networkRequest, but passing false, the value used
                // only for load-more.
                when (dataType) {
                    "服饰" -> {
                        mViewModel.getlifeCircleData(false, 1)
                    }
                    "美食" -> {
                        mViewModel.getlifeCircleData(false, 2)
                    }
                    "住宅" -> {
                        mViewModel.getlifeCircleData(false, 3)
                    }
                    "出行" -> {
                        mViewModel.getlifeCircleData(false, 4)
                    }
                }
            }
        // 生活圈
        listView()
        listAdapter.setOnItemClickListener()
        { adapter, view, position ->

            //生活圈详情
            val intent = Intent(context, LifeDetailsActivity::class.java)
            // Every extra is read from the tapped row. The timestamp is sent as a formatted date
            // and the view count as a String, and content travels under "webUrl".
            intent.putExtra("name", listAdapter.getItem(position).name)
            intent.putExtra("id", listAdapter.getItem(position).id)
            intent.putExtra("remark", listAdapter.getItem(position).remark)
            intent.putExtra(
                "time",
                AndroidUtil.stampToDateYMD(listAdapter.getItem(position).createTime)
            )
            intent.putExtra("count", listAdapter.getItem(position).viewcount.toString())
            intent.putExtra("webUrl", listAdapter.getItem(position).content)
            startActivity(intent)
        }
    }

    fun networkRequest() {
        when (dataType) {
            "服饰" -> {
                mViewModel.getlifeCircleData(true, 1)
            }
            "美食" -> {
                mViewModel.getlifeCircleData(true, 2)
            }
            "住宅" -> {
                mViewModel.getlifeCircleData(true, 3)
            }
            "出行" -> {
                mViewModel.getlifeCircleData(true, 4)
            }
        }
    }

    override fun onRequestSuccess() {
        mViewModel.lifeCircleData.observe(this) {
            // Each emission passes only that response's records, with the view model's current
            // page, to loadListSuccess.
            listAdapter.loadListSuccess(mViewModel.page, it.records, mDataBind.listSmartRefresh)
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Stops the refresh and load-more animations.
        mDataBind.listSmartRefresh.finishRefresh()
        // false marks the load-more attempt as unsuccessful instead of completed.
        mDataBind.listSmartRefresh.finishLoadMore(false)

    }

    override fun onLoadRetry() {

    }

    //生活圈
    private val listAdapter: LifeCircleAdapter by lazy { LifeCircleAdapter(arrayListOf()) }
    /**
     * First access here creates the lazy adapter; setHasFixedSize(true) declares that item changes
     * never resize the RecyclerView itself.
     */
    fun listView() {
        mDataBind.rlvCiecleLife.layoutManager =
            LinearLayoutManager(mDataBind.rlvCiecleLife.context)
        mDataBind.rlvCiecleLife.setHasFixedSize(true)
        mDataBind.rlvCiecleLife.adapter = listAdapter
    }
}
