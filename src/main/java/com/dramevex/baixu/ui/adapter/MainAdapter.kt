/*
 * Supplies the five tab pages of a ViewPager2 from a SparseArray filled once in init and keyed by
 * the PAGE_ constants. getItemCount returns the array size, and createFragment hands back the
 * instance stored at that position.
 */
package com.dramevex.baixu.ui.adapter

import android.util.SparseArray

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.dramevex.baixu.ui.fragment.TabHomeFragment
import com.dramevex.baixu.ui.fragment.TabMineFragment
import com.dramevex.baixu.ui.fragment.TabMsgFragment
import com.dramevex.baixu.ui.fragment.TabTaskFragment
import com.dramevex.baixu.ui.fragment.ThreeFragment

/**
 * ViewPager 适配器
 */
class MainAdapter (fa: FragmentActivity): FragmentStateAdapter(fa) {

    companion object{
        //ViewPager fragment标识
        const val PAGE_ONE:Int = 0
        const val PAGE_TWO:Int = 1
        const val PAGE_THREE:Int = 2
        const val PAGE_FOUR:Int = 3
        const val PAGE_FIVE:Int = 4
    }


    /**
     * The keys are the positions 0 to 4, so looking up by position returns the fragment put under
     * the matching PAGE_ constant.
     */
    private val fragments:SparseArray<Fragment> = SparseArray()

    /**
     * Adding a tab needs a new constant and a put here, which also raises getItemCount by one.
     */
    init {
        fragments.put(PAGE_ONE,TabHomeFragment())
        fragments.put(PAGE_TWO,TabTaskFragment())
        fragments.put(PAGE_THREE,ThreeFragment())
        fragments.put(PAGE_FOUR,TabMsgFragment())
        fragments.put(PAGE_FIVE,TabMineFragment())
    }



    override fun getItemCount(): Int {
        return fragments.size()
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }


}
