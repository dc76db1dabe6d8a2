package com.dramevex.library.common.base

import android.app.Application
import android.content.Context

/**
 * Base of the app's Application class. [instance] holds the running application once onCreate
 * has run.
 */
open class BaseApplication : Application() {

    companion object {
        lateinit var instance: BaseApplication
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
    }
}

/**
 * The application context. Same value as [appContext] (declared in AppContext.kt, whose JVM getter
 * has this name in another file class).
 */
fun getAppContext(): Context = BaseApplication.instance
