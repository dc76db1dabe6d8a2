package com.dramevex.library.common.base

import android.view.View
import android.widget.TextView

/**
 * In-layout request state of a screen: a text over the content that says "loading" or shows an
 * error. Tapping the error text calls [onRetry].
 */
class UiStatusManger(
    private val content: View,
    private val statusView: TextView,
    private val onRetry: () -> Unit
) {
    private var state = STATE_CONTENT

    init {
        statusView.setOnClickListener {
            if (state == STATE_ERROR) {
                onRetry()
            }
        }
    }

    fun showLoading() {
        show(STATE_LOADING, "加载中...")
    }

    /** Ends the loading state; an error already shown stays. */
    fun hideLoading() {
        if (state == STATE_LOADING) {
            showSuccess()
        }
    }

    fun showError(message: String?) {
        show(STATE_ERROR, (if (message.isNullOrEmpty()) "加载失败" else message) + "\n点击重试")
    }

    fun showSuccess() {
        state = STATE_CONTENT
        statusView.visibility = View.GONE
        content.visibility = View.VISIBLE
    }

    private fun show(newState: Int, text: String) {
        state = newState
        statusView.text = text
        statusView.visibility = View.VISIBLE
        content.visibility = View.INVISIBLE
    }

    private companion object {
        const val STATE_CONTENT = 0
        const val STATE_LOADING = 1
        const val STATE_ERROR = 2
    }
}
