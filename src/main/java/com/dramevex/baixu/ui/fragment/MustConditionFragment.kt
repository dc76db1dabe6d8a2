/*
 * Builds a plain fragment that inflates its layout, finds the RecyclerView in it and fills that
 * view with a fixed array of condition names through ReleaseConditionAdapter. The view is set up
 * in onCreateView before it is returned.
 */
package com.dramevex.baixu.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dramevex.baixu.R
import com.dramevex.baixu.ui.adapter.ReleaseConditionAdapter

class MustConditionFragment:Fragment(){

    private var rlvMustCondition: RecyclerView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        var view= inflater.inflate(R.layout.fragment_must_condition,null)
        rlvMustCondition = view.findViewById(R.id.rlvMustCondition)
        initView()
        return view
    }

    /**
     * Hard-coded entries with repeats, such as three copies of 英语四级. The adapter receives them as
     * they are, so repeats are not removed.
     */
    var mListContent = arrayOf(
        "教师资格证","普通话二甲","英语六级","英语四级","施工员","二级建造师","英语四级","安全员","资料员","监理员","质量员",
        "质量员","英语四级","教师资格证","普通话二甲","施工员","普通话二甲","英语六级","英语四级"
    )

    private fun initView() {
        // initView runs only after onCreateView has assigned rlvMustCondition, so the !! finds a
        // value here.
        rlvMustCondition!!.layoutManager = LinearLayoutManager(activity)
        // If the fragment has no activity, adapter is null and the list is left without one.
        val adapter = activity?.let { ReleaseConditionAdapter(it,mListContent) }
        rlvMustCondition!!.adapter = adapter

    }


}
