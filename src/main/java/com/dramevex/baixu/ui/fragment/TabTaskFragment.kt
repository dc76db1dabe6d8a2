/*
 * Shows a paged task list that the user can narrow by category, distance and price, drawn either
 * as a two-column staggered grid or as a single-column list. A three-cell title row opens inline
 * panels. Each choice rewrites filterEntries, serialises it into filter, sets statusCode and
 * requests the first page from TaskFragmentVM. Pull-to-refresh and load-more then read statusCode
 * and filter to pick between the unfiltered and filtered requests. Results come back through
 * LiveData observed in onRequestSuccess, which fills both list adapters and builds the category
 * tree used by the category panel.
 */
package com.dramevex.baixu.ui.fragment

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dramevex.baixu.R
import com.dramevex.baixu.databinding.FragmentTwoBinding
import com.dramevex.baixu.ui.activity.TaskDetailsActivity
import com.dramevex.baixu.ui.adapter.TaskOneLevelsAdapter
import com.dramevex.baixu.ui.adapter.TaskTwoLevelsAdapter
import com.dramevex.baixu.ui.adapter.TwoDistancePriceAdapter
import com.dramevex.baixu.ui.adapter.TwoFormAdapter
import com.dramevex.baixu.ui.adapter.TwoListAdapter
import com.dramevex.baixu.ui.adapter.TwoTitleAdapter
import com.dramevex.baixu.util.AndroidUtil
import com.dramevex.baixu.viewmodel.AllModelBean
import com.dramevex.baixu.viewmodel.ProductCategory
import com.dramevex.baixu.viewmodel.TaskFilterBean
import com.dramevex.baixu.viewmodel.TaskFragmentVM
import com.dramevex.baixu.viewmodel.model.product.LJProductCategory
import com.dramevex.baixu.wxapi.NoticeObserver
import com.dramevex.library.common.base.BaseDbFragment
import com.dramevex.library.common.ext.divider
import com.dramevex.library.common.ext.getDp
import com.dramevex.library.common.ext.grid
import com.dramevex.library.common.ext.loadListSuccess
import com.dramevex.library.common.ext.loadMore
import com.dramevex.library.common.ext.refresh
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.common.util.GridItemDecoration
import com.dramevex.library.common.util.SpaceItemDecoration
import com.dramevex.library.net.entity.base.LoadStatusEntity
import java.util.ArrayList

/**
 * Implements NoticeObserver.Observer so that a notice with what 1004 closes both filter panels. It
 * registers in initView and unregisters in onDestroy.
 */
class TabTaskFragment : BaseDbFragment<TaskFragmentVM, FragmentTwoBinding>() , NoticeObserver.Observer {

    /**
     * Becomes true after a chart-style tap and after a distance or price cell tap. Nothing in this
     * class sets it back to false. While it is false, a category tap rebuilds the category panel
     * from listData. Once it is true, the category tap reloads only when listData is empty.
     */
    private var mDisplaySwitch = false     //显示开关
    internal var mPopupWindow: PopupWindow? = null
    private var mTwoDistancePriceAdapter: TwoDistancePriceAdapter? = null
    internal var mTwoTitleAdapter: TwoTitleAdapter? = null
    /**
     * Toggled by the rlChartStyle tap. When true, rlTaskList is shown and the icon becomes
     * ic_task_diagram, so the icon offers the other mode. When false, rlTaskDiagram is shown with
     * ic_task_list.
     */
    private var state = false     //true 详情列表 false 详情表格
    /**
     * Picks the request used by pull-to-refresh and load-more: 0 calls getTaskList, 1 calls
     * getTaskListFilter with filter. Every filter choice sets it to 1, and clearing the category
     * with no other filter left sets it back to 0.
     */
    internal var statusCode = 0     //是否点击任务列表筛选 0 否 1是
    /**
     * The last JSON built from filterEntries. Refresh and load-more reuse it, so later pages keep the same
     * criteria.
     */
    internal var filter: String = ""     //筛选参数
    /**
     * Index order matters: 0 category, 1 distance, 2 price. taskSearchTitle branches on these
     * positions, and mDistancePriceList writes mTaskTitle[stateCode] with stateCode 1 or 2.
     */
    private val mTileContent = arrayOf("分类", "距离","价格") //任务标题
    /**
     * One cell per title. clickStatus marks a cell whose filter is active, and taskTitle is
     * replaced by the chosen option's label. The same list is handed to TwoTitleAdapter, so edits
     * appear after notifyDataSetChanged.
     */
    internal var mTaskTitle: ArrayList<AllModelBean> = ArrayList()
    internal var positems: ArrayList<ProductCategory>? = ArrayList()
    /**
     * Category tree behind the category panel. Once a filter-list response arrives, index 0 is the
     * synthetic "不限" entry. The positions passed to both category click listeners index straight
     * into this list.
     */
    internal var listData = ArrayList<LJProductCategory>()
    /**
     * Criteria serialised into filter, each entry tagged by mark: 1 category, 2 distance, 3 price.
     * Every setter first removes entries of its own mark and then appends its new entry, so other
     * dimensions survive a change.
     */
    internal var filterEntries = ArrayList<TaskFilterBean>()
    /**
     * Collects the parsed categories from every filter-list response. listData is pointed at this
     * same list object.
     */
    private var mProductCategory = ArrayList<LJProductCategory>()

