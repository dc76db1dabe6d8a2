/*
 * Runs a search screen with two panels: a history panel of past keywords shown as wrapping chips,
 * and a result panel of matching products in a two-column staggered grid. Pressing the keyboard
 * search action, tapping the search button or tapping a chip all go through mSearch, which
 * switches to the result panel, records new keywords and calls onLoadRetry to ask SearchVM for a
 * filtered first page. Results come back through the LiveData observers set in onRequestSuccess.
 * dataList appends them to mProductList and resubmits the whole list to the grid. Pull-to-refresh
 * clears mProductList before requesting again, while load-more keeps it and passes false instead
 * of true.
 */
package com.dramevex.baixu.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.Gson
import com.dramevex.baixu.R
import com.dramevex.baixu.databinding.ActivitySearchBinding
import com.dramevex.baixu.ui.adapter.SearchRecordAdapter
import com.dramevex.baixu.ui.adapter.TwoFormAdapter
import com.dramevex.baixu.util.SharedPreferencesUtils
import com.dramevex.baixu.viewmodel.GlobalData
import com.dramevex.baixu.viewmodel.SearchVM
import com.dramevex.baixu.viewmodel.model.product.LJProduct
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.dp
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.common.util.GridItemDecoration
import com.dramevex.library.net.entity.base.LoadStatusEntity
import java.util.Timer
import java.util.TimerTask
import org.json.JSONArray
import org.json.JSONException

/**
 * 搜索
 */
class SearchActivity : BaseDbActivity<SearchVM, ActivitySearchBinding>() {
    
    /**
     * Assigned only in mCertifications, so initView must call that method before it sets the item
     * click listener.
     */
    private lateinit var mSearchRecordAdapter: SearchRecordAdapter
    /**
     * Holds every product received since the last clear; the grid adapter is given a copy of it
     * after each response.
     */
    private var mProductList: ArrayList<LJProduct> = ArrayList()
    private val mTwoFormAdapter: TwoFormAdapter by lazy { TwoFormAdapter(arrayListOf()) }
    private lateinit var manager: FlexboxLayoutManager
    /**
     * The same list object is handed to SearchRecordAdapter, so every change here is followed by
     * notifyDataSetChanged to redraw the chips.
     */
    private var mSearchHistoryList: ArrayList<String> = ArrayList()

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.hideTitleBar()

        //设置上下拉刷新
        mDataBind.listSmartRefresh.setOnRefreshListener {
            // Clearing first makes the refreshed first page replace the old results instead of
            // being appended to them.
            mProductList.clear()
            searchCondition(mDataBind.edtCondition.text.toString())?.let {
                mViewModel.getSearchTaskListFilter(true, it)
            }
            // The spinner is stopped as soon as the request is issued, not when its data arrives.
            mDataBind.listSmartRefresh.finishRefresh()
        }
        mDataBind.listSmartRefresh.setOnLoadMoreListener {
            searchCondition(mDataBind.edtCondition.text.toString())?.let {
                mViewModel.getSearchTaskListFilter(false, it)
            }
            mDataBind.listSmartRefresh.finishLoadMore()
        }

