/*
 * Collects one feedback type and a text, then submits them through FeedBackVM. The type grid is a
 * FeedbackAdapter over five AllModelBean items, and each item's clickStatus marks whether it is
 * chosen. The text watcher keeps the length counter and the submit button's style and enabled
 * state in step with the field. Submit builds an LJFeedback and calls getAddFeedback. Each
 * addFeedback emission opens the result page under request code 1006.
 */
package com.dramevex.baixu.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.dramevex.baixu.R
import com.dramevex.baixu.databinding.ActivityFeedbackBinding
import com.dramevex.baixu.ui.adapter.FeedbackAdapter
import com.dramevex.baixu.viewmodel.AllModelBean
import com.dramevex.baixu.viewmodel.FeedBackVM
import com.dramevex.baixu.viewmodel.model.base.LJFeedback
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.grid
import com.dramevex.library.common.ext.initBack
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.net.entity.base.LoadStatusEntity

/**
 * 建议反馈：选一个反馈类型，填写内容后提交，成功后打开 FeedbackResultActivity；
 * 结果页关闭（1006）时本页也关闭。
 */
class FeedbackActivity : BaseDbActivity<FeedBackVM, ActivityFeedbackBinding>() {

    /**
     * Starts empty and is filled once in initView, after it is attached to the list.
     */
    private val mFeedbackAdapter by lazy { FeedbackAdapter(arrayListOf()) }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("建议反馈")
        mDataBind.rlvFeedbackType.grid(3)
        mDataBind.rlvFeedbackType.adapter = mFeedbackAdapter
        // index == 0 starts the first type selected. The click handler always leaves exactly one
        // item selected, so the empty-string fallback on submit is reached only if the list were
        // empty.
        mFeedbackAdapter.setList(
            arrayListOf("功能异常", "体验问题", "新功能建议", "内容问题", "其他")
                .mapIndexed { index, name -> AllModelBean(name, index == 0) }
        )
        // One type at a time: the tapped one is chosen, the others are cleared.
        mFeedbackAdapter.setOnItemClickListener { _, _, position ->
            mFeedbackAdapter.data.forEachIndexed { index, item -> item.clickStatus = index == position }
            // Two rows change on each tap (the old choice and the new one), so the whole list is
            // redrawn.
            mFeedbackAdapter.notifyDataSetChanged()
        }

        mDataBind.edtFeedbackContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                // The counter shows the raw length, spaces included. For example, "  ab" shows
                // 4/200, while the button state checks the trimmed text.
                mDataBind.tvInputLengthShow.text = "${s.length}/200"
                changeButonStyles()
            }
        })
        // Sets the starting style before any typing, which is grey and disabled for an empty
        // field.
        changeButonStyles()
    }

    /** Submit is on once there is some text. */
    private fun changeButonStyles() {
        // Trimming keeps whitespace-only input disabled. For example, "   " leaves the button
        // grey.
        if (mDataBind.edtFeedbackContent.text.toString().trim().isNotEmpty()) {
            mDataBind.btnSubmitFeedback.setBackgroundResource(R.drawable.change_btnstyles_blue)
            mDataBind.btnSubmitFeedback.setTextColor(resources.getColor(R.color.white))
            mDataBind.btnSubmitFeedback.isEnabled = true
        } else {
            mDataBind.btnSubmitFeedback.setBackgroundResource(R.drawable.change_btnstyles_grey)
            mDataBind.btnSubmitFeedback.setTextColor(resources.getColor(R.color.gray_999))
            mDataBind.btnSubmitFeedback.isEnabled = false
        }
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(mDataBind.btnSubmitFeedback) {
            when (it.id) {
                R.id.btnSubmitFeedback -> {
                    // The type is the taskTitle of the one item whose clickStatus is true.
                    val feedback = LJFeedback(
                        remark = mDataBind.edtFeedbackContent.text.toString().trim(),
                        type = mFeedbackAdapter.data.firstOrNull { item -> item.clickStatus }?.taskTitle ?: ""
                    )
                    mViewModel.getAddFeedback(feedback)
                }
            }
        }
    }

    override fun onRequestSuccess() {
        mViewModel.addFeedback.observe(this) {
            startActivityForResult(Intent(this, FeedbackResultActivity::class.java), 1006)
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        showMsg(loadStatus.errorMessage)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only resultCode is checked, not requestCode. setResult(1006) passes the same code on to
        // whoever opened this screen.
        if (resultCode == 1006) {
            setResult(1006)
            finish()
        }
    }
}
