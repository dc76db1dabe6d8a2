/*
 * Shows the result screen after a reservation. The "status" extra chooses which of two bottom
 * layouts is visible. The buttons close the screen, open HousekeepingActivity, or restart
 * MainActivity in a fresh task. The screen makes no requests of its own, and onRequestError only
 * shows the error message.
 */
package com.dramevex.baixu.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.dramevex.baixu.R
import com.dramevex.baixu.databinding.ActivityReservationResultBinding
import com.dramevex.baixu.viewmodel.SearchVM
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.net.entity.base.LoadStatusEntity

/**
 *确认预约。预约成功
 */
class ReservationResultActivity :
    BaseDbActivity<SearchVM, ActivityReservationResultBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.hideTitleBar()

        // A status of 1 shows only the finish text; any other value, including a missing extra
        // (default 0), shows the layout with the return-home and view-service buttons.
        if (intent.getIntExtra("status",0) == 1){
            mDataBind.llFinishReservation.visibility = View.GONE
            mDataBind.tvFinishReservation.visibility = View.VISIBLE
        } else {
            mDataBind.llFinishReservation.visibility = View.VISIBLE
            mDataBind.tvFinishReservation.visibility = View.GONE
        }

    }


    override fun onBindViewClick() {
        mDataBind.apply {
            // One handler is set on all three views and picks its action by view id.
            arrayOf(mDataBind.rtvReturnHomePage, mDataBind.tvLookService,mDataBind.tvFinishReservation).setOnclickNoRepeat {
                when (it.id) {
                    R.id.tvFinishReservation -> {
                        finish()
                    }
                    R.id.tvLookService -> {
                        gotoActivity(HousekeepingActivity::class.java)
                    }
                    R.id.rtvReturnHomePage -> {
                        //返回首页
                        val intent = Intent(this@ReservationResultActivity, MainActivity::class.java)
                        // NEW_TASK combined with CLEAR_TASK empties the back stack, so
                        // MainActivity becomes the only activity and Back cannot return here.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        // Passes currentId 1 to MainActivity.
                        intent.putExtra("currentId",1)
                        startActivity(intent)
                    }
                }
            }
        }
    }

    override fun onRequestSuccess() {
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        showMsg(loadStatus.errorMessage)
    }

    override fun onLoadRetry() {
    }

}
