package com.dramevex.baixu.ui.activity

import android.os.Bundle
import android.view.View
import com.dramevex.baixu.R
import com.dramevex.baixu.ui.App
import com.dramevex.baixu.util.SharedPreferencesUtils
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.common.base.BaseVmActivity
import com.dramevex.library.common.ext.setOnclickNoRepeat

/**
 * The consent asked for on first launch. App starts its services only once the stored
 * sp_key_baixu_permission is false: 同意 stores that, starts them and opens the home screen;
 * 不同意 closes the app, which asks again on the next launch.
 */
class PrivacyConsentActivity : BaseVmActivity<BaseViewModel>() {

    override fun getLayoutId(): Int = R.layout.dialog_read_protocol

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.hideTitleBar()
        setFinishOnTouchOutside(false)
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(
            findViewById<View>(R.id.tvDialogCancel),
            findViewById<View>(R.id.tvDialogDetermine)
        ) {
            if (it.id == R.id.tvDialogDetermine) {
                SharedPreferencesUtils.saveSp("sp_key_baixu_permission", false)
                App.initAll()
                gotoActivity(MainActivity::class.java)
            }
            finish()
        }
    }
}
