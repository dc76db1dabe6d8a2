/*
 * Shows a toolbar with a back action and a tab strip bound to a ViewPager whose pages come from
 * the titles array. The pager adapter builds a new TestFragment1 for every position, and titles
 * gives both the page count and the tab labels, so adding a title adds a page.
 */
package com.dramevex.baixu.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.dramevex.baixu.databinding.ActivityTestBinding
import com.dramevex.baixu.ui.fragment.TestFragment1
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.common.ext.initBack

/**
 *
 * @Description:    tabLayout和Viewpager的扣带使用案例
 */
class TestActivity : BaseDbActivity<BaseViewModel, ActivityTestBinding>() {

    //标题
    private val titles = arrayOf("页面1", "页面2", "页面3")
    override fun onRequestSuccess() {

    }

    override fun initView(savedInstanceState: Bundle?) {

        mToolbar.initBack("测试Fragment") {
            finish()
        }

        //必须有这段，不然关联不上
        mDataBind.testViewPager.adapter = object :FragmentPagerAdapter(supportFragmentManager,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){
            override fun getItem(position: Int): Fragment = TestFragment1()

            override fun getCount(): Int = titles.size

            override fun getPageTitle(position: Int): CharSequence? = titles[position]
        }
        //tabLayout关联ViewPage
        mDataBind.testTableLayout.setupWithViewPager(mDataBind.testViewPager)
        //指定viewpage保留的页数
        mDataBind.testViewPager.offscreenPageLimit = titles.size
    }
}
