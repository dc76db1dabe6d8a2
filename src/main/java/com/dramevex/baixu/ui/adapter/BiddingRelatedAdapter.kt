/*
 * Serves two fixed ViewPager2 pages, bid messages and related questions. Both are built once in
 * init for the given product and user ids and stored by page index.
 */
package com.dramevex.baixu.ui.adapter

import android.util.SparseArray

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.dramevex.baixu.ui.fragment.BiddingMessageFragment
import com.dramevex.baixu.ui.fragment.RelatedQuestionsFragment

/**
 *   竞标界面的消息和相关问题的Adapter
 */
class BiddingRelatedAdapter(fa: FragmentActivity,productId:Int,userId:Int) : FragmentStateAdapter(fa) {
    private val fragments = SparseArray<Fragment?>()

    init {
       fragments.put(PAGE_ONE, BiddingMessageFragment().getInstance(productId,userId))
       fragments.put(PAGE_TWO, RelatedQuestionsFragment().getInstance(productId,userId))
    }


    /**
     * Returns the prebuilt instance for the index rather than a new one; positions other than 0 or
     * 1 make !! throw.
     */
    override fun createFragment(position: Int): Fragment {
        return fragments[position]!!
    }
    override fun getItemCount(): Int {
        return fragments.size()
    }
    companion object {
        const val PAGE_ONE = 0
        const val PAGE_TWO = 1
    }
}
