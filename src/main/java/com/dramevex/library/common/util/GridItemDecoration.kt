/*
 * Gives each cell of a vertical grid its side offsets from its span index, so column gaps stay
 * equal and the outer edges stay flush, plus a fixed gap under every cell.
 */
package com.dramevex.library.common.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Spacing for a vertical grid (Grid or StaggeredGrid layout): [horizontal] between columns,
 * [vertical] below each item. The outer left and right edges get none.
 */
class GridItemDecoration(
    private val horizontal: Int,
    private val vertical: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        var spanCount = 1
        var column = 0
        // Any other layout manager keeps spanCount 1 and column 0, so both side offsets come out
        // 0.
        when (val manager = parent.layoutManager) {
            is GridLayoutManager -> {
                spanCount = manager.spanCount
                column = (view.layoutParams as GridLayoutManager.LayoutParams).spanIndex
            }
            is StaggeredGridLayoutManager -> {
                spanCount = manager.spanCount
                column = (view.layoutParams as StaggeredGridLayoutManager.LayoutParams).spanIndex
            }
        }
        // Horizontal 30 over 3 columns gives left/right 0/20, 10/10, 20/0: neighbours meet at 30
        // and each cell loses 20.
        outRect.left = column * horizontal / spanCount
        outRect.right = horizontal - (column + 1) * horizontal / spanCount
        outRect.bottom = vertical
    }
}
