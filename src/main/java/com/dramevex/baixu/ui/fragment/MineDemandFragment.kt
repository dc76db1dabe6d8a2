/*
 * Shows the signed-in user's own published tasks as a paged, pull-to-refresh list and handles the
 * per-row actions: cancel, delete, republish, pick a bid and pay. Requests go through
 * TaskFragmentVM, and the LiveData observers set up in onRequestSuccess turn the results back into
 * list updates or further reloads. mDataList gathers the records across pages and is cleared
 * before each first-page reload. For payment, selectPay records the chosen channel in type and
 * starts doPay, the payInfo observer hands the result to PayUtils, and the outcome comes back
 * through payCallback or a NoticeObserver update.
 */
package com.dramevex.baixu.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dramevex.baixu.R
import com.dramevex.baixu.databinding.FragmentOrderListBinding
import com.dramevex.baixu.global.ImagePhotoUrl
import com.dramevex.baixu.pay.PayCallBack
import com.dramevex.baixu.pay.PayUtils
import com.dramevex.baixu.ui.activity.PublishTaskActivity
import com.dramevex.baixu.ui.activity.TaskBiddingReportActivity
import com.dramevex.baixu.ui.activity.TaskDetailsActivity
import com.dramevex.baixu.ui.adapter.MineDemandAdapter
import com.dramevex.baixu.util.AppLog
import com.dramevex.baixu.util.DialogUtils
import com.dramevex.baixu.viewmodel.CertificateTypeItem
import com.dramevex.baixu.viewmodel.GlobalData
import com.dramevex.baixu.viewmodel.ProductCategory
import com.dramevex.baixu.viewmodel.TaskFragmentVM
import com.dramevex.baixu.viewmodel.model.order.LJOrder
import com.dramevex.baixu.viewmodel.model.product.LJProduct
import com.dramevex.baixu.wxapi.NoticeObserver
import com.dramevex.library.common.base.BaseDbFragment
import com.dramevex.library.common.ext.dp
import com.dramevex.library.common.ext.loadMore
import com.dramevex.library.common.ext.logD
import com.dramevex.library.common.ext.refresh
import com.dramevex.library.common.util.SpaceItemDecoration
import com.dramevex.library.net.entity.base.LoadStatusEntity
import java.io.Serializable

/**
 * @desc   : 我的需求
 */
