/*
 * Shows the bids for one product in a pull-to-refresh list and lets the user pay for a bid through
 * a pay-method dialog. The product id read at startup goes with every list request to
 * BiddingMessageVM, and the view model's orderListData fills the adapter. The dialog sets the
 * shared type field, and confirming calls doPay. The payInfo value that comes back is sent to
 * Alipay or WeChat Pay by reading that same field again. Both the pay callback and NoticeObserver
 * updates end in payResult, which reloads the list on success.
 */
package com.dramevex.baixu.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dramevex.baixu.R
import com.dramevex.baixu.databinding.FragmentOrderListBinding
import com.dramevex.baixu.pay.PayCallBack
import com.dramevex.baixu.pay.PayUtils
import com.dramevex.baixu.ui.adapter.BiddingMessageAdapter
import com.dramevex.baixu.util.AppLog
import com.dramevex.baixu.util.DialogUtils
import com.dramevex.baixu.viewmodel.BiddingMessageVM
import com.dramevex.baixu.viewmodel.model.order.LJOrder
import com.dramevex.baixu.wxapi.NoticeObserver
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.dp
import com.dramevex.library.common.ext.initBack
import com.dramevex.library.common.ext.loadListSuccess
import com.dramevex.library.common.ext.loadMore
import com.dramevex.library.common.ext.logD
import com.dramevex.library.common.ext.refresh
import com.dramevex.library.common.util.SpaceItemDecoration
import com.dramevex.library.net.entity.base.LoadStatusEntity

/**
 * 竞标信息
 */
class BidInformationActivity : BaseDbActivity<BiddingMessageVM, FragmentOrderListBinding>(),
    NoticeObserver.Observer {

    /**
     * Stays 0 when the intent has no "product_id" extra, and that 0 is then sent with each list
     * request.
     */
    private var productId: Int = 0
    /**
     * Pay method passed to doPay and read again when payInfo arrives: 2 routes to Alipay, 3 to
     * WeChat Pay.
     */
    private var type = 3

    private val mBiddingMessageAdapter by lazy {
        BiddingMessageAdapter(arrayListOf(), 0)
    }

    override fun initView(savedInstanceState: Bundle?) {
        productId = intent.getIntExtra("product_id", 0)
        mToolbar.initBack("竞标信息") { finish() }
        mDataBind.listSmartRefresh
            .refresh { mViewModel.getBiddingList(true, productId) }
            .loadMore { mViewModel.getBiddingList(false, productId) }
        onLoadRetry()
        listView()
        // Only these two child views report clicks to the listener below, and of them only
        // ivBidPay is acted on.
        mBiddingMessageAdapter.addChildClickViewIds(R.id.tvOnlineChating)
        mBiddingMessageAdapter.addChildClickViewIds(R.id.ivBidPay)
        mBiddingMessageAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data = mBiddingMessageAdapter.getItem(position)
            if (view.id == R.id.ivBidPay) {
                selectPay(data)
            }
        }
    }

    private fun selectPay(order: LJOrder) {
        // Reset to WeChat Pay each time the dialog opens, matching the checked icon set below, so
        // an earlier Alipay choice does not carry over.
        type = 3
        DialogUtils.MWDialogStytle(mContext, R.layout.dialog_select_pay)
        val tvPrice = DialogUtils.Dialogview.findViewById<TextView>(R.id.tvPrice)
        val tvPayTitle = DialogUtils.Dialogview.findViewById<TextView>(R.id.tvPayTitle)
        val layoutAlipay = DialogUtils.Dialogview.findViewById<View>(R.id.layoutAlipay)
        val layoutWechatPay = DialogUtils.Dialogview.findViewById<View>(R.id.layoutWechatPay)
        val rbAlipay = DialogUtils.Dialogview.findViewById<ImageView>(R.id.rbAlipay)
        val rbWechat = DialogUtils.Dialogview.findViewById<ImageView>(R.id.rbWechat)
        val btnConfirm = DialogUtils.Dialogview.findViewById<View>(R.id.btnConfirm)
        rbAlipay.setImageResource(R.mipmap.ic_cb_unchecked)
        rbWechat.setImageResource(R.mipmap.ic_cb_checked)
        tvPrice.text = order.money.toString()
        tvPayTitle.text = order.name
        layoutAlipay.setOnClickListener {
            type = 2
            rbAlipay.setImageResource(R.mipmap.ic_cb_checked)
            rbWechat.setImageResource(R.mipmap.ic_cb_unchecked)
        }
        layoutWechatPay.setOnClickListener {
            type = 3
            rbAlipay.setImageResource(R.mipmap.ic_cb_unchecked)
            rbWechat.setImageResource(R.mipmap.ic_cb_checked)
        }
        // Tapping a layout only changes type and the icons; nothing is sent until confirm, which
        // uses whatever type is set at that moment.
        btnConfirm.setOnClickListener {
            mViewModel.doPay(order.id, type)
            DialogUtils.mDialog.dismiss()
        }
    }

    fun listView() {
        mDataBind.rlvOrderList.run {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            addItemDecoration(SpaceItemDecoration(16.dp, 10.dp))
            adapter = mBiddingMessageAdapter
        }
    }

    override fun onRequestSuccess() {
        mViewModel.orderListData.observe(this, Observer {
            mBiddingMessageAdapter.loadListSuccess(
                mViewModel.page, it.records, mDataBind.listSmartRefresh
            )
        })
        mViewModel.payInfo.observe(this, Observer {
            // The payInfo value is cast to String and given to the SDK that matches type; a type
            // other than 2 or 3 leaves it unused.
            when (type) {
                2 -> PayUtils.doAliPay(mContext, it as String, payCallback)
                3 -> PayUtils.doWXPay(mContext, it as String, payCallback)
            }
        })
    }

    /**
     * 支付回调
     */
    private val payCallback: PayCallBack = object : PayCallBack {
        override fun call(str: String) {
            payResult(true)
        }

        override fun fail() {
            payResult(false)
        }

    }
    /**
     * On success a message is shown and the first page is requested again; a failure is only
     * logged.
     */
    private fun payResult(isSuccess: Boolean) {
        if (isSuccess) {
            showMsg("支付成功")
            onLoadRetry()
        } else {
            AppLog.logD("支付失败")
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Stops the pull-to-refresh and load-more spinners so they do not keep running after a
        // failed request; the load-more footer shows the failed state, and the error is shown.
        mDataBind.listSmartRefresh.finishRefresh()
        mDataBind.listSmartRefresh.finishLoadMore(false)
        showMsg(loadStatus.errorMessage)
    }

    /**
     * Requests the first page (true) for the current productId; also reached from initView and
     * after a successful payment.
     */
    override fun onLoadRetry() {
        mViewModel.getBiddingList(true, productId)
    }

    /**
     * Notice code 20210430 carries a Boolean payment result; other codes are ignored, and a
     * non-Boolean t with that code throws ClassCastException.
     */
    override fun <T> update(what: Int, t: T) {
        when (what) {
            20210430 -> {
                payResult(t as Boolean)
            }
        }
    }
}
