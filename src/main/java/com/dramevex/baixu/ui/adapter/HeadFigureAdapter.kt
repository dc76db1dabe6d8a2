/*
 * Supplies ad images to a banner. Each page inflates banner_head_figure and loads its item's
 * resourceUrl into ivProDetIcon. The Context used for loading is captured from the parent when a
 * holder is created, so binding relies on onCreateHolder having first run with a non-null parent.
 */
package com.dramevex.baixu.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dramevex.baixu.R
import com.dramevex.baixu.global.ImageUtil
import com.dramevex.baixu.util.GlideUtils
import com.dramevex.baixu.viewmodel.ImageUrl
import com.youth.banner.adapter.BannerAdapter

/**
 * 广告图
 */
class HeadFigureAdapter(data: ArrayList<ImageUrl>) :
    BannerAdapter<ImageUrl, HeadFigureAdapter.BannerViewHolder>(data) {

    /**
     * Assigned only in onCreateHolder, and only when the parent passed in is non-null.
     */
    private lateinit var mContext: Context

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        if (parent != null) mContext = parent.context
        return BannerViewHolder(
            LayoutInflater.from(parent?.context).inflate(
                R.layout.banner_head_figure,
                parent, false
            )
        )
    }

    override fun onBindView(
        holder: BannerViewHolder,
        data: ImageUrl,
        position: Int,
        size: Int
    ) {
        // If building the address or loading fails, an empty string is loaded into the same view
        // instead.
        try {
            GlideUtils.load(mContext, holder.ivProDetIcon, ImageUtil.getImageUrl(data.resourceUrl))
        } catch (e: Exception) {
            GlideUtils.load(mContext, holder.ivProDetIcon, "")
        }
    }

    inner class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var ivProDetIcon: ImageView = view.findViewById(R.id.ivProDetIcon)
    }
}
