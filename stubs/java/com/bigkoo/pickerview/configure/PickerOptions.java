// Stand-in for Android-PickerView's PickerOptions (com.bigkoo.pickerview.configure), not served here:
// the settings the builders collect and the picker views read. Only settings the app's callers chain.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public final Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnOptionsSelectListener optionsSelectListener;

    /** The custom layout and the listener that wires it. */
    public int layoutRes;
    public CustomListener customListener;
    /** Where the picker is shown; null means the activity's content view. */
    public ViewGroup decorView;

    /** Wheel look: text size (dp), row height as a multiple of the text size, divider colour. */
    public int textSizeContent = 18;
    public float lineSpacingMultiplier = 1.6f;
    public int dividerColor = 0xFFD5D5D5;
    /** Labels on the centre row only (true) or on every row (false). */
    public boolean isCenterLabel = true;

    /** Time picker: the start date, the allowed range, which of year…second show, and their labels. */
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public boolean[] type = {true, true, true, true, true, true};
    public String[] labels = {"", "", "", "", "", ""};

    public PickerOptions(Context context) {
        this.context = context;
    }
}
