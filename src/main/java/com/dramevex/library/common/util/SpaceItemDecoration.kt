package com.dramevex.library.common.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for a linear list. Vertical list: [leftRight] on both sides of each item, [topBottom]
 * below each item and, when [includeEdge], above the first. Horizontal list: [topBottom] above
 * and below, [leftRight] after each item and, when [includeEdge], before the first.
 */
class SpaceItemDecoration(
    private val leftRight: Int,
    private val topBottom: Int,
    private val includeEdge: Boolean = true
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val manager = parent.layoutManager
        val horizontal = manager is LinearLayoutManager && manager.orientation == RecyclerView.HORIZONTAL
        if (horizontal) {
            outRect.top = topBottom
            outRect.bottom = topBottom
            outRect.right = leftRight
            if (position == 0 && includeEdge) {
                outRect.left = leftRight
            }
        } else {
            outRect.left = leftRight
            outRect.right = leftRight
            outRect.bottom = topBottom
            if (position == 0 && includeEdge) {
                outRect.top = topBottom
            }
        }
    }
}
