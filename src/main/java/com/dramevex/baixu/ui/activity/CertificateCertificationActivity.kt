/*
 * Lets the user certify one chosen certificate. The screen shows the certificate name and the
 * user's real name, and collects a certificate number and up to three photos. Photos gather in
 * selectList, which the grid adapter is given and the gallery result appends to. submit checks the
 * certificate, then the number, then the photos. It uploads through the view model with a loading
 * dialog, and only the upload's ImageUrl result starts the add request. The user-info observer
 * fills realName, which submit copies into the record, so realName stays empty if the info has not
 * arrived.
 */
package com.dramevex.baixu.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.dramevex.baixu.R
import com.dramevex.baixu.databinding.ActivityCertificateCertificationBinding
import com.dramevex.baixu.global.OssCallback
import com.dramevex.baixu.ui.adapter.GridImageAdapter
import com.dramevex.baixu.util.DialogUtils
import com.dramevex.baixu.util.GlideEngine
import com.dramevex.baixu.view.FullyGridLayoutManager
import com.dramevex.baixu.viewmodel.CertificateCertificationVM
import com.dramevex.baixu.viewmodel.CertificateTypeItem
import com.dramevex.baixu.viewmodel.ImageUrl
import com.dramevex.baixu.viewmodel.model.ups.LJUserCertificate
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.initBack
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.net.entity.base.LoadStatusEntity
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia

/**
 * 证书认证（添加证书的下一步）：extra mCertificationLists（所选的证书项，ArrayList<CertificateTypeItem>，取第一项）。
 * 显示实名、证书名称，填写证书编号、上传证书照片后提交（LJUserCertificate.add），成功返回 1021。
 */
class CertificateCertificationActivity :
    BaseDbActivity<CertificateCertificationVM, ActivityCertificateCertificationBinding>() {

    private val maxSelectNum = 3
    private var certificate: CertificateTypeItem? = null
    private var realName = ""
    /**
     * Photos picked so far; the grid adapter is given this list, and each gallery result is
     * appended to it.
     */
    private val selectList: MutableList<LocalMedia> = ArrayList()

    private val mImageAdapter by lazy {
        GridImageAdapter(this, GridImageAdapter.onAddPicClickListener {
            // The gallery allows only the remaining slots: with one photo already picked, 3 - 1 =
            // 2 more can be chosen, so the total stays at most maxSelectNum.
            PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(maxSelectNum - selectList.size)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .forResult(PictureConfig.CHOOSE_REQUEST)
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("证书认证")
        @Suppress("UNCHECKED_CAST")
        certificate = (intent.getSerializableExtra("mCertificationLists") as? ArrayList<CertificateTypeItem>)?.firstOrNull()
        mDataBind.tvCertificateTypeName.text = certificate?.name ?: ""

        mDataBind.rlvCertificateImage.layoutManager =
            FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        mImageAdapter.setList(selectList)
        mImageAdapter.setSelectMax(maxSelectNum)
        mImageAdapter.setOnItemClickListener(object : GridImageAdapter.OnItemClickListener {
            override fun onItemClick(v: View?, position: Int) {
                // Previews only positions that hold a picked photo, so a tap on any other grid
                // position opens nothing.
                if (position in selectList.indices) {
                    PictureSelector.create(this@CertificateCertificationActivity)
                        .externalPicturePreview(position, selectList, 1)
                }
            }
        })
        mDataBind.rlvCertificateImage.adapter = mImageAdapter
        // Loads the user info whose real name the observer in onRequestSuccess shows and keeps for
        // submit.
        mViewModel.getUserInfo()
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(mDataBind.btnSubmitCertification) {
            when (it.id) {
                R.id.btnSubmitCertification -> submit()
            }
        }
    }

    private fun submit() {
        val item = certificate
        val certificateNo = mDataBind.edtCertificateNo.text.toString().trim()
        when {
            item == null -> showMsg("请选择证书")
            certificateNo.isEmpty() -> showMsg("请输入证书编号")
            selectList.isEmpty() -> showMsg("请上传证书照片")
            else -> {
                DialogUtils.MMDialogStytle(mContext, R.layout.dialog_voice_upload_load)
                mViewModel.uploadLocalMedias("certificate_", selectList, object : OssCallback {
                    // Overrides the ImageUrl form of onSuccess and leaves the key-list form empty.
                    // The dialog is closed before the add request, and item is the non-null
                    // certificate captured before the upload.
                    override fun onSuccess(result: ArrayList<ImageUrl>) {
                        DialogUtils.mDialog.dismiss()
                        val userCertificate = LJUserCertificate(
                            certificateTypeId = item.id,
                            name = item.name,
                            realName = realName,
                            certificateNo = certificateNo
                        )
                        userCertificate.resources = result
                        mViewModel.getAddUserCertificate(userCertificate)
                    }

                    override fun onFailure(message: String?) {
                        DialogUtils.mDialog.dismiss()
                        showMsg(message ?: "上传失败，请重试")
                    }
                })
            }
        }
    }

    override fun onRequestSuccess() {
        mViewModel.infoUser.observe(this) {
            realName = it.realName
            mDataBind.tvRealName.text = it.realName.ifEmpty { "未实名认证" }
        }
        mViewModel.addUserCertificate.observe(this) {
            showMsg("提交成功，请等待审核")
            setResult(1021)
            finish()
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        showMsg(loadStatus.errorMessage)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // A null result adds nothing; new picks are appended, so earlier photos stay and the
            // count grows toward maxSelectNum.
            selectList.addAll(PictureSelector.obtainMultipleResult(data) ?: emptyList())
            mImageAdapter.notifyDataSetChanged()
        }
    }
}
