/*
 * Shows a problem detail screen whose toolbar back action is titled "问题详情"; onRequestSuccess does
 * nothing here.
 */
package com.dramevex.baixu.ui.activity

import android.os.Bundle

import com.dramevex.baixu.databinding.ActivityProblemDetailBinding
import com.dramevex.baixu.viewmodel.LifeCircleVM
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.initBack

class ProblemDetailActivity : BaseDbActivity<LifeCircleVM,ActivityProblemDetailBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("问题详情")

    }

    override fun onRequestSuccess() {
    }
}
