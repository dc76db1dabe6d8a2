/*
 * Lets the user view and edit a resume. It loads the resume through ResumeVM, fills the form from
 * the observed result and sends edits back with getUpdateResume. initView creates the request and
 * form objects, fills the education picker list and asks for the resume. onRequestSuccess
 * registers the observers that push loaded data into the views and area lists into the address
 * dialog. The hometown is picked in a dialog in four steps (province, city, district, street):
 * TitlePosition names the level the next list tap fills, the title tabs show the path so far, and
 * mPendingAddress holds the partial choice until a street is picked. The submit button is enabled
 * only while the skill remark is non-empty.
 */
package com.dramevex.baixu.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.dramevex.baixu.R
import com.dramevex.baixu.databinding.ActivityMineResumeBinding
import com.dramevex.baixu.ui.adapter.AddressListAdapter
import com.dramevex.baixu.ui.adapter.AddressTitleAdapter
import com.dramevex.baixu.util.DialogUtils
import com.dramevex.baixu.util.EditTextMonitorUtils
import com.dramevex.baixu.viewmodel.AddressListTitle
import com.dramevex.baixu.viewmodel.ResumeAddressBean
import com.dramevex.baixu.viewmodel.ResumeVM
import com.dramevex.baixu.viewmodel.model.base.LJArea
import com.dramevex.baixu.viewmodel.model.work.LJResume
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.getDp
import com.dramevex.library.common.ext.initBack
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.common.util.SpaceItemDecoration
import com.dramevex.library.net.entity.base.LoadStatusEntity