    /**
     * The grid adapter and the list adapter below receive the same records on each response.
     * Switching view mode therefore needs no new request.
     */
    private val mTwoFormAdapter: TwoFormAdapter by lazy { TwoFormAdapter() }
    private val mTwoListAdapter: TwoListAdapter by lazy { TwoListAdapter() }

    /**
     * Shared parent-level adapter for the category panel. mClassificationList reattaches it and
     * replaces its click listener each time it runs.
     */
    internal val mTaskOneLevelsAdapter: TaskOneLevelsAdapter by lazy { TaskOneLevelsAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        // Paired with removeObserver in onDestroy, so notices stop once the fragment is destroyed.
        NoticeObserver.getInstance().addObserver(this)

        // The boolean is true on refresh and false on load-more. The statusCode branch keeps
        // paging on the same endpoint and criteria as the last filter choice. For example, after
        // picking "0-5km", load-more calls getTaskListFilter(false, filter) with that distance
        // entry.
        mDataBind.listSmartRefresh.refresh {
            if (statusCode == 0){
                mViewModel.getTaskList(true)
            }else{
                mViewModel.getTaskListFilter(true,filter)
            }
        }.loadMore {
            if (statusCode == 0){
                mViewModel.getTaskList(false)
            }else{
                mViewModel.getTaskListFilter(false,filter)
            }
        }

        // Builds the cells in mTileContent order, so cell positions 0, 1 and 2 line up with the
        // when branches in taskSearchTitle.
        for (i in mTileContent) {
            val titleCell = AllModelBean()
            titleCell.taskTitle = i
            mTaskTitle.add(titleCell)
        }

        // Without a context the title adapter stays null. Every later use goes through ?., so
        // title updates are then skipped.
        mTwoTitleAdapter = context?.let { TwoTitleAdapter(it, mTaskTitle) }
        taskSearchTitle()

        // This button does one of two things. With both panels hidden, it flips between grid and
        // list. With either panel open, it only closes the panels, so that tap does not switch
        // modes.
        mDataBind.rlChartStyle.setOnClickListener {
            if (mDataBind.llClassificationLayout.visibility == View.GONE && mDataBind.llDistancePriceLayout.visibility == View.GONE) {
                if (!state) {
                    state = true
                    mDataBind.rlTaskDiagram.visibility = View.GONE
                    mDataBind.rlTaskList.visibility = View.VISIBLE
                    mDataBind.ivChartStyle.setImageResource(R.mipmap.ic_task_diagram)
                    System.out.println("赋值为：true")
                    mDisplaySwitch = true
                } else {
                    state = false
                    mDataBind.rlTaskDiagram.visibility = View.VISIBLE
                    mDataBind.rlTaskList.visibility = View.GONE
                    mDataBind.ivChartStyle.setImageResource(R.mipmap.ic_task_list)
                    System.out.println("赋值为：false")
                    mDisplaySwitch = true
                }

            } else {
                mDataBind.llClassificationLayout.visibility = View.GONE
                mDataBind.llDistancePriceLayout.visibility = View.GONE
                mDisplaySwitch = true
            }

        }
        // Both recycler views get their adapters here. The mode toggle only changes visibility,
        // which keeps scroll content in both views.
        diagramView()
        listView()

        // Both adapters open the same details screen, passing the tapped record's id.
        mTwoListAdapter.setOnItemClickListener { _, _, position ->
            startDetailsActivity(mTwoListAdapter.getItem(position).id)
        }
        mTwoFormAdapter.setOnItemClickListener { _, _, position ->
            startDetailsActivity(mTwoFormAdapter.getItem(position).id)
        }
    }

