/*
 * Declares an activity whose layout defaults to activity_login, while its view setup and
 * request-success hooks do nothing.
 */
package com.dramevex.baixu.ui.activity

import android.os.Bundle
import com.dramevex.baixu.R
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.common.base.BaseVmActivity

class HomeActivity(private val layoutId: Int = R.layout.activity_login) : BaseVmActivity<BaseViewModel>() {
    override fun getLayoutId() = layoutId

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun onRequestSuccess() {

    }


}
