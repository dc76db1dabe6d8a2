/*
 * Shows a task list that can be filtered by category, distance and price, and switched between a
 * two-column card grid and a linear list. Startup runs through onLoadRetry, which fetches
 * categories. The categoryListData observer then applies the category passed in the Intent and
 * sends the first task request. Each filter tap replaces one entry in filterEntries, keyed by mark
 * (1 category, 2 distance, 3 price), turns the whole list into the filter JSON and reloads;
 * statusCode then makes refresh and paging reuse that filter.
 */
package com.dramevex.baixu.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.google.gson.Gson
import com.dramevex.baixu.R
import com.dramevex.baixu.databinding.ActivityTaskBinding
import com.dramevex.baixu.ui.adapter.TaskOneLevelsAdapter
import com.dramevex.baixu.ui.adapter.TaskSecondLevelsAdapter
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
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.divider
import com.dramevex.library.common.ext.dp
import com.dramevex.library.common.ext.getColorExt
import com.dramevex.library.common.ext.grid
import com.dramevex.library.common.ext.loadListSuccess
import com.dramevex.library.common.ext.loadMore
import com.dramevex.library.common.ext.refresh
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.common.util.GridItemDecoration
import com.dramevex.library.common.util.SpaceItemDecoration
import com.dramevex.library.common.util.decoration.DividerOrientation
import com.dramevex.library.net.entity.base.LoadStatusEntity

import java.util.ArrayList

//任务列表
class TaskActivity : BaseDbActivity<TaskFragmentVM, ActivityTaskBinding>() {

    /**
     * Category name from the Intent, compared with first-level names when enterState is 1 and
     * checked for "全部" otherwise.
     */
    private var name: String = ""
    /**
     * Second-level category id from the Intent, default 0, matched against item ids when
     * enterState isn't 1 and name isn't "全部".
     */
    private var id = 0
    /**
     * Chooses how the categoryListData observer turns name and id into the first request: 1
     * matches a first-level name, any other value uses "全部" or a second-level id.
     */
    private var enterState = 0
    /**
     * Chart-style toggle: true after a tap that showed rlTaskList, false after one that showed
     * rlTaskDiagram.
     */
    private var state: Boolean = false
    /**
     * Starts false and is set to true by distance, price and chart-style taps; nothing sets it
     * back to false.
     */
    private var mDisplaySwitch : Boolean = false
    /**
     * Rebuilt on every distance or price tap, holding whichever option list that tap chose.
     */
    private var mTwoDistancePriceAdapter: TwoDistancePriceAdapter? = null

