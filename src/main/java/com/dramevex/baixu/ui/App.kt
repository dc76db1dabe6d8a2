package com.dramevex.baixu.ui

import android.os.Build
import android.os.StrictMode
import androidx.multidex.MultiDex
import cn.jiguang.analytics.android.api.JAnalyticsInterface
import cn.jiguang.jmlinksdk.api.JMLinkAPI
import cn.jiguang.share.android.api.JShareInterface
import cn.jpush.android.api.JPushInterface
import cn.jpush.im.android.api.JMessageClient
import com.dramevex.baixu.global.CusHeadInterceptor
import com.dramevex.baixu.util.AndroidUtil
import com.dramevex.baixu.util.SharedPreferencesUtils
import com.dramevex.baixu.viewmodel.GlobalData
import com.dramevex.library.common.base.BaseApplication
import com.dramevex.library.common.net.NetHttpClient
import com.dramevex.library.net.interception.LogInterceptor
import com.liulishuo.filedownloader.FileDownloader
import com.liulishuo.filedownloader.connection.FileDownloadUrlConnection
import jiguang.chat.application.JGApplication
import jiguang.push.NotificationClickEventReceiver
import rxhttp.wrapper.param.RxHttp
import java.net.URL

class App : BaseApplication() {
    override fun onCreate() {
        super.onCreate()
        MultiDex.install(this)
        AndroidUtil.closeAndroidPDialog();//解决9.0以上报错

        val dm = applicationContext.resources.displayMetrics

        // Pixel sizes are read once at startup and are not refreshed here on rotation or
        // configuration change.
        screenWidth = dm.widthPixels
        screenHeight = dm.heightPixels
        titlebarHeight = AndroidUtil.getStatusBarHeight(BaseApplication.instance)

        if (Build.VERSION.SDK_INT >= 23) {
            val builder = StrictMode.VmPolicy.Builder()
            StrictMode.setVmPolicy(builder.build())
            builder.detectFileUriExposure()
        }

        GlobalData.initData()

        // The stored flag defaults to true when absent, so on a first launch with nothing saved
        // the SDKs below are not started here.
        val spPermission = SharedPreferencesUtils.getSp(
            "sp_key_baixu_permission",
            true
        ) as Boolean
        if (!spPermission) {// 已经有权限
            initAll()
        }
    }

    companion object {

        /**
         * These hold 0 until App.onCreate has run.
         */
        var screenWidth: Int = 0
        var screenHeight: Int = 0
        var titlebarHeight: Int = 0
        var notification: Boolean = false// 默认 false
        var PUSH_ORDER_STYSLE: Int = 0

        /**
         * This is a companion function, so it can be called outside onCreate; it uses
         * BaseApplication.instance and needs that to be set first.
         */
        fun initAll() {
            initNetwork()
            initJPush()
            FileDownloader.setupOnApplicationOnCreate(instance)
                // The base-URL setting (baixu.baseUrl) points downloads at that server too: its host, the same path.
                .connectionCreator { url -> FileDownloadUrlConnection(System.getProperty("baixu.baseUrl")?.let { it.trimEnd('/') + URL(url).file } ?: url) }
        }

        fun initNetwork() {
            val builder = NetHttpClient.getDefaultOkHttpClient()
            // OkHttp runs application interceptors in the order they are added, so LogInterceptor
            // sees the headers CusHeadInterceptor has already set.
            builder.addInterceptor(CusHeadInterceptor())
            val client = builder.addInterceptor(LogInterceptor()).build()
            RxHttp.init(client)
        }

        fun initJPush() {
            JGApplication.onCreate(instance)
            JShareInterface.setDebugMode(true)
            JShareInterface.init(instance)
            JAnalyticsInterface.init(instance)
            JAnalyticsInterface.setDebugMode(false)
            JAnalyticsInterface.initCrashHandler(instance)
            JPushInterface.setDebugMode(false)
            JPushInterface.init(instance)
            JMLinkAPI.getInstance().setDebugMode(true)
            JMLinkAPI.getInstance().init(instance)
            JMessageClient.init(instance, true)
            JMessageClient.setDebugMode(false)
            val notificationFlags: Int = 7

            JMessageClient.setNotificationFlag(notificationFlags)

            NotificationClickEventReceiver(instance)
        }
    }
}
