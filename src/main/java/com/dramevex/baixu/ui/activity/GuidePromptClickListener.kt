/*
 * Moves the guide flow one step. Any click on a view using this listener hides the first task
 * layout and shows the second, and it ignores which view was clicked.
 */
package com.dramevex.baixu.ui.activity

import android.view.View
import android.widget.LinearLayout

/**
 * 流程引导页任务点击
 */
private class GuidePromptClickListener(
    private val llGuideTaskOne: LinearLayout,
    private val llGuideTaskTwo: LinearLayout
) : View.OnClickListener {
    override fun onClick(v: View) {
        llGuideTaskOne.visibility = View.GONE
        llGuideTaskTwo.visibility = View.VISIBLE
    }
}
