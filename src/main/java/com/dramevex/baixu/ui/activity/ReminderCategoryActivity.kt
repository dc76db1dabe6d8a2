/*
 * Lets the user pick which product category items to get reminders for, in a two-level list that
 * can be expanded, and then submits the changes. The starting subscriptions arrive as an intent
 * extra. The second-level adapter calls setSelectedNum, which flips the item's clickStatus in
 * GlobalData.productCategory, copies that state into mSubscriptionList and appends newly chosen
 * items. clickSta records whether anything was toggled. Tapping the toolbar's right title then
 * sends an add request for each selected entry and a delete request for each unselected one.
 * Results come back through the LiveData observed in onRequestSuccess.
 */
package com.dramevex.baixu.ui.activity

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dramevex.baixu.databinding.ActivityTaskCategoryBinding
import com.dramevex.baixu.ui.adapter.TaskCategoryOneAdapter
import com.dramevex.baixu.ui.adapter.TaskCategoryTwoAdapter
import com.dramevex.baixu.viewmodel.GlobalData
import com.dramevex.baixu.viewmodel.TaskCategoryVM
import com.dramevex.baixu.viewmodel.model.ups.LJUserSubscription
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.initBack
import com.dramevex.library.net.entity.base.LoadStatusEntity
import com.dramevex.library.widget.toolbar.CustomToolBar

/**
 * 提醒设置
 */
class ReminderCategoryActivity :
    BaseDbActivity<TaskCategoryVM, ActivityTaskCategoryBinding>(),
    TaskCategoryTwoAdapter.OnClickListener {
    /**
     * Working set of subscriptions: it starts as the caller's list and grows as items are
     * selected, and each entry's clickStatus decides add or delete on submit.
     */
    private var mSubscriptionList: ArrayList<LJUserSubscription> = ArrayList()
    private val mTaskCategoryAdapter: TaskCategoryOneAdapter by lazy { TaskCategoryOneAdapter(arrayListOf()) }

    /**
     * One request object is reused, and its fields are overwritten for each entry before each
     * ViewModel call.
     */
    private lateinit var mUserSubscription: LJUserSubscription
    /**
     * Set to 1 once any item has been toggled since the last submit tap; while it is 0, a toolbar
     * tap sends nothing.
     */
    private var clickSta: Int = 0

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("提醒类别")
        mToolbar.displayToolBar()
        mToolbar.setCenterRightTitle("完成")

        mToolbar.setOnBarClickListener(object : CustomToolBar.baronClickListener{

            override fun onbarClickListener() {
                // Walks every entry in order and finishes after the last one. Example: three
                // entries with clickStatus true, false, true send add, delete, add, then finish at
                // index 2. An empty list sends nothing and the screen stays open.
                if (clickSta == 1){
                    for (i in 0 until mSubscriptionList.size){
                        if (!mSubscriptionList[i].clickStatus){
                            mUserSubscription.objectId = mSubscriptionList[i].objectId
                            mUserSubscription.objectType = 2
                            mUserSubscription.objectName = mSubscriptionList[i].objectName
                            mViewModel.getDeleteUserSubscription(mUserSubscription)
                        } else {
                            mUserSubscription.objectId = mSubscriptionList[i].objectId
                            mUserSubscription.objectType = 2
                            mUserSubscription.objectName = mSubscriptionList[i].objectName
                            mViewModel.getAddUserSubscription(mUserSubscription)
                        }
                        if (i == mSubscriptionList.size-1){
                            finish()
                        }
                    }
                }
                // Reset so that a second tap without new toggles sends no requests.
                clickSta = 0
            }
        })

        // Expects an ArrayList of LJUserSubscription under the key "mUserSubscription"; the cast
        // fails on anything else.
        mSubscriptionList = intent.getSerializableExtra("mUserSubscription") as ArrayList<LJUserSubscription>
        mUserSubscription = LJUserSubscription()

        // The first-level list is filled only when GlobalData holds categories, and
        // productCategory.value is forced non-null here.
        if (!GlobalData.isNotProductCategory()) {
            mTaskCategoryAdapter.setNewInstance(GlobalData.productCategory.value!!.toMutableList())
        }

        listView()

        // Tapping a first-level row flips its shrinkStatus and redraws the whole list.
        mTaskCategoryAdapter.setOnItemClickListener { adapter, view, position ->
            mTaskCategoryAdapter.getItem(position).shrinkStatus = !mTaskCategoryAdapter.getItem(position).shrinkStatus
            mTaskCategoryAdapter.notifyDataSetChanged()
        }

    }

    fun listView(){
        mDataBind.rlvTaskCategory.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = mTaskCategoryAdapter
        }
    }

    /**
     * Each completed add or delete shows the same success message.
     */
    override fun onRequestSuccess() {
        mViewModel.addUserSubscription.observe(this, Observer {
            showMsg("操作成功")
        })

        mViewModel.deleteUserSubscription.observe(this, Observer{
            showMsg("操作成功")
        })
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        showMsg(loadStatus.errorMessage)
    }

    /**
     * Retry reloads the product categories, passing true.
     */
    override fun onLoadRetry() {
        mViewModel.getProductCategoryList(true)
    }

    /**
     * mOnepos indexes the first-level category and mTwopos the item inside it, both in
     * GlobalData.productCategory.
     */
    override fun setSelectedNum(mOnepos: Int,mTwopos: Int) {
        clickSta = 1

        GlobalData.productCategory.value!!.get(mOnepos).items[mTwopos].clickStatus = !GlobalData.productCategory.value!!.get(mOnepos).items[mTwopos].clickStatus
        mTaskCategoryAdapter.notifyDataSetChanged()

       // Copies the new state onto the entry with the matching objectId, so deselecting an item
       // that was already subscribed marks it for deletion.
       for (i in 0 until mSubscriptionList.size){
           if (mSubscriptionList[i].objectId == GlobalData.productCategory.value!!.get(mOnepos).items[mTwopos].id){
               mSubscriptionList[i].clickStatus = GlobalData.productCategory.value!!.get(mOnepos).items[mTwopos].clickStatus
           }
        }

        // Only a newly selected item can be appended; a deselected one stays in the list with
        // clickStatus false.
        if (GlobalData.productCategory.value!!.get(mOnepos).items[mTwopos].clickStatus){
            var mUserSubscription = LJUserSubscription()
            mUserSubscription.clickStatus = true
            if (mSubscriptionList.size == 0){
                mUserSubscription.objectId = GlobalData.productCategory.value!!.get(mOnepos).items[mTwopos].id
                mUserSubscription.objectType = 2
                mUserSubscription.objectName = GlobalData.productCategory.value!!.get(mOnepos).items[mTwopos].name
                mSubscriptionList.add(mUserSubscription)
            } else {
                for (i in 0 until mSubscriptionList.size){
                    // The none check gives the same answer on every pass, so at most one entry is
                    // added, and only when no entry has this id. Example: with ids 5 and 7 in the
                    // list, selecting id 9 appends it once and then breaks.
                    if (mSubscriptionList.none { it.objectId == GlobalData.productCategory.value!!.get(mOnepos).items[mTwopos].id }){
                        mUserSubscription.objectId = GlobalData.productCategory.value!!.get(mOnepos).items[mTwopos].id
                        mUserSubscription.objectType = 2
                        mUserSubscription.objectName = GlobalData.productCategory.value!!.get(mOnepos).items[mTwopos].name
                        mSubscriptionList.add(mUserSubscription)
                        break
                    }
                }
            }
        }


    }
}
