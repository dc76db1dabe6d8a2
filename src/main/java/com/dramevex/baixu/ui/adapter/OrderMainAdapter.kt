/*
 * Provides exactly two pages, demand orders and then bidding orders, each built with the same
 * currentPos. The fm argument is forced with !!, so passing null throws.
 */
package com.dramevex.baixu.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.dramevex.baixu.ui.fragment.OrderBiddingFragment
import com.dramevex.baixu.ui.fragment.OrderDemandFragment

class OrderMainAdapter(fm: FragmentManager?,private var currentPos: Int) : FragmentPagerAdapter(fm!!) {


    private val mTitles = arrayOf("需求订单","竞标订单")

    override fun getItem(position: Int): Fragment {
        // A new fragment is created on every call, and any position other than 0 yields the
        // bidding page.
        return if (position == 0) OrderDemandFragment(currentPos) else OrderBiddingFragment(currentPos)
    }

    override fun getCount(): Int = mTitles.count()

    override fun getPageTitle(position: Int): CharSequence? {
        return mTitles[position]
    }
}
