package com.dramevex.library.common.util.decoration

/**
 * Where [DefaultDecoration] draws: HORIZONTAL lines between the rows of a vertical list, VERTICAL
 * lines between the items of a horizontal list, GRID lines around the cells of a grid.
 */
enum class DividerOrientation {
    HORIZONTAL, VERTICAL, GRID
}
