/*
 * Collects a company's name, address, logo and business license image, then submits them through
 * CompanySettleInVM to register the company. Tapping an image sets imagesStatus and opens the
 * picker; onActivityResult previews the file, uploads it, and on success stores the URL in the
 * matching slot of mImageUrlList, after which a Handler message re-checks the submit button. The
 * address dialog opens a map picker whose result fills latitude, longitude, street and adCode, and
 * confirming the dialog builds an LJAddress into mCompany. Submitting also needs the protocol
 * checkbox ticked, either directly or through its confirmation dialog.
 */
package com.dramevex.baixu.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.lifecycle.Observer

import com.dramevex.baixu.R
import com.dramevex.baixu.databinding.ActivityCompangAddBinding
import com.dramevex.baixu.global.CityData
import com.dramevex.baixu.global.OssCallback
import com.dramevex.baixu.global.QiniuFileManager
import com.dramevex.baixu.util.DialogUtils
import com.dramevex.baixu.util.GlideUtils
import com.dramevex.baixu.util.UiUtils
import com.dramevex.baixu.viewmodel.CompanySettleInVM
import com.dramevex.baixu.viewmodel.ImageUrl
import com.dramevex.baixu.viewmodel.model.base.LJAddress
import com.dramevex.baixu.viewmodel.model.ups.LJCompany
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.initBack
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.net.entity.base.LoadStatusEntity
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType

import java.io.File

import jiguang.chat.location.activity.MapPickerActivity

