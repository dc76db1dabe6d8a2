// Stand-in for XPopup's CenterPopupView (com.lxj.xpopup.core), which no registry here serves:
// a BasePopupView whose Dialog sits in the middle of the screen, as wide as its layout.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

public abstract class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context, Gravity.CENTER, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
