// Stand-in for XPopup's popup base (com.lxj.xpopup.core.BasePopupView), which no registry here serves.
// A popup is a FrameLayout that holds the layout named by getImplLayoutId(); show() puts it in a Dialog
// (no title, transparent window, closed by a touch outside or Back), onCreate() runs once after the
// layout is inflated, dismiss() closes the Dialog. Subclasses pick the window's place
// (CenterPopupView: centre, BottomPopupView: bottom, full width).
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    private final int gravity;
    private final int windowWidth;
    private boolean created;
    private Dialog dialog;

    BasePopupView(Context context, int gravity, int windowWidth) {
        super(context);
        this.gravity = gravity;
        this.windowWidth = windowWidth;
    }

    /** The popup's layout resource. */
    protected abstract int getImplLayoutId();

    /** Runs once, after the layout is inflated into the popup: find views and set listeners here. */
    protected void onCreate() {
    }

    public BasePopupView show() {
        if (dialog != null && dialog.isShowing()) {
            return this;
        }
        if (!created) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            created = true;
            onCreate();
        }
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(this);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setLayout(windowWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(gravity);
        }
        dialog.show();
        return this;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
