/*
 * Runs a job listing screen with a four-tab filter bar (category, distance, time, education) above
 * a list that supports refresh and load-more. Each filter choice is stored as one
 * DistanceTimeEducationBean in listFilter, identified by its mark. The whole list is serialized to
 * JSON in filter, which is passed to mViewModel.getPositionListConditionSearch and reused by
 * refresh and load-more once statusCode becomes 1. Category picks go through two stacked lists
 * plus the setSelectedlabel callback, while the other three tabs share one option list that
 * mDistancePriceList rebuilds. Observers registered in onRequestSuccess fill the category lists,
 * the job list and the publish button from view model data.
 */
package com.dramevex.baixu.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.dramevex.baixu.R
import com.dramevex.baixu.databinding.ActivityTalentRecruitmentBinding
import com.dramevex.baixu.ui.adapter.DistanceTimeCulturalLevelAdapter
import com.dramevex.baixu.ui.adapter.RecruitmentCategoriesOneAdapter
import com.dramevex.baixu.ui.adapter.RecruitmentCategoriesThteeAdapter
import com.dramevex.baixu.ui.adapter.RecruitmentCategoriesTwoAdapter
import com.dramevex.baixu.ui.adapter.RecruitmentListAdapter
import com.dramevex.baixu.ui.adapter.TwoTitleAdapter
import com.dramevex.baixu.util.AndroidUtil
import com.dramevex.baixu.viewmodel.AllModelBean
import com.dramevex.baixu.viewmodel.DistanceTimeEducationBean
import com.dramevex.baixu.viewmodel.PositionCategoryBean
import com.dramevex.baixu.viewmodel.model.work.LJPositionCategory
import com.dramevex.baixu.viewmodel.request.TalentRecruitmentVM
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.divider
import com.dramevex.library.common.ext.dp
import com.dramevex.library.common.ext.getColorExt
import com.dramevex.library.common.ext.grid
import com.dramevex.library.common.ext.loadListSuccess
import com.dramevex.library.common.ext.loadMore
import com.dramevex.library.common.ext.refresh
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.common.ext.toStartActivity
import com.dramevex.library.common.util.SpaceItemDecoration
import com.dramevex.library.common.util.decoration.DividerOrientation
import com.dramevex.library.net.entity.base.LoadStatusEntity

/**
 * Implements RecruitmentCategoriesThteeAdapter.OnlabelClickListener, so deeper category picks
 * arrive through setSelectedlabel and are turned into a category filter entry like the first-level
 * ones.
 */
class TalentRecruitmentActivity : BaseDbActivity<TalentRecruitmentVM, ActivityTalentRecruitmentBinding>(), RecruitmentCategoriesThteeAdapter.OnlabelClickListener {

    /**
     * Default tab labels, in tab order. A tab's index here is also its index in
     * listConditionSearchTitle and the stateCode given to mDistancePriceList: 1 is distance, 2 is
     * time and 3 is education, while 0 is the category tab.
     */
    private val mTileContent = arrayOf("分类", "距离", "时间", "学历")
    /**
     * 筛选功能
     */
    private var filter: String = ""
    /**
     * 0 makes refresh and load-more ask for the plain list. It is set to 1 in the distance, time
     * and education option handler and when a category search runs, and after that both use the
     * current filter.
     */
    private var statusCode: Int = 0
    /**
     *  记录一级标题的选中位置
     */
    private var mTitlePos: Int = 0

    /**
     * Active conditions. Entries are only added by filterString, which first removes any entry
     * with the same mark, so the list holds at most one entry per mark (1 category, 2 distance, 3
     * time, 4 education).
     */
    private var listFilter: ArrayList<DistanceTimeEducationBean> = ArrayList()

    /**
     * Category tree from the view model, after the observer has prepended a "不限" category and a
     * "不限" child to each item list. The first-level adapter receives a copy of this list made by
     * toMutableList, so positions match until the next emission.
     */
    private var listPositionCategory: ArrayList<LJPositionCategory> = ArrayList()

    /**
     * One AllModelBean per tab. Handlers change taskTitle and clickStatus here, then call
     * mTwoTitleAdapter.notifyDataSetChanged so the bar redraws.
     */
    private var listConditionSearchTitle: ArrayList<AllModelBean> = ArrayList()

