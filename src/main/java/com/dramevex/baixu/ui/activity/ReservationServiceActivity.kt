/*
 * Lets the user book a home-service product. The product comes in through the launching Intent,
 * the service address comes back from a picker screen, and the start time comes from a calendar
 * dialog; the reservation is then submitted through ProductDetailsVM. The dialog lists dates from
 * today to about sixty days ahead, each with a fixed set of half-hour slots, and slots already in
 * the past are turned off. The chosen date, slot and beginTime live in activity fields that the
 * dialog listeners write and the confirm button reads. The confirm-reservation button stays
 * disabled until both the address text and the start-time text are filled.
 */
package com.dramevex.baixu.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dramevex.baixu.R
import com.dramevex.baixu.databinding.ActivityReservationServiceBinding
import com.dramevex.baixu.global.ImageUtil
import com.dramevex.baixu.global.RvListener
import com.dramevex.baixu.ui.adapter.ChoiceCalendarAdapter
import com.dramevex.baixu.ui.adapter.ChoiceTimeSlotAdapter
import com.dramevex.baixu.util.AndroidUtil
import com.dramevex.baixu.util.DialogUtils
import com.dramevex.baixu.util.GlideUtils
import com.dramevex.baixu.util.TopStatusBar
import com.dramevex.baixu.viewmodel.CalendarBean
import com.dramevex.baixu.viewmodel.DaysTime
import com.dramevex.baixu.viewmodel.ImageUrl
import com.dramevex.baixu.viewmodel.ProductDetailsVM
import com.dramevex.baixu.viewmodel.model.base.LJAddress
import com.dramevex.baixu.viewmodel.model.product.LJProduct
import com.dramevex.baixu.viewmodel.model.product.LJShopProductSku
import com.dramevex.baixu.viewmodel.model.ups.LJUserCoupon
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.divider
import com.dramevex.library.common.ext.getColorExt
import com.dramevex.library.common.ext.dp
import com.dramevex.library.common.ext.grid
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.common.util.decoration.DividerOrientation
import com.dramevex.library.net.entity.base.LoadStatusEntity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Screen that collects an address and a start time for one product SKU, then submits an
 * LJShopProductSku whose product carries the address and time.
 */
class ReservationServiceActivity : BaseDbActivity<ProductDetailsVM, ActivityReservationServiceBinding>() {

    private var id:Int =0
    private var productSkuId =0
    private var productCategoryId =0
    /**
     * Millisecond moment before which a slot counts as past; the calendar listener sets it to the
     * time the dialog opened.
     */
    private var earliestSlotMs:Long = 0
    /**
     * Holds a yyyy-MM-dd string; it becomes the first listed day each time the dialog is built
     * with a non-empty day list.
     */
    private var dataDarys="";                   //日期
    /**
     * Holds an HH:mm value from mTimeSlotList; it stays set across dialog openings because it is a
     * field.
     */
    private var dataHourMinute="";              //选择的时分
    /**
     * Holds the raw string from AndroidUtil.dateToStamp for the chosen date and slot, without the
     * ×1000 used in the slot checks; it is sent as product.beginTime.
     */
    private var beginTime="";                   //服务开始时间
    /**
     * 24*60*60 is the Int 86400, multiplied by 1000L, giving 86,400,000 as a Long with no Int
     * overflow.
     */
    private val ONE_DAY_MS = 24 * 60*60*1000.toLong()   //一天的毫秒数

    private lateinit var mProduct: LJProduct            //商品信息
    private lateinit var mAddress: LJAddress           //服务地址
    private lateinit var Reservation: LJShopProductSku //预约信息

    private lateinit var mChoiceCalendarAdapter: ChoiceCalendarAdapter      //日历
    /**
     * Rebuilt from scratch each time slots are computed; the adapter receives a copy made by
     * toMutableList.
     */
    private var mDaysTimeList = ArrayList<DaysTime>()   //可选时间段

    private val mChoiceTimeSlotAdapter: ChoiceTimeSlotAdapter by lazy {
        ChoiceTimeSlotAdapter(arrayListOf())
    }

    private var name :String = ""
    private var remark :String = ""
    private var money :String = ""
    private var listResources = ArrayList<ImageUrl>()
    private var listCoupon = ArrayList<LJUserCoupon>()

