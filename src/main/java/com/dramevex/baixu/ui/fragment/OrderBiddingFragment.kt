/*
 * Hosts a tabbed pager of five order lists, one per title in mTitles. Each page is an
 * OrderListFragment built with logoPos 1 and given its tab title under the "data" key. The pager
 * then opens on the tab chosen by currentPos.
 */
package com.dramevex.baixu.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.dramevex.baixu.databinding.FragmentDemandBiddingBinding
import com.dramevex.baixu.ui.adapter.OrderAdapter
import com.dramevex.baixu.viewmodel.TaskFragmentVM
import com.dramevex.library.common.base.BaseDbFragment

class OrderBiddingFragment (private val currentPos:Int = 0) : BaseDbFragment<TaskFragmentVM, FragmentDemandBiddingBinding>() {
    private val mFragments = ArrayList<Fragment>()
    private val mTitles = arrayOf("全部", "待服务", "进行中", "已完成","取消")

    override fun initView(savedInstanceState: Bundle?) {
        for (i in mTitles.indices) {
            val mFragment : Fragment=  OrderListFragment(logoPos = 1)
            val bundle= Bundle()
            bundle.putString("data",mTitles[i])
            bundle.putInt("logoPos",1)
            mFragment.arguments =bundle

            mFragments.add(mFragment)
        }
        // The adapter and the tab strip share mTitles, so page i and tab i always match.
        mDataBind.vp.adapter =
            OrderAdapter (childFragmentManager, mFragments, mTitles)
        mDataBind.stlOrder.setViewPager(mDataBind.vp, mTitles)

        // Set after the adapter and tab strip are bound. For example, currentPos 3 opens the "已完成"
        // tab.
        mDataBind.vp.currentItem=currentPos

    }

    override fun onRequestSuccess() {

    }

}
