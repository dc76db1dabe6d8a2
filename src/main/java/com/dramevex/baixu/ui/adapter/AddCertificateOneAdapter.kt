/*
 * Binds each certificate category as a collapsible row: the title shows the item's name, and a
 * nested RecyclerView lists its sub-items through AddCertificateTwoAdapter. The expanded state is
 * kept in item.clickStatus, so a row that is rebound after scrolling opens again as the user left
 * it. Each bind builds a new layout manager and child adapter and passes the row's adapter
 * position, so a tap on a sub-item can be reported with both indexes.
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
import com.dramevex.baixu.viewmodel.model.base.LJCertificateType

import java.util.ArrayList

class AddCertificateOneAdapter(data: ArrayList<LJCertificateType>) : BaseQuickAdapter<LJCertificateType, BaseViewHolder>(
    R.layout.item_release_condition, null), LoadMoreModule {

    /**
     * Reassigned on every convert, so it holds only the manager of the row bound most recently.
     */
    private var manager: FlexboxLayoutManager? = null

    private var mAddCertificateTwoAdapter: AddCertificateTwoAdapter? = null

    override fun convert(holder: BaseViewHolder, item: LJCertificateType) {

        // Visibility and icon follow item.clickStatus on every bind. A tap on the row changes the
        // view, the icon and clickStatus.
        if (item.clickStatus) {
            holder.getView<RecyclerView>(R.id.rlvCondition).visibility = View.VISIBLE
            holder.getView<ImageView>(R.id.tvShrinkIcon).setImageResource(R.mipmap.ic_retract)
        } else {
            holder.getView<RecyclerView>(R.id.rlvCondition).visibility = View.GONE
            holder.getView<ImageView>(R.id.tvShrinkIcon).setImageResource(R.mipmap.ic_unfold)
        }

        // Toggle the sub-condition list and its expand/collapse icon
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // The branch follows the current visibility, and convert sets visibility from
                // clickStatus, so the two agree when the tap arrives.
                if (holder.getView<RecyclerView>(R.id.rlvCondition).visibility == View.GONE) {
                    item.clickStatus = true
                    holder.getView<RecyclerView>(R.id.rlvCondition).visibility = View.VISIBLE
                    holder.getView<ImageView>(R.id.tvShrinkIcon)
                        .setImageResource(R.mipmap.ic_retract)
                } else {
                    item.clickStatus = false
                    holder.getView<RecyclerView>(R.id.rlvCondition).visibility = View.GONE
                    holder.getView<ImageView>(R.id.tvShrinkIcon)
                        .setImageResource(R.mipmap.ic_unfold)
                }
            }
        })


        holder.setText(R.id.tvConditionTitle, item.name)


        // A new manager is made for each bind because a layout manager can be attached to only one
        // RecyclerView. ROW with WRAP places labels left to right and starts a new line when the
        // width runs out.
        manager = FlexboxLayoutManager(context)
        manager?.flexDirection = FlexDirection.ROW
        manager?.flexWrap = FlexWrap.WRAP
        manager?.alignItems = AlignItems.STRETCH



        val rlvCondition: RecyclerView = holder.getView(R.id.rlvCondition)
        rlvCondition.layoutManager = manager


        // If item.items is null, this is null and the nested list gets no adapter, so that row
        // opens to nothing.
        mAddCertificateTwoAdapter = context?.let {
            item.items?.let { it1 ->
                AddCertificateTwoAdapter(
                    it, it1, holder.adapterPosition
                )
            }
        }

        rlvCondition.adapter = mAddCertificateTwoAdapter
    }
}
