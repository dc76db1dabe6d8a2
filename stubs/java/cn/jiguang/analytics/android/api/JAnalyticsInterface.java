// Stand-in for Jiguang's analytics SDK (cn.jiguang.analytics.android.api.JAnalyticsInterface), a service
// that is not rebuilt here. Plain stand-in: nothing is collected or sent, so these calls only let the
// app's start-up code run. Only the calls App makes.
package cn.jiguang.analytics.android.api;

import android.content.Context;

public class JAnalyticsInterface {
    public static void init(Context context) {
    }

    public static void setDebugMode(boolean debug) {
    }

    /** The real SDK reports crashes; here the app's default crash handling stays as it is. */
    public static void initCrashHandler(Context context) {
    }
}
