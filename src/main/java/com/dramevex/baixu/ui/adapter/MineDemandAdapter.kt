/*
 * Binds product items to rows with an avatar, texts, prices, service times, a horizontal strip of
 * images and, for items that carry an order, a countdown. Two maps live across binds: timers holds
 * the CountDownTimer of each holder, and endTimes holds the end of each order on the elapsed
 * clock. convert cancels a holder's old timer before binding, and onViewRecycled and
 * onDetachedFromRecyclerView cancel the rest. A timer that finishes sets showhide to false and
 * rebinds every row, so the countdown block disappears. Last, the status picks the label and which
 * action buttons show.
 */
package com.dramevex.baixu.ui.adapter

import android.os.CountDownTimer
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyco.roundview.RoundLinearLayout
import com.flyco.roundview.RoundTextView
import com.dramevex.baixu.R
import com.dramevex.baixu.global.ImageUtil
import com.dramevex.baixu.global.StatusCode
import com.dramevex.baixu.util.AndroidUtil
import com.dramevex.baixu.util.GlideUtils
import com.dramevex.baixu.viewmodel.ImageUrl
import com.dramevex.baixu.viewmodel.model.order.LJOrder
import com.dramevex.baixu.viewmodel.model.product.LJProduct
import com.dramevex.library.common.ext.getDp
import com.dramevex.library.common.util.SpaceItemDecoration
import java.util.IdentityHashMap

