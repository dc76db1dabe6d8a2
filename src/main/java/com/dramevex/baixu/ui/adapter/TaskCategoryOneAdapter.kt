/*
 * Shows each top-level category as a row with an icon, a title and a nested list of its
 * second-level items. The nested list wraps its entries across lines using a flexbox layout. The
 * item's shrinkStatus decides whether that nested list is visible and which arrow icon the row
 * shows. Each bind builds a fresh layout manager and a fresh TaskCategoryTwoAdapter. The row's
 * adapter position goes to the child, so a click there can report both the top-level and the
 * second-level index.
 */
package com.dramevex.baixu.ui.adapter

import android.view.View
import android.widget.ImageView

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
import com.dramevex.baixu.util.GlideUtils
import com.dramevex.baixu.viewmodel.model.product.LJProductCategory

/**
 * 功能　：任务广场一级分类筛选
 */
class TaskCategoryOneAdapter(data: ArrayList<LJProductCategory>) : BaseQuickAdapter<LJProductCategory, BaseViewHolder>(R.layout.item_task_category_one, data), LoadMoreModule {

    // 二级列表
    private var mTaskCategoryTwoAdapter: TaskCategoryTwoAdapter? = null

    /**
     * Reassigned on every convert, so it only ever holds the manager of the most recently bound
     * row.
     */
    private var manager: FlexboxLayoutManager? = null  // 标签

    override fun convert(holder: BaseViewHolder, item: LJProductCategory) {
        try {
            // If building the URL throws, the catch loads an empty string, so the icon view is
            // still passed through GlideUtils.
            GlideUtils.load(context, holder.getView(R.id.ivCategoryIcon), ImageUtil.getImageUrl(item.icon))
        } catch (e: Exception) {
            GlideUtils.load(context, holder.getView(R.id.ivCategoryIcon), "")
        }
        holder.setText(R.id.tvCategoryTitle, item.name)

        // True means expanded: the nested list is shown with the retract icon. False hides the
        // list and shows the unfold icon.
        if (item.shrinkStatus) {
            holder.getView<RecyclerView>(R.id.rlvCondition).visibility = View.VISIBLE
            holder.getView<ImageView>(R.id.tvShrinkIcon).setImageResource(R.mipmap.ic_retract)
        } else {
            holder.getView<RecyclerView>(R.id.rlvCondition).visibility = View.GONE
            holder.getView<ImageView>(R.id.tvShrinkIcon).setImageResource(R.mipmap.ic_unfold)
        }

        // 横向排列，自动换行
        manager = FlexboxLayoutManager(context)
        manager?.let { it.setFlexDirection(FlexDirection.ROW) }
        manager?.let { it.setFlexWrap(FlexWrap.WRAP) }
        manager?.let { it.alignItems = AlignItems.STRETCH }

        holder.getView<RecyclerView>(R.id.rlvCondition).layoutManager= manager
        // When item.items is null this yields null, so the nested list gets no adapter and shows
        // nothing, even if the row is expanded.
        mTaskCategoryTwoAdapter = item.items?.let {
            context?.let { it1 ->
                TaskCategoryTwoAdapter(
                    it1,it,
                    holder.adapterPosition
                )
            }
        }

        holder.getView<RecyclerView>(R.id.rlvCondition).adapter =mTaskCategoryTwoAdapter


    }
}
