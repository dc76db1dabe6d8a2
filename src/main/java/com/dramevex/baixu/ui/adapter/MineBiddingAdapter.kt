/*
 * Binds LJOrder items to item_demand_bidding rows, showing the product user's avatar, task name
 * and remark, price, bid count, start and end dates, and a horizontal strip of product images,
 * with paging through LoadMoreModule. The order status splits rows into two states.
 * ORDER_BID_AMONG shows the chat and change buttons. Any other status shows the delete button and
 * a watermark image.
 */
package com.dramevex.baixu.ui.adapter

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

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
import com.dramevex.library.common.ext.getDp
import com.dramevex.library.common.util.SpaceItemDecoration

class MineBiddingAdapter(data:ArrayList<LJOrder>):
    BaseQuickAdapter<LJOrder, BaseViewHolder>(R.layout.item_demand_bidding), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: LJOrder) {
        // The lazy delegate is local to convert, so every bind creates a fresh image adapter on
        // first access, when it is attached to the inner list below.
        val mMineDemandItemImageAdapter: MineDemandItemImageAdapter by lazy {
            MineDemandItemImageAdapter(arrayListOf())
        }
        GlideUtils.load(context,holder.getView<ImageView>(R.id.civUserAvatar),ImageUtil.getImageUrl(item.productUser!!.avatar))
        holder.setText(R.id.tvTaskName,item.name)
        holder.setText(R.id.tvTaskDescription,item.remark)
        holder.setText(R.id.tvPayMoney,item.money.toString())
        // Without a product the count label falls back to 0; with one, a bidCount of 3 gives a
        // label ending in （3）.
        if (item.product != null){
            holder.setText(R.id.tvBidNumber,"竞标人数（"+ item.product?.bidCount.toString() +"）")
        } else {
            holder.setText(R.id.tvBidNumber,"竞标人数（0）")
        }

        holder.setText(R.id.tvPayManner,"我的报价: ")
        holder.setText(R.id.tvDetailStartingTime,"预计服务时间：" + AndroidUtil.stampToDate(item.beginTime))
        holder.setText(R.id.tvDetailCompleteTime,"预计完成时间：" + AndroidUtil.stampToDate(item.endTime))

        // The inner list is set up again on every bind: horizontal layout, fixed size and a
        // zero-spacing decoration, then the fresh adapter is attached and filled with a mutable
        // copy of the product's resources.
        val rlvTaskImage: RecyclerView = holder.getView<RecyclerView>(R.id.rlvTaskImage)
        holder.getView<RecyclerView>(R.id.rlvTaskImage).layoutManager = LinearLayoutManager(rlvTaskImage.context,RecyclerView.HORIZONTAL, false)
        rlvTaskImage.setHasFixedSize(true)
        rlvTaskImage.addItemDecoration(SpaceItemDecoration(getDp(0), getDp(0)))
        holder.getView<RecyclerView>(R.id.rlvTaskImage).adapter = mMineDemandItemImageAdapter
        mMineDemandItemImageAdapter.setNewInstance(item.product?.resources?.toMutableList())

        // Only ORDER_BID_AMONG counts as still awaiting the employer's choice; every other status
        // is shown as not won, with delete offered instead of chat and change.
        if(item.status == StatusCode.ORDER_BID_AMONG.markCode){
            holder.setText(R.id.tvOrderStatus,"等待雇主选标")
            holder.getView<RoundTextView>(R.id.rtvOnlineChating).visibility = View.VISIBLE
            holder.getView<RoundTextView>(R.id.rtvChangeBidding).visibility = View.VISIBLE
            holder.getView<RoundTextView>(R.id.rtvDeleteBidding).visibility = View.GONE
            holder.getView<ImageView>(R.id.ivWatermarkImage).visibility = View.GONE
        }else{
            holder.setText(R.id.tvOrderStatus,"未中标")
            holder.getView<RoundTextView>(R.id.rtvOnlineChating).visibility = View.GONE
            holder.getView<RoundTextView>(R.id.rtvChangeBidding).visibility = View.GONE
            holder.getView<RoundTextView>(R.id.rtvDeleteBidding).visibility = View.VISIBLE
            holder.getView<ImageView>(R.id.ivWatermarkImage).visibility = View.VISIBLE
        }
    }
}
