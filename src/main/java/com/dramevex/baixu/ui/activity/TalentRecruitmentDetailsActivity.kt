/*
 * Shows one job position's details and its related questions, and lets the user delete a question.
 * initView reads the position id from the intent and asks TalentRecruitmentVM for the detail. Each
 * detail the view model emits replaces mPosition, rebuilds the question adapter, fills the text
 * fields and requests the question list. The list observer shows at most three questions, and each
 * delete or add success asks for the list again.
 */
package com.dramevex.baixu.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.dramevex.baixu.R
import com.dramevex.baixu.databinding.ActivityTalentRecruitmentDetailsBinding
import com.dramevex.baixu.global.ImageUtil
import com.dramevex.baixu.ui.adapter.RelatedPositionQuestionsAdapter
import com.dramevex.baixu.util.AndroidUtil
import com.dramevex.baixu.util.DialogUtils
import com.dramevex.baixu.util.GlideUtils
import com.dramevex.baixu.viewmodel.GlobalData
import com.dramevex.baixu.viewmodel.model.work.LJPosition
import com.dramevex.baixu.viewmodel.model.work.LJPositionQuestion
import com.dramevex.baixu.viewmodel.request.TalentRecruitmentVM
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.common.ext.getDp
import com.dramevex.library.common.ext.initBack
import com.dramevex.library.common.util.SpaceItemDecoration
import com.dramevex.library.net.entity.base.LoadStatusEntity

/**
 * 人才招聘-职位详情
 */
