/*
 * Lets the user fill in and publish a job position: name, skill remark, company, education level,
 * category, work address, start and end time, salary (or negotiable) and mailbox. Every field
 * change calls changeButonStyles, which enables the publish button only when all required fields
 * are filled. Company, education and time are picked in dialogs. Category and address come back
 * from other screens through onActivityResult. On publish, the form and the stored address are
 * copied into mPosition and sent through the view model, and a successful addPosition result
 * finishes the activity.
 */
package com.dramevex.baixu.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.dramevex.baixu.R
import com.dramevex.baixu.databinding.ActivityPublishRecruitmentBinding
import com.dramevex.baixu.global.RvListener
import com.dramevex.baixu.ui.adapter.ChoiceCalendarAdapter
import com.dramevex.baixu.ui.adapter.ChoiceTimeSlotAdapter
import com.dramevex.baixu.ui.adapter.RecBelongCompanyAdapter
import com.dramevex.baixu.util.AndroidUtil
import com.dramevex.baixu.util.DialogUtils
import com.dramevex.baixu.util.EditTextMonitorUtils
import com.dramevex.baixu.viewmodel.CalendarBean
import com.dramevex.baixu.viewmodel.DaysTime
import com.dramevex.baixu.viewmodel.PositionCategoryBean
import com.dramevex.baixu.viewmodel.model.base.LJAddress
import com.dramevex.baixu.viewmodel.model.work.LJPosition
import com.dramevex.baixu.viewmodel.request.TalentRecruitmentVM
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.divider
import com.dramevex.library.common.ext.getColorExt
import com.dramevex.library.common.ext.dp
import com.dramevex.library.common.ext.grid
import com.dramevex.library.common.ext.initBack
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.common.util.decoration.DividerOrientation
import com.dramevex.library.net.entity.base.LoadStatusEntity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * des:发布招聘
 */
