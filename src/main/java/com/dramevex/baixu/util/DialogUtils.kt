package com.dramevex.baixu.util

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.dramevex.baixu.R

/**
 * Shared dialogs. Each builder inflates a layout (with the caller's context, so the app theme
 * applies), shows it in a new dialog, and leaves the dialog in [mDialog] and its content view in
 * [Dialogview], where callers look up the views and later dismiss it.
 *
 * The two letters of a builder name are the window's width and height: M = match the screen,
 * W = wrap the content. WW dialogs are centred; MW dialogs sit at the bottom.
 */
object DialogUtils {

    /** Content view of the dialog shown last. */
    lateinit var Dialogview: View

    /** The dialog shown last. */
    lateinit var mDialog: Dialog

    /** Centred, as large as its content. */
    @JvmStatic
    fun WWDialogStytle(context: Context?, @LayoutRes layoutId: Int) {
        show(context!!, inflate(context, layoutId), WRAP, WRAP, Gravity.CENTER)
    }

    /** At the bottom, full width, as high as its content. */
    @JvmStatic
    fun MWDialogStytle(context: Context?, @LayoutRes layoutId: Int) {
        show(context!!, inflate(context, layoutId), MATCH, WRAP, Gravity.BOTTOM)
    }

    /** Covers the whole screen; the content is centred. */
    @JvmStatic
    fun MMDialogStytle(context: Context?, @LayoutRes layoutId: Int) {
        show(context!!, inflate(context, layoutId), MATCH, MATCH, Gravity.CENTER)
    }

    /** A centred guide: it does not close on a tap outside it. */
    @JvmStatic
    fun WWDialogGuide(context: Context?, @LayoutRes layoutId: Int) {
        show(context!!, inflate(context, layoutId), WRAP, WRAP, Gravity.CENTER)
        mDialog.setCanceledOnTouchOutside(false)
    }

    /** Like [MWDialogStytle], with the soft keyboard shown and the dialog kept above it. */
    @JvmStatic
    fun MWDialogStytleInputMode(context: Context?, @LayoutRes layoutId: Int) {
        MWDialogStytleInputMode(context, inflate(context!!, layoutId))
    }

    /** Like [MWDialogStytle] for an already inflated view, with the soft keyboard shown. */
    @JvmStatic
    fun MWDialogStytleInputMode(context: Context?, view: View) {
        show(context!!, view, MATCH, WRAP, Gravity.BOTTOM)
        mDialog.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
    }

    /**
     * Asks the user to turn notifications on (dialog_notice_setting): the close icon dismisses,
     * "open now" dismisses and opens the notification settings.
     */
    @JvmStatic
    fun mOperNoticeSetting(activity: Activity) {
        WWDialogStytle(activity, R.layout.dialog_notice_setting)
        mDialog.setCancelable(false)
        Dialogview.findViewById<ImageView>(R.id.ivNoticeCancel).setOnClickListener {
            mDialog.dismiss()
        }
        Dialogview.findViewById<TextView>(R.id.tvOpenNow).setOnClickListener {
            mDialog.dismiss()
            AndroidUtil.gotoNotificationSetting(activity)
        }
    }

    private const val MATCH = ViewGroup.LayoutParams.MATCH_PARENT
    private const val WRAP = ViewGroup.LayoutParams.WRAP_CONTENT

    /** Inflated against a throw-away FrameLayout so the root keeps the size its layout gives it. */
    private fun inflate(context: Context, @LayoutRes layoutId: Int): View {
        return LayoutInflater.from(context).inflate(layoutId, FrameLayout(context), false)
    }

    private fun show(context: Context, view: View, width: Int, height: Int, gravity: Int) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val params = FrameLayout.LayoutParams(
            view.layoutParams?.width ?: MATCH,
            view.layoutParams?.height ?: WRAP
        )
        params.gravity = gravity
        (view.parent as? ViewGroup)?.removeView(view)
        dialog.setContentView(view, params)
        dialog.window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.decorView.setPadding(0, 0, 0, 0)
            it.setLayout(width, height)
            it.setGravity(gravity)
        }
        Dialogview = view
        mDialog = dialog
        dialog.show()
    }
}