class CompanyAddActivity : BaseDbActivity<CompanySettleInVM, ActivityCompangAddBinding>() {
    /**
     * Message code the handler below matches to refresh the submit button; the upload thread sends
     * it with this same value.
     */
    var UPDATE = 0
    private lateinit var tvGetAddr: TextView
    private var latitude = 0.0
    private var longitude = 0.0
    /**
     * Region code returned by the map picker and resolved by CityData into province, city and
     * district ids and names.
     */
    private var adCode: Int = 0
    /**
     * Street text from the map picker; the address shown on screen is this followed by the detail
     * the user types in the dialog.
     */
    private var street = ""
    private var other = ""
    /**
     * 0 selects the logo slot and 1 the business license slot of mImageUrlList; it is set before
     * the picker opens and read again when the result and the upload callback arrive.
     */
    var imagesStatus = 0  //选中的图片位置
    lateinit var mCompany: LJCompany
    /**
     * Slot type 0 means nothing has been uploaded yet and 1 means an uploaded URL is stored.
     */
    var mImageUrlList = ArrayList<ImageUrl>()  //公司logo与营业执照图片
    var mResourcesList = ArrayList<ImageUrl>()  //提交的公司资源图片列表

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("公司入驻")
        mCompany = LJCompany()
        // Creates both slots up front so indexes 0 and 1 exist before any upload, since
        // changeButonStyles and submission read both.
        for (i in 0..1) {
            var mImageUrl = ImageUrl()
            mImageUrl.resourceUrl = ""
            mImageUrl.type = 0
            mImageUrlList.add(mImageUrl)
        }
        mDataBind.edtCompanyName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                changeButonStyles()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

        })
        // Run once at start so the button begins disabled, as both slots still have type 0.
        changeButonStyles()
        // The user info result fills the legal person name through the observer set in
        // onRequestSuccess.
        mViewModel.getUserInfo()
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(
            mDataBind.llCompanyAddress, mDataBind.rivCompanyLogo, mDataBind.rivBusinessLicense,
            mDataBind.btnConfirmContent
        ) {
            when (it.id) {
                R.id.rivCompanyLogo -> {
                    // Hides the keyboard left open by the name field before the picker screen
                    // opens.
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(it.windowToken, 0);
                    imagesStatus = 0
                    UiUtils.selectImage(this, 1, PictureMimeType.ofImage())
                }
                R.id.rivBusinessLicense -> {
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(it.windowToken, 0);
                    imagesStatus = 1
                    UiUtils.selectImage(this, 1, PictureMimeType.ofImage())
                }
                R.id.llCompanyAddress -> {
                    //公司地址弹框
                    AddressDialog()
                }
                R.id.btnConfirmContent -> {
                    //确认提交
                    if (mDataBind.cbChooseProtocol.isChecked) {
                        mCompany.legalPersonName = mDataBind.tvCompanyLegalPersonName.text.toString()
                        mCompany.name = mDataBind.edtCompanyName.text.toString()
                        mCompany.avatar = mImageUrlList[0].resourceUrl
                        // Cleared first so submitting again sends only the current license entry
                        // instead of piling up copies.
                        mResourcesList.clear()
                        mResourcesList.add(mImageUrlList[1])
                        mCompany.resources = mResourcesList
                        mViewModel.getAddCompany(mCompany)
                    } else {
                        // Without the protocol ticked, a dialog asks for agreement; confirming
                        // ticks the box and submits the same fields as the branch above.
                        DialogUtils.WWDialogStytle(mContext, R.layout.dialog_company_protocol)
                        val llDialogCancel =
                            DialogUtils.Dialogview.findViewById(R.id.tvDialogCancel) as TextView
                        val llDialogDetermine =
                            DialogUtils.Dialogview.findViewById(R.id.tvDialogDetermine) as TextView
                        llDialogCancel.setOnClickListener {
                            DialogUtils.mDialog.dismiss()
                        }
                        llDialogDetermine.setOnClickListener {
                            mDataBind.cbChooseProtocol.isChecked = true
                            //提交
                            mCompany.legalPersonName =
                                mDataBind.tvCompanyLegalPersonName.text.toString()
                            mCompany.name = mDataBind.edtCompanyName.text.toString()
                            mCompany.avatar = mImageUrlList[0].resourceUrl
                            mResourcesList.clear()
                            mResourcesList.add(mImageUrlList[1])
                            mCompany.resources = mResourcesList
                            mViewModel.getAddCompany(mCompany)
                            DialogUtils.mDialog.dismiss()
                        }
                    }
                }
            }
        }
    }

    //改变button的样式
    fun changeButonStyles() {
        // All four must hold: non-empty name, an address confirmed in the dialog, and both slots
        // uploaded. For example, a name and address with only the logo uploaded leave the button
        // grey and disabled.
        if (mDataBind.edtCompanyName.text.length > 0 && mDataBind.tvCompanyAddress.text.length > 0 && mImageUrlList[0].type != 0 && mImageUrlList[1].type != 0) {
            mDataBind.btnConfirmContent.setBackgroundResource(R.drawable.gradient_color_blue_btn)
            mDataBind.btnConfirmContent.setTextColor(resources.getColor(R.color.white))
            mDataBind.btnConfirmContent.isEnabled = true
        } else {
            mDataBind.btnConfirmContent.setBackgroundResource(R.drawable.gradient_color_grey_btn)
            mDataBind.btnConfirmContent.setTextColor(resources.getColor(R.color.gray_999))
            mDataBind.btnConfirmContent.isEnabled = false
        }
    }

    //地址选择弹框
    fun AddressDialog() {
        DialogUtils.WWDialogStytle(this, R.layout.dialog_choice_address)
        var rtvPreserveAddress =
            DialogUtils.Dialogview.findViewById(R.id.rtvPreserveAddress) as TextView
        // Stored in the field because onActivityResult writes the map picker's address into it;
        // the picker can only be opened from this dialog, so the field is set before that result
        // arrives.
        tvGetAddr = (DialogUtils.Dialogview.findViewById(R.id.tvGetAddr) as TextView)
        var llChoiceAddr = DialogUtils.Dialogview.findViewById<android.view.View>(R.id.llChoiceAddr)
        var etDetailAddr = (DialogUtils.Dialogview.findViewById(R.id.etDetailAddr) as EditText)
        //确认公司地址
        rtvPreserveAddress.setOnClickListener {
            // Confirming requires both a map-picked address and a typed detail; otherwise a
            // message is shown and the dialog stays open.
            val mAddr = tvGetAddr.text.toString().trim()
            if (mAddr.length == 0) {
                showMsg("请先选择地址")

            } else if (etDetailAddr.text.toString().trim().length == 0) {
                showMsg("请填写详细地址")
            } else {
                other = etDetailAddr.text.toString()
                mDataBind.tvCompanyAddress.text = street + other
                // Province, city and district come from the adCode lookup, while street, detail
                // and coordinates come from the picker and the dialog.
                var mLjAddress = CityData.getLJAddressByAdCode(adCode)
                val address = LJAddress()
                address.provinceId = mLjAddress.provinceId
                address.provinceName = mLjAddress.provinceName
                address.cityId = mLjAddress.cityId
                address.cityName = mLjAddress.cityName
                address.districtId = mLjAddress.districtId
                address.districtName = mLjAddress.districtName
                address.street = street
                address.other = other
                address.latitude = latitude
                address.longitude = longitude
                if (!LJCompany().isAddress()) {
                    mCompany.address = address
                }
                // The address text has just changed, so the button state is checked again.
                changeButonStyles()
                DialogUtils.mDialog.dismiss()
            }
        }
        llChoiceAddr.setOnClickListener {
            // The activity's own intent is replaced with the map picker intent before the extras
            // are added to it.
            setIntent(Intent(mContext, MapPickerActivity::class.java))
            intent.putExtra("getAddr", true)
            intent.putExtra("sendLocation", true)
            startActivityForResult(intent, 1997)
        }
    }

    override fun onRequestSuccess() {
        // Observers for the two view model results: user info supplies the legal person name, and
        // a successful add closes the screen.
        mViewModel.getInfoUser().observe(this, Observer {
            mDataBind.tvCompanyLegalPersonName.text = it.realName
        })
        mViewModel.getAddCompany().observe(this, Observer {
            showMsg("添加成功")
            // Result code 1050 tells the calling screen that a company was added.
            setResult(1050)
            finish()
        })
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        showMsg(loadStatus.errorMessage)
    }

    override fun onLoadRetry() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //地址信息
        if (resultCode == Activity.RESULT_OK && requestCode == 1997) {
            // Map picker result: coordinates, street and adCode are kept for building the
            // LJAddress when the dialog is confirmed.
            latitude = data!!.getDoubleExtra("latitude", 0.0)
            longitude = data!!.getDoubleExtra("longitude", 0.0)
            street = data!!.getStringExtra("street")
            adCode = data!!.getIntExtra("adCode", 0)
            tvGetAddr.text = data!!.getStringExtra("address")
        }
        //图片
        if (resultCode == Activity.RESULT_OK && requestCode == 188) {
            // 图片选择结果回调
            val localMediaList = PictureSelector.obtainMultipleResult(data)
            //图片显示
            DialogUtils.MMDialogStytle(mContext, R.layout.dialog_voice_upload_load)
            // Shows the local file in the tapped image view right away, before the upload
            // finishes; a loading dialog stays up until the upload succeeds or fails.
            if (imagesStatus == 0) {
                GlideUtils.load(this, mDataBind.rivCompanyLogo, File(QiniuFileManager.getFlieAbsPath(localMediaList[0])))
            } else {
                GlideUtils.load(this, mDataBind.rivBusinessLicense, File(QiniuFileManager.getFlieAbsPath(localMediaList[0])))
            }
            // Both the logo and the license upload with the same "avatar_" prefix; only
            // imagesStatus decides which slot gets the URL.
            mViewModel.uploadLocalMedias("avatar_", localMediaList, object : OssCallback {
                override fun onSuccess(list: List<String>) {
                    println("upload succes")
                    // Every URL is written to the same slot, so when several come back the last
                    // one is kept; the picker is opened with a count of 1.
                    for (i in list.indices) {
                        if (imagesStatus == 0) {
                            mImageUrlList[imagesStatus].resourceUrl = list[i]
                            mImageUrlList[imagesStatus].type = 1
                            //上传图片显示加载图 objectKey为1主体照片  2营业执照
                            mImageUrlList[imagesStatus].objectKey = 1
                        } else {
                            mImageUrlList[imagesStatus].resourceUrl = list[i]
                            mImageUrlList[imagesStatus].type = 1
                            //上传图片显示加载图 objectKey为1主体照片  2营业执照
                            mImageUrlList[imagesStatus].objectKey = 2
                        }
                    }
                    DialogUtils.mDialog.dismiss()
                    // The refresh is passed through the handler as an UPDATE message so
                    // changeButonStyles runs on the thread that owns the handler.
                    val d: Thread = object : Thread() {
                        override fun run() {
                            try {
                                //通知主线程刷新按钮样式
                                val msg = Message()
                                msg.what = UPDATE
                                handler.sendMessage(msg)
                            } catch (e: InterruptedException) {
                                e.printStackTrace()
                            }
                        }
                    }
                    d.start()
                }

                override fun onFailure() {
                    println("upload onFailure")
                    DialogUtils.mDialog.dismiss()
                }
            })
        }
    }

    /**
     * Created with no arguments while the activity is being built, so it uses the main thread's
     * looper and can safely change the button.
     */
    val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == UPDATE) {
                changeButonStyles()
            }
            super.handleMessage(msg)
        }
    }
}
