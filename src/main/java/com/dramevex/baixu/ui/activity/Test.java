/*
 * An activity that acts as its own click listener and returns zero as its layout id.
 */
package com.dramevex.baixu.ui.activity;

import android.view.View;

import com.dramevex.library.common.base.BaseActivity;

public class Test extends BaseActivity implements View.OnClickListener {
    int max = 1;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }
}
