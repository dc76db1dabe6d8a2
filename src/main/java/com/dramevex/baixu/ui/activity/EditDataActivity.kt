/*
 * Edits the user's profile: the layout is bound to EditUserInfoVM, and the avatar, gender, address
 * and submit controls are wired through one click handler. A picked avatar is previewed at once
 * from the local file, then uploaded, and the returned URL is written into the view model's user
 * info. Gender choice sets strGender from a dialog. Submitting calls update(), and an emission of
 * updatedInfo shows a success message and closes the screen.
 */
package com.dramevex.baixu.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.dramevex.baixu.R
import com.dramevex.baixu.databinding.ActivityEditDataBinding
import com.dramevex.baixu.global.OssCallback
import com.dramevex.baixu.global.QiniuFileManager
import com.dramevex.baixu.util.DialogUtils
import com.dramevex.baixu.util.GlideUtils
import com.dramevex.baixu.util.UiUtils
import com.dramevex.baixu.viewmodel.EditUserInfoVM
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.initBack
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import java.io.File

class EditDataActivity : BaseDbActivity<EditUserInfoVM, ActivityEditDataBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("编辑资料")
        mDataBind.viewModel = mViewModel
        // The current remote avatar is shown until a newly picked image replaces the preview in
        // onActivityResult.
        GlideUtils.loadCricle(this, mDataBind.ivHead, mViewModel.userInfo?.avatar)
    }

    /**
     * All four views share one handler and are told apart by view id; setOnclickNoRepeat applies
     * it to every view in the array.
     */
    override fun onBindViewClick() {
        arrayOf<View>(
            mDataBind.ivHead,
            mDataBind.llChoiceSex,
            mDataBind.llChoiceAddress,
            mDataBind.btnCommit
        ).setOnclickNoRepeat {
            when (it.id) {
                R.id.ivHead -> {
                    // 头像
                    UiUtils.selectImage(this, 1, PictureMimeType.ofImage())
                }
                R.id.llChoiceSex -> {
                    // 性别
                    DialogUtils.MWDialogStytle(this, R.layout.dialog_editdata_choicesex)
                    // These lookups read DialogUtils.Dialogview, so they must run after
                    // MWDialogStytle has been given the gender dialog layout.
                    val tvCancel = DialogUtils.Dialogview.findViewById<TextView>(R.id.tvCancel)
                    val tvGenderMale = DialogUtils.Dialogview.findViewById<TextView>(R.id.tvGenderMale)
                    val tvGenderFemale = DialogUtils.Dialogview.findViewById<TextView>(R.id.tvGenderFemale)
                    tvCancel.setOnClickListener { DialogUtils.mDialog!!.dismiss() }
                    // Each gender option dismisses the dialog before storing "男" (male) or "女"
                    // (female) in strGender.
                    tvGenderMale.setOnClickListener {
                        DialogUtils.mDialog!!.dismiss()
                        mViewModel.strGender.set("男")
                    }
                    tvGenderFemale.setOnClickListener {
                        DialogUtils.mDialog!!.dismiss()
                        mViewModel.strGender.set("女")
                    }
                }
                R.id.llChoiceAddress -> {
                    // 地址
                    val intent = Intent(this, ChoiceAddressActivity::class.java)
                    intent.putExtra("status", 0)
                    // Request code 1002 tags this launch; status 0 is passed as an extra to
                    // ChoiceAddressActivity.
                    startActivityForResult(intent, 1002)
                }
                R.id.btnCommit -> {
                    // 提交
                    mViewModel.update()
                }
            }
        }
    }

    override fun onRequestSuccess() {
        // The observer is registered here, and any later value of updatedInfo shows the success
        // message and finishes the activity.
        mViewModel.updatedInfo.observe(this, Observer {
            showMsg("修改成功")
            finish()
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result with request code 188 is handled as an avatar pick; every other
        // result goes only to super.
        if (resultCode == RESULT_OK && requestCode == 188) {
            val selectList = PictureSelector.obtainMultipleResult(data)
            // Only the first selected item is used, so the selection must hold at least one entry.
            val file = File(QiniuFileManager.getFlieAbsPath(selectList[0]))
            GlideUtils.loadCricle(this, mDataBind.ivHead, file)
            mViewModel.uploadLocalMedias("avatar_", selectList, object : OssCallback {
                override fun onSuccess(list: List<String>) {
                    // The first uploaded URL replaces the avatar on userInfo; if userInfo is null,
                    // nothing is stored.
                    mViewModel.userInfo?.avatar = list[0]
                }

                override fun onFailure() {
                    showMsg("头像上传失败，请重新设置")
                }
            })
        }
    }
}
