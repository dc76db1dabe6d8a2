package com.dramevex.baixu.ui.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.dramevex.baixu.R
import com.dramevex.baixu.util.GlideUtils
import com.dramevex.baixu.view.RadiuImageView
import com.luck.picture.lib.entity.LocalMedia

/**
 * 功能　：已选图片的九宫格，选满之前最后一格是“添加”
 *
 * The list given to setList is kept, not copied: the delete button removes the picture from that
 * same list, so the caller's list follows the grid.
 */
class GridImageAdapter(
    context: Context?,
    private val mOnAddPicClickListener: onAddPicClickListener
) : RecyclerView.Adapter<GridImageAdapter.ViewHolder>() {

    private val mInflater: LayoutInflater = LayoutInflater.from(context)
    private var list: MutableList<LocalMedia> = ArrayList()
    private var selectMax = 9
    private var mItemClickListener: OnItemClickListener? = null

    /**
     * 点击添加图片
     */
    fun interface onAddPicClickListener {
        fun onAddPicClick()
    }

    interface OnItemClickListener {
        fun onItemClick(v: View?, position: Int)
    }

    /** The pictures shown, in grid order. */
    val data: MutableList<LocalMedia>
        get() = list

    fun setList(list: MutableList<LocalMedia>?) {
        this.list = list ?: ArrayList()
    }

    fun setSelectMax(selectMax: Int) {
        this.selectMax = selectMax
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        mItemClickListener = listener
    }

    override fun getItemCount(): Int {
        // One extra cell for "add" while fewer than selectMax pictures are chosen.
        return if (list.size < selectMax) list.size + 1 else list.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == list.size) TYPE_CAMERA else TYPE_PICTURE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(mInflater.inflate(R.layout.item_corresponding_picture, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.rivCorrespondingPicture.setImageResource(R.mipmap.ic_add_image)
            holder.llDeleteCorrespondingPicture.visibility = View.GONE
            holder.rivCorrespondingPicture.setOnClickListener { mOnAddPicClickListener.onAddPicClick() }
            return
        }
        holder.llDeleteCorrespondingPicture.visibility = View.VISIBLE
        holder.llDeleteCorrespondingPicture.setOnClickListener {
            // The position is read at tap time, so earlier removals do not shift it.
            val index = holder.adapterPosition
            if (index != RecyclerView.NO_POSITION && index < list.size) {
                list.removeAt(index)
                notifyItemRemoved(index)
                // A full grid had no add cell; it comes back at the end.
                if (list.size == selectMax - 1) notifyItemInserted(list.size)
                notifyItemRangeChanged(index, list.size)
            }
        }
        GlideUtils.load(holder.itemView.context, holder.rivCorrespondingPicture, source(list[position]))
        holder.rivCorrespondingPicture.setOnClickListener { v ->
            mItemClickListener?.onItemClick(v, holder.adapterPosition)
        }
    }

    /**
     * The compressed file if there is one, else the cropped one, else the original; a content://
     * path (Android Q and later) is loaded as a Uri.
     */
    private fun source(media: LocalMedia): Any? {
        val path = when {
            media.isCompressed && !media.compressPath.isNullOrEmpty() -> media.compressPath
            media.isCut && !media.cutPath.isNullOrEmpty() -> media.cutPath
            !media.androidQToPath.isNullOrEmpty() -> media.androidQToPath
            else -> media.path
        }
        return if (path != null && path.startsWith("content://")) Uri.parse(path) else path
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rivCorrespondingPicture: RadiuImageView = itemView.findViewById(R.id.rivCorrespondingPicture)
        var llDeleteCorrespondingPicture: LinearLayout = itemView.findViewById(R.id.llDeleteCorrespondingPicture)
    }

    companion object {
        const val TYPE_CAMERA = 1
        const val TYPE_PICTURE = 2
    }
}
