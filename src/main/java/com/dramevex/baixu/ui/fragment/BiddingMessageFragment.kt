/*
 * Shows a paged list of orders for one product and lets the user pay for an order or open a chat
 * with its user. initView reads productId and userId from the arguments, wires pull-to-refresh and
 * load-more to BiddingMessageVM.getBiddingList, and registers with NoticeObserver, which onDestroy
 * undoes. onRequestSuccess observes orderListData to fill the list or show the empty page, and
 * payInfo to launch WeChat Pay or Alipay according to the type field that selectPay set. Payment
 * outcomes arrive through payCallback or through update, and both end in payResult.
 */
package com.dramevex.baixu.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.dramevex.baixu.R
import com.dramevex.baixu.databinding.FragmentBiddingMessageBinding
import com.dramevex.baixu.global.ImagePhotoUrl
import com.dramevex.baixu.pay.PayCallBack
import com.dramevex.baixu.pay.PayUtils
import com.dramevex.baixu.ui.adapter.BiddingMessageAdapter
import com.dramevex.baixu.util.AppLog
import com.dramevex.baixu.util.DialogUtils
import com.dramevex.baixu.viewmodel.BiddingMessageVM
import com.dramevex.baixu.viewmodel.GlobalData
import com.dramevex.baixu.viewmodel.model.order.LJOrder
import com.dramevex.baixu.wxapi.NoticeObserver
import com.dramevex.library.common.base.BaseDbFragment
import com.dramevex.library.common.ext.dp
import com.dramevex.library.common.ext.loadListSuccess
import com.dramevex.library.common.ext.loadMore
import com.dramevex.library.common.ext.logD
import com.dramevex.library.common.ext.refresh
import com.dramevex.library.common.util.SpaceItemDecoration
import com.dramevex.library.net.entity.base.LoadStatusEntity
import jiguang.chat.application.JGApplication

