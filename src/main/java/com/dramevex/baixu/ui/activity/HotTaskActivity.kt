/*
 * Lists either hot tasks or recommended tasks. The "State" extra picks which: 1 means hot tasks,
 * and any other value means recommended tasks for "recommendProductId". The same mProductList
 * feeds a two-column staggered grid and a single-column list, and the toolbar icon toggles which
 * one is shown. Each taskListDatas emission is a JSON string; its "current" page and "records"
 * array are parsed into LJProduct items and appended to that list. Refresh and the first load ask
 * for page mPage, while load-more asks for mCurrent. Tapping an item opens TaskDetailsActivity
 * with request code 1010.
 */
package com.dramevex.baixu.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dramevex.baixu.R
import com.dramevex.baixu.databinding.ActivityHottaskBinding
import com.dramevex.baixu.ui.adapter.TwoFormAdapter
import com.dramevex.baixu.ui.adapter.TwoListAdapter
import com.dramevex.baixu.viewmodel.HotTaskVM
import com.dramevex.baixu.viewmodel.model.product.LJProduct
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.getDp
import com.dramevex.library.common.ext.initBack
import com.dramevex.library.common.ext.loadListSuccess
import com.dramevex.library.common.util.GridItemDecoration
import com.dramevex.library.common.util.SpaceItemDecoration
import com.dramevex.library.net.entity.base.LoadStatusEntity
import com.dramevex.library.widget.toolbar.CustomToolBar
import org.json.JSONObject

/**
 * 热度任务列表 ( 全部 / 推荐 )
 */
class HotTaskActivity : BaseDbActivity<HotTaskVM, ActivityHottaskBinding>() {

    /**
     * state is true while the list view is visible and false while the grid is visible; stateCode
     * holds the "State" extra.
     */
    private var state  = false ; private var stateCode = 0
    private var recommendProductId = 0

    private var title = ""
    /**
     * mPage is never changed here, so refresh always requests page 1; mCurrent is the page after
     * the last one received.
     */
    private var mPage       = 1
    private var mCurrent    = 1
    /**
     * Collects every page received so far; each adapter is handed its own copy of it.
     */
    private var mProductList        = ArrayList<LJProduct>()

    private val mTwoFormAdapter by lazy {TwoFormAdapter(arrayListOf()) }
    private val mTwoListAdapter by lazy { TwoListAdapter(arrayListOf()) }