    /**
     * Taps on the background of either panel hide both panels. The click wiring goes through the
     * library's setOnclickNoRepeat extension.
     */
    override fun onBindViewClick() {
        setOnclickNoRepeat(mDataBind.llClassificationLayout,mDataBind.llDistancePriceLayout){
            when(it.id){
                R.id.llClassificationLayout->{   //分类点击时的空白区
                    mDataBind.llClassificationLayout.visibility = View.GONE
                    mDataBind.llDistancePriceLayout.visibility = View.GONE
                }
                R.id.llDistancePriceLayout->{    //距离点击时的空白区
                    mDataBind.llClassificationLayout.visibility = View.GONE
                    mDataBind.llDistancePriceLayout.visibility = View.GONE
                }
            }
        }

    }

    /**
     * Sends status 1 and the task id as extras, and starts the screen for result with request code
     * 1010.
     */
    private fun startDetailsActivity(id: Int) {
        val intent = Intent(context, TaskDetailsActivity::class.java)
        intent.putExtra("status", 1)
        intent.putExtra("id", id)
        startActivityForResult(intent, 1010)
    }

    /**
     * Lays the three title cells out in a 3-column grid with a 10-unit divider. A tap's position
     * picks the panel to open. Each branch runs only when AndroidUtil.isFastClick() returns true.
     */
    private fun taskSearchTitle() {
        mDataBind.rlvTaskTitle.apply {
            grid(3)
            divider {
                setDivider(10, true)
            }
            adapter = mTwoTitleAdapter
        }
        mTwoTitleAdapter?.setItemOnClickListener(object : TwoTitleAdapter.itemOnClickListener {
            override fun itemClick(position: Int) {
                when (position) {
                    0 -> {
                        if (AndroidUtil.isFastClick()) {
                            // With no categories loaded yet, getFilterList is requested, and the
                            // observer in onRequestSuccess fills and wires the panel when data
                            // arrives. With data loaded and mDisplaySwitch still false, the panel
                            // is rebuilt from listData at once. In every case the category panel
                            // is shown and the distance/price panel is hidden.
                            if (!mDisplaySwitch || listData.size == 0) {
                                if (listData.size == 0) {
                                    mViewModel.getFilterList()
                                } else {
                                    mTaskOneLevelsAdapter.setNewInstance(listData.toMutableList())
                                    mClassificationList()
                                }
                            }
                            mDataBind.llClassificationLayout.visibility = View.VISIBLE
                            mDataBind.llDistancePriceLayout.visibility = View.GONE

                        }

                    }

                    1 -> {
                        if (AndroidUtil.isFastClick()) {
                            // Distance (1) and price (2) share llDistancePriceLayout.
                            // mDistancePriceList rebuilds its adapter with the option list for
                            // that cell each time, so one panel serves both dimensions.
                            mDistancePriceList(1)
                            mDataBind.llClassificationLayout.visibility = View.GONE
                            mDataBind.llDistancePriceLayout.visibility = View.VISIBLE
                            mDisplaySwitch = true

                        }
                    }
                    2 -> {
                        if (AndroidUtil.isFastClick()) {
                            mDistancePriceList(2)
                            mDataBind.llClassificationLayout.visibility = View.GONE
                            mDataBind.llDistancePriceLayout.visibility = View.VISIBLE
                            mDisplaySwitch = true

                        }
                    }

                }
            }
        })
    }

    private fun classificationDialog() {
        mPopupWindow = PopupWindow(mActivity)
        mPopupWindow?.width = ViewGroup.LayoutParams.MATCH_PARENT
        mPopupWindow?.height = ViewGroup.LayoutParams.MATCH_PARENT
        val mView = LayoutInflater.from(mActivity).inflate(R.layout.pop_task_classification, null)
        itemView(mView)
        mPopupWindow?.apply {
            contentView = mView
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            isFocusable = true
            isTouchable = true
            isOutsideTouchable = true
        }
        mPopupWindow?.showAsDropDown(mDataBind.llTaskTitle)
    }

