/*
 * Shows the signed-in user's own published tasks in a paged list that can be refreshed, and lets
 * the user cancel, delete, republish, pick a bid on, or pay for each task. Taps on row buttons in
 * the adapter open confirm dialogs or other screens. Confirmed actions call MineDemandVM, and its
 * LiveData results, observed in onRequestSuccess, trigger a reload of page one. Records collect in
 * mDataList across pages, and a copy goes to the adapter each time data arrives. Payment runs
 * selectPay, then doPay, then the payInfo observer, then PayUtils. The outcome returns through
 * payCallback or NoticeObserver's update, and both end in payResult.
 */
package com.dramevex.baixu.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.dramevex.baixu.R
import com.dramevex.baixu.databinding.ActivityMineDemandBinding
import com.dramevex.baixu.global.ImagePhotoUrl
import com.dramevex.baixu.pay.PayCallBack
import com.dramevex.baixu.pay.PayUtils
import com.dramevex.baixu.ui.adapter.MineDemandAdapter
import com.dramevex.baixu.util.AppLog
import com.dramevex.baixu.util.DialogUtils
import com.dramevex.baixu.viewmodel.CertificateTypeItem
import com.dramevex.baixu.viewmodel.GlobalData
import com.dramevex.baixu.viewmodel.MineDemandVM
import com.dramevex.baixu.viewmodel.ProductCategory
import com.dramevex.baixu.viewmodel.model.order.LJOrder
import com.dramevex.baixu.viewmodel.model.product.LJProduct
import com.dramevex.baixu.wxapi.NoticeObserver
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.getDp
import com.dramevex.library.common.ext.initBack
import com.dramevex.library.common.ext.logD
import com.dramevex.library.common.util.SpaceItemDecoration
import com.dramevex.library.net.entity.base.LoadStatusEntity
import java.io.Serializable

/**
 * 我的需求
 */