    /**
     * Created in initView before mConditionSearchTitle uses it, so any access before initView runs
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mTwoTitleAdapter: TwoTitleAdapter

    /**
     * Starts empty. The listPosition observer fills it through loadListSuccess.
     */
    private val mRecruitmentListAdapter: RecruitmentListAdapter by lazy {
        RecruitmentListAdapter(arrayListOf())
    }

    /**
     * One adapter shared by the distance, time and education tabs. Its data is replaced each time
     * one of those tabs is opened.
     */
    private val mDistanceTimeCulturalLevelAdapter: DistanceTimeCulturalLevelAdapter by lazy {
        DistanceTimeCulturalLevelAdapter(arrayListOf())
    }

    /**
     * First-level categories, filled by the listPositionCategory observer.
     */
    private val mRecruitmentCategoriesOneAdapter: RecruitmentCategoriesOneAdapter by lazy {
        RecruitmentCategoriesOneAdapter(arrayListOf())
    }

    /**
     * Second-level categories. Its contents follow whichever first-level row was tapped last.
     */
    private val mRecruitmentCategoriesTwoAdapter: RecruitmentCategoriesTwoAdapter by lazy {
        RecruitmentCategoriesTwoAdapter(arrayListOf())
    }

    /**
     * Order matters here: the refresh listeners and tab beans are set up first, then each
     * RecyclerView gets its adapter, and only then does onLoadRetry start the first requests.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.hideTitleBar()
        //设置智能刷新控件的刷新和加载更多监听
        mDataBind.listSmartRefresh.refresh {
            // Chooses the plain list or the filtered list based on statusCode. true asks for the
            // first page again; the load-more branch below passes false.
            if (statusCode == 0) {
                mViewModel.getPositionList(true)
            } else {
                mViewModel.getPositionListCondition(true, filter)
            }
            //关闭刷新动画
            mDataBind.listSmartRefresh.finishRefresh()
        }
        mDataBind.listSmartRefresh.loadMore {
            if (statusCode == 0) {
                mViewModel.getPositionList(false)
            } else {
                mViewModel.getPositionListCondition(false, filter)
            }
            //关闭加载更多动画
            mDataBind.listSmartRefresh.finishLoadMore()
        }

        // Builds one title bean per label, so listConditionSearchTitle has exactly four entries,
        // at indices 0 to 3.
        for (i in mTileContent.indices) {
            val listTitle = AllModelBean()
            listTitle.taskTitle = mTileContent[i]
            listConditionSearchTitle.add(listTitle)
        }
        mTwoTitleAdapter = TwoTitleAdapter(mContext, listConditionSearchTitle)
        mConditionSearchTitle()
        listView()
        ListViewOne()
        ListViewTwo()
        onLoadRetry()
    }

    /**
     * Tapping either panel container itself closes both panels without changing any filter.
     */
    override fun onBindViewClick() {
        setOnclickNoRepeat(
            mDataBind.rlGoBack,
            mDataBind.ivReleaseRecruitment,
            mDataBind.llRecClassificationLayout,
            mDataBind.llRecDistanceTimeEducationLayout
        ) {
            when (it.id) {
                R.id.ivReleaseRecruitment -> {
                    toStartActivity(PublishRecruitmentActivity::class.java)
                }
                R.id.llRecClassificationLayout -> {
                    mDataBind.llRecClassificationLayout.visibility = View.GONE
                    mDataBind.llRecDistanceTimeEducationLayout.visibility = View.GONE
                }
                R.id.llRecDistanceTimeEducationLayout -> {
                    mDataBind.llRecClassificationLayout.visibility = View.GONE
                    mDataBind.llRecDistanceTimeEducationLayout.visibility = View.GONE
                }
                R.id.rlGoBack -> {
                    finish()
                }
            }
        }
    }

