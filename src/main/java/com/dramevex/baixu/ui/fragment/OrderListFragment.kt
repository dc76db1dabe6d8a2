/*
 * Shows one tab of the user's orders in a pull-to-refresh list, and turns the buttons on each row
 * into dialogs, status updates and other screens. Two values pick the view-model call and the
 * comma-separated status codes it requests: the tab label in the "data" argument and logoPos (0
 * for the publishing side, any other value for the receiving side). onLoadRetry, mRefreshData and
 * mLoadMoreData share that mapping and differ only in isInit and the loading dialog. initView must
 * run first, because it reads the arguments, wires the adapter and fires the first load. Each
 * delete or update answer observed in onRequestSuccess reloads the tab from the start, and so does
 * each return to the screen.
 */
package com.dramevex.baixu.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dramevex.baixu.R
import com.dramevex.baixu.databinding.FragmentOrderListBinding
import com.dramevex.baixu.dialog.NavigationDialog
import com.dramevex.baixu.global.StatusCode
import com.dramevex.baixu.ui.activity.EvaluateOrderActivity
import com.dramevex.baixu.ui.activity.OrderDetailsActivity
import com.dramevex.baixu.ui.activity.ShootVoucherActivity
import com.dramevex.baixu.ui.activity.ViewImageActivity
import com.dramevex.baixu.ui.adapter.OrderListAdapter
import com.dramevex.baixu.util.AndroidUtil
import com.dramevex.baixu.util.DialogUtils
import com.dramevex.baixu.util.EditTextMonitorUtils
import com.dramevex.baixu.viewmodel.OrderListFragmentVM
import com.dramevex.baixu.viewmodel.model.order.LJOrder
import com.dramevex.baixu.viewmodel.model.order.LJOrderMonies
import com.dramevex.library.common.base.BaseDbFragment
import com.dramevex.library.common.ext.getDp
import com.dramevex.library.common.ext.loadListSuccess
import com.dramevex.library.common.util.SpaceItemDecoration
import com.dramevex.library.net.entity.base.LoadStatusEntity
import java.io.Serializable

/**
 * 订单列表
 */
class OrderListFragment(logoPos: Int = 0) : BaseDbFragment<OrderListFragmentVM, FragmentOrderListBinding>() {

    /**
     * Reads the logoPos property, which initView takes from the arguments.
     */
    private val mOrderListAdapter by lazy { OrderListAdapter(arrayListOf(), this.logoPos) }
    /**
     * Only the evaluate branch assigns this field. The other branches build their own local
     * intents, so it stays uninitialized until that button is tapped.
     */
    lateinit var mIntent: Intent
    /**
     * Reused request body for a price confirmation that adds a service item. initView creates it
     * empty, and the confirm button overwrites id, status and orderMonies on every such submit.
     */
    lateinit var mOrderPay: LJOrder
    /**
     * Choice made in the confirm-price dialog: 0 for no new service item, 1 for a new one. It is
     * reset to 0 each time that dialog opens and is read by its confirm button.
     */
    var orderPayStatus = 0

    /**
     * Tab label from the "data" argument. It stays empty until initView runs, and a label that
     * none of the when blocks below matches sends no request at all.
     */
    private var dataType = ""
    private var type = 3
    /**
     * Holds the single extra charge sent with a price confirmation. It is cleared before each add,
     * so repeated submits never stack entries.
     */
    var listOrderExternals = arrayListOf<LJOrderMonies>()

    var logoPos = 0 //0:发布任务过来的订单 1：接受任务过来的订单

