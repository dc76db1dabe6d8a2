/*
 * Shows and edits the user's profile: avatar, nickname, gender, phone, real-name certification and
 * the community the user belongs to. Edits go to EditUserInfoVM, and onRequestSuccess observes its
 * LiveData results and writes them into the bound layout. Choosing a community happens in a dialog
 * driven by two adapters that share state. The title row holds the chosen path plus one
 * placeholder tab, the list below holds the options for the current level, and TitlePosition
 * records which level the next list tap fills. The avatar path runs from picker result to upload,
 * then a handler message, the profile update, and finally a reload of the image.
 */
package com.dramevex.baixu.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dramevex.baixu.R
import com.dramevex.baixu.databinding.ActivityPersonalInformationBinding
import com.dramevex.baixu.global.OssCallback
import com.dramevex.baixu.global.QiniuFileManager
import com.dramevex.baixu.ui.adapter.AddressListAdapter
import com.dramevex.baixu.ui.adapter.AddressTitleAdapter
import com.dramevex.baixu.util.AndroidUtil
import com.dramevex.baixu.util.DialogUtils
import com.dramevex.baixu.util.GlideUtils
import com.dramevex.baixu.util.UiUtils
import com.dramevex.baixu.viewmodel.AddressListTitle
import com.dramevex.baixu.viewmodel.EditUserInfoVM
import com.dramevex.baixu.viewmodel.model.base.LJArea
import com.dramevex.baixu.viewmodel.model.ups.LJCommunity
import com.dramevex.baixu.viewmodel.model.ups.LJUser
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.dp
import com.dramevex.library.common.ext.initBack
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.common.ext.toStartActivity
import com.dramevex.library.common.util.SpaceItemDecoration
import com.dramevex.library.net.entity.base.LoadStatusEntity
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType

import java.io.File

class PersonalInformationActivity : BaseDbActivity<EditUserInfoVM, ActivityPersonalInformationBinding>() {

    /**
     * Certification status of the certificate with type id 1, copied from user info; the real-name
     * entry opens only while it is 999 or 1.
     */
    var certificatesStatus = 999
    /**
     * Level the next address-list tap fills: 0 to 3 are area levels and 4 is the community list.
     * Title taps set it and list taps advance it.
     */
    var TitlePosition = 0
    /**
     * Upload key of the latest avatar, kept so the avatar-updated observer can load it once the
     * server accepts the change.
     */
    var imageAvatarUrl = ""
    /**
     * Message code that the upload thread sends and the handler matches; both read this same
     * field.
     */
    var UPDATE = 0
    /**
     * Request body for gender updates; it is created empty in initView and only its gender is set
     * before each send.
     */
    lateinit var mUser: LJUser
    /**
     * Request body for the avatar update, filled with the uploaded key before the handler sends
     * it.
     */
    lateinit var UserAvatar: LJUser
    /**
     * Reused query for child areas: deeps and parentId are overwritten before each getAreaListData
     * call, so no earlier value leaks into the next request.
     */
    private lateinit var mLJArea: LJArea
    /**
     * Request body for the community update; communityId is set from the tapped community.
     */
    private lateinit var mUserCommunity: LJUser
    /**
     * Query for communities; addressIdList holds the four chosen area ids joined by commas.
     */
    private lateinit var mCommunity: LJCommunity
    /**
     * Options currently backing the address list, replaced by each area or community result.
     */
    private var mAreaList: ArrayList<LJArea> = ArrayList()
    /**
     * Chosen path shown in the title row: picked entries with clickStatus false, normally followed
     * by one placeholder tab with clickStatus true.
     */
    var mAddressListTitle: ArrayList<AddressListTitle> = ArrayList()
    /**
     * Created once and reused, so each time the community dialog opens it reattaches the same
     * adapters with the click listeners set in initView.
     */
    private val mAddressTitleAdapter: AddressTitleAdapter by lazy { AddressTitleAdapter(ArrayList()) }
    private val mAddressListAdapter: AddressListAdapter by lazy { AddressListAdapter(ArrayList()) }

