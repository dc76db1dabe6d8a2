/*
 * Configuration block for a DefaultDecoration: white dividers 5 dp wide, laid out in grid
 * orientation, with the start and include visibility flags both switched on.
 */
package com.dramevex.baixu.ui.fragment

import com.dramevex.baixu.R
import com.dramevex.library.common.ext.getColorExt
import com.dramevex.library.common.ext.getDp
import com.dramevex.library.common.util.decoration.DefaultDecoration
import com.dramevex.library.common.util.decoration.DividerOrientation

internal val TaskSearchTitleDecoration: DefaultDecoration.() -> Unit = {
    color = getColorExt(R.color.colorWhite)
    setDivider(getDp(5))
    setStartVisible(true)
    setIncludeVisible(true)
    orientation = DividerOrientation.GRID
}
