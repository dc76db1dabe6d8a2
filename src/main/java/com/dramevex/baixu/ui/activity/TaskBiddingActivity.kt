/*
 * Lets the user place a new bid on a task or edit an existing one. initView reads the order data
 * and certificate requirements from the launching intent and fills the form. The submit button is
 * enabled only while both the remark and money fields hold text. Each resume reloads the user's
 * certificates through the view model, and that observer filters them, restores the selection and
 * rebuilds the flexbox list. Tapping a list item toggles it and rebuilds mOrderUserCertificates,
 * which the submit click attaches to a shared LJOrder before calling the add or update request
 * chosen by status.
 */
package com.dramevex.baixu.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.dramevex.baixu.R
import com.dramevex.baixu.databinding.ActivityTaskBiddingBinding
import com.dramevex.baixu.ui.adapter.TaskBidCertificateAdapter
import com.dramevex.baixu.util.EditTextMonitorUtils
import com.dramevex.baixu.viewmodel.CertificateTypeItem
import com.dramevex.baixu.viewmodel.OrderUserCertificates
import com.dramevex.baixu.viewmodel.TaskBiddingViewModel
import com.dramevex.baixu.viewmodel.model.order.LJOrder
import com.dramevex.baixu.viewmodel.model.ups.LJUserCertificate
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.initBack
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.net.entity.base.LoadStatusEntity

class TaskBiddingActivity : BaseDbActivity<TaskBiddingViewModel, ActivityTaskBiddingBinding>() {
    /**
     * Mode from the "status" extra: 2 updates the order identified by orderId, and any other value
     * creates a new bid for productId.
     */
    private var status: Int = 0
    private var orderId: Int = 0
    private var productId: Int = 0
    private var remark: String = ""
    private var money: String = ""
    private var certificateName: String = ""
    private lateinit var manager: FlexboxLayoutManager
    private lateinit var mTaskBidCertificateAdapter: TaskBidCertificateAdapter
    private lateinit var mOrder: LJOrder
    /**
     * Required certificate types passed by the caller, used only to build the tips text.
     */
    private var mCertificateTypeItem: ArrayList<CertificateTypeItem> =
        arrayListOf()
    /**
     * Certificates already on the order being edited; their userCertificateId values drive the
     * selection on the first certificate load.
     */
    private var mUserCertificates: ArrayList<OrderUserCertificates> =
        arrayListOf()
    /**
     * The user's certificates, excluding type id 1, each carrying its clickStatus selection flag;
     * also handed to AddCertificateActivity.
     */
    private var mUserCertificateList: ArrayList<LJUserCertificate> =
        arrayListOf()
    /**
     * The selection sent with the order, made of fresh LJUserCertificate copies that hold only
     * certificateTypeId and name, rebuilt after every toggle or reload.
     */
    private var mOrderUserCertificates: ArrayList<LJUserCertificate> =
        arrayListOf()

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("任务竞标") {
            finish()
        }
        mOrder = LJOrder()
        status = intent.getIntExtra("status", 0)
        orderId = intent.getIntExtra("orderId", 0)
        productId = intent.getIntExtra("productId", 0)
        // Callers must put both "remark" and "money" extras, since a missing one throws here.
        remark = intent.getStringExtra("remark")!!
        money = intent.getStringExtra("money")!!
        mCertificateTypeItem =
            intent.getSerializableExtra("certificateList") as ArrayList<CertificateTypeItem>
        mUserCertificates =
            intent.getSerializableExtra("userCertificates") as ArrayList<OrderUserCertificates>

