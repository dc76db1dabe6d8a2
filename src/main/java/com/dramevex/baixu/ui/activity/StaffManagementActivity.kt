/*
 * Shows the staff list for one company and lets the user delete a member after confirming.
 * initView reads the company id from the intent, sets up the RecyclerView with its adapter, then
 * requests the list through onLoadRetry. The observers registered in onRequestSuccess put each new
 * list into the adapter. They also react to a finished delete by showing a message and fetching
 * the list again for the same company id. The confirmation dialog is built by DialogUtils, and its
 * shared view and dialog fields are read right after it is created.
 */
package com.dramevex.baixu.ui.activity

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dramevex.baixu.R
import com.dramevex.baixu.databinding.ActivityStaffManagementBinding
import com.dramevex.baixu.ui.adapter.StaffManagementAdapter
import com.dramevex.baixu.util.DialogUtils
import com.dramevex.baixu.viewmodel.StaffManagementVM
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.dp
import com.dramevex.library.common.ext.initBack
import com.dramevex.library.common.util.SpaceItemDecoration
import com.dramevex.library.net.entity.base.LoadStatusEntity

class StaffManagementActivity : BaseDbActivity<StaffManagementVM, ActivityStaffManagementBinding>() {
    /**
     * Company id from the launching intent, 0 when the extra is absent; both the first load and
     * the reload after a delete use it.
     */
    private var CompanyId = 0
    private val mStaffManagementAdapter by lazy { StaffManagementAdapter(arrayListOf()) }
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("员工管理")
        CompanyId = intent.getIntExtra("CompanyId", 0)
        mListView()
        onLoadRetry()
    }

    fun mListView() {
        mDataBind.rlvCompanySettleIn.layoutManager = LinearLayoutManager(mContext)//创建布局管理
        mDataBind.rlvCompanySettleIn.setHasFixedSize(true)
        mDataBind.rlvCompanySettleIn.addItemDecoration(SpaceItemDecoration(0.dp, 0.dp))//设置Item间距
        mDataBind.rlvCompanySettleIn.adapter = mStaffManagementAdapter
        // The delete view id must be registered here, or the child click listener below never
        // fires for it.
        mStaffManagementAdapter.addChildClickViewIds(R.id.rlStaffDelete)
        mStaffManagementAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.rlStaffDelete -> {
                    // 弹出删除确认对话框
                    DialogUtils.WWDialogStytle(mContext, R.layout.dialog_delete_tips)
                    // Dialogview and mDialog are read from DialogUtils, so these lookups rely on
                    // WWDialogStytle having just built this dialog.
                    val tvCancelTips = DialogUtils.Dialogview.findViewById(R.id.tvCancelTips) as TextView
                    val tvDeteleDate = DialogUtils.Dialogview.findViewById(R.id.tvDeteleDate) as TextView
                    tvCancelTips.setOnClickListener {
                        DialogUtils.mDialog.dismiss()
                    }
                    tvDeteleDate.setOnClickListener {
                        DialogUtils.mDialog.dismiss()
                        // The id comes from the item at the position captured when the delete view
                        // was tapped.
                        mViewModel.getCompanyUserDelete(mStaffManagementAdapter.getItem(position).id)
                    }
                }
            }
        }
    }

    override fun onRequestSuccess() {
        mViewModel.companyUserList.observe(this, Observer {
            // The adapter's data is replaced with a copy of the emitted list, not appended to.
            mStaffManagementAdapter.setNewInstance(it.toMutableList())
            mStaffManagementAdapter.notifyDataSetChanged()
        })
        mViewModel.companyUserDelete.observe(this, Observer {
            showMsg("删除成功")
            // After a successful delete, the list for the same company is requested again so the
            // removed entry drops out.
            mViewModel.getCompanyUserList(CompanyId)
        })
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        showMsg(loadStatus.errorMessage)
    }

    /**
     * Serves as both the initial load and the retry action.
     */
    override fun onLoadRetry() {
       mViewModel.getCompanyUserList(CompanyId)
    }
}
