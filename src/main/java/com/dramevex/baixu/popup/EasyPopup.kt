package com.dramevex.baixu.popup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.annotation.LayoutRes

/**
 * A small popup on PopupWindow, set up as a chain and placed against an anchor view:
 *
 *     EasyPopup.create().setContentView(ctx, layout).setFocusAndOutsideEnable(true)
 *         .setOnDismissListener { }.apply()
 *     popup.showAtAnchorView(anchor, VerticalGravity.ABOVE, HorizontalGravity.CENTER)
 *     popup.dismissTime()
 */
class EasyPopup private constructor() {

    private var context: Context? = null
    private var layoutId = 0
    private var focusAndOutsideEnable = true
    private var onDismissListener: PopupWindow.OnDismissListener? = null
    private var popupWindow: PopupWindow? = null
    private var contentView: View? = null

    fun setContentView(context: Context?, @LayoutRes layoutId: Int): EasyPopup {
        this.context = context
        this.layoutId = layoutId
        return this
    }

    /** Whether the popup takes focus and closes on a touch outside it (and on back). */
    fun setFocusAndOutsideEnable(enable: Boolean): EasyPopup {
        focusAndOutsideEnable = enable
        return this
    }

    fun setOnDismissListener(listener: PopupWindow.OnDismissListener?): EasyPopup {
        onDismissListener = listener
        return this
    }

    /** Builds the popup from the settings above; call before showing. */
    fun apply(): EasyPopup {
        val ctx = context ?: return this
        val view = LayoutInflater.from(ctx).inflate(layoutId, null)
        val window = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.isFocusable = focusAndOutsideEnable
        window.isOutsideTouchable = focusAndOutsideEnable
        window.setOnDismissListener(onDismissListener)
        contentView = view
        popupWindow = window
        return this
    }

    /**
     * Shows the popup against anchor.
     * @param vertGravity [VerticalGravity]: CENTER 0, ABOVE 1, BELOW 2, ALIGN_TOP 3, ALIGN_BOTTOM 4
     * @param horizGravity [HorizontalGravity]: CENTER 0, LEFT 1, RIGHT 2, ALIGN_LEFT 3, ALIGN_RIGHT 4
     */
    fun showAtAnchorView(anchor: View, vertGravity: Int, horizGravity: Int) {
        val window = popupWindow ?: return
        val view = contentView ?: return
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val width = view.measuredWidth
        val height = view.measuredHeight
        // Offsets are from the anchor's bottom-left corner (showAsDropDown's origin).
        val yOff = when (vertGravity) {
            VerticalGravity.ABOVE -> -(anchor.height + height)
            VerticalGravity.BELOW -> 0
            VerticalGravity.ALIGN_TOP -> -anchor.height
            VerticalGravity.ALIGN_BOTTOM -> -height
            else -> -(anchor.height + height) / 2
        }
        val xOff = when (horizGravity) {
            HorizontalGravity.LEFT -> -width
            HorizontalGravity.RIGHT -> anchor.width
            HorizontalGravity.ALIGN_LEFT -> 0
            HorizontalGravity.ALIGN_RIGHT -> anchor.width - width
            else -> (anchor.width - width) / 2
        }
        window.showAsDropDown(anchor, xOff, yOff)
    }

    /** Closes the popup after [DISMISS_DELAY_MS] unless it was closed before. */
    fun dismissTime() {
        val view = contentView ?: return
        view.postDelayed({ dismiss() }, DISMISS_DELAY_MS)
    }

    private fun dismiss() {
        val window = popupWindow ?: return
        if (window.isShowing) window.dismiss()
    }

    object VerticalGravity {
        const val CENTER = 0
        const val ABOVE = 1
        const val BELOW = 2
        const val ALIGN_TOP = 3
        const val ALIGN_BOTTOM = 4
    }

    object HorizontalGravity {
        const val CENTER = 0
        const val LEFT = 1
        const val RIGHT = 2
        const val ALIGN_LEFT = 3
        const val ALIGN_RIGHT = 4
    }

    companion object {
        private const val DISMISS_DELAY_MS = 3000L

        @JvmStatic
        fun create(): EasyPopup = EasyPopup()
    }
}
