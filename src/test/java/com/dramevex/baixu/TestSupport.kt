package com.dramevex.baixu

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dramevex.baixu.ui.App
import com.dramevex.baixu.util.SharedPreferencesUtils
import com.dramevex.baixu.viewmodel.GlobalData
import com.dramevex.baixu.viewmodel.model.auth.LJUserAuth
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import stubs.server.Server

/** Shared steps of the tests: the replacement backend, the consent, logging in, waiting, reading a screen. */
object TestSupport {

    /** Starts a fresh replacement backend and points the app's base URL at it. */
    fun startServer(): Int {
        val port = Server.start(0)
        System.setProperty("baixu.baseUrl", "http://127.0.0.1:$port/")
        return port
    }

    /** What the consent screen's 同意 does, for tests that start behind it. */
    fun consent() {
        SharedPreferencesUtils.saveSp("sp_key_baixu_permission", false)
        App.initAll()
    }

    /** Logs [phone] in by SMS code through the app's own auth model and keeps the account as the app does. */
    fun login(phone: String = "13800000001") = runBlocking {
        com.dramevex.baixu.viewmodel.model.base.LJSms(null, phone, 2).send()
        val code = Server.lastSmsCode(phone)
        val user = LJUserAuth(20, 0, code, null, null, null, phone, null).login()
        GlobalData.reloadAccount(user)
        user
    }

    /** Runs the main looper until [done] holds, letting the backend answer in between. */
    fun waitFor(timeoutMs: Long = 30000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(20)
        }
    }

    /** The texts of the TextViews under [root] that are on screen (or, with [scrolled], shown further down). */
    fun shownTexts(root: View, scrolled: Boolean = false): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (!v.isShown || !(scrolled || v.getGlobalVisibleRect(android.graphics.Rect()))) return
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }
}
