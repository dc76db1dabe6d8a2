/*
 * Binds a user skill row: the category name, money and remark, the user's credit, satisfaction and
 * served-count figures, and then a horizontal nested list of the skill's images. Each bind
 * replaces the nested RecyclerView's layout manager and adapter with a new ManageImageAdapter over
 * the item's resources. As a result, the nested list always mirrors the item just bound.
 */
package com.dramevex.baixu.ui.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dramevex.baixu.R
import com.dramevex.baixu.util.AndroidUtil
import com.dramevex.baixu.viewmodel.ImageUrl
import com.dramevex.baixu.viewmodel.model.ups.LJUserSkill

/**
 * 服务管理
 */
class ManageServiceAdapter(data: ArrayList<LJUserSkill>) :
    BaseQuickAdapter<LJUserSkill, BaseViewHolder>(R.layout.item_manage_service), LoadMoreModule {

    /**
     * Holds only the resources of the most recently bound item; nothing reads it after convert
     * returns.
     */
    private var resource = ArrayList<ImageUrl>()

    override fun convert(holder: BaseViewHolder, item: LJUserSkill) {
        holder.setText(R.id.tvManageTitle,item.productCategoryName)
        holder.setText(R.id.tvManageMoney, AndroidUtil.setMoneyFontSize(item.money.toString()))
        holder.setText(R.id.tvManageRemark,item.remark)
        // When user is null, the chained toString yields "null", so these texts read as "null分"
        // and "服务null人次".
        holder.setText(R.id.tvManageCreditScore,item.user?.creditScore.toString()+"分")
        holder.setText(R.id.tvManageSatisfactionScore,item.user?.satisfactionScore.toString()+"分")
        holder.setText(R.id.tvManageServiceNumber,"服务"+item.user?.orderCompletedNumber.toString()+"人次")
        resource = item.resources!!
        //得到图片列表RecyclerView
        val recyclerViewComments: RecyclerView = holder.getView(R.id.rlvManageService)
        //绑定Manager
        recyclerViewComments.layoutManager = LinearLayoutManager(recyclerViewComments.context)
        //设置横向布局
        (recyclerViewComments.layoutManager as LinearLayoutManager).orientation = LinearLayoutManager.HORIZONTAL
        recyclerViewComments.setHasFixedSize(true)
        recyclerViewComments.adapter = ManageImageAdapter(recyclerViewComments.context,resource)


    }

}
