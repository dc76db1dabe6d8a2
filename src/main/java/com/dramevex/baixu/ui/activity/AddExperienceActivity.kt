/*
 * Lets the user add one entry to a resume, either a school record or a work record, chosen by the
 * "type" intent extra. initView shows the rows for that kind, fills the education list and builds
 * the options picker. Taps on the start, end and education rows open pickers that write their
 * choices into beginTime, endTime and mContent and into the matching labels. The toolbar's confirm
 * action copies those values and the typed text into a new LJResumeSchool or LJResumeExperience
 * and passes it to ResumeVM. On success an observer sets a result code and finishes; on error the
 * message is shown.
 */
package com.dramevex.baixu.ui.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.lifecycle.Observer
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.dramevex.baixu.R
import com.dramevex.baixu.databinding.ActivityAddExperienceBinding
import com.dramevex.baixu.util.AndroidUtil
import com.dramevex.baixu.util.TimeDateUtils
import com.dramevex.baixu.viewmodel.ResumeVM
import com.dramevex.baixu.viewmodel.model.work.LJResumeExperience
import com.dramevex.baixu.viewmodel.model.work.LJResumeSchool
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.initBack
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.net.entity.base.LoadStatusEntity
import com.dramevex.library.widget.toolbar.CustomToolBar
import java.util.Calendar

class AddExperienceActivity : BaseDbActivity<ResumeVM, ActivityAddExperienceBinding>() {

    private var mType: Int = 0
    private var mResumeId: Int = 0
    /**
     * Built once in initView and reused for every tap on the education row.
     */
    lateinit var pvCustomOptions: OptionsPickerView<Any>
    /**
     * A new picker replaces this on each start or end click; the finish and cancel buttons read
     * this field when tapped, so they act on the latest picker.
     */
    lateinit var pvCustomTime: TimePickerView
    private lateinit var mResumeSchool: LJResumeSchool
    private lateinit var mResumeExperience: LJResumeExperience
    /**
     * Holds the education label last delivered by the options picker; it stays empty until one is
     * picked and is sent as it is.
     */
    private var mContent: String = ""
    /**
     * Values come from AndroidUtil.dateToStamp; both stay empty until their picker confirms, and
     * the confirm action sends them either way.
     */
    private var beginTime: String = ""
    private var endTime: String = ""
    /**
     * These are the picker items; they must be filled before initCustomOptionPicker runs, because
     * setPicker takes this list.
     */
    private val cardItem = ArrayList<String>()
    private var mCulturalLevelList = arrayOf("不限", "高中", "大专", "本科及以上")
    override fun initView(savedInstanceState: Bundle?) {
        mResumeSchool = LJResumeSchool()
        mResumeExperience = LJResumeExperience()
        // A missing extra falls back to 1, so the school form is the default; resumeId also
        // defaults to 1.
        mType = intent.getIntExtra("type", 1)
        mResumeId = intent.getIntExtra("resumeId", 1)
        if (mType == 1) { //教育经历
            mToolbar.initBack("教育经历")
            mDataBind.llWorkCompanyName.visibility = View.GONE
            mDataBind.llGraduatedSchool.visibility = View.VISIBLE
            mDataBind.llHighestEducation.visibility = View.VISIBLE
            mDataBind.llWorkCompanyPosition.visibility = View.GONE
        } else { //工作经历
            mToolbar.initBack("工作经历")
            mDataBind.llWorkCompanyName.visibility = View.VISIBLE
            mDataBind.llGraduatedSchool.visibility = View.GONE
            mDataBind.llHighestEducation.visibility = View.GONE
            mDataBind.llWorkCompanyPosition.visibility = View.VISIBLE
        }
        mToolbar.displayToolBarThree()
        mToolbar.setCenterRightTitleThree("确定")
        // Edit texts are read when confirm is tapped, but dates and education come from the fields
        // the pickers set earlier.
        mToolbar.setOnBarClickListener(object : CustomToolBar.baronClickListener {
            override fun onbarClickListener() {
                // School records carry an education level and work records a position, matching
                // the rows shown in initView.
                if (mType == 1) {
                    mResumeSchool.resumeId = mResumeId
                    mResumeSchool.name = mDataBind.edtSchoolName.text.toString().trim()
                    mResumeSchool.education = mContent
                    mResumeSchool.beginTime = beginTime
                    mResumeSchool.endTime = endTime
                    mViewModel.getAddResumeSchool(mResumeSchool)
                } else {
                    mResumeExperience.resumeId = mResumeId
                    mResumeExperience.name = mDataBind.edtCompanyName.text.toString().trim()
                    mResumeExperience.beginTime = beginTime
                    mResumeExperience.endTime = endTime
                    mResumeExperience.position = mDataBind.edtWorkPosition.text.toString().trim()
                    mViewModel.getAddResumeExperience(mResumeExperience)
                }
            }
        })
        for (i in mCulturalLevelList.indices) {
            cardItem.add(mCulturalLevelList[i])
        }
        initCustomOptionPicker()
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(
            mDataBind.llStartTime,
            mDataBind.llEndTime,
            mDataBind.llHighestEducation
        ) {
            // Hides the keyboard with the clicked row's window token before a picker opens, so a
            // keyboard left open by an edit field does not stay over it.
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(it.windowToken, 0)
            when (it.id) {
                R.id.llStartTime -> initCustomTimePicker()
                R.id.llEndTime -> initCustomTimePickerTwo()
                R.id.llHighestEducation -> {
                    if (pvCustomOptions != null) {
                        pvCustomOptions.show()
                    }
                }
            }
        }
    }