    /**
     * Copies the constructor argument so the property has a value before initView. initView then
     * prefers the "logoPos" argument and uses this value only as its default.
     */
    init {
        this.logoPos = logoPos
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The cast needs a String stored under "data"; a missing or differently typed value throws
        // here, before any view is wired.
        dataType = requireArguments().get("data") as String
        // The side is kept in the arguments, so a fragment rebuilt by the system keeps it too.
        logoPos = requireArguments().getInt("logoPos", logoPos)
        // Starts the reusable price request empty; this has to happen before any confirm-price
        // submit writes into mOrderPay.
        mOrderPay = LJOrder()

        // Pull-down reloads from the start and pull-up asks for the next page, both with the same
        // tab label and side as the first load.
        mDataBind.listSmartRefresh.setOnRefreshListener { mRefreshData() }
        mDataBind.listSmartRefresh.setOnLoadMoreListener { mLoadMoreData() }
        listView()
        //删除
        mOrderListAdapter.addChildClickViewIds(R.id.rtvOrderDelete)
        //申请取消
        mOrderListAdapter.addChildClickViewIds(R.id.rtvOrderApplyForCancel)
        //拍凭证
        mOrderListAdapter.addChildClickViewIds(R.id.rtvOrderShootVoucher)
        //查看凭证
        mOrderListAdapter.addChildClickViewIds(R.id.rtvOrderLookOverVoucher)
        //开始服务
        mOrderListAdapter.addChildClickViewIds(R.id.rtvOrderServiceStart)
        //服务结束
        mOrderListAdapter.addChildClickViewIds(R.id.rtvOrderServiceAccomplish)
        //去评价
        mOrderListAdapter.addChildClickViewIds(R.id.rtvOrderGoEvaluate)
        //定位
        mOrderListAdapter.addChildClickViewIds(R.id.llOrderListAddress)
        //未付款状态
        mOrderListAdapter.addChildClickViewIds(R.id.rtvOrderPaymentGrey)
        //待付款状态
        mOrderListAdapter.addChildClickViewIds(R.id.rtvOrderPaymentBlue)
        //确认调价
        mOrderListAdapter.addChildClickViewIds(R.id.rtvOrderConfirmPrice)
        // Only views whose ids were registered above reach this listener. The position is the
        // adapter index at tap time, and the dialogs opened below capture it in their click
        // handlers.
        mOrderListAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                //删除
                R.id.rtvOrderDelete -> {
                    // Opens the shared confirm dialog; the delete request is sent only after the
                    // user confirms there.
                    mDeleteReminderDialog("确定删除该订单？", position)
                }
                //申请取消
                R.id.rtvOrderApplyForCancel -> {
                    // On confirmation the publishing side sends status 100 and the receiving side
                    // sends 110.
                    mCancelReminderDialog(position)
                }
                //拍凭证
                R.id.rtvOrderShootVoucher -> {
                    val mIntent = Intent(activity, ShootVoucherActivity::class.java)
                    mIntent.putExtra("orderId", mOrderListAdapter.getItem(position).id)
                    // The resources list goes in as a Serializable extra, so the voucher screen
                    // receives the whole list; a null list is passed as null.
                    mIntent.putExtra("resources", mOrderListAdapter.getItem(position).resources as Serializable?)
                    startActivity(mIntent)

                }
                //查看凭证
                R.id.rtvOrderLookOverVoucher -> {
                    // Collects only resources whose type is 1, in list order; resources of any
                    // other type are left out of the viewer.
                    val images = ArrayList<String>()
                    if (mOrderListAdapter.data.get(position).resources!!.size > 0) {
                        for (index in 0 until mOrderListAdapter.data.get(position).resources!!.size) {
                            if (mOrderListAdapter.data.get(position).resources!![index].type == 1) {
                                images.add(mOrderListAdapter.data.get(position).resources!![index].resourceUrl)
                            }
                        }
                    }

                    // Example: resources of types 1, 2, 1 give two paths and the viewer opens at
                    // index 0. An empty list shows a message instead of opening an empty viewer.
                    if (images.size > 0) {
                        val mIntent = Intent(activity, ViewImageActivity::class.java)
                        mIntent.putExtra("position", 0)
                        mIntent.putStringArrayListExtra("paths", images)
                        startActivity(mIntent)
                    } else {
                        showMsg("未上传订单凭证")
                    }
                }

                //开始服务
                R.id.rtvOrderServiceStart -> {
                    // Sends StatusCode.ORDER_SERVICE_AMONG.markCode for this order; the
                    // orderUpdate observer then reloads the list.
                    mViewModel.getOrderUpdate(mOrderListAdapter.getItem(position).id, StatusCode.ORDER_SERVICE_AMONG.markCode)
                }
                //待付款状态
                R.id.rtvOrderPaymentBlue -> {
                    // Same check and extras as a row tap. The detail screen needs the linked
                    // product, so when the task was deleted only a message is shown.
                    if (mOrderListAdapter.getItem(position).product != null) {
                        val mIntent = Intent(context, OrderDetailsActivity::class.java)
                        mIntent.putExtra("logoPos",logoPos)
                        mIntent.putExtra("type", mOrderListAdapter.getItem(position).type)
                        mIntent.putExtra("orderId", mOrderListAdapter.getItem(position).id)
                        mIntent.putExtra("productId", mOrderListAdapter.getItem(position).productId)
                        // Request code 1010 is shared with the row tap below.
                        startActivityForResult(mIntent, 1010)
                    } else {
                        showMsg("关联的任务已删除")
                    }
                }
                //服务结束
                R.id.rtvOrderServiceAccomplish -> {
                    // The status sent after confirmation depends on logoPos; see
                    // mEndOfServiceDialog.
                    mEndOfServiceDialog(position)
                }
                //去评价
                R.id.rtvOrderGoEvaluate -> {
                    // Assigns the field rather than a local. The user's nickname goes under the
                    // TaskTitle key, and a null user gives null avatar and title extras.
                    mIntent = Intent(context, EvaluateOrderActivity::class.java)
                    mIntent.putExtra("OrderId", mOrderListAdapter.getItem(position).id)
                    mIntent.putExtra("AvatarUrl", mOrderListAdapter.getItem(position).user?.avatar)
                    mIntent.putExtra("TaskTitle", mOrderListAdapter.getItem(position).user?.nickName)
                    // Launched with its own request code, 1051, distinct from the detail screen's
                    // 1010.
                    startActivityForResult(mIntent, 1051)
                }
                //打开地图
                R.id.llOrderListAddress -> {
                    // Navigation needs the linked product's coordinates and address; without the
                    // product only a message is shown.
                    if (mOrderListAdapter.getItem(position).product != null) {
                        // The address joins the product's province, city, district, street and
                        // other fields with no separator, so parts "A", "B" and "C" become "ABC".
                        NavigationDialog.getInstance(activity).setNavigation(mOrderListAdapter.getItem(position).product!!.latitude,
                            mOrderListAdapter.getItem(position).product!!.longitude,
                            "${mOrderListAdapter.getItem(position).product!!.provinceName}${mOrderListAdapter.getItem(position).product!!.cityName}${mOrderListAdapter.getItem(position).product!!.districtName}${mOrderListAdapter.getItem(position).product!!.street}${mOrderListAdapter.getItem(position).product!!.other}")
                            .show()
                    } else {
                        showMsg("关联的任务已删除")
                    }

                }
                //确认调价
                R.id.rtvOrderConfirmPrice -> {

                    // Every opening of the dialog starts on the no-new-service choice, so
                    // confirming without touching the options sends the plain status update.
                    orderPayStatus = 0

                    // The lookups below read DialogUtils.Dialogview right after this call with the
                    // confirm-price layout, so each id they use must exist in that layout.
                    DialogUtils.WWDialogStytle(activity, R.layout.dialog_order_confirm_price)
                    val ivOrderPayDialogCancel = DialogUtils.Dialogview!!.findViewById<ImageView>(R.id.ivOrderPayDialogCancel)
                    val ivOrderPayNoNewService = DialogUtils.Dialogview!!.findViewById<ImageView>(R.id.ivOrderPayNoNewService)
                    val ivOrderPayNewService = DialogUtils.Dialogview!!.findViewById<ImageView>(R.id.ivOrderPayNewService)
                    val llNewServiceLayout = DialogUtils.Dialogview!!.findViewById<LinearLayout>(R.id.llNewServiceLayout)
                    val edtNewServiceLayoutRemake = DialogUtils.Dialogview!!.findViewById<EditText>(R.id.edtNewServiceLayoutRemake)
                    val edtNewServiceLayoutMoney = DialogUtils.Dialogview!!.findViewById<EditText>(R.id.edtNewServiceLayoutMoney)
                    val tvOrderPayTotal = DialogUtils.Dialogview!!.findViewById<TextView>(R.id.tvOrderPayTotal)
                    val tvOrderPayConfirmPrice = DialogUtils.Dialogview!!.findViewById<TextView>(R.id.tvOrderPayConfirmPrice)

                    // The starting total is the order's own money, passed through AndroidUtil's
                    // decimal and font-size formatting.
                    tvOrderPayTotal.text = AndroidUtil.setMoneyFontSize(AndroidUtil.setMoneyDecimal(mOrderListAdapter.data.get(position).money.toString()))
                    //关闭弹窗
                    ivOrderPayDialogCancel.setOnClickListener {
                        DialogUtils.mDialog.dismiss()
                    }
                    //无新增服务项
                    ivOrderPayNoNewService.setOnClickListener {
                        // Switching back hides the extra-item fields and resets the total to the
                        // order's money. It also enables confirm whatever text is still in the
                        // hidden fields.
                        ivOrderPayNoNewService.setImageResource(R.mipmap.ic_pay_selected)
                        ivOrderPayNewService.setImageResource(R.mipmap.ic_pay_unselected)
                        llNewServiceLayout.visibility = View.GONE
                        orderPayStatus = 0
                        tvOrderPayTotal.text = AndroidUtil.setMoneyFontSize(AndroidUtil.setMoneyDecimal(mOrderListAdapter.data.get(position).money.toString()))
                        tvOrderPayConfirmPrice.setBackgroundResource(R.drawable.gradient_color_blue_btn)
                        tvOrderPayConfirmPrice.setTextColor(resources.getColor(R.color.white))
                        tvOrderPayConfirmPrice.setEnabled(true)
                    }
                    //有新增服务项
                    ivOrderPayNewService.setOnClickListener {
                        ivOrderPayNoNewService.setImageResource(R.mipmap.ic_pay_unselected)
                        ivOrderPayNewService.setImageResource(R.mipmap.ic_pay_selected)
                        llNewServiceLayout.visibility = View.VISIBLE
                        orderPayStatus = 1
                        // The total adds the amount still typed in, as its watcher does.
                        tvOrderPayTotal.text = AndroidUtil.setMoneyFontSize(AndroidUtil.setMoneyDecimal(String.format("%.2f",
                            (edtNewServiceLayoutMoney.text.toString().toDoubleOrNull() ?: 0.0) + mOrderListAdapter.data.get(position).money.toDouble())))
                        // Confirm is enabled only when both the remark and the amount have text;
                        // both text watchers below repeat the same rule.
                        if (edtNewServiceLayoutRemake.text.toString().length > 0 && edtNewServiceLayoutMoney.text.toString().length > 0) {
                            tvOrderPayConfirmPrice.setBackgroundResource(R.drawable.gradient_color_blue_btn)
                            tvOrderPayConfirmPrice.setTextColor(resources.getColor(R.color.white))
                            tvOrderPayConfirmPrice.setEnabled(true)
                        } else {
                            tvOrderPayConfirmPrice.setBackgroundResource(R.drawable.gradient_color_grey_btn)
                            tvOrderPayConfirmPrice.setTextColor(resources.getColor(R.color.gray_999))
                            tvOrderPayConfirmPrice.setEnabled(false)
                        }
                    }
                    // Dismisses first, then sends either the plain update or the full order with
                    // one extra charge; both paths use status 50.
                    tvOrderPayConfirmPrice.setOnClickListener {
                        DialogUtils.mDialog.dismiss()
                        if (orderPayStatus == 0) {
                            // No new service: only the order id and status 50 are sent.
                            mViewModel.getOrderUpdate(mOrderListAdapter.data.get(position).id, 50)
                        } else {
                            mOrderPay.id = mOrderListAdapter.data.get(position).id
                            mOrderPay.status = 50
                            val a_orderMoney = LJOrderMonies()
                            a_orderMoney.name = "新增服务项"
                            a_orderMoney.remark = edtNewServiceLayoutRemake.text.toString().trim()
                            // This branch runs only with the new-service choice and an enabled
                            // button, which requires a non-empty amount; the value is parsed from
                            // the trimmed text.
                            a_orderMoney.money = edtNewServiceLayoutMoney.text.toString().trim().toDouble()
                            // The extra charge is named "新增服务项" (added service item) and is sent
                            // with type 3.
                            a_orderMoney.type = 3
                            listOrderExternals.clear()
                            listOrderExternals.add(a_orderMoney)
                            mOrderPay.orderMonies = listOrderExternals
                            mViewModel.getOrderUpdate(mOrderPay)
                        }
                    }

                    //金额只能输入数字
                    EditTextMonitorUtils.InputMoney(edtNewServiceLayoutMoney)


                    // Remark edits only toggle the confirm button; the total depends on the amount
                    // alone.
                    edtNewServiceLayoutRemake.addTextChangedListener(object : TextWatcher {
                        override fun afterTextChanged(s: Editable) {
                            if (edtNewServiceLayoutRemake.text.toString().length > 0 && edtNewServiceLayoutMoney.text.toString().length > 0) {
                                tvOrderPayConfirmPrice.setBackgroundResource(R.drawable.gradient_color_blue_btn)
                                tvOrderPayConfirmPrice.setTextColor(activity!!.resources.getColor(R.color.white))
                                tvOrderPayConfirmPrice.setEnabled(true)
                            } else {
                                tvOrderPayConfirmPrice.setBackgroundResource(R.drawable.gradient_color_grey_btn)
                                tvOrderPayConfirmPrice.setTextColor(activity!!.resources.getColor(R.color.gray_999))
                                tvOrderPayConfirmPrice.setEnabled(false)
                            }
                        }

                        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                        }

                        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                        }

                    })

