/*
 * Lets the user report a task: it loads the report reasons through the view model, lets the user
 * pick at most one of them in a two-column grid, checks the name and phone, and sends an LJReport.
 * The view model's dynamicEnumData fills the grid, and its reportData switches to the result page.
 * That page is added beside the form's root view instead of opening a new screen. Errors from
 * either request are shown as a message.
 */
package com.dramevex.baixu.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import com.dramevex.baixu.R
import com.dramevex.baixu.databinding.ActivityViolationReportBinding
import com.dramevex.baixu.databinding.ActivityViolationReportResultBinding
import com.dramevex.baixu.ui.adapter.ViolationReportAdapter
import com.dramevex.baixu.util.MyUtils
import com.dramevex.baixu.viewmodel.ViolationReportModel
import com.dramevex.baixu.viewmodel.model.base.LJReport
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.grid
import com.dramevex.library.common.ext.initBack
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.net.entity.base.LoadStatusEntity

/**
 * 举报任务（任务详情“举报”进入）：extra id（任务id）。选举报原因（动态枚举 100），填补充说明和联系人，
 * 提交后本页换成举报结果（violation_report_result），“完成”关闭。
 */
class ViolationReportActivity : BaseDbActivity<ViolationReportModel, ActivityViolationReportBinding>() {

    /** objectType of a reported task. */
    private val REPORT_TASK = 1
    /**
     * Task id from the "id" extra, or 0 when the extra is missing; it is sent as objectId
     * unchanged.
     */
    private var productId = 0

    private val mReportAdapter by lazy { ViolationReportAdapter(arrayListOf()) }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("举报")
        productId = intent.getIntExtra("id", 0)
        mDataBind.rlvReportReason.grid(2)
        mDataBind.rlvReportReason.adapter = mReportAdapter
        // One reason at a time: the tapped one is chosen, the others are cleared.
        mReportAdapter.setOnItemClickListener { _, _, position ->
            mReportAdapter.data.forEachIndexed { index, item -> item.clickStatus = index == position }
            // The whole list is refreshed because the clickStatus of every item may have changed,
            // not only the tapped one.
            mReportAdapter.notifyDataSetChanged()
        }
        mDataBind.edtReportRemark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                // Shows the typed length over 200; for example, 35 characters show as 35/200.
                mDataBind.tvInputLengthShow.text = "${s.length}/200"
            }
        })
        // Starts the first load of the reasons through onLoadRetry, so a retry runs the same
        // request.
        onLoadRetry()
    }

    override fun onLoadRetry() {
        mViewModel.getDynamicEnumList()
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(mDataBind.btnSubmit) {
            when (it.id) {
                R.id.btnSubmit -> submit()
            }
        }
    }

    private fun submit() {
        // The chosen reason is the first item with clickStatus set; the click listener keeps at
        // most one set.
        val reason = mReportAdapter.data.firstOrNull { it.clickStatus }
        val realName = mDataBind.edtRealName.text.toString().trim()
        val phone = mDataBind.edtPhone.text.toString().trim()
        // The checks run in order and stop at the first failure, so with no reason chosen the name
        // and phone are not checked. The remark has no check and may be empty.
        when {
            reason == null -> showMsg("请选择举报原因")
            realName.isEmpty() -> showMsg("请输入您的姓名")
            !MyUtils.judgePhoneNums(phone) -> showMsg("请输入正确的联系电话")
            else -> mViewModel.getReportAdd(
                LJReport(
                    objectId = productId,
                    objectType = REPORT_TASK,
                    dynamicEnumId = reason.id,
                    remark = mDataBind.edtReportRemark.text.toString().trim(),
                    realName = realName,
                    phone = phone
                )
            )
        }
    }

    override fun onRequestSuccess() {
        mViewModel.dynamicEnumData.observe(this) {
            // setList replaces the grid contents with the records, so any selection on the old
            // items is lost.
            mReportAdapter.setList(it.records)
        }
        mViewModel.reportData.observe(this) {
            // Any value posted to reportData switches to the result page, whatever it holds.
            showResult()
        }
    }

    /** Puts the result page in place of the form. */
    private fun showResult() {
        mToolbar.initBack("举报结果")
        // The result view is added to the parent of the form's root, so mDataBind.root must
        // already sit in a ViewGroup when this runs.
        val result = ActivityViolationReportResultBinding.inflate(layoutInflater)
        (mDataBind.root.parent as ViewGroup).addView(
            result.root,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        // The form is hidden, not removed, so it stays in the view hierarchy under the result
        // view.
        mDataBind.root.visibility = View.GONE
        // Finish closes the whole activity; there is no way back to the form.
        setOnclickNoRepeat(result.btnFinish) {
            finish()
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Covers both the reasons load and the report submit.
        showMsg(loadStatus.errorMessage)
    }
}
