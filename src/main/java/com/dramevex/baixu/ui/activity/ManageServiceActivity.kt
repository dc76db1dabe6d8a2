/*
 * Shows the user's own skills in a paged list with pull-to-refresh and load-more, fed by
 * ManageServiceVM. The view model fetches pages. Observers set up in onRequestSuccess either pass
 * the records to the shared adapter or switch to the empty page. Row buttons either ask the view
 * model to delete a skill or open PublishServiceActivity in edit mode, and the bottom button opens
 * it in publish mode. A successful delete, or a returned result code of 1060, reloads the list
 * from the start through onLoadRetry.
 */
package com.dramevex.baixu.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dramevex.baixu.R
import com.dramevex.baixu.databinding.ActivityManageServiceBinding
import com.dramevex.baixu.ui.adapter.ManageServiceAdapter
import com.dramevex.baixu.viewmodel.ManageServiceVM
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.dp
import com.dramevex.library.common.ext.initBack
import com.dramevex.library.common.ext.loadListError
import com.dramevex.library.common.ext.loadListSuccess
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.common.util.SpaceItemDecoration
import com.dramevex.library.net.entity.base.LoadStatusEntity
import java.io.Serializable

/**
 * @ClassName ManageServiceActivity
 * @Description 管理技能 界面
 */
class ManageServiceActivity :
    BaseDbActivity<ManageServiceVM, ActivityManageServiceBinding>(){

    /**
     * Created on first use with an empty list; listView attaches it to the RecyclerView, and the
     * row-button listeners are set on this same instance.
     */
    private val mManageServiceAdapter by lazy { ManageServiceAdapter(arrayListOf()) }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack(title = "管理技能")

        //开启下拉刷新，上拉加载
        mRefreshLoading.setEnableRefresh(true)
        mRefreshLoading.setEnableLoadMore(true)

        listView()

        // 声明接口
        mManageServiceAdapter.run {
            // Only ids registered here are routed to the item-child listener below, so both row
            // buttons must be listed.
            addChildClickViewIds(R.id.rtvDeleteSkill)
            addChildClickViewIds(R.id.rtvUpdataSkill)

            // The position indexes the adapter's current data, so the item read here is the one on
            // the tapped row.
            setOnItemChildClickListener { adapter, view, position ->
                when(view.id){
                    // 删除技能
                    R.id.rtvDeleteSkill -> mViewModel.getDeleteUserSkillList(mManageServiceAdapter.getItem(position).id)

                    // 编辑技能
                    R.id.rtvUpdataSkill -> {
                        val intent = Intent(this@ManageServiceActivity, PublishServiceActivity::class.java)
                        intent.putExtra("status",1) // 编辑技能
                        // Both extras go through a Serializable cast, so the item and its
                        // resources list must implement Serializable or the cast throws before the
                        // screen opens.
                        intent.putExtra("userSkill",mManageServiceAdapter.getItem(position) as Serializable ) // 发布技能数据
                        intent.putExtra("resources",mManageServiceAdapter.getItem(position).resources as Serializable) // 发布技能图片

                        // Uses the same request code as the publish button, so onActivityResult
                        // treats edit and publish returns alike.
                        startActivityForResult(intent, 1060)
                    }
                }
            }
        }

        // Runs the first load only after the list and listeners are set up.
        onLoadRetry()

    }


    override fun onBindViewClick() {

        // setOnclickNoRepeat guards the button against repeated taps; only rtvReleaseSkills is
        // registered, so the when has one branch.
        setOnclickNoRepeat(mDataBind.rtvReleaseSkills){

            when(it.id){
                // 发布技能按钮
                R.id.rtvReleaseSkills -> {
                    val intent = Intent(mContext, PublishServiceActivity::class.java)
                    // Status 0 opens the publish form empty, while status 1 from a row opens it
                    // with that skill's data.
                    intent.putExtra("status",0) // 发布技能
                    startActivityForResult(intent, 1060)
                }
            }

        }
    }

    /**
     * 加载数据列表
     */
    fun listView() {
        mDataBind.rlvManageService.run {
            layoutManager = LinearLayoutManager(context)
            // Fixed size is declared because item changes do not alter the RecyclerView's own
            // dimensions.
            setHasFixedSize(true)
            addItemDecoration(
                SpaceItemDecoration(
                    (16.dp),
                    (10.dp)
                )
            )
            adapter = mManageServiceAdapter
        }
    }

    override fun onRefresh() {
        // true restarts paging from the first page, and false in onLoadMore asks for the next one.
        mViewModel.getUserSkillList(true)
    }

    override fun onLoadMore() {
        mViewModel.getUserSkillList(false)
    }

    override fun onRequestSuccess() {
        // 技能列表数据
        mViewModel.userSkillListData.observe(this, Observer { data ->
            if (data.records.size == 0 && mViewModel.page == 1) {
                mRefreshLoading.finishRefresh()
                mDataBind.llEmptyPage.visibility = View.VISIBLE
                mDataBind.rlvManageService.visibility = View.GONE
            } else {
                mDataBind.llEmptyPage.visibility = View.GONE
                mDataBind.rlvManageService.visibility = View.VISIBLE
                //loadListSuccess方法封装了刷新，加载处理
                loadListSuccess(
                    mManageServiceAdapter,
                    mViewModel.page,
                    data.records,
                    mRefreshLoading
                )
            }
        })

        mViewModel.deleteUserSkill.observe(this, Observer { deleteUserSkill ->
            // 删除技能成功
            showMsg("删除成功")
            // Reloads from the first page so the deleted row disappears.
            onLoadRetry() // 刷新数据
        })
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        when (loadStatus.requestCode) {
            "article/list/%1\$d/json" -> loadListError(
                mManageServiceAdapter,
                loadStatus,
                uiStatusManger,
                mRefreshLoading
            )
        }
    }

    override fun onLoadRetry() {
        mViewModel.getUserSkillList(true,true)
    }

    /**
     * 发布技能后的回调
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 发布技能
        if (resultCode == 1060){
            onLoadRetry() // 刷新数据
        }
    }



}
