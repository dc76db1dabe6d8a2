/*
 * Builds the life-circle screen: an ad banner, a five-column category grid, four fixed entry
 * buttons and a paged list of circle entries. initView sets up the views and calls onLoadRetry,
 * which requests ads and categories. When categories arrive, the first one is selected and its
 * list page is requested. List responses are merged into mLifeCircleList, which the banner's click
 * handler searches by id. statusId holds the selected category and is shared by category taps,
 * refresh and load-more, so paging stays inside the chosen category.
 */
package com.dramevex.baixu.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.flyco.tablayout.listener.CustomTabEntity
import com.dramevex.baixu.R
import com.dramevex.baixu.databinding.ActivityLifecircleBinding
import com.dramevex.baixu.ui.adapter.HomeBannerAdapter
import com.dramevex.baixu.ui.adapter.LifeCircleAdapter
import com.dramevex.baixu.ui.adapter.LifeCircleCategoryAdapter
import com.dramevex.baixu.util.AndroidUtil
import com.dramevex.baixu.viewmodel.CircleLifeVM
import com.dramevex.baixu.viewmodel.model.base.LJAdvertising
import com.dramevex.baixu.viewmodel.model.base.LJLifeCircle
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.divider
import com.dramevex.library.common.ext.dp
import com.dramevex.library.common.ext.getColorExt
import com.dramevex.library.common.ext.grid
import com.dramevex.library.common.ext.initBack
import com.dramevex.library.common.ext.loadListSuccess
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.common.util.decoration.DividerOrientation
import com.dramevex.library.net.entity.base.LoadStatusEntity
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.util.BannerUtils

/**
 * desc   : 生活圈子页面
 */
class CircleLifeActivity : BaseDbActivity<CircleLifeVM, ActivityLifecircleBinding>() {
    
    /**
     * Starts at 0 and is set when categories arrive or when one is tapped; onRefresh and
     * onLoadMore pass it to every list request.
     */
    private var statusId = 0 //当前选中的分类id
    
    private var mFragments: ArrayList<Fragment> = ArrayList()
    private var mLifeCircleCategoryName: String = ""
    
    /**
     * Index order matches the four click cases in onBindViewClick (0 clothing, 1 food, 2 housing,
     * 3 travel), and the chosen string is sent as dataType.
     */
    private val mTitles = arrayOf(
        "服饰", "美食", "住宅", "出行"
    ) //四个分类入口的名字
    private val mIconUnselectIds = intArrayOf(
        R.mipmap.ic_life_clothes_normal,
        R.mipmap.ic_life_foods_normal,
        R.mipmap.ic_life_house_normal,
        R.mipmap.ic_life_trip_normal
    )
    private val mIconSelectIds = intArrayOf(
        R.mipmap.ic_life_clothes_highlight,
        R.mipmap.ic_life_foods_highlight,
        R.mipmap.ic_life_house_highlight,
        R.mipmap.ic_life_trip_highlight
    )
    private val mTabEntities = ArrayList<CustomTabEntity>()
    
    /**
     * Nothing in this class ever clears it, so it gathers records from every page and category
     * loaded; the list observer replaces entries that share an id instead of adding a second copy.
     */
    private var mLifeCircleList = arrayListOf<LJLifeCircle>() //用于banner点击事件
    
    /**
     * 初始化列表 Adapter
     */
    private val listAdapter: LifeCircleAdapter by lazy {
        // Starts empty; loadListSuccess fills it from the list observer.
        LifeCircleAdapter(arrayListOf())
    }
    
    /**
     * 生活圈子分类适配器
     */
    private val mLifeCircleCategoryAdapter: LifeCircleCategoryAdapter by lazy {
        // Starts empty; setNewInstance replaces its data when the category response arrives.
        LifeCircleCategoryAdapter(arrayListOf())
    }
    
