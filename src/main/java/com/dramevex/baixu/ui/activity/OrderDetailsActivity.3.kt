package com.dramevex.baixu.ui.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import com.dramevex.baixu.R
import com.dramevex.baixu.databinding.ActivityOrderDetailsBinding
import com.dramevex.baixu.util.AndroidUtil
import com.dramevex.baixu.util.DialogUtils
import com.dramevex.baixu.util.MyUtils
import com.dramevex.baixu.viewmodel.GlobalData
import com.dramevex.baixu.viewmodel.OrderDetailVM
import com.dramevex.baixu.wxapi.NoticeObserver
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.net.entity.base.LoadStatusEntity

class OrderDetailsActivity : BaseDbActivity<OrderDetailVM, ActivityOrderDetailsBinding>(), NoticeObserver.Observer {

    /**
     * 订单id
     */
    private var orderId = 0

    /**
     * 手机号分隔符
     */
    private val CUT = ' '

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // requestCode holds the endpoint path. A 500 from the virtual-number call shows the server
        // message, a 40003 from pay opens TaskBiddingReportActivity, and other failures are
        // ignored here.
        when (loadStatus.requestCode) {
            "order/api/v1/order/orderUserVirPhone" ->
                if (loadStatus.errorCode == 500) showMsg(loadStatus.errorMessage)
            "order/api/v1/order/pay" -> if (loadStatus.errorCode == 40003) {
                val intent = Intent(mContext, TaskBiddingReportActivity::class.java)
                mContext.startActivity(intent)
            }
        }
    }

    private fun dialPhone(mPhone: String) {
        DialogUtils.WWDialogStytle(this, R.layout.dialog_dial_number)
        val llDialNumber = DialogUtils.Dialogview.findViewById<LinearLayout>(R.id.llDialNumber)
        val llInputNumber = DialogUtils.Dialogview.findViewById<LinearLayout>(R.id.llInputNumber)
        val edtLocalPhone = DialogUtils.Dialogview.findViewById<EditText>(R.id.edtLocalPhone)
        val tvCallInputPhone = DialogUtils.Dialogview.findViewById<TextView>(R.id.tvCallInputPhone)
        val tvUserBindingPhone = DialogUtils.Dialogview.findViewById<TextView>(R.id.tvUserBindingPhone)
        val ivPopupCancel = DialogUtils.Dialogview.findViewById<ImageView>(R.id.ivPopupCancel)
        val tvCallPhone = DialogUtils.Dialogview.findViewById<TextView>(R.id.tvCallPhone)
        val mLjUser = GlobalData.accountData.value
        tvUserBindingPhone.text = mLjUser?.phone
        // Tapping the bound number switches the dialog to the panel where another local number is
        // typed.
        tvUserBindingPhone.setOnClickListener {
            llDialNumber.visibility = View.GONE
            llInputNumber.visibility = View.VISIBLE
        }
        ivPopupCancel.setOnClickListener { DialogUtils.mDialog.dismiss() }
        //输入时按 3-4-4 的格式用CUT分隔手机号
        edtLocalPhone.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null && s.isNotEmpty()) {
                    val str = StringBuilder()
                    //遍历字符串中的每一个char
                    for (i in 0 until s.length) {
                        val tempChar = s[i]
                        //位置是3或8的字符，或者不是CUT的字符 就添加到str中
                        if (i == 3 || i == 8 || tempChar != CUT) {
                            str.append(tempChar)
                            //str长度是4或者9的时候 就在最后一个字符前插入CUT
                            if ((str.length == 4 || str.length == 9) && str[str.length - 1] != CUT) {
                                str.insert(str.length - 1, CUT)
                            }
                        }
                    }
                    //如果格式化后的字符串与原始字符串不同 就重新设值
                    if (str.toString() != s.toString()) {
                        // The cursor is placed after the edited character. If that spot now holds
                        // a separator, typing steps past it (+1) and deleting steps back before it
                        // (-1).
                        var index = start + 1
                        //如果光标位置的字符是CUT
                        if (str[start] == CUT) {
                            index += if (before == 0) 1 else -1
                        } else if (before == 1) {
                            index += -1
                        }
                        //为输入框重新设值
                        edtLocalPhone.setText(str.toString())
                        //重新设置光标位置
                        edtLocalPhone.setSelection(index)
                    } else if (s.subSequence(s.length - 1, s.length).toString() == CUT.toString()) {
                        //末尾是CUT时删除它
                        val tempStr =
                            str.deleteCharAt(s.subSequence(0, s.length - 1).length)
                        edtLocalPhone.setText(tempStr.toString())
                        edtLocalPhone.setSelection(tempStr.length)
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {
                // 13 is 11 digits plus two CUT separators, so the button is enabled only for a
                // fully typed number.
                if (edtLocalPhone.text.toString().length == 13) {
                    tvCallInputPhone.setBackgroundResource(R.drawable.update_gradient_colorbtn)
                    tvCallInputPhone.setTextColor(mContext.resources.getColor(R.color.white))
                    tvCallInputPhone.isEnabled = true
                } else {
                    tvCallInputPhone.setBackgroundResource(R.drawable.change_btnstyles_grey)
                    tvCallInputPhone.setTextColor(mContext.resources.getColor(R.color.gray_999))
                    tvCallInputPhone.isEnabled = false
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

        })

        tvCallInputPhone.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val str = edtLocalPhone.text.toString()
                if (str.trim().length == 0) {
                    showMsg("请输入本机号码")
                    return
                }
                // When the permission is missing, it is requested and the tap ends here. The user
                // must tap again after granting it.
                if (ActivityCompat.checkSelfPermission(
                        this@OrderDetailsActivity,
                        Manifest.permission.CALL_PHONE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    ActivityCompat.requestPermissions(
                        this@OrderDetailsActivity,
                        arrayOf(Manifest.permission.CALL_PHONE), 1
                    )
                    return
                } else {
                    // The length is rechecked because the button state alone does not guard this
                    // call. The number is passed through AndroidUtil.PhoneDefaultFormat before it
                    // is validated and submitted.
                    if (edtLocalPhone.text.toString().length == 13 && MyUtils.judgePhoneNums(
                            AndroidUtil.PhoneDefaultFormat(edtLocalPhone.text.toString())
                        )
                    ) {
                        //提交本机号码获取拨号数据
                        mViewModel.getProductUserPhoneData(mOrder.id, AndroidUtil.PhoneDefaultFormat(edtLocalPhone.text.toString()))
                    } else {
                        showMsg("手机号码输入有误，请重新输入")
                    }
                }
            }
        })
        tvCallPhone.setOnClickListener(object : View.OnClickListener {
            override fun onClick(mView: View?) {
                if (ActivityCompat.checkSelfPermission(
                        this@OrderDetailsActivity,
                        Manifest.permission.CALL_PHONE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    ActivityCompat.requestPermissions(
                        this@OrderDetailsActivity,
                        arrayOf(Manifest.permission.CALL_PHONE), 1
                    )
                } else {
                    val intent = Intent()
                    intent.action = Intent.ACTION_CALL
                    intent.data = Uri.parse("tel:" + mPhone)
                    startActivity(intent)
                }
                // The dialog closes in both branches, including when only the permission was
                // requested.
                DialogUtils.mDialog.dismiss()
            }
        })
    }

    override fun onLoadRetry() {
        mViewModel.getOrderInfo(orderId, true)
        mViewModel.getListUserCoupon_2()
    }

}
