/*
 * Binds each LJOrder into one row of the item_order_list layout for a BaseQuickAdapter list with
 * load-more support. On every bind, convert loads the avatar and cover images through GlideUtils
 * and fills in the order number, title, description and amount. It then restores the amount colour
 * through resetAmountColor, and a when on item.status sets the status texts and the visibility of
 * the ten action buttons. Besides the data list, the only state is logoPos from the constructor: 0
 * selects one set of views, and any other value selects the other, which adds the address and
 * distance. Rows are recycled, so every status branch sets all ten buttons rather than relying on
 * layout defaults.
 */
package com.dramevex.baixu.ui.adapter

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyco.roundview.RoundTextView
import com.dramevex.baixu.R
import com.dramevex.baixu.global.ImageUtil
import com.dramevex.baixu.global.StatusCode
import com.dramevex.baixu.util.AndroidUtil
import com.dramevex.baixu.util.GlideUtils
import com.dramevex.baixu.viewmodel.model.order.LJOrder

/**
 * Rows come from the list handed to BaseQuickAdapter. logoPos is fixed at construction and is not
 * reassigned anywhere in this class, so one adapter instance renders every row in the same mode.
 * Implementing LoadMoreModule lets the library attach its load-more handling to this adapter.
 */
class OrderListAdapter(data: ArrayList<LJOrder>, private var logoPos: Int) :
    BaseQuickAdapter<LJOrder, BaseViewHolder>(R.layout.item_order_list, data), LoadMoreModule {


    /**
     * BaseQuickAdapter calls this for each bind, including binds of recycled holders that still
     * show an earlier order. The order of the steps matters: images and texts come first, then the
     * amount colour is restored, and then the status branch may repaint the amount and toggle the
     * buttons.
     */
    override fun convert(holder: BaseViewHolder, item: LJOrder) {

        // With logoPos 0 the avatar comes from the order's own user and the address row is hidden.
        // Any other value shows the avatar of the product's user and shows the address row.
        if (logoPos == 0) {
            try {
                // A null user or avatar loads an empty URL, which clears the avatar of a reused
                // row. Any exception from building the URL or loading retries the same view with an
                // empty URL.
                GlideUtils.load(
                    context, holder.getView(R.id.civOrderUserAvatar),
                    item.user?.avatar?.let { ImageUtil.getImageUrl(it) } ?: ""
                )
            } catch (e: Exception) {
                GlideUtils.load(context, holder.getView(R.id.civOrderUserAvatar), "")
            }

            // With the row hidden, the status branches below never write address text in this
            // mode, because each of them sets the address only in its non-zero logoPos path.
            holder.getView<LinearLayout>(R.id.llOrderListAddress).visibility = View.GONE
        } else {
            try {
                // When product is present, its user's avatar is used even if that avatar is null.
                // productUser is read only when product itself is null. Unlike the logoPos 0 path,
                // a missing avatar is passed on as a null URL rather than an empty string.
                if (item.product != null) {
                    GlideUtils.load(
                        context, holder.getView(R.id.civOrderUserAvatar),
                        item.product?.user?.avatar?.let { ImageUtil.getImageUrl(it) }
                    )
                } else {
                    GlideUtils.load(
                        context, holder.getView(R.id.civOrderUserAvatar),
                        item.productUser?.avatar?.let { ImageUtil.getImageUrl(it) }
                    )
                }
            } catch (e: Exception) {
                // Any exception from either lookup clears the avatar by loading an empty URL.
                GlideUtils.load(context, holder.getView(R.id.civOrderUserAvatar), "")
            }

            // The row is visible for every status in this mode, but its text is written only
            // inside the status branches. The cancelled and unknown-status branches do not set it
            // in this bind.
            holder.getView<LinearLayout>(R.id.llOrderListAddress).visibility = View.VISIBLE
        }
        // The cover is the first entry of the product's own resources. A null product or a null
        // first entry fails its non-null assertion. A null resources list yields null and fails
        // the same assertion, and an empty list throws from get(0). Each of these cases lands in
        // the catch, which clears the cover so a recycled row does not keep the previous order's
        // image.
        try {
            GlideUtils.load(
                context,
                holder.getView(R.id.rivOrderCoverImage), ImageUtil.getImageUrl(
                    item.product!!.resources?.get(0)!!.resourceUrl
                )
            )
        } catch (e: Exception) {
            GlideUtils.load(context, holder.getView(R.id.rivOrderCoverImage), "")
        }
        // The number and the title are written on every bind, whatever the status or logoPos.
        holder.setText(R.id.tvOrderNumber, "订单号: ${item.orderNo}")
        holder.setText(R.id.tvOrderTitle, item.name)
        // Without a product the description is set to an empty string, so a recycled row does not
        // keep the previous order's remark.
        if (item.product != null) {
            holder.setText(R.id.tvOrderTaskContent, item.product!!.remark)
        } else {
            holder.setText(R.id.tvOrderTaskContent, "")
        }
        // Type 3 shows the proprietary label and, when orderMonies is present, shows their net
        // total instead of item.money. Entries of type 2 are subtracted and all others added. For
        // example, entries of 100 (type 1), 30 (type 1) and 20 (type 2) give 110.0, shown as
        // "110.00". If any entry's money is null the exception is caught and the raw item.money
        // is shown instead.
        if (item.type == 3) {
            // The label is shown here and hidden in the else branch below, so its state never
            // carries over from another row.
            holder.getView<ImageView>(R.id.ivLabelProprietary).visibility = View.VISIBLE
            try {
                if (item.orderMonies != null) {
                    // The sum is accumulated as a Double. Small floating-point errors in it are
                    // rounded away by the two-decimal format used for display.
                    var money = 0.0
                    // An empty orderMonies list is not null, so it skips the raw-money fallback
                    // and shows "0.00".
                    for (i in 0 until item.orderMonies!!.size) {
                        if (item.orderMonies!![i].type == 2) {
                            money -= item.orderMonies!![i].money!!.toDouble()
                        } else {
                            money += item.orderMonies!![i].money!!.toDouble()
                        }
                    }
                    // String.format without a Locale uses the device's default locale, so the
                    // decimal separator follows it; some locales render 110.0 as "110,00". The
                    // formatted text then passes through AndroidUtil.setMoneyFontSize before it is
                    // set.
                    holder.setText(
                        R.id.tvOrderPayMoney,
                        AndroidUtil.setMoneyFontSize(String.format("%.2f", money))
                    )
                } else {
                    // With no orderMonies list, item.money is shown as its toString text, without
                    // the two-decimal formatting used for the net total.
                    holder.setText(
                        R.id.tvOrderPayMoney,
                        AndroidUtil.setMoneyFontSize(item.money.toString())
                    )
                }
            } catch (e: Exception) {
                // Reached when an entry's money is null. Any partial sum built before the failure
                // is discarded.
                holder.setText(
                    R.id.tvOrderPayMoney,
                    AndroidUtil.setMoneyFontSize(item.money.toString())
                )
            }
        } else {
            // Every type other than 3 hides the label and shows item.money as its toString text.
            holder.getView<ImageView>(R.id.ivLabelProprietary).visibility = View.GONE
            holder.setText(R.id.tvOrderPayMoney, AndroidUtil.setMoneyFontSize(item.money.toString()))
        }
        // This restores both amount views to their layout colour before the status branch runs.
        // The cancelled branch paints them gray_999, and without this reset a recycled row would
        // keep the gray for a later order that is not cancelled. The call must stay before the
        // when, or it would undo that gray. On a view's first bind it records the colour before
        // any gray has been applied.
        resetAmountColor(holder.getView(R.id.tvOrderCurrencyUnit))
        resetAmountColor(holder.getView(R.id.tvOrderPayMoney))

        // Only a type 3 order in service sets the hint, so a reused row starts without it.
        holder.setText(R.id.tvOrderHint, "")
        /**
         * 订单状态
         */
        when (item.status) {
            // Awaiting service. This is the only status that shows the distance. As in every
            // status, if the product is null, the address text is left unchanged.
            StatusCode.ORDER_WIN_THE_BID.markCode -> {//中标
                // The status text and the "order amount" label are written first; every named
                // status sets both of them.
                holder.setText(R.id.tvOrderStatus, "待服务")
                holder.setText(R.id.tvOrderPayStatus, "订单金额")
                holder.getView<RoundTextView>(R.id.rtvOrderDelete).visibility = View.GONE
                // Apply-for-cancel is visible only in this status, and every other branch hides
                // it.
                holder.getView<RoundTextView>(R.id.rtvOrderApplyForCancel).visibility = View.VISIBLE
                holder.getView<RoundTextView>(R.id.rtvOrderShootVoucher).visibility = View.GONE
                holder.getView<RoundTextView>(R.id.rtvOrderLookOverVoucher).visibility = View.GONE
                holder.getView<RoundTextView>(R.id.rtvOrderServiceAccomplish).visibility = View.GONE
                holder.getView<RoundTextView>(R.id.rtvOrderGoEvaluate).visibility = View.GONE
                holder.getView<TextView>(R.id.rtvOrderPaymentGrey).visibility = View.GONE
                holder.getView<RoundTextView>(R.id.rtvOrderPaymentBlue).visibility = View.GONE
                holder.getView<RoundTextView>(R.id.rtvOrderConfirmPrice).visibility = View.GONE
                // With logoPos 0 only the start-service button is hidden here. The address row is
                // already hidden, so neither the address nor the distance is written.
                if (logoPos == 0) {
                    holder.getView<RoundTextView>(R.id.rtvOrderServiceStart).visibility = View.GONE
                } else {
                    holder.getView<RoundTextView>(R.id.rtvOrderServiceStart).visibility =
                        View.VISIBLE
                    try {
                        holder.setText(
                            R.id.tvOrderListAddress,
                            "${item.product!!.provinceName}" +
                                    "${item.product!!.cityName}" +
                                    "${item.product!!.districtName}" +
                                    "${item.product!!.street}" +
                                    "${item.product!!.other}"
                        )
                    } catch (e: Exception) {

                    }
                    // The thresholds treat the distance as kilometres. For example, 0.5 shows
                    // "<500m". 0.75 takes the metre branch as 0.75f * 1000 = 750.0 and shows
                    // "750.0m", because the Float keeps its decimal point. 2.5 shows the raw value
                    // followed by km, as "2.5km". Values from 0.51 up to about 1.01 take the metre
                    // branch.
                    if (item.distance.toFloat() < 0.51) {
                        holder.setText(R.id.tvOrderListDistance, "<500m")
                    } else if (item.distance.toFloat() > 1.01) {
                        holder.setText(R.id.tvOrderListDistance, "${item.distance}km")
                    } else {
                        holder.setText(
                            R.id.tvOrderListDistance,
                            "${item.distance.toFloat() * 1000}m"
                        )
                    }
                }
            }
            // In progress. Order type 3 is handled differently in each mode. With logoPos 0, a
            // type 3 order hides service-accomplished, shows the grey payment view and sets the
            // hint. With any other logoPos, a type 3 order shows confirm-price in place of
            // service-accomplished.
            StatusCode.ORDER_SERVICE_AMONG.markCode -> {//进行中
                holder.setText(R.id.tvOrderStatus, "进行中")
                holder.setText(R.id.tvOrderPayStatus, "订单金额")
                holder.getView<RoundTextView>(R.id.rtvOrderDelete).visibility = View.GONE
                holder.getView<RoundTextView>(R.id.rtvOrderApplyForCancel).visibility = View.GONE
                holder.getView<RoundTextView>(R.id.rtvOrderServiceStart).visibility = View.GONE
                holder.getView<RoundTextView>(R.id.rtvOrderGoEvaluate).visibility = View.GONE
                holder.getView<RoundTextView>(R.id.rtvOrderPaymentBlue).visibility = View.GONE

                // With logoPos 0 the look-over-voucher button shows and shoot-voucher is hidden;
                // the non-zero mode is the reverse.
                if (logoPos == 0) {
                    holder.getView<RoundTextView>(R.id.rtvOrderShootVoucher).visibility = View.GONE
                    holder.getView<RoundTextView>(R.id.rtvOrderLookOverVoucher).visibility =
                        View.VISIBLE
                    holder.getView<RoundTextView>(R.id.rtvOrderConfirmPrice).visibility = View.GONE
                    if (item.type == 3) {
                        holder.setText(R.id.tvOrderHint, "服务后由工作人员确定价格")
                        holder.getView<RoundTextView>(R.id.rtvOrderServiceAccomplish).visibility =
                            View.GONE
                        // The grey payment view is fetched as a plain TextView in every branch,
                        // unlike the other action buttons, which are RoundTextViews. This branch
                        // is the only place where it becomes visible.
                        holder.getView<TextView>(R.id.rtvOrderPaymentGrey).visibility = View.VISIBLE
                    } else {
                        holder.getView<RoundTextView>(R.id.rtvOrderServiceAccomplish).visibility =
                            View.VISIBLE
                        holder.getView<TextView>(R.id.rtvOrderPaymentGrey).visibility = View.GONE
                    }
                } else {
                    // The address for in-progress statuses includes the other field.
                    if (item.product != null) holder.setText(
                        R.id.tvOrderListAddress,
                        "${item.product!!.provinceName}" +
                                "${item.product!!.cityName}" +
                                "${item.product!!.districtName}" +
                                "${item.product!!.street}" +
                                "${item.product!!.other}"
                    )
                    // Shoot-voucher is visible in the non-zero mode in each of the three statuses
                    // that show the in-progress text.
                    holder.getView<RoundTextView>(R.id.rtvOrderShootVoucher).visibility =
                        View.VISIBLE
                    holder.getView<RoundTextView>(R.id.rtvOrderLookOverVoucher).visibility =
                        View.GONE
                    holder.getView<TextView>(R.id.rtvOrderPaymentGrey).visibility = View.GONE
                    if (item.type == 3) {
                        holder.getView<RoundTextView>(R.id.rtvOrderServiceAccomplish).visibility =
                            View.GONE
                        holder.getView<RoundTextView>(R.id.rtvOrderConfirmPrice).visibility =
                            View.VISIBLE
                    } else {
                        holder.getView<RoundTextView>(R.id.rtvOrderServiceAccomplish).visibility =
                            View.VISIBLE
                        holder.getView<RoundTextView>(R.id.rtvOrderConfirmPrice).visibility =
                            View.GONE
                    }
                }
            }
            // Shows the same status text as the in-progress branch. Order type is not checked
            // here: with logoPos 0, service-accomplished shows for every type, including 3. The
            // non-zero mode shows only the shoot-voucher action.
            StatusCode.ORDER_RECIPIENT_ACCOMPLISH_TASK.markCode -> {//服务端已完成任务
                holder.setText(R.id.tvOrderStatus, "进行中")
                holder.setText(R.id.tvOrderPayStatus, "订单金额")
                holder.getView<RoundTextView>(R.id.rtvOrderDelete).visibility = View.GONE
                holder.getView<RoundTextView>(R.id.rtvOrderApplyForCancel).visibility = View.GONE
                holder.getView<RoundTextView>(R.id.rtvOrderServiceStart).visibility = View.GONE
                holder.getView<RoundTextView>(R.id.rtvOrderGoEvaluate).visibility = View.GONE
                holder.getView<TextView>(R.id.rtvOrderPaymentGrey).visibility = View.GONE
                holder.getView<RoundTextView>(R.id.rtvOrderPaymentBlue).visibility = View.GONE
                holder.getView<RoundTextView>(R.id.rtvOrderConfirmPrice).visibility = View.GONE
                if (logoPos == 0) {
                    holder.getView<RoundTextView>(R.id.rtvOrderShootVoucher).visibility = View.GONE
                    holder.getView<RoundTextView>(R.id.rtvOrderLookOverVoucher).visibility =
                        View.VISIBLE
                    holder.getView<RoundTextView>(R.id.rtvOrderServiceAccomplish).visibility =
                        View.VISIBLE
                } else {
                    if (item.product != null) holder.setText(
                        R.id.tvOrderListAddress,
                        "${item.product!!.provinceName}" +
                                "${item.product!!.cityName}" +
                                "${item.product!!.districtName}" +
                                "${item.product!!.street}" +
                                "${item.product!!.other}"
                    )
                    holder.getView<RoundTextView>(R.id.rtvOrderShootVoucher).visibility =
                        View.VISIBLE
                    holder.getView<RoundTextView>(R.id.rtvOrderLookOverVoucher).visibility =
                        View.GONE
                    holder.getView<RoundTextView>(R.id.rtvOrderServiceAccomplish).visibility =
                        View.GONE
                }
            }
            // Shows the same status text again. Only logoPos 0 gets the blue payment button, and
            // no other branch ever shows it.
            StatusCode.ORDER_CONFIRM_COMPLETION_PENDING_PAYMENT.markCode -> {//对方确认完成，服务方待付款
                holder.setText(R.id.tvOrderStatus, "进行中")
                holder.setText(R.id.tvOrderPayStatus, "订单金额")
                holder.getView<RoundTextView>(R.id.rtvOrderDelete).visibility = View.GONE
                holder.getView<RoundTextView>(R.id.rtvOrderApplyForCancel).visibility = View.GONE
                holder.getView<RoundTextView>(R.id.rtvOrderServiceStart).visibility = View.GONE
                holder.getView<RoundTextView>(R.id.rtvOrderServiceAccomplish).visibility = View.GONE
                holder.getView<RoundTextView>(R.id.rtvOrderGoEvaluate).visibility = View.GONE
                holder.getView<TextView>(R.id.rtvOrderPaymentGrey).visibility = View.GONE
                holder.getView<RoundTextView>(R.id.rtvOrderConfirmPrice).visibility = View.GONE
                if (logoPos == 0) {
                    holder.getView<RoundTextView>(R.id.rtvOrderShootVoucher).visibility = View.GONE
                    holder.getView<RoundTextView>(R.id.rtvOrderLookOverVoucher).visibility =
                        View.VISIBLE
                    holder.getView<RoundTextView>(R.id.rtvOrderPaymentBlue).visibility = View.VISIBLE
                } else {
                    if (item.product != null) holder.setText(
                        R.id.tvOrderListAddress,
                        "${item.product!!.provinceName}" +
                                "${item.product!!.cityName}" +
                                "${item.product!!.districtName}" +
                                "${item.product!!.street}" +
                                "${item.product!!.other}"
                    )
                    holder.getView<RoundTextView>(R.id.rtvOrderShootVoucher).visibility =
                        View.VISIBLE
                    holder.getView<RoundTextView>(R.id.rtvOrderLookOverVoucher).visibility =
                        View.GONE
                    holder.getView<RoundTextView>(R.id.rtvOrderPaymentBlue).visibility = View.GONE
                }
            }
            // Completed. The delete button is visible in this branch, in the three
            // commented-status branches and in the cancelled branch, and hidden in all the others.
            StatusCode.ORDER_ACCOMPLISH_TASK.markCode -> {//已完成
                holder.setText(R.id.tvOrderStatus, "已完成")
                holder.setText(R.id.tvOrderPayStatus, "订单金额")
                holder.getView<RoundTextView>(R.id.rtvOrderDelete).visibility = View.VISIBLE
                holder.getView<RoundTextView>(R.id.rtvOrderApplyForCancel).visibility = View.GONE
                holder.getView<RoundTextView>(R.id.rtvOrderShootVoucher).visibility = View.GONE
                holder.getView<RoundTextView>(R.id.rtvOrderServiceAccomplish).visibility = View.GONE
                holder.getView<TextView>(R.id.rtvOrderPaymentGrey).visibility = View.GONE
                holder.getView<RoundTextView>(R.id.rtvOrderPaymentBlue).visibility = View.GONE
                holder.getView<RoundTextView>(R.id.rtvOrderConfirmPrice).visibility = View.GONE
                // This status with logoPos 0 is the only case where go-evaluate is shown.
                if (logoPos == 0) {
                    holder.getView<RoundTextView>(R.id.rtvOrderLookOverVoucher).visibility =
                        View.VISIBLE
                    holder.getView<RoundTextView>(R.id.rtvOrderServiceStart).visibility = View.GONE
                    holder.getView<RoundTextView>(R.id.rtvOrderGoEvaluate).visibility = View.VISIBLE
                } else {
                    // Addresses for the completed statuses end at the street and leave out the
                    // other field.
                    if (item.product != null) holder.setText(
                        R.id.tvOrderListAddress,
                        "${item.product!!.provinceName}" +
                                "${item.product!!.cityName}" +
                                "${item.product!!.districtName}" +
                                "${item.product!!.street}"
                    )
                    holder.getView<RoundTextView>(R.id.rtvOrderServiceStart).visibility = View.GONE
                    holder.getView<RoundTextView>(R.id.rtvOrderGoEvaluate).visibility = View.GONE

                    // item.resources here is the order's own list, not the product's cover
                    // resources. It must be non-null: the non-null assertion sits outside any try,
                    // so a null list throws out of convert. An empty list hides the
                    // look-over-voucher button.
                    if (item.resources!!.size > 0) {
                        holder.getView<RoundTextView>(R.id.rtvOrderLookOverVoucher).visibility =
                            View.VISIBLE
                    } else {
                        holder.getView<RoundTextView>(R.id.rtvOrderLookOverVoucher).visibility =
                            View.GONE
                    }
                }
            }
            // The three commented statuses render identically. Each is like the completed status,
            // except that go-evaluate stays hidden in both modes. Changing one of these branches
            // without the other two makes these statuses render differently.
            StatusCode.ORDER_INITIATOR_ALREADY_COMMENTED.markCode -> {//发起方已点评
                holder.setText(R.id.tvOrderStatus, "已完成")
                holder.setText(R.id.tvOrderPayStatus, "订单金额")
                holder.getView<RoundTextView>(R.id.rtvOrderDelete).visibility = View.VISIBLE
                holder.getView<RoundTextView>(R.id.rtvOrderApplyForCancel).visibility = View.GONE
                holder.getView<RoundTextView>(R.id.rtvOrderShootVoucher).visibility = View.GONE
                holder.getView<RoundTextView>(R.id.rtvOrderServiceStart).visibility = View.GONE
                holder.getView<RoundTextView>(R.id.rtvOrderServiceAccomplish).visibility = View.GONE
                holder.getView<RoundTextView>(R.id.rtvOrderGoEvaluate).visibility = View.GONE
                holder.getView<TextView>(R.id.rtvOrderPaymentGrey).visibility = View.GONE
                holder.getView<RoundTextView>(R.id.rtvOrderPaymentBlue).visibility = View.GONE
                holder.getView<RoundTextView>(R.id.rtvOrderConfirmPrice).visibility = View.GONE
                if (logoPos == 0) {
                    holder.getView<RoundTextView>(R.id.rtvOrderLookOverVoucher).visibility =
                        View.VISIBLE
                } else {
                    if (item.product != null) holder.setText(
                        R.id.tvOrderListAddress,
                        "${item.product!!.provinceName}" +
                                "${item.product!!.cityName}" +
                                "${item.product!!.districtName}" +
                                "${item.product!!.street}"
                    )
                    // The same non-null requirement on item.resources applies here as in the
                    // completed branch.
                    if (item.resources!!.size > 0) {
                        holder.getView<RoundTextView>(R.id.rtvOrderLookOverVoucher).visibility =
                            View.VISIBLE
                    } else {
                        holder.getView<RoundTextView>(R.id.rtvOrderLookOverVoucher).visibility =
                            View.GONE
                    }
                }
            }
            // Identical to the initiator-commented branch above.
            StatusCode.ORDER_RECIPIENT_ALREADY_COMMENTED.markCode -> {//服务方已点评
                holder.setText(R.id.tvOrderStatus, "已完成")
                holder.setText(R.id.tvOrderPayStatus, "订单金额")
                holder.getView<RoundTextView>(R.id.rtvOrderDelete).visibility = View.VISIBLE
                holder.getView<RoundTextView>(R.id.rtvOrderApplyForCancel).visibility = View.GONE
                holder.getView<RoundTextView>(R.id.rtvOrderShootVoucher).visibility = View.GONE
                holder.getView<RoundTextView>(R.id.rtvOrderServiceStart).visibility = View.GONE
                holder.getView<RoundTextView>(R.id.rtvOrderServiceAccomplish).visibility = View.GONE
                holder.getView<RoundTextView>(R.id.rtvOrderGoEvaluate).visibility = View.GONE
                holder.getView<TextView>(R.id.rtvOrderPaymentGrey).visibility = View.GONE
                holder.getView<RoundTextView>(R.id.rtvOrderPaymentBlue).visibility = View.GONE
                holder.getView<RoundTextView>(R.id.rtvOrderConfirmPrice).visibility = View.GONE
                if (logoPos == 0) {
                    holder.getView<RoundTextView>(R.id.rtvOrderLookOverVoucher).visibility =
                        View.VISIBLE
                } else {
                    if (item.product != null) holder.setText(
                        R.id.tvOrderListAddress,
                        "${item.product!!.provinceName}" +
                                "${item.product!!.cityName}" +
                                "${item.product!!.districtName}" +
                                "${item.product!!.street}"
                    )
                    // An empty list hides the look-over-voucher button; a null list throws, as
                    // above.
                    if (item.resources!!.size > 0) {
                        holder.getView<RoundTextView>(R.id.rtvOrderLookOverVoucher).visibility =
                            View.VISIBLE
                    } else {
                        holder.getView<RoundTextView>(R.id.rtvOrderLookOverVoucher).visibility =
                            View.GONE
                    }
                }
            }
            // Identical to the two commented-status branches above.
            StatusCode.ORDER_ALREADY_COMMENTED.markCode -> {//已点评
                holder.setText(R.id.tvOrderStatus, "已完成")
                holder.setText(R.id.tvOrderPayStatus, "订单金额")
                holder.getView<RoundTextView>(R.id.rtvOrderDelete).visibility = View.VISIBLE
                holder.getView<RoundTextView>(R.id.rtvOrderApplyForCancel).visibility = View.GONE
                holder.getView<RoundTextView>(R.id.rtvOrderShootVoucher).visibility = View.GONE
                holder.getView<RoundTextView>(R.id.rtvOrderServiceStart).visibility = View.GONE
                holder.getView<RoundTextView>(R.id.rtvOrderServiceAccomplish).visibility = View.GONE
                holder.getView<RoundTextView>(R.id.rtvOrderGoEvaluate).visibility = View.GONE
                holder.getView<TextView>(R.id.rtvOrderPaymentGrey).visibility = View.GONE
                holder.getView<RoundTextView>(R.id.rtvOrderPaymentBlue).visibility = View.GONE
                holder.getView<RoundTextView>(R.id.rtvOrderConfirmPrice).visibility = View.GONE
                if (logoPos == 0) {
                    holder.getView<RoundTextView>(R.id.rtvOrderLookOverVoucher).visibility =
                        View.VISIBLE
                } else {
                    if (item.product != null) holder.setText(
                        R.id.tvOrderListAddress,
                        "${item.product!!.provinceName}" +
                                "${item.product!!.cityName}" +
                                "${item.product!!.districtName}" +
                                "${item.product!!.street}"
                    )
                    // Same rule as in the other completed branches: the voucher button is shown
                    // only when the order's own resources are not empty.
                    if (item.resources!!.size > 0) {
                        holder.getView<RoundTextView>(R.id.rtvOrderLookOverVoucher).visibility =
                            View.VISIBLE
                    } else {
                        holder.getView<RoundTextView>(R.id.rtvOrderLookOverVoucher).visibility =
                            View.GONE
                    }
                }
            }
            // Cancelled: shows the refunded label and grays the amount. It hides every action
            // button except delete and writes no address text.
            StatusCode.ORDER_CANCEL.markCode -> {//已取消
                holder.setText(R.id.tvOrderStatus, "已取消")
                holder.setText(R.id.tvOrderPayStatus, "已退款")
                // The gray lasts only until this view is bound again, when resetAmountColor in
                // convert restores the stored layout colour.
                holder.getView<TextView>(R.id.tvOrderCurrencyUnit)
                    .setTextColor(context.resources.getColor(R.color.gray_999))
                holder.getView<TextView>(R.id.tvOrderPayMoney)
                    .setTextColor(context.resources.getColor(R.color.gray_999))
                holder.getView<RoundTextView>(R.id.rtvOrderDelete).visibility = View.VISIBLE
                holder.getView<RoundTextView>(R.id.rtvOrderApplyForCancel).visibility = View.GONE
                holder.getView<RoundTextView>(R.id.rtvOrderShootVoucher).visibility = View.GONE
                holder.getView<RoundTextView>(R.id.rtvOrderLookOverVoucher).visibility = View.GONE
                holder.getView<RoundTextView>(R.id.rtvOrderServiceStart).visibility = View.GONE
                holder.getView<RoundTextView>(R.id.rtvOrderServiceAccomplish).visibility = View.GONE
                holder.getView<RoundTextView>(R.id.rtvOrderGoEvaluate).visibility = View.GONE
                holder.getView<TextView>(R.id.rtvOrderPaymentGrey).visibility = View.GONE
                holder.getView<RoundTextView>(R.id.rtvOrderPaymentBlue).visibility = View.GONE
                holder.getView<RoundTextView>(R.id.rtvOrderConfirmPrice).visibility = View.GONE

            }
            else -> {
                // For a status not matched above, the status text is cleared and all ten buttons
                // are hidden. tvOrderPayStatus and the address text are not set in this branch.
                holder.setText(R.id.tvOrderStatus, "")
                holder.getView<RoundTextView>(R.id.rtvOrderDelete).visibility = View.GONE
                holder.getView<RoundTextView>(R.id.rtvOrderApplyForCancel).visibility = View.GONE
                holder.getView<RoundTextView>(R.id.rtvOrderShootVoucher).visibility = View.GONE
                holder.getView<RoundTextView>(R.id.rtvOrderLookOverVoucher).visibility = View.GONE
                holder.getView<RoundTextView>(R.id.rtvOrderServiceStart).visibility = View.GONE
                holder.getView<RoundTextView>(R.id.rtvOrderServiceAccomplish).visibility = View.GONE
                holder.getView<RoundTextView>(R.id.rtvOrderGoEvaluate).visibility = View.GONE
                holder.getView<TextView>(R.id.rtvOrderPaymentGrey).visibility = View.GONE
                holder.getView<RoundTextView>(R.id.rtvOrderPaymentBlue).visibility = View.GONE
                holder.getView<RoundTextView>(R.id.rtvOrderConfirmPrice).visibility = View.GONE
            }
        }
    }

    /**
     * Keeps the layout's text colour on first bind and restores it on later binds.
     */
    private fun resetAmountColor(view: TextView) {
        // Both amount views use R.id.tvOrderPayMoney as the tag key. Tags are stored per view, so
        // each view keeps its own colour. The as? cast yields null when no tag is set yet, or when
        // the tag is of another type, and that marks the first bind.
        val original = view.getTag(R.id.tvOrderPayMoney) as? ColorStateList
        if (original == null) {
            // textColors is captured as a ColorStateList, so colours that vary by view state
            // survive the later restore. The capture must happen before anything recolours the
            // view during the bind; otherwise the gray would be stored as the original colour.
            view.setTag(R.id.tvOrderPayMoney, view.textColors)
        } else {
            // Restores the layout colour, for example undoing the gray_999 that a cancelled order
            // set on this recycled view in an earlier bind.
            view.setTextColor(original)
        }
    }
}