class MineDemandActivity : BaseDbActivity<MineDemandVM, ActivityMineDemandBinding>(),
    NoticeObserver.Observer {

    /**
     * Read from the intent extra. A value of 1 makes the back action restart MainActivity with
     * currentId 4 before finishing; any other value only finishes.
     */
    private var mStatusCode = 0                  //接收code
    /**
     * A value of 2 means Alipay and 3 means WeChat Pay. It is reset to 3 whenever the pay dialog
     * opens, and it is read only when payInfo arrives, so it must still hold the dialog's choice
     * at that moment.
     */
    private var type = 3                 //为了切换支付方式
    /**
     * Holds the records of every page loaded so far. It is cleared on refresh, on resume and
     * before the reload that follows a cancel or delete.
     */
    private var mDataList = ArrayList<LJProduct>()//数据源
    /**
     * Passed to PublishTaskActivity when a task is republished.
     */
    private var certificateTypes = arrayListOf<CertificateTypeItem>()//技能等级认证
    private lateinit var mProduct: LJProduct//我的任务
    private lateinit var mProductCategory: ProductCategory//产品分类

    /**
     * Built with an empty list. Its rows are replaced as a whole by setNewInstance when list data
     * arrives.
     */
    private val mMineDemandAdapter: MineDemandAdapter by lazy {
        MineDemandAdapter(arrayListOf())
    }

    /**
     * Any result string counts as success, and fail counts as failure. Both paths go to payResult,
     * the same as the NoticeObserver path.
     */
    private val payCallback = object : PayCallBack {
        override fun call(result: String) {
            payResult(true)
        }

        override fun fail() {
            payResult(false)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mStatusCode = intent.getIntExtra("mStatusCode", 0)
        // The toolbar back button repeats the navigation in onKeyDown, so both ways out behave the
        // same.
        mToolbar.initBack("我的需求") {
            if (mStatusCode == 1) {
                val mIntent = Intent(this, MainActivity::class.java).apply {
                    // CLEAR_TASK together with NEW_TASK empties the current task, so MainActivity
                    // becomes its only screen.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    putExtra("currentId", 4)
                }
                startActivity(mIntent)
            }
            finish()
        }
        mToolbar.hideBottomLine()
        mRefreshLoading.setEnableRefresh(true)
        mRefreshLoading.setEnableLoadMore(true)
        //注册观察者
        NoticeObserver.getInstance().addObserver(this)
        //初始化
        mProduct = LJProduct()
        mProductCategory = ProductCategory()
        try {
            // If the account data is missing or its id is null, the !! throws, and the catch sets
            // userId to 0.
            mProduct.userId = GlobalData.accountData.value?.id!!
        } catch (e: Exception) {
            mProduct.userId = 0
        }
        listView()
        //点击事件 删除/取消/选标
        mMineDemandAdapter.apply {
            addChildClickViewIds(R.id.rtvCancelTask)//取消
            addChildClickViewIds(R.id.rtvSelectBidding)//选标
            addChildClickViewIds(R.id.rtvDeleteTask)//删除
            addChildClickViewIds(R.id.rtvRepublish)//重发
            addChildClickViewIds(R.id.tvDemandBiddingPayment)//支付
            // position is the row's index in the adapter. The click handler resolves the row's
            // item from it at the moment of the tap.
            setOnItemChildClickListener { adapter, view, position ->
                val item = mMineDemandAdapter.getItem(position)
                when (view.id) {
                    //取消任务
                    R.id.rtvCancelTask -> {
                        mCancelReminderDialog(position)
                    }
                    //删除任务
                    R.id.rtvDeleteTask -> {
                        mDeleteReminderDialog(position)
                    }
                    //重发任务
                    R.id.rtvRepublish -> {
                        val mIntent = Intent(mContext, PublishTaskActivity::class.java)
                        mIntent.putExtra("status", 2)
                        // The product, its resources and its category are each passed as
                        // Serializable extras, together with status 2. This class overrides no
                        // onActivityResult, so the reload in onResume handles the return from that
                        // screen.
                        mIntent.putExtra("mProduct", mMineDemandAdapter.getItem(position) as Serializable)
                        mIntent.putExtra(
                            "resources",
                            mMineDemandAdapter.getItem(position).resources as Serializable
                        )

                        mIntent.putExtra(
                            "productCategory",
                            mMineDemandAdapter.getItem(position).productCategory as Serializable
                        )
                        mIntent.putExtra("certificateTypes", certificateTypes as Serializable)
                        startActivityForResult(mIntent, 1000)
                    }
                    //选标
                    R.id.rtvSelectBidding -> {
                        val mIntent = Intent(mContext, TaskDetailsActivity::class.java)
                        mIntent.putExtra("status", 1)
                        mIntent.putExtra("id", item.id)
                        // The task id goes to TaskDetailsActivity with status 1. The list is
                        // refreshed by onResume when the user comes back.
                        startActivityForResult(mIntent, 1010)
                    }
                    //标记支付
                    R.id.tvDemandBiddingPayment -> {
                        // Reads the row's order straight from adapter.data, and that order is
                        // passed to the pay dialog.
                        selectPay(mMineDemandAdapter.data[position].order)
                    }
                }
            }
        }

    }

    /**
     * 初始化列表
     */
    fun listView() {
        mDataBind.rlvOrderList.apply {
            layoutManager = LinearLayoutManager(mDataBind.rlvOrderList.context)
            // Fixed size is declared, so changes to the adapter's contents do not trigger a
            // re-measure of the RecyclerView itself.
            setHasFixedSize(true)
            addItemDecoration(
                SpaceItemDecoration(getDp(8), getDp(12))
            )
            adapter = mMineDemandAdapter
        }
    }

    /**
     * 删除提醒
     */
    private fun mDeleteReminderDialog(position: Int) {
        //通过自定义布局，加载布局
        DialogUtils.WWDialogStytle(this, R.layout.dialog_delete_tips)
        // WWDialogStytle builds the shared dialog first, and these lookups read from
        // DialogUtils.Dialogview, so they must run after that call.
        var tvDeleteContent: TextView = DialogUtils.Dialogview.findViewById(R.id.tvDeleteContentTips)
        var tvCancelTips: TextView = DialogUtils.Dialogview.findViewById(R.id.tvCancelTips)
        var tvDeteleDate: TextView = DialogUtils.Dialogview.findViewById(R.id.tvDeteleDate)
        tvDeleteContent.text = "确定删除该任务？"

        //取消
        tvCancelTips.setOnClickListener {
            DialogUtils.mDialog.dismiss()
        }
        //确认删除
        tvDeteleDate.setOnClickListener {
            DialogUtils.mDialog.dismiss()
            // The item is looked up by the position captured when the dialog opened, not when the
            // user confirms.
            var item = mMineDemandAdapter.getItem(position)
            // The result arrives through the deleteProduct observer, which reloads page one.
            mViewModel.getDeleteProduct(item.id)
        }
    }

    /**
     * 取消提醒
     */
    private fun mCancelReminderDialog(position: Int) {
        DialogUtils.WWDialogStytle(this, R.layout.dialog_cancel_tips)
        var tvDialogTipsContent: TextView =
            DialogUtils.Dialogview.findViewById(R.id.tvDialogTipsContent)
        var tvDialogTipsCancel: TextView =
            DialogUtils.Dialogview.findViewById(R.id.tvDialogTipsCancel)
        var tvDialogTipsDetermine: TextView =
            DialogUtils.Dialogview.findViewById(R.id.tvDialogTipsDetermine)
        tvDialogTipsContent.text = "确定取消该任务？"

        //取消
        tvDialogTipsCancel.setOnClickListener {
            DialogUtils.mDialog.dismiss()
        }
        //确认取消任务
        tvDialogTipsDetermine.setOnClickListener {
            DialogUtils.mDialog.dismiss()
            var item = mMineDemandAdapter.getItem(position)
            // Sends the task id with the value 100. The updateProduct observer then clears the
            // list and reloads page one.
            mViewModel.getUpdateProduct(item.id, 100)
        }

    }

    override fun onRefresh() {
        // Clears the rows and requests page one. finishRefresh ends the spinner at once instead of
        // waiting for the data.
        mDataList.clear()
        mViewModel.getMineDemandList(true)
        mRefreshLoading.finishRefresh()
    }

    override fun onLoadMore() {
        // The view model keeps the page number. false asks for the page after the last one loaded.
        mViewModel.getMineDemandList(false)
        mRefreshLoading.finishLoadMore()
    }

    override fun onRequestSuccess() {
        //需求列表
        mViewModel.taskListData.observe(this) {
            // Only an empty first page shows the empty layout. An empty later page keeps the rows
            // already shown.
            if (it.records.size == 0 && mViewModel.page == 1) {
                mRefreshLoading.finishRefresh()
                mDataBind.llEmptyPage.visibility = View.VISIBLE
                mDataBind.rlvOrderList.visibility = View.GONE
            } else {
                mDataBind.llEmptyPage.visibility = View.GONE
                mDataBind.rlvOrderList.visibility = View.VISIBLE
                // A first page replaces what was listed, also when two reloads overlap.
                if (mViewModel.page == 1) mDataList.clear()
                if (it.records.size > 0) {
                    for (item in 0 until it.records.size) {
                        mDataList.add(it.records[item])
                    }
                }
                for (item in 0 until mDataList.size) {
                    // showhide is recomputed from isOrder for every row, including rows from
                    // earlier pages.
                    mDataList[item].showhide = mDataList[item].isOrder
                }
                // The adapter gets a copy rather than mDataList itself. For example, a 10-record
                // page followed by a 4-record page gives 14 rows, and then no-more-data is set.
                mMineDemandAdapter.setNewInstance(mDataList.toMutableList())
                mMineDemandAdapter.notifyDataSetChanged()
            }
            // A page with fewer than 10 records is taken as the last one, so load-more stops. An
            // empty first page also lands here. A full page lets load-more go on again.
            if (it.records.size < 10) {
                mRefreshLoading.finishLoadMoreWithNoMoreData()
            } else {
                mRefreshLoading.setNoMoreData(false)
            }
        }
        //修改任务-取消任务
        mViewModel.updateProduct.observe(this) {
            // After a cancel succeeds, the list restarts from page one, the same as a
            // pull-to-refresh.
            mDataList.clear()
            mViewModel.getMineDemandList(true)
        }
        //删除任务
        mViewModel.deleteProduct.observe(this) {
            mDataList.clear()
            mViewModel.getMineDemandList(true)
        }
        mViewModel.payInfo.observe(this) {
            // type is read when the pay info arrives. Values other than 2 or 3 start no payment.
            when (type) {
                2 -> PayUtils.doAliPay(mContext, it, payCallback)
                3 -> PayUtils.doWXPay(mContext, it, payCallback)
            }
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Any failed request is shown to the user as its error message.
        showMsg(loadStatus.errorMessage)
    }

    override fun onLoadRetry() {
        // Reloads from page one, passing a second true flag as well.
        mViewModel.getMineDemandList(true, true)
    }

    override fun onDestroy() {
        // Unregistering stops update from being called on this activity after it is gone.
        NoticeObserver.getInstance().removeObserver(this)
        // Detaching the adapter cancels the rows' countdowns.
        mDataBind.rlvOrderList.adapter = null
        super.onDestroy()
    }

    /**
     * 支付选择
     */
    private fun selectPay(order: LJOrder) {
        // Each time the dialog opens it defaults to WeChat Pay, which matches the icons set below.
        type = 3
        DialogUtils.MWDialogStytle(mContext, R.layout.dialog_select_pay)
        //支付金额
        val tvPrice: TextView = DialogUtils.Dialogview.findViewById(R.id.tvPrice)
        //支付名称
        val tvPayTitle: TextView = DialogUtils.Dialogview.findViewById(R.id.tvPayTitle)
        //选择支付方式
        val layoutAlipay: View = DialogUtils.Dialogview.findViewById(R.id.layoutAlipay)
        val layoutWechatPay: View = DialogUtils.Dialogview.findViewById(R.id.layoutWechatPay)
        //选择
        val rbAlipay: ImageView = DialogUtils.Dialogview.findViewById(R.id.rbAlipay)
        val rbWechat: ImageView = DialogUtils.Dialogview.findViewById(R.id.rbWechat)
        //确认
        val btnConfirm: View = DialogUtils.Dialogview.findViewById(R.id.btnConfirm)
        //刷新状态
        rbAlipay.setImageResource(R.mipmap.ic_pay_unselected)
        rbWechat.setImageResource(R.mipmap.ic_pay_selected)
        // Shows the order's amount and its user's nickname. A null user or nickname leaves the
        // title blank.
        tvPrice.text = order.money.toString()
        tvPayTitle.text = order.user?.nickName
        layoutAlipay.setOnClickListener {
            type = 2
            rbAlipay.setImageResource(R.mipmap.ic_pay_selected)
            rbWechat.setImageResource(R.mipmap.ic_pay_unselected)
        }
        layoutWechatPay.setOnClickListener {
            type = 3
            rbAlipay.setImageResource(R.mipmap.ic_pay_unselected)
            rbWechat.setImageResource(R.mipmap.ic_pay_selected)
        }
        btnConfirm.setOnClickListener {
            // The order id and product id are stored in the shared ImagePhotoUrl fields before the
            // pay request is sent.
            ImagePhotoUrl.ORDER_ID = order.id
            ImagePhotoUrl.PRODUCT_ID = order.productId
            // The server's reply comes back through payInfo, and that observer starts the SDK
            // chosen by type.
            mViewModel.doPay(order.id, type)
            DialogUtils.mDialog.dismiss()
        }
    }

    private fun payResult(isSuccess: Boolean) {
        if (isSuccess) {
            showMsg("支付成功")
            // On success, TaskBiddingReportActivity opens. A failure is only logged, and the user
            // sees no message.
            val intent = Intent(mContext, TaskBiddingReportActivity::class.java)
            mContext?.startActivity(intent)
        } else {
            AppLog.logD("支付失败")
        }
    }

    /**
     * 支付结果通知
     */
    override fun <T> update(what: Int, t: T) {
        // Only notice code 20210430 is handled, and t must be a Boolean for the cast to succeed.
        if (what == 20210430) {
            payResult(t as Boolean)
        }
    }

    /**
     * 监听返回按钮
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Gives the same navigation as the toolbar back button. The key event is still passed
            // on to super after finish.
            if (mStatusCode == 1) {
                val mIntent = Intent(this, MainActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    putExtra("currentId", 4)
                }
                startActivity(mIntent)
            }
            finish()
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every return to the screen, including the first start after initView. That
        // makes it the source of the initial load, which always begins from page one.
        if (mDataList.size > 0) {
            mDataList.clear()
        }
        onLoadRetry()
    }

}
