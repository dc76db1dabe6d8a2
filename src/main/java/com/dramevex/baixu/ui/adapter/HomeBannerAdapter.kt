/*
 * Binds home banner ads: each page inflates banner_layout and loads the ad's imageUrl into ivImg.
 * The constructor flag chooses between GlideUtils.loadFitCenter with the raw imageUrl and
 * GlideUtils.load with the address passed through NetUrl.getPicUrl. mContext is taken from the
 * parent of the latest onCreateHolder call.
 */
package com.dramevex.baixu.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dramevex.baixu.R
import com.dramevex.baixu.util.GlideUtils
import com.dramevex.baixu.view.RadiuImageView
import com.dramevex.baixu.viewmodel.model.base.LJAdvertising
import com.dramevex.library.net.api.NetUrl
import com.youth.banner.adapter.BannerAdapter

class HomeBannerAdapter(mDatas: List<LJAdvertising>, private val isFitCenter: Boolean) :
    BannerAdapter<LJAdvertising, HomeBannerAdapter.BannerViewHolder>(mDatas) {

    private var mContext: Context? = null


    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        mContext = parent.context
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.banner_layout, parent, false)
        return BannerViewHolder(view)
    }

    override fun onBindView(
        holder: BannerViewHolder?,
        data: LJAdvertising?,
        position: Int,
        size: Int
    ) {
        // When isFitCenter is true, the URL is used exactly as stored and does not go through
        // getPicUrl.
        if (isFitCenter) {
            GlideUtils.loadFitCenter(
                mContext,
                holder?.ivImg,
                data?.imageUrl
            )
        } else {
            // A null holder or null data sends a null view or URL on to GlideUtils; getPicUrl runs
            // only when imageUrl is non-null.
            GlideUtils.load(
                mContext,
                holder?.ivImg,
                data?.imageUrl?.let { NetUrl.getPicUrl(it) }
            )
        }
    }

    inner class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var ivBg: RadiuImageView = view.findViewById(R.id.iv_bg)
        var ivImg: RadiuImageView = view.findViewById(R.id.iv_img)
    }
}