class MineResumeActivity : BaseDbActivity<ResumeVM, ActivityMineResumeBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("我的简历")
        // These objects must exist before any click handler or observer runs. mLJArea is reused
        // for every area request and mResume for every submit. mAddress is sent as it is if the
        // user never picks a hometown and the loaded resume has none.
        mLJArea = LJArea()
        mResume = LJResume()
        mAddress = ResumeAddressBean()
        EditTextMonitorUtils.Write(mDataBind.edtSkillRemark, mDataBind.tvInputLengthShow)
        // The watcher re-checks the submit button after every edit of the remark, including the
        // setText done when the resume loads, so the button also follows loaded text.
        mDataBind.edtSkillRemark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                changeButonStyles()
            }
        })
        //文化程度整理成 集合
        for (i in mCulturalLevelList.indices) {
            // cardItem is filled before initCustomOptionPicker hands it to setPicker, so picker
            // index n maps to mCulturalLevelList[n].
            cardItem.add(mCulturalLevelList[i])
        }
        initCustomOptionPicker()
        // Requests the resume; its fields reach the views through the infoResume observer
        // registered in onRequestSuccess.
        onLoadRetry()
        // The remark is still empty here, so the button starts grey and disabled.
        changeButonStyles()

        // Tapping title tab p goes back to level p. The tabs are rebuilt keeping the first p
        // chosen entries plus a placeholder, TitlePosition becomes p, and the children of tab p-1
        // are requested with a deeps string of p+1 levels. Example: tabs [A, B, C, 请选择] and a tap
        // on 1 give [A, 请选择], deeps "1,2" and parentId = A's id.
        mAddressTitleAdapter.setOnItemClickListener { _, _, position ->
            TitlePosition = position
            when (position) {
                //点击第一个
                0 -> {
                    // Level 0 has no parent, so the top-level list comes from getListArea_2 rather
                    // than getAreaListData.
                    mViewModel.getListArea_2()
                    mAddressListTitle.clear()
                    val aListTitle = AddressListTitle()
                    aListTitle.name = "请选择"
                    aListTitle.clickStatus = true
                    mAddressListTitle.add(aListTitle)
                    mAddressTitleAdapter.setNewInstance(mAddressListTitle.toMutableList())
                }
                //点击第二个
                1 -> {
                    mAddressListTitle.clear()
                    for (i in 0..1) {
                        val aListTitle = AddressListTitle()
                        if (i == 0) {
                            aListTitle.id = mAddressTitleAdapter.data[0].id
                            aListTitle.name = mAddressTitleAdapter.data[0].name
                            aListTitle.clickStatus = false
                        } else {
                            aListTitle.name = "请选择"
                            aListTitle.clickStatus = true
                        }
                        mAddressListTitle.add(aListTitle)
                    }
                    mAddressTitleAdapter.setNewInstance(mAddressListTitle.toMutableList())
                    mAddressTitleAdapter.notifyDataSetChanged()
                    mLJArea.deeps = "1,2"
                    // After setNewInstance, item position-1 is the entry just copied, so this is
                    // the id of the area one level up.
                    mLJArea.parentId = mAddressTitleAdapter.getItem(position-1).id
                    mViewModel.getAreaListData(mLJArea)
                }
                //点击第三个
                2 -> {
                    mAddressListTitle.clear()
                    for (i in 0..2) {
                        val aListTitle = AddressListTitle()
                        if (i == 0) {
                            aListTitle.id = mAddressTitleAdapter.data[0].id
                            aListTitle.name = mAddressTitleAdapter.data[0].name
                            aListTitle.clickStatus = false
                        } else if (i == 1) {
                            aListTitle.id = mAddressTitleAdapter.data[1].id
                            aListTitle.name = mAddressTitleAdapter.data[1].name
                            aListTitle.clickStatus = false
                        } else {
                            aListTitle.name = "请选择"
                            aListTitle.clickStatus = true
                        }
                        mAddressListTitle.add(aListTitle)
                    }
                    mAddressTitleAdapter.setNewInstance(mAddressListTitle.toMutableList())
                    mAddressTitleAdapter.notifyDataSetChanged()
                    mLJArea.deeps = "1,2,3"
                    mLJArea.parentId = mAddressTitleAdapter.getItem(position-1).id
                    mViewModel.getAreaListData(mLJArea)
                }
                //点击第四个
                3 -> {
                    mAddressListTitle.clear()
                    for (i in 0..3) {
                        val aListTitle = AddressListTitle()
                        if (i == 0) {
                            aListTitle.id = mAddressTitleAdapter.data[0].id
                            aListTitle.name = mAddressTitleAdapter.data[0].name
                            aListTitle.clickStatus = false
                        } else if (i == 1) {
                            aListTitle.id = mAddressTitleAdapter.data[1].id
                            aListTitle.name = mAddressTitleAdapter.data[1].name
                            aListTitle.clickStatus = false
                        } else if (i == 2) {
                            aListTitle.id = mAddressTitleAdapter.data[2].id
                            aListTitle.name = mAddressTitleAdapter.data[2].name
                            aListTitle.clickStatus = false
                        } else {
                            aListTitle.name = "请选择"
                            aListTitle.clickStatus = true
                        }
                        mAddressListTitle.add(aListTitle)
                    }
                    mAddressTitleAdapter.setNewInstance(mAddressListTitle.toMutableList())
                    mAddressTitleAdapter.notifyDataSetChanged()
                    mLJArea.deeps = "1,2,3,4"
                    mLJArea.parentId = mAddressTitleAdapter.getItem(position-1).id
                    mViewModel.getAreaListData(mLJArea)
                }
            }
        }
        // A tap in the area list records the chosen area at level TitlePosition (0 to 3), advances
        // TitlePosition and requests the next level's children. Levels 1 to 3 insert the choice
        // just before the trailing placeholder. This relies on mAddressListTitle holding exactly
        // TitlePosition chosen entries plus the placeholder, which is how both the tab and list
        // handlers leave it.
        mAddressListAdapter.setOnItemClickListener { _, _, position ->
            when (TitlePosition) {
                //点击第一个
                0 -> {
                    // Level 0 rebuilds the tabs from scratch instead of inserting, because the
                    // list may hold only the placeholder.
                    mAddressListTitle.clear()
                    for (i in 0..1) {
                        val aListTitle = AddressListTitle()
                        if (i == 0) {
                            aListTitle.id = mAddressListAdapter.getItem(position).id
                            aListTitle.name = mAddressListAdapter.getItem(position).name
                            aListTitle.clickStatus = false
                        } else {
                            aListTitle.name = "请选择"
                            aListTitle.clickStatus = true
                        }
                        mAddressListTitle.add(aListTitle)
                    }
                    mAddressTitleAdapter.setNewInstance(mAddressListTitle.toMutableList())
                    mAddressTitleAdapter.notifyDataSetChanged()
                    TitlePosition = 1
                    mLJArea.deeps = "1,2"
                    mLJArea.parentId = mAddressListAdapter.getItem(position).id
                    // Province, city and district go only into mPendingAddress. mAddress stays
                    // untouched until a street is picked, so closing the dialog early keeps the
                    // previous address.
                    mPendingAddress.provinceId = mAddressListAdapter.getItem(position).id
                    mPendingAddress.provinceName = mAddressListAdapter.getItem(position).name
                    mViewModel.getAreaListData(mLJArea)
                }
                //点击第二个
                1 -> {
                    val aListTitle = AddressListTitle()
                    aListTitle.id = mAddressListAdapter.getItem(position).id
                    aListTitle.name = mAddressListAdapter.getItem(position).name
                    aListTitle.clickStatus = false
                    // With tabs [province, 请选择], inserting at index 1 gives [province, city, 请选择].
                    mAddressListTitle.add(1, aListTitle)
                    mAddressTitleAdapter.setNewInstance(mAddressListTitle.toMutableList())
                    mAddressTitleAdapter.notifyDataSetChanged()
                    TitlePosition = 2
                    mLJArea.deeps = "1,2,3"
                    mLJArea.parentId = mAddressListAdapter.getItem(position).id
                    mPendingAddress.cityId = mAddressListAdapter.getItem(position).id
                    mPendingAddress.cityName = mAddressListAdapter.getItem(position).name
                    mViewModel.getAreaListData(mLJArea)
                }
                //点击第三个
                2 -> {
                    val aListTitle = AddressListTitle()
                    aListTitle.id = mAddressListAdapter.getItem(position).id
                    aListTitle.name = mAddressListAdapter.getItem(position).name
                    aListTitle.clickStatus = false
                    mAddressListTitle.add(2, aListTitle)
                    mAddressTitleAdapter.setNewInstance(mAddressListTitle.toMutableList())
                    mAddressTitleAdapter.notifyDataSetChanged()
                    TitlePosition = 3
                    mLJArea.deeps = "1,2,3,4"
                    mLJArea.parentId = mAddressListAdapter.getItem(position).id
                    mPendingAddress.districtId = mAddressListAdapter.getItem(position).id
                    mPendingAddress.districtName = mAddressListAdapter.getItem(position).name
                    mViewModel.getAreaListData(mLJArea)
                }
                //点击第四个
                3 -> {
                    val aListTitle = AddressListTitle()
                    aListTitle.id = mAddressListAdapter.getItem(position).id
                    aListTitle.name = mAddressListAdapter.getItem(position).name
                    aListTitle.clickStatus = false
                    mAddressListTitle.add(3, aListTitle)
                    mAddressTitleAdapter.setNewInstance(mAddressListTitle.toMutableList())
                    mAddressTitleAdapter.notifyDataSetChanged()
                    // Street is the last level. TitlePosition returns to 0 for the next pass, the
                    // dialog closes, and the pending parts plus this street are committed to
                    // mAddress and shown.
                    TitlePosition = 0
                    DialogUtils.mDialog.dismiss()
                    // The street name comes from the tapped item because mPendingAddress never
                    // stores one.
                    mDataBind.tvResumeHometownAddress.text = mPendingAddress.provinceName + mPendingAddress.cityName +
                            mPendingAddress.districtName + mAddressListAdapter.getItem(position).name
                    mAddress.provinceId = mPendingAddress.provinceId
                    mAddress.provinceName = mPendingAddress.provinceName
                    mAddress.cityId = mPendingAddress.cityId
                    mAddress.cityName = mPendingAddress.cityName
                    mAddress.districtId = mPendingAddress.districtId
                    mAddress.districtName = mPendingAddress.districtName
                    mAddress.streetId = mAddressListAdapter.getItem(position).id
                    mAddress.street = mAddressListAdapter.getItem(position).name

                }
            }
        }
    }

    override fun onBindViewClick() {
        mDataBind.apply {
            // All five views share one handler. It first hides the soft keyboard, then branches on
            // the clicked view.
            setOnclickNoRepeat(
                llResumeHometown, llResumeHighestEducation,
                llEducationalExperience, llWorkExperience, btnFinishEditing
            ) {
                (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                    it.windowToken,
                    0
                )
                when (it) {
                    //户籍地址选择
                    llResumeHometown -> {
                        // Resets the selection to level 0 and asks for the top-level areas; the
                        // list fills in when listArea emits.
                        TitlePosition = 0
                        mViewModel.getListArea_2()
                        // The lookups below read DialogUtils.Dialogview after this call, which is
                        // given the layout holding rlClosedPopup and both RecyclerViews.
                        DialogUtils.MWDialogStytle(
                            mContext,
                            R.layout.dialog_belonging_community
                        )
                        //获取布局里面的控件
                        val layout =
                            DialogUtils.Dialogview.findViewById<RelativeLayout>(R.id.rlClosedPopup)
                        val addressTitleView =
                            DialogUtils.Dialogview.findViewById<RecyclerView>(R.id.rlvAddressTitle)
                        val addressListView =
                            DialogUtils.Dialogview.findViewById<RecyclerView>(R.id.rlvAddressList)
                        //点击关闭弹出框
                        layout.setOnClickListener {
                            DialogUtils.mDialog.dismiss()
                        }
                        // The tabs start as a single selected placeholder. mPendingAddress is not
                        // cleared, since every path to a street pick passes through each level and
                        // overwrites its field.
                        mAddressListTitle.clear()
                        val aListTitle = AddressListTitle()
                        aListTitle.name = "请选择"
                        aListTitle.clickStatus = true
                        mAddressListTitle.add(aListTitle)
                        mAddressTitleAdapter.setNewInstance(mAddressListTitle.toMutableList())
                        addressTitleView.apply {
                            // Tabs scroll horizontally and the area list vertically. Both use the
                            // activity's adapters, so the click listeners set in initView apply
                            // inside the dialog.
                            layoutManager = LinearLayoutManager(
                                context, LinearLayoutManager.HORIZONTAL,
                                false
                            )
                            setHasFixedSize(true)
                            addItemDecoration(SpaceItemDecoration(16.getDp(), 0.getDp()))
                            adapter = mAddressTitleAdapter
                        }

                        addressListView.apply {
                            layoutManager = LinearLayoutManager(context)
                            setHasFixedSize(true)
                            addItemDecoration(SpaceItemDecoration(16.getDp(), 0.getDp()))
                            adapter = mAddressListAdapter
                        }

                    }

                    //最高学历选择
                    llResumeHighestEducation -> {
                        pvCustomOptions?.show()
                    }
                    //教育经历选择
                    llEducationalExperience -> {
                        openActivity(1)

                    }
                    //工作经历选择
                    llWorkExperience -> {
                        openActivity(2)

                    }
                    //提交修改
                    btnFinishEditing -> {
                        // mResumeId stays 0 until the resume loads, so an early submit sends id 0.
                        mResume.id = mResumeId
                        // mAddress is the loaded address, the last one committed in the dialog, or
                        // the empty bean from initView.
                        mResume.address = mAddress
                        mResume.mailbox = edtResumeContactEmail.text.toString().trim()
                        // mContent holds the loaded value or one confirmed in the picker. It starts
                        // as an empty string.
                        mResume.highestEducation = mContent
                        mResume.graduate = edtResumeGraduatedSchool.text.toString().trim()
                        mResume.remark = edtSkillRemark.text.toString().trim()
                        mViewModel.getUpdateResume(mResume)
                    }
                }
            }
        }

    }


    /**
     * The picker's select callback runs only when returnData is called, which the custom layout's
     * confirm button does. Only the first option level is used, as an index into cardItem.
     */
    private fun initCustomOptionPicker() {//条件选择器初始化，自定义布局
        pvCustomOptions = OptionsPickerBuilder(
            this
        ) { options1, option2, options3, v -> //返回的分别是三个级别的选中位置
            mContent = cardItem[options1]
        }.setLayoutRes(R.layout.pickerview_custom_options) { v ->
            val tvConfirm = v.findViewById<TextView>(R.id.tvConfirmSelection)
            tvConfirm.setOnClickListener {
                // returnData must come before the text update, since it is what assigns mContent.
                pvCustomOptions.returnData()
                pvCustomOptions.dismiss()
                mDataBind.tvResumeHighestEducationName.text = mContent
            }
        }
            .setLineSpacingMultiplier(2f)
            .setDecorView(mContext.window.decorView.findViewById(android.R.id.content))
            .build<Any>()
        pvCustomOptions.setPicker(cardItem)//添加数据
    }

    //跳转工作/教育经历页面
    private fun openActivity(type: Int) {
        // The target page receives the type (1 for education, 2 for work, per the branch comments)
        // and the current mResumeId.
        val mIntent = Intent(mContext, WorkEducationalExperienceActivity::class.java)
        mIntent.putExtra("type", type)
        mIntent.putExtra("resumeId", mResumeId)
        startActivity(mIntent)
    }

    //设置按钮样式
    fun changeButonStyles(){
        // The state depends only on the remark being non-empty. Whitespace alone enables the
        // button, although the submit trims it.
        if (mDataBind.edtSkillRemark.text.toString().isNotEmpty()) {
            mDataBind.btnFinishEditing.setBackgroundResource(R.drawable.gradient_color_blue_btn)
            mDataBind.btnFinishEditing.setTextColor(resources.getColor(R.color.white))
            mDataBind.btnFinishEditing.isEnabled = true
        } else {
            mDataBind.btnFinishEditing.setBackgroundResource(R.drawable.gradient_color_grey_btn)
            mDataBind.btnFinishEditing.setTextColor(resources.getColor(R.color.gray_999))
            mDataBind.btnFinishEditing.isEnabled = false
        }
    }


    /**
     * Registers the observers that move results into the views. The requests themselves come from
     * onLoadRetry, the dialog and tab handlers, and submit.
     */
    override fun onRequestSuccess() {

        mViewModel.infoResume.observe(this, Observer {
            mResumeId = it.id
            mDataBind.tvUserName.text = it.name
            // A loaded address replaces mAddress, so a submit without opening the dialog resends
            // it. With no address, mAddress keeps its current value.
            if (it.address != null) {
                mAddress = it.address!!
                mDataBind.tvResumeHometownAddress.text =
                    it.address?.provinceName + it.address?.cityName + it.address?.districtName + it.address?.street
            }
            mDataBind.edtResumeContactEmail.setText(it.mailbox)
            mDataBind.tvResumeHighestEducationName.text = it.highestEducation
            // mContent mirrors the loaded education so an untouched picker still submits it; a
            // null value becomes an empty string.
            mContent = it.highestEducation ?: ""
            mDataBind.edtResumeGraduatedSchool.setText(it.graduate)
            // setText fires the remark watcher, so the button style updates to match the loaded
            // remark.
            mDataBind.edtSkillRemark.setText(it.remark)
            // The counter is set directly from the loaded length; a 42-character remark shows
            // 42/160.
            mDataBind.tvInputLengthShow.text = it.remark.orEmpty().length.toString() + "/160"
        })
        mViewModel.updateResume.observe(this, Observer {
            showMsg("操作成功")
        })
        // listArea and listAreaData are handled the same way. Whichever emits replaces mAreaList,
        // and the list adapter gets a copy of it.
        mViewModel.listArea.observe(this, Observer { item ->
            mAreaList.clear()
            mAreaList = item as ArrayList<LJArea>
            mAddressListAdapter.setNewInstance(mAreaList.toMutableList())
            mAddressListAdapter.notifyDataSetChanged()
        })
        mViewModel.listAreaData.observe(this, Observer { item ->
            mAreaList.clear()
            mAreaList = item as ArrayList<LJArea>
            mAddressListAdapter.setNewInstance(mAreaList.toMutableList())
            mAddressListAdapter.notifyDataSetChanged()
        })
    }

    /**
     * Only a message is shown. Nothing the handlers already set is rolled back; for example,
     * TitlePosition has already advanced when an area request fails.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        showMsg(loadStatus.errorMessage)
    }

    /**
     * Also called from initView for the first load. It asks only for the resume, not for area
     * lists.
     */
    override fun onLoadRetry() {
        mViewModel.getInfoResume(true)
    }

    //地址选择
    private var TitlePosition = 0
    private var mContent = ""
    /**
     * Assigned in initCustomOptionPicker, which initView calls before any click can reach it.
     */
    private lateinit var pvCustomOptions: OptionsPickerView<Any>
    private val cardItem: MutableList<String> = ArrayList()
    private var mResumeId:Int = 0
    /**
     * Starts as an empty bean from initView. It is replaced by the loaded address, or overwritten
     * field by field when a street is picked.
     */
    private lateinit var mAddress: ResumeAddressBean
    /**
     * Holds the province, city and district picked so far in the dialog until the street pick
     * copies them.
     */
    private var mPendingAddress = ResumeAddressBean()
    /**
     * Reused for every submit, and each submit overwrites every field it sets.
     */
    private lateinit var mResume: LJResume

    //文化程度
    private var mCulturalLevelList = arrayOf("不限", "高中", "大专", "本科及以上")

    //地区
    private lateinit var mLJArea: LJArea

    //地区列表数据
    private var mAreaList: MutableList<LJArea> = ArrayList()

    //address的标题数据对象
    private var mAddressListTitle: MutableList<AddressListTitle> = ArrayList()
    //address的标题适配器
    private val mAddressTitleAdapter: AddressTitleAdapter by lazy {
        // The tab adapter always gets a copy of mAddressListTitle. Its data therefore stays
        // readable while that list is cleared and rebuilt in the tab handler.
        AddressTitleAdapter(ArrayList())
    }
    //address的列表适配器
    private val mAddressListAdapter: AddressListAdapter by lazy {
        // Shows the areas of the current level. Tap positions index into it to read the chosen id
        // and name.
        AddressListAdapter(ArrayList())
    }


}
