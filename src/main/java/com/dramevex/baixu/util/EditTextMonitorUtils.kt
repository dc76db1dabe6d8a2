package com.dramevex.baixu.util

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

/**
 * Input watchers for edit fields.
 */
object EditTextMonitorUtils {

    /** Counter limit when the field sets no maxLength. */
    private const val DEFAULT_MAX_LENGTH = 160

    /**
     * Keeps a money field valid while typing: at most two decimals, a leading "." becomes "0.",
     * and no leading zeros ("05" becomes "5", "00" becomes "0").
     */
    @JvmStatic
    fun InputMoney(editText: EditText) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                val text = s.toString()
                var fixed = text
                if (fixed.startsWith(".")) fixed = "0$fixed"
                while (fixed.length > 1 && fixed[0] == '0' && fixed[1] != '.') fixed = fixed.substring(1)
                val dot = fixed.indexOf('.')
                if (dot >= 0) {
                    // A second point and anything past two decimals are dropped.
                    val decimals = fixed.substring(dot + 1).replace(".", "")
                    fixed = fixed.substring(0, dot + 1) + decimals.take(2)
                }
                if (fixed != text) {
                    s.replace(0, s.length, fixed)
                }
            }
        })
    }

    /**
     * Shows "typed/max" in counter as the field changes, max being the field's maxLength (160 when
     * it has none).
     */
    @JvmStatic
    fun Write(editText: EditText, counter: TextView) {
        val max = editText.filters.filterIsInstance<InputFilter.LengthFilter>().firstOrNull()?.max ?: DEFAULT_MAX_LENGTH
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                counter.text = "${s.length}/$max"
            }
        })
    }
}