        mDataBind.edtCondition.setFocusable(true)
        mDataBind.edtCondition.setFocusableInTouchMode(true)
        mDataBind.edtCondition.requestFocus()
        // Shows the keyboard after 200 ms, once the field has taken focus; TimerTask runs this on
        // the timer's own thread, not the UI thread.
        Timer().schedule(object :TimerTask(){
            override fun run() {
                //获取焦点，让键盘自动弹出
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(mDataBind.edtCondition, 0)
            }
        },200)
        //输入框键盘事件
        mDataBind.edtCondition.setOnEditorActionListener { v, i, _ ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                mSearch()
                //隐藏键盘
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v.windowToken, 0)
            }
            // Returning false leaves the editor's default action handling in place.
            false
        }

        //初始化搜索历史，没有就空
        val string = SharedPreferencesUtils.getSp("sp_key_SearchHistory_type_info", "")
        try {
            //JSON字符串转JSONArray
            val jsonArray = JSONArray(string.toString())
            //利用循环遍历拿出元素
            for (i in 0 until jsonArray.length()) {
                val entry: String = jsonArray.getString(i)
                println(entry)
                mSearchHistoryList.add(jsonArray.getString(i))
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // Must come before setItemOnClickListener because it creates mSearchRecordAdapter.
        mCertifications()

        mSearchRecordAdapter.setItemOnClickListener(object :SearchRecordAdapter.itemOnClickListener{
            override fun itemClick(mView: View, position: Int) {
                // The chip position indexes mSearchHistoryList, the list the adapter is showing.
                mDataBind.edtCondition.setText(mSearchHistoryList.get(position))
                mDataBind.edtCondition.setSelection(mDataBind.edtCondition.text.toString().length)
                mSearch()
                //隐藏键盘
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(mView.windowToken, 0)
            }
        })

        searchList()

        mTwoFormAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val intent = Intent(this@SearchActivity, TaskDetailsActivity::class.java)
                intent.putExtra("status", 1)
                intent.putExtra("id", mTwoFormAdapter.getItem(position).id)
                // Opens the detail screen for the tapped product's id, with status 1 and request
                // code 1010.
                startActivityForResult(intent, 1010)
            }
        })

    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(
            mDataBind.rlGoBack,
            mDataBind.ivSearchHistory,
            mDataBind.edtCondition,
            mDataBind.tvSearch
        ) {
            when (it.id) {
                // Tapping the field brings back the history panel and forces the keyboard open.
                R.id.edtCondition -> {
                    mDataBind.edtCondition.setFocusable(true)
                    mDataBind.edtCondition.setFocusableInTouchMode(true)
                    mDataBind.edtCondition.requestFocus()
                    mDataBind.edtCondition.findFocus()
                    mDataBind.llLabelPage.visibility = View.VISIBLE
                    mDataBind.llListPage.visibility = View.GONE
                    //获取焦点，让键盘自动弹出
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(mDataBind.edtCondition, InputMethodManager.SHOW_FORCED)
                }
                R.id.ivSearchHistory -> {
                    // Clears both the stored history and the in-memory list, so the chips empty at
                    // once.
                    SharedPreferencesUtils.clearHistory()
                    mSearchHistoryList.clear()
                    mSearchRecordAdapter.notifyDataSetChanged()
                }
                R.id.rlGoBack -> {
                    finish()
                }
                R.id.tvSearch -> {
                    mSearch()

                    //隐藏键盘
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(it.windowToken, 0)
                }
            }
        }
    }

    //搜索历史
    fun mCertifications() {
        // Chips flow left to right and wrap onto new lines when a row is full.
        manager = FlexboxLayoutManager(this)

        //flexDirection 属性决定主轴的方向（即项目的排列方向）。
        manager.setFlexDirection(FlexDirection.ROW)
        //主轴为水平方向，起点在左端。

        //flexWrap 是换行属性
        manager.setFlexWrap(FlexWrap.WRAP)

        //alignItems 这个属性是定义侧轴的
        //何种排序方式。（在不设置侧轴尺寸的情况下，默认侧轴的宽度为线宽）
        manager.setAlignItems(AlignItems.STRETCH)
        //所有子元素为弹性盒子时，
        //所有盒子等高（子元素设置没有尺寸时相当于 FLEX_START值）

        //初始化
        mDataBind.rlvWaterfallFlow.setLayoutManager(manager)
        mSearchRecordAdapter = SearchRecordAdapter(this, mSearchHistoryList)
        mDataBind.rlvWaterfallFlow.setAdapter(mSearchRecordAdapter)
    }

    /**
     * 搜索列表
     */
    private fun searchList() {
        mDataBind.rlvSearchList.layoutManager = StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL)
        mDataBind.rlvSearchList.setHasFixedSize(true);
        mDataBind.rlvSearchList.addItemDecoration(GridItemDecoration(4.dp, 6.dp))
        mDataBind.rlvSearchList.adapter = mTwoFormAdapter
    }

    /**
     * Builds a one-element JSON array, e.g. "shoe" gives [{"name":"keywords","value":"shoe"}] (key
     * order follows HashMap, so it is not fixed); it never returns null, so callers' ?.let always
     * runs.
     */
    private fun searchCondition(searchContent: String): String? {
        val gson = Gson()
        val searchList: MutableMap<String, String> = HashMap()
        searchList["name"] = "keywords"
        searchList["value"] = searchContent
        val searchCondition: String = Gson().toJson(searchList)

        var searchConditionList = ArrayList<String>()
        searchConditionList.add(searchCondition)
        // ArrayList.toString adds the surrounding brackets, which turns the single Gson object
        // into array text.
        return searchConditionList.toString()
    }

    private fun mSearch() {
        mProductList.clear()
        // Resets the no-more-data state left by an earlier short page, so load-more works again
        // for the new keyword.
        mDataBind.listSmartRefresh.setNoMoreData(false)
        mDataBind.edtCondition.setFocusable(false)
        mDataBind.llLabelPage.visibility = View.GONE
        mDataBind.llListPage.visibility = View.VISIBLE
        // A blank or whitespace-only keyword loads the unfiltered task list and is not added to
        // history.
        if (mDataBind.edtCondition.text.toString().trim() == "") {
            mViewModel.getTaskList(true)
        } else {
            // New keywords are appended at the end; the duplicate check compares the untrimmed
            // text exactly, so "shoe " and "shoe" are stored as two entries.
            if (mSearchHistoryList.size == 0) {
                mSearchHistoryList.add(mDataBind.edtCondition.getText().toString())
                // The updated full list is passed to GlobalData each time a keyword is added.
                GlobalData.reloadSearchHistory(mSearchHistoryList)
                mSearchRecordAdapter.notifyDataSetChanged()
            } else {
                var searchHistory:String? = null
                for (i in 0 until mSearchHistoryList.size) {
                    if (mDataBind.edtCondition.text.toString().equals(mSearchHistoryList.get(i))) {
                        searchHistory = mDataBind.edtCondition.text.toString()
                    }
                }
                if (searchHistory == null) {
                    //不存在写入编辑框内容
                    mSearchHistoryList.add(mDataBind.edtCondition.getText().toString())
                    GlobalData.reloadSearchHistory(mSearchHistoryList)
                    mSearchRecordAdapter.notifyDataSetChanged()
                }
            }
            // Requests the first filtered page for the current text through the same path used for
            // retries.
            onLoadRetry()
        }
    }


    /**
     * Both the unfiltered and the keyword results go through dataList, so they share the same
     * accumulation and empty-state rules.
     */
    override fun onRequestSuccess() {
        mViewModel.taskListData.observe(this, Observer {
            //首页下拉刷新列表
            dataList(it.records)
        })

        mViewModel.searchTaskListData.observe(this, Observer {
            //搜索
            dataList(it.records)
        })

    }

    /*
     * 处理列表数据
     */
    private fun dataList(mList: ArrayList<LJProduct>) {
        mProductList.addAll(mList)
        // The empty panel shows only when the first page is empty; an empty later page leaves the
        // earlier results visible.
        if (mList.size == 0 && mViewModel.page == 1) {
            mDataBind.llEmptyPage.visibility = View.VISIBLE
            mDataBind.rlvSearchList.visibility = View.GONE
        } else {
            mDataBind.llEmptyPage.visibility = View.GONE
            mDataBind.rlvSearchList.visibility = View.VISIBLE
            // Submits a fresh copy of all accumulated products rather than just the new page.
            mTwoFormAdapter.setNewInstance(mProductList.toMutableList())
        }
        // A page with fewer than 10 items is treated as the last one, e.g. 7 items stops further
        // load-more until mSearch resets it.
        if (mList.size<10) {
            mDataBind.listSmartRefresh.finishLoadMoreWithNoMoreData()
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        showMsg(loadStatus.errorMessage)
    }

    override fun onLoadRetry() {
        searchCondition(mDataBind.edtCondition.text.toString())?.let {
            // Unlike the refresh listener, this does not clear mProductList itself; mSearch clears
            // it before calling here.
            mViewModel.getSearchTaskListFilter(true, it, true)
        }
    }

}
