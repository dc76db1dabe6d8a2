/*
 * Keeps the clear icon in a field and puts it into or takes it out of the right drawable slot; the
 * focus listener and the text watcher recompute its visibility, and a tap on the slot clears the
 * text.
 */
package com.dramevex.baixu.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

/**
 * An EditText with a clear icon at its end while it has focus and text; tapping the icon empties
 * it. The icon is the layout's drawableRight, else the system's clear icon.
 */
class ClearEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private val clearIcon: Drawable?

    init {
        val icon = compoundDrawables[2]
            ?: ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel)
        // setCompoundDrawables draws with the bounds already set, so the icon needs its intrinsic
        // size here or it would not show.
        icon?.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)
        clearIcon = icon
        showClearIcon(false)
        setOnFocusChangeListener { _, hasFocus -> showClearIcon(hasFocus && !text.isNullOrEmpty()) }
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                showClearIcon(hasFocus() && !s.isNullOrEmpty())
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val icon = compoundDrawables[2]
        // The slot is null while the icon is hidden, so taps then fall through; the hit zone runs
        // from where the right padding plus icon begins to where the plain padding begins, e.g.
        // width 600, totalPaddingRight 80 and paddingRight 16 give x from 520 to 584.
        if (icon != null && event.action == MotionEvent.ACTION_UP &&
            event.x >= width - totalPaddingRight && event.x <= width - paddingRight
        ) {
            setText("")
            return true
        }
        return super.onTouchEvent(event)
    }

    private fun showClearIcon(visible: Boolean) {
        val current = compoundDrawables
        setCompoundDrawables(current[0], current[1], if (visible) clearIcon else null, current[3])
    }
}
