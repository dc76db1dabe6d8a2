package com.dramevex.baixu.util

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Layout managers for lists.
 */
object RefreshUtils {

    /** A vertical grid of spanCount columns. */
    @JvmStatic
    fun initGrid(recyclerView: RecyclerView, spanCount: Int) {
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, spanCount)
    }

    /** A horizontally scrolling grid of the given number of rows. */
    @JvmStatic
    fun initHorizontalGrid(context: Context?, recyclerView: RecyclerView, rows: Int) {
        recyclerView.layoutManager =
            GridLayoutManager(context ?: recyclerView.context, rows, GridLayoutManager.HORIZONTAL, false)
    }
}