    private fun itemView(mView: View) {
        mView.findViewById<LinearLayout>(R.id.llOutermostLayout).setOnClickListener {
            mPopupWindow?.dismiss()
        }

        var mRecyclerViewOne = mView.findViewById<RecyclerView>(R.id.rlvClassificationOne)
        var mRecyclerViewTwo = mView.findViewById<RecyclerView>(R.id.rlvClassificationTwo)
        mRecyclerViewOne.layoutManager = LinearLayoutManager(mActivity)
        mRecyclerViewTwo.layoutManager = LinearLayoutManager(mActivity)
        mRecyclerViewOne.layoutManager = LinearLayoutManager(mActivity)
        mRecyclerViewOne.setHasFixedSize(true)
        mRecyclerViewOne.adapter = mTaskOneLevelsAdapter
        mTaskOneLevelsAdapter.setOnItemClickListener { _, _, position ->
            println("statusCode: $statusCode")
            when (statusCode) {
                0 -> {
                    val mDatas = listData[position].items
                    mRecyclerViewTwo.apply {
                        layoutManager = LinearLayoutManager(mActivity)
                        adapter = TaskTwoLevelsAdapter(mActivity, mDatas)
                    }
                    (mRecyclerViewTwo.adapter as TaskTwoLevelsAdapter).setOnItemClickListener { _, _, i ->
                        val item = listData[position].items[i]
                        when (item.name) {
                            "全部" -> {
                                if(position==0){
                                    mViewModel.getTaskList(true)
                                }else{
                                    filter = GsonTojson(item.id)
                                    mViewModel.getTaskListFilter(true, filter)
                                }

                                Handler().postDelayed({
                                    when (position) {
                                        0 -> {
                                            mTaskTitle[0].clickStatus = false
                                            mTaskTitle[0].taskTitle = "分类"
                                        }
                                        else -> {
                                            mTaskTitle[0].clickStatus = true
                                            mTaskTitle[0].taskTitle =
                                                listData[position].name
                                        }
                                    }
                                    mTwoTitleAdapter?.notifyDataSetChanged()
                                    mDataBind.llClassificationLayout.visibility = View.GONE
                                    mDataBind.llDistancePriceLayout.visibility = View.GONE
                                }, 200)
                            }
                            else -> {
                                filter = GsonTojson(listData[position].items[i].id)
                                println("2level: $filter")
                                mViewModel.getTaskListFilter(true, filter)
                                statusCode = 1
                                Handler().postDelayed({
                                    mTaskTitle[0].clickStatus = true
                                    mTaskTitle[0].taskTitle = listData[position].items[i].name
                                    mTwoTitleAdapter?.notifyDataSetChanged()
                                    mDataBind.llClassificationLayout.visibility = View.GONE
                                    mDataBind.llDistancePriceLayout.visibility = View.GONE
                                }, 200)

                            }

                        }

                    }
                }

            }

        }

    }

    /**
     * Drives the inline two-level category picker. The left list shows listData, and tapping a
     * parent fills the right list with that parent's items. It runs after every filter-list
     * response and on reuse from the title tap, each time replacing the click listeners.
     */
    private fun mClassificationList() {
        mDataBind.rlvClassificationOne.apply {
            layoutManager = LinearLayoutManager(mActivity)
            mDataBind.rlvClassificationTwo.layoutManager = LinearLayoutManager(mActivity)
            mDataBind.rlvClassificationOne.layoutManager = LinearLayoutManager(
                mActivity
            )
            setHasFixedSize(true)
            adapter = mTaskOneLevelsAdapter
            mTaskOneLevelsAdapter.setOnItemClickListener { _, _, position ->
                val mDatas = listData[position].items
                mDataBind.rlvClassificationTwo.apply {
                    layoutManager = LinearLayoutManager(mActivity)
                    adapter = context?.let {TaskTwoLevelsAdapter(it, mDatas)}
                }
                (mDataBind.rlvClassificationTwo.adapter as TaskTwoLevelsAdapter).setOnItemClickListener { _, _, i ->
                    val item = listData[position].items[i]
                    // The "全部" child means the whole parent category. Any other child filters by
                    // that child alone.
                    when (item.name) {
                        "全部" -> {
                            // Position 0 is the "不限" entry, which drops the category entry and
                            // requests with the remaining filters, or the unfiltered list when none
                            // remain. Any other position filters by the "全部" item's id.
                            if(position==0){
                                this@TabTaskFragment.filterEntries.removeAll { it.mark == 1 }
                                filter = Gson().toJson(this@TabTaskFragment.filterEntries)
                                statusCode = if (this@TabTaskFragment.filterEntries.isEmpty()) 0 else 1
                                if (statusCode == 0) {
                                    mViewModel.getTaskList(true)
                                } else {
                                    mViewModel.getTaskListFilter(true, filter)
                                }
                            }else{
                                filter = GsonTojson(item.id)
                                mViewModel.getTaskListFilter(true, filter)
                                statusCode = 1
                            }

                            // After 200 ms, title cell 0 is updated and both panels are hidden.
                            // Position 0 resets the cell to "分类" with clickStatus false. Any other
                            // parent shows the parent's name, so picking "全部" under a parent
                            // labels the cell with that parent.
                            Handler().postDelayed({
                                when (position) {
                                    0 -> {
                                        mTaskTitle[0].clickStatus = false
                                        mTaskTitle[0].taskTitle = "分类"
                                    }
                                    else -> {
                                        mTaskTitle[0].clickStatus = true
                                        mTaskTitle[0].taskTitle = listData[position].name
                                    }
                                }
                                mTwoTitleAdapter?.notifyDataSetChanged()
                                mDataBind.llClassificationLayout.visibility = View.GONE
                                mDataBind.llDistancePriceLayout.visibility = View.GONE
                            }, 200)
                        }
                        else -> {
                            // Replaces only the category entry. For example, with "0-5km" already
                            // chosen, filterEntries ends as [distance entry, category entry], and
                            // both go into the request.
                            filter = GsonTojson(listData[position].items[i].id)
                            println("2level: $filter")
                            mViewModel.getTaskListFilter(true, filter)
                            statusCode = 1
                            // The title cell shows the child's own name, not the parent's as in
                            // the "全部" branch.
                            Handler().postDelayed({
                                mTaskTitle[0].clickStatus = true
                                mTaskTitle[0].taskTitle = listData[position].items[i].name
                                mTwoTitleAdapter?.notifyDataSetChanged()
                                mDataBind.llClassificationLayout.visibility = View.GONE
                                mDataBind.llDistancePriceLayout.visibility = View.GONE
                            }, 200)
                        }
                    }
                }

            }
        }
    }

