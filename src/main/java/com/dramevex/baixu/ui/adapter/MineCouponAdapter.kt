/*
 * Fills one coupon card for each user coupon in a paged list, where LoadMoreModule adds the base
 * adapter's load-more support. Each bind writes the value texts, the minimum spend, the name and
 * the expiry, then splits on status. Status 0 gets the coloured look of its type, and any other
 * status gets a grey invalid look. In both cases the coupon type decides which one of the
 * discount, cash and free value blocks is visible.
 */
package com.dramevex.baixu.ui.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dramevex.baixu.R
import com.dramevex.baixu.util.AndroidUtil
import com.dramevex.baixu.viewmodel.model.ups.LJUserCoupon

class MineCouponAdapter(data: ArrayList<LJUserCoupon>) :
    BaseQuickAdapter<LJUserCoupon, BaseViewHolder>(R.layout.item_mine_coupon), LoadMoreModule {

    /**
     * Runs on every bind, including rebinds of recycled rows. For that reason both branches below
     * reset every colour, background and visibility that the other branch may have left on these
     * views.
     */
    override fun convert(holder: BaseViewHolder, item: LJUserCoupon) {

        // The discount figure is ten times money, printed as a Double, so money 0.5 shows as
        // "5.0". If coupon or money is null, Kotlin's nullable toString writes the text "null".
        holder.setText(R.id.tvCouponDiscountNumber, (item.coupon?.money?.toDouble()?.times(10)).toString())
        // A printed Double always keeps a decimal part, so money 20 shows as "20.0".
        holder.setText(R.id.tvCouponCashNumber, (item.coupon?.money?.toDouble()).toString())
        // The minimum spend is wrapped in a fixed prefix and suffix, so limitMinMoney 100 shows as
        // 满100.0可用.
        holder.setText(R.id.tvCouponCashRemake, "满${(item.coupon?.limitMinMoney?.toDouble()).toString()}可用")
        holder.setText(R.id.tvCouponName, item.coupon?.name)
        // The expiry comes from the user coupon's own limitEndTime, not from the nested coupon,
        // and AndroidUtil.ConversionDateYMDSlash formats it.
        holder.setText(R.id.tvCouponTime, "有效期至${AndroidUtil.ConversionDateYMDSlash(item.limitEndTime)}")

        // Only status 0 is the usable state. Every other status falls into the greyed branch, and
        // there only statuses 1 and 2 set a status label.
        if (item.status == 0) {
            holder.setText(R.id.tvCouponStatus,"去使用")
            // The free, discount and cash texts are all recoloured, even though only one of their
            // blocks is visible. Whichever type this row shows next then already has the right
            // colours.
            holder.getView<TextView>(R.id.tvCouponFreeNumber).setTextColor(context.resources.getColor(R.color.blue_095F99))
            holder.getView<TextView>(R.id.tvCouponFreeFrequency).setTextColor(context.resources.getColor(R.color.blue_095F99))

            holder.getView<TextView>(R.id.tvCouponDiscountNumber).setTextColor(context.resources.getColor(R.color.color_CCA038))
            holder.getView<TextView>(R.id.tvCouponDiscountFold).setTextColor(context.resources.getColor(R.color.color_CCA038))

            holder.getView<TextView>(R.id.tvCouponCashMoney).setTextColor(context.resources.getColor(R.color.red_F10E15))
            holder.getView<TextView>(R.id.tvCouponCashNumber).setTextColor(context.resources.getColor(R.color.red_F10E15))
            holder.getView<TextView>(R.id.tvCouponCashRemake).setTextColor(context.resources.getColor(R.color.gray_666))

            // The type sets the badge text and three backgrounds of its own, and leaves exactly
            // one value block visible. A type other than 1, 2 or 3 changes none of these views.
            when (item.coupon?.type) {
                1 -> {
                    holder.setText(R.id.tvCouponType, "折扣券")
                    holder.getView<TextView>(R.id.tvCouponType).setBackgroundResource(R.drawable.coupon_bg_discount_type)
                    holder.getView<LinearLayout>(R.id.llCouponStyle).setBackgroundResource(R.mipmap.ic_coupon_bg_discount)
                    holder.getView<RelativeLayout>(R.id.rlRightButton)
                        .setBackgroundResource(R.drawable.coupon_bg_discount)
                    holder.getView<LinearLayout>(R.id.llCouponDiscount).visibility = View.VISIBLE
                    holder.getView<LinearLayout>(R.id.llCouponCash).visibility = View.GONE
                    holder.getView<LinearLayout>(R.id.llCouponFree).visibility = View.GONE
                }
                2 -> {
                    holder.setText(R.id.tvCouponType, "现金券")
                    holder.getView<TextView>(R.id.tvCouponType).setBackgroundResource(R.drawable.coupon_bg_cash_type)
                    holder.getView<LinearLayout>(R.id.llCouponStyle).setBackgroundResource(R.mipmap.ic_coupon_bg_cash)
                    holder.getView<RelativeLayout>(R.id.rlRightButton)
                        .setBackgroundResource(R.drawable.coupon_bg_cash)
                    holder.getView<LinearLayout>(R.id.llCouponDiscount).visibility = View.GONE
                    holder.getView<LinearLayout>(R.id.llCouponCash).visibility = View.VISIBLE
                    holder.getView<LinearLayout>(R.id.llCouponFree).visibility = View.GONE
                }
                3 -> {
                    holder.setText(R.id.tvCouponType, "免费券")
                    holder.getView<TextView>(R.id.tvCouponType).setBackgroundResource(R.drawable.coupon_bg_free_type)
                    holder.getView<LinearLayout>(R.id.llCouponStyle).setBackgroundResource(R.mipmap.ic_coupon_bg_free)
                    holder.getView<RelativeLayout>(R.id.rlRightButton)
                        .setBackgroundResource(R.drawable.coupon_bg_free)
                    holder.getView<LinearLayout>(R.id.llCouponDiscount).visibility = View.GONE
                    holder.getView<LinearLayout>(R.id.llCouponCash).visibility = View.GONE
                    holder.getView<LinearLayout>(R.id.llCouponFree).visibility = View.VISIBLE
                }
            }


        } else {
            // Every value text turns the same grey, which undoes the type colours that a usable
            // coupon may have set on this recycled view.
            holder.getView<TextView>(R.id.tvCouponFreeNumber).setTextColor(context.resources.getColor(R.color.color_CCCCCC))
            holder.getView<TextView>(R.id.tvCouponFreeFrequency).setTextColor(context.resources.getColor(R.color.color_CCCCCC))

            holder.getView<TextView>(R.id.tvCouponDiscountNumber).setTextColor(context.resources.getColor(R.color.color_CCCCCC))
            holder.getView<TextView>(R.id.tvCouponDiscountFold).setTextColor(context.resources.getColor(R.color.color_CCCCCC))

            holder.getView<TextView>(R.id.tvCouponCashMoney).setTextColor(context.resources.getColor(R.color.color_CCCCCC))
            holder.getView<TextView>(R.id.tvCouponCashNumber).setTextColor(context.resources.getColor(R.color.color_CCCCCC))
            holder.getView<TextView>(R.id.tvCouponCashRemake).setTextColor(context.resources.getColor(R.color.color_CCCCCC))


            // These invalid backgrounds are shared by all types. That is why the type switch below
            // only sets the label and the block visibility.
            holder.getView<LinearLayout>(R.id.llCouponStyle).setBackgroundResource(R.mipmap.ic_coupon_bg_invalid)
            holder.getView<RelativeLayout>(R.id.rlRightButton).setBackgroundResource(R.drawable.coupon_bg_invalid)

            holder.getView<TextView>(R.id.tvCouponType).setBackgroundResource(R.drawable.coupon_bg_invalid_type)

            // Status 1 is labelled expired and status 2 is labelled used.
            if (item.status == 1) {
                holder.setText(R.id.tvCouponStatus,"已失效")
            }else if(item.status == 2){
                holder.setText(R.id.tvCouponStatus,"已使用")
            }

            // This is the same block choice as in the usable branch, so an invalid coupon still
            // shows its value in the layout of its type.
            when (item.coupon?.type) {
                1 -> {
                    holder.setText(R.id.tvCouponType, "折扣券")
                    holder.getView<LinearLayout>(R.id.llCouponDiscount).visibility = View.VISIBLE
                    holder.getView<LinearLayout>(R.id.llCouponCash).visibility = View.GONE
                    holder.getView<LinearLayout>(R.id.llCouponFree).visibility = View.GONE
                }
                2 -> {
                    holder.setText(R.id.tvCouponType, "现金券")
                    holder.getView<LinearLayout>(R.id.llCouponDiscount).visibility = View.GONE
                    holder.getView<LinearLayout>(R.id.llCouponCash).visibility = View.VISIBLE
                    holder.getView<LinearLayout>(R.id.llCouponFree).visibility = View.GONE
                }
                3 -> {
                    holder.setText(R.id.tvCouponType, "免费券")
                    holder.getView<LinearLayout>(R.id.llCouponDiscount).visibility = View.GONE
                    holder.getView<LinearLayout>(R.id.llCouponCash).visibility = View.GONE
                    holder.getView<LinearLayout>(R.id.llCouponFree).visibility = View.VISIBLE
                }
            }
        }

    }

}
