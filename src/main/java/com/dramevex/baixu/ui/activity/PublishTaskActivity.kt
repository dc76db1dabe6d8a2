/*
 * Gathers the fields of a task and publishes it through PublishTaskVM. The fields are title,
 * category, remarks, up to five photos, one voice note, certificate types, service address, start
 * and end time, price and a phone-hiding flag. initView seeds this state from the Intent extras
 * and splits the incoming resources into photos and voice by type. It then wires adapters and
 * listeners and requests the address and certificate-type lists, whose results arrive through the
 * observers set in onRequestSuccess. Category, address and certificate screens answer through
 * onActivityResult, and certificate picks also arrive through the NoticeObserver update callback.
 * Photo and voice uploads go through uploadLocalMedias and report back to the handler. Every
 * change re-runs changeButonStyles, which enables publishing only when all required fields are
 * filled.
 */
package com.dramevex.baixu.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.dramevex.baixu.R
import com.dramevex.baixu.databinding.ActivityPublishTaskBinding
import com.dramevex.baixu.global.ImageUtil.getImageUrl
import com.dramevex.baixu.global.OssCallback
import com.dramevex.baixu.global.RvListener
import com.dramevex.baixu.ui.adapter.CertificationsAdapter
import com.dramevex.baixu.ui.adapter.ChoiceCalendarAdapter
import com.dramevex.baixu.ui.adapter.ChoiceTimeSlotAdapter
import com.dramevex.baixu.ui.adapter.PhotoListAdapter
import com.dramevex.baixu.util.AndroidUtil.dateToStamp
import com.dramevex.baixu.util.AndroidUtil.dateToStamps
import com.dramevex.baixu.util.AndroidUtil.getCustonFormatTime
import com.dramevex.baixu.util.AndroidUtil.getDayOfWeekByTime
import com.dramevex.baixu.util.DialogUtils
import com.dramevex.baixu.util.EditTextMonitorUtils
import com.dramevex.baixu.util.GlideCacheEngine
import com.dramevex.baixu.util.GlideEngine
import com.dramevex.baixu.util.TimeDateUtils.getAllTime
import com.dramevex.baixu.util.TimeDateUtils.getTime
import com.dramevex.baixu.util.TimeDateUtils.getTomoDay
import com.dramevex.baixu.util.TimeDateUtils.getTomoMonth
import com.dramevex.baixu.util.TimeDateUtils.getTomoYear
import com.dramevex.baixu.util.TimeDateUtils.timeCompare
import com.dramevex.baixu.view.FullyGridLayoutManager
import com.dramevex.baixu.viewmodel.CalendarBean
import com.dramevex.baixu.viewmodel.CertificateTypeItem
import com.dramevex.baixu.viewmodel.DaysTime
import com.dramevex.baixu.viewmodel.GlobalData
import com.dramevex.baixu.viewmodel.ImageUrl
import com.dramevex.baixu.viewmodel.ProductCategory
import com.dramevex.baixu.viewmodel.PublishTaskVM
import com.dramevex.baixu.viewmodel.model.base.LJAddress
import com.dramevex.baixu.viewmodel.model.base.LJCertificateType
import com.dramevex.baixu.viewmodel.model.product.LJProduct
import com.dramevex.baixu.viewmodel.model.ups.LJUserCertificate
import com.dramevex.baixu.wxapi.NoticeObserver
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.divider
import com.dramevex.library.common.ext.grid
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.net.entity.base.LoadStatusEntity
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.tools.PictureFileUtils
import com.yanzhenjie.permission.AndPermission

import java.io.File
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import jiguang.chat.utils.photovideo.takevideo.camera.MediaPlayerManager
import jiguang.chat.view.CustomSpeakButton

//发布任务
class PublishTaskActivity : BaseDbActivity<PublishTaskVM, ActivityPublishTaskBinding>(), NoticeObserver.Observer, CustomSpeakButton.onListener {
    /**
     * Message code for a finished photo upload; handleMessage treats every other code, UPVOICE
     * included, as a finished voice upload.
     */
    var UPDATE = 0//刷新图片列表的消息标识
    private lateinit var mAddress: LJAddress
    private lateinit var mProduct: LJProduct
    private lateinit var productCategory: ProductCategory
    private var mScreenWidth:Int = 0
    private var mScreenHeight:Int = 0
    /**
     * Flag that is 0 or 1 and means a voice note exists. changeButonStyles accepts it in place of
     * remarks text; it is set to 1 when voices arrive in the extras or after UPVOICE, and reset to
     * 0 when the voice is deleted.
     */
    private var mVoiceUrlSize:Int = 0
    /**
     * Width unit for the voice bubble, one unit per ten-second band of recording; set in initView
     * to screen width / 18.
     */
    private var mAverageWidth:Int = 0
    /**
     * Index 0 supplies productCategoryId on publish. It is seeded with the incoming category, so
     * it is never empty, and it is replaced by the category screen's result.
     */
    private var mCategoryItems: ArrayList<ProductCategory> = arrayListOf()
    lateinit var pvCustomTime: TimePickerView
    private val ONE_DAY_MS = 24 * 60 * 60 * 1000L//一天的毫秒数
    /**
     * Both hold the string returned by dateToStamp for the chosen slot. endTime is cleared every
     * time the start-time dialog opens.
     */
    private var endTime = ""
    private var beginTime = ""
    /**
     * 2 when the product arrived with certificate types and 1 otherwise; passed to
     * AddCertificateActivity.
     */
    private var status = 0//证书的选择标识
    private lateinit var mCertificationsAdapter: CertificationsAdapter
    private var dataCertificate: ArrayList<LJCertificateType> = arrayListOf()
    /**
     * Selected certificate items shown as chips and sent as certificateTypes. The same list is
     * handed to CertificationsAdapter, so each change is followed by notifyDataSetChanged.
     */
    private var mTypeItemsList: ArrayList<CertificateTypeItem> = arrayListOf()
    /**
     * Full certificate type list received in update(1003); the chip remove handler uses it to
     * unmark removed items.
     */
    private var mCertificateType: ArrayList<LJCertificateType> = arrayListOf()
    /**
     * Stays 0 until the certificate screen returns, then becomes 2; passed back to that screen on
     * the next open.
     */
    private var mCertificationCode = 0
    private val maxSelectNum = 5// 图片最大选择数量
    /**
     * true means the number is hidden (switch shown off); copied into refusePhone on publish.
     */
    private var mPhoneState = false// 手机号码保护标示
    private lateinit var animationDrawable: AnimationDrawable
    private lateinit var playerManager: MediaPlayerManager
    /**
     * Recomputed before each gallery open as the number of photo slots still free.
     */
    private var mSelectQuantity = maxSelectNum//选择照片数
    /**
     * Resources whose type is not 1. playRecord only plays entries of type 2.
     */
    internal var mVoiceUrl: ArrayList<ImageUrl> = arrayListOf()//语音数据
    /**
     * Resources of type 1 (photos). Uploads append here and delete-clicks remove from here by
     * position.
     */
    internal var mImageUrl = ArrayList<ImageUrl>()
    private lateinit var mPhotoListAdapter: PhotoListAdapter
    private var mUserCertificateList: ArrayList<LJUserCertificate> = arrayListOf()//获取的证书列表
    /**
     * 0 until a category result arrives, then 1; forwarded to TaskCategoryActivity.
     */
    private var statusMark = 0//选择完分类后的标志位
    val UPVOICE = 1//语音上传完成的消息标识

