/*
 * Shows four fixed address slots (home, company and two common addresses), fills them from the
 * server list, and lets the user edit or delete each slot through a dialog. When opened with
 * status 1, tapping a filled slot, or saving an extra address, returns that address to the caller
 * with result code 1002. onLoadRetry requests the list, and the observers set up in
 * onRequestSuccess copy records into addressList by type. The adapter shows those same LJAddress
 * objects. The edit and add dialogs share adCode, street and the coordinates, which
 * onActivityResult fills from the map picker launched with request code 1997.
 */
package com.dramevex.baixu.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.baidu.location.BDLocation
import com.dramevex.baixu.R
import com.dramevex.baixu.databinding.ActivityChoiceAddressBinding
import com.dramevex.baixu.global.CityData
import com.dramevex.baixu.ui.adapter.ChoiceAddressAdapter
import com.dramevex.baixu.util.DialogUtils
import com.dramevex.baixu.viewmodel.ChoiceAddressVM
import com.dramevex.baixu.viewmodel.model.base.LJAddress
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.initBack
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.net.entity.base.LoadStatusEntity

import java.io.Serializable

import jiguang.chat.location.activity.MapPickerActivity

class ChoiceAddressActivity : BaseDbActivity<ChoiceAddressVM, ActivityChoiceAddressBinding>() {
    /**
     * Region code from the map picker, passed to CityData.getLJAddressByAdCode on save; each
     * dialog resets it to 0, and a failed lookup sends the save into its catch branch.
     */
    private var adCode: Int = 0
    /**
     * Detail text typed in the dialog; it is stored on the address and also returned as its own
     * "other" extra.
     */
    private var other: String = ""
    /**
     * Latitude, longitude and street come from the last picker result and are not reset when a
     * dialog opens, unlike adCode.
     */
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    private var street: String = ""
    /**
     * Always four entries after listView; index 0..3 holds the address of type 1..4 (type 3 goes
     * to index 2), and the adapter shows these same objects.
     */
    private var addressList: ArrayList<LJAddress> = ArrayList()
    /**
     * 1 turns on selection mode: the add-other button is shown and item taps return a result.
     */
    private var status: Int = 0
    private var mLocation: BDLocation? = null
    /**
     * Assigned only when a dialog opens; onActivityResult writes the picked address into it, so a
     * picker result needs a dialog opened first.
     */
    private lateinit var tvGetAddr: TextView
    /**
     * Starts with an empty list; listView replaces its contents with the four slots.
     */
    private val mChoiceAddressAdapter: ChoiceAddressAdapter by lazy {
        ChoiceAddressAdapter(arrayListOf())
    }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("常用地址") {
            finish()
        }
        status = intent.getIntExtra("status", 0)
        if (status == 1) {
            mDataBind.tvSpacer.visibility = View.VISIBLE
            mDataBind.tvUnderscore.visibility = View.GONE
            mDataBind.tvAddOtherAddress.visibility = View.VISIBLE
        } else {
            mDataBind.tvSpacer.visibility = View.GONE
            mDataBind.tvUnderscore.visibility = View.VISIBLE
            mDataBind.tvAddOtherAddress.visibility = View.GONE
        }

