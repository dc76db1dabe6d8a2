/*
 * Books a recycling pickup by collecting a service address and a start time, then submitting them
 * through the view model. initView creates empty product, address and reservation objects and
 * disables the reserve button. The address row opens AddressChoiceActivity, and onActivityResult
 * stores the returned address. The time row opens a dialog with a horizontal day list and a grid
 * of half-hour slots, and its confirm button writes dataDarys, dataHourMinute and beginTime. The
 * reserve button copies the address and beginTime into mProduct and posts the reservation; a
 * successful response opens ReservationResultActivity.
 */
package com.dramevex.baixu.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dramevex.baixu.R
import com.dramevex.baixu.databinding.ActivityRecycleResourceBinding
import com.dramevex.baixu.global.RvListener
import com.dramevex.baixu.ui.adapter.ChoiceCalendarAdapter
import com.dramevex.baixu.ui.adapter.ChoiceTimeSlotAdapter
import com.dramevex.baixu.util.AndroidUtil
import com.dramevex.baixu.util.DialogUtils
import com.dramevex.baixu.viewmodel.CalendarBean
import com.dramevex.baixu.viewmodel.DaysTime
import com.dramevex.baixu.viewmodel.ProductDetailsVM
import com.dramevex.baixu.viewmodel.model.base.LJAddress
import com.dramevex.baixu.viewmodel.model.product.LJProduct
import com.dramevex.baixu.viewmodel.model.product.LJShopProductSku
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.divider
import com.dramevex.library.common.ext.dp
import com.dramevex.library.common.ext.getColorExt
import com.dramevex.library.common.ext.grid
import com.dramevex.library.common.ext.initBack
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.common.util.decoration.DividerOrientation
import com.dramevex.library.net.entity.base.LoadStatusEntity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Every field below is state shared across the dialog callbacks, the submit handler and
 * onActivityResult, so each keeps its value between dialog openings.
 */
class RecycleResourceActivity : BaseDbActivity<ProductDetailsVM,ActivityRecycleResourceBinding>() {

    //预约实体，提交时携带产品信息
    private lateinit var Reservation: LJShopProductSku

    //产品LJShopProductSku->product->mProduct
    private lateinit var mProduct: LJProduct

    //地址实体
    private lateinit var mAddress: LJAddress

    /**
     * Recreated on every dialog opening, and the day-click listener reads this property, so the
     * listener always acts on the adapter of the current dialog.
     */
    private lateinit var mChoiceCalendarAdapter : ChoiceCalendarAdapter

    /**
     * Stays 0 until a day is tapped. Each tap then sets it to the instant the dialog was opened,
     * not the tap time.
     */
    private var earliestSlotMs:Long = 0

    //选择的具体那一天 如：2020-01-01
    private var dataDarys: String = ""
    //选择的具体时间 如：08:00
    private var dataHourMinute: String = ""
    //后台接口所需要的时间戳（秒）
    private var beginTime: String = ""

    /**
     * 86,400,000 ms, used to step from one local midnight to the next.
     */
    private val ONE_DAY_MS = 24 * 60 * 60 * 1000L

    /**
     * Rebuilt in place for each day. The slot adapter receives a toMutableList copy, so clearing
     * this list does not empty the adapter's data.
     */
    private  var mDaysTimeList : ArrayList<DaysTime> = ArrayList()
    /**
     * Lazy, so one adapter serves every dialog opening; its checked position and click listener
     * are reset in showTimePop.
     */
    private val mChoiceTimeSlotAdapter: ChoiceTimeSlotAdapter by lazy {
        ChoiceTimeSlotAdapter(arrayListOf())
    }
    /**
     * 25 half-hour slots from 08:00 to 20:00 inclusive.
     */
    private var mTimeSlotList: Array<String> = arrayOf("08:00","08:30","09:00","09:30","10:00","10:30",
            "11:00","11:30","12:00","12:30","13:00", "13:30","14:00","14:30","15:00","15:30","16:00",
            "16:30","17:00","17:30","18:00","18:30", "19:00","19:30","20:00")