class TalentRecruitmentDetailsActivity :
    BaseDbActivity<TalentRecruitmentVM, ActivityTalentRecruitmentDetailsBinding>() {

    /**
     * Falls back to 0 when the intent carries no "id" extra.
     */
    private var mPositionId = 0
    /**
     * Set to an empty LJPosition in initView and replaced each time infoPosition emits.
     */
    private lateinit var mPosition: LJPosition
    /**
     * Reusable buffer that holds the first three records when the list has four or more. It is
     * cleared before each fill.
     */
    private var mRelatedQuestions: ArrayList<LJPositionQuestion> = arrayListOf()
    private lateinit var mRelatedQuestionsAdapter: RelatedPositionQuestionsAdapter

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("职位详情")
        mPosition = LJPosition()
        mPositionId = intent.getIntExtra("id", 0)
        // The related questions list is built once the position detail has loaded, because the
        // adapter takes its userId from the loaded position.
        onLoadRetry()
    }

    override fun onBindViewClick() {
        // 投递简历：点击后目前不做任何处理
        setOnclickNoRepeat(mDataBind.tvDeliverResume) {
            it.id
        }
    }

    /**
     * 相关问题 列表
     */
    fun relatedQuestionsList() {
        // A new adapter is built each time the detail loads. mPosition.userId must be non-null
        // here, or the !! throws.
        mRelatedQuestionsAdapter = RelatedPositionQuestionsAdapter(
            arrayListOf(),
            mPosition.userId!!
        )

        mDataBind.rlvRelatedQuestions.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            // relatedQuestionsList can run again on a later detail emission, so this check keeps
            // spacing decorations from stacking.
            if (itemDecorationCount == 0) {
                addItemDecoration(SpaceItemDecoration(16.getDp(), 10.getDp()))
            }
            adapter = mRelatedQuestionsAdapter
        }
        // The more-operations button opens a row's delete panel; its delete asks before deleting.
        mRelatedQuestionsAdapter.addChildClickViewIds(R.id.rlMoreOperations, R.id.tvDeleteQuestion)
        // A delete tap opens the confirm dialog for that row's question id. Any other registered
        // child (the more-operations button) flips the row's clickStatus and redraws only that
        // row.
        mRelatedQuestionsAdapter.setOnItemChildClickListener { _, view, position ->
            val question = mRelatedQuestionsAdapter.getItem(position)
            if (view.id == R.id.tvDeleteQuestion) delQuestionAnswer(question.id)
            else { question.clickStatus = !question.clickStatus; mRelatedQuestionsAdapter.notifyItemChanged(position) }
        }
    }

    /**
     * 删除问题
     */
    private fun delQuestionAnswer(questionId: Int) {
        //展示 消息通知 的 dialog
        DialogUtils.WWDialogStytle(mContext, R.layout.dialog_delete_tips)
        // These lookups read from DialogUtils.Dialogview, so they must come after the
        // WWDialogStytle call above.
        val mDialogContetn = DialogUtils.Dialogview.findViewById(R.id.tvDeleteContentTips) as TextView
        val mCancel = DialogUtils.Dialogview.findViewById(R.id.tvCancelTips) as TextView
        val mDetele = DialogUtils.Dialogview.findViewById(R.id.tvDeteleDate) as TextView
        //属性设置
        mDialogContetn.text = "确定删除该条信息？"
        mCancel.setOnClickListener { DialogUtils.mDialog.dismiss() }
        // The dialog is dismissed first, then the delete request goes out. The
        // deletePositionQuestion observer then reloads the list.
        mDetele.setOnClickListener {
            DialogUtils.mDialog.dismiss()
            mViewModel.getDeletePositionQuestion(questionId)
        }
    }

    override fun onRequestSuccess() {

        mViewModel.infoPosition.observe(this, {
//            职位详情数据
            mPosition = it
            // The adapter is built before the list is requested, so the lateinit adapter exists
            // when the listPositionQuestion observer uses it.
            relatedQuestionsList()
            mViewModel.getListPositionQuestion(mPosition.id)
            try {
                // If company is null, the !! throws and the catch skips both avatar and name. The
                // fields below are still filled.
                GlideUtils.load(mContext, mDataBind.civCompanyAvatar, ImageUtil.getImageUrl(mPosition.company!!.avatar))
                mDataBind.tvCompanyName.text = mPosition.company!!.name
            } catch (e: Exception) {

            }
            mDataBind.tvRecruitmentTitle.text = mPosition.name
            mDataBind.rtvJobCategory.text = mPosition.positionCategory?.name
            mDataBind.tvDeliveryCount.text =
                "投递人数(${mPosition.deliveryCount.toString()})"
            if (mPosition.salaryMax != null && mPosition.salaryMin != null) {
                mDataBind.tvSalaryLevel.text =
                    "${mPosition.salaryMin!!.toDouble() / 1000}K~${mPosition.salaryMax!!.toDouble() / 1000}K"
            } else {
                mDataBind.tvSalaryLevel.text = "面谈"
            }
            // Only the position's owner, whose account id matches userId, sees the extra "other"
            // part appended to the address.
            val account = GlobalData.accountData.value
            if (account != null && account.id == mPosition.userId) {
                mDataBind.tvWorkingAddress.text = mPosition.provinceName.toString() + mPosition.cityName.toString() + mPosition.districtName.toString() + mPosition.street.toString() + mPosition.other.toString()

            } else {
                mDataBind.tvWorkingAddress.text =
                    mPosition.provinceName.toString() + mPosition.cityName.toString() + mPosition.districtName.toString() + mPosition.street.toString()
            }

            mDataBind.tvPubshTime.text =
                "发布时间：${AndroidUtil.stampToDate(mPosition.beginTime)}"
            mDataBind.tvEndTime.text =
                "结束时间：${AndroidUtil.stampToDate(mPosition.endTime)}"
            mDataBind.tvWorkDescription.text = mPosition.remark
            mDataBind.rtvCulturalLevel.text = mPosition.educationRequire
        })

        mViewModel.deletePositionQuestion.observe(this, {
            try {
                showMsg(it)
            } catch (e: Exception) {

            }
            // Any delete result triggers a fresh list request, so the shown rows and the count
            // follow the server.
            mViewModel.getListPositionQuestion(mPosition.id!!)
        })
        mViewModel.addPositionQuestion.observe(this, {
            println("添加数据成功")
            mViewModel.getListPositionQuestion(mPosition.id!!)
        })

//        相关问题
        mViewModel.listPositionQuestion.observe(this, {
            // The count shows the full record size, even when only three rows are displayed.
            if (it.records.size != 0) {
                mDataBind.tvQuestionsNumber.text = "相关提问(${it.records.size.toString()})"
                mDataBind.tvRelatedQuestionsSpacer.visibility = View.GONE
//                数据最多赛选出3条显示
                if (it.records.size < 4) {
                    mDataBind.tvMoreRelatedQuestions.visibility = View.GONE
                    mRelatedQuestionsAdapter.setNewInstance(it.records.toMutableList())
                    mRelatedQuestionsAdapter.notifyDataSetChanged()
                } else {
                    mDataBind.tvMoreRelatedQuestions.visibility = View.VISIBLE
                    mRelatedQuestions.clear()
                    // Copies indices 0, 1 and 2 into the reusable buffer. The else branch
                    // guarantees at least four records exist.
                    for (i in (0..2)) {
                        mRelatedQuestions.add(it.records[i])
                    }
                    // The adapter gets its own copy, so later clears of mRelatedQuestions leave
                    // the displayed list alone.
                    mRelatedQuestionsAdapter.setNewInstance(mRelatedQuestions.toMutableList())
                    mRelatedQuestionsAdapter.notifyDataSetChanged()
                }

            } else {
                // With no records, the spacer is shown and the count text and adapter are cleared.
                mDataBind.tvRelatedQuestionsSpacer.visibility = View.VISIBLE
                mDataBind.tvQuestionsNumber.text = "相关提问(0)"
                mRelatedQuestionsAdapter.setNewInstance(mutableListOf())
                mRelatedQuestionsAdapter.notifyDataSetChanged()
            }

        })

    }
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Request failures only surface as a message. The screen keeps whatever it last showed,
        // and onLoadRetry reissues the detail request.
        showMsg(loadStatus.errorMessage)
    }

    override fun onLoadRetry() {
        // Uses the id read in initView. With no "id" extra, this requests position 0.
        mViewModel.getInfoPosition(mPositionId, true)
    }
}
