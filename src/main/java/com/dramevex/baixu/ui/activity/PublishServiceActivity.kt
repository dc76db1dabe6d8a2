/*
 * Runs the screen where a user publishes a new skill or edits an existing one, collecting a
 * category, a remark, a money amount, a price unit and up to five photos. The intent extra
 * "status" picks the mode: edit mode pre-fills the fields from extras and asks the view model for
 * the category list so the current category's icon can be shown. Photos go from a bottom popup to
 * PictureSelector, then to onActivityResult, then to the view model upload. On success each upload
 * key is appended to mImageUrlList, and a handler message refreshes the grid. mImageUrlList is
 * shared by the adapter, the delete listener, the upload callback and the submit click.
 * changeButonStyles re-runs after every change so submit stays disabled until all required inputs
 * are present.
 */
package com.dramevex.baixu.ui.activity

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dramevex.baixu.R
import com.dramevex.baixu.databinding.ActivityPublishServiceBinding
import com.dramevex.baixu.global.ImageUtil
import com.dramevex.baixu.global.OssCallback
import com.dramevex.baixu.ui.adapter.PhotoListAdapter
import com.dramevex.baixu.ui.adapter.PriceUnitAdapter
import com.dramevex.baixu.util.AppLog
import com.dramevex.baixu.util.DialogUtils
import com.dramevex.baixu.util.EditTextMonitorUtils
import com.dramevex.baixu.util.GlideCacheEngine
import com.dramevex.baixu.util.GlideEngine
import com.dramevex.baixu.util.GlideUtils
import com.dramevex.baixu.view.FullyGridLayoutManager
import com.dramevex.baixu.viewmodel.ImageUrl
import com.dramevex.baixu.viewmodel.ProductCategory
import com.dramevex.baixu.viewmodel.PublishServiceVM
import com.dramevex.baixu.viewmodel.model.product.LJProductCategory
import com.dramevex.baixu.viewmodel.model.ups.LJUserSkill
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.initBack
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.net.entity.base.LoadStatusEntity
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.broadcast.BroadcastManager
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.CacheResourcesEngine
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.PictureFileUtils
import com.luck.picture.lib.tools.ToastUtils

class PublishServiceActivity : BaseDbActivity<PublishServiceVM,ActivityPublishServiceBinding>() {

    /**
     * Read from the "status" extra in initView, and later decides whether submit calls
     * getAddUserSkill (0) or getUpdateUserSkill (any other value).
     */
    var inputStatus = 0//0:发布; 1修改编辑
    /**
     * The message code the upload callback's thread sends and handleMessage matches before
     * refreshing the photo grid.
     */
    var UPDATE:Int = 0
    private var mPhotoListAdapter: PhotoListAdapter? = null
    /**
     * Caps the photo grid, and also limits the album picker to the free slots, so with 3 photos
     * already listed the picker allows 5 - 3 = 2 more.
     */
    private val maxSelectNum = 5
    private var title:String = ""
    /**
     * Assigned a fresh instance at the start of initView, then replaced by the "userSkill" extra
     * in edit mode; submit writes the form values into it before sending.
     */
    lateinit var mUserSkill : LJUserSkill
    /**
     * Holds the uploaded photo entries; items are removed by adapter position on delete and
     * appended on upload success, and the list's size is one of the conditions that enables
     * submit.
     */
    var mImageUrlList = ArrayList<ImageUrl>()
    /**
     * Filled from the category data observed in onRequestSuccess and searched only to find the
     * icon of the skill's current category.
     */
    private var mProductCategory = ArrayList<LJProductCategory>()
    /**
     * Set from the category picker's result; only its first element supplies the id, name and icon
     * used on this screen.
     */
    var mCategoryItems = ArrayList<ProductCategory>()
    private val mPriceUnitAdapter by lazy {PriceUnitAdapter(arrayListOf())}
    /**
     * Labels shown in the price unit dialog; a clicked position indexes straight back into this
     * array.
     */
    var mPriceUnitList = arrayOf("次", "项", "小时", "公里", "m³")
    private var pop : PopupWindow?=null


