/*
 * Styles a DefaultDecoration as white 8 dp grid dividers with the start and include flags set.
 * Because it is a function object, it can be passed wherever a (DefaultDecoration) -> Unit block
 * is accepted.
 */
package com.dramevex.baixu.ui.activity

import com.dramevex.baixu.R
import com.dramevex.library.common.ext.getColorExt
import com.dramevex.library.common.ext.getDp
import com.dramevex.library.common.util.decoration.DefaultDecoration
import com.dramevex.library.common.util.decoration.DividerOrientation

object TimePopDecoration : (DefaultDecoration) -> Unit {

    override fun invoke(divider: DefaultDecoration) {
        divider.run {
            setColor(R.color.colorWhite.getColorExt())
            setColor(R.color.colorWhite.getColorExt())
            setDivider(8.getDp())
            setStartVisible(true)
            setIncludeVisible(true)
            orientation = DividerOrientation.GRID
        }
    }
}
