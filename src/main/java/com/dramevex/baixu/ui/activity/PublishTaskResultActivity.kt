/*
 * Shows the screen after a task is published: it loads assurance services through
 * AssuranceServiceVM into a list whose items open AssuranceWebActivity, and offers a way home or
 * to the user's demands. initView sets up the toolbar and list, then calls onLoadRetry to fetch;
 * onRequestSuccess observes insuranceList and refills the adapter, and onRequestError shows the
 * error message.
 */
package com.dramevex.baixu.ui.activity

import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.dramevex.baixu.R
import com.dramevex.baixu.databinding.ActivityPublishTaskResultBinding
import com.dramevex.baixu.ui.adapter.AssuranceServiceAdapter
import com.dramevex.baixu.viewmodel.AssuranceServiceVM
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.initBack
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.net.entity.base.LoadStatusEntity

class PublishTaskResultActivity  :
    BaseDbActivity<AssuranceServiceVM, ActivityPublishTaskResultBinding>()  {

    override fun initView(savedInstanceState: Bundle?) {
        // Back goes through goActivity, so it restarts MainActivity instead of returning to the
        // publish screen.
        mToolbar.initBack("发布任务") {
            goActivity()
        }
        mToolbar.hideTitleBar()
        mToolbar.hideToolBar()
        mToolbar.hideBottomLine()
        listView()
        onLoadRetry()
    }

    /**
     * Created lazily on first use in listView with an empty list; setNewInstance later swaps in
     * the loaded records.
     */
    private val mAssuranceServiceAdapter: AssuranceServiceAdapter by lazy {
        AssuranceServiceAdapter(mutableListOf())
    }
    fun listView(){
        val rlvInsurancevList=mDataBind.rlvInsurancevList
        rlvInsurancevList.layoutManager = LinearLayoutManager(rlvInsurancevList.context)
        rlvInsurancevList.setHasFixedSize(true)
        rlvInsurancevList.adapter = mAssuranceServiceAdapter
        mAssuranceServiceAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(mContext, AssuranceWebActivity::class.java)
            // position indexes the adapter's current data, so the id and title come from the
            // record tapped.
            intent.putExtra("id",mAssuranceServiceAdapter.data[position].objectId)
            intent.putExtra("web_title",mAssuranceServiceAdapter.data[position].name)
            startActivity(intent)
        }
    }
    override fun onBindViewClick() {
        setOnclickNoRepeat(mDataBind.rtvReturnHomePage, mDataBind.tvViewTask) {
            when (it.id) {
                R.id.rtvReturnHomePage -> {
                  goActivity()
                }
                R.id.tvViewTask -> {
                    val intent =
                        Intent(this, MineDemandActivity::class.java)
                    intent.putExtra("mStatusCode", 1)
                    // Opens MineDemandActivity with mStatusCode 1 under request code 1034.
                    startActivityForResult(intent, 1034)
                }
            }
        }
    }
    private fun goActivity(){
        val intent = Intent(this, MainActivity::class.java)
        // NEW_TASK with CLEAR_TASK empties the existing task, so Back from MainActivity cannot
        // return here.
        intent.flags=Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra("currentId",1)
        startActivity(intent)
    }

    override fun onRequestSuccess() {
        mViewModel.insuranceList.observe(this, Observer {
            mAssuranceServiceAdapter.setNewInstance(it.records.toMutableList())
        })
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        showMsg(loadStatus.errorMessage)
    }


    override fun onLoadRetry() {
        mViewModel.getListInsurance()
    }

}
