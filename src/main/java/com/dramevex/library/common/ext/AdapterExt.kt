package com.dramevex.library.common.ext

import android.widget.Toast
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dramevex.library.common.base.UiStatusManger
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.LoadStatusEntity
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Shows one page of a paged list: page 1 replaces the adapter's data and ends the refresh, a later
 * page is appended and ends the load more. A page shorter than [NetUrl.PAGE_SIZE] is the last one
 * (finishLoadMoreWithNoMoreData).
 */
fun <T> BaseQuickAdapter<T, *>.loadListSuccess(page: Int, list: List<T>?, srl: SmartRefreshLayout) {
    val data = list ?: emptyList()
    if (page <= 1) {
        setList(data)
        srl.finishRefresh()
    } else {
        addData(data)
        srl.finishLoadMore()
    }
    if (data.size < NetUrl.PAGE_SIZE) {
        srl.finishLoadMoreWithNoMoreData()
    } else if (page <= 1) {
        srl.setNoMoreData(false)
    }
}

/** Same as [BaseQuickAdapter.loadListSuccess] with the adapter as first argument. */
@JvmName("loadListSuccessOf")
fun <T> loadListSuccess(
    adapter: BaseQuickAdapter<T, *>,
    page: Int,
    list: List<T>?,
    srl: SmartRefreshLayout
) {
    adapter.loadListSuccess(page, list, srl)
}

/**
 * A list request failed: ends the refresh or load more of [srl]; a failed first page with nothing
 * shown yet puts the error in [uiStatusManger], otherwise the message is shown as a Toast.
 */
fun <T> loadListError(
    adapter: BaseQuickAdapter<T, *>,
    loadStatus: LoadStatusEntity,
    uiStatusManger: UiStatusManger,
    srl: SmartRefreshLayout
) {
    if (loadStatus.isRefresh) {
        srl.finishRefresh(false)
        if (adapter.data.isEmpty()) {
            uiStatusManger.showError(loadStatus.errorMessage)
            return
        }
    } else {
        srl.finishLoadMore(false)
    }
    Toast.makeText(srl.context, loadStatus.errorMessage, Toast.LENGTH_SHORT).show()
}
