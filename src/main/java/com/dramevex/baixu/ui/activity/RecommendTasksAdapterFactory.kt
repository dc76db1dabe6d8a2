/*
 * Each call returns a new RecommendTasksAdapter built on a new empty mutable list.
 */
package com.dramevex.baixu.ui.activity

import com.dramevex.baixu.ui.adapter.RecommendTasksAdapter

private object RecommendTasksAdapterFactory : (() -> RecommendTasksAdapter) {
    override fun invoke(): RecommendTasksAdapter = RecommendTasksAdapter(mutableListOf())
}
