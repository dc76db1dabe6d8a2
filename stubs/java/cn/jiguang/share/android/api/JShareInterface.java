// Stand-in for Jiguang's share SDK (cn.jiguang.share.android.api.JShareInterface), a service that is not
// rebuilt here. The WeChat targets (Wechat, WechatMoments) are the only ones. share() answers as the SDK
// does on a device without WeChat: when the WeChat app (com.tencent.mm) is not installed it calls
// onError (code ERROR_CLIENT_NOT_INSTALLED, a code of this stand-in); when it is installed the hand-over
// to WeChat is not rebuilt here, so no share is confirmed and it calls onCancel. An unknown target or a
// share before init() calls onError too. Callbacks come on the main thread, after share() returns.
package cn.jiguang.share.android.api;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;
import java.util.List;

import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;

public class JShareInterface {
    private static final int ACTION_SHARE = 9;
    private static final int ERROR_CLIENT_NOT_INSTALLED = 40009;
    private static final int ERROR_NOT_READY = 40001;
    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    private static Context appContext;
    private static boolean debugMode;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The names of the share targets. */
    public static List<String> getPlatformList() {
        return Arrays.asList(Wechat.Name, WechatMoments.Name);
    }

    public static void share(String platformName, ShareParams params, PlatActionListener listener) {
        final Platform platform = Wechat.Name.equals(platformName) ? new Wechat()
                : WechatMoments.Name.equals(platformName) ? new WechatMoments() : null;
        final Runnable answer;
        if (appContext == null || platform == null || params == null) {
            String why = appContext == null ? "JShareInterface.init was not called"
                    : platform == null ? "unknown share platform " + platformName : "no share params";
            answer = () -> listener.onError(platform, ACTION_SHARE, ERROR_NOT_READY, new IllegalStateException(why));
        } else if (!isInstalled(WECHAT_PACKAGE)) {
            answer = () -> listener.onError(platform, ACTION_SHARE, ERROR_CLIENT_NOT_INSTALLED,
                    new IllegalStateException("WeChat is not installed"));
        } else {
            answer = () -> listener.onCancel(platform, ACTION_SHARE);
        }
        if (debugMode) {
            android.util.Log.d("JShareInterface", "share to " + platformName + " answered without WeChat");
        }
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(answer);
        }
    }

    private static boolean isInstalled(String packageName) {
        try {
            appContext.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