class MineDemandAdapter(data: ArrayList<LJProduct>) :
    BaseQuickAdapter<LJProduct, BaseViewHolder>(R.layout.item_demand_bidding), LoadMoreModule {

    /**
     * Holds one timer per row holder. A holder is reused for different items, so its old timer
     * must be found and cancelled first, or two timers would write into the same countdown text.
     */
    private val timers = HashMap<BaseViewHolder, CountDownTimer>()

    // End of each order's countdown, fixed at its first bind, so that a later bind resumes it.
    private val endTimes = IdentityHashMap<LJOrder, Long>()

    /**
     * Cancels the timer of a row that leaves the screen, so its onTick stops writing into a view
     * that may be rebound to another item. The order's end time stays in endTimes, so a later bind
     * can resume.
     */
    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        timers.remove(holder)?.cancel()
    }

    /**
     * Stops every countdown once the adapter leaves its RecyclerView, so no timer keeps ticking
     * against views that are no longer shown.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        timers.values.forEach { it.cancel() }
        timers.clear()
    }

    /**
     * Runs on every bind, including the full rebinds that a finished countdown triggers through
     * notifyDataSetChanged.
     */
    override fun convert(holder: BaseViewHolder, item: LJProduct) {
        // Runs first so that a holder rebound without being recycled also loses the timer of its
        // previous item, the same way onViewRecycled handles it.
        timers.remove(holder)?.cancel()

        val list: ArrayList<ImageUrl> = arrayListOf()
        // A new image adapter is made on each bind and attached below, so the strip never keeps
        // images from the holder's previous item.
        val imageAdapter by lazy { MineDemandItemImageAdapter(arrayListOf()) }
        // Any exception while resolving or loading the avatar is caught, so the rest of the row is
        // still bound.
        try {
            GlideUtils.load(
                context,
                holder.getView<ImageView>(R.id.civUserAvatar),
                ImageUtil.getImageUrl(item.user.avatar)
            )
        } catch (e: Exception) {
            GlideUtils.load(context, holder.getView<ImageView>(R.id.civUserAvatar), "")
        }
        holder.setText(R.id.tvTaskName, item.name)
        holder.setText(R.id.tvTaskDescription, item.remark)
        holder.setText(R.id.tvPayMoney, AndroidUtil.setMoneyFontSize(item.money.toString()))
        holder.setText(R.id.tvBidNumber, "竞标人数（${item.bidCount}）")
        holder.setText(R.id.tvPayManner, "预估出价: ")

        // While bidding is open or the bid was lost, both times carry the estimated labels. Every
        // other status shows them as actual service and completion times.
        if (item.status == StatusCode.ORDER_BID_AMONG.markCode || item.status == StatusCode.ORDER_NOT_WON_THE_BID.markCode) {
            holder.setText(
                R.id.tvDetailStartingTime,
                "预计服务时间：" + AndroidUtil.stampToDate(item.beginTime)
            )
            holder.setText(
                R.id.tvDetailCompleteTime,
                "预计完成时间：" + AndroidUtil.stampToDate(item.endTime)
            )
        } else {
            holder.setText(
                R.id.tvDetailStartingTime,
                "服务时间：" + AndroidUtil.stampToDate(item.beginTime)
            )
            holder.setText(
                R.id.tvDetailCompleteTime,
                "完成时间：" + AndroidUtil.stampToDate(item.endTime)
            )
        }

        // Sets up the horizontal image strip. The layout manager, fixed size, decoration and
        // adapter are all applied again on every bind.
        val mRecyclerView = holder.getView<RecyclerView>(R.id.rlvTaskImage)
        holder.getView<RecyclerView>(R.id.rlvTaskImage)
            .setLayoutManager(LinearLayoutManager(mRecyclerView.context, RecyclerView.HORIZONTAL, false))
        mRecyclerView.setHasFixedSize(true)
        mRecyclerView.addItemDecoration(
            SpaceItemDecoration(
                getDp(0),
                getDp(0)
            )
        )
        holder.getView<RecyclerView>(R.id.rlvTaskImage).setAdapter(imageAdapter)

        // Only resources of type 1 go into the strip. A null resources list leaves the strip
        // empty.
        if (item.resources != null) {
            for (i in item.resources!!.indices) {
                if (item.resources!![i].type == 1) {
                    list.add(item.resources!![i])
                }
            }
        }
        imageAdapter.setNewInstance(list.toMutableList())

        // Only items with an order show an order price and can run a countdown. Other items hide
        // the countdown block here.
        if (item.isOrder) {
            // Pads the price text to two decimals by counting the characters after the dot. "12.5"
            // has length 4 and its dot at index 2, so it becomes "12.50". "12.55" stays as it is,
            // and "12" becomes "12.00". Texts with three or more decimals are left unchanged.
            if (item.order.money.toString().contains(".")) {
                val indexOf = item.order.money.toString().indexOf(".")
                if (item.order.money.toString().length - indexOf == 2) {
                    holder.setText(
                        R.id.tvOderPayMoney,
                        AndroidUtil.setMoneyFontSize(item.order.money.toString() + "0")
                    )
                } else {
                    holder.setText(
                        R.id.tvOderPayMoney,
                        AndroidUtil.setMoneyFontSize(item.order.money.toString())
                    )
                }
            } else {
                holder.setText(
                    R.id.tvOderPayMoney,
                    AndroidUtil.setMoneyFontSize(item.order.money.toString() + ".00")
                )
            }

            //倒计时
            val left = endTimes.getOrPut(item.order) {
                // deadline is counted in seconds from the first bind and added in milliseconds on
                // the elapsed clock, which changes to the wall clock don't move. For example,
                // deadline 90 bound at 1,000,000 ends at 1,090,000, and a rebind at 1,030,000
                // leaves 60,000 ms. endTimes compares orders by identity, so an equal but newly
                // created order object starts its own countdown.
                SystemClock.elapsedRealtime() + (item.order.deadline.toFloat() * 1000).toLong()
            } - SystemClock.elapsedRealtime()
            // Ticks once a second and writes the remaining time into this holder's view until it
            // is cancelled or finishes.
            val timer: CountDownTimer =
                object : CountDownTimer(left, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        holder.getView<TextView>(R.id.tvDemandBiddingCountDown).text =
                            AndroidUtil.formatTime(millisUntilFinished)
                    }

                    // Marks the item hidden and rebinds every row. The rebind of this item then
                    // finds left at or below zero, keeps the block hidden and starts no timer.
                    override fun onFinish() {
                        item.showhide = false
                        notifyDataSetChanged()
                    }
                }
            // A countdown already over hides the block at once: a timer started now would finish
            // inside this bind.
            if (left <= 0) item.showhide = false
            // The timer is stored even when it is not started, so the next bind or recycle of this
            // holder cancels it the same way.
            timers[holder] = timer
            // showhide is compared with true, so a null value counts as hidden and no timer
            // starts.
            if (item.showhide == true) timer.start()

        } else {
            holder.getView<RoundLinearLayout>(R.id.rllPlatformFastService).visibility =
                View.GONE
        }

        // The final visibility of the countdown block comes from showhide alone, for every item,
        // after the order branch above has run.
        if (item.showhide == true) {
            holder.getView<RoundLinearLayout>(R.id.rllPlatformFastService).visibility =
                View.VISIBLE
        } else {
            holder.getView<RoundLinearLayout>(R.id.rllPlatformFastService).visibility =
                View.GONE
        }

        // The status sets the label and decides which of the cancel, select-bid, delete and
        // republish buttons appear. Kotlin's when takes the first match, so a StatusCode constant
        // equal to a literal listed above it never reaches its own branch.
        when (item.status) {
            0 -> {
                holder.setText(R.id.tvOrderStatus, "待审核")
                holder.getView<RoundTextView>(R.id.rtvCancelTask).visibility = View.VISIBLE
                holder.getView<RoundTextView>(R.id.rtvSelectBidding).visibility = View.GONE
                holder.getView<RoundTextView>(R.id.rtvDeleteTask).visibility = View.GONE
                holder.getView<RoundTextView>(R.id.rtvRepublish).visibility = View.GONE
            }

            // A failed review offers only delete and republish.
            1 -> {
                holder.setText(R.id.tvOrderStatus, "审核失败")
                holder.getView<RoundTextView>(R.id.rtvCancelTask).visibility = View.GONE
                holder.getView<RoundTextView>(R.id.rtvSelectBidding).visibility = View.GONE
                holder.getView<RoundTextView>(R.id.rtvDeleteTask).visibility = View.VISIBLE
                holder.getView<RoundTextView>(R.id.rtvRepublish).visibility = View.VISIBLE
            }

            2 -> {
                holder.setText(R.id.tvOrderStatus, "内容下架")
                holder.getView<RoundTextView>(R.id.rtvCancelTask).visibility = View.GONE
                holder.getView<RoundTextView>(R.id.rtvSelectBidding).visibility = View.GONE
                holder.getView<RoundTextView>(R.id.rtvDeleteTask).visibility = View.GONE
                holder.getView<RoundTextView>(R.id.rtvRepublish).visibility = View.GONE
            }

            // While bids are open, the owner can cancel or go on to choosing a bid.
            StatusCode.ORDER_BID_AMONG.markCode -> {
                holder.setText(R.id.tvOrderStatus, "等待选标")
                holder.getView<RoundTextView>(R.id.rtvCancelTask).visibility = View.VISIBLE
                holder.getView<RoundTextView>(R.id.rtvSelectBidding).visibility = View.VISIBLE
                holder.getView<RoundTextView>(R.id.rtvDeleteTask).visibility = View.GONE
                holder.getView<RoundTextView>(R.id.rtvRepublish).visibility = View.GONE
            }

            20 -> {
                holder.setText(R.id.tvOrderStatus, "已确认")
                holder.getView<RoundTextView>(R.id.rtvCancelTask).visibility = View.GONE
                holder.getView<RoundTextView>(R.id.rtvSelectBidding).visibility = View.GONE
                holder.getView<RoundTextView>(R.id.rtvDeleteTask).visibility = View.GONE
                holder.getView<RoundTextView>(R.id.rtvRepublish).visibility = View.GONE
            }

            StatusCode.ORDER_ACCOMPLISH_TASK.markCode -> {
                holder.setText(R.id.tvOrderStatus, "已完成")
                holder.getView<RoundTextView>(R.id.rtvCancelTask).visibility = View.GONE
                holder.getView<RoundTextView>(R.id.rtvSelectBidding).visibility = View.GONE
                holder.getView<RoundTextView>(R.id.rtvDeleteTask).visibility = View.GONE
                holder.getView<RoundTextView>(R.id.rtvRepublish).visibility = View.GONE
            }

            // Status 100 and ORDER_CANCEL give the same cancelled label and offer delete and
            // republish.
            100 -> {
                holder.setText(R.id.tvOrderStatus, "已取消")
                holder.getView<RoundTextView>(R.id.rtvCancelTask).visibility = View.GONE
                holder.getView<RoundTextView>(R.id.rtvSelectBidding).visibility = View.GONE
                holder.getView<RoundTextView>(R.id.rtvDeleteTask).visibility = View.VISIBLE
                holder.getView<RoundTextView>(R.id.rtvRepublish).visibility = View.VISIBLE
            }

            StatusCode.ORDER_CANCEL.markCode -> {
                holder.setText(R.id.tvOrderStatus, "已取消")
                holder.getView<RoundTextView>(R.id.rtvCancelTask).visibility = View.GONE
                holder.getView<RoundTextView>(R.id.rtvSelectBidding).visibility = View.GONE
                holder.getView<RoundTextView>(R.id.rtvDeleteTask).visibility = View.VISIBLE
                holder.getView<RoundTextView>(R.id.rtvRepublish).visibility = View.VISIBLE
            }

        }
    }
}