    /**
     * Keeps one category entry (mark 1) in filterEntries. It drops the earlier one, appends {name:
     * "productCategoryId", value: id, mark: 1} and returns the whole list as JSON, so any distance
     * (mark 2) or price (mark 3) entries already chosen stay in the filter.
     */
    internal fun GsonTojson(id: Int): String {
        try {
            for (i in filterEntries.indices) {
                if (filterEntries[i].mark == 1) {
                    filterEntries.removeAt(i)
                }
            }
        } catch (e: Exception) {
        }
        val categoryFilter = TaskFilterBean()
        categoryFilter.name = "productCategoryId"
        categoryFilter.value = id
        categoryFilter.mark = 1
        // Appended at the tail, so after a change the category entry follows any range entries in
        // the JSON array.
        filterEntries.add(categoryFilter)
        return Gson().toJson(filterEntries)

    }

    private fun distancePriceDialog(stateCode: Int){
        mPopupWindow = PopupWindow(mActivity)
        mPopupWindow?.width = ViewGroup.LayoutParams.MATCH_PARENT
        mPopupWindow?.height = ViewGroup.LayoutParams.MATCH_PARENT
        val mView = LayoutInflater.from(mActivity).inflate(R.layout.pop_task_distanceprice,null)
        itemView(mView,stateCode)
        mPopupWindow?.apply {
            contentView = mView
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            isFocusable = true
            isTouchable = true
            isOutsideTouchable = true
        }
        mPopupWindow?.showAsDropDown(mDataBind.llTaskTitle)


    }

