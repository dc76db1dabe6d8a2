/*
 * Hosts the list of one life-circle category, titling the toolbar with the dataType extra and
 * passing the same value to the fragment.
 */
package com.dramevex.baixu.ui.activity

import android.os.Bundle
import com.dramevex.baixu.R
import com.dramevex.baixu.databinding.ActivityCircleClassificationBinding
import com.dramevex.baixu.ui.fragment.CircleLifeListFragment
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.common.ext.initBack

/**
 * 生活圈子分类：extra dataType（分类名：服饰、美食、住宅、出行），显示该分类的文章列表（CircleLifeListFragment）。
 */
class CircleClassificationActivity : BaseDbActivity<BaseViewModel, ActivityCircleClassificationBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra gives an empty title and an empty category argument rather than failing.
        val dataType = intent.getStringExtra("dataType") ?: ""
        mToolbar.initBack(dataType)
        // A recreated screen gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            val fragment = CircleLifeListFragment()
            // The category goes to the fragment under the key "data", not "dataType".
            fragment.arguments = Bundle().apply { putString("data", dataType) }
            supportFragmentManager.beginTransaction()
                .replace(R.id.flCircleClassification, fragment)
                .commit()
        }
    }
}