    override fun initView(savedInstanceState: Bundle?) {

        mRefreshLoading.setEnableRefresh(true)
        mRefreshLoading.setEnableLoadMore(true)

        // Defaults to 1 when the extra is missing, so the screen then falls back to hot tasks.
        stateCode = intent.getIntExtra("State",1)
        recommendProductId = intent.getIntExtra("recommendProductId",0)

        if (stateCode == 1){
            title = "火爆任务"
        }else{
            title = "推荐任务"
        }
        // 标题
        mToolbar.initBack(title) {
            finish()
        }

        mToolbar.setCenterRightImag(R.mipmap.ic_task_list)
        mToolbar.setOnBarClickListener(object : CustomToolBar.baronClickListener {
            override fun onbarClickListener() {
                // Each tap swaps which RecyclerView is visible and switches the icon to the one
                // for the other layout.
                if (!state){
                    state = true
                    mDataBind.rlvDiagram.visibility = View.GONE
                    mDataBind.rlvList.visibility = View.VISIBLE
                    mToolbar.setCenterRightImag(R.mipmap.ic_task_diagram)
                    println("赋值为：true")
                }else{
                    state = false
                    mDataBind.rlvDiagram.visibility = View.VISIBLE
                    mDataBind.rlvList.visibility = View.GONE
                    mToolbar.setCenterRightImag(R.mipmap.ic_task_list)
                    println("赋值为：false")
                }
            }
        })

        // 数据适配器
        diagramView()
        listView()
        // TwoListAdapter
        mTwoListAdapter.setOnItemClickListener( object : OnItemClickListener{
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                startDetailsActivity(mTwoFormAdapter.getItem(position).id)
            }
        })
        // TwoFormAdapter
        mTwoFormAdapter.setOnItemClickListener( object : OnItemClickListener{
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                startDetailsActivity(mTwoFormAdapter.getItem(position).id)
            }
        })

        // 加载数据
        onLoadRetry()
    }

    /**
     * Passes status 1 with the task id and waits for a result under request code 1010.
     */
    private fun startDetailsActivity(id : Int){
        // 跳转页面
        val intent = Intent(this, TaskDetailsActivity::class.java)
        intent.putExtra("status",1)
        intent.putExtra("id",id)
        startActivityForResult(intent,1010)
    }

    // 商品双列显示，
    private fun diagramView(){
        mDataBind.rlvDiagram.run {
            // Uses two vertical columns, so items of different heights stack unevenly in the grid.
            layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
            setHasFixedSize(true)
            addItemDecoration(GridItemDecoration(getDp(4), getDp(6)))
            adapter = mTwoFormAdapter
        }
    }
    // 商品 列表 显示
    private fun listView(){
        mDataBind.rlvList.run {
            layoutManager = LinearLayoutManager(mContext)
            setHasFixedSize(true)
            addItemDecoration(SpaceItemDecoration(getDp(12), getDp(12)))
            adapter = mTwoListAdapter
        }
    }

    override fun onRefresh() {
        if (stateCode == 1){
            // The list is cleared before page 1 is requested, so a refresh replaces the old items
            // rather than appending to them.
            mProductList.clear()
            mViewModel.getTaskListData(mPage)
        }else{
            mProductList.clear()
            mViewModel.getRecommendedTaskList(mPage,recommendProductId)
        }
    }

    override fun onLoadMore() {
        if (stateCode == 1){
            // Load-more does not clear the list, so the next page is added after the existing
            // items.
            mViewModel.getTaskListData(mCurrent)
        }else{
            mViewModel.getRecommendedTaskList(mCurrent,recommendProductId)
        }
    }

    override fun onRequestSuccess() {
        // The observer runs for both the hot and the recommended requests, since both write to
        // taskListDatas.
        mViewModel.taskListDatas.observe(this, Observer {
            val current = JSONObject(it).getString("current")
            val recordArray = JSONObject(it).getJSONArray("records")
            // For example, a response with "current" "2" sets mCurrent to 3, so the next load-more
            // requests page 3.
            mCurrent = current.toInt() + 1

            if (mCurrent == 1){
                mProductList.clear()
            }

            // The TypeToken gives Gson the generic List<LJProduct> type, which a plain class
            // literal cannot express.
            val dataList  = Gson().fromJson<List<LJProduct>>(recordArray.toString(), object : TypeToken<List<LJProduct?>?>() {}.type)

            for (i in 0 until dataList.size) {
                mProductList.add(dataList[i])
            }
            // An empty first page stops the refresh and shows the empty layout instead of the grid
            // and list container.
            if (dataList.isEmpty() && current.toInt() == 1){
                mRefreshLoading.finishRefresh()
                mDataBind.llEmptyPage.visibility = View.VISIBLE
                mDataBind.llDiagramList.visibility = View.GONE
            }else{
                mDataBind.llEmptyPage.visibility = View.GONE
                mDataBind.llDiagramList.visibility = View.VISIBLE
                // Both adapters receive the same data, so the grid and the list stay in step
                // whichever one is visible.
                loadListSuccess(mTwoFormAdapter, mViewModel.page, mProductList.toMutableList(), mRefreshLoading)
                loadListSuccess(mTwoListAdapter, mViewModel.page, mProductList.toMutableList(), mRefreshLoading)
            }
            // A page with fewer than 10 records is treated as the last page; for example, 7
            // records turns off further load-more.
            if (dataList.size < 10){
                mRefreshLoading.finishLoadMoreWithNoMoreData()
            }
        })
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // The refresh spinner is stopped so that a failed request does not leave it running.
        mRefreshLoading.finishRefresh()
        showMsg(loadStatus.errorMessage)
    }

    /**
     * 网络加载报错
     */
    override fun onLoadRetry() {
        // This is also the first load called from initView; it requests page 1 and passes an extra
        // true flag that refresh and load-more do not pass.
        if (stateCode == 1){
            mViewModel.getTaskListData(mPage,true)
        }else{
            mViewModel.getRecommendedTaskList(mPage,recommendProductId,true)
        }
    }
}
