/*
 * Runs the real-name certification screen, which collects a real name, an ID number and two
 * ID-card photos, then submits them as one certificate through the view model. Each photo tap
 * records its slot in imagesStatus and opens the picker. onActivityResult previews the picked
 * image and uploads it, and the upload callback fills that slot of mImageUrlList. Submitting
 * checks that both slots are uploaded before sending mUserCertificate. Upload results reach the UI
 * through handler messages.
 */
package com.dramevex.baixu.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.dramevex.baixu.R
import com.dramevex.baixu.databinding.ActivityRealnameCertificationBinding
import com.dramevex.baixu.global.OssCallback
import com.dramevex.baixu.global.QiniuFileManager
import com.dramevex.baixu.util.DialogUtils
import com.dramevex.baixu.util.GlideUtils
import com.dramevex.baixu.util.UiUtils
import com.dramevex.baixu.viewmodel.CertificateCertificationVM
import com.dramevex.baixu.viewmodel.GlobalData
import com.dramevex.baixu.viewmodel.ImageUrl
import com.dramevex.baixu.viewmodel.model.ups.LJUserCertificate
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.initBack
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.net.NetConstant
import com.dramevex.library.net.entity.base.LoadStatusEntity
import com.dramevex.library.widget.toolbar.CustomToolBar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import java.io.File

/**
 * 实名认证
 */
class RealnameCertificationActivity : BaseDbActivity<CertificateCertificationVM, ActivityRealnameCertificationBinding>() {

    /**
     * Slot index for the next picked image, where 0 is the front view and 1 is the negative image.
     * Click handlers set it before the picker opens, and onActivityResult and the upload callback
     * read it later.
     */
    private var imagesStatus: Int = 0


    /**
     * Two slots, index 0 for the front and index 1 for the back, filled with placeholders in
     * initView. A type of 0 marks a slot that has not been uploaded, and 1 marks one that has.
     */
    private var mImageUrlList: ArrayList<ImageUrl> = ArrayList<ImageUrl>()

    /**
     * Handler message code for a failed upload. It is compared against UPDATE (0), so the two
     * values must differ.
     */
    private val FAILURE = 1

    /**
     * Assigned in initView and reused on every submit, which overwrites its fields each time.
     */
    private lateinit var mUserCertificate: LJUserCertificate

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("实名认证")
        mToolbar.displayToolBarThree()
        mToolbar.setCenterRightTitleThree("提交")

        // Checks in this order: name, ID number, front slot, back slot. The first check that fails
        // shows its message and stops, so the request is sent only when all four pass.
        mToolbar.setOnBarClickListener(object : CustomToolBar.baronClickListener {
            override fun onbarClickListener() {
                if (mDataBind.edtActualName.text.toString().isEmpty()) {
                    showMsg("请输入真实姓名")
                    return
                }
                if (mDataBind.edtIdentityNumber.text.toString().isEmpty()) {
                    showMsg("请输入身份证号")
                    return
                }
                // A slot's type becomes 1 only in the upload onSuccess callback, so a picked image
                // whose upload failed still blocks submission.
                if (mImageUrlList[0].type == 0) {
                    showMsg("请上传身份证头像面")
                    return
                }
                if (mImageUrlList[1].type == 0) {
                    showMsg("请上传身份证国徽面")
                    return
                }

                val mUser = GlobalData.accountData.value
                val userid = mUser?.id

                mUserCertificate.name = "身份证"
                mUserCertificate.realName = mDataBind.edtActualName.text.toString()
                mUserCertificate.certificateNo = mDataBind.edtIdentityNumber.text.toString()
                mUserCertificate.certificateTypeId = 1
                // Holds the list object itself rather than a copy of its contents, so later
                // uploads change what this certificate refers to.
                mUserCertificate.resources = mImageUrlList

                // Success is observed in onRequestSuccess, and failures arrive in onRequestError.
                mViewModel.getAddUserCertificate(mUserCertificate)

            }

        })

        // Created after the listener is registered, which works because the listener reads it only
        // on a later click.
        mUserCertificate = LJUserCertificate()