    /**
     * Creates the request objects before any click can use them and binds the view model; the two
     * listeners set here implement navigation in the community picker.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("个人信息")
        mUser = LJUser()
        mLJArea = LJArea()
        UserAvatar = LJUser()
        mUserCommunity = LJUser()
        mCommunity = LJCommunity()
        mDataBind.viewModel = mViewModel
        // Tapping the tab at index i rolls the path back to that level. Picks below i are copied
        // from the current title data, a placeholder is appended at i, and options for level i are
        // requested with the pick at i-1 as parent. Indices above 3 only change TitlePosition.
        mAddressTitleAdapter.setOnItemClickListener { adapter, view, i ->
            TitlePosition = i
            when (i) {
                0 -> {
                    // Back to the first level: reloads the top-level areas and shows only the
                    // placeholder.
                    mViewModel.getAreaList_2()
                    mAddressListTitle.clear()
                    val area = AddressListTitle()
                    area.name = "请选择"
                    area.clickStatus = true
                    mAddressListTitle.add(area)
                    mAddressTitleAdapter.setNewInstance(mAddressListTitle.toMutableList())
                }
                1 -> {
                    mAddressListTitle.clear()

                    var area: AddressListTitle
                    // Keeps the first pick and appends the placeholder, e.g. [A, B, placeholder]
                    // becomes [A, placeholder] and the children of A are requested.
                    for (j in 0..1) {
                        area = AddressListTitle()
                        if (j == 0) {
                            area.id = mAddressTitleAdapter.data[0].id
                            area.name = mAddressTitleAdapter.data[0].name
                            area.clickStatus = false
                        } else {
                            //index == 1
                            area.name = "请选择"
                            area.clickStatus = true
                        }
                        mAddressListTitle.add(area)
                    }
                    mAddressTitleAdapter.setNewInstance(mAddressListTitle.toMutableList())
                    mAddressTitleAdapter.notifyDataSetChanged()
                    mLJArea.deeps = "1,2"
                    // Read after setNewInstance, so item i-1 is the rebuilt copy of the last kept
                    // pick, and its id becomes the parent.
                    mLJArea.parentId = mAddressTitleAdapter.getItem(i - 1).id
                    mViewModel.getAreaListData(mLJArea)
                }
                2 -> {
                    mAddressListTitle.clear()

                    var area: AddressListTitle
                    // Keeps the first two picks; tapping index 2 on [A, B, C, placeholder] gives
                    // [A, B, placeholder] and requests the children of B with deeps "1,2,3".
                    for (j in 0..2) {
                        area = AddressListTitle()
                        if (j == 0) {
                            area.id = mAddressTitleAdapter.data[0].id
                            area.name = mAddressTitleAdapter.data[0].name
                            area.clickStatus = false
                        } else if(j == 1) {
                            //index == 1
                            area.id = mAddressTitleAdapter.data[1].id
                            area.name = mAddressTitleAdapter.data[1].name
                            area.clickStatus = false
                        } else {
                            //index == 2
                            area.name = "请选择"
                            area.clickStatus = true
                        }
                        mAddressListTitle.add(area)
                    }
                    mAddressTitleAdapter.setNewInstance(mAddressListTitle.toMutableList())
                    mAddressTitleAdapter.notifyDataSetChanged()
                    mLJArea.deeps = "1,2,3"
                    mLJArea.parentId = mAddressTitleAdapter.getItem(i - 1).id
                    mViewModel.getAreaListData(mLJArea)
                }
                3 -> {
                    mAddressListTitle.clear()

                    var area: AddressListTitle
                    // Keeps three picks and reopens the fourth level under the third pick.
                    for (j in 0..3) {
                        area = AddressListTitle()
                        if (j == 0) {
                            area.id = mAddressTitleAdapter.data[0].id
                            area.name = mAddressTitleAdapter.data[0].name
                            area.clickStatus = false
                        } else if(j == 1) {
                            //index == 1
                            area.id = mAddressTitleAdapter.data[1].id
                            area.name = mAddressTitleAdapter.data[1].name
                            area.clickStatus = false
                        } else if(j == 2) {
                            //index == 2
                            area.id = mAddressTitleAdapter.data[2].id
                            area.name = mAddressTitleAdapter.data[2].name
                            area.clickStatus = false
                        } else {
                            //index == 3
                            area.name = "请选择"
                            area.clickStatus = true
                        }
                        mAddressListTitle.add(area)
                    }
                    mAddressTitleAdapter.setNewInstance(mAddressListTitle.toMutableList())
                    mAddressTitleAdapter.notifyDataSetChanged()
                    mLJArea.deeps = "1,2,3,4"
                    mLJArea.parentId = mAddressTitleAdapter.getItem(i - 1).id
                    mViewModel.getAreaListData(mLJArea)
                }
            }
        }

        // Tapping an option stores it at position TitlePosition in the path, ahead of the
        // placeholder, then requests the next level and advances TitlePosition. Trace: start
        // [placeholder]; pick A gives [A, placeholder] and 1; B gives [A, B, placeholder] and 2; C
        // gives [A, B, C, placeholder] and 3; D gives [A, B, C, D, placeholder] and 4, which loads
        // communities instead of areas.
        mAddressListAdapter.setOnItemClickListener { adapter, view, i ->
            when (TitlePosition) {
                0 -> {
                    // At the first level the path is rebuilt from scratch, since it may still hold
                    // picks from a previous pass.
                    mAddressListTitle.clear()

                    var area: AddressListTitle
                    for (j in 0..1) {
                        area = AddressListTitle()
                        if (j == 0) {
                            area.id = mAddressListAdapter.getItem(i).id
                            area.name = mAddressListAdapter.getItem(i).name
                            area.clickStatus = false
                        } else {
                            area.name = "请选择"
                            area.clickStatus = true
                        }
                        mAddressListTitle.add(area)
                    }
                    mAddressTitleAdapter.setNewInstance(mAddressListTitle.toMutableList())
                    mAddressTitleAdapter.notifyDataSetChanged()
                    TitlePosition = 1
                    mLJArea.deeps = "1,2"
                    // The parent is the tapped area itself, whereas the title handler reads the
                    // parent from the title row.
                    mLJArea.parentId = mAddressListAdapter.getItem(i).id
                    mViewModel.getAreaListData(mLJArea)
                }

                1 -> {
                    val area = AddressListTitle()
                    area.id = mAddressListAdapter.getItem(i).id
                    area.name = mAddressListAdapter.getItem(i).name
                    area.clickStatus = false
                    // Inserting at index 1 puts the pick before the placeholder, which stays last.
                    mAddressListTitle.add(1, area)
                    mAddressTitleAdapter.setNewInstance(mAddressListTitle.toMutableList())
                    mAddressTitleAdapter.notifyDataSetChanged()
                    TitlePosition = 2
                    mLJArea.deeps = "1,2,3"
                    mLJArea.parentId = mAddressListAdapter.getItem(i).id
                    mViewModel.getAreaListData(mLJArea)
                }

                2 -> {
                    val area = AddressListTitle()
                    area.id = mAddressListAdapter.getItem(i).id
                    area.name = mAddressListAdapter.getItem(i).name
                    area.clickStatus = false
                    mAddressListTitle.add(2, area)
                    mAddressTitleAdapter.setNewInstance(mAddressListTitle.toMutableList())
                    mAddressTitleAdapter.notifyDataSetChanged()
                    TitlePosition = 3
                    mLJArea.deeps = "1,2,3,4"
                    mLJArea.parentId = mAddressListAdapter.getItem(i).id
                    mViewModel.getAreaListData(mLJArea)
                }

                3 -> {
                    val area = AddressListTitle()
                    area.id = mAddressListAdapter.getItem(i).id
                    area.name = mAddressListAdapter.getItem(i).name
                    area.clickStatus = false
                    mAddressListTitle.add(3, area)
                    mAddressTitleAdapter.setNewInstance(mAddressListTitle.toMutableList())
                    mAddressTitleAdapter.notifyDataSetChanged()
                    TitlePosition = 4
                    // Joins the ids of the four area picks, e.g. ids 11, 22, 33 and 44 give
                    // "11,22,33,44". The communities under that path then refill the same option
                    // list through the communityList observer.
                    mCommunity.addressIdList = mAddressTitleAdapter.getItem(0).id.toString() + "," +
                            mAddressTitleAdapter.getItem(1).id.toString() + "," +
                            mAddressTitleAdapter.getItem(2).id.toString() + "," +
                            mAddressTitleAdapter.getItem(3).id.toString()
                    mViewModel.getCommunityList(mCommunity)

                }

                4 -> {
                    //执行提交小区和切换地址功能
                    val area = AddressListTitle()
                    area.id = mAddressListAdapter.getItem(i).id
                    area.name = mAddressListAdapter.getItem(i).name
                    area.clickStatus = false
                    mAddressListTitle.add(area)
                    mAddressTitleAdapter.setNewInstance(mAddressListTitle.toMutableList())
                    mAddressTitleAdapter.notifyDataSetChanged()
                    TitlePosition = 0
                    DialogUtils.mDialog.dismiss()
                    mDataBind.tvCommunityName.text = mAddressListAdapter.getItem(i).name
                    mUserCommunity.communityId = mAddressListAdapter.getItem(i).id
                    mViewModel.getUserCommunityUpdate(mUserCommunity)
                }
            }
        }
    }

    /**
     * Wires the six profile rows through setOnclickNoRepeat and branches on the clicked view id.
     */
    override fun onBindViewClick() {
        setOnclickNoRepeat(
            mDataBind.ivHead, mDataBind.llEditNickname, mDataBind.llChoiceSex, mDataBind.llBelongingCommunity,
            mDataBind.tvRealnameCertification, mDataBind.llChangePhone
        ) { view ->
            when (view.id) {

                R.id.ivHead -> {
                    // Opens the image picker; the chosen image comes back in onActivityResult
                    // under PictureConfig.CHOOSE_REQUEST.
                    UiUtils.selectImage(this, 1, PictureMimeType.ofImage())
                }

                R.id.llEditNickname -> {
                    val intent = Intent(mContext, EditNicknameActivity::class.java)
                    // Request code 1118 pairs with the nickname branch in onActivityResult.
                    startActivityForResult(intent, 1118)
                }

                R.id.llChangePhone -> {
                    val intent = Intent(mContext, ChangePhoneActivity::class.java)
                    // No branch below handles 1119; the phone label is set only by the user-info
                    // observer.
                    startActivityForResult(intent, 1119)
                }

                R.id.llChoiceSex -> {
                    // The dialog and its view are read back through DialogUtils fields, so
                    // findViewById and dismiss act on the dialog just opened.
                    DialogUtils.MWDialogStytle(this, R.layout.dialog_editdata_choicesex)
                    val tvCancel = DialogUtils.Dialogview.findViewById<TextView>(R.id.tvCancel)
                    val tvGenderMale = DialogUtils.Dialogview.findViewById<TextView>(R.id.tvGenderMale)
                    val tvGenderFemale = DialogUtils.Dialogview.findViewById<TextView>(R.id.tvGenderFemale)
                    tvCancel.setOnClickListener {
                        DialogUtils.mDialog.dismiss()
                    }
                    tvGenderMale.setOnClickListener {
                        DialogUtils.mDialog.dismiss()
                        // The gender label is set first and then converted by
                        // UiUtils.getGenderInt, so the shown label and the sent value come from
                        // one source.
                        mViewModel.strGender.set("男")
                        mUser.gender = UiUtils.getGenderInt(mViewModel.strGender.get())
                        mViewModel.getUserUpdate(mUser)
                    }
                    tvGenderFemale.setOnClickListener {
                        DialogUtils.mDialog.dismiss()
                        mViewModel.strGender.set("女")
                        mUser.gender = UiUtils.getGenderInt(mViewModel.strGender.get())
                        mViewModel.getUserUpdate(mUser)
                    }
                }

                R.id.tvRealnameCertification -> {
                    // 999: no certificate yet, 1: review failed
                    if (certificatesStatus == 999 || certificatesStatus == 1) {
                        toStartActivity(RealnameCertificationActivity::class.java)
                    }
                }

                R.id.llBelongingCommunity -> {
                    // Each opening restarts the picker at the first level and requests the
                    // top-level areas; the result arrives through the areaList observer and fills
                    // mAddressListAdapter.
                    TitlePosition = 0
                    mViewModel.getAreaList_2()
                    DialogUtils.MWDialogStytle(mContext, R.layout.dialog_belonging_community)
                    val rlClosedPopup = DialogUtils.Dialogview.findViewById<RelativeLayout>(R.id.rlClosedPopup)
                    val rlvAddressTitle = DialogUtils.Dialogview.findViewById<RecyclerView>(R.id.rlvAddressTitle)
                    val rlvAddressList = DialogUtils.Dialogview.findViewById<RecyclerView>(R.id.rlvAddressList)
                    rlClosedPopup.setOnClickListener {
                        DialogUtils.mDialog.dismiss()
                    }
                    // The title row starts with only the placeholder tab.
                    mAddressListTitle.clear()
                    val area = AddressListTitle()
                    area.name = "请选择"
                    area.clickStatus = true
                    mAddressListTitle.add(area)

                    mAddressTitleAdapter.setNewInstance(mAddressListTitle.toMutableList())
                    rlvAddressTitle.layoutManager =
                        LinearLayoutManager(rlvAddressTitle.context, RecyclerView.HORIZONTAL, false)
                    rlvAddressTitle.setHasFixedSize(true)
                    rlvAddressTitle.addItemDecoration(SpaceItemDecoration(16.dp, 0.dp))
                    rlvAddressTitle.adapter = mAddressTitleAdapter

                    rlvAddressList.layoutManager = LinearLayoutManager(rlvAddressList.context)
                    rlvAddressList.setHasFixedSize(true)
                    rlvAddressList.addItemDecoration(SpaceItemDecoration(16.dp, 0.dp))
                    rlvAddressList.adapter = mAddressListAdapter
                }
            }
        }
    }

