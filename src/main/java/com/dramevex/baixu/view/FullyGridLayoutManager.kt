package com.dramevex.baixu.view

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * The grid of the photo pickers; as a wrap_content list inside a scrolling page it lays out all
 * its items (RecyclerView's auto-measure).
 */
class FullyGridLayoutManager(
    context: Context?,
    spanCount: Int,
    orientation: Int,
    reverseLayout: Boolean
) : GridLayoutManager(context, spanCount, orientation, reverseLayout)
