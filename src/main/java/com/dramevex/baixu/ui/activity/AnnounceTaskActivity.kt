/*
 * Collects the rest of a task listing and submits it. initView copies the title, remarks,
 * category, images, address and certificate types from the launching Intent into one LJProduct.
 * The user then picks start and end times in wheel pickers, types an amount and flips a switch.
 * changeButonStyles reruns after every amount edit and every pick, and enables the publish button
 * only while both time labels and the amount are non-empty. Publishing writes those values into
 * the same LJProduct and hands it to the view model; the addProduct observer registered in
 * onRequestSuccess reports success, sets result 1004 and closes the screen.
 */
package com.dramevex.baixu.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.dramevex.baixu.R
import com.dramevex.baixu.databinding.ActivityAnnounceTaskBinding
import com.dramevex.baixu.util.AndroidUtil
import com.dramevex.baixu.util.EditTextMonitorUtils
import com.dramevex.baixu.util.TimeDateUtils
import com.dramevex.baixu.viewmodel.AnnouceTaskViewModel
import com.dramevex.baixu.viewmodel.CertificateTypeItem
import com.dramevex.baixu.viewmodel.ImageUrl
import com.dramevex.baixu.viewmodel.ProductCategory
import com.dramevex.baixu.viewmodel.model.base.LJAddress
import com.dramevex.baixu.viewmodel.model.product.LJProduct
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.initBack
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.net.entity.base.LoadStatusEntity
import java.util.Calendar

class AnnounceTaskActivity : BaseDbActivity<AnnouceTaskViewModel, ActivityAnnounceTaskBinding>() {
    /**
     * 0 means the switch shows on and the number hint is visible; 1 means off. Publishing turns
     * any non-zero value into refusePhone = true.
     */
    private var onClickStatus = 0
    private var orderId = 0
    var pvCustomTime: TimePickerView? = null
    /**
     * Copied from the "status" extra; a value of 2 makes a successful publish also open
     * MineDemandActivity.
     */
    private var stateCode = 0

