/*
 * Shows the first user of each company-user entry: the real name, or 未认证 when it is empty, then
 * the phone and completed order count.
 */
package com.dramevex.baixu.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dramevex.baixu.R
import com.dramevex.baixu.viewmodel.model.ups.LJCompanyUser

class StaffManagementAdapter(data: ArrayList<LJCompanyUser>) : BaseQuickAdapter<LJCompanyUser, BaseViewHolder>(
    R.layout.item_staff_management,
    data
), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: LJCompanyUser) {
        // Requires users to be non-null with at least one element; otherwise this line throws.
        val users = item.users!![0]
        if (users.realName.isEmpty()){
            holder.setText(R.id.tvStaffName,"未认证")
        }else{
            holder.setText(R.id.tvStaffName,item.users!![0].realName)
        }
        holder.setText(R.id.tvStaffAccount,item.users!![0].phone)
        // The count is converted to a string so it is set as text rather than as a resource id.
        holder.setText(R.id.tvStafOrder,item.users!![0].orderCompletedNumber.toString())
    }
}