    /**
     * Reads the Intent extras first, because the category observer reads them. Then it wires
     * refresh and paging, builds the title cells that later code indexes into, and sets up both
     * result lists before onLoadRetry starts the category fetch.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.hideTitleBar()
        name = intent.getStringExtra("name")
        id = intent.getIntExtra("id", 0)
        enterState = intent.getIntExtra("enterState", 0)
        //下拉刷新
        mDataBind.listSmartRefresh.refresh {
            // statusCode 0 refreshes without a filter. After any filter tap sets it to 1, refresh
            // resends the last filter JSON until the observer's "全部" path sets it back to 0.
            if (statusCode == 0){
                mViewModel.getTaskList(true)
            } else {
                mViewModel.getTaskListFilterNullLoading(true,filter)
            }
            // finishRefresh runs right after the request is sent, not when its result arrives.
            mDataBind.listSmartRefresh.finishRefresh()
        }
        //上拉加载
        mDataBind.listSmartRefresh.loadMore {
            // Paging uses the same statusCode split as refresh, passing false instead of true.
            if (statusCode == 0){
                mViewModel.getTaskList(false)
            } else {
                mViewModel.getTaskListFilterNullLoading(false,filter)
            }
            mDataBind.listSmartRefresh.finishLoadMore()
        }
        // The order here (0 分类, 1 距离, 2 价格) is what mTaskTitle[0] and mTaskTitle[stateCode] rely
        // on later.
        for ( i in 0 until mTileContent.size){
            val titleCell = AllModelBean()
            titleCell.taskTitle = mTileContent[i]
            mTaskTitle.add(titleCell)
        }
        // Created before taskSearchTitle, which attaches it to rlvTaskTitle and sets its click
        // listener.
        mTwoTitleAdapter = TwoTitleAdapter(this@TaskActivity,mTaskTitle)
        //任务Adapter
        taskSearchTitle()
        diagramView()
        listView()
        //点击进入任务
        mTwoListAdapter.setOnItemClickListener { _, _, position ->
            startDetailsActivity(mTwoListAdapter.getItem(position).id)
        }

        // Both display styles open the same details screen with the tapped record's id.
        mTwoFormAdapter.setOnItemClickListener { _, _, position ->
            startDetailsActivity(mTwoFormAdapter.getItem(position).id)
        }
        // Called here at startup, not only after an error. The category fetch it starts leads to
        // the first task request through the categoryListData observer.
        onLoadRetry()
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(mDataBind.rlGoBack, mDataBind.llClassificationLayout, mDataBind.llDistancePriceLayout, mDataBind.rlChartStyle) {
            when (it.id) {
                R.id.rlGoBack -> finish()
                // Tapping an open panel's own layout closes both panels and leaves every filter
                // unchanged.
                R.id.llClassificationLayout ->{
                    mDataBind.llClassificationLayout.visibility = View.GONE
                    mDataBind.llDistancePriceLayout.visibility = View.GONE
                }
                R.id.llDistancePriceLayout ->{
                    mDataBind.llClassificationLayout.visibility = View.GONE
                    mDataBind.llDistancePriceLayout.visibility = View.GONE
                }
                //点击了切换图表样式
                R.id.rlChartStyle -> {
                    // With a panel open, the first tap only closes the panels; the style switches
                    // on the next tap.
                    if (mDataBind.llClassificationLayout.visibility == View.GONE && mDataBind.llDistancePriceLayout.visibility == View.GONE){
                        if (state){
                            state = false
                            mDataBind.rlTaskDiagram.visibility = View.VISIBLE
                            mDataBind.rlTaskList.visibility = View.GONE
                            mDataBind.ivChartStyle.setImageResource(R.mipmap.ic_task_list)
                            println("赋值为：false")
                        } else {
                            state = true
                            mDataBind.rlTaskDiagram.visibility = View.GONE
                            mDataBind.rlTaskList.visibility = View.VISIBLE
                            mDataBind.ivChartStyle.setImageResource(R.mipmap.ic_task_diagram)
                            println("赋值为：true")
                        }
                    }else{
                        mDataBind.llClassificationLayout.visibility = View.GONE
                        mDataBind.llDistancePriceLayout.visibility = View.GONE
                    }
                    // Set in both branches, so after any chart-style tap the category case reuses
                    // the built panel.
                    mDisplaySwitch = true
                }
            }
        }
    }
    //进入详情界面
    private fun startDetailsActivity(id: Int) {
        // Sends status 1 and the task id, with request code 1010.
        val intent = Intent(this, TaskDetailsActivity::class.java)
        intent.putExtra("status", 1)
        intent.putExtra("id", id)
        startActivityForResult(intent, 1010)
    }

    //筛选
    private fun taskSearchTitle()  {
        // Three columns, one per title cell.
        mDataBind.rlvTaskTitle.grid(3)
            .divider {
                setColor(getColorExt(R.color.colorWhite))
                setDivider(5.dp)
                startVisible = true
                includeVisible = true
                orientation = DividerOrientation.GRID
            }.adapter = this@TaskActivity.mTwoTitleAdapter
            // Each case acts only when AndroidUtil.isFastClick() returns true.
            mTwoTitleAdapter?.setItemOnClickListener(object : TwoTitleAdapter.itemOnClickListener {
                override fun itemClick(position: Int) {
                    when (position) {
                        0 ->{
                            if (AndroidUtil.isFastClick()){
                                // Once mDisplaySwitch is true (after a distance or price tap or a
                                // chart-style tap), opening the category panel shows it as it was,
                                // without reloading or rebuilding the lists, once it has been built.
                                if (!mDisplaySwitch || mDataBind.rlvClassificationOne.adapter == null){
                                    // A fetched list only reaches the categoryListData observer,
                                    // which stores it without filling the panel. The lists are
                                    // filled on a later tap, once mProductCategory is non-empty.
                                    if (mProductCategory.size == 0){
                                        mViewModel.getCategoryListData()
                                    } else {
                                        // toMutableList gives the adapter its own list holding the
                                        // same LJProductCategory objects, so changes to staue and
                                        // items through either side show in both.
                                        mTaskOneLevelsAdapter.setNewInstance(mProductCategory.toMutableList())
                                        mClassificationList()
                                    }
                                }
                                //分类
                                mDataBind.llClassificationLayout.visibility = View.VISIBLE
                                mDataBind.llDistancePriceLayout.visibility = View.GONE
                            }
                        }
                        1 ->{
                            if (AndroidUtil.isFastClick()){
                                // stateCode 1 builds the distance options; their clicks later
                                // write mTaskTitle[1], the distance title.
                                mDistancePriceList(1)
                                //距离
                                mDataBind.llClassificationLayout.visibility = View.GONE
                                mDataBind.llDistancePriceLayout.visibility = View.VISIBLE
                                mDisplaySwitch  = true
                            }
                        }
                        2 ->{
                            if (AndroidUtil.isFastClick()){
                                //价格
                                mDistancePriceList(2)
                                mDataBind.llClassificationLayout.visibility = View.GONE
                                mDataBind.llDistancePriceLayout.visibility = View.VISIBLE
                                mDisplaySwitch  = true
                            }
                        }
                    }
                }
            })
    }


    //分类列表
    private fun mClassificationList() {
        //设置布局管理器
        mDataBind.rlvClassificationOne.layoutManager = LinearLayoutManager(this)
        mDataBind.rlvClassificationTwo.layoutManager = LinearLayoutManager(this)
        //创建布局管理器
        mDataBind.rlvClassificationOne.layoutManager = LinearLayoutManager(mDataBind.rlvClassificationOne.context)
        //将固定大小传递给一个Recycle View，提升性能
        mDataBind.rlvClassificationOne.setHasFixedSize(true)
        //设置adapter
        mDataBind.rlvClassificationOne.adapter = mTaskOneLevelsAdapter
        // Restores the second-level list for the first-level entry whose staue is true, so
        // reopening the panel shows the last chosen category's items.
        for (index in 0 until mTaskOneLevelsAdapter.data.size){
            if (mTaskOneLevelsAdapter.data[index].staue) {
                // positems becomes the category's own items list, so the "不限" entry inserted on a
                // first-level click stays in it when the panel is reopened.
                positems = mTaskOneLevelsAdapter.data[index].items
                val mTwoSecondLevelsAdapter = TaskSecondLevelsAdapter(this@TaskActivity, positems)
                //设置adapter
                mDataBind.rlvClassificationTwo.adapter = mTwoSecondLevelsAdapter
                //刷新Adapter集合
                mTwoSecondLevelsAdapter.notifyDataSetChanged()
                //二级分类点击事件
                mTwoSecondLevelsAdapter.setItemOnClickListener(object : TaskSecondLevelsAdapter.itemOnClickListener{
                    override fun itemClick(pos: Int) {
                        mDataBind.llClassificationLayout.visibility = View.GONE
                        // Moves refresh and paging onto the filter path.
                        statusCode = 1
                        // "不限" widens the filter to the parent category; any other item filters by
                        // its own id.
                        if (positems!![pos].name == "不限"){
                            try {
                                // Drops the category entry (mark 1) before the branch below
                                // decides whether to add one back.
                                for (i in 0 until filterEntries.size){
                                    if (filterEntries[i].mark == 1){
                                        filterEntries.removeAt(i)
                                    }
                                }
                            } catch (e: Exception) { }
                            // Example: picking "不限" under a first-level entry with id 7 removes
                            // the category entry, then GsonTojson(7) adds productCategoryId 7
                            // back. Only when the first level is also "不限" does the filter lose
                            // its category entry and the title return to "分类".
                            if (mTaskOneLevelsAdapter.data[index].name == "不限"){
                                mTaskTitle[0].clickStatus = false
                                mTaskTitle[0].taskTitle = "分类"
                                filter = Gson().toJson(filterEntries).toString()
                                mViewModel.getTaskListFilter(true,filter)
                            } else {
                                mTaskTitle[0].clickStatus = true
                                mTaskTitle[0].taskTitle = mTaskOneLevelsAdapter.data[index].name
                                filter = GsonTojson(mTaskOneLevelsAdapter.data[index].id)
                                mViewModel.getTaskListFilter(true,filter)
                            }
                        } else {
                            mTaskTitle[0].clickStatus = true
                            mTaskTitle[0].taskTitle = positems!![pos].name
                            filter = GsonTojson(positems?.get(pos)?.id!!)
                            mViewModel.getTaskListFilter(true,filter)
                        }
                        //先把所有的选中取消
                        for (a in 0 until mTaskOneLevelsAdapter.data.size) {
                            // Clears clickStatus on every item of every category, so only the item
                            // marked just below stays selected.
                            for (b in 0 until mTaskOneLevelsAdapter.data[a].items.size) {
                                mTaskOneLevelsAdapter.data[a].items[b].clickStatus = false
                            }
                        }
                        // mProductCategory and the adapter data share LJProductCategory objects in
                        // the same order when the panel was filled from mProductCategory, so this
                        // marks the same entry.
                        mProductCategory[index].staue = true
                        mTaskOneLevelsAdapter.data[index].items[pos].clickStatus = true
                        mTwoSecondLevelsAdapter.notifyDataSetChanged()
                        // Redraws the title bar with the new category title or "分类".
                        mTwoTitleAdapter?.notifyDataSetChanged()
                    }
                })
            }
        }
        //一级分类点击事件
        mTaskOneLevelsAdapter.setOnItemClickListener { adapter, view, position ->
            try {
                // Takes the tapped category's own items list. The insert below changes that list
                // in place, so "不限" is added only once per category.
                positems = mTaskOneLevelsAdapter.data[position]?.items
                if (positems?.get(0)?.name!! != "不限"){
                    positems!!.add(0, ProductCategory(name = "不限"))
                }
                // The title follows the first-level tap at once, but no request is sent until a
                // second-level item is picked.
                if (mTaskOneLevelsAdapter.getItem(position).name == "不限"){
                    mTaskTitle[0].clickStatus = false
                    mTaskTitle[0].taskTitle = "分类"
                    mTwoTitleAdapter?.notifyDataSetChanged()
                }else{
                    mTaskTitle[0].clickStatus = true
                    mTaskTitle[0].taskTitle = mTaskOneLevelsAdapter.getItem(position).name
                    mTwoTitleAdapter?.notifyDataSetChanged()
                }
            }catch (e: Exception){
                println("此条暂无数据")
                // An empty items list makes get(0) above throw, so the "不限" entry is added here
                // instead, and the second-level panel never opens empty. A category without items
                // gets an empty list, the same one as positems.
                if (positems == null) {
                    // For a category whose items were null, the new list becomes both positems and
                    // the category's items, so later taps find the "不限" entry there.
                    positems = ArrayList()
                    mTaskOneLevelsAdapter.data[position].items = positems!!
                }
                positems!!.add(0, ProductCategory(name = "不限"))
            }
            // Clears staue on every entry and then sets it on the tapped one; mClassificationList
            // uses that flag to restore the panel.
            for (indexStatus in 0 until mTaskOneLevelsAdapter.data?.size!!) {
                mTaskOneLevelsAdapter.data[indexStatus].staue = false
            }
            mTaskOneLevelsAdapter.data[position].staue = true
            //刷新Adapter集合
            mTaskOneLevelsAdapter.notifyDataSetChanged()
            // A new second-level adapter is made on each tap. Its listener captures position, the
            // index of the tapped first-level entry.
            val mTwoSecondLevelsAdapter = TaskSecondLevelsAdapter(this@TaskActivity, positems)
            //设置adapter
            mDataBind.rlvClassificationTwo.adapter = mTwoSecondLevelsAdapter
            //刷新Adapter集合
            mTwoSecondLevelsAdapter.notifyDataSetChanged()
            //二级分类点击事件
            mTwoSecondLevelsAdapter.setItemOnClickListener(object : TaskSecondLevelsAdapter.itemOnClickListener{
                override fun itemClick(pos: Int) {
                    mDataBind.llClassificationLayout.visibility = View.GONE
                    statusCode = 1
                    // Same handling as the restore path, using position in place of index.
                    if (positems!![pos].name == "不限"){
                        try {
                            for (i in 0 until filterEntries.size){
                                if (filterEntries[i].mark == 1){
                                    filterEntries.removeAt(i)
                                }
                            }
                        } catch (e: Exception) { }
                        if (mTaskOneLevelsAdapter.data[position].name == "不限"){
                            mTaskTitle[0].clickStatus = false
                            mTaskTitle[0].taskTitle = "分类"
                            filter = Gson().toJson(filterEntries).toString()
                            mViewModel.getTaskListFilter(true,filter)
                        } else {
                            mTaskTitle[0].clickStatus = true
                            mTaskTitle[0].taskTitle = mTaskOneLevelsAdapter.data[position].name
                            filter = GsonTojson(mTaskOneLevelsAdapter.data[position].id)
                            mViewModel.getTaskListFilter(true,filter)
                        }

                    } else {
                        mTaskTitle[0].clickStatus = true
                        mTaskTitle[0].taskTitle = positems!![pos].name
                        filter = GsonTojson(positems?.get(pos)?.id!!)
                        mViewModel.getTaskListFilter(true,filter)
                    }
                    //先把所有的选中取消
                    for (a in 0 until mTaskOneLevelsAdapter.data.size) {
                        for (b in 0 until mTaskOneLevelsAdapter.data[a].items.size) {
                            mTaskOneLevelsAdapter.data[a].items[b].clickStatus = false
                        }
                    }
                    // Marks the tapped first-level entry through mProductCategory, which holds the
                    // same objects as the adapter data.
                    mProductCategory[position].staue = true
                    mTaskOneLevelsAdapter.data[position].items[pos].clickStatus = true
                    mTwoSecondLevelsAdapter.notifyDataSetChanged()
                    mTwoTitleAdapter?.notifyDataSetChanged()
                }
            })
        }
    }
    //替换分类筛选条件,返回筛选json
    fun GsonTojson(id: Int): String {
        // Drops any existing category entry (mark 1). If the loop throws, the exception is caught
        // and the new entry is still added.
        try {
            for (i in 0 until filterEntries.size){
                if (filterEntries[i].mark == 1){
                    filterEntries.removeAt(i)
                }
            }
        } catch (e: Exception) { }
        // Example: with a distance entry already present and id 7, the result is a JSON array with
        // the distance entry followed by a productCategoryId entry with value 7 and mark 1.
        val categoryFilter = TaskFilterBean()
        categoryFilter.name = "productCategoryId"
        categoryFilter.value = id
        categoryFilter.mark = 1
        filterEntries.add(categoryFilter)
        // Serializes every entry, so category, distance and price filters go out together in one
        // request.
        return Gson().toJson(filterEntries).toString()
    }


    //距离列表
    private fun mDistancePriceList(stateCode: Int) {
        // Option positions match the when cases below; index 0, "不限", clears that kind of filter.
        val distanceList = arrayOf("不限", "0-5km", "5-10km", "10km以上")
        val priceList = arrayOf("不限", "0~50元", "50~200元", "200~500元", "500元以上")
        //设置布局管理器
        mDataBind.rlvDistancePrice.layoutManager = LinearLayoutManager(this@TaskActivity)
        // The adapter is replaced on each tap, so the panel shows the options for the title just
        // tapped.
        if (stateCode == 1) {
            mTwoDistancePriceAdapter = TwoDistancePriceAdapter(this@TaskActivity, distanceList)
        } else {
            mTwoDistancePriceAdapter = TwoDistancePriceAdapter(this@TaskActivity,priceList)
        }
        //设置adapter
        mDataBind.rlvDistancePrice.adapter = mTwoDistancePriceAdapter
        //二级分类点击事件
        mTwoDistancePriceAdapter?.setItemOnClickListener(object : TwoDistancePriceAdapter.itemOnClickListener{
            override fun itemClick(position: Int) {
                mDataBind.llDistancePriceLayout.visibility = View.GONE
                // Set before the branch, so even choosing "不限" keeps later refreshes on the filter
                // path.
                statusCode = 1
                if (stateCode == 1){
                    when(position){
                        0->{
                            try {
                                // mark 2 is the distance entry.
                                for (i in 0 until filterEntries.size){
                                    if (filterEntries[i].mark == 2){
                                        filterEntries.removeAt(i)
                                    }
                                }
                            } catch (e: Exception) { }
                            filter = Gson().toJson(filterEntries).toString()
                            mViewModel.getTaskListFilter(true,filter)
                            // stateCode equals the title index, 1 for distance.
                            mTaskTitle[stateCode].clickStatus = false
                            mTaskTitle[stateCode].taskTitle = "距离"
                        }
                        1-> {
                            // Example: "0-5km" stores beginValue "0" and endValue "5" with mark 2,
                            // replacing any earlier distance choice.
                            filter = distancePricejson("distance","5","0",2)
                            mViewModel.getTaskListFilter(true,filter)
                            mTaskTitle[stateCode].clickStatus = true
                            mTaskTitle[stateCode].taskTitle = distanceList[position]
                        }
                        2->{
                            filter = distancePricejson("distance","10","5",2)
                            mViewModel.getTaskListFilter(true,filter)
                            mTaskTitle[stateCode].clickStatus = true
                            mTaskTitle[stateCode].taskTitle = distanceList[position]
                        }
                        3->{
                            // The last distance option passes only a beginValue, "10".
                            filter = distancePricejson("distance","", "10",2)
                            mViewModel.getTaskListFilter(true,filter)
                            mTaskTitle[stateCode].clickStatus = true
                            mTaskTitle[stateCode].taskTitle = distanceList[position]
                        }
                    }
                    mTwoTitleAdapter?.notifyDataSetChanged()
                } else {
                    when(position){
                        0->{
                            try {
                                for (i in 0 until filterEntries.size){
                                    // mark 3 is the price entry.
                                    if (filterEntries[i].mark == 3){
                                        filterEntries.removeAt(i)
                                    }
                                }
                            } catch (e: Exception) { }
                            filter = Gson().toJson(filterEntries).toString()
                            mViewModel.getTaskListFilter(true,filter)
                            mTaskTitle[stateCode].clickStatus = false
                            mTaskTitle[stateCode].taskTitle = "价格"
                        }
                        1-> {
                            filter = distancePricejson("price","50","0",3)
                            mViewModel.getTaskListFilter(true,filter)
                            mTaskTitle[stateCode].clickStatus = true
                            mTaskTitle[stateCode].taskTitle = priceList[position]
                        }
                        2->{
                            // Example: "50~200元" at position 2 stores beginValue "50" and endValue
                            // "200" with mark 3, and the price title shows "50~200元".
                            filter = distancePricejson("price","200","50",3)
                            mViewModel.getTaskListFilter(true,filter)
                            mTaskTitle[stateCode].clickStatus = true
                            mTaskTitle[stateCode].taskTitle = priceList[position]
                        }
                        3->{
                            filter = distancePricejson("price","500", "200",3)
                            mViewModel.getTaskListFilter(true,filter)
                            mTaskTitle[stateCode].clickStatus = true
                            mTaskTitle[stateCode].taskTitle = priceList[position]
                        }
                        4->{
                            // The last price option passes only a beginValue, "500".
                            filter = distancePricejson("price","", "500",3)
                            mViewModel.getTaskListFilter(true,filter)
                            mTaskTitle[stateCode].clickStatus = true
                            mTaskTitle[stateCode].taskTitle = priceList[position]
                        }
                    }
                    mTwoTitleAdapter?.notifyDataSetChanged()
                }
            }
        })
    }




    //替换同类筛选条件,返回筛选json
    private fun distancePricejson(name:String,endValue:String,beginValue: String,mark:Int): String {
        // Removes the previous entry with this mark, so each kind of filter holds one range.
        try {
            for (i in 0 until filterEntries.size){
                if (filterEntries[i].mark == mark){
                    filterEntries.removeAt(i)
                }
            }
        } catch (e: Exception) { }
        val rangeFilter = TaskFilterBean()
        rangeFilter.name = name
        // endValue comes before beginValue in the parameter list, so callers pass the upper bound
        // first.
        rangeFilter.endValue = endValue
        rangeFilter.beginValue = beginValue
        rangeFilter.mark = mark
        filterEntries.add(rangeFilter)
        return Gson().toJson(filterEntries).toString()
    }
//----以下为列表与图表逻辑
    private fun diagramView() {
        //设置列表样式
        mDataBind.rlvDiagram.layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        //将固定大小传递给一个Recycle View，提升性能
        mDataBind.rlvDiagram.setHasFixedSize(true)
        //RecyclerView的分隔线
        val p1: Int = 4.dp
        // p1 and p2 are handed to GridItemDecoration as they are.
        val p2: Int = 6.dp
        mDataBind.rlvDiagram.addItemDecoration(GridItemDecoration(p1, p2))
        //设置adapter
        mDataBind.rlvDiagram.adapter = mTwoFormAdapter
    }

    //列表数据
    private fun listView() {
        //设置布局管理器
        mDataBind.rlvList.layoutManager = LinearLayoutManager(mContext)
        //将固定大小传递给一个Recycle View，提升性能
        mDataBind.rlvList.setHasFixedSize(true)
        //给recycleView添加间隔
        mDataBind.rlvList.addItemDecoration(SpaceItemDecoration(12.dp, 12.dp))
        //设置adapter
        mDataBind.rlvList.adapter = mTwoListAdapter
    }


    /**
     * Registers both observers on the activity's lifecycle; all task and category results arrive
     * through them.
     */
    override fun onRequestSuccess() {
        mViewModel.taskListData.observe(this) {
            // An empty first page shows llEmptyPage. An empty later page goes to the else branch
            // and reaches both adapters.
            if (it.records.size == 0 && mViewModel.page == 1){
                mDataBind.listSmartRefresh.finishRefresh()
                mDataBind.llEmptyPage.visibility = View.VISIBLE
                mDataBind.llDiagramList.visibility = View.GONE
            } else {
                mDataBind.llEmptyPage.visibility = View.GONE
                mDataBind.llDiagramList.visibility = View.VISIBLE
                // Both adapters get the same page, so the style toggle shows the same data without
                // a new request.
                mTwoFormAdapter.loadListSuccess(mViewModel.page, it.records, mDataBind.listSmartRefresh)
                mTwoListAdapter.loadListSuccess(mViewModel.page, it.records, mDataBind.listSmartRefresh)
            }
            // Exactly 10 records turns load-more back on; any other count leaves the flag
            // unchanged here.
            if (it.records.size == 10){
                mDataBind.listSmartRefresh.setNoMoreData(false)
            }
        }
        //分类列表
        mViewModel.categoryListData.observe(this){
            // Keeps the observed list itself, so the "不限" insert below changes that same list.
            mProductCategory = it
            // The "不限" entry with an empty items list goes first when it is not already there.
            if (mProductCategory.firstOrNull()?.name != "不限") {
                val vModel = LJProductCategory(name = "不限")
                vModel.items = ArrayList()
                mProductCategory.add(0,vModel)
            }
            // With enterState 1, name picks a first-level category. The title shows name even when
            // no entry matches.
            if (enterState == 1){
                mTaskTitle[0].clickStatus = true
                mTaskTitle[0].taskTitle = name
                mTwoTitleAdapter?.notifyDataSetChanged()
                // Every entry whose name equals name sends its own filtered request.
                for (i in 0 until mProductCategory.size){
                    if (name == mProductCategory[i].name){
                        statusCode = 1
                        mProductCategory[i].staue = true
                        filter = GsonTojson(mProductCategory[i].id)
                        mViewModel.getTaskListFilter(true, filter)
                    }
                }
            } else {
                // "全部" sets statusCode to 0 and loads without a filter.
                if (name == "全部"){
                    statusCode = 0
                    mViewModel.getTaskList(true)
                } else {
                    // Otherwise id is looked up among every category's second-level items. If none
                    // matches, no task request is sent from here.
                    for ( a in 0 until mProductCategory.size){
                        for ( b in 0 until mProductCategory[a].items.size){
                            if (id == mProductCategory[a].items[b].id){
                                statusCode = 1
                                mTaskTitle[0].clickStatus = true
                                mTaskTitle[0].taskTitle = mProductCategory[a].items[b].name
                                mTwoTitleAdapter?.notifyDataSetChanged()
                                filter = GsonTojson(mProductCategory[a].items[b].id)
                                mViewModel.getTaskListFilter(true, filter)
                            }
                        }
                    }
                }
            }
        }
    }



