// Stand-in for XPopup's entry point (com.lxj.xpopup.XPopup), which no registry here serves.
// Only the builder call the app makes is here: XPopup.Builder(ctx).asCustom(popup).show().
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public class XPopup {

    public static class Builder {
        /** The popup is shown on the context it was built with, so the builder's is not kept. */
        public Builder(Context context) {
        }

        /** Hands back the app's own popup, ready for show(). */
        public BasePopupView asCustom(BasePopupView popupView) {
            return popupView;
        }
    }
}