    /**
     * In edit mode the casts below require the caller to send both "userSkill" and "resources"
     * extras; without them the casts fail when the screen opens.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mUserSkill = LJUserSkill()
        inputStatus = intent.getIntExtra("status",0)
        if (inputStatus == 1){
           title =  "修改技能"
            mDataBind.btnPublishService.text = "修改"
            mUserSkill = intent.getSerializableExtra("userSkill") as LJUserSkill
            mImageUrlList = intent.getSerializableExtra("resources") as ArrayList<ImageUrl>
            mDataBind.tvChoiceCategory.text = mUserSkill.productCategoryName
            mDataBind.edtSkillRemark.setText(mUserSkill.remark)
            mDataBind.edtSkillMoney.setText(mUserSkill.money.toString())
            // Only edit mode fetches categories, because the icon of an existing category must be
            // looked up by id, while a newly picked category brings its own icon.
            mViewModel.getProductCategoryList()
        }else{
            title =  "发布技能"
            mDataBind.btnPublishService.text = "发布"
        }

        mToolbar.initBack(title) {
            finish()
        }
        var manager: FullyGridLayoutManager? = null
             // Four photo cells per row, laid out vertically.
             manager = FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        mDataBind.recycler?.let {  it.layoutManager = manager }
        mPhotoListAdapter = PhotoListAdapter(this, object : PhotoListAdapter.onAddPicClickListener {
            override fun onAddPicClick() {
                showPop()
            }
        })
        mPhotoListAdapter?.setList(mImageUrlList)
        // If a restored bundle carries a "selectorList" entry, it replaces the list the adapter
        // was just given.
        savedInstanceState?.let {
            if (it.getParcelableArrayList<LocalMedia>("selectorList") != null) {
                mPhotoListAdapter?.setList(it.getParcelableArrayList<ImageUrl>("selectorList"))
            }
        }
        mPhotoListAdapter?.setSelectMax(maxSelectNum)
        mDataBind.recycler?.let {  it.adapter = mPhotoListAdapter  }
        // Deleting removes the entry from mImageUrlList at the adapter position, so the adapter's
        // rows must stay in the same order as that list.
        mPhotoListAdapter?.setOnDeleteItemClickListener(object : PhotoListAdapter.OnDeleteItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                mImageUrlList.removeAt(position)
                //通知adapter更新数据
                mPhotoListAdapter?.notifyDataSetChanged()
                changeButonStyles()
            }
        })
        EditTextMonitorUtils.Write(mDataBind.edtSkillRemark,mDataBind.tvInputLengthShow)
        EditTextMonitorUtils.InputMoney(mDataBind.edtSkillMoney)
        // Each edit to the remark re-evaluates whether submit can be enabled.
        mDataBind.edtSkillRemark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
              changeButonStyles()
            }
        })

        // Same re-check for the money field.
        mDataBind.edtSkillMoney.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                changeButonStyles()
            }
        })


        // Evaluated once at start-up so that edit mode, whose fields are already filled, can begin
        // with submit enabled.
        changeButonStyles()

    }

    override fun onBindViewClick() {
        mDataBind.apply {
            setOnclickNoRepeat(llChoiceCategory, tvPriceUnit,btnPublishService){
                when (it.id) {
                    //跳转发布服务分类页面
                    R.id.llChoiceCategory -> {
                        // The chosen category comes back in onActivityResult, which handles it by
                        // result code 1001, not by this request code.
                        val intent = Intent(this@PublishServiceActivity, TaskCategoryActivity::class.java);
                        intent.putExtra("name", "这是一个数据");
                         startActivityForResult(intent,1001)
                    }
                    //选择价格单位
                    R.id.tvPriceUnit ->{
                        // The dialog is built first because the lines after it read its views from
                        // DialogUtils.Dialogview and close it through DialogUtils.mDialog.
                        DialogUtils.MWDialogStytle(mContext,R.layout.dialog_price_unit)
                        val rlClosedPriceUnit = DialogUtils.Dialogview.findViewById<RelativeLayout>(R.id.rlClosedPriceUnit)
                        val rlvPriceUnit = DialogUtils.Dialogview.findViewById<RecyclerView>(R.id.rlvPriceUnit)
                        rlClosedPriceUnit.setOnClickListener {
                            DialogUtils.mDialog.dismiss()
                        }
                        rlvPriceUnit.layoutManager = LinearLayoutManager(mContext)
                        rlvPriceUnit.setHasFixedSize(true)
                        rlvPriceUnit.adapter = mPriceUnitAdapter
                        // The adapter gets a fresh mutable copy of the labels each time the dialog
                        // opens.
                        mPriceUnitAdapter.setNewInstance(mPriceUnitList.toMutableList())
                        mPriceUnitAdapter.notifyDataSetChanged()
                        mPriceUnitAdapter.setOnItemClickListener(object : OnItemClickListener {
                            override fun onItemClick(adapter: BaseQuickAdapter<*, *>,
                                                     view: View, position: Int) {
                                // The row position maps directly to the label array, so position 2
                                // sets the text to "小时".
                                mDataBind.tvPriceUnit.text = mPriceUnitList[position]
                                DialogUtils.mDialog.dismiss()
                            }
                        })
                    }
                    R.id.btnPublishService ->{
                        // The money text is parsed as a double; submit is only enabled when this
                        // field is non-empty.
                        mUserSkill.money = mDataBind.edtSkillMoney.text.toString().toDouble()
                        mUserSkill.remark = mDataBind.edtSkillRemark.text.toString()
                        mUserSkill.resources = mImageUrlList
                        // Category fields are overwritten only when a category was picked on this
                        // screen; in edit mode with no new pick, the values from the incoming
                        // skill are kept.
                        if (mCategoryItems.isNotEmpty()){
                            mUserSkill.productCategoryId = mCategoryItems[0].id
                            mUserSkill.productCategoryName = mCategoryItems[0].name
                        }
                        if (inputStatus == 0){
                            mViewModel.getAddUserSkill(mUserSkill)
                        }else{
                            mViewModel.getUpdateUserSkill(mUserSkill)
                        }
                    }
                }

            }

        }



    }

    /**
     * 添加图片弹框
     */
    private fun showPop() {
        // Builds a bottom sheet with album, camera and cancel entries; -1 and -2 are the
        // MATCH_PARENT width and WRAP_CONTENT height.
        val bottomView: View = View.inflate(this, R.layout.layout_bottom_dialog, null)
        val mAlbum = bottomView.findViewById<TextView>(R.id.tvAlbum)
        val mCamera = bottomView.findViewById<TextView>(R.id.tvCamera)
        val mCancel = bottomView.findViewById<TextView>(R.id.tvCancel)

        pop = PopupWindow(bottomView, -1, -2)
        if (pop != null) {
            pop!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
            pop!!.setOutsideTouchable(true);
            pop!!.setFocusable(true);
            // Dims the activity window to half opacity while the popup shows; the dismiss listener
            // below sets it back to full opacity.
            val lp: WindowManager.LayoutParams? = window?.attributes
            if (lp != null) {
                lp.alpha = 0.5f
            }
            window?.attributes = lp;
            pop!!.setOnDismissListener(object : PopupWindow.OnDismissListener {
                override fun onDismiss() {
                    val lp: WindowManager.LayoutParams? = window?.attributes
                    if (lp != null) {
                        lp.alpha = 1.0f
                    }
                    window?.attributes = lp
                }
            })
            pop!!.setAnimationStyle(R.style.main_menu_photo_anim)
            pop!!.showAtLocation(window?.decorView, Gravity.BOTTOM, 0, 0)
        }
        // One listener serves all three entries; cancel matches no branch and only reaches the
        // close call.
        val listener = View.OnClickListener { v ->
            when (v.id) {
                R.id.tvAlbum -> {
                    PictureSelector.create(this@PublishServiceActivity)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine() as ImageEngine)
                        .maxSelectNum(maxSelectNum - mImageUrlList.size)
                        .minSelectNum(1)
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .forResult(PictureConfig.CHOOSE_REQUEST)
                }
                // The camera uses the same request code as the album, so both results take the
                // same upload path in onActivityResult.
                R.id.tvCamera ->
                    PictureSelector.create(this@PublishServiceActivity)
                .openCamera(PictureMimeType.ofImage())
                .forResult(PictureConfig.CHOOSE_REQUEST);
            }
            // Closing the popup after any choice fires the dismiss listener, which restores the
            // window's opacity.
            closePopupWindow()
        }
        mAlbum.setOnClickListener(listener)
        mCamera.setOnClickListener(listener)
        mCancel.setOnClickListener(listener)
    }
    /**
     * The reference is cleared only when the popup was showing; showPop creates a new PopupWindow
     * each time anyway.
     */
    fun closePopupWindow() {
        if (pop != null) {
            if (pop!!.isShowing()) {
                pop!!.dismiss()
                pop = null
            }
        }
    }
    /**
     * Submit is enabled with the blue style only when the category text, remark and money are
     * non-empty and at least one photo exists; any missing input gives the grey, disabled style,
     * so filled text with zero photos still stays grey.
     */
    fun changeButonStyles(){
        if (mDataBind.tvChoiceCategory.text.toString().length>0){
            if (mDataBind.edtSkillRemark.text.toString().length>0){
                if (mDataBind.edtSkillMoney.text.toString().length>0){
                    if (mImageUrlList.size>0){
                        mDataBind.btnPublishService.setBackgroundResource(R.drawable.change_btnstyles_blue)
                        mDataBind.btnPublishService.setTextColor(resources.getColor(R.color.white))
                        mDataBind.btnPublishService.isEnabled = true
                    }else{
                        mDataBind.btnPublishService.setBackgroundResource(R.drawable.change_btnstyles_grey)
                        mDataBind.btnPublishService.setTextColor(resources.getColor(R.color.gray_999))
                        mDataBind.btnPublishService.isEnabled = false
                    }
                }else{
                    mDataBind.btnPublishService.setBackgroundResource(R.drawable.change_btnstyles_grey)
                    mDataBind.btnPublishService.setTextColor(resources.getColor(R.color.gray_999))
                    mDataBind.btnPublishService.isEnabled = false
                }
            }else{
                mDataBind.btnPublishService.setBackgroundResource(R.drawable.change_btnstyles_grey)
                mDataBind.btnPublishService.setTextColor(resources.getColor(R.color.gray_999))
                mDataBind.btnPublishService.isEnabled = false
            }
        }else{
            mDataBind.btnPublishService.setBackgroundResource(R.drawable.change_btnstyles_grey)
            mDataBind.btnPublishService.setTextColor(resources.getColor(R.color.gray_999))
            mDataBind.btnPublishService.isEnabled = false
        }
    }
    /**
     * For the picture library's storage permission request, each granted entry clears its image
     * cache directory, and each denied entry shows a toast.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PictureConfig.APPLY_STORAGE_PERMISSIONS_CODE) {
            // 存储权限
            for (i in grantResults.indices) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    PictureFileUtils.deleteCacheDirFile(this, PictureMimeType.ofImage())
                } else {
                    Toast.makeText(this,
                        getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }
    }

    /**
     * Created with the no-argument Handler constructor, so it is bound to the thread that builds
     * the activity, and the refresh in handleMessage runs there rather than on the thread that
     * sends the message.
     */
    @SuppressLint("HandlerLeak")
    val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == UPDATE) { //更新界面
                mPhotoListAdapter?.setList(mImageUrlList)
                mPhotoListAdapter?.notifyDataSetChanged()
                changeButonStyles()
            }
            super.handleMessage(msg)
        }
    }
    /**
     * Registers observers on the view model's category, add and update results; the screen reacts
     * to them from here on.
     */
    override fun onRequestSuccess() {
        mViewModel.productCategoryData.observe(this, {
            // The data is turned back into a string and parsed as JSON into a list of
            // LJProductCategory; Gson builds an ArrayList for a List type, which the cast below
            // relies on.
            val mProductInfoList = Gson().fromJson<Any>(
                it.toString(),
                object : TypeToken<List<LJProductCategory?>?>() {}.type
            )
            val list = mProductInfoList as ArrayList<LJProductCategory>
            for (i in list.indices){
                mProductCategory.add(list[i])
            }
            // Searches every child item of every category for the skill's category id and shows
            // that item's icon; if several items match, the last one loaded is what remains.
            for (i in mProductCategory.indices){
                for (j in mProductCategory[i].items.indices){
                    if (mProductCategory[i].items[j].id == mUserSkill.productCategoryId){
                        mDataBind.ivCategoryIcon.visibility = View.VISIBLE
                        GlideUtils.load(mContext,mDataBind.ivCategoryIcon, ImageUtil.getImageUrl(mProductCategory[i].items[j].icon))
                    }
                }
            }

        })
        mViewModel.addUserSkill.observe(this, {
            showMsg("技能发布成功")
            finish()
        })

        mViewModel.updateUserSkill.observe(this, {
            showMsg("技能修改成功")
            // Returns result code 1060 so the calling screen can tell that an edit went through.
            setResult(1060)
            finish()
        })


    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        showMsg(loadStatus.errorMessage)
    }

    /**
     * Two paths are chosen by result code: RESULT_OK carries picked media for upload, and 1001
     * carries the category picker's choice.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK){
            when (requestCode) {
                // 图片选择结果回调
                PictureConfig.CHOOSE_REQUEST -> {
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    // Shows a loading dialog before the upload starts; both callbacks dismiss it.
                    DialogUtils.MMDialogStytle(mContext,R.layout.dialog_voice_upload_load)
                    selectList?.let {
                        mViewModel.uploadLocalMedias(
                            "product_", it,
                            object : OssCallback {
                                override fun onSuccess(ossKeyList: List<String>) {
                                    for (str in ossKeyList){
                                      AppLog.LogD("upload file-->$str")
                                     }
                                    println("upload succes")
                                    // Each uploaded key becomes an ImageUrl of type 1, appended
                                    // after the photos already in the list.
                                    for (i in ossKeyList.indices){
                                        mImageUrlList.add(ImageUrl(type = 1, resourceUrl = ossKeyList[i]))
                                    }
                                    DialogUtils.mDialog.dismiss()
                                    // The new thread only sends UPDATE to the handler, so the grid
                                    // refresh and button check run on the handler's thread rather
                                    // than in this callback.
                                    object : Thread() {
                                        override fun run() {
                                            try {
                                                val message = Message()
                                                message.what = UPDATE
                                                handler.sendMessage(message)
                                            } catch (e1: InterruptedException) {
                                                e1.printStackTrace()
                                            }
                                        }
                                    }.start()

                                }

                                // A failed upload only closes the dialog; mImageUrlList and the
                                // grid stay unchanged.
                                override fun onFailure() {
                                    println("upload onFailure")
                                    DialogUtils.mDialog.dismiss()
                                }
                            })
                    }



                }
            }

        }else if (resultCode == 1001){
            // The picker returns a list under "mCategoryItems"; its first element supplies the
            // icon and name shown, and the same element is what submit later reads.
            mCategoryItems = data?.getSerializableExtra("mCategoryItems") as ArrayList<ProductCategory>
                mDataBind.ivCategoryIcon.visibility = View.VISIBLE
                GlideUtils.load(mContext,mDataBind.ivCategoryIcon, ImageUtil.getImageUrl(mCategoryItems[0].icon))
                mDataBind.tvChoiceCategory.text = mCategoryItems[0].name
                changeButonStyles()
        }
    }
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    /**
     * On the picture library's delete-preview action it only shows a toast with the deleted index;
     * mImageUrlList is not changed.
     */
    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (TextUtils.isEmpty(action)) {
                return
            }
            if ("com.luck.picture.lib.action.delete_preview_position" == action) {
                // 预览图片删除事件回调
                val extras = intent.extras
                if (extras != null) {
                    ToastUtils.s(context, "delete image index:" + extras.getInt("position"))
                }
            }
        }
    }
    /**
     * Unregisters the receiver from the picture library's BroadcastManager for the same
     * delete-preview action it listens to.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (broadcastReceiver != null) {
            BroadcastManager.getInstance(this).unregisterReceiver(
                broadcastReceiver,
                "com.luck.picture.lib.action.delete_preview_position"
            )
        }
    }


    override fun onLoadRetry() {

    }


}
