// Stand-in for Android-PickerView's CustomListener (com.bigkoo.pickerview.listener), not served here:
// gets the inflated custom picker layout (setLayoutRes) so the app can wire its buttons.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