    /**
     * Builds the option list for the distance (stateCode 1) or price (stateCode 2) panel. Each
     * array index matches a when branch in the click listener, and the same index supplies the
     * title label.
     */
    private fun mDistancePriceList(stateCode: Int) {
        val distanceList = arrayOf("不限", "0-5km", "5-10km", "10km以上")
        val priceList = arrayOf("不限", "0~50元", "50~200元","200~500元","500元以上")
        mDataBind.rlvDistancePrice.layoutManager = LinearLayoutManager(mActivity)
        if(stateCode==1){
            mTwoDistancePriceAdapter = TwoDistancePriceAdapter(mActivity, distanceList)
        }else{
            mTwoDistancePriceAdapter = TwoDistancePriceAdapter(mActivity, priceList)
        }

        mDataBind.rlvDistancePrice.adapter = mTwoDistancePriceAdapter
        mTwoDistancePriceAdapter?.setItemOnClickListener(object : TwoDistancePriceAdapter.itemOnClickListener {
            override fun itemClick(position: Int) {
            // The panel closes before the request. statusCode becomes 1 for every option,
            // including "不限", so paging stays on getTaskListFilter even when filterEntries is left
            // empty and filter serialises to [].
            mDataBind.llDistancePriceLayout.visibility = View.GONE
            statusCode = 1
            if(stateCode==1){
                when(position){
                    0->{
                        try {
                            for (i in filterEntries.indices) {
                                if (filterEntries[i].mark == 2) {
                                    filterEntries.removeAt(i)
                                }
                            }
                        } catch (e: Exception) {
                        }

                        // "不限" removes this dimension's entry, re-requests with whatever criteria
                        // remain, and resets the title cell to its default label with clickStatus
                        // false.
                        filter = Gson().toJson(filterEntries)
                        mViewModel.getTaskListFilter(true, filter)
                        mTaskTitle[stateCode].clickStatus = false
                        mTaskTitle[stateCode].taskTitle = "距离"
                    }
                    1->{
                        // Range options pass the upper bound first. Position 1 gives beginValue
                        // "0" and endValue "5" for 0-5km. Position 3 ("10km以上") has no upper
                        // bound.
                        filter = distancePricejson("distance","5","0",2)
                        mViewModel.getTaskListFilter(true, filter)
                        mTaskTitle[stateCode].clickStatus = true
                        mTaskTitle[stateCode].taskTitle = distanceList[position]
                    }
                    2->{
                        filter = distancePricejson("distance","10","5",2)
                        mViewModel.getTaskListFilter(true, filter)
                        mTaskTitle[stateCode].clickStatus = true
                        mTaskTitle[stateCode].taskTitle = distanceList[position]
                    }
                    3->{
                        filter = distancePricejson("distance","","10",2)
                        mViewModel.getTaskListFilter(true, filter)
                        mTaskTitle[stateCode].clickStatus = true
                        mTaskTitle[stateCode].taskTitle = distanceList[position]
                    }
                }
                // Redraws the title row so cell 1 shows the new label and highlight state.
                mTwoTitleAdapter?.notifyDataSetChanged()
            }else{
                when(position){
                    0->{
                        try {
                            for (i in filterEntries.indices) {
                                if (filterEntries[i].mark == 3) {
                                    filterEntries.removeAt(i)
                                }
                            }
                        } catch (e: Exception) {
                        }

                        // Same clearing rule as the distance branch, here for mark 3, with the
                        // title cell reset to "价格".
                        filter = Gson().toJson(filterEntries)
                        mViewModel.getTaskListFilter(true, filter)
                        mTaskTitle[stateCode].clickStatus = false
                        mTaskTitle[stateCode].taskTitle = "价格"
                    }
                    1->{
                        // Price positions map to bounds as (begin, end): 1 → (0, 50), 2 → (50,
                        // 200), 3 → (200, 500), 4 → (500, open). For example, position 4 calls
                        // distancePricejson("price", "", "500", 3), which stores beginValue "500"
                        // and an empty endValue, and the cell reads "500元以上".
                        filter = distancePricejson("price","50","0",3)
                        mViewModel.getTaskListFilter(true, filter)
                        mTaskTitle[stateCode].clickStatus = true
                        mTaskTitle[stateCode].taskTitle = priceList[position]
                    }
                    2->{
                        filter = distancePricejson("price","200","50",3)
                        mViewModel.getTaskListFilter(true, filter)
                        mTaskTitle[stateCode].clickStatus = true
                        mTaskTitle[stateCode].taskTitle = priceList[position]
                    }
                    3->{
                        filter = distancePricejson("price","500","200",3)
                        mViewModel.getTaskListFilter(true, filter)
                        mTaskTitle[stateCode].clickStatus = true
                        mTaskTitle[stateCode].taskTitle = priceList[position]
                    }
                    4->{
                        filter = distancePricejson("price","","500",3)
                        mViewModel.getTaskListFilter(true, filter)
                        mTaskTitle[stateCode].clickStatus = true
                        mTaskTitle[stateCode].taskTitle = priceList[position]
                    }
                }
                // Redraws the title row so cell 2 shows the chosen price label.
                mTwoTitleAdapter?.notifyDataSetChanged()
            }


            }
        })

    }

