/*
 * Shows a row of service images in a plain RecyclerView adapter and opens ViewImageActivity on
 * tap. Each row loads its resourceUrl through ImageUtil and GlideUtils. The click handler builds a
 * preview list from the type 1 images only and passes along the tapped image's index within that
 * list. The holder looks up its ImageView once per inflated view.
 */
package com.dramevex.baixu.ui.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.dramevex.baixu.R
import com.dramevex.baixu.global.ImageUtil
import com.dramevex.baixu.ui.activity.ViewImageActivity
import com.dramevex.baixu.util.GlideUtils
import com.dramevex.baixu.viewmodel.ImageUrl

/**
 * 服务管理
 */
class ManageImageAdapter(
    private var mContext: Context,
    private var mList: ArrayList<ImageUrl>
) : RecyclerView.Adapter<ManageImageAdapter.MyHolder>() {

    /**
     * 创建View，被LayoutManager所用
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        val view = LayoutInflater
            .from(mContext)
            .inflate(R.layout.item_manser_image, parent, false)
        val holder = MyHolder(view)
        return holder
    }

    override fun getItemCount() = mList.size

    /**
     * 数据的绑定显示
     */
    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        var mContext = this.mContext
        GlideUtils.load(mContext,holder.ivManageServiceImage,ImageUtil.getImageUrl(mList[position].resourceUrl))
        holder.itemView.setOnClickListener {
            //只预览type为1的图片
            val datas = ArrayList<String>()
            // Counts the type 1 images before the tapped row. For example, with types [0,1,1] and
            // a tap on position 2, only index 1 precedes it, so the preview opens at 1, the second
            // of two URLs.
            var previewPosition = 0
            for (i in 0 until mList.size){
                if (mList[i].type==1){
                    if (i < position) previewPosition++
                    datas.add(mList[i].resourceUrl!!)
                }
            }
            // With no type 1 image, a tap does nothing. Tapping a row of another type opens the
            // next type 1 image after it; for example, [1,0,1] with a tap on 1 gives index 1. If
            // none follows, the clamp shows the last one: [1,0] with a tap on 1 gives index 0.
            if (datas.size>0){
                val intent = Intent(mContext, ViewImageActivity::class.java)
                // position is this row's index among the type 1 images only.
                intent.putExtra("position", minOf(previewPosition, datas.size - 1))
                intent.putStringArrayListExtra("paths", datas)
                mContext.startActivity(intent)
            }
        }
    }

    /**
     * 自定义的ViewHolder，持有每个Item的的所有界面元素
     */
    class MyHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!) {

        var ivManageServiceImage: ImageView

        init {
            ivManageServiceImage = itemView!!.findViewById(R.id.ivManageServiceImage)
        }
    }
}
