/*
 * Binds second-level categories, each row with a name, an expand icon and a nested wrapping list
 * of its third-level labels. On every bind it builds a fresh FlexboxLayoutManager and a fresh
 * RecruitmentCategoriesThteeAdapter over item.items. It passes mCheckedPosition as the first-level
 * index and the row's adapter position as the second-level index. setCheckedPosition must
 * therefore be called before rows are bound, or taps report a stale first-level index. The row's
 * clickStatus decides whether the nested list is expanded.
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
import com.dramevex.baixu.viewmodel.PositionCategoryBean

import java.util.ArrayList

class RecruitmentCategoriesTwoAdapter(data: ArrayList<PositionCategoryBean>) :
    BaseQuickAdapter<PositionCategoryBean, BaseViewHolder>(
        R.layout.item_recruitment_categories_two
    ), LoadMoreModule {

    /**
     * Reassigned on every bind, so this field and the nested adapter field hold only the last
     * bound row's instances.
     */
    lateinit var manager: FlexboxLayoutManager
    var mCheckedPosition = 0
    fun setCheckedPosition(checkedPosition: Int) {
        mCheckedPosition = checkedPosition
    }

    lateinit var mRecruitmentCategoriesThteeAdapter: RecruitmentCategoriesThteeAdapter
    override fun convert(
        holder: BaseViewHolder,
        item: PositionCategoryBean
    ) {
        holder.setText(
            R.id.tvOneLevelsContent, item.name
        )
        // The "不限" entry gets no expand icon.
        if (item.name == "不限") {
            holder.getView<ImageView>(R.id.tvShrinkIcon).visibility = View.GONE
        } else {
            holder.getView<ImageView>(R.id.tvShrinkIcon).visibility = View.VISIBLE
        }

        manager = FlexboxLayoutManager(context)
        manager.flexDirection = FlexDirection.ROW//设置主轴排列方式
        manager.flexWrap = FlexWrap.WRAP//设置是否换行
        manager.alignItems = AlignItems.STRETCH
        holder.getView<RecyclerView>(R.id.rlvRecCategoriesThree).layoutManager =
            manager
        // A null items list is replaced by an empty one, so the nested list still gets an adapter.
        if (item.items != null) {
            mRecruitmentCategoriesThteeAdapter =
                RecruitmentCategoriesThteeAdapter(
                    context,
                    item.items!!, mCheckedPosition, holder.adapterPosition
                )
        }else{
            mRecruitmentCategoriesThteeAdapter =
                RecruitmentCategoriesThteeAdapter(
                    context,
                    ArrayList(), mCheckedPosition, holder.adapterPosition
                )
        }
        holder.getView<RecyclerView>(R.id.rlvRecCategoriesThree).adapter =
            mRecruitmentCategoriesThteeAdapter
        // Expanded rows show the retract icon and the nested list; collapsed rows hide the list
        // with GONE, so it takes no space.
        if (item.clickStatus){
            holder.getView<ImageView>(R.id.tvShrinkIcon).setImageResource(R.mipmap.ic_retract)
            holder.getView<RecyclerView>(R.id.rlvRecCategoriesThree).visibility = View.VISIBLE
        }else{
            holder.getView<ImageView>(R.id.tvShrinkIcon).setImageResource(R.mipmap.ic_unfold)
            holder.getView<RecyclerView>(R.id.rlvRecCategoriesThree).visibility = View.GONE
        }

    }

}