    private fun itemView(mView: View,stateCode: Int) {
        val distanceList = arrayOf("不限", "0-5km", "5-10km", "10km以上")
        val priceList = arrayOf("不限", "0~50元", "50~200元","200~500元","500元以上")
        mView.findViewById<LinearLayout>(R.id.llOutermostLayout).setOnClickListener {
            mPopupWindow?.dismiss()
        }
        var mRecyclerView = mView.findViewById<RecyclerView>(R.id.rlvDistancePrice)
        mRecyclerView.layoutManager = LinearLayoutManager(mActivity)
        if(stateCode==1){
            mTwoDistancePriceAdapter = TwoDistancePriceAdapter(mActivity, distanceList)
        }else{
            mTwoDistancePriceAdapter = TwoDistancePriceAdapter(mActivity, priceList)
        }
        mRecyclerView.adapter = mTwoDistancePriceAdapter
        mTwoDistancePriceAdapter?.setItemOnClickListener(object : TwoDistancePriceAdapter.itemOnClickListener {
            override fun itemClick(position: Int) {
            mPopupWindow?.dismiss()
            statusCode = 1
            if(stateCode==1){
                when(position){
                    0->{
                        try {
                            for (i in filterEntries.indices) {
                                if (filterEntries[i].mark == 2) {
                                    filterEntries.removeAt(i)
                                }
                            }
                        } catch (e: Exception) {
                        }

                        filter = Gson().toJson(filterEntries)
                        mViewModel.getTaskListFilter(true, filter)
                        mTaskTitle[stateCode].clickStatus = false
                        mTaskTitle[stateCode].taskTitle = "距离"
                    }
                    1->{
                        filter = distancePricejson("distance","5","0",2)
                        mViewModel.getTaskListFilter(true, filter)
                        mTaskTitle[stateCode].clickStatus = true
                        mTaskTitle[stateCode].taskTitle = distanceList[position]
                    }
                    2->{
                        filter = distancePricejson("distance","10","5",2)
                        mViewModel.getTaskListFilter(true, filter)
                        mTaskTitle[stateCode].clickStatus = true
                        mTaskTitle[stateCode].taskTitle = distanceList[position]
                    }
                    3->{
                        filter = distancePricejson("distance","","10",2)
                        mViewModel.getTaskListFilter(true, filter)
                        mTaskTitle[stateCode].clickStatus = true
                        mTaskTitle[stateCode].taskTitle = distanceList[position]
                    }
                }
                mTwoTitleAdapter?.notifyDataSetChanged()
            }else{
                when(position){
                    0->{
                        try {
                            for (i in filterEntries.indices) {
                                if (filterEntries[i].mark == 3) {
                                    filterEntries.removeAt(i)
                                }
                            }
                        } catch (e: Exception) {
                        }

                        filter = Gson().toJson(filterEntries)
                        mViewModel.getTaskListFilter(true, filter)
                        mTaskTitle[stateCode].clickStatus = false
                        mTaskTitle[stateCode].taskTitle = "价格"
                    }
                    1->{
                        filter = distancePricejson("price","50","0",3)
                        mViewModel.getTaskListFilter(true, filter)
                        mTaskTitle[stateCode].clickStatus = true
                        mTaskTitle[stateCode].taskTitle = priceList[position]
                    }
                    2->{
                        filter = distancePricejson("price","200","50",3)
                        mViewModel.getTaskListFilter(true, filter)
                        mTaskTitle[stateCode].clickStatus = true
                        mTaskTitle[stateCode].taskTitle = priceList[position]
                    }
                    3->{
                        filter = distancePricejson("price","500","200",3)
                        mViewModel.getTaskListFilter(true, filter)
                        mTaskTitle[stateCode].clickStatus = true
                        mTaskTitle[stateCode].taskTitle = priceList[position]
                    }
                    4->{
                        filter = distancePricejson("price","","500",3)
                        mViewModel.getTaskListFilter(true, filter)
                        mTaskTitle[stateCode].clickStatus = true
                        mTaskTitle[stateCode].taskTitle = priceList[position]
                    }
                }
                mTwoTitleAdapter?.notifyDataSetChanged()
            }

            }
        })

    }

    /**
     * Replaces the entry with the given mark (2 distance, 3 price) and returns all of filterEntries as
     * JSON. Note that endValue comes before beginValue. For example, ("distance", "10", "5", 2)
     * adds {name: "distance", beginValue: "5", endValue: "10", mark: 2}. An open upper bound is
     * passed as an empty endValue.
     */
    private fun distancePricejson(name:String,endValue:String,beginValue:String,mark:Int):String{
        // Uses the same per-mark replacement as GsonTojson. Because the mark is a parameter, this
        // one method serves both distance and price.
        try {
            for (i in filterEntries.indices) {
                if (filterEntries[i].mark == mark) {
                    filterEntries.removeAt(i)
                }
            }
        } catch (e: Exception) {
        }
        val rangeFilter = TaskFilterBean()
        rangeFilter.name = name
        rangeFilter.endValue = endValue
        rangeFilter.beginValue = beginValue
        rangeFilter.mark = mark
        filterEntries.add(rangeFilter)
        return Gson().toJson(filterEntries)
    }