    override fun initView(savedInstanceState: Bundle?) {
        
        mToolbar.initBack("生活圈子")
        
        mRefreshLoading.setEnableRefresh(true)
        mRefreshLoading.setEnableLoadMore(true)
        
        //初始化生活圈子分类
        initLifeCircleCategory()
        
        //初始化列表
        listView()
        
        // Builds the details extras from the tapped item: createTime is formatted as
        // year-month-day, viewcount is passed as a string, and content goes under webUrl.
        listAdapter.setOnItemClickListener { adapter, view, position ->
            var intent = Intent(this, LifeDetailsActivity::class.java)
            intent.putExtra("name", listAdapter.getItem(position).name)
            intent.putExtra("id", listAdapter.getItem(position).id)
            intent.putExtra("remark", listAdapter.getItem(position).remark)
            intent.putExtra("time", AndroidUtil.stampToDateYMD(listAdapter.getItem(position).createTime))
            intent.putExtra("count", listAdapter.getItem(position).viewcount.toString())
            intent.putExtra("webUrl", listAdapter.getItem(position).content)
            startActivity(intent)
        }
        // Only ads and categories are requested here; the first list request waits for the
        // category response.
        onLoadRetry()
    }
    
    override fun onBindViewClick() {
        //点击事件
        setOnclickNoRepeat(
            mDataBind.llClothes,
            mDataBind.llFoods,
            mDataBind.llHouse,
            mDataBind.llTrip
        ) {
            // Each of the four entry views maps to one fixed index in mTitles.
            when (it.id) {
                //服饰
                R.id.llClothes -> {
                    startClassificationActivity(mTitles[0])
                }
                //美食
                R.id.llFoods -> {
                    startClassificationActivity(mTitles[1])
                }
                //住宅
                R.id.llHouse -> {
                    startClassificationActivity(mTitles[2])
                }
                //出行
                R.id.llTrip -> {
                    startClassificationActivity(mTitles[3])
                }
            }
        }
    }
    
    /**
     * 跳转到生活圈子分类界面
     */
    fun startClassificationActivity(dataType: String) {
        var intent = Intent(this, CircleClassificationActivity::class.java)
        intent.putExtra("dataType", dataType)
        startActivityForResult(intent, 1100)
    }
    
    private fun initBanner(advInfo: MutableList<LJAdvertising>) {
        mDataBind.banner.setAdapter(HomeBannerAdapter(advInfo, false))
        mDataBind.banner.isAutoLoop(false)
        mDataBind.banner.setIndicator(mDataBind.indicator, false)
        mDataBind.banner.setIndicatorNormalColorRes(R.color.color_4D000000)
        mDataBind.banner.setIndicatorSelectedColorRes(R.color.color_000000)
        mDataBind.banner.setIndicatorSpace(BannerUtils.dp2px(4f))
        mDataBind.banner.setIndicatorWidth(BannerUtils.dp2px(12f), BannerUtils.dp2px(12f))
        mDataBind.banner.setIndicatorHeight(BannerUtils.dp2px(2f))
        mDataBind.banner.setBannerGalleryEffect(20, 12)
        // Matches the ad's objectId against ids already loaded into mLifeCircleList and opens
        // details for each match; if no loaded circle has that id, the click does nothing.
        mDataBind.banner.setOnBannerListener(OnBannerListener<Any> { data, position ->
            //打开与广告关联的生活圈子详情
            for (index in mLifeCircleList.indices) {
                if (mLifeCircleList[index].id == advInfo[position].objectId) {
                    var intent = Intent(this, LifeDetailsActivity::class.java)
                    intent.putExtra("name", mLifeCircleList[index].name)
                    intent.putExtra("id", mLifeCircleList[index].id)
                    intent.putExtra("remark", mLifeCircleList[index].remark)
                    intent.putExtra("time", AndroidUtil.stampToDateYMD(mLifeCircleList[index].createTime))
                    intent.putExtra("count", mLifeCircleList[index].viewcount.toString())
                    intent.putExtra("webUrl", mLifeCircleList[index].content)
                    startActivity(intent)
                }
            }
        })
        mDataBind.banner.start()
    }
    