    /**
     * Registers one observer per view-model result; each one updates the views or the picker lists
     * when its LiveData emits.
     */
    override fun onRequestSuccess() {
        mViewModel.infoUser.observe(this, Observer {
            // Phone, avatar and community name are refreshed from each emitted user; an empty
            // avatar falls back to the bundled portrait.
            mDataBind.tvPersonalUserPhone.setText(AndroidUtil.changPhoneNumber(it.phone))
            if (it.avatar.isEmpty()) {
                mDataBind.ivHead.setImageResource(R.mipmap.ic_user_head_portrait)
            } else {
                GlideUtils.loadCricle(mContext, mDataBind.ivHead, it.avatar)
            }

            it.community?.let { community ->
                mDataBind.tvCommunityName.text = community.name
            }

            // Only the certificate with type id 1 is used. Its status gates the real-name entry
            // and chooses the label: 0 under review in yellow, 1 failed in red, 10 certified in
            // blue. Any other status still makes the label visible but leaves its text unchanged.
            it.userCertificates?.let { userCertificates ->
                for (u in userCertificates.indices) {
                    if (userCertificates[u].certificateTypeId == 1) {
                        certificatesStatus = userCertificates[u].status
                        mDataBind.tvCertificationStatus.visibility = View.VISIBLE
                        mDataBind.tvGoCertification.text = ""
                        when(userCertificates[u].status) {
                            0 -> {
                                mDataBind.tvCertificationStatus.text = "审核中"
                                mDataBind.tvCertificationStatus.setBackgroundResource(R.drawable.authentication_status_yellow)
                            }
                            1 -> {
                                mDataBind.tvCertificationStatus.text = "审核失败"
                                mDataBind.tvCertificationStatus.setBackgroundResource(R.drawable.authentication_status_red)
                            }
                            10 -> {
                                mDataBind.tvCertificationStatus.text = "已认证"
                                mDataBind.tvCertificationStatus.setBackgroundResource(R.drawable.authentication_status_blue)
                            }
                        }
                    }
                }
            }
        })

        mViewModel.avatarUpdatedInfo.observe(this, Observer {
            showMsg("修改成功")
            // imageAvatarUrl holds the key saved by the upload callback, so the new avatar appears
            // only after the server confirms the update.
            GlideUtils.loadCricle(this, mDataBind.ivHead, imageAvatarUrl)
        })

        mViewModel.communityUpdatedInfo.observe(this, Observer {
            showMsg("修改成功")
        })

        mViewModel.updatedInfo.observe(this, Observer {
            showMsg("修改成功")
        })

        // Both the top-level and the child area results replace the backing list and the adapter
        // contents wholesale.
        mViewModel.areaList.observe(this, Observer { areaList ->
            mAreaList.clear()
            mAreaList = areaList as ArrayList<LJArea>
            mAddressListAdapter.setNewInstance(mAreaList.toMutableList())
            mAddressListAdapter.notifyDataSetChanged()
        })

        mViewModel.areaListData.observe(this, Observer { areaListData ->
            mAreaList.clear()
            mAreaList = areaListData as ArrayList<LJArea>
            mAddressListAdapter.setNewInstance(mAreaList.toMutableList())
            mAddressListAdapter.notifyDataSetChanged()
        })

        // Communities are converted into LJArea objects so that the single list adapter and its
        // click handler also serve the last level.
        mViewModel.communityList.observe(this, Observer { communityInfo ->
            mAreaList.clear()
            for (i in communityInfo.indices) {
                val area = LJArea()
                area.id = communityInfo[i].id
                area.name = communityInfo[i].name
                area.sort = communityInfo[i].sort
                area.createTime = communityInfo[i].createTime
                area.updateTime = communityInfo[i].createTime
                mAreaList.add(area)
            }
            mAddressListAdapter.setNewInstance(mAreaList.toMutableList())
            mAddressListAdapter.notifyDataSetChanged()
        })
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // A failed request only shows its error message; no view state is rolled back, so e.g. a
        // community name or gender label set on tap stays.
        showMsg(loadStatus.errorMessage)
    }

