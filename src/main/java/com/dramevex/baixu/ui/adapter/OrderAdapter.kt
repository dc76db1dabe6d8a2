/*
 * Serves fragment pages from a caller-supplied list, with page titles taken from a parallel array
 * at the same position.
 */
package com.dramevex.baixu.ui.adapter

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

@SuppressLint("UseRequireInsteadOfGet")
class OrderAdapter : FragmentPagerAdapter {



    private var mFragments = ArrayList<Fragment>()
    private var mTitles : Array<String>

    /**
     * The behavior value is passed on to FragmentPagerAdapter. The other constructor leaves the
     * superclass default in place.
     */
    constructor(fm: FragmentManager, behavior: Int,mFragments: ArrayList<Fragment>,mTitles: Array<String>) : super(fm, behavior) {
        this.mFragments = mFragments
        this.mTitles = mTitles
    }

    constructor(fm: FragmentManager, mFragments: ArrayList<Fragment>,mTitles: Array<String>) : super(fm) {
        this.mFragments = mFragments
        this.mTitles = mTitles
    }



    override fun getCount(): Int {
        return mFragments.count()
    }

    /**
     * getCount comes from the fragment list, so mTitles needs at least as many entries as
     * mFragments. A shorter array throws on index.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return mTitles[position]
    }

    override fun getItem(position: Int): Fragment {
        return mFragments[position]
    }

}
