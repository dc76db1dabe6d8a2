// Stand-in for AgentWeb's LollipopFixedWebView (com.just.agentweb), not served here: a plain
// android.webkit.WebView (the library's version works around a WebView bug of Android 5.x).
package com.just.agentweb;

import android.content.Context;
import android.webkit.WebView;

public class LollipopFixedWebView extends WebView {
    public LollipopFixedWebView(Context context) {
        super(context);
    }
}
