/*
 * Shows the user's current subscriptions on top, and below them a grouped, wrapping list of
 * categories with a horizontal row of group titles. It lets the user edit subscriptions by
 * toggling categories. Loading runs as a chain: onLoadRetry requests the subscription list, and
 * that observer fills the top list and, while mDatas is empty, requests the categories, whose
 * observer marks subscribed items, flattens the groups into mDatas and builds both lower lists.
 * The edit button flips onClickType; while it is on, taps in either list rebuild
 * mSelectedSubscriptions and set dataStatus to 1. Leaving edit mode sends one delete or add
 * request per difference from mUserSubscriptionList, and title taps and list scrolling are kept in
 * step through mIndex, move and the shared manager field.
 */
package com.dramevex.baixu.ui.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.dramevex.baixu.R
import com.dramevex.baixu.databinding.ActivityReminderMessageBinding
import com.dramevex.baixu.global.RvListener
import com.dramevex.baixu.ui.adapter.ProductCategoryListeAdapter
import com.dramevex.baixu.ui.adapter.ProductCategoryTitleAdapter
import com.dramevex.baixu.ui.adapter.ReminderMessageAdapter
import com.dramevex.baixu.viewmodel.ProductCategory
import com.dramevex.baixu.viewmodel.ReminderMessageVM
import com.dramevex.baixu.viewmodel.model.product.LJProductCategory
import com.dramevex.baixu.viewmodel.model.ups.LJUserSubscription
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.initBack
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.net.entity.base.LoadStatusEntity

/**
 *提醒订阅(Kotlin)
 */