    /**************************************条件搜索栏*************************************************/
    private fun mConditionSearchTitle() {
        mDataBind.rlvSearchConditionList.apply {
            // Four grid columns, so the four tabs fit in one row.
            grid(4)
            divider {
                color = getColorExt(R.color.colorWhite)
                setDivider(0.dp)
                startVisible = true
                includeVisible = true
                orientation = DividerOrientation.GRID
            }
            adapter = mTwoTitleAdapter
        }

        // Position 0 opens the category panel. Positions 1 to 3 first rebuild the shared option
        // list through mDistancePriceList(position), so the tab position doubles as its stateCode,
        // and then show that panel. Each branch acts only when AndroidUtil.isFastClick() returns
        // true.
        mTwoTitleAdapter.setItemOnClickListener(object : TwoTitleAdapter.itemOnClickListener {
            override fun itemClick(position: Int) {
                when (position) {
                    0 -> {
                        if (AndroidUtil.isFastClick()) {
                            mDataBind.llRecClassificationLayout.visibility = View.VISIBLE
                            mDataBind.llRecDistanceTimeEducationLayout.visibility = View.GONE
                        }
                    }
                    1 -> {
                        if (AndroidUtil.isFastClick()) {
                            mDistancePriceList(position)
                            mDataBind.llRecClassificationLayout.visibility = View.GONE
                            mDataBind.llRecDistanceTimeEducationLayout.visibility = View.VISIBLE
                        }
                    }
                    2 -> {
                        if (AndroidUtil.isFastClick()) {
                            mDistancePriceList(position)
                            mDataBind.llRecClassificationLayout.visibility = View.GONE
                            mDataBind.llRecDistanceTimeEducationLayout.visibility = View.VISIBLE
                        }
                    }
                    3 -> {
                        if (AndroidUtil.isFastClick()) {
                            mDistancePriceList(position)
                            mDataBind.llRecClassificationLayout.visibility = View.GONE
                            mDataBind.llRecDistanceTimeEducationLayout.visibility = View.VISIBLE
                        }
                    }
                }
            }
        })
    }

    /**
     * Sets up the result list. Tapping a row opens TalentRecruitmentDetailsActivity with that
     * row's id.
     */
    fun listView() {
        mDataBind.rlvRecruitmentList.apply {
            //设置布局管理器
            layoutManager = LinearLayoutManager(mContext)
            //为了提升加载的效率，如果你的Item高度是固定，强烈建议你开启这个属性
            setHasFixedSize(true)
            //添加分割线
            addItemDecoration(SpaceItemDecoration(8.dp, 12.dp))
            //设置适配器
            adapter = mRecruitmentListAdapter
        }
        mRecruitmentListAdapter.setOnItemClickListener { _, _, i ->
            val intent = Intent(mContext, TalentRecruitmentDetailsActivity::class.java)
            // Reads the id from the adapter's current data at the tapped index, so it matches
            // whatever page set is on screen at tap time.
            intent.putExtra("id", mRecruitmentListAdapter.data[i].id)
            startActivity(intent)
        }
    }

