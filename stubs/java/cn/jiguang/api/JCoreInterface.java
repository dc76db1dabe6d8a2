// Stand-in for Jiguang's core SDK (cn.jiguang.api.JCoreInterface), a service that is not rebuilt here.
// Plain stand-in: the real calls report the page resume and pause for statistics; nothing is counted here.
package cn.jiguang.api;

import android.content.Context;

public class JCoreInterface {
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