    //加载失败
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Shows the failure's errorMessage.
        showMsg(loadStatus.errorMessage)
    }

    //加载重试
    override fun onLoadRetry() {
        // Runs at startup and on retry. Each result reruns the category observer, which applies
        // the Intent's category again.
        mViewModel.getCategoryListData(true)
    }

    var statusCode = 0 //1为进行了筛选重新刷新数据,0为默认刷新数据
    /**
     * The last filter JSON sent; refresh and paging reuse it while statusCode is 1.
     */
    var filter = ""
    /**
     * Filter entries keyed by mark: 1 category, 2 distance, 3 price.
     */
    private var filterEntries = ArrayList<TaskFilterBean>()
    /**
     * One cell per mTileContent entry; clickStatus and taskTitle drive the filter bar.
     */
    private var mTaskTitle = ArrayList<AllModelBean>()
    /**
     * The second-level list shown in the panel, the same list object as the chosen category's
     * items.
     */
    var positems : ArrayList<ProductCategory>? = ArrayList()
    /**
     * Replaced by each category result, with "不限" first.
     */
    var mProductCategory = ArrayList<LJProductCategory>()
    private var mTwoTitleAdapter: TwoTitleAdapter? = null

    private val mTileContent = arrayOf("分类", "距离", "价格")
    //返回Adapter
    private val mTwoFormAdapter: TwoFormAdapter by lazy { TwoFormAdapter(arrayListOf()) }
    /**
     * List-style result adapter; it gets the same records as the grid adapter.
     */
    private val mTwoListAdapter: TwoListAdapter by lazy { TwoListAdapter(arrayListOf()) }
    //一级分类Adapter
    val mTaskOneLevelsAdapter: TaskOneLevelsAdapter by lazy { TaskOneLevelsAdapter(arrayListOf()) }

}
