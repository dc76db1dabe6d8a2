/*
 * Shows a user's saved addresses as four fixed slots and lets the user edit a slot in
 * AddressEditActivity or, in selection mode, return one to the caller. listView seeds four empty
 * placeholders. Each onResume calls ChoiceAddressVM.getAddressList. The listUserAddress observer
 * then clears every slot and writes each record into the slot matching its type (1..4 map to slots
 * 0..3). A picked address, or one passed back by the editor with result code 1007, is returned to
 * the caller under "mAddress" with result code 1002, and the screen finishes.
 */
package com.dramevex.baixu.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dramevex.baixu.R
import com.dramevex.baixu.databinding.ActivityChoiceAddressBinding
import com.dramevex.baixu.ui.adapter.AddressChoiceAdapter
import com.dramevex.baixu.util.DialogUtils
import com.dramevex.baixu.viewmodel.ChoiceAddressVM
import com.dramevex.baixu.viewmodel.model.base.LJAddress
import com.dramevex.baixu.viewmodel.model.ups.LJUserAddress
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.initBack
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.entity.base.LoadStatusEntity

class AddressChoiceActivity : BaseDbActivity<ChoiceAddressVM,ActivityChoiceAddressBinding>() {
    /**
     * Read from the "status" extra. 1 turns on selection mode: the add-address row is shown and
     * tapping a filled slot returns its address. Any other value, including the default 0, hides
     * the row and ignores item taps.
     */
    private var status: Int = 0
    /**
     * Four placeholders built once by listView. The adapter gets its own list holding the same
     * objects, and onRequestSuccess uses this list's indices (0..3) to clear every slot.
     */
    private var addressList=ArrayList<LJUserAddress>()
    private lateinit var mUserAddress: LJUserAddress
    private lateinit var mAddress: LJAddress

    private val mUserAddressChoiceAdapter:AddressChoiceAdapter by lazy { AddressChoiceAdapter(arrayListOf()) }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("常用地址"){finish()}
        mUserAddress= LJUserAddress()
        mAddress= LJAddress()
        mRefreshLoading.setEnableRefresh(true)

        status=intent.getIntExtra("status",0)
        if(status==1){
            mDataBind.tvSpacer.visibility=View.VISIBLE
            mDataBind.tvAddOtherAddress.visibility=View.VISIBLE
        }else{
            mDataBind.tvSpacer.visibility=View.GONE
            mDataBind.tvAddOtherAddress.visibility=View.GONE
        }

