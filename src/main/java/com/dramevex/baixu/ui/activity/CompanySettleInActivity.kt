/*
 * Shows the user's companies in a list and lets them add a company, delete one, or open its staff
 * management. initView wires the adapter's item-child clicks, configures the RecyclerView, then
 * requests the list through onLoadRetry. onRequestSuccess observes the view model: a new
 * companyList replaces the adapter's rows, and a delete result triggers a fresh getCompanyList_2
 * call, so the list shows the deletion. A returned result code of 1050 also reloads the list.
 */
package com.dramevex.baixu.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.dramevex.baixu.R
import com.dramevex.baixu.databinding.ActivityCompangSettleinBinding
import com.dramevex.baixu.ui.adapter.CompanySettleInAdapter
import com.dramevex.baixu.viewmodel.CompanySettleInVM
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.getDp
import com.dramevex.library.common.ext.initBack
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.common.util.SpaceItemDecoration
import com.dramevex.library.net.entity.base.LoadStatusEntity

/**
 * 公司入驻
 */
class CompanySettleInActivity : BaseDbActivity<CompanySettleInVM, ActivityCompangSettleinBinding>() {


    /**
     * Starts empty and is filled only when companyList emits. Lazy creation lets initView and
     * listView share one instance.
     */
    private val mCompanySettleInAdapter by lazy { CompanySettleInAdapter(arrayListOf()) }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("公司入驻")
        // Only clicks on these two child view ids reach the listener below.
        mCompanySettleInAdapter.addChildClickViewIds(R.id.tvStaffManagement, R.id.ivCompanyDelete)
        mCompanySettleInAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
                when (view.id) {
                    R.id.ivCompanyDelete -> {
                        // The position i indexes the adapter's current data, so the id belongs to
                        // the tapped row.
                        mViewModel.getCompanyDelete(mCompanySettleInAdapter.getItem(i).id)
                    }
                    R.id.tvStaffManagement -> {
                        var intent = Intent(mContext, StaffManagementActivity::class.java)
                        intent.putExtra("CompanyId", mCompanySettleInAdapter.getItem(i).id)
                        // Passes the tapped company's id as the CompanyId extra, with 1051 as the
                        // request code.
                        startActivityForResult(intent, 1051)
                    }
                }
            }
        })
        listView()
        onLoadRetry()
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(mDataBind.rlAddCompany) {
            when (it.id) {
                R.id.rlAddCompany -> {
                    val intent = Intent(this, CompanyAddActivity::class.java)
                    startActivityForResult(intent, 1050)
                }
            }
        }
    }

    fun listView() {
        mDataBind.rlvCompanySettleIn.layoutManager = LinearLayoutManager(mContext)
        mDataBind.rlvCompanySettleIn.setHasFixedSize(true)
        mDataBind.rlvCompanySettleIn.addItemDecoration(SpaceItemDecoration(getDp(0), getDp(0)))
        mDataBind.rlvCompanySettleIn.adapter = mCompanySettleInAdapter
    }

    override fun onRequestSuccess() {
        mViewModel.companyList.observe(this, Observer {
            // setNewInstance swaps in a mutable copy of the emitted list, replacing every previous
            // row.
            mCompanySettleInAdapter.setNewInstance(it.toMutableList())
            mCompanySettleInAdapter.notifyDataSetChanged()
        })
        mViewModel.companyDelete.observe(this, Observer {
            mViewModel.getCompanyList_2()
        })
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        showMsg(loadStatus.errorMessage)
    }

    override fun onLoadRetry() {
        mViewModel.getCompanyList_2()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The branch is chosen on resultCode, not requestCode: only a returned result code of 1050
        // reloads the list.
        when (resultCode) {
            1050 -> {//添加
                mViewModel.getCompanyList_2()
            }
        }
    }
}