    /**
     * 时间选择器
     */
    private fun initCustomTimePicker() {
        // Calendar months are zero-based, so the month argument 1 here means February; the range
        // ends with the current month.
        val selectedDate = Calendar.getInstance()//当前时间
        val startDate = Calendar.getInstance()
        startDate.set(1970, 1, 1)
        val endDate = Calendar.getInstance()
        // The end bound is the last day of the current month; getActualMaximum gives 30 for a
        // 30-day month, so the current month itself can be picked.
        endDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), endDate.getActualMaximum(Calendar.DAY_OF_MONTH))
        //时间选择器 ，自定义布局
        pvCustomTime = TimePickerBuilder(this,
            OnTimeSelectListener { date, v -> //选中事件回调
                val end = System.currentTimeMillis() / 1000
                // The picked date is formatted twice: as year-month text for the label and through
                // dateToStamp for beginTime.
                mDataBind.tvStartTime.text = TimeDateUtils.getConversionTimeYM(date)
                beginTime = AndroidUtil.dateToStamp(TimeDateUtils.getAllTime(date))
            })
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)//起始终止年月日设定
            .setLayoutRes(
                R.layout.pickerview_custom_time,
                object : CustomListener {
                    override fun customLayout(v: View) {
                        val tvSubmit = v.findViewById<TextView>(R.id.tvCustonFinish)
                        val ivCancel = v.findViewById<TextView>(R.id.tvCustonCancel)
                        tvSubmit.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                // returnData hands the wheels' current date to the
                                // OnTimeSelectListener, so it runs before dismiss; cancel only
                                // dismisses and leaves beginTime unchanged.
                                pvCustomTime.returnData()
                                pvCustomTime.dismiss()
                            }
                        })
                        ivCancel.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                pvCustomTime.dismiss()
                            }

                        })
                    }
                })//自定义布局
            .setContentTextSize(16) //滚轮文字大小
            .setType(booleanArrayOf(true, true, false, false, false, false)) //年月日时分秒 的显示与否，不设置则默认全部显示
            .setLabel("年", "月", "", "", "", "") //默认设置为年月日时分秒
            .setLineSpacingMultiplier(1.5f)
            .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
            .setDividerColor(0xFF24AD9D.toInt())
            .build()
        pvCustomTime.show()
    }

    /**
     * Builds the same picker as initCustomTimePicker, but the chosen end date is checked against
     * the start.
     */
    private fun initCustomTimePickerTwo() {
        val selectedDate = Calendar.getInstance()//当前时间
        val startDate = Calendar.getInstance()
        startDate.set(1970, 1, 1)
        val endDate = Calendar.getInstance()
        endDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), endDate.getActualMaximum(Calendar.DAY_OF_MONTH))
        //时间选择器 ，自定义布局
        pvCustomTime = TimePickerBuilder(
            this
        ) { date, v -> //选中事件回调
            if (TimeDateUtils.timeCompareTwo(
                    mDataBind.tvStartTime.text.toString(),
                    TimeDateUtils.getConversionTimeYM(date)
                ) == 3
            ) {
                // The end date is accepted only when timeCompareTwo returns 3. It is given the
                // start label's text and the candidate in the same year-month format. Any other
                // result keeps the old end value and shows a message asking for a later end.
                mDataBind.tvEndTime.text = TimeDateUtils.getConversionTimeYM(date)
                endTime = AndroidUtil.dateToStamp(TimeDateUtils.getAllTime(date))
            } else {
                showMsg("结束时间必须晚于开始时间，请重新选择")
            }
        }
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)//起始终止年月日设定
            .setLayoutRes(R.layout.pickerview_custom_time,
                object : CustomListener {
                    override fun customLayout(v: View) {
                        val tvSubmit = v.findViewById<TextView>(R.id.tvCustonFinish)
                        val ivCancel = v.findViewById<TextView>(R.id.tvCustonCancel)
                        tvSubmit.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                pvCustomTime.returnData()
                                pvCustomTime.dismiss()
                            }

                        })
                        ivCancel.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                pvCustomTime.dismiss()
                            }

                        })
                    }


                })//自定义布局
            .setContentTextSize(16) //滚轮文字大小
            .setType(booleanArrayOf(true, true, false, false, false, false)) //年月日时分秒 的显示与否，不设置则默认全部显示
            .setLabel("年", "月", "", "", "", "") //默认设置为年月日时分秒
            .setLineSpacingMultiplier(1.5f)
            .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
            .setDividerColor(0xFF24AD9D.toInt())
            .build()
        pvCustomTime.show()
    }

    private fun initCustomOptionPicker() {//条件选择器初始化，自定义布局
        //选项选择器
        pvCustomOptions = OptionsPickerBuilder(
            this
        ) { options1, option2, options3, v -> //返回的分别是三个级别的选中位置
            val opt1Content: String = cardItem.get(options1)
            // options1 is the row index within cardItem; option2 and options3 are ignored because
            // only one level is set.
            mContent = opt1Content
        }
            .setLayoutRes(R.layout.pickerview_custom_options,
                object : CustomListener {
                    override fun customLayout(v: View) {
                        val tvSubmit = v.findViewById<TextView>(R.id.tvConfirmSelection)
                        tvSubmit.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                // returnData fires the listener above, which sets mContent, so the
                                // label is written after it; writing it first would show the
                                // previous choice.
                                pvCustomOptions.returnData()
                                pvCustomOptions.dismiss()
                                mDataBind.tvHighestEducation.text = mContent
                            }

                        })
                    }

                })
            .setLineSpacingMultiplier(2.0f)
            .setDecorView(mContext.window.decorView.findViewById(android.R.id.content) as ViewGroup?)
            .build()
        // Only one list is supplied, so the picker shows a single wheel; the cast lets the String
        // list fit the OptionsPickerView<Any> declaration.
        pvCustomOptions.setPicker(cardItem as List<Nothing>?)
    }


    override fun onRequestSuccess() {
        // Both observers are registered whichever form is shown. Each sets its own result code
        // before finishing, so the caller can tell which kind of record was added.
        mViewModel.getAddResumeSchool().observe(this, Observer {
            setResult(1031)
            finish()
        })
        mViewModel.getAddResumeExperience().observe(this, Observer {
            setResult(1032)
            finish()
        })
    }

    /**
     * The activity stays open, so the user can change the fields and confirm again.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        showMsg(loadStatus.errorMessage)
    }

    override fun onLoadRetry() {

    }
}