    /**
     * Placeholder objects let the submit handler read the lateinit fields before any address or
     * time is chosen, and changeButonStyles sets the starting enabled state from the two text
     * views.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("再生资源回收")
        mProduct = LJProduct()
        mAddress = LJAddress()
        Reservation = LJShopProductSku()
        changeButonStyles()
            }

    override fun onBindViewClick() {
        mDataBind.apply {
            // One handler covers all three views and dispatches on the clicked view id.
            setOnclickNoRepeat(btnNowReservation,llServiceAddress,llStartTime) {
                when (it.id) {
                    R.id.btnNowReservation -> {
                        // Each address field is copied into the product at submit time, so the
                        // address picked most recently wins.
                        mProduct.apply {
                            phone=mAddress.phone
                            provinceId=mAddress.provinceId
                            provinceName=mAddress.provinceName
                            cityId=mAddress.cityId
                            cityName=mAddress.cityName
                            districtId=mAddress.districtId
                            districtName=mAddress.districtName
                            latitude=mAddress.latitude
                            longitude=mAddress.longitude
                            street=mAddress.street
                            other=mAddress.other
                            // The qualifier is required because inside apply a bare beginTime
                            // resolves to mProduct's own property and would assign it to itself.
                            beginTime=this@RecycleResourceActivity.beginTime
                        }
                        Reservation.product=mProduct
                        // The reply is handled by the addReservationOrder observer set up in
                        // onRequestSuccess.
                        mViewModel.getAddReservationOrder(Reservation)
                    }
                    R.id.llServiceAddress ->{   //跳转选择服务地址Activity
                        // onActivityResult matches on resultCode 1002, not on this request code,
                        // so the address screen must finish with that result code.
                        val intent = Intent(this@RecycleResourceActivity, AddressChoiceActivity::class.java)
                        intent.putExtra("status",1)   //再生资源回收状态值为1
                        startActivityForResult(intent,1002)    //跳转地址管理界面
                    }
                    R.id.llStartTime ->{    //选择时间
                        showTimePop()
                    }
                }
            }

        }
    }

    /**
     * 时间选择弹窗
     * */
    private fun showTimePop() {
        // Captured once per opening, so every past-slot check in this dialog compares against this
        // instant, even after the dialog has stayed open a while.
        var currentTimeMillis = System.currentTimeMillis()

        // 5,184,000,000 ms equals 60 × 86,400,000, i.e. sixty days.
        var sixtyDaysLater = currentTimeMillis + ("5184000000").toLong()
        val today = Date(currentTimeMillis)
        val lastDay = Date(sixtyDaysLater)
        val dayFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val date1Str: String = dayFormat.format(today)
        val date2str: String = dayFormat.format(lastDay)
        // The time fields are zeroed, so firstDayStart is local midnight of today; lastDayStart is
        // computed the same way for day 60.
        val firstDayStart: Long = Calendar.getInstance().run {
            time = Date(AndroidUtil.dateToStamps(date1Str));
            set(Calendar.HOUR_OF_DAY,0);
            set(Calendar.MINUTE, 0);
            set(Calendar.SECOND, 0);
            set(Calendar.MILLISECOND, 0)
            timeInMillis
        }
        val lastDayStart: Long = Calendar.getInstance().run {
            time = Date(AndroidUtil.dateToStamps(date2str))
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
            timeInMillis
        }
        var calendarList = ArrayList<CalendarBean>()
        // Integer division gives whole days, normally 60, which yields 61 entries from today to
        // day 60.
        var distance = ((lastDayStart - firstDayStart) / ONE_DAY_MS).toInt()
        var i = 0
        if (distance > 0) {
            // The loop adds entries for i = 0 through distance inclusive, because the break comes
            // before the increment.
            while (i >= 0) {
                val millis = firstDayStart + ONE_DAY_MS * i
                val calendar = CalendarBean()
                calendar.date = AndroidUtil.getCustonFormatTime(millis, "MM/dd")
                calendar.dateymds = AndroidUtil.getCustonFormatTime(millis, "yyyy-MM-dd")
                calendar.weekdays  = AndroidUtil.getDayOfWeekByTime(millis)
                calendarList.add(calendar)
                if (i == distance){
                    break
                }
                i++
            }
            // Today is the default selected day. When distance ≤ 0 the list stays empty and
            // dataDarys keeps its earlier value.
            dataDarys = calendarList!![0].dateymds


        }
        // The view lookups below read DialogUtils.Dialogview and the close handlers use
        // DialogUtils.mDialog, so this call has to run first.
        DialogUtils.MWDialogStytle(mContext, R.layout.dialog_calendar_time_slot)
        //关闭按钮
        var rlClosedPriceUnit : RelativeLayout  = DialogUtils.Dialogview.findViewById(R.id.rlClosedPriceUnit)
        //日期列表
        var rlvCalendar : RecyclerView = DialogUtils.Dialogview.findViewById(R.id.rlvCalendar)
        //时间段
        var ChoiceTimeSlot : RecyclerView = DialogUtils.Dialogview.findViewById(R.id.ChoiceTimeSlot)
        //时间段确定按钮
        var tvTimeSlotDetermine : Button = DialogUtils.Dialogview.findViewById(R.id.tvTimeSlotDetermine)
        rlClosedPriceUnit.setOnClickListener(){
            //点击关闭dialog
            DialogUtils.mDialog.dismiss()
        }
        rlvCalendar.apply {
            layoutManager = LinearLayoutManager(this@RecycleResourceActivity, LinearLayoutManager.HORIZONTAL, false)
            mChoiceCalendarAdapter = ChoiceCalendarAdapter(this@RecycleResourceActivity,calendarList,object  : RvListener{
                override fun onItemClick(iv: Int, itemPosition: Int) {
                    //改变状态
                    mChoiceCalendarAdapter.apply {
                        setCheckedPosition(itemPosition)
                    }

                    // For example, tapping index 3 selects the third day after today.
                    dataDarys = calendarList!![itemPosition].dateymds
                    mDaysTimeList.clear()
                    var tmpTime: DaysTime
                    mTimeSlotList.forEachIndexed { index, s ->
                        tmpTime = DaysTime()
                        tmpTime.timeName =  mTimeSlotList[index]
                        // earliestSlotMs also feeds the confirm-button check below. It is set only inside
                        // this click handler.
                        earliestSlotMs = currentTimeMillis
                        var str2  = AndroidUtil.dateToStamp(
                                dataDarys.plus(" ").plus(mTimeSlotList[index]).plus(":00")
                        )
                        // dateToStamp yields seconds, and multiplying by 1000 makes the value
                        // comparable with millisecond times.
                        var timeStamps = (str2).toLong() * 1000
                        //不在当前的时间之后，设置为false
                        tmpTime.clickStatus = earliestSlotMs<=timeStamps
                        mDaysTimeList.add(tmpTime)

                    }
                    //当前时间有值，选择当天小于当前时间时，时间段按钮置灰
                    if(dataHourMinute!=""){
                        var str2  = AndroidUtil.dateToStamp(
                                dataDarys.plus(" ").plus(dataHourMinute).plus(":00")
                        )
                        var timeStamps = (str2).toLong() * 1000
                        //不在当前的时间之后
                        if(timeStamps<earliestSlotMs){
                            tvTimeSlotDetermine.setBackgroundResource(R.drawable.gradient_color_grey_btn)
                            tvTimeSlotDetermine.setTextColor(mContext.getResources().getColor(R.color.gray_999))
                            tvTimeSlotDetermine.isEnabled = false
                        }else{
                            tvTimeSlotDetermine.setBackgroundResource(R.drawable.gradient_color_blue_btn)
                            tvTimeSlotDetermine.setTextColor(mContext.getResources().getColor(R.color.white))
                            tvTimeSlotDetermine.isEnabled = true
                        }
                    }

                    mChoiceTimeSlotAdapter?.apply {
                        //修改数据，并且刷新
                        setNewInstance(mDaysTimeList?.toMutableList())
                        notifyDataSetChanged()

                    }

                }
            })
            adapter =mChoiceCalendarAdapter
            ChoiceTimeSlot.apply {
                grid(5)
                divider {
                    color = getColorExt(R.color.colorWhite)//设置颜色
                    color = getColorExt(R.color.colorWhite)
                    setDivider(8.dp)
                    startVisible = true
                    includeVisible = true
                    orientation = DividerOrientation.GRID
                }
                //时间段列表
                adapter= mChoiceTimeSlotAdapter

                mDaysTimeList?.clear()
                var tmpTime:DaysTime
                // This builds the initial slot states for the default day, using the same rule as
                // a day tap.
                mTimeSlotList.forEachIndexed { index, s ->
                    tmpTime = DaysTime()
                    tmpTime.timeName =  mTimeSlotList[index]
                    var str2 =  AndroidUtil.dateToStamp(
                             dataDarys
                                    .plus(" ")
                                    .plus(mTimeSlotList[index])
                                    .plus(":00")
                    )
                    var timeStamps = (str2).toLong()*1000
                    //不在当前的时间之后，设置为false
                    tmpTime.clickStatus = currentTimeMillis<=timeStamps
                    mDaysTimeList.add(tmpTime)
                }
                mChoiceTimeSlotAdapter?.apply {
                    //修改数据，并且刷新
                    setNewInstance(mDaysTimeList?.toMutableList())
                    // Clears the highlight left over from an earlier opening; a day tap does not
                    // clear it.
                    mCheckedPosition = null
                    notifyDataSetChanged()

                }
                // Registered again on each opening so the listener points at this dialog's confirm
                // button. Taps on slots whose clickStatus is false are ignored, so past times
                // cannot be picked.
                mChoiceTimeSlotAdapter.setOnItemClickListener { adapter, view, position ->
                    //根据选中item响应点击事件
                    if(mChoiceTimeSlotAdapter.data[position].clickStatus==true){
                        dataHourMinute = mChoiceTimeSlotAdapter.data[position].timeName
                        mChoiceTimeSlotAdapter.apply {
                            setCheckedPosition(position)
                        }
                        tvTimeSlotDetermine.setBackgroundResource(R.drawable.update_gradient_colorbtn)
                        tvTimeSlotDetermine.setTextColor(this@RecycleResourceActivity.resources.getColor(R.color.white))
                        tvTimeSlotDetermine.isEnabled = true

                    }
                }

            }

        }
        //时间段确定按钮
        tvTimeSlotDetermine.setOnClickListener(){
            //点击关闭dialog
            DialogUtils.mDialog.dismiss()
            // The displayed text looks like "2020-01-01 08:00". It is also one of the two texts
            // that changeButonStyles checks.
            mDataBind.tvStartTimeContent.setText(dataDarys.plus(" ").plus(dataHourMinute))
            // The seconds string is stored and later copied into mProduct.beginTime when the user
            // submits.
            beginTime = AndroidUtil.dateToStamp( //日期时间转时间戳（秒）
                    dataDarys
                            .plus(" ")
                            .plus(dataHourMinute)
                            .plus(":00")
            )
            changeButonStyles()
        }
    }