        // Adds exactly two placeholder slots, with an empty URL and type 0, which the fixed [0]
        // and [1] indexing elsewhere depends on.
        for (i in 0..1) {
            var mImageUrl = ImageUrl()
            mImageUrl.resourceUrl = ""
            mImageUrl.type = 0
            mImageUrlList.add(mImageUrl)

        }


    }

    override fun onBindViewClick() {


        arrayOf(
            mDataBind.ivFrontView,
            mDataBind.ivNegativeImage,
            mDataBind.btnNextStep
        ).setOnclickNoRepeat {


            when (it.id) {


                R.id.ivFrontView -> {
                    // Hides the soft keyboard from the name or ID fields before the picker opens.
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(it.windowToken, 0)
                    // Selects slot 0. The picked result returns through onActivityResult, which
                    // handles only RESULT_OK with PictureConfig.CHOOSE_REQUEST.
                    imagesStatus = 0
                    UiUtils.selectImage(this, 1, PictureMimeType.ofImage())

                }
                R.id.ivNegativeImage -> {
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(it.windowToken, 0)
                    imagesStatus = 1
                    UiUtils.selectImage(this, 1, PictureMimeType.ofImage())
                }
                // Submits the same certificate as the toolbar button, with the same empty-field
                // checks and upload checks.
                R.id.btnNextStep -> {
                    if (mDataBind.edtActualName.text.toString().isEmpty()) {
                        showMsg("请输入真实姓名")
                        return@setOnclickNoRepeat
                    }
                    if (mDataBind.edtIdentityNumber.text.toString().isEmpty()) {
                        showMsg("请输入身份证号")
                        return@setOnclickNoRepeat
                    }
                    if (mImageUrlList[0].type == 0) {
                        showMsg("请上传身份证头像面")
                        return@setOnclickNoRepeat
                    }
                    if (mImageUrlList[1].type == 0) {
                        showMsg("请上传身份证国徽面")
                        return@setOnclickNoRepeat
                    }

                    val mUser = GlobalData.accountData.value
                    val userid = mUser?.id

                    mUserCertificate.name = "身份证"
                    mUserCertificate.realName = mDataBind.edtActualName.text.toString()
                    mUserCertificate.certificateNo = mDataBind.edtIdentityNumber.text.toString()
                    mUserCertificate.certificateTypeId = 1
                    mUserCertificate.resources = mImageUrlList

                    mViewModel.getAddUserCertificate(mUserCertificate)
                }
            }


        }

    }

    override fun onLoadRetry() {
    }

    /**
     * Registers an observer on addUserCertificate. Each time it emits, the screen returns result
     * code 1070 with its launching intent and finishes.
     */
    override fun onRequestSuccess() {

        mViewModel.addUserCertificate.observe(this) {
            setResult(1070, intent)
            finish()

        }

    }
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Shows the dialog only when the add-certificate request fails with WRONG_PICTURE_CODE.
        // Every other error is ignored here.
        if (loadStatus.requestCode == LJUserCertificate().requestAddUrl() && loadStatus.errorCode==NetConstant.WRONG_PICTURE_CODE){

            //弹出提示对话框
            DialogUtils.WWDialogStytle(mContext, R.layout.dialog_realname_certification)
            // Dialogview and mDialog are shared fields on DialogUtils that the preceding
            // WWDialogStytle call sets up, so this lookup must come after it.
            var mDialogview: TextView = DialogUtils.Dialogview.findViewById(R.id.tvDialogDetermine)
            mDialogview.setOnClickListener {
                DialogUtils.mDialog.dismiss()

            }

        }
    }




    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or any other request code does nothing, which leaves the slot and its
        // preview unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            var selectList: MutableList<LocalMedia> = PictureSelector.obtainMultipleResult(data);

            // This loading dialog is dismissed in both onSuccess and onFailure.
            DialogUtils.MMDialogStytle(mContext, R.layout.dialog_voice_upload_load)

            if (imagesStatus == 0) {
                // Only the first selected item is previewed, in the view chosen by imagesStatus.
                GlideUtils.load(this, mDataBind.ivFrontView, File(QiniuFileManager.getFlieAbsPath(selectList[0])))
            } else {
                GlideUtils.load(this, mDataBind.ivNegativeImage, File(QiniuFileManager.getFlieAbsPath(selectList[0])))

            }

            mViewModel.uploadLocalMedias("avatar_", selectList, object : OssCallback {
                override fun onSuccess(list: List<String>) {

                    println("upload succes")
                    // Every returned URL is written into the same slot, so the last one wins. For
                    // example, a one-item list sets resourceUrl to that URL and type to 1.
                    // objectKey becomes 1 for the front and 2 for the back.
                    for (c in 0 until list.size) {
                        if (imagesStatus == 0) {
                            mImageUrlList[imagesStatus].resourceUrl = list[c]
                            mImageUrlList[imagesStatus].type = 1
                            mImageUrlList[imagesStatus].objectKey = 1


                        } else {
                            mImageUrlList[imagesStatus].resourceUrl = list[c]
                            mImageUrlList[imagesStatus].type = 1
                            mImageUrlList[imagesStatus].objectKey = 2

                        }


                    }
                    DialogUtils.mDialog.dismiss()
                    // The message is sent from a new thread, but handler was created on the main
                    // thread with the no-argument constructor, so handleMessage runs there.
                    object : Thread() {
                        override fun run() {
                            try {
                                val message = Message()
                                message.what = UPDATE
                                handler.sendMessage(message)
                            } catch (e: InterruptedException) {
                                e.printStackTrace()
                            }
                        }
                    }.start()

                }

                // The slot keeps type 0, so submission stays blocked until that side uploads
                // successfully.
                override fun onFailure() {
                    println("upload onFailure")

                    DialogUtils.mDialog.dismiss()
                    object : Thread() {
                        override fun run() {
                            try {
                                val message = Message()
                                message.what = FAILURE
                                handler.sendMessage(message)
                            } catch (e: InterruptedException) {
                                e.printStackTrace()
                            }
                        }
                    }.start()

                }

            })
        }


    }


    /**
     * Code for a successful upload, which handleMessage currently ignores.
     */
    internal var UPDATE = 0
    //接受消息
    internal val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == UPDATE) {


            } else if (msg.what == FAILURE) {
                showMsg("图片上传失败")
                // Clears a preview only for a slot that is still not uploaded, so a side that
                // uploaded earlier keeps its image.
                if (mImageUrlList[0].type == 0) {
                    mDataBind.ivFrontView.setImageDrawable(null)
                }
                if (mImageUrlList[1].type == 0) {
                    mDataBind.ivNegativeImage.setImageDrawable(null)
                }
            }
            super.handleMessage(msg)
        }
    }
}
