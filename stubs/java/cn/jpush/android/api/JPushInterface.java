// Stand-in for Jiguang's push SDK (cn.jpush.android.api.JPushInterface), a service that is not rebuilt
// here. Plain stand-in: no push server is reached, so no message arrives and these calls only let the
// app's code run. A notification click is played by sending the broadcast that
// jiguang.push.NotificationClickEventReceiver listens for (see there). Only the calls the app makes.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    /** Stops receiving pushes (here none arrive anyway). */
    public static void stopPush(Context context) {
    }
}