    /**
     * 25 slots from 08:00 to 20:00 in 30-minute steps; shown in a 5-column grid, so they fill 5
     * rows.
     */
    private var mTimeSlotList = arrayOf(
        "08:00", "08:30", "09:00", "09:30", "10:00", "10:30",  "11:00",  "11:30",
        "12:00", "12:30", "13:00", "13:30", "14:00", "14:30",  "15:00",  "15:30",
        "16:00", "16:30", "17:00", "17:30", "18:00", "18:30",  "19:00",  "19:30",
        "20:00"
    )


    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.hideTitleBar()
        mToolbar.hideToolBar()
        mToolbar.hideBottomLine()
        TopStatusBar.fullScreen(this,true)

        mProduct = LJProduct()
        mAddress = LJAddress()
        Reservation = LJShopProductSku()

        // Missing int extras fall back to 0, which is then sent unchanged in the reservation.
        id = intent.getIntExtra("id",0)
        productSkuId = intent.getIntExtra("productSkuId",0)
        productCategoryId = intent.getIntExtra("productCategoryId",0)
        name = intent.getStringExtra("name")
        remark = intent.getStringExtra("remark")
        money = intent.getStringExtra("money")
        // The cast needs a serializable ArrayList of ImageUrl; the icon load below reads element
        // 0, so at least one resource is required or an IndexOutOfBoundsException is thrown.
        listResources = intent.getSerializableExtra("resources") as java.util.ArrayList<ImageUrl>

        mDataBind.tvReservationName.text = name
        mDataBind.tvReservationRemake.text = remark
        GlideUtils.load(mContext,mDataBind.rivReservationIcon, ImageUtil.getImageUrl(listResources[0].resourceUrl))
        // The unit price and the total show the same formatted money string; no quantity is
        // applied.
        mDataBind.tvReservationMoney.text =AndroidUtil.setMoneyFontSize(AndroidUtil.setMoneyDecimal(money))
        mDataBind.tvReservationTotal.text =AndroidUtil.setMoneyFontSize(AndroidUtil.setMoneyDecimal(money))

        // Sets the initial enabled state of the submit button from whatever the address and time
        // views hold at startup.
        changeButonStyles()

        val sequence = "1. 工作人员定期测温，工具消毒，请放心使用服务；\n" +
                "2. 提交预约后, 将在你期望时间内上门服务，如有变化师傅将提前与您联系；\n"+
                "3. 超出服务范围将产生额外收费，详见《服务收费标准》\n"+
                "4. 如有疑问请咨询客服。"
        // The span runs from i to i + 8, and 《服务收费标准》 is 8 characters long, so the whole title,
        // brackets included, becomes clickable.
        val i = sequence.indexOf("《服务收费标准》")
        val string = SpannableString(sequence)
        string.setSpan(
            object : ClickableSpan() {
                override fun onClick(view: View) {
                    val intent = Intent(mContext,WebviewActivity::class.java)
                    intent.putExtra("web_url","https://www.service.example/mobile/pagesMine/customerCenterDetail?id=32")
                    intent.putExtra("web_title","服务收费标准")
                    mContext.startActivity(intent)
                } override fun updateDrawState(ds: TextPaint) {
                    // Colors the clickable title text; the rest of the notice keeps the view's own
                    // color.
                    ds.color = Color.parseColor("#095F99")
                } },
            i, i + 8, Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        // ClickableSpan only receives taps when the TextView uses LinkMovementMethod; the
        // highlight color is set so a press shows white instead of the default highlight.
        mDataBind.rtvContent.movementMethod = LinkMovementMethod.getInstance()
        mDataBind.rtvContent.highlightColor = Color.parseColor("#FFFFFF")
        mDataBind.rtvContent.setText(string)

        // Starts the coupon request so the available-coupon count is filled in when listUserCoupon
        // emits.
        onLoadRetry()
    }