class PublishRecruitmentActivity :
    BaseDbActivity<TalentRecruitmentVM, ActivityPublishRecruitmentBinding>() {
    /**
     * Id of the company picked in the company dialog. It stays 0 until a pick is made, and the
     * publish button is disabled until then because the company name text is still empty.
     */
    private var mCompanyId: Int = 0
    private lateinit var mChoiceCalendarAdapter: ChoiceCalendarAdapter


    /**
     * Assigned in initCustomOptionPicker, which initView calls, so it is set before any click can
     * call show().
     */
    private lateinit var pvCustomOptions: OptionsPickerView<Any>

    private lateinit var mAddress: LJAddress
    private lateinit var mPosition: LJPosition
    /**
     * Lower time bound, in milliseconds, for time slots after a date is tapped in the calendar
     * dialog. It is the current time for a start pick, or the chosen start time plus 30 seconds
     * for an end pick.
     */
    private var earliestSlotMs: Long = 0
    /**
     * Education level last selected in the picker. It is written by the picker's select callback
     * and sent as educationRequire.
     */
    var mContent = ""

    /**
     * Date selected in the calendar dialog as yyyy-MM-dd. It is reset to the first listed day each
     * time the dialog is built.
     */
    private var dataDarys = ""
    /**
     * Time slot selected in the dialog as HH:mm. It is combined with dataDarys to form the start
     * or end text.
     */
    private var dataHourMinute = ""

    /**
     * Start and end stamps as strings from AndroidUtil.dateToStamp. Elsewhere they are multiplied
     * by 1000 to compare with millisecond values, so the code treats them as seconds.
     */
    private var endTime = ""
    private var beginTime = ""

    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms. It is used to step the calendar by whole days.
     */
    private val ONE_DAY_MS = 24 * 60 * 60 * 1000L
    private var mDaysTimeList = ArrayList<DaysTime>()
    /**
     * Display strings for the education picker, filled from mCulturalLevelList in initView before
     * setPicker reads them.
     */
    private val cardItem = ArrayList<String> ()

    private val mChoiceTimeSlotAdapter: ChoiceTimeSlotAdapter by lazy { ChoiceTimeSlotAdapter(ArrayList()) }
    private val mRecBelongCompanyAdapter: RecBelongCompanyAdapter by lazy { RecBelongCompanyAdapter(ArrayList()) }


    /**
     * 25 half-hour slots from 08:00 to 20:00. The slot grid uses 5 columns, so they show as 5 rows
     * of 5.
     */
    private var mTimeSlotList: Array<String> =
        arrayOf("08:00","08:30","09:00","09:30","10:00","10:30","11:00","11:30","12:00","12:30","13:00","13:30","14:00","14:30","15:00","15:30","16:00","16:30","17:00","17:30","18:00","18:30","19:00","19:30","20:00")
    private val mCulturalLevelList =
        arrayOf("不限", "高中", "大专", "本科及以上")


    /**
     * Sets up listeners, the education picker and the company-dialog click. The final
     * changeButonStyles call starts the publish button in its disabled grey style, because every
     * field is still empty.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("发布职位")

        mAddress = LJAddress()
        mPosition = LJPosition()

        //输入字数统计
        EditTextMonitorUtils.Write(mDataBind.edtSkillRemark, mDataBind.tvInputLengthShow)

        // Each of these five inputs takes part in the publish-button check, so each one re-runs it
        // after every edit.
        mDataBind.edtPositionName.edtChangedListener()
        mDataBind.edtSkillRemark.edtChangedListener()
        mDataBind.edtSalaryMax.edtChangedListener()
        mDataBind.edtSalaryMin.edtChangedListener()
        mDataBind.edtMailBox.edtChangedListener()

        //判断工资待遇是否需要填写
        mDataBind.cbNegotiableSalary.setOnClickListener {
            // The checkbox can be tapped while a salary field has focus, so the keyboard is hidden
            // first.
            val manager: InputMethodManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            manager.hideSoftInputFromWindow(it.windowToken, 0)
            if (mDataBind.cbNegotiableSalary.isChecked) {
                mDataBind.llFillInSalary.visibility = View.GONE
                mDataBind.tvNegotiableSalary.visibility = View.VISIBLE

            } else {
                mDataBind.llFillInSalary.visibility = View.VISIBLE
                mDataBind.tvNegotiableSalary.visibility = View.GONE

            }
            // Toggling negotiable salary changes whether the two salary fields are required, so
            // the button state must be recomputed.
            changeButonStyles()
        }

        // Copies the four levels so that the picker's selected index maps straight back to a
        // string in cardItem.
        for (i in 0 until mCulturalLevelList.size) {
            cardItem.add(mCulturalLevelList[i])
        }

        // Used for the company dialog built in onRequestSuccess. A tap closes that dialog and
        // stores both the id (for publishing) and the name (which changeButonStyles checks).
        mRecBelongCompanyAdapter.setOnItemClickListener { _, _, i ->
            DialogUtils.mDialog.dismiss()
            mCompanyId = mRecBelongCompanyAdapter.data[i].id
            mDataBind.tvRecCompanyName.text= mRecBelongCompanyAdapter.data[i].name
            changeButonStyles()

        }
        // The picker must exist before onBindViewClick can call pvCustomOptions.show().
        initCustomOptionPicker()
        changeButonStyles()
    }
    /**
     * Only afterTextChanged does work. It re-runs the button check once the text has changed.
     */
    private fun EditText.edtChangedListener() {
        addTextChangedListener( object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                changeButonStyles()
            }
        })
    }

    /**
     * Every click first hides the keyboard, then branches on the view id. End time is blocked
     * until a start time is shown, because end slots are checked against the start time.
     */
    override fun onBindViewClick() {
        arrayOf(mDataBind.llRecBelongCompany, mDataBind.llEducationRequire, mDataBind.llRecruitmentCategory,
            mDataBind.llRecWorkingAddress, mDataBind.llRecStartTime, mDataBind.llRecEndTime,
            mDataBind.btnStraightwayPublish).setOnclickNoRepeat {
            val manager: InputMethodManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            manager.hideSoftInputFromWindow(it.windowToken, 0)
            when (it.id) {
                R.id.llRecBelongCompany -> {
                    // Only sends the request. The dialog is opened by the listCompany observer in
                    // onRequestSuccess when the list arrives.
                    mViewModel.getCompanyList()
                }
                R.id.llRecruitmentCategory -> {
                    val intent = Intent(
                        this,
                        TalentRecruitmentCategoriesActivity::class.java
                    )
                    // The returned category is read in onActivityResult under code 1061.
                    startActivityForResult(intent, 1061)
                }

                R.id.llRecStartTime -> {
                    showTimePop(0)
                }

                R.id.llRecEndTime -> {
                    // showTimePop(1) parses tvRecStartTime, so it needs a start value to compare
                    // end slots against.
                    if (mDataBind.tvRecStartTime.text.toString().isEmpty()) {
                        showMsg("请先选择开始时间")
                        return@setOnclickNoRepeat
                    }
                    showTimePop(1)
                }
                R.id.llRecWorkingAddress -> {
                    val intent = Intent(this, AddressChoiceActivity::class.java)
                    intent.putExtra("status", 1)
                    // The chosen address is read in onActivityResult under code 1002.
                    startActivityForResult(intent, 1002)
                }
                R.id.llEducationRequire -> {
                    pvCustomOptions.show()
                }

                // Builds mPosition from the inputs and the picked values, then submits it. This is
                // only reachable once changeButonStyles has enabled the button.
                R.id.btnStraightwayPublish -> {
                    mPosition.name= mDataBind.edtPositionName.text.toString().trim()
                    mPosition.remark= mDataBind.edtSkillRemark.text.toString().trim()
                    mPosition.educationRequire= mContent
                    mPosition.positionCategoryId = mPositionCategoryBean.id
                    // Negotiable salary sends both bounds as null. Otherwise both fields are
                    // parsed as Double; changeButonStyles has ensured that they are non-empty.
                    if (mDataBind.cbNegotiableSalary.isChecked) {
                        mPosition.salaryMax= null
                        mPosition.salaryMin= null
                    } else {
                        mPosition.salaryMax= mDataBind.edtSalaryMax.text.toString().trim().toDouble()
                        mPosition.salaryMin= mDataBind.edtSalaryMin.text.toString().trim().toDouble()
                    }


                    mPosition.companyId= mCompanyId
                    // Phone, region ids and names, coordinates and street come from the LJAddress
                    // returned by the address screen, not from inputs on this form.
                    mPosition.phone= mAddress.phone
                    mPosition.provinceId= mAddress.provinceId
                    mPosition.provinceName= mAddress.provinceName
                    mPosition.cityId= mAddress.cityId
                    mPosition.cityName= mAddress.cityName
                    mPosition.districtId= mAddress.districtId
                    mPosition.districtName= mAddress.districtName
                    mPosition.latitude= mAddress.latitude
                    mPosition.longitude= mAddress.longitude
                    mPosition.street= mAddress.street
                    mPosition.other= mAddress.other
                    // These are the stamp strings set when the time dialog is confirmed. The
                    // displayed date text is not what gets sent.
                    mPosition.beginTime= beginTime
                    mPosition.endTime= endTime

                    // Both timestamps are sent as null.
                    mPosition.createTime= null
                    mPosition.updateTime= null
                    mPosition.mailbox= mDataBind.edtMailBox.text.toString().trim()

                    // Success is handled by the addPosition observer, which closes the screen.
                    mViewModel.getAddPosition(mPosition)
                }
            }
        }
    }


    /**
     * Builds a single-column picker with a custom layout. Its own confirm button triggers the
     * select callback, closes the picker and shows the chosen level.
     */
    private fun initCustomOptionPicker() {//条件选择器初始化，自定义布局
        val pvOptions =
            OptionsPickerBuilder(this,
                { options1, _, _, _ ->
                    //返回的分别是三个级别的选中位置

                    mContent = cardItem[options1]

                })
                .setLayoutRes(R.layout.pickerview_custom_options
                ) { v ->
                    val tvConfirmSelection =
                        v.findViewById<TextView>(R.id.tvConfirmSelection)
                    tvConfirmSelection.setOnClickListener {
                        // returnData passes the current wheel position to the select callback,
                        // which writes mContent. It therefore has to run before mContent is copied
                        // into tvCulturalLevel, or the previous choice would be shown.
                        pvCustomOptions.returnData()
                        pvCustomOptions.dismiss()
                        mDataBind.tvCulturalLevel.text = mContent
                        changeButonStyles()

                    }
                }
                .setLineSpacingMultiplier(2f)
                .setDecorView(
                    mContext.window.decorView.findViewById(android.R.id.content) as ViewGroup
                )
                .build<Any>()
        pvCustomOptions = pvOptions
        // Supplies the four level strings. The index the callback receives maps back into
        // cardItem.
        pvCustomOptions.setPicker(cardItem)


    }

    /**
     * Enables publishing only if the nine required texts are non-empty and, in addition, either
     * negotiable salary is checked or both salary fields are filled. For example, all nine filled,
     * checkbox off and only the max salary entered gives the disabled grey button. Filling in the
     * min salary as well, or checking the box, turns it blue and enabled.
     */
    fun changeButonStyles() {

        if (mDataBind.edtPositionName.text.toString().length > 0 &&
            mDataBind.edtSkillRemark.text.toString().length > 0 &&
            mDataBind.tvRecCompanyName.text.length > 0 &&
            mDataBind.tvCulturalLevel.text.length > 0 &&
            mDataBind.tvRecruitmentCategoryName.text.length > 0 &&
            mDataBind.tvRecDetailedAddress.text.length > 0 &&
            mDataBind.tvRecStartTime.text.length > 0 &&
            mDataBind.tvRecEndTime.text.length > 0 &&
            mDataBind.edtMailBox.text.toString().length > 0
        ) {
            // With negotiable salary the salary fields are hidden, so they are not required.
            if (mDataBind.cbNegotiableSalary.isChecked ) {
                mDataBind.btnStraightwayPublish.setBackgroundResource(R.drawable.gradient_color_blue_btn)
                mDataBind.btnStraightwayPublish.setTextColor(resources.getColor(R.color.white))
                mDataBind.btnStraightwayPublish.isEnabled = true
            } else if (mDataBind.edtSalaryMax.text.toString().length > 0
                &&mDataBind.edtSalaryMin.text.toString().length > 0) {
                mDataBind.btnStraightwayPublish.setBackgroundResource(R.drawable.gradient_color_blue_btn)
                mDataBind.btnStraightwayPublish.setTextColor(resources.getColor(R.color.white))
                mDataBind.btnStraightwayPublish.isEnabled = true
            } else {
                mDataBind.btnStraightwayPublish.setBackgroundResource(R.drawable.gradient_color_grey_btn)
                mDataBind.btnStraightwayPublish.setTextColor(resources.getColor(R.color.gray_999))
                mDataBind.btnStraightwayPublish.isEnabled = false
            }
        } else {
            mDataBind.btnStraightwayPublish.setBackgroundResource(R.drawable.gradient_color_grey_btn)
            mDataBind.btnStraightwayPublish.setTextColor(resources.getColor(R.color.gray_999))
            mDataBind.btnStraightwayPublish.isEnabled = false
        }
    }

    /**
     * Builds the date-and-time dialog. type 0 sets the start and type 1 sets the end. Dates run
     * from today for 60 days. A slot is tappable only if it is not earlier than the current time
     * (start) or than the start time plus 30 s (end). The confirm button writes the text and stamp
     * for the chosen side.
     */
    private fun showTimePop(type: Int) {
        val currentTimeMillis: Long = System.currentTimeMillis() //返回此刻时间的毫秒值
        // 60 × 86,400,000 = 5,184,000,000 ms.
        val disappearTime  : Long = 5184000000 //60天的毫秒值
        val dateCurrent = Date(currentTimeMillis) //返回此刻时间毫秒值转当前时间
        val disappearTImes = Date(currentTimeMillis + disappearTime) //可选日期范围的最后一天

        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val from_calendar = Calendar.getInstance()
        // Formatting to yyyy-MM-dd and parsing it back drops the time of day. The fields below
        // then pin both calendars to midnight.
        from_calendar.time = Date(AndroidUtil.dateToStamps(sdf.format(dateCurrent)))
        from_calendar[Calendar.HOUR_OF_DAY] = 0
        from_calendar[Calendar.MINUTE] = 0
        from_calendar[Calendar.SECOND] = 0
        from_calendar[Calendar.MILLISECOND] = 0
        val to_calendar = Calendar.getInstance()
        to_calendar.time = Date(AndroidUtil.dateToStamps(sdf.format(disappearTImes)))
        to_calendar[Calendar.HOUR_OF_DAY] = 0
        to_calendar[Calendar.MINUTE] = 0
        to_calendar[Calendar.SECOND] = 0
        to_calendar[Calendar.MILLISECOND] = 0
        val mCalendarList = ArrayList<CalendarBean>()
        var calendarBean: CalendarBean
        // Number of whole days between the two midnights, normally 60. Integer division truncates,
        // so a span even slightly short of 60 days gives 59.
        val relativeDay =
            ((to_calendar.timeInMillis - from_calendar.timeInMillis) / ONE_DAY_MS).toInt()
        if (relativeDay > 0) {
            // The range is inclusive, so 60 gives 61 entries, today through day 60. Each entry
            // holds an MM/dd label, a full date and a weekday.
            for (i in 0..relativeDay) {
                val FromCalendarOfDay =
                    from_calendar.timeInMillis + i * ONE_DAY_MS
                calendarBean = CalendarBean()
                calendarBean.date = AndroidUtil.getCustonFormatTime(FromCalendarOfDay, "MM/dd")
                calendarBean.dateymds = AndroidUtil.getCustonFormatTime(FromCalendarOfDay, "yyyy-MM-dd")
                calendarBean.weekdays = AndroidUtil.getDayOfWeekByTime(FromCalendarOfDay)
                mCalendarList.add(calendarBean)
            }
            // The first entry is today, so slots are first checked against today's date.
            dataDarys = mCalendarList[0].dateymds

        }
        // Views are looked up from DialogUtils.Dialogview right after this call. The code relies
        // on it referring to the dialog just built, which the close buttons also dismiss through
        // DialogUtils.mDialog.
        DialogUtils.MWDialogStytle(mContext, R.layout.dialog_calendar_time_slot)

        val rlClosedPriceUnit =
            DialogUtils.Dialogview.findViewById<RelativeLayout>(R.id.rlClosedPriceUnit)
        val rlvCalendar =
            DialogUtils.Dialogview.findViewById<RecyclerView>(R.id.rlvCalendar)
        val ChoiceTimeSlot =
            DialogUtils.Dialogview.findViewById<RecyclerView>(R.id.ChoiceTimeSlot)
        val tvTimeSlotDetermine =
            DialogUtils.Dialogview.findViewById<Button>(R.id.tvTimeSlotDetermine)


        rlClosedPriceUnit.setOnClickListener {
            DialogUtils.mDialog.dismiss()
        }
        rlvCalendar.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL,false)
        // Tapping a day rebuilds all 25 slots for that date against earliestSlotMs. If a slot is
        // already chosen, it also re-checks that slot against the new date.
        mChoiceCalendarAdapter = ChoiceCalendarAdapter(this,
            mCalendarList,object : RvListener {
                override fun onItemClick(id: Int, pos: Int) {
                    mChoiceCalendarAdapter.setCheckedPosition(pos)

                    dataDarys = mCalendarList[pos].dateymds
                    mDaysTimeList.clear()
                    for (i in 0 until mTimeSlotList.size) {
                        val daysTime = DaysTime()

                        daysTime.timeName= mTimeSlotList[i]
                        if (type == 0) {
                            earliestSlotMs = currentTimeMillis
                        } else {
                            // Appending ":30" to the "yyyy-MM-dd HH:mm" start text gives a bound
                            // 30 s past the start. For example, with a start of 09:00 on the same
                            // day, the 09:00:00 slot is below the bound and disabled, while 09:30
                            // is allowed. The end must therefore fall in a later slot.
                            val str = AndroidUtil.dateToStamp(mDataBind.tvRecStartTime.text.toString()+":30")
                            earliestSlotMs= (str.toLong())*1000
                        }

                        val str2 = AndroidUtil.dateToStamp(dataDarys+" "+mTimeSlotList[i]+":00")
                        val str3= (str2.toLong())*1000
                        // Only slots with clickStatus true respond to taps in the item listener
                        // below.
                        daysTime.clickStatus= (earliestSlotMs<=str3)

                        mDaysTimeList.add(daysTime)
                    }

                    // This keeps a previously chosen slot from being confirmed on a day where it
                    // now falls before the bound.
                    if (!dataHourMinute.equals("")) {
                        val str2 = AndroidUtil.dateToStamp(dataDarys+" "+dataHourMinute+":00")
                        if ((str2.toLong())*1000 < earliestSlotMs) {
                            tvTimeSlotDetermine.setBackgroundResource(R.drawable.gradient_color_grey_btn)
                            tvTimeSlotDetermine.setTextColor(mContext.resources.getColor(R.color.gray_999))
                            tvTimeSlotDetermine.isEnabled = false
                        } else {
                            tvTimeSlotDetermine.setBackgroundResource(R.drawable.gradient_color_blue_btn)
                            tvTimeSlotDetermine.setTextColor(mContext.resources.getColor(R.color.white))
                            tvTimeSlotDetermine.isEnabled = true
                        }

                    }
                    // A copy is passed, so later clear() calls on mDaysTimeList do not alter the
                    // adapter's list.
                    mChoiceTimeSlotAdapter.setNewInstance(mDaysTimeList.toMutableList())
                    mChoiceTimeSlotAdapter.notifyDataSetChanged()
                }
            })
        rlvCalendar.adapter = mChoiceCalendarAdapter
        ChoiceTimeSlot.apply {
            // Five columns match the 25 slots.
            grid(5)
            divider {
                color = getColorExt(R.color.colorWhite)
                color = getColorExt(R.color.colorWhite)
                setDivider(8.dp)
                startVisible = true
                includeVisible = true
                orientation = DividerOrientation.GRID
            }
        }
        ChoiceTimeSlot.adapter =mChoiceTimeSlotAdapter


        // Fills the slot grid for the initial date, today, before any day is tapped. It uses the
        // same rules as the day-click handler: not before now for a start, and not before start
        // plus 30 s for an end.
        if (type == 0) {
            mDaysTimeList.clear()
            for (i in 0 until this.mTimeSlotList.size) {
                val daysTime = DaysTime()

                daysTime.timeName= mTimeSlotList[i]
                val str2 = AndroidUtil.dateToStamp(dataDarys+" "+mTimeSlotList[i]+":00")
                val str3= (str2.toLong())*1000
                daysTime.clickStatus= (currentTimeMillis<=str3)
                mDaysTimeList.add(daysTime)
            }
        } else {
            mDaysTimeList.clear()
            for (i in 0 until mTimeSlotList.size) {
                val daysTime = DaysTime()

                daysTime.timeName= mTimeSlotList[i]

                val str = AndroidUtil.dateToStamp(mDataBind.tvRecStartTime.text.toString()+":30")
                val str1= (str.toLong())*1000

                val str2 = AndroidUtil.dateToStamp(dataDarys+" "+mTimeSlotList[i]+":00")
                val str3= (str2.toLong())*1000
                daysTime.clickStatus= (str1<=str3)

                mDaysTimeList.add(daysTime)
            }
        }
        mChoiceTimeSlotAdapter.setNewInstance(mDaysTimeList.toMutableList())
        // Clears the highlighted slot left over from a previous opening of the dialog.
        mChoiceTimeSlotAdapter.mCheckedPosition = null
        mChoiceTimeSlotAdapter.notifyDataSetChanged()
        // Taps on disabled slots are ignored. A valid tap records the time, highlights it and
        // enables confirm.
        mChoiceTimeSlotAdapter.setOnItemClickListener { _, _, i ->
            if (mChoiceTimeSlotAdapter.data[i].clickStatus == true) {
                dataHourMinute = mChoiceTimeSlotAdapter.data[i].timeName

                mChoiceTimeSlotAdapter.setCheckedPosition(i)
                tvTimeSlotDetermine.setBackgroundResource(R.drawable.update_gradient_colorbtn)
                tvTimeSlotDetermine.setTextColor(resources.getColor(R.color.white))
                tvTimeSlotDetermine.isEnabled = true
            }

        }
        // Writes the visible "yyyy-MM-dd HH:mm" text and the matching stamp for the side being
        // edited, then refreshes the publish button.
        tvTimeSlotDetermine.setOnClickListener {

            DialogUtils.mDialog.dismiss()
            if (type == 0) {
                mDataBind.tvRecStartTime.text= dataDarys+" "+dataHourMinute
                val str1 = AndroidUtil.dateToStamp(dataDarys+" "+dataHourMinute+":00")
                beginTime= str1
            } else {
                mDataBind.tvRecEndTime.text= dataDarys+" "+dataHourMinute
                val str2 = AndroidUtil.dateToStamp(dataDarys+" "+dataHourMinute+":00")
                endTime= str2
            }
            changeButonStyles()
         }
        // Opening the start picker clears any end time at once, even if the dialog is then closed.
        // As a result, the end is always picked against the current start.
        if (type ==0) {
            mDataBind.tvRecEndTime.text=""
            endTime=""
            changeButonStyles()
        }

    }
    /**
     * Registers observers for the publish result and the company list. The company observer builds
     * a new dialog every time a list arrives.
     */
    override fun onRequestSuccess() {
        mViewModel.addPosition.observe(this) {
            this.finish()
        }
        // Clicks in this list are handled by the listener set in initView, which stores the
        // company and dismisses this dialog.
        mViewModel.listCompany.observe(this) {
            DialogUtils.MWDialogStytle(this@PublishRecruitmentActivity, R.layout.dialog_belong_company)
            val rlDismissDialog =
                DialogUtils.Dialogview.findViewById<RelativeLayout>(R.id.rlDismissDialog)
            val rlvBelongCompany =
                DialogUtils.Dialogview.findViewById<RecyclerView>(R.id.rlvBelongCompany)
            rlDismissDialog.setOnClickListener {
                DialogUtils.mDialog.dismiss()
            }
            mRecBelongCompanyAdapter.setNewInstance(it.toMutableList())
            rlvBelongCompany.layoutManager = LinearLayoutManager(this)
            rlvBelongCompany.adapter = mRecBelongCompanyAdapter

        }

    }

    /**
     * Filled from the category screen result. Its id is sent as positionCategoryId, and until a
     * category is chosen it is a default instance.
     */
    var mPositionCategoryBean: PositionCategoryBean = PositionCategoryBean()
    /**
     * Shows the error message from a failed request.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        showMsg(loadStatus.errorMessage)
    }

    override fun onLoadRetry() {

    }


    //接受传值
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The branch is chosen by resultCode. A result with any code other than 1061 or 1002 is
        // ignored.
        when (resultCode) {

            1061 -> {
                //招聘类别
                mPositionCategoryBean = data?.getSerializableExtra("mCategoryItems") as PositionCategoryBean
                mDataBind.tvRecruitmentCategoryName.text= mPositionCategoryBean.name
                changeButonStyles()
            }
            1002 -> {
                //工作地点
                mAddress = data!!.getSerializableExtra("mAddress") as LJAddress
                // Street and the other address part are joined with no separator. A non-empty
                // result is what the publish check looks for.
                mDataBind.tvRecDetailedAddress.text=(mAddress.street + mAddress.other)
                changeButonStyles()

            }

        }

    }
}
