/*
 * Builds a home screen tab that fetches banner ads, three middle image ads, hot tasks, task
 * categories, life circle posts and finished orders through HomeViewModel, then draws each list
 * into its own view. getDatas starts all six requests, both on first display and on
 * pull-to-refresh. The observers registered in onRequestSuccess push each response into an
 * adapter, the banner or bound views. They also keep the middle ad records and life circle records
 * in fields, so later taps can index into them. Taps open other activities with extras drawn from
 * those stored records or from the tapped adapter item.
 */
package com.dramevex.baixu.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dramevex.baixu.R
import com.dramevex.baixu.databinding.FragmentTabHomeBinding
import com.dramevex.baixu.global.CityData
import com.dramevex.baixu.global.ImageUtil
import com.dramevex.baixu.ui.activity.AllCategoriesActivity
import com.dramevex.baixu.ui.activity.CircleLifeActivity
import com.dramevex.baixu.ui.activity.HomeMiddleWebViewActivity
import com.dramevex.baixu.ui.activity.HotTaskActivity
import com.dramevex.baixu.ui.activity.HousekeepingActivity
import com.dramevex.baixu.ui.activity.LifeDetailsActivity
import com.dramevex.baixu.ui.activity.ProductDetailsActivity
import com.dramevex.baixu.ui.activity.RecycleResourceActivity
import com.dramevex.baixu.ui.activity.SearchActivity
import com.dramevex.baixu.ui.activity.TalentRecruitmentActivity
import com.dramevex.baixu.ui.activity.TaskActivity
import com.dramevex.baixu.ui.activity.TaskDetailsActivity
import com.dramevex.baixu.ui.adapter.FinishedOrderAdapter
import com.dramevex.baixu.ui.adapter.HomeBannerAdapter
import com.dramevex.baixu.ui.adapter.HomeCatAdapter
import com.dramevex.baixu.ui.adapter.HomeHotTaskAdapter
import com.dramevex.baixu.util.AndroidUtil
import com.dramevex.baixu.util.AppLog
import com.dramevex.baixu.util.GlideUtils
import com.dramevex.baixu.util.MyUtils
import com.dramevex.baixu.util.RefreshUtils
import com.dramevex.baixu.viewmodel.HomeViewModel
import com.dramevex.baixu.viewmodel.model.base.LJAdvertising
import com.dramevex.baixu.viewmodel.model.base.LJLifeCircle
import com.dramevex.baixu.viewmodel.model.product.LJProduct
import com.dramevex.library.common.base.BaseDbFragment
import com.dramevex.library.common.ext.getDp
import com.dramevex.library.common.ext.logE
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.common.util.SpaceItemDecoration
import com.dramevex.library.net.api.NetUrl
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.util.BannerUtils

class TabHomeFragment : BaseDbFragment<HomeViewModel, FragmentTabHomeBinding>() {

    /**
     * Each adapter starts with an empty list and is created on first access, so it exists before
     * the observers call setNewInstance on it.
     */
    private val hotTaskListAdapter: HomeHotTaskAdapter by lazy { HomeHotTaskAdapter(arrayListOf()) }
    private val taskCatListAdapter: HomeCatAdapter by lazy { HomeCatAdapter(arrayListOf()) }
    private val finishedOrderAdapter: FinishedOrderAdapter by lazy { FinishedOrderAdapter(arrayListOf()) }
    /**
     * Holds the middle ad records from the latest homeMiddleAD response; homeMiddleShare reads
     * indexes 0 to 2 of it when a middle image is tapped.
     */
    private var listAdvert = arrayListOf<LJAdvertising>()
    /**
     * Holds the last non-empty life circle list; tapping rows one to three reads indexes 0 to 2,
     * and an empty response leaves the previous list in place.
     */
    private var mLifeCircleList = arrayListOf<LJLifeCircle>()

