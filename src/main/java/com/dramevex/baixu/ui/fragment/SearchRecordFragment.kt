/*
 * Inflates a layout holding one RecyclerView and gives it a flexbox layout manager. The manager
 * places items left to right and wraps them onto new lines. mListContent holds a fixed set of
 * twelve search labels, some of them repeated.
 */
package com.dramevex.baixu.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.dramevex.baixu.R

class SearchRecordFragment : Fragment() {
    private var rlvWaterfallFlow: androidx.recyclerview.widget.RecyclerView? = null
    private var manager: com.google.android.flexbox.FlexboxLayoutManager? = null
    /**
     * Twelve fixed entries, with repeats such as the first and tenth; public and mutable.
     */
    var mListContent = arrayOf(
        "搬家",
        "空调迁移",
        "家政保姆",
        "找兼职",
        "学生兼职",
        "房屋清洁",
        "找兼职",
        "空调迁移",
        "房屋清洁",
        "搬家",
        "大学生兼职",
        "家政保姆"
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState:
    Bundle?): View? {
        return inflater.inflate(R.layout.fragment_waterfall_flow, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rlvWaterfallFlow = view.findViewById<RecyclerView>(R.id.rlvWaterfallFlow)
        // Runs after the view lookup, so rlvWaterfallFlow is set by the time initView uses it.
        initView()
    }

    private fun initView() {
        manager = FlexboxLayoutManager(getActivity())
        // 设置主轴排列方式
        manager?.setFlexDirection(FlexDirection.ROW);
        // 设置是否换行
        manager?.setFlexWrap(FlexWrap.WRAP)
        // STRETCH makes each item in a line as tall as the line's tallest item.
        manager?.setAlignItems(AlignItems.STRETCH);
        rlvWaterfallFlow?.setLayoutManager(manager)
    }
}
