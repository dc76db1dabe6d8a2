package com.dramevex.baixu.global

/**
 * Click on a list item: the clicked view's id and the item position.
 */
interface RvListener {
    fun onItemClick(id: Int, position: Int)
}
