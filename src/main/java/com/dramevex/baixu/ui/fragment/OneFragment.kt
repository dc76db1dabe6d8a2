/*
 * Demo screen that applies a white status bar with dark text, then routes taps on its buttons
 * either to other activities or to a download and upload run by TestViewModel. The download
 * reports progress into testUpdateText and, on success, stores the file path in downloadApkPath.
 * The upload later reads that field, so it sends whatever path the last successful download left
 * there.
 */
package com.dramevex.baixu.ui.fragment

import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.dramevex.baixu.R
import com.dramevex.baixu.databinding.FragmentOneBinding
import com.dramevex.baixu.ui.activity.ListActivity
import com.dramevex.baixu.ui.activity.LoginActivity
import com.dramevex.baixu.ui.activity.TestActivity
import com.dramevex.library.common.base.BaseDbFragment
import com.dramevex.library.common.ext.toStartActivity
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.common.ext.showDialogMessage
import com.dramevex.library.net.error.msg
import com.dramevex.baixu.viewmodel.TestViewModel

class OneFragment : BaseDbFragment<TestViewModel, FragmentOneBinding>() {

    override fun initView(savedInstanceState: Bundle?) {

        //沉浸式状态栏，黑色字体
        ImmersionBar.with(this)
            .statusBarColor(R.color.colorWhite)
            .statusBarDarkFont(true)
            .init()
    }

    override fun onRequestSuccess() {}

    /**
     * Set only by the download success callback, so it stays empty until a download completes in
     * this fragment instance.
     */
    var downloadApkPath = ""
    override fun onBindViewClick() = mDataBind.run {

        // setOnclickNoRepeat attaches one listener to every listed view, and the when picks the
        // action by the tapped view's id.
        arrayOf(loginBtn, testPageBtn, testListBtn, testDownload, testUpload, hotTask,TaskDetails).setOnclickNoRepeat { it ->
            when (it.id) {
                //登录
                R.id.loginBtn -> {
                    toStartActivity(LoginActivity::class.java)

                }
                R.id.testListBtn -> {
                    toStartActivity(ListActivity::class.java)
                }
                R.id.testPageBtn -> {
                    toStartActivity(TestActivity::class.java)
                }

                //下载和上传
                R.id.testDownload -> {
                    // The three lambdas handle progress, success with the saved file path, and
                    // failure, in that order.
                    mViewModel.downLoad({
                        testUpdateText.text = ("下载进度：" + it.progress + "%")
                    }, {
                        // Kept so a later tap on testUpload can send the file just downloaded.
                        downloadApkPath = it
                        showDialogMessage("下载成功，路径为：$it")
                    }, {
                        showDialogMessage(it.msg)
                    })
                }


                R.id.testUpload -> {
                    // Sends the file at the stored download path, reporting progress into the same
                    // text view as the download.
                    mViewModel.upload(downloadApkPath, {
                        testUpdateText.text = ("上传进度：" + it.progress + "%")
                    }, {
                        showDialogMessage("上传成功：$it")
                    }, {
                        showDialogMessage(it.msg + "--" + it.message)
                    })
                }


            }
        }

    }



}
