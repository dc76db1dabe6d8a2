/*
 * Rates a finished order: the score comes from a rating bar, labels from dynamic enum 120 loaded
 * at start, and the remark from a text field with a live length counter. Two parallel lists hold
 * the labels, one for the adapter and one with the enum entries, and both are refilled together
 * whenever the enum data arrives. submit maps the chosen indexes back to enum ids and sends one
 * LJOrderComment.
 */
package com.dramevex.baixu.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.dramevex.baixu.R
import com.dramevex.baixu.databinding.ActivityEvaluateOrderBinding
import com.dramevex.baixu.global.ImageUtil
import com.dramevex.baixu.ui.adapter.EvaluateLableAdapter
import com.dramevex.baixu.util.GlideUtils
import com.dramevex.baixu.viewmodel.AllModelBean
import com.dramevex.baixu.viewmodel.EvaluateOrderVM
import com.dramevex.baixu.viewmodel.model.order.LJOrderComment
import com.dramevex.baixu.viewmodel.model.ups.LJDynamicEnum
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.initBack
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.net.entity.base.LoadStatusEntity
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

/**
 * 评价订单：extras OrderId（订单id）, AvatarUrl / TaskTitle（对方头像、昵称）。
 * 评分、评价标签（动态枚举 120，可多选）、评价内容；成功返回 1052（订单页据此刷新订单）。
 */
class EvaluateOrderActivity : BaseDbActivity<EvaluateOrderVM, ActivityEvaluateOrderBinding>() {

    private var orderId = 0

    /** The labels as the adapter shows them, and the enum entries they stand for (same order). */
    private val mLabels = arrayListOf<AllModelBean>()
    private val mLabelEnums = arrayListOf<LJDynamicEnum>()
    private val mLabelAdapter by lazy { EvaluateLableAdapter(this, mLabels) }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("评价")
        // A missing extra leaves orderId 0, which is sent as is.
        orderId = intent.getIntExtra("OrderId", 0)
        // Without an avatar the layout's default head picture stays.
        val avatar = intent.getStringExtra("AvatarUrl")
        if (!avatar.isNullOrEmpty()) {
            GlideUtils.loadCricle(this, mDataBind.civEvaluateUserAvatar, ImageUtil.getImageUrl(avatar))
        }
        mDataBind.tvEvaluateTaskTitle.text = intent.getStringExtra("TaskTitle") ?: ""

        mDataBind.rlvEvaluateLabel.layoutManager = FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP)
        mDataBind.rlvEvaluateLabel.adapter = mLabelAdapter

        mDataBind.edtEvaluateContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                // Counts the characters of the current text, e.g. "12/200" after twelve
                // characters.
                mDataBind.tvInputLengthShow.text = "${s.length}/200"
            }
        })
        onLoadRetry()
    }

    /**
     * Starts again from page 1 before loading the label enums.
     */
    override fun onLoadRetry() {
        mViewModel.page = 1
        mViewModel.getDynamicEnumList()
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(mDataBind.btnSubmitEvaluate) {
            when (it.id) {
                R.id.btnSubmitEvaluate -> submit()
            }
        }
    }

    private fun submit() {
        // toInt drops the fraction, so 4.5 stars send 4, and 0.5 stars count as 0 and are refused.
        val score = mDataBind.rbEvaluateScore.rating.toInt()
        if (score < 1) {
            showMsg("请为本次服务评分")
            return
        }
        // Index i of mLabels matches index i of mLabelEnums. For example, items 0 and 2 with
        // clickStatus set and ids 7 and 9 give "7,9", and no selection sends null rather than an
        // empty string.
        val chosen = mLabels.indices.filter { mLabels[it].clickStatus }.map { mLabelEnums[it].id }
        // The remark is trimmed and may be empty; only the score is required.
        val comment = LJOrderComment(
            orderId = orderId,
            score = score,
            remark = mDataBind.edtEvaluateContent.text.toString().trim(),
            dynamicEnumIds = if (chosen.isEmpty()) null else chosen.joinToString(",")
        )
        mViewModel.getAddOrderComment(comment)
    }

    override fun onRequestSuccess() {
        mViewModel.dynamicEnumData.observe(this) {
            // Both lists are cleared and refilled from the same records in the same order, which
            // keeps the index match that submit depends on.
            mLabelEnums.clear()
            mLabelEnums.addAll(it.records)
            mLabels.clear()
            mLabels.addAll(it.records.map { item -> AllModelBean(taskTitle = item.name) })
            mLabelAdapter.notifyDataSetChanged()
        }
        mViewModel.addOrderComment.observe(this) {
            showMsg("评价成功")
            setResult(1052)
            finish()
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        showMsg(loadStatus.errorMessage)
    }
}