    /**
     * Sets up the first-level category list. A tap there only updates filter and the second-level
     * list; no search is sent until a second-level "不限" or a deeper label is chosen.
     */
    private fun ListViewOne() {
        //一级 RecyclerView
        mDataBind.rlvRecCategoriesOne.apply {
            //设置布局管理器
            layoutManager = LinearLayoutManager(mContext)
            //为了提升加载的效率，如果你的Item高度是固定，强烈建议你开启这个属性
            setHasFixedSize(true)
            //设置适配器
            adapter = mRecruitmentCategoriesOneAdapter
        }

        // Keeps a single selection: every row's status is cleared, the tapped row's status is set,
        // and the whole list is redrawn.
        mRecruitmentCategoriesOneAdapter.setOnItemClickListener { adapter, view, i ->
            mTitlePos = i
            for (j in 0 until mRecruitmentCategoriesOneAdapter.data.size) {
                mRecruitmentCategoriesOneAdapter.data[j].status = false
            }
            mRecruitmentCategoriesOneAdapter.data[i].status = true
            mRecruitmentCategoriesOneAdapter.notifyDataSetChanged()
            // "不限" removes the category entry (mark 1) and re-serializes filter, so the remaining
            // distance, time and education conditions are kept.
            if (mRecruitmentCategoriesOneAdapter.data[i].name == "不限") {
                try {
                    for (j in 0 until listFilter.size) {
                        val mark = listFilter[j].mark
                        if (mark != null) {
                            if (mark == 1) {
                                listFilter.removeAt(j)
                            }
                        }
                    }
                } catch (e: Exception) {
                }

                filter = Gson().toJson(listFilter)

            } else {
                // For example, a row whose id is 7 puts an entry with name "positionCategoryId",
                // value "7" and mark 1 into listFilter, replacing any earlier category entry.
                filter = filterString(
                    "positionCategoryId",
                    mRecruitmentCategoriesOneAdapter.data[i].id.toString(),
                    null,
                    null,
                    1
                )
            }

            mRecruitmentCategoriesTwoAdapter.setCheckedPosition(i)
            //二级 RecyclerView
            if (mRecruitmentCategoriesOneAdapter.data[i].items != null) {
                mRecruitmentCategoriesTwoAdapter.setNewInstance(mRecruitmentCategoriesOneAdapter.data[i].items?.toMutableList())
                mRecruitmentCategoriesTwoAdapter.notifyDataSetChanged()
            } else {
                val listData = java.util.ArrayList<PositionCategoryBean>()
                mRecruitmentCategoriesTwoAdapter.setNewInstance(listData.toMutableList())
                mRecruitmentCategoriesTwoAdapter.notifyDataSetChanged()
            }
        }

    }

