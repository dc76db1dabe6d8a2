package com.dramevex.library.common.ext

import com.scwang.smart.refresh.layout.SmartRefreshLayout

/** Calls [refreshAction] on pull to refresh. */
fun SmartRefreshLayout.refresh(refreshAction: () -> Unit = {}): SmartRefreshLayout {
    setOnRefreshListener { refreshAction() }
    return this
}

/** Calls [loadMoreAction] on load more. */
fun SmartRefreshLayout.loadMore(loadMoreAction: () -> Unit = {}): SmartRefreshLayout {
    setOnLoadMoreListener { loadMoreAction() }
    return this
}
