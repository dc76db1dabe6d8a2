/*
 * Feeds wallet records into a Banner carousel; each page is a card with the wallet name, balance,
 * yesterday's income and monthly income. The card background and the "type" extra sent to
 * WalletIncomeActivity depend on whether the wallet's userId matches the signed-in account in
 * GlobalData.accountData. A match counts as personal (type 1); anything else counts as company
 * (type 0). Tapping the card opens WalletIncomeActivity, and tapping the withdraw icon opens
 * WithdrawActivity, both with the wallet id.
 */
package com.dramevex.baixu.ui.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dramevex.baixu.R
import com.dramevex.baixu.ui.activity.WalletIncomeActivity
import com.dramevex.baixu.ui.activity.WithdrawActivity
import com.dramevex.baixu.viewmodel.GlobalData
import com.dramevex.baixu.viewmodel.model.ups.LJUserWallet
import com.youth.banner.adapter.BannerAdapter

class WalletCardAdapter(data: ArrayList<LJUserWallet>) :
    BannerAdapter<LJUserWallet, WalletCardAdapter.BannerViewHolder>(data) {
    /**
     * Taken from the parent in onCreateHolder and used later by the click handlers to start
     * activities. RecyclerView creates a holder before it binds one, so the field is set before
     * any handler can run.
     */
    private lateinit var mContext: Context
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        parent?.let {
            mContext = it.context
        }
        var view =
            LayoutInflater.from(parent?.context).inflate(R.layout.banner_wallet_card, parent, false)
        return BannerViewHolder(view)
    }

    override fun onBindView(
        holder: BannerViewHolder,
        data: LJUserWallet, position: Int, size: Int
    ) {
        // A null account value counts as no match, so the company background is used.
        if (GlobalData.accountData.value != null && GlobalData.accountData.value!!.id==data.userId){
            holder.llWalletCard.setBackgroundResource(R.mipmap.ic_mine_wallet_personal)
        }else{
            holder.llWalletCard.setBackgroundResource(R.mipmap.ic_mine_wallet_company)
        }
        holder.tvCurrentName.text = data.name
        holder.tvCurrentMoney.text = data.money.toString()
        // Only a value whose string form is exactly "0" is shown as "¥ 0.00". Any other value is
        // printed as it is after "¥ ".
        if (data.yesterdayIncome.toString()=="0"){
            holder.tvYesterdayIncome.text = "¥ 0.00"
        }else {
            holder.tvYesterdayIncome.text = "¥ " + data.yesterdayIncome.toString()
        }
        if (data.monthIncome.toString()=="0"){
            holder.tvTotalIncome.text = "¥ 0.00"
        }else {
            holder.tvTotalIncome.text = "¥ " + data.monthIncome.toString()
        }

        // The "type" extra follows the same rule as the background: 1 when the wallet belongs to
        // the current account, otherwise 0.
        holder.itemView.setOnClickListener {
            val intent = Intent(mContext, WalletIncomeActivity::class.java)
            if (GlobalData.accountData.value != null && GlobalData.accountData.value!!.id==data.userId) {
                intent.putExtra("type", 1)
            }else{
                intent.putExtra("type", 0)
            }
            intent.putExtra("id", data.id)
            mContext.startActivity(
                intent
            )

        }

        holder.ivWithdraw.setOnClickListener {
            var intent=Intent(mContext,WithdrawActivity::class.java)
            intent.putExtra("id", data.id)
            mContext.startActivity(intent)
        }
    }

    /**
     * Finds the card's views once, when the holder is built, for onBindView to fill.
     */
    inner class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        var llWalletCard: LinearLayout = view.findViewById(R.id.llWalletCard)
        var ivWithdraw: ImageView = view.findViewById(R.id.ivWithdraw)

        var tvCurrentName: TextView = view.findViewById(R.id.tvCurrentName)

        var tvCurrentMoney: TextView = view.findViewById(R.id.tvCurrentMoney)

        var tvYesterdayIncome: TextView = view.findViewById(R.id.tvYesterdayIncome)

        var tvTotalIncome: TextView = view.findViewById(R.id.tvTotalIncome)

    }
}