    /**
     * Sets up the second-level list. A tap flips that row's clickStatus, and only the "不限" row
     * sends a search, using the filter set by the last first-level tap.
     */
    private fun ListViewTwo() {
        mDataBind.rlvRecCategoriesTwo.apply {
            //设置布局管理器
            layoutManager = LinearLayoutManager(mContext)
            //为了提升加载的效率，如果你的Item高度是固定，强烈建议你开启这个属性
            setHasFixedSize(true)
            //设置适配器
            adapter = mRecruitmentCategoriesTwoAdapter
        }

        mRecruitmentCategoriesTwoAdapter.setOnItemClickListener { adapter, view, i ->
            mRecruitmentCategoriesTwoAdapter.data[i].clickStatus =
                !mRecruitmentCategoriesTwoAdapter.data[i].clickStatus
            mRecruitmentCategoriesTwoAdapter.notifyDataSetChanged()
            if (mRecruitmentCategoriesTwoAdapter.data[i].name == "不限") {
                // Switches refresh and load-more to the filtered request for the rest of this
                // screen's life; no shown code sets statusCode back to 0.
                statusCode = 1
                mViewModel.getPositionListConditionSearch(filter)

                // The tab label follows the first-level choice. For example, after a first-level
                // tap on a category, tapping its "不限" child shows that category's name on tab 0
                // and marks the tab as active.
                if (mRecruitmentCategoriesOneAdapter.data[mTitlePos].name == "不限") {
                    listConditionSearchTitle[0].clickStatus = false
                    listConditionSearchTitle[0].taskTitle = "分类"
                } else {
                    listConditionSearchTitle[0].clickStatus = true
                    listConditionSearchTitle[0].taskTitle =
                        mRecruitmentCategoriesOneAdapter.data[mTitlePos].name
                }

                mDataBind.llRecClassificationLayout.visibility = View.GONE
                mTwoTitleAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * stateCode 1是距离 2是时间 3是学历
     */
    private fun mDistancePriceList(stateCode: Int) {

        // Option labels for each tab. A tapped item's position indexes the same array when the tab
        // label is set, so the order here must match the when branches below.
        val listDistance = arrayOf("不限", "0-5km", "5-10km", "10km以上")
        val listPublishTime = arrayOf("全部", "1日内", "3日内", "七日内", "1月内")
        val listCulturalLevel = arrayOf("不限", "高中", "大专", "本科及以上")

        // A new LinearLayoutManager is set each time a tab opens, since this method runs on every
        // tab click.
        mDataBind.rlvDistanceTimeCulturalLevel.apply {
            //设置布局管理器
            layoutManager = LinearLayoutManager(this@TalentRecruitmentActivity)
        }
        when (stateCode) {
            1 -> {
                mDistanceTimeCulturalLevelAdapter.setNewInstance(listDistance.toMutableList())
            }
            2 -> {
                mDistanceTimeCulturalLevelAdapter.setNewInstance(listPublishTime.toMutableList())
            }
            3 -> {
                mDistanceTimeCulturalLevelAdapter.setNewInstance(listCulturalLevel.toMutableList())
            }
        }
        // Setting the adapter again makes the list use the data just set for this tab.
        mDataBind.rlvDistanceTimeCulturalLevel.adapter = mDistanceTimeCulturalLevelAdapter

        // Replaces the previous listener on every call. The new lambda captures this call's
        // stateCode, so a tap is always read against the tab that was opened last.
        mDistanceTimeCulturalLevelAdapter.setOnItemClickListener { adapter, view, position ->
            mDataBind.llRecDistanceTimeEducationLayout.visibility = View.GONE
            // Any option, including a reset, moves refresh and load-more onto the filtered
            // request.
            statusCode = 1
            when (stateCode) {
                1 -> {
                    when (position) {
                        0 -> {
                            // Position 0 clears the distance condition (mark 2) but keeps the
                            // others. It then sends the search and restores the default tab label.
                            try {
                                for (j in 0 until listFilter.size) {
                                    val mark = listFilter[j].mark
                                    if (mark != null) {
                                        if (mark == 2) {
                                            listFilter.removeAt(j)
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                            }

                            filter = Gson().toJson(listFilter)
                            mViewModel.getPositionListConditionSearch(filter)
                            listConditionSearchTitle[stateCode].clickStatus = false
                            listConditionSearchTitle[stateCode].taskTitle = "距离"
                        }
                        1 -> {
                            // Distance ranges go in beginValue and endValue with value null. For
                            // example, "0-5km" gives begin "0" and end "5", while "10km以上" gives
                            // begin "10" and end null.
                            filter = filterString("distance", null, "0", "5", 2)
                            mViewModel.getPositionListConditionSearch(filter)
                            listConditionSearchTitle[stateCode].clickStatus = true
                            listConditionSearchTitle[stateCode].taskTitle = listDistance[position]
                        }
                        2 -> {
                            filter = filterString("distance", null, "5", "10", 2)
                            mViewModel.getPositionListConditionSearch(filter)
                            listConditionSearchTitle[stateCode].clickStatus = true
                            listConditionSearchTitle[stateCode].taskTitle = listDistance[position]
                        }
                        3 -> {
                            filter = filterString("distance", null, "10", null, 2)
                            mViewModel.getPositionListConditionSearch(filter)
                            listConditionSearchTitle[stateCode].clickStatus = true
                            listConditionSearchTitle[stateCode].taskTitle = listDistance[position]
                        }
                    }
                    // Redraws the tab bar so the new label and clickStatus on tab 1 appear.
                    mTwoTitleAdapter.notifyDataSetChanged()
                }
                2 -> {
                    when (position) {
                        0 -> {
                            try {
                                for (j in 0 until listFilter.size) {
                                    val mark = listFilter[j].mark
                                    if (mark != null) {
                                        if (mark == 3) {
                                            listFilter.removeAt(j)
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                            }

                            filter = Gson().toJson(listFilter)
                            mViewModel.getPositionListConditionSearch(filter)
                            listConditionSearchTitle[stateCode].clickStatus = false
                            listConditionSearchTitle[stateCode].taskTitle = "时间"
                        }
                        1 -> {
                            // Each time option sends only a value string with mark 3; the begin
                            // and end values stay null.
                            filter = filterString("time", "86400", null, null, 3)
                            mViewModel.getPositionListConditionSearch(filter)
                            listConditionSearchTitle[stateCode].clickStatus = true
                            listConditionSearchTitle[stateCode].taskTitle =
                                listPublishTime[position]
                        }
                        2 -> {
                            filter = filterString("time", "259200", null, null, 3)
                            mViewModel.getPositionListConditionSearch(filter)
                            listConditionSearchTitle[stateCode].clickStatus = true
                            listConditionSearchTitle[stateCode].taskTitle =
                                listPublishTime[position]
                        }
                        3 -> {
                            filter = filterString("time", "604800", null, null, 3)
                            mViewModel.getPositionListConditionSearch(filter)
                            listConditionSearchTitle[stateCode].clickStatus = true
                            listConditionSearchTitle[stateCode].taskTitle =
                                listPublishTime[position]
                        }
                        4 -> {
                            filter = filterString("time", "2592000", null, null, 3)
                            mViewModel.getPositionListConditionSearch(filter)
                            listConditionSearchTitle[stateCode].clickStatus = true
                            listConditionSearchTitle[stateCode].taskTitle =
                                listPublishTime[position]
                        }
                    }
                    mTwoTitleAdapter.notifyDataSetChanged()
                }

                3 -> {
                    when (position) {
                        0 -> {
                            try {
                                for (j in 0 until listFilter.size) {
                                    val mark = listFilter[j].mark
                                    if (mark != null) {
                                        if (mark == 4) {
                                            listFilter.removeAt(j)
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                            }

                            filter = Gson().toJson(listFilter)
                            mViewModel.getPositionListConditionSearch(filter)
                            listConditionSearchTitle[stateCode].clickStatus = false
                            listConditionSearchTitle[stateCode].taskTitle = "学历"
                        }
                        1 -> {
                            // Education options send the visible label text itself as the value,
                            // with mark 4.
                            filter = filterString("education", "高中", null, null, 4)
                            mViewModel.getPositionListConditionSearch(filter)
                            listConditionSearchTitle[stateCode].clickStatus = true
                            listConditionSearchTitle[stateCode].taskTitle =
                                listCulturalLevel[position]
                        }
                        2 -> {
                            filter = filterString("education", "大专", null, null, 4)
                            mViewModel.getPositionListConditionSearch(filter)
                            listConditionSearchTitle[stateCode].clickStatus = true
                            listConditionSearchTitle[stateCode].taskTitle =
                                listCulturalLevel[position]
                        }
                        3 -> {
                            filter = filterString("education", "本科及以上", null, null, 4)
                            mViewModel.getPositionListConditionSearch(filter)
                            listConditionSearchTitle[stateCode].clickStatus = true
                            listConditionSearchTitle[stateCode].taskTitle =
                                listCulturalLevel[position]
                        }
                    }
                    mTwoTitleAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * mark 1是分类 2是距离 3是时间 4是学历
     */
    private fun filterString(
        name: String,
        value: String?,
        beginValue: String?,
        endValue: String?,
        mark: Int
    ): String {
        // Drops the previous entry with this mark, so choosing a second distance replaces the
        // first rather than stacking. For example, with [category, distance 0-5] active, choosing
        // 5-10km leaves [category, distance 5-10], with the new entry appended at the end.
        try {
            for (j in 0 until listFilter.size) {
                val itemMark = listFilter[j].mark
                if (itemMark != null) {
                    if (itemMark == mark) {
                        listFilter.removeAt(j)
                    }
                }
            }
        } catch (e: Exception) {
        }

        // Builds the new condition from the arguments. Fields not used by a condition type are
        // passed as null.
        val listBean = DistanceTimeEducationBean()
        listBean.name = name
        listBean.value = value
        listBean.beginValue = beginValue
        listBean.endValue = endValue
        listBean.mark = mark
        listFilter.add(listBean)

        // Returns the JSON of every active condition. Callers store it in filter, so refresh and
        // load-more send the same set.
        return Gson().toJson(listFilter)
    }

    /**
     * Registers the view model observers, tied to this activity's lifecycle.
     */
    override fun onRequestSuccess() {
        mViewModel.infoUser.observe(this, Observer {
            // The publish button is shown only when the user info carries a non-null myCompanies.
            if (it.myCompanies != null) {
                mDataBind.ivReleaseRecruitment.visibility = View.VISIBLE
            } else {
                mDataBind.ivReleaseRecruitment.visibility = View.GONE
            }
        })

        //一级 RecyclerView  分类名称
        mViewModel.listPositionCategory.observe(this, Observer {
            // Changes the emitted list in place. A "不限" category with an empty item list is placed
            // at index 0, then each category's item list is given a leading "不限" child. For
            // example, a category with null items ends up with ["不限"], and the prepended category
            // also ends up with just ["不限"].
            if (it != null) {
                listPositionCategory = it

                val positionCategory = LJPositionCategory()
                positionCategory.name = "不限"
                positionCategory.items = arrayListOf()
                listPositionCategory.add(0, positionCategory)

                for (i in 0 until listPositionCategory.size) {
                    if (listPositionCategory[i].items == null) {
                        val listCategoryBean = ArrayList<PositionCategoryBean>()
                        val positionCategoryBean = PositionCategoryBean()
                        positionCategoryBean.name = "不限"
                        listCategoryBean.add(positionCategoryBean)

                        listPositionCategory[i].items = listCategoryBean
                    } else {
                        val items: MutableList<PositionCategoryBean>? =
                            listPositionCategory[i].items

                        val positionCategoryBean = PositionCategoryBean()
                        positionCategoryBean.name = "不限"
                        positionCategoryBean.items = arrayListOf()
                        items?.add(0, positionCategoryBean)
                    }
                }

                // Selects the prepended "不限" category by default, matching mTitlePos, which starts
                // at 0.
                listPositionCategory[0].status = true
                //一级 RecyclerView
                mRecruitmentCategoriesOneAdapter.setMarkPosition(1)
                mRecruitmentCategoriesOneAdapter.setNewInstance(listPositionCategory.toMutableList())
                mRecruitmentCategoriesOneAdapter.notifyDataSetChanged()

                //二级 RecyclerView
                mRecruitmentCategoriesTwoAdapter.setNewInstance(
                    listPositionCategory[0].items?.toMutableList()
                )
                mRecruitmentCategoriesTwoAdapter.notifyDataSetChanged()
            }
        })

        mViewModel.listPosition.observe(this, Observer { data ->
            if (data.records.size == 0 && mViewModel.page == 1) {
                mDataBind.listSmartRefresh.finishRefresh()
                mDataBind.llEmptyPage.visibility = View.VISIBLE
                mDataBind.rlvRecruitmentList.visibility = View.GONE
            } else {
                mDataBind.llEmptyPage.visibility = View.GONE
                mDataBind.rlvRecruitmentList.visibility = View.VISIBLE
                mRecruitmentListAdapter.loadListSuccess(
                    mViewModel.page, data.records, mDataBind.listSmartRefresh
                )
            }

            // A page with exactly 10 records turns load-more back on.
            if (data.records.size == 10) {
                mDataBind.listSmartRefresh.setNoMoreData(false)
            }
        })
    }

    /**
     * Shows the error message from the failed request.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        showMsg(loadStatus.errorMessage)
    }

    /**
     * Fires three requests: user info for the publish button, the category tree for the panels,
     * and the first page of the plain list. Their results arrive through the observers set up in
     * onRequestSuccess.
     */
    override fun onLoadRetry() {
        //获取自己的用户信息
        mViewModel.getInfoUser_2()
        //获取招聘分类树
        mViewModel.getListPositionCategory()
        //获取列表详情
        mViewModel.getPositionList(true, true)
    }

    /**
     * Reads the chosen leaf from listPositionCategory through three levels of positions. Both the
     * second and third levels must have non-null items, or the !! operator throws a
     * NullPointerException.
     */
    override fun setSelectedlabel(mOnePosition: Int, mTwoPosition: Int, mThreePosition: Int) {
        val id =
            listPositionCategory[mOnePosition].items!![mTwoPosition].items!![mThreePosition].id
        // Replaces the category condition (mark 1) with this leaf's id, then sends the search
        // right away with every other active condition.
        filter = filterString("positionCategoryId", id.toString(), null, null, 1)
        statusCode = 1
        mViewModel.getPositionListConditionSearch(filter)
        listConditionSearchTitle[0].clickStatus = true
        listConditionSearchTitle[0].taskTitle =
            listPositionCategory[mOnePosition].items!![mTwoPosition].items!![mThreePosition].name
        mDataBind.llRecClassificationLayout.visibility = View.GONE
        mTwoTitleAdapter.notifyDataSetChanged()
    }

}
