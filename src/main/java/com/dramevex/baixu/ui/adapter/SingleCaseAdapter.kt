/*
 * Serves pager pages and their titles by index: the fragment from fragments and the title from
 * tabList at the same index. The page count comes from fragments, so tabList needs at least that
 * many entries or getPageTitle throws.
 */
package com.dramevex.baixu.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class SingleCaseAdapter(fm: FragmentManager?, private var fragments: List<Fragment>, private var tabList: List<String>) :
    FragmentPagerAdapter(fm!!) {

    private var icons: IntArray? = null

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return tabList[position]
    }

    fun setIcons(icons: IntArray?) {

        this.icons = icons
    }

}