        // Requests the list before listView builds the slots; the list observers clear and refill
        // all four slots when data arrives.
        onLoadRetry()
        listView()
        mChoiceAddressAdapter.addChildClickViewIds(R.id.tvDeleteAddress)
        mChoiceAddressAdapter.addChildClickViewIds(R.id.tvEditAddress)
        mChoiceAddressAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tvDeleteAddress -> {
                    // Sends the delete and clears the slot right away; once the delete succeeds,
                    // its observer reloads the list.
                    mViewModel.getAddressdelete(mChoiceAddressAdapter.getItem(position).id)
                    clearListData(position)
                    mChoiceAddressAdapter.notifyDataSetChanged()
                }
                R.id.tvEditAddress -> {
                    // position + 1 turns the slot index into the address type, e.g. slot 1 becomes
                    // type 2 (company).
                    editAddressDialog(
                        position + 1,
                        mChoiceAddressAdapter.getItem(position).id,
                        mChoiceAddressAdapter.getItem(position)
                    )
                }
            }
        }
        // Taps only act in selection mode (status 1).
        mChoiceAddressAdapter.setOnItemClickListener { adapter, view, position ->
            if (status == 1) {
                // id 0 marks an empty slot, so the user is told which slot to edit first instead
                // of getting an empty result.
                if (mChoiceAddressAdapter.data[position].id == 0) {
                    when (position) {
                        0 -> {
                            toastDialog("请编辑: 家庭地址")
                        }
                        1 -> {
                            toastDialog("请编辑: 公司地址")
                        }
                        2 -> {
                            toastDialog("请编辑: 常用地址1")
                        }
                        3 -> {
                            toastDialog("请编辑: 常用地址2")
                        }
                    }
                } else {
                    // The slot object itself is returned with code 1002, plus the current value of
                    // other.
                    val intent = Intent()
                    intent.putExtra("mAddress", mChoiceAddressAdapter.getItem(position) as Serializable)
                    intent.putExtra("other", other)
                    setResult(1002, intent)
                    finish()
                }
            }
        }
    }

    override fun onBindViewClick() {
        // Only tvAddOtherAddress is wired here, and it is visible only in selection mode.
        setOnclickNoRepeat(mDataBind.tvAddOtherAddress) {
            //添加其他
            when (it.id) {
                R.id.tvAddOtherAddress -> {
                    AddressDialog()
                }
            }
        }
    }

    /**
     * Builds a new address from the picker data and the typed detail and returns it to the caller
     * with code 1002; nothing is sent to the server.
     */
    private fun AddressDialog() {
        DialogUtils.WWDialogStytle(this, R.layout.dialog_choice_address)
        val rtvPreserveAddress = DialogUtils.Dialogview.findViewById<TextView>(R.id.rtvPreserveAddress)
        tvGetAddr = DialogUtils.Dialogview.findViewById(R.id.tvGetAddr)
        // Resetting adCode means the lookup on save uses only a place picked while this dialog is
        // open.
        adCode = 0
        val llChoiceAddr = DialogUtils.Dialogview.findViewById<View>(R.id.llChoiceAddr)
        val etDetailAddr = DialogUtils.Dialogview.findViewById<EditText>(R.id.etDetailAddr)

        rtvPreserveAddress.setOnClickListener {
            other = etDetailAddr.text.toString()
            try {
                // If the lookup throws, the activity stays open and the user is asked to pick an
                // address first.
                val mAddress = CityData.getLJAddressByAdCode(adCode)
                val address = LJAddress()
                address.provinceId = mAddress.provinceId
                address.provinceName = mAddress.provinceName
                address.cityId = mAddress.cityId
                address.cityName = mAddress.cityName
                address.districtId = mAddress.districtId
                address.districtName = mAddress.districtName
                address.street = street
                address.other = other
                address.latitude = latitude
                address.longitude = longitude
                val intent = Intent()
                intent.putExtra("mAddress", address as Serializable)
                intent.putExtra("other", other)
                setResult(1002, intent)
                finish()
                DialogUtils.mDialog.dismiss()
            } catch (e: Exception) {
                showMsg("请先选择地址")
            }
        }
        llChoiceAddr.setOnClickListener {
            // Replaces the activity's intent property; status was already read from the launch
            // intent in initView.
            intent = Intent(mContext, MapPickerActivity::class.java)
            intent.putExtra("getAddr", true)
            intent.putExtra("sendLocation", true)
            startActivityForResult(intent, 1997)
        }
    }


    /**
     *编辑地址
     */
    private fun editAddressDialog(types: Int, id: Int, mAddress: LJAddress) {
        // Opens the same dialog prefilled from the slot. On save, an empty slot (id 0) is added
        // with the slot's type, and a filled slot is updated by id with the new region, street and
        // coordinates.
        DialogUtils.WWDialogStytle(this, R.layout.dialog_choice_address)
        val rtvPreserveAddress = DialogUtils.Dialogview.findViewById<TextView>(R.id.rtvPreserveAddress)
        tvGetAddr = DialogUtils.Dialogview.findViewById<TextView>(R.id.tvGetAddr)
        adCode = 0
        val llChoiceAddr = DialogUtils.Dialogview.findViewById<View>(R.id.llChoiceAddr)
        val etDetailAddr = DialogUtils.Dialogview.findViewById<EditText>(R.id.etDetailAddr)
        tvGetAddr.text = mAddress.provinceName + mAddress.cityName + mAddress.districtName + mAddress.street
        etDetailAddr.setText(mAddress.other)
        rtvPreserveAddress.setOnClickListener {
            other = etDetailAddr.text.toString()
            try {
                val mAddressNew = CityData.getLJAddressByAdCode(adCode)
                // The object returned by the lookup is sent as the new address, with the picked
                // location, the detail text and the slot type added.
                if (id == 0) {
                    mAddressNew.latitude = latitude
                    mAddressNew.longitude = longitude
                    mAddressNew.street = street
                    mAddressNew.other = other
                    mAddressNew.type = types
                    mViewModel.getAddressAdd(mAddressNew)
                } else {
                    // The update carries the id but not the type, so the slot keeps its type on
                    // the server side only if the update leaves it unchanged.
                    val address = LJAddress()
                    address.id = id
                    address.provinceId = mAddressNew.provinceId
                    address.provinceName = mAddressNew.provinceName
                    address.cityId = mAddressNew.cityId
                    address.cityName = mAddressNew.cityName
                    address.districtId = mAddressNew.districtId
                    address.districtName = mAddressNew.districtName
                    address.other = other
                    address.street = street
                    address.latitude = latitude
                    address.longitude = longitude
                    mViewModel.getAddressUpdate(address)
                }
                DialogUtils.mDialog.dismiss()
            } catch (e: Exception) {
                // Without a usable pick, a filled slot is saved with its old region and location,
                // and only the detail text changes; an empty slot cannot be saved this way.
                if (mAddress.id != 0) {
                    val address = LJAddress()
                    address.id = mAddress.id
                    address.provinceId = mAddress.provinceId
                    address.provinceName = mAddress.provinceName
                    address.cityId = mAddress.cityId
                    address.cityName = mAddress.cityName
                    address.districtId = mAddress.districtId
                    address.districtName = mAddress.districtName
                    address.other = other
                    address.street = mAddress.street
                    address.latitude = mAddress.latitude
                    address.longitude = mAddress.longitude
                    mViewModel.getAddressUpdate(address)
                    DialogUtils.mDialog.dismiss()
                } else showMsg("请先选择地址")
            }
        }
        llChoiceAddr.setOnClickListener {
            //调用位置Picker
            intent = Intent(mContext, MapPickerActivity::class.java)
            intent.putExtra("getAddr", true)
            intent.putExtra("sendLocation", true)
            startActivityForResult(intent, 1997)
        }

    }

    /**
     * 弹窗
     */
    private fun toastDialog(string: String) {
        // Uses the shared DialogUtils dialog and view, as the address dialogs do, so only one of
        // these dialogs is handled at a time.
        DialogUtils.WWDialogStytle(this, R.layout.dialog_warm_prompt)
        val tvDetermine = DialogUtils.Dialogview.findViewById<TextView>(R.id.tvDetermine)
        val tvTipsContent = DialogUtils.Dialogview.findViewById<TextView>(R.id.tvTipsContent)
        tvTipsContent.text = string
        tvDetermine.setOnClickListener {
            DialogUtils.mDialog.dismiss()
        }
    }

    /**
     * Creates the four blank slot objects; the cityId set here is overwritten when the list
     * observer clears and refills the slots.
     */
    fun listView() {
        for (i in 0..3) {
            val address = LJAddress()
            address.cityId = i
            addressList.add(address)
        }
        // toMutableList copies the list but not its elements, so in-place edits to addressList
        // entries appear after notifyDataSetChanged.
        mChoiceAddressAdapter.setNewInstance(addressList.toMutableList())
        mDataBind.rlvList.layoutManager = LinearLayoutManager(this)
        mDataBind.rlvList.adapter = mChoiceAddressAdapter
    }

    override fun onRequestSuccess() {
        // Clears all four slots, then copies each record into the slot for its type; types outside
        // 1..4 are skipped, and a later record of the same type overwrites an earlier one.
        mViewModel.listAddress.observe(this, Observer { pagination ->
            for (i in 0 until addressList.size) {
                clearListData(i)
            }
            for (i in 0 until pagination.records.size) {
                when (pagination.records[i].type) {
                    1 -> {
                        inputListData(0, pagination.records, i)
                    }
                    2 -> {
                        inputListData(1, pagination.records, i)
                    }
                    3 -> {
                        inputListData(2, pagination.records, i)
                    }
                    4 -> {
                        inputListData(3, pagination.records, i)
                    }
                }
                // Runs once per record, so the view refreshes after each copy.
                mChoiceAddressAdapter.notifyDataSetChanged()
            }

        })
        // Add, delete and update results all reload the list, which rebuilds every slot from the
        // server.
        mViewModel.addAddress.observe(this, Observer {
            showMsg("添加成功")
            mViewModel.getAddressList(true)
        })
        mViewModel.deteleAddress.observe(this, Observer {
            showMsg("删除成功")
            mViewModel.getAddressList(true)
        })
        mViewModel.updataAddress.observe(this, Observer {
            showMsg("保存成功")
            mViewModel.getAddressList(true)
        })
    }

    /**
     * Copies each field of records[i] into the existing slot object, not a new one, because the
     * adapter holds these objects.
     */
    fun inputListData(position: Int, records: java.util.ArrayList<LJAddress>, i: Int) {
        addressList[position].id = records[i].id
        addressList[position].userId = records[i].userId
        addressList[position].type = records[i].type
        addressList[position].provinceId = records[i].provinceId
        addressList[position].provinceName = records[i].provinceName
        addressList[position].cityId = records[i].cityId
        addressList[position].cityName = records[i].cityName
        addressList[position].districtId = records[i].districtId
        addressList[position].districtName = records[i].districtName
        addressList[position].street = records[i].street
        addressList[position].other = records[i].other
        addressList[position].latitude = records[i].latitude
        addressList[position].longitude = records[i].longitude
        addressList[position].createTime = records[i].createTime
        addressList[position].updateTime = records[i].updateTime
    }

    /**
     * Resets every field of the slot; id 0 is what the item click and edit dialog read as an empty
     * slot.
     */
    fun clearListData(position: Int) {
        addressList[position].id = 0
        addressList[position].userId = 0
        addressList[position].type = 0
        addressList[position].provinceId = 0
        addressList[position].provinceName = ""
        addressList[position].cityId = 0
        addressList[position].cityName = ""
        addressList[position].districtId = 0
        addressList[position].districtName = ""
        addressList[position].street = ""
        addressList[position].other = ""
        addressList[position].latitude = 0.0
        addressList[position].longitude = 0.0
        addressList[position].createTime = ""
        addressList[position].updateTime = ""
    }


    override fun onLoadRetry() {
        // 加载常用地址
        mViewModel.getAddressList(true)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1997) {
            if (resultCode == RESULT_OK) {
                //混合定位数据回传
                latitude = data!!.getDoubleExtra("latitude", 0.0)
                longitude = data.getDoubleExtra("longitude", 0.0)
                mLocation = data.getParcelableExtra("location");
                street = data.getStringExtra("street")!!
                // adCode 0 is the default when the extra is missing, and the next save then
                // depends on what the lookup does with 0.
                adCode = data.getIntExtra("adCode", 0)
                tvGetAddr.text = data.getStringExtra("address")
            }
        }
    }

    /**
     * Request errors get no handling here.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
    }


}
