/*
 * Shows a fixed list of certificate names as wrapping rows of items in a RecyclerView laid out by
 * FlexboxLayoutManager. onCreateView inflates the layout, and onViewCreated finds the list and
 * calls initView. initView then configures the manager and attaches a WaterfallFlowAdapter built
 * from mListContent.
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
import com.dramevex.baixu.ui.adapter.WaterfallFlowAdapter

class WaterfallFlowFragment : Fragment() {

    /**
     * The 19 entries, repeats included, go to the adapter in this order.
     */
    var mListContent = arrayOf(
        "教师资格证",
        "普通话二甲",
        "英语六级",
        "英语四级",
        "施工员",
        "二级建造师",
        "英语四级",
        "安全员",
        "资料员",
        "监理员",
        "质量员",
        "质量员",
        "英语四级",
        "教师资格证",
        "普通话二甲",
        "施工员",
        "普通话二甲",
        "英语六级",
        "英语四级"
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_waterfall_flow, container, false)
    }

    private var rlvWaterfallFlow: RecyclerView? = null
    private var manager: FlexboxLayoutManager? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rlvWaterfallFlow = view.findViewById(R.id.rlvWaterfallFlow)
        initView()
    }

    private fun initView() {
        manager = FlexboxLayoutManager(activity)
        //设置主轴排列方式
        manager!!.flexDirection = FlexDirection.ROW
        //设置是否换行
        manager!!.flexWrap = FlexWrap.WRAP
        // With ROW direction the cross axis is vertical, so STRETCH gives the items in one wrapped
        // line that line's height.
        manager!!.alignItems = AlignItems.STRETCH
        rlvWaterfallFlow?.layoutManager = manager
        // If the fragment has no activity, the let yields null and the list gets no adapter.
        rlvWaterfallFlow?.adapter = activity?.let {
            WaterfallFlowAdapter(
                it,
                mListContent
            )
        }
    }
}
