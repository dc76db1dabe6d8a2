// Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview.view), not served here.
// The custom layout (setLayoutRes) holds WheelViews with the ids options1, options2, options3 (inside a
// container with id optionspicker, by the library's convention). setPicker(items) fills options1 and
// hides options2/options3 (one level of options); returnData() hands the chosen positions to the
// OnOptionsSelectListener (0 for the unused levels).
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView options1;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        options1 = findWheel("options1");
        for (String level : new String[]{"options2", "options3"}) {
            WheelView wheel = findWheel(level);
            if (wheel != null) {
                wheel.setVisibility(View.GONE);
            }
        }
    }

    /** The options of the first (only) level. */
    public void setPicker(List<? extends T> optionsItems) {
        if (options1 != null) {
            options1.setAdapter(optionsItems);
            options1.setCurrentItem(0);
        }
    }

    /** Hands the chosen positions to the OnOptionsSelectListener. */
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            int first = options1 != null ? options1.getCurrentItem() : 0;
            mPickerOptions.optionsSelectListener.onOptionsSelect(first, 0, 0, null);
        }
    }
}
