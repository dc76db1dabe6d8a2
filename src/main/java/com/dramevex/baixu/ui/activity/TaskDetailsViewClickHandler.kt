/*
 * Routes clicks on the task details screen, by view id, to the matching action on the owning
 * activity. Each "more" button hides itself and loads the full stored list into its adapter. The
 * question button opens the put-question dialog, attaches SendQuestionClickListener and raises the
 * keyboard after a delay. Other ids open more tasks, navigation or recording playback. Asking,
 * bidding, chatting and negotiating all send signed-out users to login first. Ids not listed do
 * nothing.
 */
package com.dramevex.baixu.ui.activity

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.dramevex.baixu.R
import com.dramevex.baixu.dialog.NavigationDialog
import com.dramevex.baixu.util.DialogUtils
import com.dramevex.baixu.viewmodel.GlobalData
import java.util.Timer
import java.util.TimerTask

/**
 * Holds the activity so that the listener and timer task created here can reach its state through
 * owner.activity.
 */
class TaskDetailsViewClickHandler(val activity: TaskDetailsActivity) : (View) -> Unit {

    override fun invoke(it: View) {
        when (it.id) {
            R.id.tvMoreSupplementaryDemand -> {                             //更多追加需求
                activity.mDataBind.tvMoreSupplementaryDemand.visibility = View.GONE
                // toMutableList gives the adapter a copy, so later changes to the adapter's data
                // do not touch mSupplementaryDemand.
                activity.mSupplementaryDemandAdapter.setNewInstance(activity.mSupplementaryDemand.toMutableList())
                activity.mSupplementaryDemandAdapter.notifyDataSetChanged()
            }
            R.id.rlMentionQuestion -> {                                     //提问
                // A signed-out user goes to login and no dialog is built, because return leaves
                // invoke at once.
                if (GlobalData.isNotLogin()) {
                    activity.startLoginActivity()
                    return
                }
                DialogUtils.MWDialogStytleInputMode(
                    activity,
                    R.layout.dialog_put_question
                )
                // These lookups read the dialog views from DialogUtils.Dialogview right after the
                // dialog call above.
                val tvSendQuestion = DialogUtils.Dialogview.findViewById<TextView>(R.id.tvSendQuestion)
                val tvInPutQuestion = DialogUtils.Dialogview.findViewById<EditText>(R.id.tvInPutQuestion)
                tvSendQuestion.setOnClickListener(
                    SendQuestionClickListener(
                        this,
                        tvInPutQuestion
                    )
                )
                //设置Edittext焦点。弹出软键盘
                tvInPutQuestion.isFocusable = true
                tvInPutQuestion.isFocusableInTouchMode = true
                // The field needs focus before the delayed showSoftInput call targets it.
                tvInPutQuestion.requestFocus()
                // Each click makes a new Timer with its own background thread. That thread runs
                // only the single scheduled task.
                val timer = Timer()
                //开启定时器，500毫秒之后弹出键盘
                val showSoftInputTask = ShowSoftInputTask(
                    this,
                    tvInPutQuestion
                )
                // The wrapper cancels the timer in finally, even if showing the keyboard throws,
                // so its thread ends after one run. 500 is the delay in milliseconds.
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        try {
                            showSoftInputTask.run()
                        } finally {
                            timer.cancel()
                        }
                    }
                }, 500)
            }
            R.id.tvMoreRelatedQuestions -> {                                                //更多相关问题
                activity.mDataBind.tvMoreRelatedQuestions.visibility = View.GONE
                // Same pattern as the supplementary demand case: it hides the button and shows
                // every related question from a copy of mRelatedQuestionsAll.
                activity.mRelatedQuestionsAdapter.setNewInstance(activity.mRelatedQuestionsAll.toMutableList())
                activity.mRelatedQuestionsAdapter.notifyDataSetChanged()
            }

            R.id.tvMoreBiddingInformation -> {                                          //更多竞价信息
                activity.mDataBind.tvMoreBiddingInformation.visibility = View.GONE
                // Same pattern again: it hides the button and loads a copy of
                // mBiddingInformationAll into the bidding adapter.
                activity.mBiddingMessageAdapter.setNewInstance(activity.mBiddingInformationAll.toMutableList())
                activity.mBiddingMessageAdapter.notifyDataSetChanged()
            }
            R.id.tvMoreTask -> {                                                            //更多任务
                val intent = Intent(activity, HotTaskActivity::class.java)
                // The State value 2 and the product id go to HotTaskActivity as extras. Its result
                // comes back with request code 1120.
                intent.putExtra("State", 2)
                intent.putExtra("recommendProductId", activity.mProduct.id)
                activity.startActivityForResult(intent, 1120)
            }
            R.id.layoutNav -> {                                                            //导航
                // Latitude and longitude come from the product, but the address is read from the
                // label text as it is shown.
                NavigationDialog.getInstance(activity.mContext)
                    .setNavigation(
                        activity.mProduct.latitude,
                        activity.mProduct.longitude,
                        activity.mDataBind.tvDetailAddress.text.toString()
                    )
                    .show()
            }
            R.id.rllPlaySoundRecording -> {                                                    //播放/停止任务详情录音
                // Acts as a toggle: a playing recording is stopped, otherwise playRecord starts
                // it.
                if (activity.playerManager.isPlaying()) {
                    activity.playerManager.stopMedia()
                } else {
                    activity.playRecord()
                }
            }

            R.id.rtvBidNow -> {                                                                //我要竞价
                if (GlobalData.isNotLogin()) {
                    activity.startLoginActivity()
                    return
                }
                //判断认证状态
                activity.CertificationStatus(3)
            }
            R.id.ivOnlineChating -> {                                                            //在线交流
                if (GlobalData.isNotLogin()) {
                    activity.startLoginActivity()
                    return
                }
                //判断认证状态
                activity.CertificationStatus(2)
            }

            R.id.ivNegotiatedPrice -> {                                                            //协商价格
                if (GlobalData.isNotLogin()) {
                    activity.startLoginActivity()
                    return
                }
                //判断认证状态
                activity.CertificationStatus(1)
            }
        }
    }
}