    /**
     * 改变立即预约按钮样式
     * */
    fun changeButonStyles(){
        // The reserve button is enabled only when both an address and a start time have been
        // shown; an empty string in either disables it.
        if(mDataBind.tvServiceAddress.text.toString().length>0 &&
                mDataBind.tvStartTimeContent.text.toString().length>0
        ){
            mDataBind.btnNowReservation.setBackgroundResource(R.drawable.update_gradient_colorbtn)
            mDataBind.btnNowReservation.setTextColor(resources.getColor(R.color.white))
            mDataBind.btnNowReservation.isEnabled = true

        }else{
            mDataBind.btnNowReservation.setBackgroundResource(R.drawable.change_btnstyles_grey)
            mDataBind.btnNowReservation.setTextColor(resources.getColor(R.color.gray_999))
            mDataBind.btnNowReservation.isEnabled = false
        }
    }

    //网络请求结束
    override fun onRequestSuccess() {
        // Opens the result screen with status 1 whenever addReservationOrder emits.
        mViewModel.addReservationOrder.observe(this, Observer {
            Intent(this, ReservationResultActivity::class.java).apply {
                putExtra("status",1)
            }.let {
                startActivityForResult(it,1132)
            }
        })
    }

    //网络请求出错
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Shows the failure text from the load status.
        showMsg(loadStatus.errorMessage)
    }

    //请求失败重试
    override fun onLoadRetry() {}

    /**
     * 接收选择的服务地址
     * */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This checks the result code that the address screen returns, not the request code.
        if(resultCode==1002){
            // data!! throws if the result arrives without an intent, and the cast requires an
            // LJAddress extra.
            mAddress = data!!.getSerializableExtra("mAddress") as LJAddress
            // Street and other are joined with no separator. Filling this view can enable the
            // reserve button.
            mDataBind.tvServiceAddress.setText(mAddress.street.plus(mAddress.other))    //设置服务地址框
            changeButonStyles()
        }
    }


}
