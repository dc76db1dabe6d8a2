/*
 * Builds the insurance service screen from two requests sent together in onLoadRetry: the user's
 * own insurance orders and the first page of available insurance products. Each response arrives
 * through its own LiveData observer and fills its own adapter. The fields markSize and listEmpty
 * carry state between the two observers, so whichever response lands second decides whether the
 * empty page or the data page is shown. Tapping a product opens AssuranceWebActivity with that
 * product's objectId and name.
 */
package com.dramevex.baixu.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dramevex.baixu.databinding.ActivityAssuranceServiceBinding
import com.dramevex.baixu.ui.adapter.AssuranceServiceAdapter
import com.dramevex.baixu.ui.adapter.MineAssuranceAdapter
import com.dramevex.baixu.viewmodel.AssuranceServiceVM
import com.dramevex.baixu.viewmodel.model.external.LJInsurance
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.initBack
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.entity.base.LoadStatusEntity

/**
 * 保障服务
 */
class AssuranceServiceActivity : BaseDbActivity<AssuranceServiceVM, ActivityAssuranceServiceBinding>() {

    /**
     * Starts at 1, so the data page stays visible until the orders response arrives; it is set to
     * 0 only when that response has no records.
     */
    var markSize: Int = 1 //标识是否有我的保障

    /**
     * True only when the product list came back empty on page 1; the orders observer reads it to
     * redo the empty-page decision.
     */
    private var listEmpty: Boolean = false //保障列表首页是否为空

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("保障服务")
        mToolbar.hideBottomLine()
        listView()
        listViewTwo()
        // The requests go out after both adapters are attached, so either response has a list to
        // fill.
        onLoadRetry()
    }

    //我的保障
    private val mMineAssuranceAdapter: MineAssuranceAdapter by lazy {
        MineAssuranceAdapter(ArrayList())
    }

    //保障列表
    private val mAssuranceServiceAdapter: AssuranceServiceAdapter by lazy {
        AssuranceServiceAdapter(ArrayList())
    }


    fun listView() {
        mDataBind.rlvMineAssurance.layoutManager = LinearLayoutManager(mDataBind.rlvMineAssurance.context)
        mDataBind.rlvMineAssurance.setHasFixedSize(true)
        mDataBind.rlvMineAssurance.adapter = mMineAssuranceAdapter
        mMineAssuranceAdapter.setOnItemClickListener { _, _, _ ->
            showMsg("请联系保险公司获取保单")
        }
    }


    fun listViewTwo() {
        mDataBind.rlvInsurancevList.layoutManager = LinearLayoutManager(mDataBind.rlvInsurancevList.context)
        mDataBind.rlvInsurancevList.setHasFixedSize(true)
        mDataBind.rlvInsurancevList.adapter = mAssuranceServiceAdapter
        mAssuranceServiceAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(mContext, AssuranceWebActivity::class.java)
            intent.putExtra("id", mAssuranceServiceAdapter.data[position].objectId)
            intent.putExtra("web_title", mAssuranceServiceAdapter.data[position].name)
            startActivity(intent)
        }
    }

    override fun onRequestSuccess() {
        mViewModel.insuranceOrderList.observe(this, Observer<ApiPagerResponse<LJInsurance>> {//保障订单
            if (it.records.size > 0) {//已购买
                markSize = 1
                mDataBind.llMineAssurance.visibility = View.VISIBLE
                mMineAssuranceAdapter.setNewInstance(it.records.toMutableList())
            } else {
                markSize = 0
                mDataBind.llMineAssurance.visibility = View.GONE
            }
            // This check is repeated here because the product list may have arrived first. For
            // example, list page 1 with 0 records followed by 0 orders gives markSize 0 and
            // listEmpty true, so the empty page shows.
            if (listEmpty) {
                mDataBind.llEmptyPage.visibility = if (markSize == 0) View.VISIBLE else View.GONE
                mDataBind.llDataPage.visibility = if (markSize == 0) View.GONE else View.VISIBLE
            }
        })
        mViewModel.insuranceList.observe(this, Observer<ApiPagerResponse<LJInsurance>> {//保障列表
            // Only an empty first page can hide the data page, and only when markSize shows no
            // orders, because the user's own insurances still need the data page.
            listEmpty = it.records.size == 0 && mViewModel.page == 1
            if (it.records.size == 0 && mViewModel.page == 1) {
                if (markSize == 0) {//空页面展示
                    mDataBind.llEmptyPage.visibility = View.VISIBLE
                    mDataBind.llDataPage.visibility = View.GONE
                } else {
                    mDataBind.llEmptyPage.visibility = View.GONE
                    mDataBind.llDataPage.visibility = View.VISIBLE
                }
            } else {
                mDataBind.llEmptyPage.visibility = View.GONE
                mDataBind.llDataPage.visibility = View.VISIBLE
                mAssuranceServiceAdapter.setNewInstance(it.records.toMutableList())
            }
        })
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        showMsg(loadStatus.errorMessage)
    }

    override fun onLoadRetry() {//加载我的保障和保障列表
        mViewModel.getListInsuranceOrder()
        mViewModel.getListInsurance(true)
    }

}