    override fun onLoadRetry() {
    }

    /**
     * Built with the no-arg constructor during activity construction on the main thread, so
     * messages sent from the upload thread are handled on the main looper, where views may change.
     */
    val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when {
                // Hides the loading image and sends the avatar update with the key stored by the
                // upload callback.
                msg.what == UPDATE -> {
                    mDataBind.gifIvLoading.visibility = View.GONE
                    mViewModel.getUserAvatarUpdate(UserAvatar)
                }
            }
            super.handleMessage(msg)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Branches on the result code first. The picker result is handled only under RESULT_OK,
        // while the nickname branch runs when the result code itself is 1118.
        when (resultCode) {
            RESULT_OK -> when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    // Only the first selected file is logged here, and only the first uploaded key
                    // is used below.
                    val list = PictureSelector.obtainMultipleResult(data)
                    mDataBind.gifIvLoading.visibility = View.VISIBLE
                    System.out.println("图片的路径 -- ${File(QiniuFileManager.getFlieAbsPath(list[0]))}")
                    // Uploads the selection with the "avatar_" prefix; the loading image stays
                    // visible until the handler or onFailure hides it.
                    mViewModel.uploadLocalMedias(
                        "avatar_", list,
                        object : OssCallback {
                            override fun onSuccess(keys: List<String>) {
                                // Stores the key in both the request body and imageAvatarUrl
                                // before signalling, so the handler and the later observer both
                                // see it.
                                UserAvatar.avatar = keys[0]
                                imageAvatarUrl = keys[0]
                                println("upload succes")
                                //启动通知上传头像成功
                                Thread {
                                    try {
                                        val message = Message()
                                        message.what = UPDATE
                                        handler.sendMessage(message)
                                    } catch (e: InterruptedException) {
                                        e.printStackTrace()
                                    }
                                }.start()
                            }

                            // On failure the avatar request is never sent, and the old image stays
                            // in place.
                            override fun onFailure() {
                                println("upload onFailure")
                                showMsg("头像上传失败，请重新设置")
                                mDataBind.gifIvLoading.visibility = View.GONE
                            }
                        }
                    )
                }
            }

            1118 -> {
                // Reads the NickName extra; a missing intent or extra passes null, which TextView
                // shows as empty text.
                mDataBind.tvNickName.text = data?.getStringExtra("NickName")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Requests user info on every resume: the first one after creation and each return from
        // the nickname, phone or certification screens.
        mViewModel.getUserInfo_2()
    }
}
