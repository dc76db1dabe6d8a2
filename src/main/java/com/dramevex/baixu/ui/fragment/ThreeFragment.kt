/*
 * Collects a task title and description through data binding with ThreeFragmentViewModel and, once
 * both are non-empty, opens AnnounceTaskActivity with them as the "mTitle" and "mRemarks" extras.
 * initView puts the view model and a NextOnClickProxy into the binding, and the proxy's next
 * method runs the checks. The task category row opens TaskCategoryActivity. Permission results for
 * request code 1 either clear the image cache or show a toast, once per result entry.
 */
package com.dramevex.baixu.ui.fragment

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.Toast
import com.dramevex.baixu.R
import com.dramevex.baixu.databinding.FragmentThreeBinding
import com.dramevex.baixu.ui.activity.AnnounceTaskActivity
import com.dramevex.baixu.ui.activity.TaskCategoryActivity
import com.dramevex.baixu.viewmodel.ThreeFragmentViewModel
import com.dramevex.library.common.base.BaseDbFragment
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.common.ext.showDialogMessage
import com.dramevex.library.common.ext.toStartActivity
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.tools.PictureFileUtils

/**
 * 备注 : 发布任务
 */
class ThreeFragment : BaseDbFragment<ThreeFragmentViewModel, FragmentThreeBinding>() {

    private var fragment: PhotoFragment? = null

    override fun initView(savedInstanceState: Bundle?) {
//        代理
        mDataBind.viewModel = mViewModel
        // NextOnClickProxy is an inner class, so it reads this fragment's mViewModel directly.
        mDataBind.onClick = NextOnClickProxy()
    }

    inner class NextOnClickProxy {
        fun next() {
            // The !! throws a NullPointerException on a null title instead of treating it as
            // empty. The title is checked first, so when both fields are empty only the title
            // message is shown and nothing is started.
            if (mViewModel.taskTitle.get()!!.isEmpty()) {
                showDialogMessage("请填写任务标题")
                return
            }
            if (mViewModel.taskDescribe.get()!!.isEmpty()) {
                showDialogMessage("请填写任务描述")
                return
            }
            // Both values are read again from the view model at click time, after they have passed
            // the checks.
            startActivity(Intent(requireContext(), AnnounceTaskActivity::class.java).putExtra("mTitle", mViewModel.taskTitle.get()).putExtra("mRemarks", mViewModel.taskDescribe.get()))
        }
    }

    override fun onBindViewClick() {
        // Both views share one listener that dispatches by id, and only llTaskCategory has a case
        // in the when.
        arrayOf(mDataBind.rtvAddCertificate, mDataBind.llTaskCategory).setOnclickNoRepeat {
            when (it.id) {
                R.id.llTaskCategory -> toStartActivity(TaskCategoryActivity::class.java)
            }
        }
    }


    override fun onRequestSuccess() {

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1) {
            // Each grant result is handled on its own, so one granted and one denied permission
            // clear the cache once and also show the toast once.
            for (i in grantResults.indices) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    PictureFileUtils.deleteCacheDirFile(mActivity, PictureMimeType.ofImage())
                } else {
                    Toast.makeText(mActivity, getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result, whatever its request code, is passed on to fragment, when it is set,
        // after the base handling.
        fragment?.onActivityResult(requestCode, resultCode, data)
    }
}
