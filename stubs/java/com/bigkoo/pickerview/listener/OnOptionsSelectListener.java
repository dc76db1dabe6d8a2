// Stand-in for Android-PickerView's OnOptionsSelectListener (com.bigkoo.pickerview.listener), not served here:
// receives the picked positions of the three option wheels when OptionsPickerView.returnData() runs.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
