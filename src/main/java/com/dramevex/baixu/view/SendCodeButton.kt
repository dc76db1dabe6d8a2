package com.dramevex.baixu.view

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.dramevex.baixu.common.Callback
import com.dramevex.baixu.util.MyUtils

/**
 * The "get code" button. A tap calls the callback, which hands the phone number over with
 * [setPhoneText] and sends the code; when the number given is a valid phone number the button
 * then counts down 60 s ("60s后重新获取" …), disabled, and afterwards reads "重新获取".
 */
class SendCodeButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var mCallback: Callback<Any?>? = null
    private var phone: String? = null
    private var timer: CountDownTimer? = null

    init {
        setOnClickListener {
            phone = null
            mCallback?.onSuccess(this)
            if (MyUtils.judgePhoneNums(phone)) startCountDown()
        }
    }

    /** What a tap runs. */
    @Suppress("UNCHECKED_CAST")
    fun setmCallback(callback: Callback<*>) {
        mCallback = callback as Callback<Any?>
    }

    /** The phone number the code goes to (set from the callback). */
    fun setPhoneText(phone: String?) {
        this.phone = phone
    }

    private fun startCountDown() {
        isEnabled = false
        timer?.cancel()
        timer = object : CountDownTimer(COUNT_DOWN_MS, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                text = "${(millisUntilFinished + 999) / 1000}s后重新获取"
            }

            override fun onFinish() {
                text = "重新获取"
                isEnabled = true
            }
        }.start()
    }

    override fun onDetachedFromWindow() {
        timer?.cancel()
        super.onDetachedFromWindow()
    }

    companion object {
        private const val COUNT_DOWN_MS = 60_000L
    }
}
