/*
 * Pairs a task title with a mutable click flag, defaulting to empty and false.
 */
package com.dramevex.baixu.viewmodel

data class AllModelBean(
    var taskTitle: String = "",
    var clickStatus: Boolean = false
)
