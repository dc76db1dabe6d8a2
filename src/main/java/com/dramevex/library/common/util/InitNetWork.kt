package com.dramevex.library.common.util

import com.effective.android.anchors.Task
import com.dramevex.baixu.global.CusHeadInterceptor
import com.dramevex.library.common.net.NetHttpClient
import com.dramevex.library.net.interception.LogInterceptor
import rxhttp.wrapper.param.RxHttp

class InitNetWork : Task(TASK_ID, true) {
    companion object {
        const val TASK_ID: String = "1"
    }

    override fun run(name: String) {
        val builder = NetHttpClient.getDefaultOkHttpClient()
        // OkHttp runs interceptors in the order added, so LogInterceptor sees the headers
        // CusHeadInterceptor sets.
        builder.addInterceptor(CusHeadInterceptor())
        //公共拦截器和日志拦截器
        RxHttp.init(builder.addInterceptor(LogInterceptor()).build());
        doJob(2 * 1000)
    }
}
