/*
 * Backs a two-tab pager of the user's demands and bids, with titles from mTitles.
 */
package com.dramevex.baixu.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.dramevex.baixu.ui.fragment.MineBiddingFragment
import com.dramevex.baixu.ui.fragment.MineDemandFragment

class DemBidPagerAdapter : FragmentPagerAdapter {
    private val mTitles =
        arrayOf("我的需求", "我的竞标")

    constructor(fm: FragmentManager?) : super(fm!!)

    /**
     * Position 0 gives a new demands fragment and any other position a new bids fragment; the
     * count comes from the size of the title array.
     */
    override fun getItem(position: Int): Fragment {
        return if (position == 0) {
            return MineDemandFragment()
        } else MineBiddingFragment()
    }

    /**
     * 总数
     */
    override fun getCount(): Int = mTitles.size

    override fun getPageTitle(position: Int): CharSequence? = mTitles[position]


}