    /**
     * Sets up refresh, the three lists and the city label, then starts the first load; the lists
     * get their adapters before getDatas runs.
     */
    override fun initView(savedInstanceState: Bundle?) {
        //刷新
        mDataBind.listSmartRefresh.setEnableRefresh(true)
        // Only pull-down refresh is used; all sections load in full each time, so there is no
        // paging.
        mDataBind.listSmartRefresh.setEnableLoadMore(false)
        // Each pull reloads all six sections through getDatas.
        mDataBind.listSmartRefresh.setOnRefreshListener {
            getDatas()
            // finishRefresh runs right after the requests are issued, so the spinner stops without
            // waiting for any response.
            mDataBind.listSmartRefresh.finishRefresh()
        }
        initHotTaskList()
        initCatList()
        initFinishTaskList()

        // Hot task taps open task details with status 1 and the tapped item's id.
        hotTaskListAdapter.setOnItemClickListener { _, _, position ->
            startDetailsActivity(1, hotTaskListAdapter.getItem(position).id)
        }

        // The single-view handler still switches on the id, so more views can be added to the same
        // call.
        setOnclickNoRepeat(mDataBind.tvMoreLifeCircle) {
            when (it.id) {
                R.id.tvMoreLifeCircle -> {
                    gotoActivity(CircleLifeActivity::class.java)
                }
            }
        }

        // replace removes every occurrence of that character, not only a trailing one, from the
        // default city's name.
        mDataBind.tvHomeCity.text = CityData.getDefaultCity().name.replace("市", "")
        getDatas()
    }

    /**
     * Registers one handler for all the fixed entry views through setOnclickNoRepeat and routes
     * each tap by view id.
     */
    override fun onBindViewClick() {
        setOnclickNoRepeat(
            mDataBind.rllHomeSearch,
            mDataBind.rlBaiXuHousekeeping,
            mDataBind.rlRecycleResource,
            mDataBind.rivHomeMiddleOne,
            mDataBind.rivHomeMiddleTwo,
            mDataBind.rivHomeMiddleThree,
            mDataBind.rlBaiXuMall,
            mDataBind.tvHotTaskMore,
            mDataBind.rlLifeCirle,
            mDataBind.llLifeContentTwo,
            mDataBind.llLifeContentThree
        ) {
            when (it.id) {
                R.id.rllHomeSearch -> {//搜索
                    gotoActivity(SearchActivity::class.java)
                }
                //百虚居家
                R.id.rlBaiXuHousekeeping -> {
                    gotoActivity(HousekeepingActivity::class.java)
                }
                // The mall entry opens nothing and only shows a message.
                R.id.rlBaiXuMall -> {
                    showMsg("敬请期待")
                }
                //回收资源
                R.id.rlRecycleResource -> {
                    gotoActivity(RecycleResourceActivity::class.java)
                }
                //中间广告1
                R.id.rivHomeMiddleOne -> {
                    // The three middle images map to ad indexes 0, 1 and 2 of listAdvert, in the
                    // same order the observer loads their pictures.
                    homeMiddleShare(0)
                }
                //中间广告2
                R.id.rivHomeMiddleTwo -> {
                    homeMiddleShare(1)
                }
                //中间广告3
                R.id.rivHomeMiddleThree -> {
                    homeMiddleShare(2)
                }
                //热门任务 更多
                R.id.tvHotTaskMore -> {
                    // Opens the hot task list with State 1 and recommendProductId 0, expecting a
                    // result under request code 1120.
                    val intent = Intent(activity, HotTaskActivity::class.java)
                    intent.putExtra("State", 1)
                    intent.putExtra("recommendProductId", 0)
                    startActivityForResult(intent, 1120)
                }
                //生  活  圈
                R.id.rlLifeCirle -> {
                    // Each life circle row is guarded by the list size: row one needs at least 1
                    // item, row two at least 2, row three at least 3; otherwise the tap only logs.
                    if (mLifeCircleList.size != 0) {
                        val intent = Intent(context, LifeDetailsActivity::class.java)
                        intent.putExtra("name", mLifeCircleList[0].name)
                        intent.putExtra("id", mLifeCircleList[0].id)
                        intent.putExtra("remark", mLifeCircleList[0].remark)
                        // The creation time is converted by AndroidUtil.stampToDateYMD before it
                        // is passed as the time extra.
                        intent.putExtra(
                            "time", AndroidUtil.stampToDateYMD(
                                mLifeCircleList[0].createTime
                            )
                        )
                        // The view count is passed as a String, not a number.
                        intent.putExtra("count", mLifeCircleList[0].viewcount.toString())
                        // The record's content field is passed as webUrl for the detail screen.
                        intent.putExtra("webUrl", mLifeCircleList[0].content)
                        startActivity(intent)
                    } else {
                        AppLog.logE("mLifeCircle is null")
                    }
                }
                // Same extras as the first row, taken from index 1.
                R.id.llLifeContentTwo -> {
                    if (mLifeCircleList.size > 1) {
                        val intent = Intent(context, LifeDetailsActivity::class.java)
                        intent.putExtra("name", mLifeCircleList[1].name)
                        intent.putExtra("id", mLifeCircleList[1].id)
                        intent.putExtra("remark", mLifeCircleList[1].remark)
                        intent.putExtra(
                            "time", AndroidUtil.stampToDateYMD(
                                mLifeCircleList[1].createTime
                            )
                        )
                        intent.putExtra("count", mLifeCircleList[1].viewcount.toString())
                        intent.putExtra("webUrl", mLifeCircleList[1].content)
                        startActivity(intent)
                    } else {
                        AppLog.logE("mLifeCircle is null")
                    }
                }
                // Same extras as the first row, taken from index 2.
                R.id.llLifeContentThree -> {
                    if (mLifeCircleList.size > 2) {
                        val intent = Intent(context, LifeDetailsActivity::class.java)
                        intent.putExtra("name", mLifeCircleList[2].name)
                        intent.putExtra("id", mLifeCircleList[2].id)
                        intent.putExtra("remark", mLifeCircleList[2].remark)
                        intent.putExtra(
                            "time", AndroidUtil.stampToDateYMD(
                                mLifeCircleList[2].createTime
                            )
                        )
                        intent.putExtra("count", mLifeCircleList[2].viewcount.toString())
                        intent.putExtra("webUrl", mLifeCircleList[2].content)
                        startActivity(intent)
                    } else {
                        AppLog.logE("mLifeCircle is null")
                    }
                }

            }

        }
    }