class BiddingMessageFragment :
    BaseDbFragment<BiddingMessageVM, FragmentBiddingMessageBinding>(), NoticeObserver.Observer {

    private var productId = 0
    private var userId = 0
    /**
     * Payment channel, 3 for WeChat Pay and 2 for Alipay; the payInfo observer reads it to pick
     * the SDK, so it must still hold the dialog's choice when doPay's result arrives.
     */
    private var type = 3
    /**
     * Returns a new BiddingMessageFragment; the instance it is called on is left unchanged.
     */
    fun getInstance(productId: Int, userId: Int): Fragment {
        val biddingMessageFragment = BiddingMessageFragment()
        // Kept as arguments, so a fragment rebuilt by the system gets them back.
        val bundle = Bundle()
        bundle.putInt("productId", productId)
        bundle.putInt("userId", userId)
        biddingMessageFragment.arguments = bundle
        return biddingMessageFragment
    }

    /**
     * Lazy, so the adapter reads userId only when the list first uses it, after initView has
     * set the field.
     */
    private val mBiddingMessageAdapter: BiddingMessageAdapter by lazy {
        BiddingMessageAdapter(arrayListOf(), userId)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // requireArguments throws if the fragment has no arguments, so it must be built through
        // getInstance; a missing key reads as 0.
        productId = requireArguments().getInt("productId")
        userId = requireArguments().getInt("userId")
        // Pull-to-refresh asks for the first page (true) and load-more for the next one (false);
        // mViewModel.page is later used to tell the first page from the rest.
        mDataBind.listSmartRefresh.refresh {
            mViewModel.getBiddingList(true, productId)
            mDataBind.listSmartRefresh.finishRefresh()
        }.loadMore {
            mViewModel.getBiddingList(false, productId)
        }
        // The first load runs only for a logged-in user; pull-to-refresh does not check this.
        if (!GlobalData.isNotLogin()) {
            onLoadRetry()
        }
        listView()

        // Registration lets update receive payment results posted through NoticeObserver until
        // onDestroy removes it.
        NoticeObserver.getInstance().addObserver(this)
        // Both child views must be registered, or the child click listener below never fires for
        // them.
        mBiddingMessageAdapter.addChildClickViewIds(R.id.tvOnlineChating)
        mBiddingMessageAdapter.addChildClickViewIds(R.id.ivBidPay)
        //条目子view点击事件
        mBiddingMessageAdapter.setOnItemChildClickListener { adapter, view, position ->
            val order = adapter.getItem(position) as LJOrder
            when (view.id) {
                R.id.ivBidPay -> {
                    //弹出支付方式窗口
                    selectPay(order)
                }
                R.id.tvOnlineChating -> {
                    // The chat target is the order's userId prefixed with "Ling_", read again from
                    // the adapter at the clicked position.
                    JGApplication.startChat(
                        activity,
                        "Ling_${mBiddingMessageAdapter.getItem(position).userId}"
                    )
                }
                else -> Unit
            }
        }
    }

    private fun selectPay(order: LJOrder) {
        // Each dialog opens with WeChat Pay checked, so type is reset to 3 to match that icon even
        // if Alipay was chosen last time.
        type = 3
        // Every view below is looked up in DialogUtils.Dialogview after this call, and the confirm
        // handler closes DialogUtils.mDialog.
        DialogUtils.MWDialogStytle(activity, R.layout.dialog_select_pay)
        val tvPrice = DialogUtils.Dialogview.findViewById<TextView>(R.id.tvPrice)
        val tvPayTitle = DialogUtils.Dialogview.findViewById<TextView>(R.id.tvPayTitle)
        val layoutAlipay = DialogUtils.Dialogview.findViewById<View>(R.id.layoutAlipay)
        val layoutWechatPay = DialogUtils.Dialogview.findViewById<View>(R.id.layoutWechatPay)
        val rbAlipay = DialogUtils.Dialogview.findViewById<ImageView>(R.id.rbAlipay)
        val rbWechat = DialogUtils.Dialogview.findViewById<ImageView>(R.id.rbWechat)
        val btnConfirm = DialogUtils.Dialogview.findViewById<View>(R.id.btnConfirm)
        rbAlipay.setImageResource(R.mipmap.ic_cb_unchecked)
        rbWechat.setImageResource(R.mipmap.ic_cb_checked)
        tvPrice.text = order.money.toString() //设置订单金额
        tvPayTitle.text = order.name //设置订单标题
        // The two rows work as a radio pair: each click sets type and swaps the checked and
        // unchecked icons.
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
        btnConfirm.setOnClickListener {
            ImagePhotoUrl.ORDER_ID = order.id //保存订单id
            ImagePhotoUrl.PRODUCT_ID = order.productId //商品id
            // doPay gets the type chosen at the moment of confirm; its result comes back through
            // payInfo, whose observer reads type again to pick the SDK.
            mViewModel.doPay(order.id, type) //支付
            DialogUtils.mDialog.dismiss()
        }
    }

    fun listView() {
        mDataBind.rlvOrderList.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            addItemDecoration(SpaceItemDecoration(16.dp, 10.dp))
            adapter = mBiddingMessageAdapter
        }
    }

    override fun onRequestSuccess() {
        mViewModel.orderListData.observe(this) {

            // The empty page shows only when the first page has no records; an empty later page
            // keeps the list visible and goes to loadListSuccess.
            if (it.records.size == 0 && mViewModel.page == 1) {
                mDataBind.llEmptyPage.visibility = View.VISIBLE
                mDataBind.rlvOrderList.visibility = View.GONE

            } else {
                mDataBind.llEmptyPage.visibility = View.GONE
                mDataBind.rlvOrderList.visibility = View.VISIBLE
                mBiddingMessageAdapter.loadListSuccess(
                    mViewModel.page,
                    it.records,
                    mDataBind.listSmartRefresh
                )
            }
            //如果没有更多将不会再加载
            if (it.records.size < 10) {
                // A page of fewer than 10 records is taken as the last: 7 records stop further
                // load-more, exactly 10 leave it on; this also runs after an empty first page.
                mDataBind.listSmartRefresh.finishLoadMoreWithNoMoreData()
            }
        }

        mViewModel.payInfo.observe(this) {

            // Only 3 and 2 are handled; any other type value starts no payment.
            when (type) {
                3 -> {
                    PayUtils.doWXPay(activity, it, payCallback)
                }
                2 -> {
                    PayUtils.doAliPay(activity, it, payCallback)
                }
            }
        }
    }

    /**
     * 支付回调
     */
    private val payCallback = object : PayCallBack {
        // The result string is not inspected, so any call counts as success.
        override fun call(result: String) {

            payResult(true)

        }

        override fun fail() {
            payResult(false)
        }
    }

    /**
     * Success shows a message; failure is only logged, so the user sees nothing.
     */
    private fun payResult(isSuccess: Boolean) {
        isSuccess.let {
            if (isSuccess) {
                showMsg("支付成功")
            } else {
                logD(AppLog, "支付失败")
            }
        }
    }

    /**
     * Reloads from the first page; initView also uses it for the first load.
     */
    override fun onLoadRetry() {
        mViewModel.getBiddingList(true, productId)
    }

    override fun <T> update(what: Int, t: T) {
        // Only notices with this what code are handled, and their t must be a Boolean, since the
        // cast throws otherwise.
        if (what == 20210430)
            payResult(t as Boolean)
    }

    override fun onDestroy() {
        super.onDestroy()
        NoticeObserver.getInstance().removeObserver(this)
    }

    /**
     * Both the refresh and the load-more indicators are stopped, load-more marked unsuccessful,
     * before the error text is shown.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        mDataBind.listSmartRefresh.finishRefresh()
        mDataBind.listSmartRefresh.finishLoadMore(false)
        showMsg(loadStatus.errorMessage)
    }

}