    /**
     * Grid mode: a two-column vertical staggered grid with GridItemDecoration spacing of 4.getDp()
     * and 6.getDp().
     */
    private fun diagramView() {
        mDataBind.rlvDiagram.apply {
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            setHasFixedSize(true)
            addItemDecoration(
                GridItemDecoration(4.getDp(), 6.getDp())
            )
            adapter = mTwoFormAdapter
        }
    }

    /**
     * List mode: a single vertical column with 12.getDp() spacing on both axes.
     */
    private fun listView() {
        mDataBind.rlvList.apply {
            layoutManager = LinearLayoutManager(mActivity)
            setHasFixedSize(true)
            addItemDecoration(
                SpaceItemDecoration(
                    12.getDp(),
                    12.getDp()
                )
            )

            adapter = mTwoListAdapter
        }
    }

    /**
     * The first load and a retry share one path, so both start from the unfiltered first page.
     */
    override fun lazyLoadData() {
        onLoadRetry()
    }

    /**
     * Registers both observers with this fragment as lifecycle owner. Every later list or filter
     * response arrives here.
     */
    override fun onRequestSuccess() {

        mViewModel.taskListData.observe(this) {
            // Only an empty first page shows llEmptyPage and stops the refresh spinner. An empty
            // later page takes the else branch, and loadListSuccess handles it with the current
            // page number.
            if (it.records.size == 0 && mViewModel.page == 1) {
                mDataBind.listSmartRefresh.finishRefresh()
                mDataBind.llEmptyPage.visibility = View.VISIBLE
                mDataBind.llDiagramList.visibility = View.GONE
            } else {
                mDataBind.llEmptyPage.visibility = View.GONE
                mDataBind.llDiagramList.visibility = View.VISIBLE
                // Both adapters get the same records and the same refresh layout, so grid and list
                // stay in step whichever one is visible.
                mTwoFormAdapter.loadListSuccess(
                    mViewModel.page, it.records, mDataBind.listSmartRefresh
                )
                mTwoListAdapter.loadListSuccess(
                    mViewModel.page, it.records, mDataBind.listSmartRefresh
                )

            }
        }

        /**
         * 筛选列表
         */
        mViewModel.taskFilterListData.observe(this) {
            // The payload's toString() is parsed as a JSON array of LJProductCategory.
            val list =
                Gson().fromJson<ArrayList<LJProductCategory>>(
                    it.toString(),
                    object : TypeToken<ArrayList<LJProductCategory>>() {}.type
                )
            // Appends rather than replaces, so each response adds to what earlier responses left
            // in mProductCategory.
            for(i in 0 until list.size){
                mProductCategory.add(list[i])
            }
            // After this line, listData and mProductCategory are the same list. The insert below
            // therefore lands in both, and later responses append after the existing header.
            listData = mProductCategory

            // The "不限" header is added at index 0 when it is not already there.
            when {
                listData.firstOrNull()?.name != "不限" -> {
                    val allData = LJProductCategory(
                        name = "不限"
                    )
                    allData.apply {
                        items = ArrayList()
                    }
                    // Index 0 is this synthetic entry with an empty items list. The category click
                    // handlers treat position 0 as "no category" and reload without a category.
                    listData.add(0,allData)

                }
            }
            // The adapter gets a copy of listData. Positions still match listData because the copy
            // keeps the same order.
            mTaskOneLevelsAdapter.setNewInstance(listData.toMutableList())
            // Wires the inline panel's click listeners to the freshly loaded tree. This is what
            // makes a first category tap usable once getFilterList answers.
            mClassificationList()


        }

    }

    /**
     * Stops both the refresh and the load-more indicators, so neither spinner keeps running after
     * a failed request.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        mDataBind.listSmartRefresh.finishRefresh()
        mDataBind.listSmartRefresh.finishLoadMore(false)
    }

    /**
     * Always the plain task list with two true flags, whatever filter or statusCode was last set.
     */
    override fun onLoadRetry() {
        mViewModel.getTaskList(true, true)
    }

    /**
     * Only what 1004 is handled, by hiding both filter panels. Other codes are ignored.
     */
    override fun <T : Any?> update(what: Int, t: T) {
        when (what) {
            1004 -> {
                (t as Boolean)
                mDataBind.llClassificationLayout.visibility = View.GONE
                mDataBind.llDistancePriceLayout.visibility = View.GONE
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters after super.onDestroy(), undoing the addObserver from initView.
        NoticeObserver.getInstance().removeObserver(this)
    }


}
