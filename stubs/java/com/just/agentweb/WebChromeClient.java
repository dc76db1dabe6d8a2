// Stand-in for AgentWeb's WebChromeClient (com.just.agentweb), not served here: an
// android.webkit.WebChromeClient that also drives the page-load indicator AgentWeb puts beside the
// WebView (a horizontal ProgressBar in the same parent), hiding it once the page has loaded.
package com.just.agentweb;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

public class WebChromeClient extends android.webkit.WebChromeClient {

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (view == null || !(view.getParent() instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) view.getParent();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child instanceof ProgressBar) {
                ((ProgressBar) child).setProgress(newProgress);
                child.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        }
    }
}