    /**
     * Opens the target of middle ad i by its objectType: 14 opens product details with objectId, 6
     * opens a web view built from NetUrl.getLifeDetails(objectId), and any other type does
     * nothing. If fewer than i+1 ads have loaded, the index error is caught and the tap does
     * nothing.
     */
    private fun homeMiddleShare(i: Int) {
        try {
            when (listAdvert[i].objectType) {
                14 -> {
                    val intent = Intent(mActivity, ProductDetailsActivity::class.java)
                    intent.putExtra("id", listAdvert[i].objectId)
                    startActivityForResult(intent, 1131)
                }
                6 -> {
                    val intent = Intent(mActivity, HomeMiddleWebViewActivity::class.java)
                    intent.putExtra("webUrl", NetUrl.getLifeDetails(listAdvert[i].objectId))
                    startActivityForResult(intent, 1151)
                }
            }

        } catch (e: Exception) {
        }
    }


    /**
     * Attaches the category adapter and moves the ivScroll thumb along llytScroll to match the
     * list's horizontal scroll position.
     */
    private fun initCatList() {
        // A one-element array lets the listener update the stored range; it starts at the screen
        // width and only grows.
        val range = intArrayOf(MyUtils.getScreenWith(activity))

        mDataBind.recyCatList.adapter = taskCatListAdapter
        // 根据横向滚动进度移动底部滚动条
        mDataBind.recyCatList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val scrollDistance = mDataBind.recyCatList.computeHorizontalScrollRange()

                // Keeps the largest scroll range seen so far, so the ratio stays stable if the
                // reported range shrinks.
                if (scrollDistance > range[0]) {
                    range[0] = scrollDistance
                }

                val offset = mDataBind.recyCatList.computeHorizontalScrollOffset()

                val extent = mDataBind.recyCatList.computeHorizontalScrollExtent()

                // Fraction scrolled = offset / (range - extent). Example: range 2000, extent 1000,
                // offset 500 gives 0.5.
                val everyMoveCount = (offset - 0) * 1.0 / (range[0] - extent)

                // Scales the fraction to the free track length. Example: track 200 px, thumb 50 px
                // and fraction 0.5 give a translationX of 75.
                val moveCount = (mDataBind.llytScroll.width - mDataBind.ivScroll.width) * everyMoveCount
                mDataBind.ivScroll.translationX = moveCount.toFloat()
            }
        })

    }

    /**
     * Picks the category layout from the count and sets the click listener again on every data
     * update.
     */
    private fun setCatData(datas: MutableList<LJAdvertising>) {
        //根据数据的多少，设置不同的样式
        if (mViewModel.taskCatData.value?.size?:0 > 10) {
            RefreshUtils.initHorizontalGrid(activity, mDataBind.recyCatList, 2)
            taskCatListAdapter.setNewInstance(datas)
        } else {
            mDataBind.recyCatList.isNestedScrollingEnabled = false
            RefreshUtils.initGrid(mDataBind.recyCatList, 5)
            taskCatListAdapter.setNewInstance(datas)
        }

        // 大于10 滚动条显示，反之隐藏
        mDataBind.llytScroll.visibility = if (mViewModel.taskCatData.value?.size ?: 0 > 10) View.VISIBLE else View.GONE

        taskCatListAdapter.setOnItemClickListener { _, _, position ->

            println("这是item的数据" + taskCatListAdapter.data.toString())

            // An item whose name equals the literal "更多" opens the full category screen; every
            // other item opens TaskActivity with its id, name and enterState 1.
            if (taskCatListAdapter.data[position].name == "更多") {
                val intent = Intent(activity, AllCategoriesActivity::class.java)
                startActivityForResult(intent, 1091)
            } else {
                val intent = Intent(activity, TaskActivity::class.java)
                intent.putExtra("id", taskCatListAdapter.data[position].id)
                intent.putExtra("name", taskCatListAdapter.data[position].name)
                intent.putExtra("enterState", 1)
                startActivityForResult(intent, 1090)
            }
        }
    }

    /**
     * 获取数据
     */
    private fun getDatas() {
        // The six requests are started one after another without waiting; each result arrives
        // through its own LiveData observer in onRequestSuccess.
        mViewModel.getHomeBannerList()
        mViewModel.getHomeMiddleAD_2()
        mViewModel.getHotTask()
        mViewModel.getTaskCat()
        mViewModel.getLifeCircle()
        mViewModel.getFinishedOrder()
    }

    /**
     * 热门任务
     */
    private fun initHotTaskList() {
        // Horizontal list with a 10 dp gap from SpaceItemDecoration; setHasFixedSize assumes item
        // changes do not resize the RecyclerView itself.
        mDataBind.recyTaskList.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
        mDataBind.recyTaskList.setHasFixedSize(true)
        mDataBind.recyTaskList.addItemDecoration(SpaceItemDecoration(getDp(10), getDp(0)))
        mDataBind.recyTaskList.adapter = hotTaskListAdapter
    }

    /**
     * 最新成交
     */
    private fun initFinishTaskList() {
        mDataBind.recyFinishTasklist.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
        mDataBind.recyFinishTasklist.setHasFixedSize(true)
        mDataBind.recyFinishTasklist.addItemDecoration(SpaceItemDecoration(getDp(10), getDp(0)))
        mDataBind.recyFinishTasklist.adapter = finishedOrderAdapter

        // Finished order taps open task details with status 3 and the item's productId, not an id
        // field.
        finishedOrderAdapter.setOnItemClickListener { _, _, position ->
            startDetailsActivity(3, finishedOrderAdapter.getItem(position).productId)
        }
    }

    /**
     * 进入任务详情
     */
    fun startDetailsActivity(status: Int, proId: Int) {
        // status and id are passed as extras, and the result comes back under request code 1010
        // from every caller.
        val intent = Intent(activity, TaskDetailsActivity::class.java)
        intent.putExtra("status", status)
        intent.putExtra("id", proId)
        startActivityForResult(intent, 1010)
    }

    /**
     * banner 数据赋值
     */
    private fun initBanner(advInfo: List<LJAdvertising>) {
        // Replaces the banner adapter with the new records, auto-advances every 3000 ms, and uses
        // 12x2 dp indicators spaced 4 dp apart.
        mDataBind.banner.setAdapter(HomeBannerAdapter(advInfo, false))
        mDataBind.banner.setLoopTime(3000L)
        mDataBind.banner.setIndicator(mDataBind.indicator, false)
        mDataBind.banner.setIndicatorNormalColorRes(R.color.color_4D000000)
        mDataBind.banner.setIndicatorSelectedColorRes(R.color.color_000000)
        mDataBind.banner.setIndicatorSpace(BannerUtils.dp2px(4f))
        mDataBind.banner.setIndicatorWidth(BannerUtils.dp2px(12f), BannerUtils.dp2px(12f))
        mDataBind.banner.setIndicatorHeight(BannerUtils.dp2px(2f))
        mDataBind.banner.setOnBannerListener(object : OnBannerListener<Any> {
            override fun OnBannerClick(o: Any?, position: Int) {
                // objectType 0 is ignored, 13 opens recruitment, and any other type opens task
                // details with status 1 and objectId.
                when (advInfo[position].objectType) {
                    0 -> {
                    }
                    13 -> {//招聘
                        val intent = Intent(context, TalentRecruitmentActivity::class.java)
                        startActivity(intent)
                    }
                    else -> {
                        startDetailsActivity(1, advInfo[position].objectId)
                    }
                }
            }
        })
        // start is called after every adapter and listener is set, so the loop begins with the
        // final setup.
        mDataBind.banner.start()
    }


    /**
     * Registers one observer per section with the fragment as lifecycle owner; each new response
     * replaces what that section shows.
     */
    override fun onRequestSuccess() {
        //首页Banner
        mViewModel.homeBannerData.observe(this, Observer { response ->
            /**轮播图*/
            initBanner(response.records)
        })

        //中间图片广告
        mViewModel.homeMiddleAD.observe(this, Observer { response ->
            listAdvert = response.records
            // Loads images into the three slots in order; with fewer than 3 records, the first
            // missing index throws and the exception is caught, so the slots for available records
            // still load. For example, 2 records fill slots one and two and leave slot three as it
            // was.
            if (response.records.size > 0) {
                try {
                    GlideUtils.load(activity, mDataBind.rivHomeMiddleOne, ImageUtil.getImageUrl(response.records[0].imageUrl))
                    GlideUtils.load(activity, mDataBind.rivHomeMiddleTwo, ImageUtil.getImageUrl(response.records[1].imageUrl))
                    GlideUtils.load(activity, mDataBind.rivHomeMiddleThree, ImageUtil.getImageUrl(response.records[2].imageUrl))
                } catch (e: Exception) {
                }
            }
        })

        //热门任务
        mViewModel.hotTaskData.observe(this, { response ->
            var subList = arrayListOf<LJProduct>()
            // 集合长度大于10，切割集合长度 1~10
            if (response.records.size > 10) {
                // Keeps only the first 10 records. For example, 15 hot tasks give items 0 to 9.
                for (i in 0..9) {
                    subList.add(response.records[i])
                }
            } else {
                // With 10 or fewer records the response list itself is used; toMutableList below
                // passes the adapter a separate list.
                subList = response.records
            }
            hotTaskListAdapter.setNewInstance(subList.toMutableList())
        })

        //任务分类
        mViewModel.taskCatData.observe(this, { response ->
            setCatData(response.records.toMutableList())
        })

        //生活圈
        mViewModel.lifeCircleData.observe(this, { response ->
            if (response.records.size != 0) {
                // Empty responses are skipped, so both the stored list and the shown rows keep
                // their previous content.
                mLifeCircleList = response.records
                setLifeCircle(response.records)
            }
        })

        //最新成交
        mViewModel.finishedOrderData.observe(this, { response ->
            finishedOrderAdapter.setNewInstance(response.records.toMutableList())
        })
    }

    /**
     * Expects a non-empty list, since item[0] is read unconditionally; the only caller checks this
     * first. Rows two and three are shown or hidden to match the list size.
     */
    private fun setLifeCircle(item: ArrayList<LJLifeCircle>) {
        // Row one always shows item 0's name and remark.
        mDataBind.tvLifeTitle.text = item[0].name
        mDataBind.tvLifeContentOne.text = item[0].remark
        try {
            // Uses the first resource's URL; a null resources list or URL passes null to the
            // loader, while an empty list throws and falls back to loading "".
            GlideUtils.load(context, mDataBind.rivLifeIcon, item[0].resources?.get(0)?.resourceUrl?.let { ImageUtil.getImageUrl(it) })
        } catch (e: Exception) {
            GlideUtils.load(context, mDataBind.rivLifeIcon, "")
        }
        // Exactly 2 items show row two only; 3 or more show rows two and three with items 1 and 2;
        // fewer than 2 hide both.
        if (item.size == 2) {
            mDataBind.llLifeContentTwo.visibility = View.VISIBLE
            mDataBind.llLifeContentThree.visibility = View.GONE
            mDataBind.tvLifeContentTwo.text = item[1].name
        } else if (item.size < 2) {
            mDataBind.llLifeContentTwo.visibility = View.GONE
            mDataBind.llLifeContentThree.visibility = View.GONE
        } else if (item.size > 2) {
            mDataBind.llLifeContentTwo.visibility = View.VISIBLE
            mDataBind.llLifeContentThree.visibility = View.VISIBLE
            mDataBind.tvLifeContentTwo.text = item[1].name
            mDataBind.tvLifeContentThree.text = item[2].name
        }
    }
}
