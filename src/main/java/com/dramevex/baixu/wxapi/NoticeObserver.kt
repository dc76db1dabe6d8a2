package com.dramevex.baixu.wxapi

import java.util.concurrent.CopyOnWriteArrayList

/**
 * App-wide notices: screens register as [Observer] (usually in onCreate, removed in onDestroy)
 * and every notice goes to each of them. Codes in use: 20210429 WeChat login (data: the auth
 * code, String), 20210430 WeChat pay (data: Boolean, paid or not), 1003 certificates picked,
 * 1004 notification check.
 */
class NoticeObserver private constructor() {

    interface Observer {
        fun <T> update(what: Int, t: T)
    }

    private val observers = CopyOnWriteArrayList<Observer>()

    fun addObserver(observer: Observer) {
        observers.addIfAbsent(observer)
    }

    fun removeObserver(observer: Observer) {
        observers.remove(observer)
    }

    /** Hands the notice to every registered observer, in the order they registered. */
    fun <T> notifyObservers(what: Int, t: T) {
        for (observer in observers) {
            observer.update(what, t)
        }
    }

    companion object {
        /** Notice of a WeChat login: data is the auth code. */
        internal const val WECHAT_LOGIN = 20210429

        /** Notice of a WeChat payment: data is true when paid. */
        internal const val WECHAT_PAY = 20210430

        private val instance = NoticeObserver()

        @JvmStatic
        fun getInstance(): NoticeObserver = instance
    }
}
