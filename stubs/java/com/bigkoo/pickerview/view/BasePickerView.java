// Stand-in for Android-PickerView's BasePickerView (com.bigkoo.pickerview.view), not served here.
// The picker is an overlay: a dimmed full-size layer holding the app's custom layout at the bottom,
// added to the decor view (setDecorView) or else to the activity's content view. show() adds it,
// dismiss() (or a tap on the dimmed part) removes it. The custom layout is inflated once and handed to
// CustomListener.customLayout(view); subclasses then fill the WheelViews it holds, found by id name.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

public class BasePickerView {
    protected final PickerOptions mPickerOptions;
    /** The dimmed layer that is added to the decor view. */
    private final FrameLayout rootView;
    /** The app's custom layout. */
    protected final View contentView;

    BasePickerView(PickerOptions options) {
        mPickerOptions = options;
        Context context = options.context;
        if (options.layoutRes == 0) {
            throw new IllegalStateException("this picker stand-in needs a custom layout (setLayoutRes)");
        }
        rootView = new FrameLayout(context);
        rootView.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rootView.setBackgroundColor(0x60000000);
        rootView.setClickable(true);
        rootView.setOnClickListener(v -> dismiss());
        contentView = LayoutInflater.from(context).inflate(options.layoutRes, rootView, false);
        // Taps on the picker itself must not reach the dimmed layer, which would close it.
        contentView.setClickable(true);
        rootView.addView(contentView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        if (options.customListener != null) {
            options.customListener.customLayout(contentView);
        }
    }

    /** The WheelView with the given id name in the custom layout, styled from the options, or null. */
    WheelView findWheel(String idName) {
        Context context = mPickerOptions.context;
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        View view = id == 0 ? null : contentView.findViewById(id);
        if (!(view instanceof WheelView)) {
            return null;
        }
        WheelView wheel = (WheelView) view;
        wheel.setTextSize(mPickerOptions.textSizeContent);
        wheel.setLineSpacingMultiplier(mPickerOptions.lineSpacingMultiplier);
        wheel.setDividerColor(mPickerOptions.dividerColor);
        wheel.setCenterLabel(mPickerOptions.isCenterLabel);
        return wheel;
    }

    private ViewGroup host() {
        if (mPickerOptions.decorView != null) {
            return mPickerOptions.decorView;
        }
        if (mPickerOptions.context instanceof Activity) {
            return ((Activity) mPickerOptions.context).getWindow().getDecorView()
                    .findViewById(android.R.id.content);
        }
        throw new IllegalStateException("the picker needs an Activity context or setDecorView");
    }

    public void show() {
        if (isShowing()) {
            return;
        }
        host().addView(rootView);
    }

    private boolean isShowing() {
        return rootView.getParent() != null;
    }

    public void dismiss() {
        if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }
}