    private lateinit var mChoiceCalendarAdapter: ChoiceCalendarAdapter
    /**
     * Rebuilt from mTimeSlotList each time the dialog opens or a day is tapped; each entry's
     * clickStatus says whether that slot may be chosen.
     */
    private var mDaysTimeList = ArrayList<DaysTime>()
    private var pop: PopupWindow? = null
    /**
     * Holds the incoming resources at start, then is reused on publish as the merged list of
     * photos followed by voices.
     */
    private var mImageVoiceUrl = ArrayList<ImageUrl>()
    private lateinit var manager: FlexboxLayoutManager

    /**
     * 25 half-hour slots from 08:00 to 20:00, shown in the dialog as a five-column grid.
     */
    private var mTimeSlotList = arrayOf("08:00", "08:30", "09:00", "09:30", "10:00", "10:30", "11:00", "11:30", "12:00",
            "12:30", "13:00", "13:30", "14:00", "14:30", "15:00", "15:30", "16:00", "16:30",
            "17:00", "17:30", "18:00", "18:30", "19:00", "19:30", "20:00")//30分钟时间数据段
    private var stateCode = 0//状态标志来源
    /**
     * One adapter instance is shared by every opening of the time dialog, so showTimePop resets
     * its data and checked position each time.
     */
    private val mChoiceTimeSlotAdapter by lazy { ChoiceTimeSlotAdapter() }
    override fun initView(savedInstanceState: Bundle?) {
        // Registers for update() callbacks carrying certificate choices; onDestroy removes the
        // registration.
        NoticeObserver.getInstance().addObserver(this)


        mToolbar.hideTitleBar()
        mToolbar.hideToolBar()
        mToolbar.hideBottomLine()
        mAddress = LJAddress()
        mProduct = LJProduct()
        productCategory = ProductCategory()
        mDataBind.btnVoice.setListener(this)

        // When the manager reports the player to this listener, playback stops, the play animation
        // stops and the static icon returns.
        playerManager = MediaPlayerManager.getInstance(application)
        playerManager.setPlayerListener(object : MediaPlayerManager.onPlayerListener {
            override fun OnPlayerListener(player: MediaPlayer?) {
                player!!.stop()
                animationDrawable?.stop()
                mDataBind.ivVoicePlayerIcon.setImageResource(R.mipmap.ic_voice_icon_4)
            }
        })
        // Precondition: the starting Intent must carry mProduct, productCategory, resources and
        // certificateTypes. These casts throw if any of those extras is missing.
        stateCode = intent.getIntExtra("status", 0)
        mProduct = intent.getSerializableExtra("mProduct") as LJProduct
        productCategory = intent.getSerializableExtra("productCategory") as ProductCategory
        mImageVoiceUrl = intent.getSerializableExtra("resources") as ArrayList<ImageUrl>
        mTypeItemsList = intent.getSerializableExtra("certificateTypes") as ArrayList<CertificateTypeItem>
        // With preselected certificates, the full type list is fetched so onRequestSuccess can
        // mark those items as chosen.
        if (mTypeItemsList.size > 0) {
            status = 2
            mViewModel.getCertificateTypeList()
        } else {
            status = 1
        }
        mCategoryItems.add(productCategory)
        mDataBind.edtTaskTitle.setText(mProduct.name)
        mDataBind.tvTaskCategory.setText(productCategory.name)
        mDataBind.edtTaskRemarks.setText(mProduct.remark)
        mDataBind.tvInputLengthShow.setText("${mProduct.remark.length}/160")
        EditTextMonitorUtils.Write(mDataBind.edtTaskRemarks, mDataBind.tvInputLengthShow)
        // Splits the incoming resources into copies with createTime and updateTime cleared. Type 1
        // goes to mImageUrl and every other type goes to mVoiceUrl.
        if (mImageVoiceUrl.size > 0) {

            for (i in 0 until mImageVoiceUrl.size) {


                if (mImageVoiceUrl[i].type == 1) {
                    val imageUrl = ImageUrl()
                    imageUrl.id = mImageVoiceUrl[i].id
                    imageUrl.type = mImageVoiceUrl[i].type
                    imageUrl.length = mImageVoiceUrl[i].length
                    imageUrl.resourceUrl = mImageVoiceUrl[i].resourceUrl
                    imageUrl.objectKey = mImageVoiceUrl[i].objectKey
                    imageUrl.createTime = null
                    imageUrl.updateTime = null
                    mImageUrl.add(imageUrl)
                }else{
                    val imageUrl = ImageUrl()
                    imageUrl.id = mImageVoiceUrl[i].id
                    imageUrl.type = mImageVoiceUrl[i].type
                    imageUrl.length = mImageVoiceUrl[i].length
                    imageUrl.resourceUrl = mImageVoiceUrl[i].resourceUrl
                    imageUrl.objectKey = mImageVoiceUrl[i].objectKey
                    imageUrl.createTime = null
                    imageUrl.updateTime = null
                    mVoiceUrl.add(imageUrl)
                }
            }
        }
        // Shows the record button when there is no voice, otherwise the playback bubble.
        if (mVoiceUrl.size == 0) {

            mDataBind.llRecordVoice.visibility = View.VISIBLE
            mDataBind.llPlaySoundRecording.visibility = View.GONE

        } else {

            mDataBind.llRecordVoice.visibility = View.GONE
            mDataBind.llPlaySoundRecording.visibility = View.VISIBLE
            mVoiceUrlSize = 1

            // Each pass overwrites the label, so the last voice entry's length is shown. For
            // example, lengths 5 and 8 display 8''.
            for (i in 0 until mVoiceUrl.size) {
                mDataBind.tvVoiceDuration.text = "${mVoiceUrl[i].length}''"

            }
        }

        //显示所有图片
        val manager = FullyGridLayoutManager(this,4,GridLayoutManager.VERTICAL, false)
        // Four-column grid for the photo thumbnails.
        mDataBind.rlvPublishTaskImage.layoutManager = manager

        mPhotoListAdapter = PhotoListAdapter(this, object : PhotoListAdapter.onAddPicClickListener {
            override fun onAddPicClick() {
                showPop()
            }

        })
        mPhotoListAdapter.setList(mImageUrl)
        // A saved selectorList, when present, replaces the list just given to the adapter.
        savedInstanceState?.getParcelableArrayList<ImageUrl>("selectorList")?.let {
            mPhotoListAdapter.setList(it)
        }
        mPhotoListAdapter.setSelectMax(maxSelectNum)
        mDataBind.rlvPublishTaskImage.adapter = mPhotoListAdapter
        // Delete-clicks remove the photo at the clicked position from mImageUrl, then redraw.
        mPhotoListAdapter.setOnDeleteItemClickListener(object : PhotoListAdapter.OnDeleteItemClickListener {
            override fun onItemClick(view: View, position: Int) {

                mImageUrl.removeAt(position)
                mPhotoListAdapter.notifyDataSetChanged()
            }

        })
        // Title, remarks and price edits each re-evaluate the publish button.
        edtChangedListener(mDataBind.edtTaskTitle)
        edtChangedListener(mDataBind.edtTaskRemarks)
        edtChangedListener(mDataBind.edtTaskUnitPrice)
        EditTextMonitorUtils.InputMoney(mDataBind.edtTaskUnitPrice)
        // First evaluation of the button, made after the fields have been filled from the extras.
        changeButonStyles()
        certificateList()
        requestPermission()
        mScreenWidth = applicationContext.resources.displayMetrics.widthPixels
        mScreenHeight = applicationContext.resources.displayMetrics.heightPixels
        // For example, a screen 1080 px wide gives a unit of 60 px.
        mAverageWidth = mScreenWidth/18
        // The default address, if any, is filled in by the listUserAddress observer.
        mViewModel.getAddressList()
    }