    /**
     * 初始化生活圈子分类
     */
    private fun initLifeCircleCategory() {
        mDataBind.rlvLifeCircleCategory.run {
            // Lays the categories out in a five-column grid.
            grid(5)
            divider {
                setColor(getColorExt(R.color.colorWhite))
                // The divider has zero width, so items sit edge to edge while still using the grid
                // decoration.
                setDivider(0.dp)
                setStartVisible(true)
                setIncludeVisible(true)
                setOrientation(DividerOrientation.GRID)
            }
            setAdapter(mLifeCircleCategoryAdapter)
        }
        
        //创建子Item监听
        mLifeCircleCategoryAdapter.setOnItemClickListener { adapter, view, position ->
            for (index in 0 until mLifeCircleCategoryAdapter.data.size) {
                mLifeCircleCategoryAdapter.data[index].showHide = false
            }
            mLifeCircleCategoryAdapter.data[position].showHide = true
            mLifeCircleCategoryAdapter.notifyDataSetChanged()
            
            //修改列表数据
            mViewModel.getlifeCircleData(true, mLifeCircleCategoryAdapter.data[position].id)
            // Stored after the request so that later refresh and load-more calls stay on this
            // category.
            statusId = mLifeCircleCategoryAdapter.data[position].id
        }
    }
    
    
    //列表布局
    fun listView() {
        mDataBind.rlvCiecleLife.setLayoutManager(LinearLayoutManager(mDataBind.rlvCiecleLife.context))
        mDataBind.rlvCiecleLife.setHasFixedSize(true)
        mDataBind.rlvCiecleLife.setAdapter(listAdapter)
    }
    
    
    /**
     * Refresh reloads the ads and the current category's list, but not the categories themselves.
     */
    override fun onRefresh() {
        mViewModel.getListAdvertising()
        mViewModel.getlifeCircleData(true, statusId)
    }
    
    override fun onLoadMore() {
        mViewModel.getlifeCircleData(false, statusId)
    }
    
    
    /**
     * 注册回调事件
     */
    override fun onRequestSuccess() {
        //轮播图
        mViewModel.listAdvertising.observe(this, Observer { response ->
            initBanner(response.records)
        })
        
        //分类数据
        mViewModel.lifeCircleCategoryData.observe(this, Observer { response ->
            mLifeCircleCategoryAdapter.setNewInstance(response.records.toMutableList())
            // With no categories, nothing is selected and no list is requested, so statusId stays
            // 0 and the list stays empty.
            if (response.records.size > 0) {
                mLifeCircleCategoryAdapter.data[0].showHide = true //默认选中第一个分类
                mViewModel.getlifeCircleData(true, mLifeCircleCategoryAdapter.data[0].id)
                statusId = mLifeCircleCategoryAdapter.data[0].id
            }
        })
        
        //列表数据
        mViewModel.lifeCircleData.observe(this, Observer { response ->
            mLifeCircleList.removeAll { old -> response.records.any { it.id == old.id } }
            // The line above drops old entries whose id appears in the response, so this add keeps
            // one copy per id. Example: held ids 1, 2 plus incoming 2, 3 gives 1, 3 followed by
            // the new 2 and 3.
            mLifeCircleList.addAll(response.records)
            // An empty first page shows the empty view and hides the list. Because loadListSuccess
            // is skipped in this branch, finishRefresh is called directly. An empty later page
            // goes to the else branch instead.
            if (response.records.size == 0 && mViewModel.page == 1) {
                mRefreshLoading.finishRefresh()
                mDataBind.llEmptyPage.visibility = View.VISIBLE
                mDataBind.rlvCiecleLife.visibility = View.GONE
            } else {
                mDataBind.llEmptyPage.visibility = View.GONE
                mDataBind.rlvCiecleLife.visibility = View.VISIBLE
                // Receives the view model's current page number along with the records and the
                // refresh layout.
                loadListSuccess(listAdapter, mViewModel.page, response.records, mRefreshLoading)
                listAdapter.notifyDataSetChanged()
            }
        })
    }
    
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Errors are only shown as a message; no view state is changed here.
        showMsg(loadStatus.errorMessage)
    }
    
    /**
     * Used for the first load from initView and as the retry path; the category response then
     * triggers the list request.
     */
    override fun onLoadRetry() {
        mViewModel.getListAdvertising(true)
        mViewModel.getLifeCircleCategoryData(true)
    }
}
