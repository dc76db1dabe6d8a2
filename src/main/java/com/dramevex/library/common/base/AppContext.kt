package com.dramevex.library.common.base

import android.app.Application

/** The running application, set by [BaseApplication.onCreate]. */
val appContext: Application
    get() = BaseApplication.instance
