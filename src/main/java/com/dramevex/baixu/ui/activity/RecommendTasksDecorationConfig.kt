/*
 * Gives a DefaultDecoration a fixed divider style. The color comes from gray_F5F8FA and the size
 * is getDp(8). The start and include flags are turned on and the orientation is set to GRID.
 */
package com.dramevex.baixu.ui.activity

import com.dramevex.baixu.R
import com.dramevex.library.common.ext.getColorExt
import com.dramevex.library.common.ext.getDp
import com.dramevex.library.common.util.decoration.DefaultDecoration
import com.dramevex.library.common.util.decoration.DividerOrientation

private object RecommendTasksDecorationConfig : ((DefaultDecoration) -> Unit) {
    override fun invoke(decoration: DefaultDecoration) {
        decoration.color = getColorExt(R.color.gray_F5F8FA)
        decoration.setDivider(getDp(8))
        decoration.startVisible = true
        decoration.includeVisible = true
        decoration.orientation = DividerOrientation.GRID
    }
}