    override fun onBindViewClick() {
        // One handler serves all five views and dispatches on the clicked view's id.
        setOnclickNoRepeat(mDataBind.rlOrderDetailsBack,mDataBind.llServiceAddress,mDataBind.llStartTime,
            mDataBind.llCoupon,mDataBind.tvConfirmReservation) {
            when(it.id){
                R.id.rlOrderDetailsBack ->{
                    finish()
                }
                R.id.llServiceAddress ->{
                    val intent = Intent(this,AddressChoiceActivity::class.java)
                    intent.putExtra("status",1)
                    // The picker's answer comes back in onActivityResult, which checks for result
                    // code 1002 rather than the request code.
                    startActivityForResult(intent,1002)
                }
                R.id.llStartTime ->{
                    showTimePop()
                }
                R.id.llCoupon ->{
                    val intent = Intent(mContext,MineCouponActivity::class.java)
                    intent.putExtra("id",id)
                    intent.putExtra("type",1)
                    startActivityForResult(intent,1160)
                }
                R.id.tvConfirmReservation ->{
                    Reservation.id = id
                    Reservation.productSkuId = productSkuId
                    mProduct.money = money.toDouble()
                    mProduct.name = name
                    mProduct.remark = remark
                    mProduct.productCategoryId = productCategoryId
                    mProduct.resources = listResources
                    mProduct.phone = mAddress.phone
                    mProduct.userName = mAddress.name
                    mProduct.provinceId = mAddress.provinceId
                    mProduct.provinceName =mAddress.provinceName
                    mProduct.cityId = mAddress.cityId
                    mProduct.cityName = mAddress.cityName
                    mProduct.districtId = mAddress.districtId
                    mProduct.districtName = mAddress.districtName
                    mProduct.latitude = mAddress.latitude
                    mProduct.longitude = mAddress.longitude
                    mProduct.street = mAddress.street
                    mProduct.other = mAddress.other
                    mProduct.beginTime = beginTime
                    Reservation.product = mProduct
                    // The outcome arrives through the addReservationOrder observer registered in
                    // onRequestSuccess.
                    mViewModel.getAddReservationOrder(Reservation)
                }
            }
        }
    }



