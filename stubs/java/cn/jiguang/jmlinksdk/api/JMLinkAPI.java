// Stand-in for Jiguang's deep-link SDK (cn.jiguang.jmlinksdk.api.JMLinkAPI), a service that is not rebuilt
// here. Plain stand-in: no link is ever delivered, so init only lets the app's start-up code run.
package cn.jiguang.jmlinksdk.api;

import android.content.Context;

public class JMLinkAPI {
    private static final JMLinkAPI INSTANCE = new JMLinkAPI();

    public static JMLinkAPI getInstance() {
        return INSTANCE;
    }

    public void setDebugMode(boolean debug) {
    }

    public void init(Context context) {
    }
}