                    // Recomputes the total on every amount change, then applies the same enable
                    // rule as the remark watcher.
                    edtNewServiceLayoutMoney.addTextChangedListener(object : TextWatcher {
                        override fun afterTextChanged(s: Editable) {
                            try {
                                val totalPrice: Double = s.toString().toDouble() + mOrderListAdapter.data.get(position).money.toDouble()
                                tvOrderPayTotal.text = AndroidUtil.setMoneyFontSize(AndroidUtil.setMoneyDecimal(String.format("%.2f", totalPrice)))
                            } catch (e: Exception) {
                                tvOrderPayTotal.text = AndroidUtil.setMoneyFontSize(AndroidUtil.setMoneyDecimal(mOrderListAdapter.data.get(position).money.toString()))
                            }

                            if (edtNewServiceLayoutRemake.text.toString().length > 0 && edtNewServiceLayoutMoney.text.toString().length > 0) {
                                tvOrderPayConfirmPrice.setBackgroundResource(R.drawable.gradient_color_blue_btn)
                                tvOrderPayConfirmPrice.setTextColor(activity!!.resources.getColor(R.color.white))
                                tvOrderPayConfirmPrice.setEnabled(true)
                            } else {
                                tvOrderPayConfirmPrice.setBackgroundResource(R.drawable.gradient_color_grey_btn)
                                tvOrderPayConfirmPrice.setTextColor(activity!!.resources.getColor(R.color.gray_999))
                                tvOrderPayConfirmPrice.setEnabled(false)
                            }
                        }

                        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                        }

                        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                        }

                    })

                }
            }
        }

        //列表条目点击
        mOrderListAdapter.setOnItemClickListener { adapter, view, position ->
            if (mOrderListAdapter.getItem(position).product != null) {
                // A row tap opens the same detail screen as the blue payment button, with the same
                // extras and request code.
                val mIntent = Intent(context, OrderDetailsActivity::class.java)
                mIntent.putExtra("logoPos",logoPos)
                mIntent.putExtra("type", mOrderListAdapter.getItem(position).type)
                mIntent.putExtra("orderId", mOrderListAdapter.getItem(position).id)
                mIntent.putExtra("productId", mOrderListAdapter.getItem(position).productId)
                startActivityForResult(mIntent, 1010)
            } else {
                showMsg("关联的任务已删除")
            }
        }

        // Fires the first load with the loading dialog; the result is handled by the observers
        // registered in onRequestSuccess.
        onLoadRetry()
    }

    /**
     * @function 初始化recycleView
     */
    fun listView() {
        mDataBind.rlvOrderList.apply {
            layoutManager = LinearLayoutManager(context)
            // Tells RecyclerView that adapter changes do not alter the list view's own size.
            setHasFixedSize(true)
            // Both spacing values go through getDp, so they scale with screen density.
            addItemDecoration(SpaceItemDecoration(8.getDp, 12.getDp))
            adapter = mOrderListAdapter
        }
    }

    /**
     * @describe delete Reminder
     */
    fun mDeleteReminderDialog(tipsContent: String, position: Int) {
        // Reuses the shared DialogUtils dialog. The order id is read from the adapter only when
        // the user confirms, not when the dialog opens.
        DialogUtils.WWDialogStytle(activity, R.layout.dialog_delete_tips)
        val tvDeleteContentTips = DialogUtils.Dialogview!!.findViewById<TextView>(R.id.tvDeleteContentTips)
        val tvCancelTips = DialogUtils.Dialogview!!.findViewById<TextView>(R.id.tvCancelTips)
        val tvDeteleDate = DialogUtils.Dialogview!!.findViewById<TextView>(R.id.tvDeteleDate)
        tvDeleteContentTips.text = tipsContent

        tvCancelTips.setOnClickListener {
            DialogUtils.mDialog.dismiss()
        }

        tvDeteleDate.setOnClickListener {
            DialogUtils.mDialog.dismiss()
            // The orderDelete observer reloads the list once the delete answers.
            mViewModel.getOrderDetele(mOrderListAdapter.getItem(position).id)
        }
    }

    /**
     * @describe cancel Reminder
     */
    fun mCancelReminderDialog(position: Int) {
        DialogUtils.WWDialogStytle(activity, R.layout.dialog_cancel_tips)
        val tvDialogTipsContent = DialogUtils.Dialogview!!.findViewById<TextView>(R.id.tvDialogTipsContent)
        val tvDialogTipsCancel = DialogUtils.Dialogview!!.findViewById<TextView>(R.id.tvDialogTipsCancel)
        val tvDialogTipsDetermine = DialogUtils.Dialogview!!.findViewById<TextView>(R.id.tvDialogTipsDetermine)
        tvDialogTipsContent.text = "确定取消该订单？"

        tvDialogTipsCancel.setOnClickListener {
            DialogUtils.mDialog.dismiss()
        }

        tvDialogTipsDetermine.setOnClickListener {
            DialogUtils.mDialog.dismiss()
            // The publishing side sends 100 and the receiving side sends 110; the orderUpdate
            // observer then reloads.
            if(logoPos == 0){
                mViewModel.getOrderUpdate(mOrderListAdapter.getItem(position).id, 100)
            }else{
                mViewModel.getOrderUpdate(mOrderListAdapter.getItem(position).id, 110)
            }
        }
    }

    /**
     * @function 点击结束服务
     */
    fun mEndOfServiceDialog(pos: Int) {
        // Unlike the other dialogs, this one is built on context rather than activity.
        DialogUtils.WWDialogStytle(context, R.layout.dialog_service_accomplish)
        val tvServiceCancel = DialogUtils.Dialogview!!.findViewById<TextView>(R.id.tvServiceCancel)
        val tvServiceAccomplish = DialogUtils.Dialogview!!.findViewById<TextView>(R.id.tvServiceAccomplish)
        tvServiceCancel.setOnClickListener { DialogUtils.mDialog.dismiss() }
        tvServiceAccomplish.setOnClickListener {
            DialogUtils.mDialog.dismiss()
            // logoPos 0 sends status 40; any other value sends
            // StatusCode.ORDER_RECIPIENT_ACCOMPLISH_TASK.markCode.
            if(logoPos == 0){
                mViewModel.getOrderUpdate(mOrderListAdapter.getItem(pos).id, 40)
            }else{
                mViewModel.getOrderUpdate(mOrderListAdapter.getItem(pos).id, StatusCode.ORDER_RECIPIENT_ACCOMPLISH_TASK.markCode)
            }

        }
    }

    /**
     * The observers are tied to viewLifecycleOwner, so they stop receiving values once the
     * fragment's view is destroyed.
     */
    override fun onRequestSuccess() {

        mViewModel.orderListData.observe(viewLifecycleOwner, Observer {
            //首页无数据时显示空页面
            if (it.records.size == 0 && mViewModel.page == 1) {
                mDataBind.listSmartRefresh.finishRefresh()
                mDataBind.llEmptyPage.visibility = View.VISIBLE
                mDataBind.rlvOrderList.visibility = View.GONE
            } else {
                mDataBind.llEmptyPage.visibility = View.GONE//空页面
                mDataBind.rlvOrderList.visibility = View.VISIBLE//内容视图

                // Hands the records, the current page number and the refresh layout to
                // loadListSuccess.
                loadListSuccess(mOrderListAdapter, mViewModel.page, it.records, mDataBind.listSmartRefresh)
                mOrderListAdapter.notifyDataSetChanged()

            }
            //当条数少于10条则加载没有更多数据
            if (it.records.size < 10) {
                // Fewer than 10 records on any page, an empty first page included, marks the end
                // so pull-up stops asking. For example, 4 records on page 3 are shown and then the
                // list reports no more data.
                mDataBind.listSmartRefresh.finishLoadMoreWithNoMoreData()
            }
        })

        //删除订单
        mViewModel.orderDelete.observe(viewLifecycleOwner, Observer {
            // A delete, a status update and a price update each reload the current tab from the
            // start rather than patching a single row.
            mRefreshData()
        })

        mViewModel.orderUpdate.observe(viewLifecycleOwner, Observer {
            mRefreshData()
        })

        mViewModel.orderPayUpdate.observe(viewLifecycleOwner, Observer {
            mRefreshData()
        })
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Stops both spinners. finishLoadMore(false) reports the page load as failed, so pull-up
        // stays available for another try.
        mDataBind.listSmartRefresh.finishRefresh()
        mDataBind.listSmartRefresh.finishLoadMore(false)
    }

    /**
     * First-load path, also used for retry: it sends isInit = true and shows the loading dialog.
     */
    override fun onLoadRetry() {
        // logoPos 0 calls getOrderListStatu and any other value calls getBidOrderListStatu. Both
        // branches map the labels to the same status lists.
        if(logoPos == 0){
            // 待服务 (to serve) asks for 20, 进行中 (in progress) for 30,50,51, and 已完成 (completed) for
            // 60,70,80,90. 取消 (cancelled) asks for 120, and 全部 (all) for the union of these lists.
            when (dataType) {
                "待服务" -> //派发方
                    mViewModel.getOrderListStatu(isInit = true, status = "20", showLoadingDialog = true)
                "进行中" -> //派发方
                    mViewModel.getOrderListStatu(
                        isInit = true,
                        status = "30,50,51",
                        showLoadingDialog = true
                    )
                "已完成" ->
                    mViewModel.getOrderListStatu(
                        isInit = true,
                        status = "60,70,80,90",
                        showLoadingDialog = true
                    )
                "取消" ->
                    mViewModel.getOrderListStatu(
                        isInit = true,
                        status = "120",
                        showLoadingDialog = true
                    )
                "全部" ->
                    mViewModel.getOrderListStatu(
                        isInit = true,
                        status = "20,30,50,51,60,70,80,90,120",
                        showLoadingDialog = true
                    )
            }
        }else{
            when (dataType) {
                "待服务" -> //接单方
                    mViewModel.getBidOrderListStatu(isInit = true, status = "20", showLoadingDialog = true)
                "进行中" ->
                    mViewModel.getBidOrderListStatu(
                        isInit = true,
                        status = "30,50,51",
                        showLoadingDialog = true
                    )
                "已完成" ->
                    mViewModel.getBidOrderListStatu(
                        isInit = true,
                        status = "60,70,80,90",
                        showLoadingDialog = true
                    )
                "取消" ->
                    mViewModel.getBidOrderListStatu(
                        isInit = true,
                        status = "120",
                        showLoadingDialog = true
                    )

                "全部" ->
                    mViewModel.getBidOrderListStatu(isInit = true,
                        status = "20,30,50,51,60,70,80,90,120",
                        showLoadingDialog = true
                    )
            }
        }


    }

    /**
     * @describe
     */
    fun mRefreshData() {
        // Same label-to-status mapping as onLoadRetry, but without passing showLoadingDialog.
        // Pull-down, the observers and onResume all call this.
        if(logoPos == 0){
            when (dataType) {
                "待服务" ->
                    mViewModel.getOrderListStatu(isInit = true, status = "20")
                "进行中" ->
                    mViewModel.getOrderListStatu(
                        isInit = true,
                        status = "30,50,51"
                    )
                "已完成" ->
                    mViewModel.getOrderListStatu(
                        isInit = true,
                        status = "60,70,80,90"
                    )
                "取消" ->
                    mViewModel.getOrderListStatu(
                        isInit = true, status = "120"
                    )

                "全部" ->
                    mViewModel.getOrderListStatu(
                        isInit = true,
                        status = "20,30,50,51,60,70,80,90,120"
                    )


            }
        }else{
            when (dataType) {
                "待服务" ->  //接单方
                    mViewModel.getBidOrderListStatu(isInit = true, status = "20")
                "进行中" ->
                    mViewModel.getBidOrderListStatu(
                        isInit = true,
                        status = "30,50,51"
                    )
                "已完成" ->
                    mViewModel.getBidOrderListStatu(
                        isInit = true,
                        status = "60,70,80,90"
                    )
                "取消" ->
                    mViewModel.getBidOrderListStatu(
                        isInit = true, status = "120"
                    )

                "全部" ->
                    mViewModel.getBidOrderListStatu(
                        isInit = true,
                        status = "20,30,50,51,60,70,80,90,120"
                    )

            }
        }

    }

    /**
     * @describe
     */
    fun mLoadMoreData() {
        // Same mapping with isInit = false for pull-up. The observer reads the page number back
        // from mViewModel.page, so the view model tracks which page comes next.
        if(logoPos == 0){
            when (dataType) {
                "待服务" ->
                    mViewModel.getOrderListStatu(isInit = false, status = "20")
                "进行中" ->
                    mViewModel.getOrderListStatu(
                        isInit = false,
                        status = "30,50,51"
                    )
                "已完成" ->
                    mViewModel.getOrderListStatu(
                        isInit = false,
                        status = "60,70,80,90"
                    )
                "取消" ->
                    mViewModel.getOrderListStatu(isInit = false, status = "120")
                "全部" ->
                    mViewModel.getOrderListStatu(
                        isInit = false,
                        status = "20,30,50,51,60,70,80,90,120"
                    )
            }
        }else{
            when (dataType) {
                "待服务" -> //接单方
                    mViewModel.getBidOrderListStatu(isInit = false, status = "20")
                "进行中" ->
                    mViewModel.getBidOrderListStatu(
                        isInit = false,
                        status = "30,50,51"
                    )
                "已完成" ->
                    mViewModel.getBidOrderListStatu(
                        isInit = false,
                        status = "60,70,80,90"
                    )
                "取消" ->
                    mViewModel.getBidOrderListStatu(isInit = false, status = "120")
                "全部" ->
                    mViewModel.getBidOrderListStatu(
                        isInit = false,
                        status = "20,30,50,51,60,70,80,90,120"
                    )
            }
        }

    }

    //回到页面时刷新数据
    override fun onResume() {
        super.onResume()
        // dataType is set in initView, so an empty label means there is no tab to reload yet.
        if (dataType.length > 0) {
            mRefreshData()
        }

    }


}