class ReminderMessageActivity : BaseDbActivity<ReminderMessageVM, ActivityReminderMessageBinding>() {
    //定义标记位，将要移动到的位置
    private var mIndex = 0
    private val listTitle = ArrayList<String>()   //分类标题
    /**
     * Flat list behind the lower grid: for each group it holds one row with isTitle true, then one
     * row per item. Every row carries the group index in tag, so any position maps back to its
     * title.
     */
    private val mDatas = ArrayList<ProductCategory>()  //已定义好类的 IOS 分类
    private lateinit var mUserSubscription: LJUserSubscription //订阅查询对象
    /**
     * Set only when a jump target lay below the visible range. The next onScrolled call or idle
     * state clears it and finishes the jump by scrolling the target to the top.
     */
    private var move: Boolean = false //记录标题滑动状态
    /**
     * Becomes 1 only after the last add request of a finished edit, so the add observer reloads
     * once. It is reset to 0 each time edit mode is entered.
     */
    private var objectTypes = 0
    /**
     * True while edit mode is on. Item clicks in both lists do nothing while it is false.
     */
    private var onClickType = false // 切换状态 编辑 完成
    /**
     * Set to 1 after any selection change in edit mode and back to 0 after each subscription
     * reload. Leaving edit mode sends requests only when it is 1.
     */
    private var dataStatus = 0
    /**
     * Built from the rows whose clickStatus is set, always with objectType 2, and rebuilt from
     * scratch on every change.
     */
    private var mSelectedSubscriptions = ArrayList<LJUserSubscription>()  //添加已经选择的 IOS 分类
    private lateinit var mProductCategoryTitleAdapter: ProductCategoryTitleAdapter //标题adapter
    private lateinit var mProductCategoryListeAdapter: ProductCategoryListeAdapter //标题列表
    /**
     * Reassigned by listView and then by categoryList. Once the categories have loaded it is the
     * lower list's manager, which the scroll listener and smoothMoveToPosition read.
     */
    private lateinit var manager: FlexboxLayoutManager //流控制器
    private var mProductCategory =
        ArrayList<LJProductCategory>()   //IOS 分类 获取的
    /**
     * The list last loaded from the server, replaced by the selection after an edit is finished.
     * It is the base both for checking rows and for working out what to delete or add.
     */
    private var mUserSubscriptionList =
        ArrayList<LJUserSubscription>()    //用户自己订阅的 IOS 分类
    //上面展示已经订阅的分类信息
    private val mReminderMessageAdapter: ReminderMessageAdapter by lazy {   //已经订阅的适配器
        ReminderMessageAdapter(ArrayList())
    }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("消息提醒")//返回
        //订阅查询
        mUserSubscription = LJUserSubscription()
        //已经订阅信息的展示
        listView()
        // Starts the load chain. The category list is requested from the subscription observer,
        // not from here.
        onLoadRetry()
    }

    /**
     * On each tap of the edit button, its text and onClickType flip between 编辑 and 完成.
     */
    override fun onBindViewClick() {
        setOnclickNoRepeat(mDataBind.tvEditReminderCate) {
            when (it.id) {
                R.id.tvEditReminderCate -> {
                    // Entering edit mode: the selection is rebuilt from mDatas, so it matches the
                    // rows currently checked, whatever the top list showed before.
                    if (!onClickType) {
                        objectTypes = 0
                        //点击编辑了 按钮的后期变化
                        // 更新点击事件对其他界面影响
                        onClickType = true
                        //  编辑 切换为完成
                        mDataBind.tvEditReminderCate.text = "完成"
                        // 订阅展示之前 先清空
                        mSelectedSubscriptions.clear()
                        // 展示选择的分类信息
                        for (i in mDatas.indices) {
                            // 删除按钮展示
                            mDatas[i].showHide = true
                            if (mDatas[i].clickStatus) {
                                val subscription = LJUserSubscription()
                                subscription.objectId = mDatas[i].id
                                subscription.objectName = mDatas[i].name
                                subscription.objectType = 2
                                subscription.showhide = true
                                mSelectedSubscriptions.add(subscription)
                            }
                        }
                        // The adapter gets its own copy, so a later mSelectedSubscriptions.clear() does not
                        // empty what is shown.
                        mReminderMessageAdapter.setNewInstance(mSelectedSubscriptions.toMutableList())
                        mReminderMessageAdapter.notifyDataSetChanged()
                        // 刷新
                        mProductCategoryListeAdapter.notifyDataSetChanged()

                    } else {
                        // Leaving edit mode: the markers are hidden in both lists before any
                        // request is sent.
                        onClickType = false
                        // 完成 切编辑
                        mDataBind.tvEditReminderCate.text = "编辑"
                        // 刷新展示删除
                        for (i in 0 until  mReminderMessageAdapter.data.size) {
                            mReminderMessageAdapter.data[i].showhide = false
                        }
                        mReminderMessageAdapter.notifyDataSetChanged()
                        // 刷新已经订阅展示列表 删除按钮
                        for (i in mDatas.indices) {
                            mDatas[i].showHide = false
                        }
                        //刷新展示按钮样式
                        mProductCategoryListeAdapter.notifyDataSetChanged()
                        //完成编辑时处理结果
                        if (dataStatus == 1) {
                            // This branch runs only if the selection changed in edit mode
                            // (dataStatus 1). It removes each subscription from the last fetched
                            // list that is no longer selected, then adds each selected row that is
                            // not subscribed yet.
                            val toAdd = mSelectedSubscriptions.filter { sel -> mUserSubscriptionList.none { it.objectId == sel.objectId && it.objectType == sel.objectType } }
                            // A loaded entry is kept if some selection has the same objectId and
                            // objectType. Every selection has objectType 2, so an entry with any
                            // other type is always deleted.
                            for (i in mUserSubscriptionList.indices) {
                                if (mSelectedSubscriptions.any { it.objectId == mUserSubscriptionList[i].objectId && it.objectType == mUserSubscriptionList[i].objectType }) continue
                                //   如果 完成 编辑 时 先将以前的内容删除掉，在进行添加
                                mUserSubscription.objectId = mUserSubscriptionList[i].objectId
                                mUserSubscription.objectType = mUserSubscriptionList[i].objectType
                                mUserSubscription.objectName = mUserSubscriptionList[i].objectName
                                // The single mUserSubscription object is overwritten and passed
                                // again for each request, so each call gets the fields set just
                                // before it.
                                mViewModel.getDeleteUserSubscription(mUserSubscription)
                            }

                            for (i in toAdd.indices) {
                                // 再进行添加
                                mUserSubscription.objectId = toAdd[i].objectId
                                mUserSubscription.objectType = toAdd[i].objectType
                                mUserSubscription.objectName = toAdd[i].objectName
                                // Example: the loaded list holds ids 3 and 5 and the selection
                                // holds 5 and 8. Id 3 is deleted and id 8 is added; objectTypes
                                // becomes 1 with that add, and the reload follows its response.
                                mViewModel.getAddUserSubscription(mUserSubscription)
                                // objectTypes becomes 1 once the last add has been requested. The
                                // add observer reloads the subscription list only then. If nothing
                                // is added, objectTypes stays 0, and no reload follows the deletes.
                                if (i == toAdd.size - 1) {
                                    objectTypes = 1
                                }
                            }
                            // The selection stands for the subscribed list until a reload replaces it.
                            mUserSubscriptionList = ArrayList(mSelectedSubscriptions)

                        }
                    }

                }
                else -> {

                }
            }
        }

    }

    //  已经订阅展示列表
    fun listView() {
        // Lays out the top list of subscriptions as wrapping rows and, in edit mode, lets a tap on
        // an item remove it from the selection.
        manager = FlexboxLayoutManager(this)
        manager.flexDirection = FlexDirection.ROW
        manager.flexWrap = FlexWrap.WRAP
        manager.alignItems = AlignItems.STRETCH
        mDataBind.rlvUserSubscription.layoutManager = manager
        mDataBind.rlvUserSubscription.adapter = mReminderMessageAdapter
        mReminderMessageAdapter.setOnItemClickListener { adapter, view, position ->
            //点击了选置按钮后的响应
            if (onClickType) {
                mSelectedSubscriptions.clear()
                // The row whose id equals the tapped item's objectId is unchecked. Every other
                // checked row goes back into the rebuilt selection, so the tapped item drops out
                // of the top list.
                for (i in mDatas.indices) {
                    // 从 以定义好的分类中 取出已经订阅或者 取消的按钮
                    if (mDatas[i].id == mReminderMessageAdapter.getItem(position).objectId) {
                        // 删除成功的删除界面 的按钮
                        mDatas[i].clickStatus = false
                    } else {
                        // 没删除的进行添加 以便于向数据库中添加
                        if (mDatas[i].clickStatus) {
                            val subscription = LJUserSubscription()
                            subscription.objectId = mDatas[i].id
                            subscription.objectName = mDatas[i].name
                            subscription.objectType = 2
                            subscription.showhide = true
                            mSelectedSubscriptions.add(subscription)
                        }
                    }
                }
                //刷新
                dataStatus = 1
                // Both adapters are refreshed, so the unchecked row also changes in the lower
                // grid.
                mProductCategoryListeAdapter.notifyDataSetChanged()
                mReminderMessageAdapter.setNewInstance(mSelectedSubscriptions.toMutableList())
                mReminderMessageAdapter.notifyDataSetChanged()

            }

        }

    }

    //二级菜单标题
    fun categoryTitle() {
        // Builds the horizontal row of group titles from listTitle. A tap on title position p is
        // passed to setChecked, which jumps the grid to that group.
        mDataBind.rlvTitle.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mProductCategoryTitleAdapter = ProductCategoryTitleAdapter(this, listTitle,
            object : RvListener {//左侧分类选择
                override fun onItemClick(i: Int, position: Int) {
                    setChecked(position, true)

                }
            })
        mDataBind.rlvTitle.adapter = mProductCategoryTitleAdapter
    }

    //二级菜单列表
    fun categoryList() {
        // Builds the lower grid from mDatas and keeps it in step with the title row. It must run
        // after mDatas is filled and after categoryTitle, since the scroll listener uses
        // mProductCategoryTitleAdapter.
        manager = FlexboxLayoutManager(this) //流控制器
        //控制布局流控制器
        //控制布局的排列方向
        manager.flexDirection = FlexDirection.ROW
        //控制布局是否自动换行
        manager.flexWrap = FlexWrap.WRAP
        //    //控制布局里面的子view如何摆放
        manager.alignItems = AlignItems.STRETCH
        //设置标题列表适配器
        //如果不存在直接不进行下面的操作
        mDataBind.rlvList.layoutManager = manager
        mProductCategoryListeAdapter = ProductCategoryListeAdapter(this,
            object : RvListener {
                override fun onItemClick(i: Int, position: Int) {
                    if (onClickType) {
                        // Title rows cannot be toggled. An item row flips its clickStatus, and the
                        // selection is rebuilt from all checked rows.
                        if (!mDatas[position].isTitle) {
                            mDatas[position].clickStatus = !mDatas[position].clickStatus
                            mProductCategoryListeAdapter.notifyDataSetChanged()

                            mSelectedSubscriptions.clear()
                            // 展示选择的分类信息
                            for (i in mDatas.indices) {
                                if (mDatas[i].clickStatus) {
                                    val subscription = LJUserSubscription()
                                    subscription.objectId = mDatas[i].id
                                    subscription.objectName = mDatas[i].name
                                    subscription.objectType = 2
                                    subscription.showhide = true
                                    mSelectedSubscriptions.add(subscription)
                                }
                            }
                            dataStatus = 1
                            // The top list is made visible here because the subscription observer
                            // hides it when the loaded list is empty.
                            mDataBind.rlvUserSubscription.visibility = View.VISIBLE
                            mReminderMessageAdapter.setNewInstance(mSelectedSubscriptions.toMutableList())
                            mReminderMessageAdapter.notifyDataSetChanged()

                        }

                    }
                }
            })
        mProductCategoryListeAdapter.setDatas(mDatas) //设置适配器列表数据
        mDataBind.rlvList.adapter = mProductCategoryListeAdapter
        //二级菜单滑动监听
        mDataBind.rlvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Finishes a pending jump once scrolling stops. n is the target's index among the
            // attached children, and smoothScrollBy moves the list by that child's top offset so
            // the target sits at the top.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (move && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    move = false //标记位复位
                    //获取要置顶的项在当前屏幕的位置，mIndex是记录的要置顶项在RecyclerView中的位置
                    val n: Int = mIndex - manager.findFirstVisibleItemPosition()
                    // The range check skips the move when the target is not among the attached
                    // children.
                    if (0 <= n && n < mDataBind.rlvList.childCount) { //获取要置顶的项顶部离RecyclerView顶部的距离
                        val top: Int = mDataBind.rlvList.getChildAt(n).top
                        //最后的移动
                        mDataBind.rlvList.smoothScrollBy(0, top)
                    }
                }
            }

            /** 控制标题的列表滑动
             * @param recyclerView 列表
             * @param dx 横向距离
             * @param dy 纵向距离 */
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Also finishes a pending jump, here with an immediate scrollBy. It clears move,
                // so the idle callback does not repeat the jump.
                super.onScrolled(recyclerView, dx, dy)
                //如果是自己点击的一级菜单那么还需要滚动一次
                if (move) {
                    move = false
                    //获取要置顶的项在当前屏幕的位置,mIndex 是记录的要置顶项在 RecyclerView 中的位置
                    val n: Int = mIndex - manager.findFirstVisibleItemPosition()
                    if (0 <= n && n < mDataBind.rlvList.childCount) { //获取要置顶的项顶部离 RecyclerView 顶部的距离
                        val top: Int = mDataBind.rlvList.getChildAt(n).top
                        //最后的移动
                        mDataBind.rlvList.scrollBy(0, top)
                    }
                }
                // While the list scrolls, the first visible row's tag names its group. For
                // example, when the first visible row is an item of group 2, title 2 is scrolled
                // to and checked.
                if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) { //为零 不进行标题滚动
                }else{
                    //  控制标题的滑动和点击状态
                    mDataBind.rlvTitle.scrollToPosition(mDatas[manager.findFirstVisibleItemPosition()].tag!!) //标题列表滑动到对应的位置
                    mProductCategoryTitleAdapter.setCheckedPosition(mDatas[manager.findFirstVisibleItemPosition()].tag!!) //标题选中对应的位置
                    mProductCategoryTitleAdapter.notifyDataSetChanged()
                }

            }
        })
    }

    /**
     * Registers four observers. The subscription and category observers form the load chain; the
     * two request observers only report, and the add observer may also reload.
     */
    override fun onRequestSuccess() {
        //分类已订阅获取
        mViewModel.userSubscriptionData.observe(this, androidx.lifecycle.Observer {
            // Replaces the list that edits are compared against. When it is empty, the spacer is
            // shown instead of the top list.
            mUserSubscriptionList = it
            if (it.size == 0){
                mDataBind.tvUserSubscriptionSpacer.visibility = View.VISIBLE
                mDataBind.rlvUserSubscription.visibility = View.GONE
            }else{
                mDataBind.tvUserSubscriptionSpacer.visibility = View.GONE
                mDataBind.rlvUserSubscription.visibility = View.VISIBLE
            }
            mReminderMessageAdapter.setNewInstance(mUserSubscriptionList.toMutableList())
            mReminderMessageAdapter.notifyDataSetChanged() //已经配置移除掉,上面的分类移除
            dataStatus = 0
            // Categories are fetched only on the first load; later reloads leave mDatas and its
            // check marks as they are.
            if (mDatas.isEmpty()) mViewModel.getProductCategoryList_2()  //任务分类查询（标记已订阅的分类，须在订阅之后）
        })
        //分类信息获取
        mViewModel.productCategoryList
            .observe(this, androidx.lifecycle.Observer {
                // An item is checked when any subscription has the same objectId, whatever its
                // objectType.
                mProductCategory = it
                for (i in mProductCategory.indices) {
                    for (k in mProductCategory[i].items.indices) {
                        for (j in mUserSubscriptionList.indices) {
                            // 已订阅的分类打开选中标记
                            if (mUserSubscriptionList[j].objectId == mProductCategory[i].items[k].id) {
                                mProductCategory[i].items[k].clickStatus = true
                            }
                        }
                    }
                }
                //获取分类信息
                for (i in mProductCategory.indices) {
                    // listTitle gets one entry per group, in the same order as the title rows in
                    // mDatas, so title position j and tag j match.
                    listTitle.add(mProductCategory[i].name!!) //分类标题接收
                }
                if (mProductCategory.isNotEmpty()) {
                    for (j in mProductCategory.indices) {
                        // 直接赋值  大标题自定义给一个true的状态来进行分类
                        val mProductCategoryTitle = ProductCategory()
                        mProductCategoryTitle.isTitle = true  //是
                        mProductCategoryTitle.name =
                            mProductCategory[j].name  // 大标题赋值
                        mProductCategoryTitle.titleName = mProductCategory[j].name  //标题赋值，
                        mProductCategoryTitle.tag = j  //标签赋值
                        mDatas.add(mProductCategoryTitle)  //集合中加入
                        // 此处对IOS 分类进行添加
                        for (k in mProductCategory[j].items.indices) {
                            val mProductCategoryList = ProductCategory() //小标题分类
                            mProductCategoryList.id = mProductCategory[j].items[k].id  //分类id
                            mProductCategoryList.icon = mProductCategory[j].items[k].icon //分类图标
                            mProductCategoryList.name = mProductCategory[j].items[k].name //分类名称
                            mProductCategoryList.parentId = mProductCategory[j].items[k].parentId //一级标签id
                            mProductCategoryList.clickStatus = mProductCategory[j].items[k].clickStatus //点击状态
                            mProductCategoryList.titleName = mProductCategory[j].name  //标题名称
                            mProductCategoryList.tag = j  //标签
                            mDatas.add(mProductCategoryList) //添加进入展示的集合列表
                        }
                    }
                }
                // The adapters are built only after mDatas is complete. categoryList also
                // reassigns manager.
                categoryTitle() //标题展示
                categoryList() // 列表展示
            })
        //取消订阅后的响应
        mViewModel.deleteUserSubscription.observe(this, androidx.lifecycle.Observer {
            // A delete response only shows a message. The list is reloaded from the add observer.
            showMsg("操作成功")
        })
        //添加订阅后的响应
        mViewModel.addUserSubscription.observe(this, androidx.lifecycle.Observer {
            // The reload happens only after the last add of an edit, as set in onBindViewClick.
            showMsg("操作成功")
            // 刷新
            if (objectTypes == 1) {
                mViewModel.getUserSubscriptionList()
            }
        })

    }

    /**
     * Shows the error message carried by the load status and leaves all state as it was.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        showMsg(loadStatus.errorMessage)

    }

    override fun onLoadRetry() {
        // Also the retry entry, so a retry reruns the whole load chain while mDatas is empty.
        mViewModel.getUserSubscriptionList() //订阅消息列表查询
    }

    /**
     * 标题点击后或者滑动标题列表后，修改记录的位置，变色，标题栏跟着移动
     *
     * @param position   当前分类标题中最顶部标题
     * @param isLeftRoll 标题滚动或者点击标题引起的刷新
     */
    private fun setChecked(position: Int, isLeftRoll: Boolean) {
        // isLeftRoll is true on every call, since only the title click calls this. total counts
        // the item rows before the chosen group, and adding position counts one title row per
        // earlier group, which gives the title row's index in mDatas.
        if (isLeftRoll) {
            mProductCategoryTitleAdapter.setCheckedPosition(position)
            //定义total获取到当前点击的position之前的所有的条目包括一级分类和二级分类
            var total = 0
            // Example: with groups of 3 and 5 items, position 2 gives total 8 and index 10, which
            // is the title row of the third group.
            for (i in 0 until position) {
                total += mProductCategory[i].items.size
            }
            //点击的是第一个tag时refreshTag=0,第二个tag时，refreshTag更新为第一个tag的子项数
            //第三个tag时refreshTag更新为第一个tag的子项+第二个tag的子项数
            setData(total + position) //刷新sight
        }
    }
    //刷新数据
    fun setData(position: Int) {
        // mIndex records the target for the scroll listener. stopScroll cancels any fling first,
        // so the visible range read next is current.
        mIndex = position
        mDataBind.rlvList.stopScroll()
        smoothMoveToPosition(position)
    }

    //移动到指定位置
    private fun smoothMoveToPosition(n: Int) {
        // Chooses one of three cases by where n lies against the visible range. At or before the
        // first visible row, scrollToPosition is used alone. Inside the range, scrollBy moves the
        // target up by its top offset. Past the last visible row, scrollToPosition brings it into
        // view, and move is set so the scroll listener scrolls it to the top.
        val firstItem: Int = manager.findFirstVisibleItemPosition()
        val lastItem: Int = manager.findLastVisibleItemPosition()
        if (n <= firstItem) {
            // 跳转位置在 firstItem 之前,则使用 scrollToPosition 跳转
            mDataBind.rlvList.scrollToPosition(n)
        } else if (n <= lastItem) {
            // 跳转位置在 firstItem 与 lastItem 之间(显示在当前页面,但不一定全部显示完全),则使用 scrollBy
            val top: Int = mDataBind.rlvList.getChildAt(n - firstItem).top
            // Example: with the first visible row at 4 and n at 10, child 6 is read and the list
            // scrolls up by its top.
            mDataBind.rlvList.scrollBy(0, top)
        } else {
            //  跳转位置在 lastItem 之后,则先使用 scrollToPosition 跳转
            mDataBind.rlvList.scrollToPosition(n)
            // 再通过滑动监听执行 scrollBy 将要置顶的项滑动到列表顶部
            move = true
        }
    }

}
