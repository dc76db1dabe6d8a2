package com.dramevex.baixu.ui.adapter

import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dramevex.baixu.R
import com.dramevex.baixu.global.ImageUtil
import com.dramevex.baixu.util.AndroidUtil
import com.dramevex.baixu.util.GlideUtils
import com.dramevex.baixu.viewmodel.model.product.LJShopProductSku

class HousekeepingAdapter(data: ArrayList<LJShopProductSku>) :
    BaseQuickAdapter<LJShopProductSku, BaseViewHolder>(R.layout.item_housekeeping), LoadMoreModule {


    override fun convert(holder: BaseViewHolder, item: LJShopProductSku) {
        // resources must be non-null or this bind throws; an empty list loads nothing into the
        // icon.
        // The last item's icon is cleared, and its pending load cancelled, before a matching
        // resource loads over it.
        GlideUtils.load(context, holder.getView(R.id.ivHousekeepingIcon), "")
        if (item.resources!!.size>0 ){
            // Every resource with objectKey 1 is loaded into the same view, so when several match,
            // the last one wins.
            for (i in 0 until item.resources!!.size){
                //0是软件端  1界面显示
                if (item.resources!![i].objectKey!=null&&item.resources!![i].objectKey==1){
                    GlideUtils.load(
                        context,
                        holder.getView(R.id.ivHousekeepingIcon),
                        ImageUtil.getImageUrl(item.resources!![i].resourceUrl)
                    )
                }
            }

        }
        holder.setText(R.id.tvHousekeepingName,item.name)
        holder.setText(R.id.tvHousekeepingClinch,"成交"+item.saleCount.toString())
        // Any exception here, including a null productSkus, is swallowed and the money text is
        // left empty; the price comes from the first SKU only.
        holder.setText(R.id.tvHousekeepingMoney, "")
        try {
            if (item.productSkus!!.size>0){
                holder.setText(R.id.tvHousekeepingMoney,
                    AndroidUtil.setMoneyFontSize(
                        AndroidUtil.setMoneyDecimal(
                            item.productSkus!![0].money.toString()
                        )))
            }
        }catch (e:Exception){

        }
        // Both branches set visibility so a recycled row never keeps the hot badge of an earlier
        // item.
        if (item.shopProductStatus==1){
            holder.getView<ImageView>(R.id.ivHousekeepingHot).visibility = View.VISIBLE

        }else{
            holder.getView<ImageView>(R.id.ivHousekeepingHot).visibility = View.GONE

        }

    }

}
