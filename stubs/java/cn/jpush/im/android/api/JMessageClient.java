// Stand-in for Jiguang's IM SDK (cn.jpush.im.android.api.JMessageClient), a service that is not rebuilt
// here. Plain stand-in: there is no IM server, nobody is logged in, so init, settings and logout are
// no-ops that let the app's code run. Only the calls the app makes.
package cn.jpush.im.android.api;

import android.content.Context;

public class JMessageClient {
    public static void init(Context context, boolean msgRoaming) {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void setNotificationFlag(int flag) {
    }

    public static void logout() {
    }
}
