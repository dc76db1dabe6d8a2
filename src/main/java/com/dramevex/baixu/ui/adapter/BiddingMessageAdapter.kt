/*
 * Binds each bid (an LJOrder) to a row of the bidding message list. It picks between two sets of
 * status badges by whether the logged-in account's id equals the userId given to the constructor.
 * Each row then gets the bidder's avatar, remark, nickname, two scores ending in 分, a served-count
 * line, the price, and a nested wrapping list of the bidder's certificates. Rows are recycled, so
 * each status branch sets the visibility of every view it handles. The account is read from
 * GlobalData on every bind, so a login change shows up on the next redraw.
 */
package com.dramevex.baixu.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.dramevex.baixu.R
import com.dramevex.baixu.global.ImageUtil
import com.dramevex.baixu.global.StatusCode
import com.dramevex.baixu.util.AndroidUtil
import com.dramevex.baixu.util.GlideUtils
import com.dramevex.baixu.viewmodel.GlobalData
import com.dramevex.baixu.viewmodel.model.order.LJOrder
import com.dramevex.baixu.viewmodel.model.ups.LJUser

import java.util.ArrayList

class BiddingMessageAdapter :
    BaseQuickAdapter<LJOrder, BaseViewHolder>, LoadMoreModule {

    /**
     * Id compared against the logged-in account on each bind; equal ids select the owner layout
     * with the chat entry and the pay/selected icons.
     */
    var userId:Int=0

    constructor(data: ArrayList<LJOrder>, userId:Int) : super(
        R.layout.item_bidding_message
    ) {
        this.userId=userId
    }
    private var manager: FlexboxLayoutManager? = null
    private var mBiddingCertificateAdapter: BiddingCertificateAdapter? = null
    override fun convert(
        holder: BaseViewHolder,
        item: LJOrder
    ) {
        // A null account value counts as not matching, so a viewer with no account data gets the
        // non-owner badges.
        val mUser = GlobalData.getAccountData().value
        if ( mUser!=null&& mUser.id==userId){
            holder.getView<TextView>(R.id.tvOnlineChating).visibility = View.VISIBLE
            // Status 10 shows the pay icon, 20 the selected icon; any other status hides both.
            when(item.status){
                StatusCode.ORDER_BID_AMONG.markCode->{
                    holder.getView<ImageView>(R.id.ivBidPay).visibility = View.VISIBLE
                    holder.getView<ImageView>(R.id.ivBidSelected).visibility = View.GONE
                }
                StatusCode.ORDER_WIN_THE_BID.markCode->{
                    holder.getView<ImageView>(R.id.ivBidPay).visibility = View.GONE
                    holder.getView<ImageView>(R.id.ivBidSelected).visibility = View.VISIBLE
                }
                else->{
                    holder.getView<ImageView>(R.id.ivBidPay).visibility = View.GONE
                    holder.getView<ImageView>(R.id.ivBidSelected).visibility = View.GONE
                }
            }
        }else{
            holder.getView<TextView>(R.id.tvOnlineChating).visibility = View.GONE
            holder.getView<ImageView>(R.id.ivBidPay).visibility = View.GONE
            // Statuses 10, 20 and 21 each show exactly one of the three status images; any other
            // status hides all three.
            when(item.status){
                StatusCode.ORDER_BID_AMONG.markCode->{
                    holder.getView<ImageView>(R.id.ivStatusWaiting).visibility = View.VISIBLE
                    holder.getView<ImageView>(R.id.ivStatusWon).visibility = View.GONE
                    holder.getView<ImageView>(R.id.ivStatusImage).visibility = View.GONE
                }
                StatusCode.ORDER_WIN_THE_BID.markCode->{
                    holder.getView<ImageView>(R.id.ivStatusWaiting).visibility = View.GONE
                    holder.getView<ImageView>(R.id.ivStatusWon).visibility = View.VISIBLE
                    holder.getView<ImageView>(R.id.ivStatusImage).visibility = View.GONE
                }
                StatusCode.ORDER_NOT_WON_THE_BID.markCode->{
                    holder.getView<ImageView>(R.id.ivStatusWaiting).visibility = View.GONE
                    holder.getView<ImageView>(R.id.ivStatusWon).visibility = View.GONE
                    holder.getView<ImageView>(R.id.ivStatusImage).visibility = View.VISIBLE
                }
                else->{
                    holder.getView<ImageView>(R.id.ivStatusWaiting).visibility = View.GONE
                    holder.getView<ImageView>(R.id.ivStatusWon).visibility = View.GONE
                    holder.getView<ImageView>(R.id.ivStatusImage).visibility = View.GONE
                }
            }
        }
        // item.user!! throws when the bid has no user; the catch then hands the avatar view to the
        // loader with an empty URL instead, so the rest of the row still binds.
        try {
            GlideUtils.load(
                context,
                holder.getView<ImageView>(R.id.civRelQueAvatar),
                ImageUtil.getImageUrl(item.user!!.avatar)
            )
        }catch (e:Exception){
            GlideUtils.load(context, holder.getView<ImageView>(R.id.civRelQueAvatar),"")
        }
        holder.setText(R.id.tvDesc,item.remark)
        // A bid without its user shows the defaults of an empty one.
        val user = item.user ?: LJUser()
        holder.setText(R.id.tvTitle,user.nickName)
        // Scores are printed from their toString form. One decimal digit is kept as is ("4.5"
        // gives "4.5分"). Longer decimals keep only the first four characters, which truncates
        // rather than rounds ("4.567" gives "4.56分", "10.25" gives "10.2分"). A form without a dot
        // gets ".0" added ("5" gives "5.0分").
        val creditScore=user.creditScore.toString()
        if (creditScore.contains(".")){
            val scoreStrlength=creditScore.indexOf(".")
            if (creditScore.length-scoreStrlength==2){
                holder.setText(R.id.tvCredibilityGrade,"$creditScore" +"分")
            }else{
                val scoreStr=creditScore.substring(0, 4)
                holder.setText(R.id.tvCredibilityGrade,"$scoreStr" +"分")
            }
        }else{
            holder.setText(R.id.tvCredibilityGrade,"$creditScore" +".0分")
        }
        // Same formatting rules as the credit score, applied to the satisfaction score for the
        // comment grade.
        val satisfactionScore=user.satisfactionScore.toString()
        if (satisfactionScore.contains(".")){
            val scoreStrlength=satisfactionScore.indexOf(".")
            if (satisfactionScore.length-scoreStrlength==2){
                holder.setText(R.id.tvCommentGrade,"$satisfactionScore" +"分")
            }else{
                val scoreStr=satisfactionScore.substring(0, 4)
                holder.setText(R.id.tvCommentGrade,"$scoreStr" +"分")
            }
        }else{
            holder.setText(R.id.tvCommentGrade,"$satisfactionScore" +".0分")
        }
        holder.setText(R.id.tvDoTime,"服务"+user.orderCompletedNumber.toString()+"人次")
        holder.setText(R.id.tvPrice,AndroidUtil.setMoneyFontSize(item.money.toString()))
        // A fresh layout manager is made on every bind, since a RecyclerView layout manager can be
        // attached to only one RecyclerView at a time; the field only ever holds the most recent
        // row's.
        manager = FlexboxLayoutManager(context)
        manager!!.setFlexDirection(FlexDirection.ROW)
        manager?.setFlexWrap(FlexWrap.WRAP)//设置是否换行
        manager?.setAlignItems(AlignItems.STRETCH)
        holder.getView<RecyclerView>(R.id.rlvNeedCertificate).layoutManager=manager
        // Setting null when the bid has no certificates clears any adapter that a recycled row
        // still carries from an earlier bid.
        mBiddingCertificateAdapter=if (item.userCertificates==null) null else BiddingCertificateAdapter(context,item.userCertificates!!)
        holder.getView<RecyclerView>(R.id.rlvNeedCertificate).adapter=mBiddingCertificateAdapter
    }
}