class MineDemandFragment : BaseDbFragment<TaskFragmentVM, FragmentOrderListBinding>(),
    NoticeObserver.Observer {

    /**
     * Payment channel passed to doPay and checked when payInfo arrives: 2 selects Alipay, 3
     * selects WeChat Pay, and any other value starts no payment.
     */
    private var type = 3
    /**
     * Records from every page loaded since the last clear. A copy of this list is handed to the
     * adapter on each page.
     */
    private var mDataList = arrayListOf<LJProduct>()
    /**
     * Starts with an empty list and gets its rows only through setNewInstance in the taskListData
     * observer.
     */
    private val mMineDemandAdapter by lazy { MineDemandAdapter(arrayListOf()) }
    /**
     * Query filter reused for every list request. initView must set it before any refresh, because
     * lateinit throws if it is read first.
     */
    private lateinit var mProduct: LJProduct
    private lateinit var mProductCategory: ProductCategory
    /**
     * Passed unchanged to PublishTaskActivity when a task is republished.
     */
    private var certificateTypes = arrayListOf<CertificateTypeItem>()


    /**
     * Registers with NoticeObserver here, and onDestroyView removes the same registration.
     */
    override fun initView(savedInstanceState: Bundle?) {
        NoticeObserver.getInstance().addObserver(this)
        mProduct = LJProduct()
        mProductCategory = ProductCategory()
        try {
            // Falls back to user id 0 when no account is stored.
            mProduct.userId =
                GlobalData.accountData.value?.id ?: 0
        } catch (e: java.lang.Exception) {
            // Any exception while reading the account also leaves the filter with user id 0.
            mProduct.userId = 0
        }
        mProduct.detail = true
        mProduct.statuses = "0,1,2,10,120"


        // A refresh empties mDataList before asking for the first page, so old rows are not kept.
        // The refresh animation ends at once, without waiting for the response.
        mDataBind.listSmartRefresh.refresh {
            mDataList.clear()
            mViewModel.getMineDemandTaskList(true, mProduct)
            mDataBind.listSmartRefresh.finishRefresh()
        }.loadMore {
            // false asks for the next page; its records are added after the existing ones.
            mViewModel.getMineDemandTaskList(false, mProduct)
            mDataBind.listSmartRefresh.finishLoadMore()
        }
        listView()


        // The item-child listener below receives clicks only for views registered here.
        mMineDemandAdapter.addChildClickViewIds(R.id.rtvCancelTask)
        mMineDemandAdapter.addChildClickViewIds(R.id.rtvSelectBidding)
        mMineDemandAdapter.addChildClickViewIds(R.id.rtvDeleteTask)
        mMineDemandAdapter.addChildClickViewIds(R.id.rtvRepublish)
        mMineDemandAdapter.addChildClickViewIds(R.id.tvDemandBiddingPayment)
        //点击事件
        mMineDemandAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                v: View,
                position: Int,
            ) {
                // The row is read at click time by position. The rtvSelectBidding branch uses its
                // id.
                val product = mMineDemandAdapter.getItem(position)

                when (v.id) {
                    // 取消任务
                    R.id.rtvCancelTask -> {
                        toastDialog("确定取消任务？", 0, position)
                    }
                    // 删除任务
                    R.id.rtvDeleteTask -> {
                        toastDialog("确定删除任务？", 1, position)
                    }
                    // 重新发布
                    R.id.rtvRepublish -> {
                        // Republish opens the editor with status 2 and the row's product,
                        // resources and category. Once the user comes back, onResume reloads the
                        // list.
                        startActivityForResult(
                            Intent(context, PublishTaskActivity::class.java)
                                .apply {
                                    putExtra("status", 2)
                                    putExtra("mProduct",
                                        mMineDemandAdapter.getItem(position) as Serializable
                                    )
                                    putExtra("resources",
                                        mMineDemandAdapter.getItem(position).resources as Serializable
                                    )
                                    putExtra("productCategory",
                                        mMineDemandAdapter.getItem(position).productCategory as Serializable
                                    )
                                    putExtra("certificateTypes", certificateTypes as Serializable)
                                },
                            1000
                        )
                    }
                    // 选择竞标
                    R.id.rtvSelectBidding -> {
                        startActivityForResult(
                            Intent(context, TaskDetailsActivity::class.java)
                                .apply {
                                    putExtra("status", 1)
                                    putExtra("id", product.id)
                                },
                            1010
                        )
                    }
                    // 继续支付
                    R.id.tvDemandBiddingPayment -> {
                        // Only the row's order is needed. It supplies the price, the payee name
                        // and the ids for doPay.
                        selectPay(mMineDemandAdapter.data[position].order)
                    }

                }
            }
        })
    }

    /**
     * 列表
     */
    fun listView(){
        mDataBind.rlvOrderList.run {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            addItemDecoration(SpaceItemDecoration(8.dp, 12.dp))
            adapter=mMineDemandAdapter
        }
    }
    /**
     * 取消/删除任务确认弹窗
     */
    private fun toastDialog(tipsContent: String, status: Int, position: Int) {
        // The lookups below read DialogUtils.Dialogview and dismiss DialogUtils.mDialog, so they
        // must come after this call, which builds the dialog.
        DialogUtils.WWDialogStytle(activity, R.layout.dialog_order_task)
        val tvCancel = DialogUtils.Dialogview.findViewById<TextView>(R.id.tvCancel)
        val tvDetermine = DialogUtils.Dialogview.findViewById<TextView>(R.id.tvDetermine)
        val tvTipsContent = DialogUtils.Dialogview.findViewById<TextView>(R.id.tvTipsContent)
        tvTipsContent.text = tipsContent
        tvCancel.setOnClickListener {
            DialogUtils.mDialog.dismiss()
        }
        tvDetermine.setOnClickListener(object : android.view.View.OnClickListener {
            override fun onClick(view: android.view.View) {
                // status 0 cancels the task by setting its state to 100. Any other value deletes
                // it. Both use the position captured when the dialog opened.
                if (status == 0) {
                    // 取消任务
                    val product = mMineDemandAdapter.getItem(position)
                    mViewModel.getUpdateProduct(product.id, 100)
                } else {
                    // 删除任务
                    val product = mMineDemandAdapter.getItem(position)
                    mViewModel.getDeleteProduct(product.id)
                }
                DialogUtils.mDialog.dismiss()
            }
        })
    }


    override fun onRequestSuccess() {
        // Each delivered page is handled here, whether it came from a refresh, a load-more or a
        // reload after an action.
        mViewModel.taskListData.observe(this) {
            // The empty view appears only when the first page is empty. An empty later page keeps
            // the existing rows, and its size of 0 also triggers no-more-data below.
            if (it.records.size == 0 && mViewModel.page == 1) {
                mDataBind.listSmartRefresh.finishRefresh()
                mDataBind.llEmptyPage.visibility = View.VISIBLE
                mDataBind.rlvOrderList.visibility = View.GONE
            } else {
                mDataBind.llEmptyPage.visibility = View.GONE
                mDataBind.rlvOrderList.visibility = View.VISIBLE
                if (it.records.size > 0) {
                    for (i in it.records.indices) {
                        mDataList.add(it.records[i])
                    }
                }
                // Every accumulated row gets showhide copied from isOrder, including rows from
                // earlier pages.
                for (index in mDataList.indices) {
                    mDataList[index].showhide = mDataList[index].isOrder
                }
                // The adapter gets a copy, so later changes to mDataList do not touch its rows
                // until the next setNewInstance.
                mMineDemandAdapter.setNewInstance(mDataList.toMutableList())
            }
            // 数据小于10条，没有更多数据
            if (it.records.size < 10) {
                mDataBind.listSmartRefresh.finishLoadMoreWithNoMoreData()
            }
        }
        // 取消任务
        mViewModel.updateProduct.observe(this) {
            // After a cancel succeeds, the list is rebuilt from the first page so the row shows
            // its new state.
            mDataList.clear()
            mViewModel.getMineDemandTaskList(true, mProduct)
        }
        // 删除任务
        mViewModel.deleteProduct.observe(this) {
            // The same full reload follows a delete, which removes the row.
            mDataList.clear()
            mViewModel.getMineDemandTaskList(true, mProduct)
        }
        // 拿到支付信息
        mViewModel.payInfo.observe(this) {
            // The channel is read when the payment info arrives, so it is the one picked when
            // Confirm was pressed.
            when (type) {
                2-> {
                    // 支付宝支付
                    PayUtils.doAliPay(activity, it, payCallback)
                }
                3 -> {
                    // 微信支付
                    PayUtils.doWXPay(activity, it, payCallback)
                }
            }
        }

    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // On error the refresh and load-more animations are stopped; the current list stays.
        mDataBind.listSmartRefresh.finishRefresh()
        mDataBind.listSmartRefresh.finishLoadMore(false)
    }

    override fun onLoadRetry() {
        mViewModel.getMineDemandTaskList(true)
    }

    override fun onResume() {
        super.onResume()
        // Clears old rows before the reload, so coming back from any opened activity shows fresh
        // data rather than duplicates.
        if (mDataList.size > 0) {
            mDataList.clear()
        }
        onLoadRetry()
    }

    override fun onDestroyView() {
        // Stops update() being called after the view is gone.
        NoticeObserver.getInstance().removeObserver(this)
        // Detaching the adapter cancels the rows' countdowns; listView attaches it again.
        mDataBind.rlvOrderList.adapter = null
        super.onDestroyView()
    }


    private fun selectPay(order: LJOrder) {
        // Resets to WeChat Pay each time, which matches the icons set below.
        type = 3
        DialogUtils.MWDialogStytle(activity, R.layout.dialog_select_pay)
        // 初始化dialog数据
        val tvPrice = DialogUtils.Dialogview.findViewById<TextView>(R.id.tvPrice)
        val tvPayTitle = DialogUtils.Dialogview.findViewById<TextView>(R.id.tvPayTitle)
        val layoutAlipay = DialogUtils.Dialogview.findViewById<View>(R.id.layoutAlipay)
        val layoutWechatPay = DialogUtils.Dialogview.findViewById<View>(R.id.layoutWechatPay)
        val rbAlipay = DialogUtils.Dialogview.findViewById<ImageView>(R.id.rbAlipay)
        val rbWechat = DialogUtils.Dialogview.findViewById<ImageView>(R.id.rbWechat)
        val btnConfirm = DialogUtils.Dialogview.findViewById<View>(R.id.btnConfirm)

        rbAlipay.setImageResource(R.mipmap.ic_pay_unselected)
        rbWechat.setImageResource(R.mipmap.ic_pay_selected)
        tvPrice.text = order.money.toString()
        tvPayTitle.text = order.user?.nickName
        // 选择支付宝支付
        layoutAlipay.setOnClickListener {
            // Tapping a row changes only type and the two icons. Nothing is sent until Confirm.
            type = 2
            rbAlipay.setImageResource(R.mipmap.ic_pay_selected)
            rbWechat.setImageResource(R.mipmap.ic_pay_unselected)
        }
        // 选择微信支付
        layoutWechatPay.setOnClickListener {
            type = 3
            rbAlipay.setImageResource(R.mipmap.ic_pay_unselected)
            rbWechat.setImageResource(R.mipmap.ic_pay_selected)
        }
        // 点击确认支付
        btnConfirm.setOnClickListener {
            // The order and product ids are stored in ImagePhotoUrl before the request is made.
            ImagePhotoUrl.ORDER_ID = order.id
            ImagePhotoUrl.PRODUCT_ID = order.productId
            mViewModel.doPay(order.id, type)
            DialogUtils.mDialog.dismiss()
        }
    }

    /**
     * Used by both the Alipay and the WeChat paths. Success and failure both end in payResult.
     */
    private val payCallback = object : PayCallBack {
        override fun call(result: String?) {
            //执行成功回调
            payResult(true)
        }

        override fun fail() {
            //执行失败回调
            payResult(false)
        }
    }


    /**
     * Success shows a message and opens TaskBiddingReportActivity. Failure is only logged, and the
     * list stays as it is.
     */
    private fun payResult(isSuccess: Boolean) {
        if (isSuccess) {
            showMsg("支付成功")
            val intent = Intent(activity, TaskBiddingReportActivity::class.java)
            activity?.startActivity(intent)
        } else {
            AppLog.logD("支付失败")
        }
    }

    /**
     * Only what equal to 20210430 is handled, and its payload is cast to Boolean. A payload of any
     * other type would throw ClassCastException, and other codes are ignored.
     */
    override fun <T> update(what: Int, t: T) {
        when (what) {
            20210430 -> {
                val isSuccess = t as Boolean
                payResult(isSuccess)
            }
        }
    }
}
