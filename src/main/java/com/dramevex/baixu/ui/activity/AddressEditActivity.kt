/*
 * Lets the user create, edit or delete an address, or, when mStatus is 1, build an address and
 * hand it back to the calling screen. initView reads the address, title and mode from the
 * launching intent and fills the form. A map picker started with request code 1997 returns street,
 * adCode and coordinates to onActivityResult. Saving either returns a new LJAddress with result
 * code 1007 or sends an add or update request through ChoiceAddressVM, whose observers close the
 * screen on success. changeButonStyles re-checks the form after every edit and only enables saving
 * when all fields are complete.
 */
package com.dramevex.baixu.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.lifecycle.Observer

import com.dramevex.baixu.R
import com.dramevex.baixu.databinding.ActivityAddressEditBinding
import com.dramevex.baixu.global.CityData
import com.dramevex.baixu.util.DialogUtils
import com.dramevex.baixu.util.MyUtils
import com.dramevex.baixu.viewmodel.ChoiceAddressVM
import com.dramevex.baixu.viewmodel.model.base.LJAddress
import com.dramevex.baixu.viewmodel.model.ups.LJUserAddress
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.initBack
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.net.entity.base.LoadStatusEntity
import com.dramevex.library.widget.toolbar.CustomToolBar

import jiguang.chat.location.activity.MapPickerActivity

    class AddressEditActivity:BaseDbActivity<ChoiceAddressVM, ActivityAddressEditBinding>() {
    /**
     * Address wrapper taken from the intent; its id is what the delete request uses, and its
     * address, defaulted, type and addressId are rewritten before add or update requests.
     */
    private lateinit var mUserAddress: LJUserAddress
    /**
     * An id of 0 marks a new address: the toolbar delete button is hidden and saving adds instead
     * of updating.
     */
    private lateinit var mAddress: LJAddress
    /**
     * Default-address switch state, seeded from mUserAddress.defaulted only when editing, flipped
     * by ivSettingOpenClose and sent as defaulted on both add and update.
     */
    private var mState = false
    /**
     * Copied into mUserAddress.type only on the add path.
     */
    private var mType = 0
    override fun onLoadRetry() {

    }
    override fun initView(savedInstanceState: Bundle?) {
        mUserAddress = LJUserAddress()
        mAddress = LJAddress()
        mUserAddress = intent.getSerializableExtra("mUserAddress") as LJUserAddress
        mAddress = intent.getSerializableExtra("mAddress") as LJAddress
        mTitle = intent.getStringExtra("mTitle")!!
        mStatus = intent.getIntExtra("mStatus", 0)
        mType = intent.getIntExtra("mType", 0)
        mToolbar.initBack(mTitle)
        mToolbar.setCenterRightImag(R.mipmap.ic_address_delete)
        // Editing an existing address: the form is prefilled, including the location line, so
        // changeButonStyles can enable saving without a new map pick.
        if (mAddress.id != 0) {
            mState = mUserAddress.defaulted!!
            if (mState) {
                mDataBind.ivSettingOpenClose.setImageResource(R.mipmap.ic_btn_switch_on)
            } else {
                mDataBind.ivSettingOpenClose.setImageResource(R.mipmap.ic_btn_switch_off)
            }
            mDataBind.edtContactPersonName.setText(mAddress.name)
            mDataBind.edtContactPersonPhone.setText(mAddress.phone)
            mDataBind.edtAddressDetails.setText(mAddress.other)
            mDataBind.tvDetailsAddressContent.setText(mAddress.street)
        } else {
            mToolbar.hideToolRightBtn()
        }
        // The toolbar's right button opens a confirmation dialog; only its confirm button sends
        // the delete request, and the cancel button just dismisses it.
        mToolbar.setOnBarClickListener(object : CustomToolBar.baronClickListener {
            override fun onbarClickListener() {
                DialogUtils.WWDialogStytle(mContext, R.layout.dialog_delete_tips)
                val tvDeleteContentTips: TextView =
                    DialogUtils.Dialogview.findViewById(R.id.tvDeleteContentTips)
                val tvCancelTips: TextView = DialogUtils.Dialogview.findViewById(R.id.tvCancelTips)
                val tvDeteleDate: TextView = DialogUtils.Dialogview.findViewById(R.id.tvDeteleDate)
                tvDeleteContentTips.text = "\u786e\u5b9a\u5220\u9664\u8be5\u5730\u5740\u4fe1\u606f\uff1f"
                tvCancelTips.setOnClickListener {
                    DialogUtils.mDialog.dismiss()
                }
                tvDeteleDate.setOnClickListener {
                    DialogUtils.mDialog.dismiss()
                    mViewModel.getAddressdelete(mUserAddress.id)
                }
            }
        })
        // Mode 1 returns the address to the caller instead of storing it, so the default switch is
        // hidden there.
        if (mStatus == 1) {
            mDataBind.llDefaultAddress.visibility = View.GONE
        } else {
            mDataBind.llDefaultAddress.visibility = View.VISIBLE
        }
        edtChangedListener(mDataBind.edtContactPersonName)
        edtChangedListener(mDataBind.edtContactPersonPhone)
        edtChangedListener(mDataBind.edtAddressDetails)
        // Runs once after prefilling so an edited address whose fields are already complete starts
        // with the button enabled.
        changeButonStyles()
    }
    private val CUT = ' '
    private var mTitle = ""
    /**
     * 1 selects the return-to-caller branch of the save handler and hides the default switch; any
     * other value stores the address through the view model.
     */
    private var mStatus = 0
    /**
     * Refreshes the save button state whenever the field's text changes.
     */
    private fun edtChangedListener(mEDT:EditText) {
        mEDT.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            // Re-evaluated after every change to name, phone or detail text, so the button follows
            // typing in any of the three fields.
            override fun afterTextChanged(s: Editable) {
                changeButonStyles()
            }

        })


    }

    /**
     * One handler serves the location row, the default switch and the save button, dispatched by
     * view id.
     */
    override fun onBindViewClick() {
        setOnclickNoRepeat(
            mDataBind.llDetailsAddress,
            mDataBind.ivSettingOpenClose,
            mDataBind.btnSaveContent
        ) {
            when (it.id) {
                R.id.btnSaveContent -> {
                    val ContactPersonPhone: String = mDataBind.edtContactPersonPhone.text.toString()
                    // The trimmed phone is checked first; if it fails, a message is shown and
                    // nothing is returned or sent.
                    if (!MyUtils.judgePhoneNums(ContactPersonPhone.trim())) {
                        showMsg("\u624b\u673a\u53f7\u7801\u8f93\u5165\u6709\u8bef\uff0c\u8bf7\u91cd\u65b0\u8f93\u5165")
                        return@setOnclickNoRepeat
                    }
                    // Return mode: a fresh LJAddress with no id is built from the picker result
                    // and the form, returned with result code 1007, and the screen closes without
                    // a network request.
                    if (mStatus == 1) {
                        // adCode stays 0 until the picker returns; CityData maps it to the
                        // province, city and district ids and names.
                        val mCityData = CityData.getLJAddressByAdCode(adCode)
                        val mLJAddress = LJAddress()
                        mLJAddress.provinceId = mCityData.provinceId
                        mLJAddress.provinceName = mCityData.provinceName
                        mLJAddress.cityId = mCityData.cityId
                        mLJAddress.cityName = mCityData.cityName
                        mLJAddress.districtId = mCityData.districtId
                        mLJAddress.districtName = mCityData.districtName
                        mLJAddress.name = mDataBind.edtContactPersonName.text.toString().trim()
                        mLJAddress.phone = mDataBind.edtContactPersonPhone.text.toString().trim()
                        mLJAddress.other = mDataBind.edtAddressDetails.text.toString().trim()
                        mLJAddress.street = street
                        mLJAddress.latitude = latitude
                        mLJAddress.longitude = longitude
                        val intent = Intent()
                        intent.putExtra("mAddress", mLJAddress)
                        setResult(1007, intent)
                        finish()
                    } else {
                        // New address: mAddress is filled in place, wrapped with the switch state
                        // and mType, then sent as an add request.
                        if (mAddress.id == 0) {
                            val mCityData = CityData.getLJAddressByAdCode(adCode)
                            mAddress.provinceId = mCityData.provinceId
                            mAddress.provinceName = mCityData.provinceName
                            mAddress.cityId = mCityData.cityId
                            mAddress.cityName = mCityData.cityName
                            mAddress.districtId = mCityData.districtId
                            mAddress.districtName = mCityData.districtName
                            mAddress.name = mDataBind.edtContactPersonName.text.toString().trim()
                            mAddress.phone = mDataBind.edtContactPersonPhone.text.toString().trim()
                            mAddress.other = mDataBind.edtAddressDetails.text.toString().trim()
                            mAddress.street = street
                            mAddress.latitude = latitude
                            mAddress.longitude = longitude
                            mUserAddress.address = mAddress
                            mUserAddress.defaulted = mState
                            mUserAddress.type = mType
                            mViewModel.getAddressAdd(mUserAddress)
                        } else {
                            // Existing address with a newly picked location: a new LJAddress keeps
                            // the old id but takes the picked region, street and coordinates, and
                            // addressId is set to 0; without a new pick the original mAddress is
                            // reused with its timestamps cleared.
                            if (adCode != 0) {
                                val mCityData = CityData.getLJAddressByAdCode(adCode)
                                val mLJAddress = LJAddress()
                                mLJAddress.id = mAddress.id
                                mLJAddress.provinceId = mCityData.provinceId
                                mLJAddress.provinceName = mCityData.provinceName
                                mLJAddress.cityId = mCityData.cityId
                                mLJAddress.cityName = mCityData.cityName
                                mLJAddress.districtId = mCityData.districtId
                                mLJAddress.districtName = mCityData.districtName
                                mLJAddress.street = street
                                mLJAddress.latitude = latitude
                                mLJAddress.longitude = longitude
                                mUserAddress.address = mLJAddress
                                mUserAddress.addressId =0
                            } else {
                                mAddress.createTime = null
                                mAddress.updateTime = null
                                mUserAddress.address = mAddress
                            }
                            mUserAddress.defaulted = mState
                            // Name, phone and detail text are applied to whichever address object
                            // the branch above chose, so form edits reach the update in both
                            // cases.
                            mUserAddress.address?.apply {
                                name = mDataBind.edtContactPersonName.text.toString().trim()
                            }
                            mUserAddress.address?.apply {
                                phone = mDataBind.edtContactPersonPhone.text.toString().trim()
                            }
                            mUserAddress.address?.apply {
                                other = mDataBind.edtAddressDetails.text.toString().trim()
                            }
                            // The wrapper's own timestamps are cleared as well before the update
                            // request is sent.
                            mUserAddress.createTime = null
                            mUserAddress.updateTime = null
                            mViewModel.getAddressUpdate(mUserAddress)
                        }
                    }
                }
                // Only flips the local state and icon; nothing is sent until save is pressed.
                R.id.ivSettingOpenClose -> {
                    if (!mState) {
                        mState = true
                        mDataBind.ivSettingOpenClose.setImageResource(R.mipmap.ic_btn_switch_on)
                    } else {
                        mState = false
                        mDataBind.ivSettingOpenClose.setImageResource(R.mipmap.ic_btn_switch_off)
                    }
                }
                // Opens the map picker with the getAddr and sendLocation flags; its answer comes
                // back to onActivityResult under request code 1997.
                R.id.llDetailsAddress -> {
                    intent = Intent(mContext, MapPickerActivity::class.java)
                    intent.putExtra("getAddr", true)
                    intent.putExtra("sendLocation", true)
                    startActivityForResult(intent, 1997)
                }
                else -> {

                }
            }
        }


    }

   /**
    * Enables saving only when the location text compares unequal to an empty string, the detail
    * and name fields are non-empty and the phone has exactly 11 characters. For example, a
    * 10-character phone keeps the button grey and disabled, and typing an eleventh character
    * enables it if the other fields are filled. The phone length is not trimmed here, while the
    * save handler trims before validating.
    */
   fun changeButonStyles() {
        if (mDataBind.tvDetailsAddressContent.getText() != "" && mDataBind.edtAddressDetails.getText().toString().length > 0 && mDataBind.edtContactPersonName.getText().toString().length > 0 && mDataBind.edtContactPersonPhone.getText().toString().length == 11)
        {
            mDataBind.btnSaveContent.setBackgroundResource(R.drawable.update_gradient_colorbtn)
            mDataBind.btnSaveContent.setTextColor(resources.getColor(R.color.white))

            mDataBind.btnSaveContent.isEnabled = (true)
        } else {
            mDataBind.btnSaveContent.setBackgroundResource(R.drawable.change_btnstyles_grey)
            mDataBind.btnSaveContent.setTextColor(resources.getColor(R.color.gray_999))
            mDataBind.btnSaveContent.isEnabled = (false)
        }
    }

    /**
     * Each of the three results is observed here; any success shows its message and closes the
     * screen, so add, update and delete all end this activity.
     */
    override fun onRequestSuccess() {
        mViewModel.addUserAddress.observe(this, Observer {
            showMsg("\u6dfb\u52a0\u6210\u529f")
            finish()
        })
        mViewModel.deteleUserAddress.observe(this, Observer {
            showMsg("\u5220\u9664\u6210\u529f")
            finish()
        })
        mViewModel.updataUserAddress.observe(this, Observer {
            showMsg("\u4fee\u6539\u6210\u529f")
            finish()
        })
    }

    /**
     * On failure only the error message is shown, and the form stays open with its data for
     * another attempt.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        showMsg(loadStatus.errorMessage)
    }
   /**
    * Street, adCode and coordinates start empty or 0 and are set only by a picker result, so the
    * add and return paths use these defaults if no location was picked.
    */
   private var street = ""
    private var adCode = 0
    private var latitude: Double = 0.toDouble()
    private var longitude: Double = 0.toDouble()
    /**
     * Only a successful result for request 1997 is used; the street extra is required. The
     * location line and button state are then refreshed from the picked data.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == 1997) {
            street = data!!.getStringExtra("street")!!
            adCode = data.getIntExtra("adCode", 0)
            latitude = data.getDoubleExtra("latitude", 0.0)
            longitude = data.getDoubleExtra("longitude", 0.0)
            mDataBind.tvDetailsAddressContent.setText(street)
            changeButonStyles()
        }
    }
}