    private fun showTimePop() {
        val currentTime = System.currentTimeMillis()            // 获取系统时间
        // 1000L makes the product a Long: 1000*60*60*24*60 = 5,184,000,000 ms, that is, 60 days
        // ahead.
        val before_eight =currentTime + (1000L * 60 * 60 * 24*60)
        val tDate = Date(currentTime)
        val t_beforeEight = Date(before_eight)
        // Both calendars are formatted to a date, parsed back, and have their time fields zeroed,
        // so each sits at local midnight and the day difference divides evenly.
        val format = SimpleDateFormat("yyyy-MM-dd")
        val date_format = format.format(tDate)
        val calendar_now = Calendar.getInstance()
        calendar_now.time = Date(AndroidUtil.dateToStamps(date_format))
        calendar_now[Calendar.HOUR_OF_DAY] = 0
        calendar_now[Calendar.MINUTE] = 0
        calendar_now[Calendar.SECOND] = 0
        calendar_now[Calendar.MILLISECOND] = 0

        val date_format_after = format.format(t_beforeEight)
        val calendar_eight = Calendar.getInstance()
        calendar_eight.time = Date( AndroidUtil.dateToStamps(date_format_after))
        calendar_eight[Calendar.HOUR_OF_DAY] = 0
        calendar_eight[Calendar.MINUTE] = 0
        calendar_eight[Calendar.SECOND] = 0
        calendar_eight[Calendar.MILLISECOND] = 0
        val mCalendarList:MutableList<CalendarBean> = java.util.ArrayList()
        // Usually 60 here; the loop over 0..dayCount is inclusive, so it builds 61 entries with
        // today first. If dayCount is not positive, the list stays empty and dataDarys keeps its
        // previous value.
        val dayCount = ((calendar_eight.timeInMillis - calendar_now.timeInMillis) / ONE_DAY_MS).toInt()
        if (dayCount >0){
            for (i in 0..dayCount){
                val timeDifference = calendar_now.timeInMillis + i * ONE_DAY_MS
                val bean = CalendarBean()
                bean.date = AndroidUtil.getCustonFormatTime(timeDifference, "MM/dd")
                bean.dateymds = AndroidUtil.getCustonFormatTime(timeDifference, "yyyy-MM-dd")
                bean.weekdays = AndroidUtil.getDayOfWeekByTime(timeDifference)
                mCalendarList.add(bean)
            }
            dataDarys= mCalendarList[0].dateymds

        }

        // The views below are looked up in DialogUtils.Dialogview, so this call has to come before
        // them.
        DialogUtils.MWDialogStytle(mContext, R.layout.dialog_calendar_time_slot)

        val rlClosedPriceUnit = DialogUtils.Dialogview.findViewById<RelativeLayout>(R.id.rlClosedPriceUnit)           //取消
        val rlvCalendar = DialogUtils.Dialogview.findViewById<RecyclerView>(R.id.rlvCalendar)                         //日历
        val ChoiceTimeSlot = DialogUtils.Dialogview.findViewById<RecyclerView>(R.id.ChoiceTimeSlot)                   //时间段
        val tvTimeSlotDetermine = DialogUtils.Dialogview.findViewById<Button>(R.id.tvTimeSlotDetermine)

        rlClosedPriceUnit.setOnClickListener { DialogUtils.mDialog!!.dismiss() }    //取消

        //日历
        rlvCalendar.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        // On a date tap, this marks the date as checked, rebuilds all 25 slots for that date
        // against the time the dialog opened, and re-checks any slot chosen earlier.
        mChoiceCalendarAdapter = ChoiceCalendarAdapter(this,mCalendarList,object :RvListener{
            override fun onItemClick(id: Int, position: Int) {
                mChoiceCalendarAdapter.setCheckedPosition(position)
                dataDarys = mCalendarList[position].dateymds
                mDaysTimeList.clear()
                for (s in mTimeSlotList.indices) {
                    val daysTime = DaysTime()
                    daysTime.timeName = mTimeSlotList[s]
                    // earliestSlotMs holds the time the dialog opened, not the time of the tap, so slots are
                    // judged against that moment.
                    earliestSlotMs = currentTime
                    // The dateToStamp string is multiplied by 1000 before it is compared with
                    // milliseconds. For example, if the dialog opened at 09:10 today, then
                    // 08:00–09:00 are off and 09:30 onward are on; for any later date all 25 slots
                    // are on.
                    var str2  = AndroidUtil.dateToStamp(dataDarys + " " + mTimeSlotList[s] + ":00")
                    var timeStamp = str2.toLong() * 1000
                    if (earliestSlotMs > timeStamp){
                        daysTime.clickStatus = false
                    }else{
                        daysTime.clickStatus = true
                    }
                    mDaysTimeList.add(daysTime)
                }

                // A slot picked under another date is judged again for the new date. If it now
                // lies before the dialog-open time, the confirm button is greyed and disabled, but
                // dataHourMinute is kept.
                if("" != dataHourMinute){
                    var  str2  = AndroidUtil.dateToStamp(dataDarys + " " + dataHourMinute + ":00")
                    var timeStamp = str2.toLong() * 1000
                    if (timeStamp < earliestSlotMs){
                        tvTimeSlotDetermine.setBackgroundResource(R.drawable.gradient_color_grey_btn)
                        tvTimeSlotDetermine.setTextColor(mContext.resources.getColor(R.color.gray_999))
                        tvTimeSlotDetermine.isEnabled = false
                    }else{
                        tvTimeSlotDetermine.setBackgroundResource(R.drawable.gradient_color_blue_btn)
                        tvTimeSlotDetermine.setTextColor(mContext.resources.getColor(R.color.white))
                        tvTimeSlotDetermine.isEnabled = true
                    }
                }
                // A copy is handed over, so later clear() calls on mDaysTimeList do not empty the
                // adapter's list.
                mChoiceTimeSlotAdapter.setNewInstance(mDaysTimeList.toMutableList())
                mChoiceTimeSlotAdapter.notifyDataSetChanged()
            }

        })

        rlvCalendar.adapter = mChoiceCalendarAdapter
        // Five columns, matching the 25 slots as 5 rows.
        ChoiceTimeSlot.grid(5)
        ChoiceTimeSlot.divider {
            color =getColorExt(R.color.colorWhite)
            color =getColorExt(R.color.colorWhite)
            setDivider(8.dp)
            startVisible = true
            includeVisible = true
            orientation = DividerOrientation.GRID
        }
        ChoiceTimeSlot.adapter = mChoiceTimeSlotAdapter
        // Builds the first slot set for dataDarys (today when the day list is filled), using the
        // same past-time rule as the calendar listener.
        mDaysTimeList.clear()
        for (s in mTimeSlotList.indices) {
            val daysTime = DaysTime()
            daysTime.timeName = mTimeSlotList[s]
            val slotStartMs =  AndroidUtil.dateToStamp(dataDarys + " " + mTimeSlotList[s] + ":00").toLong()*1000
            if (currentTime > slotStartMs){
                daysTime.clickStatus = false
            }else{
                daysTime.clickStatus = true
            }
            mDaysTimeList.add(daysTime)
        }
        mChoiceTimeSlotAdapter.setNewInstance(mDaysTimeList.toMutableList())
        // Clears the highlighted slot on each opening, even though dataHourMinute keeps its last
        // value.
        mChoiceTimeSlotAdapter.mCheckedPosition = null
        mChoiceTimeSlotAdapter.notifyDataSetChanged()
        mChoiceTimeSlotAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Taps on disabled slots are ignored; an enabled slot records its time, becomes
                // checked, and enables the confirm button.
                if (mChoiceTimeSlotAdapter.data.get(position).clickStatus == true) {
                    dataHourMinute = mChoiceTimeSlotAdapter.data.get(position).timeName
                    mChoiceTimeSlotAdapter.setCheckedPosition(position)
                    tvTimeSlotDetermine.setBackgroundResource(R.drawable.update_gradient_colorbtn)                                  //时间段确定按钮背景设置
                    tvTimeSlotDetermine.setTextColor(resources.getColor(R.color.white))
                    tvTimeSlotDetermine.isEnabled = true
                }
            }

        })
        // Closes the dialog, shows the chosen date and time, stores beginTime, and then
        // re-evaluates whether submission is allowed.
        tvTimeSlotDetermine.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                DialogUtils.mDialog!!.dismiss()
                mDataBind.tvStartTimeContent.text = dataDarys+" "+dataHourMinute
                beginTime =  AndroidUtil.dateToStamp(dataDarys + " " + dataHourMinute + ":00")
                changeButonStyles()
            }

        })
    }

    /**
     * Enables submission only when both the address text and the start-time text are non-empty;
     * otherwise the button is greyed and disabled.
     */
    fun changeButonStyles(){
            if (mDataBind.tvServiceAddress.text.toString().isNotEmpty() && mDataBind.tvStartTimeContent.text.toString().isNotEmpty() ){
                mDataBind.tvConfirmReservation.setBackgroundResource(R.drawable.update_gradient_colorbtn)
                mDataBind.tvConfirmReservation.setTextColor(resources.getColor(R.color.white))
                mDataBind.tvConfirmReservation.isEnabled = true
            }else{
                mDataBind.tvConfirmReservation.setBackgroundResource(R.drawable.change_btnstyles_grey)
                mDataBind.tvConfirmReservation.setTextColor(resources.getColor(R.color.gray_999))
                mDataBind.tvConfirmReservation.isEnabled = false
        }
    }

    override fun onRequestSuccess() {
        // A successful reservation opens the result screen with status 2 under request code 1132.
        mViewModel.addReservationOrder.observe(this, Observer {
            val intent = Intent(this@ReservationServiceActivity,ReservationResultActivity::class.java)
            intent.putExtra("status",2)
            startActivityForResult(intent,1132)
        })
        mViewModel.listUserCoupon.observe(this, Observer {
            listCoupon.clear()
            // Keeps only coupons whose objectId equals this product's id. For example, 3 matches
            // out of 10 shows 可用3张.
            for (i in it.indices){
                if (it[i].objectId == id){
                    val bean = it[i]
                    listCoupon.add(bean)
                }
            }
            mDataBind.tvCouponNumber.text ="可用"+listCoupon.size+"张"
        })
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Any failed request, whether the coupon load or the submission, only shows its error
        // message.
        showMsg(loadStatus.getErrorMessage())
    }

    override fun onLoadRetry() {
        // Retrying repeats only the coupon fetch; the submission is not resent.
        mViewModel.getListUserCoupon_2()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 1002 is handled. data!! throws if no Intent comes back, and the address
        // shown is street followed directly by other.
        if (resultCode == 1002) {
            mAddress = data!!.getSerializableExtra("mAddress") as LJAddress
            mDataBind.tvServiceAddress.text = "${mAddress.street}${mAddress.other}"
            changeButonStyles()
        }
    }
}