    /**
     * Adds a TextWatcher whose afterTextChanged re-runs changeButonStyles; the other two callbacks
     * are empty.
     */
    private fun edtChangedListener(mEDT:EditText){
        mEDT.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable) {
                changeButonStyles()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

        })
    }

    /**
     * Registers one click handler for all listed views and dispatches on view id.
     */
    override fun onBindViewClick() {

        setOnclickNoRepeat(
                mDataBind.rlFinishActivity,//关闭当前页面
                mDataBind.rllPlayVoice,//播放录音
                mDataBind.tvDeleteVoice,//删除语音
                mDataBind.llTaskCategory,//添加任务分类
                mDataBind.llAddCertificate,//添加任务证书
                mDataBind.llServiceAddress,//添加任务地址
                mDataBind.llStartTime,//选择服务开始时间
                mDataBind.llEndTime,//服务结束时间
                mDataBind.ivPhoneSwitch,//电话号码隐藏
                mDataBind.btnPublishTask//发布任务
        ) {
            when (it.id) {
                R.id.rlFinishActivity -> finish()

                R.id.rllPlayVoice -> {//播放录音
                    // Tapping the bubble toggles playback: it stops if playing, otherwise
                    // playRecord starts it.
                    if (playerManager.isPlaying) {
                        playerManager.stopMedia()
                    } else {
                        playRecord()
                    }
                }
                // Dropping the voice resets mVoiceUrlSize, so the button stays enabled only if
                // remarks text exists.
                R.id.tvDeleteVoice -> {
                    //删除录音
                    mDataBind.llRecordVoice.visibility = View.VISIBLE
                    mDataBind.llPlaySoundRecording.visibility = View.GONE
                    mVoiceUrl.clear()
                    mVoiceUrlSize = 0
                    changeButonStyles()
                }
                // onActivityResult matches the child screens' replies by result code (1001, 1002,
                // 1003), not by these request codes.
                R.id.llTaskCategory -> {
                    val intent = Intent(this@PublishTaskActivity, TaskCategoryActivity::class.java)
                    intent.putExtra("statusMark", statusMark)
                    startActivityForResult(intent, 1001)
                }
                R.id.llAddCertificate -> {
                    val intent = Intent(this@PublishTaskActivity, AddCertificateActivity::class.java)
                    intent.putExtra("status", status)
                    intent.putExtra("Certification", mCertificationCode)
                    intent.putExtra("mUserCertificateList", mUserCertificateList as Serializable)
                    startActivityForResult(intent, 1003)
                }
                R.id.llServiceAddress -> {
                    val intent = Intent(this@PublishTaskActivity, AddressChoiceActivity::class.java)
                    intent.putExtra("status", 1)
                    startActivityForResult(intent, 1002)
                }
                R.id.llStartTime -> {
                    showTimePop(0)
                }
                R.id.llEndTime -> {
                    // The end dialog compares slots against the start time, so it opens only after
                    // a start time is set.
                    when {
                        mDataBind.tvStartTime.text.toString().isEmpty() -> {
                            showMsg("请先选择期望开始时间")
                        }
                        else -> {
                            showTimePop(1)
                        }
                    }
                }
                R.id.ivPhoneSwitch -> {
                    when {
                        !mPhoneState -> {
                            mPhoneState = true
                            mDataBind.tvNumberStatus.visibility = View.GONE
                            mDataBind.ivPhoneSwitch.setImageResource(R.mipmap.ic_btn_switch_off)
                        }
                        else -> {
                            mPhoneState = false
                            mDataBind.tvNumberStatus.visibility = View.VISIBLE
                            mDataBind.ivPhoneSwitch.setImageResource(R.mipmap.ic_btn_switch_on)

                        }
                    }
                }
                // Reaching here requires the button to be enabled. changeButonStyles therefore
                // guarantees non-empty price, times and address text, and mAddress is only set
                // together with that text.
                R.id.btnPublishTask -> {

                    // Merged order is all photos first, then voices.
                    mImageVoiceUrl.clear()
                    for (i in 0 until mImageUrl.size) {
                        mImageVoiceUrl.add(mImageUrl[i])
                    }
                    for (i in 0 until mVoiceUrl.size) {
                        mImageVoiceUrl.add(mVoiceUrl[i])
                    }
                    mProduct.name = mDataBind.edtTaskTitle.text.toString().trim()
                    mProduct.remark = mDataBind.edtTaskRemarks.text.toString().trim()
                    mProduct.userName = mAddress.name
                    mProduct.phone = mAddress.phone
                    mProduct.provinceId = mAddress.provinceId
                    mProduct.provinceName = mAddress.provinceName
                    mProduct.cityId = mAddress.cityId
                    mProduct.cityName = mAddress.cityName
                    mProduct.districtId = mAddress.districtId
                    mProduct.districtName = mAddress.districtName
                    mProduct.latitude = mAddress.latitude
                    mProduct.longitude = mAddress.longitude
                    mProduct.street = mAddress.street
                    mProduct.other = mAddress.other
                    mProduct.resources = mImageVoiceUrl
                    // mCategoryItems always has an entry, seeded in initView or replaced from the
                    // category screen.
                    mProduct.productCategoryId = mCategoryItems[0].id
                    mProduct.certificateTypes = mTypeItemsList
                    mProduct.refusePhone = mPhoneState//非空值
                    mProduct.beginTime = beginTime
                    mProduct.endTime = endTime
                    // The price text is non-empty here because the button is only enabled with a
                    // price.
                    mProduct.money = mDataBind.edtTaskUnitPrice.text.toString().toDouble()
                    mProduct.createTime = null
                    mProduct.updateTime = null

                    // The outcome arrives through the addProduct observer or through
                    // onRequestError.
                    mViewModel.getAddProduct(mProduct)//任务数据请求

                }
            }
        }
    }

    /**
     * Opens the day/slot dialog; type 0 sets the start time and any other value sets the end time.
     * Days run from today to 60 days ahead. A slot is enabled only if it is not earlier than the
     * reference time, which is now for start and the start time plus 30 seconds for end. For
     * example, a start at 09:00 gives a reference of 09:00:30, so on that day the 09:00 slot is
     * disabled and 09:30 is the first enabled slot.
     */
    private fun showTimePop(type:Int) {
        /**
         * 修改开始时间，包括结束时间
         * */
        val currentTime = System.currentTimeMillis()
        // 60 days ahead of now, used as the last day in the strip.
        val AddTime = currentTime + 60 * 24 * 60 * 60 * 1000L
        val currentdate = Date(currentTime)
        val addtimedate = Date(AddTime)
        //当前时间
        val dfs = SimpleDateFormat("yyyy-MM-dd")
        val calendars = Calendar.getInstance()
        // Both calendars are truncated to midnight so that their difference divides into whole
        // days.
        calendars.time = Date(dateToStamps(dfs.format(currentdate)))
        calendars.set(Calendar.HOUR_OF_DAY, 0)
        calendars.set(Calendar.MINUTE, 0)
        calendars.set(Calendar.SECOND, 0)
        calendars.set(Calendar.MILLISECOND, 0)
        //加上60天的时间戳
        val calendaes = Calendar.getInstance()
        calendaes.time = Date(dateToStamps(dfs.format(addtimedate)))
        calendaes.set(Calendar.HOUR_OF_DAY, 0)
        calendaes.set(Calendar.MINUTE, 0)
        calendaes.set(Calendar.SECOND, 0)
        calendaes.set(Calendar.MILLISECOND, 0)

        //两个时间差一共多少天
        var selectTimeData = "" //手机所选择的服务日期
        var selectHtimeData = "" //手机所选择的服务时间
        // Normally 60, so the loop 0..60 builds 61 day entries, today included.
        val timeNumber: Int = ((calendaes.timeInMillis - calendars.timeInMillis) / ONE_DAY_MS).toInt()

        DialogUtils.MWDialogStytle(mContext, R.layout.dialog_calendar_time_slot)
        val rlClosedPriceUnit = DialogUtils.Dialogview.findViewById<RelativeLayout>(R.id.rlClosedPriceUnit)//关闭弹出窗
        val rlvCalendar = DialogUtils.Dialogview.findViewById<RecyclerView>(R.id.rlvCalendar)//日期
        val ChoiceTimeSlot = DialogUtils.Dialogview.findViewById<RecyclerView>(R.id.ChoiceTimeSlot)//服务时间段
        val tvTimeSlotDetermine = DialogUtils.Dialogview.findViewById<Button>(R.id.tvTimeSlotDetermine)//确定选择时间段
        val mCalendarList = arrayListOf<CalendarBean>()
        // If timeNumber is not positive, the list stays empty and selectTimeData remains empty.
        if (timeNumber > 0) {
            for (i in 0..timeNumber) {
                val baseTime = calendars.timeInMillis + i * ONE_DAY_MS

                println("打印日期 -- >> " + getCustonFormatTime(baseTime, "yyyy-MM-dd"))
                println("打印日期 -- >> " + getDayOfWeekByTime(baseTime).toString())
                mCalendarList.add(CalendarBean().apply {
                    date = getCustonFormatTime(baseTime, "MM/dd")
                    dateymds = getCustonFormatTime(baseTime, "yyyy-MM-dd")
                    weekdays = getDayOfWeekByTime(baseTime)

                })

            }
            // Today is preselected, and the first slot grid below is built for it.
            selectTimeData = mCalendarList[0].dateymds
        }
        rlClosedPriceUnit.setOnClickListener { DialogUtils.mDialog.dismiss() }

        /**
         * 初始时间选择
         * */
        rlvCalendar.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // Tapping a day rebuilds that day's slot grid with the same reference rule as the initial
        // build. It then clears the chosen slot and disables confirm until a new slot is tapped.
        mChoiceCalendarAdapter = ChoiceCalendarAdapter(this, mCalendarList, object : RvListener {
            override fun onItemClick(id: Int, position: Int) {

                mChoiceCalendarAdapter.setCheckedPosition(position)
                selectTimeData = mCalendarList[position].dateymds
                mDaysTimeList.clear()
                for (i in 0 until mTimeSlotList.size) {
                    val daysTime = DaysTime()
                    daysTime.timeName = mTimeSlotList[i]
                    val productCurrentTime = when (type) {
                        0 -> {
                            currentTime
                        }
                        else -> {
                            // tvStartTime holds "yyyy-MM-dd HH:mm", so appending ":30" gives a
                            // full time string half a minute after the start. dateToStamp returns
                            // seconds as text, hence the *1000.
                            val updateDateTime =  "${mDataBind.tvStartTime.text}:30"
                            dateToStamp(updateDateTime).toLong()*1000
                        }
                    }
                    // A slot is disabled when the reference is later than its time, so a slot
                    // exactly at the reference stays enabled.
                    if (productCurrentTime > dateToStamp("$selectTimeData ${mTimeSlotList[i]}:00").toLong() * 1000) {
                        daysTime.clickStatus = false
                    } else {
                        daysTime.clickStatus = true
                    }
                    mDaysTimeList.add(daysTime)
                }
                mChoiceTimeSlotAdapter.setNewInstance(mDaysTimeList.toMutableList())
                mChoiceTimeSlotAdapter.mCheckedPosition = null
                selectHtimeData = ""
                tvTimeSlotDetermine.setBackgroundResource(R.drawable.change_btnstyles_grey)
                tvTimeSlotDetermine.setTextColor(resources.getColor(R.color.gray_999))
                tvTimeSlotDetermine.isEnabled = false
                mChoiceTimeSlotAdapter.notifyDataSetChanged()

            }

        })
        rlvCalendar.adapter = mChoiceCalendarAdapter

        // Five columns lay the 25 slots out in five rows.
        ChoiceTimeSlot.grid(5)
        ChoiceTimeSlot.divider { }
        ChoiceTimeSlot.adapter = mChoiceTimeSlotAdapter

        // Initial grid for the preselected day. It uses the same rule as the day-tap handler: now
        // for type 0, start time + 30 s otherwise.
        if (type==0){
            mDaysTimeList.clear()
            for (i in 0 until mTimeSlotList.size) {
                val daysTime = DaysTime()
                daysTime.timeName = mTimeSlotList[i]
                if (currentTime > dateToStamp("$selectTimeData ${mTimeSlotList[i]}:00").toLong() * 1000) {
                    daysTime.clickStatus = false
                } else {
                    daysTime.clickStatus = true
                }
                mDaysTimeList.add(daysTime)
            }
        }else{
            mDaysTimeList.clear()
            for (i in 0 until mTimeSlotList.size) {
                val daysTime = DaysTime()
                daysTime.timeName = mTimeSlotList[i]
                val updateDateTime = "${mDataBind.tvStartTime.text}:30"
                if (dateToStamp(updateDateTime).toLong()*1000 > dateToStamp("$selectTimeData ${mTimeSlotList[i]}:00").toLong() * 1000) {
                    daysTime.clickStatus = false
                } else {
                    daysTime.clickStatus = true
                }
                mDaysTimeList.add(daysTime)
            }
        }


        // Clears any slot checked in a previous opening of the dialog.
        mChoiceTimeSlotAdapter.setNewInstance(mDaysTimeList.toMutableList())
        mChoiceTimeSlotAdapter.mCheckedPosition = null

        mChoiceTimeSlotAdapter.notifyDataSetChanged()
        // Disabled slots ignore taps; an enabled tap records the slot and enables the confirm
        // button.
        mChoiceTimeSlotAdapter.setOnItemClickListener { adapter, view, position ->
            if (mChoiceTimeSlotAdapter.data[position].clickStatus==true){
                selectHtimeData = mChoiceTimeSlotAdapter.data[position].timeName
                mChoiceTimeSlotAdapter.setCheckedPosition(position)
                tvTimeSlotDetermine.setBackgroundResource(R.drawable.update_gradient_colorbtn)
                tvTimeSlotDetermine.setTextColor(resources.getColor(R.color.white))
                tvTimeSlotDetermine.isEnabled = true
            }
        }
        /**
         * 选择确认
         * */
        tvTimeSlotDetermine.setOnClickListener(object : View.OnClickListener{
            // Writes the chosen day and slot as "yyyy-MM-dd HH:mm" into the matching text view and
            // stores its stamp from dateToStamp with ":00" seconds added.
            override fun onClick(p0: View?) {
                DialogUtils.mDialog.dismiss()
                when (type) {
                    0 -> {
                        mDataBind.tvStartTime.text = "$selectTimeData $selectHtimeData"
                        beginTime = dateToStamp("$selectTimeData $selectHtimeData:00")
                    }
                    else -> {
                        mDataBind.tvEndTime.text = "$selectTimeData $selectHtimeData"
                        endTime = dateToStamp("$selectTimeData $selectHtimeData:00")
                    }
                }
                changeButonStyles()
            }

        })
        // Opening the start dialog clears the end time straight away, before any confirm. A new
        // end must then be picked against the new start.
        if (type == 0) {

            mDataBind.tvEndTime.text = ""
            endTime = ""
            changeButonStyles()
        }
    }

    /**
     * Plays the last voice entry of type 2 and starts the bubble animation. Nothing happens if no
     * entry has type 2; the error message appears only when the list is empty.
     */
    private fun playRecord() {
        //播放录音
        if (mVoiceUrl.size > 0) {
            var urlData: String? = null
            for (i in 0 until mVoiceUrl.size) {
                if (mVoiceUrl[i].type == 2) {
                    urlData = mVoiceUrl[i].resourceUrl
                }
            }
            if (urlData!=null) {
                playerManager.playMedia(getImageUrl(urlData))
                mDataBind.ivVoicePlayerIcon.setImageResource(R.drawable.voice_play_animation)

                // The animation drawable set just above is fetched back from the view so it can be
                // started, and later stopped by the player listener.
                animationDrawable = mDataBind.ivVoicePlayerIcon.drawable as AnimationDrawable
                animationDrawable.start()
            }

        } else {
            showMsg("录音保存失败，请重新录制")
        }

    }

    /**
     * Bottom sheet with album, camera and cancel options; the window is dimmed to alpha 0.5 while
     * it shows and restored to 1 on dismiss.
     */
    private fun showPop(){
        val bottomView = View.inflate(this, R.layout.layout_bottom_dialog, null)
        val tv_album = bottomView.findViewById<TextView>(R.id.tvAlbum)
        val tv_camera = bottomView.findViewById<TextView>(R.id.tvCamera)
        val tv_cancel = bottomView.findViewById<TextView>(R.id.tvCancel)
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        this.pop = PopupWindow(bottomView, -1, -2)
        pop!!.setBackgroundDrawable(ColorDrawable(0x00000000))
        pop!!.isOutsideTouchable = true  //设置可触
        pop!!.isFocusable = true
        val lp = this@PublishTaskActivity.window.attributes
        lp.alpha = 0.5f
        this@PublishTaskActivity.window.attributes = lp

        pop!!.setOnDismissListener(object : PopupWindow.OnDismissListener {
            override fun onDismiss() {
                val lp = this@PublishTaskActivity.window.attributes
                lp.alpha = 1f
                this@PublishTaskActivity.window.attributes = lp
            }
        })//监听window
        pop!!.animationStyle = R.style.main_menu_photo_anim
        pop!!.showAtLocation(this.window.decorView, Gravity.BOTTOM, 0, 0)
        // Every option, cancel included, closes the sheet after its action.
        val cl = object : View.OnClickListener {
            override fun onClick(v: View) {
                when (v.id) {
                    R.id.tvAlbum -> {//相册选择
                        mSelectAlbumQuantity()
                    }
                    R.id.tvCamera -> {//拍照
                        // Camera and album both use request code 188, which onActivityResult
                        // handles by uploading the results.
                        PictureSelector.create(this@PublishTaskActivity)
                                .openCamera(PictureMimeType.ofImage())
                                .forResult(188)
                    }
                    R.id.tvCancel -> {}
                }
                closePopupWindow()
            }
        }
        tv_album.setOnClickListener(cl)
        tv_camera.setOnClickListener(cl)
        tv_cancel.setOnClickListener(cl)
    }

    /**
     * Dismisses and clears the popup only if it is showing; otherwise pop is kept.
     */
    fun closePopupWindow() {
        if (pop != null) {
            if (pop!!.isShowing) {
                pop!!.dismiss()
                pop = null
            }
        }
    }
    //设置可选照片
    fun mSelectAlbumQuantity() {
        // Both branches equal maxSelectNum minus the current count. For example, 2 photos already
        // present allow 3 more.
        if (mImageUrl.size == 0) {
            mSelectQuantity = maxSelectNum
        } else {
            mSelectQuantity = maxSelectNum - mImageUrl.size
        }
        // Gallery allows 1 to mSelectQuantity images and shows four per row.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(mSelectQuantity)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(2)
                .forResult(188)
    }

    /**
     * 录音监听回调
     */
    override fun OnListener(myRecAudioFile: File, duration: Int) {
        println("这个语音的长度为：----->>> $duration")

        // Recorder callback. It sizes the bubble by duration, shows the loading dialog and
        // playback panel, then uploads the file.
        mDataBind.tvVoiceDuration.text = "$duration''"
        // Width is (band × mAverageWidth) + 255, where the band is 1 for under 10 s, 2 for 10–19
        // s, and so on up to 6 for 50 s or more. With a 60 px unit, a 25 s recording gets 3×60+255
        // = 435 px.
        val paramsS = mDataBind.llPlaySoundRecording.layoutParams as LinearLayout.LayoutParams
        paramsS.height = 100
        if (duration < 10){
            paramsS.width = mAverageWidth*1+255
        }else if (10<=duration && 19>=duration){
            paramsS.width = mAverageWidth*2+255
        }else if (20<=duration && 29>=duration){
            paramsS.width = mAverageWidth*3+255
        }else if (30<=duration && 39>=duration){
            paramsS.width = mAverageWidth*4+255
        }else if (40<=duration && 49>=duration){
            paramsS.width = mAverageWidth*5+255
        }else if (duration>49){
            paramsS.width = mAverageWidth*6+255
        }
        mDataBind.llPlaySoundRecording.layoutParams = paramsS
        DialogUtils.MMDialogStytle(mContext, R.layout.dialog_voice_upload_load)
        mDataBind.llRecordVoice.visibility = View.GONE
        mDataBind.llPlaySoundRecording.visibility = View.VISIBLE

        // On success the previous voice entries are replaced by the upload results, each stamped
        // with this duration. UPVOICE is then posted so mVoiceUrlSize becomes 1 and the button is
        // re-checked.
        mViewModel.uploadLocalMedias("product_", myRecAudioFile, object : OssCallback {
            override fun onSuccess(result: ArrayList<ImageUrl>) {
                //上传完成后保存语音数据并通知刷新
                mVoiceUrl.clear()
                for (imageUrl in result) {
                    imageUrl.length = duration.toFloat()
                    mVoiceUrl.add(imageUrl)
                }
                DialogUtils.mDialog.dismiss()
                handler.sendEmptyMessage(UPVOICE)
            }

            // On failure only the dialog closes; mVoiceUrl and mVoiceUrlSize keep their previous
            // values.
            override fun onFailure(message: String?) {
                DialogUtils.mDialog.dismiss()
            }
        })
    }

    //时间选择器[年月日时分（秒）]
    private fun initCustomTimePicker() {
        /**
         * 注意事项：
         * 1.自定义布局中，id为 optionspicker 或者 timepicker 的布局以及其子控件必须要有，否则会报空指针.
         * 2.因为系统Calendar的月份是从0-11的,所以如果是调用Calendar的set方法来设置时间,月份的范围也要是从0-11
         * setRangDate方法控制起始终止时间
         */
        val selectedDate = Calendar.getInstance();//系统当前时间
        // Builds a wheel picker for the start time with a lower bound near now and an upper bound
        // in 2100.
        val startDate = Calendar.getInstance();
        // Kotlin's indexed assignment calls Calendar.set(year, month, day, hour, minute). Year and
        // month come from getTomoYear/getTomoMonth, with the month shifted to 0-based. The day is
        // getTomoDay() - 1, the hour is the current hour and the minute is the current minute plus
        // one.
        startDate[getTomoYear(), getTomoMonth() - 1, (getTomoDay() - 1), startDate[Calendar.HOUR_OF_DAY]] = startDate[Calendar.MINUTE] + 1
        val endDate = Calendar.getInstance();
        // Month 11 is December because Calendar months run 0–11.
        endDate.set(2100, 11, 30)
        //时间选择器 ，自定义布局
        pvCustomTime = TimePickerBuilder(this, object : OnTimeSelectListener {
            override fun onTimeSelect(date: Date?, v: View?) {//选中事件回调
                // Both sides are in seconds; only a time strictly later than now is stored as the
                // start.
                val timeStamp = (System.currentTimeMillis())/1000
                val selectTimeStamp = dateToStamp(getAllTime(date))
                if (timeStamp < selectTimeStamp.toLong()) {
                    mDataBind.tvStartTime.text = getTime(date)
                    beginTime = dateToStamp(getAllTime(date))
                }else {
                    showMsg("选择的时间不能早于当前时间，请重新选择")
                }
                changeButonStyles()
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time) { v ->

                    val tvSubmit = v.findViewById<View>(R.id.tv_finish) as TextView
                    val ivCancel = v.findViewById<View>(R.id.iv_cancel) as ImageView
                    tvSubmit.setOnClickListener {
                        // returnData hands the wheel's current value to onTimeSelect before the
                        // picker is dismissed.
                        pvCustomTime.returnData()
                        pvCustomTime.dismiss()

                    }
                    ivCancel.setOnClickListener {

                        pvCustomTime.dismiss()

                    }
                }
                .setContentTextSize(16)
                .setType(booleanArrayOf(true, true, true, true, true, false))
                .setLabel("年", "月", "日", "", "", "秒")
                .setLineSpacingMultiplier(1.5F)
                .isCenterLabel(true)
                .setDividerColor(0xFF24AD9D.toInt())
                .build();
    }

    //制作时间选择器[年月日时分（秒）]
    private fun initCustomTimePickerTwo() {
        /**
         * 注意事项：
         * 1.自定义布局中，id为 optionspicker 或者 timepicker 的布局以及其子控件必须要有，否则会报空指针.
         * 2.因为系统Calendar的月份是从0-11的,所以如果是调用Calendar的set方法来设置时间,月份的范围也要是从0-11
         * setRangDate方法控制起始终止时间
         */
        val selectedDate = Calendar.getInstance();//系统当前时间
        val startDate = Calendar.getInstance();
        // Same bound as the start picker, but two minutes past the current minute.
        startDate[getTomoYear(), getTomoMonth() - 1, (getTomoDay() - 1), startDate[Calendar.HOUR_OF_DAY]] = startDate[Calendar.MINUTE] + 2

        val endDate = Calendar.getInstance();
        endDate.set(2100, 11, 30)
        //时间选择器 ，自定义布局
        pvCustomTime = TimePickerBuilder(this, object : OnTimeSelectListener {
            override fun onTimeSelect(date: Date?, v: View?) {//选中事件回调

                // The end text and stamp change only when timeCompare(start text, picked time)
                // returns 3; otherwise a message is shown. The button is re-checked either way.
                if (timeCompare(mDataBind.tvStartTime.text.toString(), getTime(date)) == 3) {
                    mDataBind.tvEndTime.text = getTime(date)//此处选择的是结束时间
                    endTime = dateToStamp(getAllTime(date))

                } else {
                    showMsg("结束时间必须晚于服务时间，请重新选择")
                }
                changeButonStyles()

            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time) { v ->
                    val tvSubmit = v.findViewById<View>(R.id.tv_finish) as TextView
                    val ivCancel = v.findViewById<View>(R.id.iv_cancel) as ImageView
                    tvSubmit.setOnClickListener {
                        pvCustomTime.returnData()
                        pvCustomTime.dismiss()
                    }
                    ivCancel.setOnClickListener {
                        pvCustomTime.dismiss()
                    }
                }
                .setContentTextSize(16)
                .setType(booleanArrayOf(true, true, true, true, true, false))
                .setLabel("年", "月", "日", "", "", "秒")
                .setLineSpacingMultiplier(1.5F)
                .isCenterLabel(true)
                .setDividerColor(0xFF24AD9D.toInt())
                .build();
    }

    //选择证书类型
    fun certificateList() {
        // Flexbox lays the certificate chips out in rows that wrap.
        manager = FlexboxLayoutManager(this)
        manager.flexDirection = FlexDirection.ROW               // 主轴排列方式
        manager.flexWrap = FlexWrap.WRAP
        manager.alignItems = AlignItems.STRETCH
        mDataBind.rlvCertifications.layoutManager = manager
        mCertificationsAdapter = CertificationsAdapter(this, mTypeItemsList)
        mDataBind.rlvCertifications.adapter = mCertificationsAdapter
        mCertificationsAdapter.setItemOnClickListener(object : CertificationsAdapter.itemOnClickListener {

            // Removing a chip first clears clickStatus for items with the same id in
            // mCertificateType, so the certificate screen shows them unselected. Only then is the
            // chip dropped, because the id is read from mTypeItemsList[position] before removeAt.
            // An exception inside one type's loop, such as null items, is swallowed and skips only
            // that type.
            override fun itemClick(position: Int) {

                //将已选证书在证书类型数据中恢复为未选中
                for (i in 0 until mCertificateType.size){
                    try {
                        for (j in 0 until mCertificateType[i].items!!.size){
                            if (mCertificateType[i].items!![j].id == mTypeItemsList[position].id){
                                mCertificateType[i].items!![j].clickStatus = false
                            }
                        }
                    }catch (E:Exception){

                    }

                }
                mTypeItemsList.removeAt(position)
                mCertificationsAdapter.notifyDataSetChanged()
            }

        })
    }

    /**
     * 证书选择结果通知
     */
    override fun <T> update(what: Int, t: T) {
        // Only what == 1003 is handled. t is taken as the full type list, and the chips are
        // rebuilt from every item whose clickStatus is true, in type order then item order.
        when (what) {
            1003 -> {
                mTypeItemsList.clear()
                mCertificateType = t as ArrayList<LJCertificateType>
                for (i in 0 until mCertificateType.size){
                    try {
                        for (j in 0 until mCertificateType[i].items!!.size){
                            // A type whose items are null, or an item with null clickStatus,
                            // throws into the catch and skips the rest of that type.
                            if (mCertificateType[i].items?.get(j)?.clickStatus!!){
                                mCertificateType[i].items?.get(j)?.let { mTypeItemsList.add(it) }
                            }
                        }
                    }catch (E:Exception){

                    }
                }
                mCertificationsAdapter.notifyDataSetChanged()
            }
        }

    }

    //权限申请结果回调
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Checks each result for request code 1. A value of 0 (PERMISSION_GRANTED) clears the
        // picture cache directory, and every denied entry shows its own toast.
        if (requestCode == 1) {
            for (i in grantResults.indices) {
                if (grantResults.get(i) == 0) {
                    PictureFileUtils.deleteCacheDirFile(this, PictureMimeType.ofImage())

                } else {
                    Toast.makeText(this, getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }


    /**
     * 更改确认按钮样式
     */
    fun changeButonStyles() {
        // Enabled only when (remarks text or a voice note) and title, category, address, start
        // time, end time and price are all non-empty. For example, a recorded voice with empty
        // remarks still passes if everything else is filled.
        if ((mDataBind.edtTaskRemarks.text.toString().isNotEmpty() || mVoiceUrlSize != 0)
                && mDataBind.edtTaskTitle.text.toString().isNotEmpty()
                && mDataBind.tvTaskCategory.text.toString().isNotEmpty()
                && mDataBind.tvServiceAddress.text.toString().isNotEmpty()
                && mDataBind.tvStartTime.text.toString().isNotEmpty()
                && mDataBind.tvEndTime.text.toString().isNotEmpty()
                && mDataBind.edtTaskUnitPrice.text.toString().isNotEmpty()
        ) {
            mDataBind.btnPublishTask.setBackgroundResource(R.drawable.update_gradient_colorbtn)
            mDataBind.btnPublishTask.setTextColor(resources.getColor(R.color.white))
            mDataBind.btnPublishTask.isEnabled = true
        } else {
            mDataBind.btnPublishTask.setBackgroundResource(R.drawable.change_btnstyles_grey)
            mDataBind.btnPublishTask.setTextColor(resources.getColor(R.color.gray_999))
            mDataBind.btnPublishTask.isEnabled = false
        }
    }


    /**
     * Upload callbacks post here and the UI refresh runs in handleMessage.
     */
    val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            // Reloads the photo adapter from mImageUrl after new uploads were appended.
            if (msg.what == UPDATE) {
                mPhotoListAdapter.setList(mImageUrl)
                mPhotoListAdapter.notifyDataSetChanged()
            } else {
               //录音上传完成
               mVoiceUrlSize = 1
               changeButonStyles()
            }

            super.handleMessage(msg)
        }
    }

    /**
     * Replies are sorted by result code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result other than RESULT_OK is matched by result code: 1001 category, 1002 address,
        // 1003 certificates. RESULT_OK reaches the upload branch only for request code 188.
        if (resultCode != Activity.RESULT_OK) {
            when (resultCode) {
                // The category list replaces mCategoryItems; its first entry names the category
                // and becomes the published category.
                1001 -> {
                    mCategoryItems = data?.getSerializableExtra("mCategoryItems") as ArrayList<ProductCategory>
                    //任务分类
                    mDataBind.tvTaskCategory.text = mCategoryItems[0].name
                    statusMark = 1                              //更改标识位
                    changeButonStyles()
                }
                // The chosen address is kept for publishing and its street plus detail is shown.
                1002 -> {
                    //选择地址
                    mAddress = data!!.getSerializableExtra("mAddress") as LJAddress
                    mDataBind.tvServiceAddress.text = "${mAddress.street}${mAddress.other}"
                    changeButonStyles()
                }
                // Only the code changes here; the chosen certificates themselves arrive through
                // update(1003).
                1003 -> {
                    //是否有证书
                    mCertificationCode = 2
                }
            }
        } else if (requestCode == 188) {
            //拍照或者相册获取数据
            val list = PictureSelector.obtainMultipleResult(data);
            // Shows the loading dialog, then uploads all picked images; on success the results are
            // appended to mImageUrl and UPDATE is posted.
            DialogUtils.MMDialogStytle(mContext, R.layout.dialog_voice_upload_load)
            list?.let {
                mViewModel.uploadLocalMedias("product_", it, object : OssCallback {
                    override fun onSuccess(result: ArrayList<ImageUrl>) {
                        //上传完成后保存图片数据并通知刷新
                        mImageUrl.addAll(result)
                        DialogUtils.mDialog.dismiss()
                        handler.sendEmptyMessage(UPDATE)
                    }

                    override fun onFailure(message: String?) {
                        DialogUtils.mDialog.dismiss()
                    }
                })
            }
        }

    }

    /**
     * 监听订阅回调
     * */
    override fun onRequestSuccess() {
        // Every record flagged defaulted overwrites mAddress, so the last default record in the
        // list wins.
        mViewModel.listUserAddress.observe(this, Observer {

            for (i in 0 until it.records.size) {
                if (it.records[i].defaulted == true) {
                    mAddress = it.records[i].address!!
                    mDataBind.tvServiceAddress.text = "${mAddress.street}${mAddress.other}"
                }
            }
        })

        // Keeps only types that have items and reloads them into GlobalData.
        mViewModel.certificateTypeData.observe(this, Observer {
            for (i in 0 until it.size) {
                if (it[i].items.size > 0) {
                    dataCertificate.add(it[i])
                }
            }
            GlobalData.reloadCertificateType(dataCertificate)
            //发布任务页面修复证书
            for (i in 0 until GlobalData.certificateType.value!!.size) {
                // Marks as chosen every global item whose id matches an incoming selection, so the
                // certificate screen opens with those items selected.
                for (j in 0 until GlobalData.certificateType.value!![i].items.size) {
                    for (k in 0 until mTypeItemsList.size) {
                        if (GlobalData.certificateType.value!![i].items[j].id == mTypeItemsList[k].id) {
                            GlobalData.certificateType.value!![i].items[j].clickStatus = true
                        }
                    }
                }
            }
        })

        //发布任务
        mViewModel.addProduct.observe(this, Observer {

            // Successful publish shows a message and opens the result screen.
            showMsg("发布成功")
            gotoActivity(PublishTaskResultActivity::class.java)
        })
    }

    /**
     * Only add-product failures with error code 500 show their message; other failures are ignored
     * here.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {

        when (loadStatus.requestCode) {
            LJProduct().requestAddUrl() -> {
                when (loadStatus.errorCode) {
                    500 -> {
                        showMsg(loadStatus.errorMessage)
                    }
                }
            }
        }
    }

    override fun onLoadRetry() {
    }

    /**
     * Stops playback, detaches the player listener and unregisters from NoticeObserver, undoing
     * the setup in initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        playerManager.stopMedia()
        playerManager.setPlayerListener(null)
        NoticeObserver.getInstance().removeObserver(this)
    }

    /**
     * Camera and microphone are needed for the photo and voice features.
     */
    private fun requestPermission() { // 判断这个权限是否已经授权过
        var permissions: MutableList<String> = ArrayList()
        permissions.add(Manifest.permission.CAMERA)
        permissions.add(Manifest.permission.RECORD_AUDIO)
        // Nothing is requested when both permissions are already granted; otherwise both are asked
        // for together.
        if (AndPermission.hasPermissions(mContext, *permissions.toTypedArray())) {
        } else {
            AndPermission.with(mContext).runtime().permission(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO).start()
        }
    }

}