        listView()
        mUserAddressChoiceAdapter.addChildClickViewIds(R.id.tvEditAddress)
        mUserAddressChoiceAdapter.setOnItemChildClickListener{ adapter, view, position ->
            when(view.id){
                R.id.tvEditAddress->{
                    // When the slot has no address, mAddress is reset to an empty LJAddress.
                    if(mUserAddressChoiceAdapter.data[position].address!=null){
                        mAddress=mUserAddressChoiceAdapter.data[position].address!!
                    }else{
                        mAddress= LJAddress()
                    }

                    val intent= Intent(mContext, AddressEditActivity::class.java)
                    intent.putExtra("mUserAddress",mUserAddressChoiceAdapter.data[position])
                    intent.putExtra("mAddress",mAddress)
                    // The slot position sets the editor's title and mType, with mType equal to
                    // position + 1; for example, position 1 sends 公司地址 and mType 2. Positions
                    // above 3 send neither extra.
                    when(position){
                        0->{
                            intent.putExtra("mTitle","家庭地址")
                            intent.putExtra("mType",1)
                        }
                        1->{
                            intent.putExtra("mTitle","公司地址")
                            intent.putExtra("mType",2)
                        }
                        2->{
                            intent.putExtra("mTitle","常用地址")
                            intent.putExtra("mType",3)
                        }
                        3->{
                            intent.putExtra("mTitle","常用地址")
                            intent.putExtra("mType",4)
                        }
                    }
                    // The reply is matched in onActivityResult by its result code, not by this
                    // request code.
                    startActivityForResult(intent,1007)
                }
            }
        }
        // A slot whose id is 0, either an unfilled placeholder or one reset by clearListData,
        // shows an edit prompt and is not returned.
        mUserAddressChoiceAdapter.setOnItemClickListener { _, _, position ->
            if (status == 1) {
                //如果当前拉取到的地址列表id为0，是空数据，让用户去编辑地址
                if (mUserAddressChoiceAdapter.data[position].id == 0) {
                    when (position) {
                        0 -> {
                            toastDialog("请编辑: 家庭地址")
                        }
                        1 -> {
                            toastDialog("请编辑: 公司地址")
                        }
                        2 -> {
                            toastDialog("请编辑: 常用地址")
                        }
                        3 -> {
                            toastDialog("请编辑: 常用地址")
                        }
                    }
                } else {
                    val intent= Intent()
                    intent.putExtra("mAddress",mUserAddressChoiceAdapter.data[position].address)
                    // Result code 1002 is the same code onActivityResult uses when it forwards an
                    // address from the editor, so the caller handles both paths alike.
                    setResult(1002,intent)
                    finish()
                }
            }

        }

    }

    override fun onBindViewClick() {
        mDataBind.let {
            setOnclickNoRepeat(it.tvAddOtherAddress){
                when(it.id){
                    R.id.tvAddOtherAddress->{
                        val intent= Intent(mContext, AddressEditActivity::class.java)
                        // Sends the empty mUserAddress created in initView and a fresh LJAddress.
                        // mStatus 1 is sent here instead of mType, unlike the edit path.
                        intent.putExtra("mUserAddress",mUserAddress)
                        mAddress= LJAddress()
                        intent.putExtra("mAddress",mAddress)
                        intent.putExtra("mTitle","添加地址")
                        intent.putExtra("mStatus",1)
                        startActivityForResult(intent,1007)
                    }
                }
            }
        }
    }
    private fun toastDialog(tipsContent: String){
        // DialogUtils keeps the dialog and its view in shared fields, so this call must run before
        // Dialogview and mDialog are read; both lookups then refer to this layout.
        DialogUtils.WWDialogStytle(this,R.layout.dialog_address_tips)
        val tvTipsContent=DialogUtils.Dialogview.findViewById<TextView>(R.id.tvAddressTipsContent)
        val tvDetermine=DialogUtils.Dialogview.findViewById<TextView>(R.id.tvAddressTipsDetermine)
        tvTipsContent.text=tipsContent
        tvDetermine.setOnClickListener {
            DialogUtils.mDialog.dismiss()
        }
    }
    @SuppressLint("NotifyDataSetChanged")
    fun listView(){
        // Seeds four placeholders so data[0..3] exist before the first load, because inputListData
        // and clearListData index them directly. Ids here are all 0, so before the first load
        // every slot passes the id == 0 empty check.
        for (i in 0..3) {
            val address = LJUserAddress()
            address.id = 0
            addressList.add(address)
        }
        mUserAddressChoiceAdapter.setNewInstance(addressList.toMutableList())
        mDataBind.rlvList.layoutManager = LinearLayoutManager(this)
        mDataBind.rlvList.adapter=mUserAddressChoiceAdapter
    }

    override fun onRefresh() {
        mViewModel.getAddressList(true)
    }

    /**
     * Every emission first resets all four slots and then fills only the slots whose type arrived.
     * Records with a type outside 1..4 are skipped. If two records share a type, the later one
     * wins. For example, records with types [2, 1] fill slots 1 and 0, while slots 2 and 3 keep id
     * 0.
     */
    override fun onRequestSuccess() {
        mViewModel.listUserAddress.observe(this, Observer<ApiPagerResponse<LJUserAddress>> {
            for (i in addressList.indices) {
                clearListData(i)
            }
            for (i in 0 until it.records.size){
                when(it.records[i].type){
                    1->{
                        it.records[i]?.let { inputListData(0,it) }
                    }
                    2->{
                        it.records[i]?.let { it1 -> inputListData(1, it1) }
                    }
                    3->{
                        it.records[i]?.let { it1 -> inputListData(2, it1) }
                    }
                    4->{
                        it.records[i]?.let { it1 -> inputListData(3, it1) }
                    }
                }
            }
        })
    }

    @SuppressLint("NotifyDataSetChanged")
    fun inputListData(position: Int, records: LJUserAddress) {
        // Replaces the slot object outright. clearListData later mutates whatever object is in the
        // slot at that moment.
        mUserAddressChoiceAdapter.data[position] = records
        mUserAddressChoiceAdapter.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearListData(position: Int) {
        // Resets the slot in place rather than swapping in a new object. The nested address is
        // reset only if it is non-null, and its name becomes 未添加, which is displayed for an empty
        // slot.
        mUserAddressChoiceAdapter.data[position].address?.apply {
            this.id = 0
            this.userId = 0
            this.provinceId = 0
            this.provinceName = ""
            this.cityId = 0
            this.cityName = ""
            this.districtId = 0
            this.districtName = ""
            this.street = ""
            this.other = ""
            this.name = "未添加"
            this.phone = ""
            this.latitude = 0.0
            this.longitude = 0.0
        }
        mUserAddressChoiceAdapter.data[position].apply {
            // Setting id to 0 is what makes the item click and the empty check treat this slot as
            // unfilled.
            this.id = 0
            this.addressId = 0
            this.isDefaulted = false
            this.userId = 0
            this.type = 0
            this.remark = ""
            this.createTime = ""
            this.updateTime = ""
        }
        mUserAddressChoiceAdapter.notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Errors only show a message; the slots keep whatever data they already held.
        showMsg(loadStatus.errorMessage)
    }

    override fun onLoadRetry() {
        mViewModel.getAddressList(true,true)
    }

    override fun onResume() {
        super.onResume()
        // Reloads every time the screen returns to the foreground, including after
        // AddressEditActivity closes, so edits appear without a manual refresh.
        onLoadRetry()
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any request with result code 1007 is handled here, and data must carry an LJAddress
        // under "mAddress". The address is forwarded as a 1002 result, so an edit in this screen
        // also completes the caller's selection.
        if (resultCode == 1007) {
            mAddress = data!!.getSerializableExtra("mAddress") as LJAddress
            val intent=Intent()
            intent.putExtra("mAddress",mAddress)
            setResult(1002,intent)
            finish()
        }
    }
}