        // Appends each name in curly quotes followed by a space, so types A and B give “A” “B”
        // with a trailing space.
        for (position in mCertificateTypeItem.indices) {
            certificateName ="$certificateName“${mCertificateTypeItem[position].name}” "
        }
        // status 2: editing an existing bid
        if (status == 2) {
            mDataBind.btnBidNow.text = "修改竞标"
            mDataBind.edtBidRemark.setText(remark)
            mDataBind.edtBidMoney.setText(money)
        } else {
            mDataBind.btnBidNow.text = "立即竞标"
        }
        EditTextMonitorUtils.Write(mDataBind.edtBidRemark, mDataBind.tvInputLengthShow)
        EditTextMonitorUtils.InputMoney(mDataBind.edtBidMoney)
        // The tips line is hidden when nothing is required, although its text is still set below.
        if (mCertificateTypeItem.size == 0) {
            mDataBind.tvTaskBidTips.visibility = View.GONE
        } else {
            mDataBind.tvTaskBidTips.visibility = View.VISIBLE
        }
        mDataBind.tvTaskBidTips.text = "资质要求：$certificateName"
        edtChangedListener(mDataBind.edtBidRemark)
        edtChangedListener(mDataBind.edtBidMoney)
        // Sets the button state for values prefilled in edit mode, because the watchers only fire
        // on later edits.
        changeButonStyles()
    }


    override fun onBindViewClick() {

        setOnclickNoRepeat(mDataBind.llBidAddCertificate, mDataBind.btnBidNow) {
            when (it.id) {
                R.id.btnBidNow -> {
                    // Both branches fill the single mOrder created in initView: edit mode sets id,
                    // a new bid sets productId.
                    if (status == 2) {
                        mOrder.id = orderId
                        mOrder.remark = mDataBind.edtBidRemark.text.toString()
                        mOrder.money = mDataBind.edtBidMoney.text.toString().toDouble()
                        mOrder.userCertificates = mOrderUserCertificates
                        mViewModel.getUpdateOrder(mOrder)
                    } else {
                        mOrder.productId = productId
                        mOrder.remark = mDataBind.edtBidRemark.text.toString()
                        mOrder.money = mDataBind.edtBidMoney.text.toString().toDouble()
                        mOrder.userCertificates = mOrderUserCertificates
                        mViewModel.getAddOrder(mOrder)
                    }

                }
                R.id.llBidAddCertificate -> {
                    val intent = Intent(this, AddCertificateActivity::class.java)
                    intent.putExtra("Certification", 1)
                    intent.putExtra("mUserCertificateList", mUserCertificateList)
                    // Passes the current certificate list with request code 1003 and the
                    // "Certification" flag set to 1.
                    startActivityForResult(intent, 1003)
                }
            }
        }
    }

    /**
     * Creates a new layout manager and adapter on each call and runs after every certificate
     * reload; the adapter shares the mUserCertificateList reference, so later mutations appear
     * after a notify.
     */
    fun mCertifications() {
        manager = FlexboxLayoutManager(this)
        manager.flexDirection = FlexDirection.ROW
        manager.flexWrap = FlexWrap.WRAP
        manager.alignItems = AlignItems.STRETCH
        mDataBind.rlvBidCertifications.layoutManager = manager
        mTaskBidCertificateAdapter = TaskBidCertificateAdapter(this, mUserCertificateList)
        mDataBind.rlvBidCertifications.adapter = mTaskBidCertificateAdapter
        mTaskBidCertificateAdapter.setItemOnClickListener(object :
            TaskBidCertificateAdapter.itemOnClickListener {
            @SuppressLint("NotifyDataSetChanged")
            override fun itemClick(position: Int) {
                // Toggles the tapped entry, then rebuilds the selection from scratch in list
                // order; with A and C selected, tapping B yields A, B, C.
                mUserCertificateList[position].clickStatus = !mUserCertificateList[position].clickStatus
                mTaskBidCertificateAdapter.notifyDataSetChanged()
                mOrderUserCertificates.clear()
                for (i in mUserCertificateList.indices) {
                    if (mUserCertificateList[i].clickStatus) {
                        val certificate = LJUserCertificate()
                        certificate.certificateTypeId = mUserCertificateList[i].certificateTypeId
                        certificate.name = mUserCertificateList[i].name
                        mOrderUserCertificates.add(certificate)
                    }
                }
            }
        })
    }

    /**
     * Re-evaluates the submit button after every change to the given field.
     */
    private fun edtChangedListener(mEDT: EditText) {
        mEDT.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                changeButonStyles()
            }
        })
    }

    /**
     * 更改按钮样式
     */
    @SuppressLint("UseCompatLoadingForColorStateLists")
    fun changeButonStyles() {
        // Enabled only when both fields are non-empty; whitespace alone counts as text.
        if (mDataBind.edtBidRemark.text.toString().isNotEmpty()) {
            if (mDataBind.edtBidMoney.text.toString().isNotEmpty()) {
                mDataBind.btnBidNow.setBackgroundResource(R.drawable.update_gradient_colorbtn)
                mDataBind.btnBidNow.setTextColor(resources.getColor(R.color.white))
                mDataBind.btnBidNow.isEnabled = true
            } else {
                mDataBind.btnBidNow.setBackgroundResource(R.drawable.change_btnstyles_grey)
                mDataBind.btnBidNow.setTextColor(resources.getColor(R.color.gray_999))
                mDataBind.btnBidNow.isEnabled = false
            }
        } else {
            mDataBind.btnBidNow.setBackgroundResource(R.drawable.change_btnstyles_grey)
            mDataBind.btnBidNow.setTextColor(resources.getColor(R.color.gray_999))
            mDataBind.btnBidNow.isEnabled = false
        }
    }

    override fun onRequestSuccess() {
        // Both success observers close this screen and then open the result screen.
        mViewModel.addOrder.observe(this) {
            showMsg("任务竞标成功")
            finish()
            gotoActivity(TaskBiddingResultActivity::class.java)
        }

        mViewModel.updateOrder.observe(this) {
            showMsg("修改成功")
            finish()
            gotoActivity(TaskBiddingResultActivity::class.java)
        }

        mViewModel.userCertificateData.observe(this) {
            // A non-empty list means this is a reload, so the current selection is used. distinct
            // drops repeated ids, so passed ids 5, 5, 7 become 5, 7 and each id is matched once.
            val preselectIds = (if (mUserCertificateList.isNotEmpty()) {
                mOrderUserCertificates.map { c -> c.certificateTypeId }
            } else {
                mUserCertificates.map { c -> c.userCertificateId }
            }).distinct()
            mUserCertificateList.clear()
            for (i in it.records.indices) {
                // Entries of type 1 never enter the list, so they can neither be shown nor
                // preselected.
                if (it.records[i].certificateTypeId != 1) {
                    mUserCertificateList.add(it.records[i])
                }
            }
            // Preselects the certificates passed in on the first load, matching each one's
            // userCertificateId against a list entry's certificateTypeId. Later reloads keep the
            // user's current selection instead.
            mOrderUserCertificates.clear()
            for (j in preselectIds.indices) {
                for (k in mUserCertificateList.indices) {
                    if (preselectIds[j] == mUserCertificateList[k].certificateTypeId) {
                        val certificate = LJUserCertificate()
                        certificate.certificateTypeId = mUserCertificateList[k].certificateTypeId
                        certificate.name = mUserCertificateList[k].name
                        mOrderUserCertificates.add(certificate)
                    }
                }
            }
            // Marks each matching entry as selected, so the adapter shows the same set that
            // mOrderUserCertificates holds.
            if (preselectIds.size != 0) {
                for (j in preselectIds.indices) {
                    for (k in mUserCertificateList.indices) {
                        if (preselectIds[j] == mUserCertificateList[k].certificateTypeId) {
                            mUserCertificateList[k].clickStatus = true
                        }
                    }
                }
            }
            // Rebinds the RecyclerView to the refreshed list.
            mCertifications()
            mTaskBidCertificateAdapter?.notifyDataSetChanged()
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only add and update failures show a message; they are matched by comparing the request
        // code with the URLs taken from a fresh LJOrder, and other failures produce no message
        // here.
        when (loadStatus.requestCode) {
            LJOrder().requestAddUrl() -> {
                showMsg(loadStatus.errorMessage)
            }
            LJOrder().requestUpdateUrl() -> {
                showMsg(loadStatus.errorMessage)
            }
        }
    }

    override fun onLoadRetry() {
        mViewModel.getUserCertificateList()
    }

    /**
     * Reloading on every resume also refreshes the list after returning from
     * AddCertificateActivity.
     */
    override fun onResume() {
        super.onResume()
        onLoadRetry()
    }
}
