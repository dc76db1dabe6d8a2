/*
 * Lets the user bind a new phone number with an SMS code, then logs the account out and opens
 * login. The phone field is rewritten while typing into 3-4-4 digit groups, and the confirm button
 * is enabled only for a 13-character number and a 6-character code. Confirming starts a chain in
 * which each call is fired from the previous one's observer in onRequestSuccess: checkPhoneCode,
 * then getModifyBindPhone, then getLogoutAuth_2. The getLogoutAuth observer ends the screen.
 */
package com.dramevex.baixu.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.Observer
import cn.jpush.android.api.JPushInterface
import com.dramevex.baixu.R
import com.dramevex.baixu.common.Callback
import com.dramevex.baixu.databinding.ActivityInputCodeBinding
import com.dramevex.baixu.util.AndroidUtil
import com.dramevex.baixu.util.MyUtils
import com.dramevex.baixu.viewmodel.ChangePhoneVM
import com.dramevex.baixu.viewmodel.GlobalData
import com.dramevex.baixu.viewmodel.model.base.LJSms
import com.dramevex.baixu.viewmodel.model.ups.LJUser
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.initBack
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.net.entity.base.LoadStatusEntity

@Suppress("NAME_SHADOWING")
class InputCodeActivity : BaseDbActivity<ChangePhoneVM, ActivityInputCodeBinding>() {


    //格式
    private val CUT = ' '
    /**
     * Holds the "code" extra from the starting intent; it is sent unchanged as mUser.oldCode along
     * with the new number.
     */
    private var code: String = ""
    private lateinit var sms: LJSms
    private lateinit var mUser: LJUser
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("修改手机号")
        mToolbar.hideBottomLine()
        code = intent.getStringExtra("code")
        sms = LJSms()
        mUser = LJUser()
        mDataBind.tvGetCode.setmCallback(object : Callback<Any> {
            override fun onSuccess(data: Any) {
                mDataBind.tvGetCode.setPhoneText(AndroidUtil.PhoneDefaultFormat(mDataBind.edtPhone.text
                    .toString()))
                // The displayed number and the validity check both use the PhoneDefaultFormat
                // result; an invalid number shows a message and sends no code.
                if (MyUtils.judgePhoneNums(AndroidUtil.PhoneDefaultFormat(mDataBind.edtPhone.text.toString()))) {
                    mViewModel.sendCode(AndroidUtil.PhoneDefaultFormat(mDataBind.edtPhone.text.toString()))
                } else {
                    showMsg("手机号码输入有误，请重新输入")
                }
            }
        })

        mDataBind.edtPhone.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s == null || s.isEmpty()) return
                val sb = StringBuilder()
                // Spaces are kept only at indexes 3 and 8, and one is inserted whenever the
                // builder reaches length 4 or 9 without ending in a space. Example: typing
                // 13812345678 gives "138 1", then "138 1234 5", and ends as "138 1234 5678" (13
                // characters).
                for (i in 0 until s.length) {
                    //不在第3或第8位的空格直接过滤掉
                    if (i != 3 && i != 8 && s[i] == CUT) {
                        continue
                    } else {
                        sb.append(s[i])
                        if (sb.length == 4 || sb.length == 9) {
                            if (sb[sb.length - 1] != CUT) {
                                sb.insert(sb.length - 1, CUT)
                            }
                        }
                    }
                }

                // Text is rewritten only when formatting changed it; the setText below re-enters
                // this watcher, and that second pass finds the text already formatted, so it
                // stops.
                if (sb.toString() != s.toString()) {
                    // The cursor goes just after the edit, skipping a space at start on insert or
                    // stepping back on delete. Example: typing 4 after "138" gives start 3 and
                    // "138 4"; index 3 holds a space and before is 0, so the cursor moves to 5,
                    // after the 4.
                    var index = minOf(start + 1, sb.length)
                    //当遇到空格时，手动向前或者向后挪动一位
                    if (start < sb.length && sb[start] == CUT) {
                        if (before == 0) {
                            index++
                        } else {
                            index--
                        }
                    } else if (before == 1) {
                        index--
                    }
                    //设置新的字符串
                    mDataBind.edtPhone.setText(sb.toString())
                    //移动游标位置
                    mDataBind.edtPhone.setSelection(index)
                } else {
                    // s is non-empty here because of the early return. Example: deleting the 4
                    // from "138 4" leaves "138 ", which formats to itself, so the trailing space
                    // is removed, leaving "138" with the cursor at 3.
                    val contentStr = s.subSequence(s.length - 1, s.length).toString()
                    //末尾为空格时删除该空格
                    if (contentStr == CUT.toString()) {
                        val builder = sb.deleteCharAt(s.subSequence(0, s.length - 1).length)
                        mDataBind.edtPhone.setText(builder.toString())
                        mDataBind.edtPhone.setSelection(builder.length)
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                changeButonStyles()
            }
        })

        mDataBind.edtCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                changeButonStyles()
            }
        })
        // Set once the watchers are on, so the passed number gets its "3 4 4" form.
        mDataBind.edtPhone.setText(intent.getStringExtra("phone"))
        changeButonStyles()
    }

    fun changeButonStyles() {
        // 13 is 11 digits plus the two spaces of the formatted number.
        if (mDataBind.edtPhone.text.toString().length == 13 && mDataBind.edtCode.text.toString().length == 6) {
            mDataBind.btnDetermine.setBackgroundResource(R.drawable.change_btnstyles_blue)
            mDataBind.btnDetermine.setTextColor(resources.getColor(R.color.white))
            mDataBind.btnDetermine.isEnabled = true
        } else {
            mDataBind.btnDetermine.setBackgroundResource(R.drawable.change_btnstyles_grey)
            mDataBind.btnDetermine.setTextColor(resources.getColor(R.color.gray_999))
            mDataBind.btnDetermine.isEnabled = false
        }
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(mDataBind.btnDetermine) {
            when (it.id) {
                R.id.btnDetermine -> {
                    sms.code = mDataBind.edtCode.text.toString()
                    sms.phone = AndroidUtil.PhoneDefaultFormat(mDataBind.edtPhone.text.toString())
                    sms.type = 5
                    mViewModel.checkPhoneCode(sms)
                }
            }
        }
    }

    override fun onRequestSuccess() {
        mViewModel.getSendCode().observe(this, Observer {
            showMsg("短信已发送至您手机，请注意查收")
        })
        mViewModel.getCheckPhoneCode().observe(this, Observer {
            mUser.code = mDataBind.edtCode.text.toString()
            // The new code and number are read from the fields at the moment the check succeeds.
            mUser.oldCode = code
            mUser.phone = AndroidUtil.PhoneDefaultFormat(mDataBind.edtPhone.text.toString())
            mViewModel.getModifyBindPhone(mUser)

        })
        mViewModel.getModifyBindPhone().observe(this, Observer {
            // The screen stays open until the getLogoutAuth observer below runs.
            mViewModel.getLogoutAuth_2()
        })
        mViewModel.getLogoutAuth().observe(this, Observer {
            GlobalData.logoutAccount()
            // Push is stopped only if logoutAccount left the app logged out.
            if (GlobalData.isNotLogin()) {
                JPushInterface.stopPush(mContext)
            }
            // Left only once the logout has answered: finishing earlier cancels that request.
            val intent = Intent(this, LoginActivity::class.java)
            intent.putExtra("startStatus", 1)
            startActivity(intent)
            // The caller receives result code 1111 once this screen finishes.
            setResult(1111)
            finish()
        })

    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        showMsg(loadStatus.errorMessage)
    }

    override fun onLoadRetry() {}

}