    private var mTitle = ""
    private var mRemarks = ""
    private var mCategoryItems = ArrayList<ProductCategory>()
    private var mTypeItemsList: ArrayList<CertificateTypeItem>? = ArrayList()
    private var mImageUrlList = ArrayList<ImageUrl>()
    private lateinit var mAddress: LJAddress
    private lateinit var mProduct: LJProduct
    /**
     * Hold the picked times as the string stamps from AndroidUtil.dateToStamp. They stay empty
     * until a pick is accepted, and the publish button cannot be enabled before both time labels
     * are filled.
     */
    private var beginTime = ""
    private var endTime = ""

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("发布任务") {
            finish()
        }
        mDataBind.viewModel = mViewModel
        mAddress = LJAddress()
        mProduct = LJProduct()
        //设置金额限制
        EditTextMonitorUtils.InputMoney(mDataBind.edtMoney)
        stateCode = intent.getIntExtra("status", 0)
        orderId = intent.getIntExtra("id", 0)
        // The "mTitle" and "mRemarks" extras are required: if either is absent, !! throws and the
        // screen fails to open. The Serializable extras below fall back to the empty defaults when
        // absent or of another type, except the certificate list, which becomes null when missing.
        mTitle = intent.getStringExtra("mTitle")!!
        mRemarks = intent.getStringExtra("mRemarks")!!
        mCategoryItems = intent.getSerializableExtra("mCategoryItems") as? ArrayList<ProductCategory> ?: mCategoryItems
        mImageUrlList = intent.getSerializableExtra("mImageUrlList") as? ArrayList<ImageUrl> ?: mImageUrlList
        mAddress = intent.getSerializableExtra("mAddress") as? LJAddress ?: mAddress
        mTypeItemsList = intent.getSerializableExtra("mItmeLists")as ArrayList<CertificateTypeItem>?
        mProduct.name = mTitle
        mProduct.remark = mRemarks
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
        // ThreeFragment (the only caller) passes only the title and the description; the rest keep their defaults.
        mProduct.productCategoryId = mCategoryItems.getOrNull(0)?.id ?: 0
        mProduct.resources = mImageUrlList
        mProduct.certificateTypes = mTypeItemsList
        mDataBind.edtMoney.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                changeButonStyles()
            }


        })
        // Sets the button state once for the initial field contents, since the watcher only fires
        // on later edits.
        changeButonStyles()
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(
            mDataBind.tvStartTime,
            mDataBind.tvEndTime,
            mDataBind.ivSwitch,
            mDataBind.btnPublishTaskstyles
        ) {
            when (it.id) {
                R.id.tvStartTime -> {
                    // Each tap rebuilds the picker and stores it in the shared pvCustomTime field,
                    // so the show() below and the layout's button handlers act on the picker just
                    // built.
                    initCustomTimePicker()
                    pvCustomTime!!.show()
                }
                R.id.tvEndTime -> {
                    initCustomTimePickerTwo()
                    pvCustomTime!!.show()
                }
                R.id.ivSwitch -> {
                    if (onClickStatus == 0) {
                        onClickStatus = 1
                        mDataBind.ivSwitch.setImageResource(R.mipmap.ic_switch_off)
                        mDataBind.tvNumberStatus.visibility = View.GONE
                    } else {
                        onClickStatus = 0
                        mDataBind.ivSwitch.setImageResource(R.mipmap.ic_switch_on)
                        mDataBind.tvNumberStatus.visibility = View.VISIBLE
                    }
                }
                R.id.btnPublishTaskstyles -> {
                    mProduct.refusePhone = onClickStatus != 0
                    mProduct.beginTime = beginTime
                    mProduct.endTime = endTime
                    // The button is enabled only when the amount text is non-empty, so this parse
                    // always gets at least one character, as filtered by
                    // EditTextMonitorUtils.InputMoney.
                    mProduct.money = mDataBind.edtMoney.text.toString().toDouble()
                    mViewModel.getAddProduct(mProduct)
                }


            }
        }

    }

    fun changeButonStyles() {

        if (mDataBind.tvStartTime.text.toString().isNotEmpty() && mDataBind.tvEndTime.text.toString()
                .isNotEmpty()
            && mDataBind.edtMoney.text.toString().isNotEmpty()
        ) {
            mDataBind.btnPublishTaskstyles.setBackgroundResource(R.drawable.change_btnstyles_blue)
            mDataBind.btnPublishTaskstyles.setTextColor(resources.getColor(R.color.white))
            mDataBind.btnPublishTaskstyles.isEnabled = true
        } else {
            mDataBind.btnPublishTaskstyles.setBackgroundResource(R.drawable.change_btnstyles_grey)
            mDataBind.btnPublishTaskstyles.setTextColor(resources.getColor(R.color.gray_999))
            mDataBind.btnPublishTaskstyles.isEnabled = false
        }
    }

    private fun initCustomTimePicker() {
        val endDate = Calendar.getInstance()
        val selectedDate = Calendar.getInstance()
        // The lower bound of the wheels is the date from TimeDateUtils.getTomoYear/Month/Day with
        // one day subtracted, at the current hour and the current minute plus one. Calendar months
        // are zero-based, hence the -1 on the month. The Calendar is lenient, so day 0 or minute
        // 60 roll over: 14:59 becomes 15:00, and a day value of 1 becomes the last day of the
        // previous month.
        selectedDate.set(
            TimeDateUtils.getTomoYear(),
            TimeDateUtils.getTomoMonth() - 1,
            TimeDateUtils.getTomoDay() - 1,
            selectedDate.get(Calendar.HOUR_OF_DAY),
            selectedDate[Calendar.MINUTE] + 1
        )
        val startDate = Calendar.getInstance()
        // Despite its name this is the upper bound of the range, 30 December 2100, since month 11
        // is December; endDate (now) is only the date the wheels open on.
        startDate.set(2100, 11, 30)

        //时间选择器 ，自定义布局
        pvCustomTime = TimePickerBuilder(
            this,
            OnTimeSelectListener { date, v -> /*选中事件回调*/
                if (System.currentTimeMillis() / 1000 < AndroidUtil.dateToStamp(
                        TimeDateUtils.getAllTime(
                            date
                        )
                    ).toLong()
                ) {
                    // Reached only when the picked moment, as a seconds stamp, is later than the
                    // current epoch second. An earlier or equal pick shows a message and keeps the
                    // previous label and beginTime.
                    mDataBind.tvStartTime.text = TimeDateUtils.getTime(date)
                    beginTime = AndroidUtil.dateToStamp(TimeDateUtils.getAllTime(date))
                } else {
                    showMsg("选择的时间不能早于当前时间，请重新选择")
                }
                changeButonStyles()

            })
            .setDate(endDate)
            .setRangDate(selectedDate, startDate)
            .setLayoutRes(
                R.layout.pickerview_custom_time
            ) { v -> /*自定义布局中的控件初始化及事件处理*/
                val tvSubmit = v.findViewById<TextView>(R.id.tvCustonFinish)
                val ivCancel = v.findViewById<TextView>(R.id.tvCustonCancel)
                tvSubmit.setOnClickListener {
                    // returnData passes the wheels' current date to the OnTimeSelectListener
                    // above. pvCustomTime is already assigned when this click runs, because
                    // build() returns before the picker is shown.
                    pvCustomTime!!.returnData()
                    pvCustomTime!!.dismiss()
                }
                ivCancel.setOnClickListener { pvCustomTime!!.dismiss() }
            }
            .setContentTextSize(16)
            .setType(booleanArrayOf(true, true, true, true, true, false))
            .setLabel("年", "月", "日", "", "", "秒")
            .setLineSpacingMultiplier(1.5f)
            .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
            .setDividerColor(-0xDB5263)
            .build()
    }

    private fun initCustomTimePickerTwo() {

        val endDate = Calendar.getInstance()
        val selectedDate = Calendar.getInstance()
        // Same bounds as the start picker, but the minute is two ahead: at 10:30 the earliest
        // selectable end time is 10:32.
        selectedDate.set(
            TimeDateUtils.getTomoYear(),
            TimeDateUtils.getTomoMonth() - 1,
            TimeDateUtils.getTomoDay() - 1,
            selectedDate.get(Calendar.HOUR_OF_DAY),
            selectedDate[Calendar.MINUTE] + 2
        )
        val startDate = Calendar.getInstance()
        startDate.set(2100, 11, 30)

        //时间选择器 ，自定义布局
        pvCustomTime = TimePickerBuilder(
            this,
            OnTimeSelectListener { date, v -> /*选中事件回调*/
                if (TimeDateUtils.timeCompare(mDataBind.tvStartTime.text.toString(),TimeDateUtils.getTime(date))==3){
                    // Accepted only when timeCompare on the start label's text and the picked time
                    // returns 3. Any other result shows a message and leaves the end label and
                    // endTime unchanged. The check reads the label, so a start picked afterwards
                    // is not compared again with an end already chosen.
                    mDataBind.tvEndTime.text = TimeDateUtils.getTime(date)
                    endTime = AndroidUtil.dateToStamp(TimeDateUtils.getAllTime(date))
                }else{
                    showMsg("结束时间必须晚于服务时间，请重新选择")
                }
                changeButonStyles()
            })
            .setDate(endDate)
            .setRangDate(selectedDate, startDate)
            .setLayoutRes(
                R.layout.pickerview_custom_time
            ) { v -> /*自定义布局中的控件初始化及事件处理*/
                val tvSubmit = v.findViewById<TextView>(R.id.tvCustonFinish)
                val ivCancel = v.findViewById<TextView>(R.id.tvCustonCancel)
                tvSubmit.setOnClickListener {
                    pvCustomTime!!.returnData()
                    pvCustomTime!!.dismiss()
                }
                ivCancel.setOnClickListener { pvCustomTime!!.dismiss() }
            }
            .setContentTextSize(16)
            .setType(booleanArrayOf(true, true, true, true, true, false))
            .setLabel("年", "月", "日", "", "", "秒")
            .setLineSpacingMultiplier(1.5f)
            .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
            .setDividerColor(-0xDB5263)
            .build()
    }

    override fun onRequestSuccess() {
        // Registers the observer each time a request succeeds. Each emission of addProduct shows
        // the message, sets result code 1004 for the caller and finishes. The stateCode check runs
        // after finish(), so a status of 2 also starts MineDemandActivity with mStatusCode 1.
        mViewModel.addProduct.observe(this, Observer {
            showMsg("发布成功")
            setResult(1004)
            finish()
            if(stateCode==2){
                val intent = Intent(this, MineDemandActivity::class.java)
                intent.putExtra("mStatusCode", 1)
                startActivityForResult(intent, 1034)
            }
        })
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Failures only show the message; the entered values stay in place, so the user can
        // publish again.
        showMsg(loadStatus.errorMessage)
    }

    override fun onLoadRetry() {
    }
}
