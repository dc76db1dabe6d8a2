package com.dramevex.baixu.util

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Work off the main thread.
 */
object ThreadUtil {

    private val executor: ExecutorService = Executors.newCachedThreadPool()

    /** Runs the task on a background thread. */
    @JvmStatic
    fun runInThread(task: Runnable) {
        executor.execute(task)
    }
}
