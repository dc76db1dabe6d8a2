package com.dramevex.baixu

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.dramevex.baixu.ui.App
import com.dramevex.baixu.util.DialogUtils
import com.dramevex.baixu.util.SharedPreferencesUtils
import com.dramevex.baixu.viewmodel.GlobalData
import com.dramevex.baixu.viewmodel.model.auth.LJUserAuth
import com.google.gson.JsonObject
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.robolectric.util.ReflectionHelpers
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

    /** The replacement backend's pay records of order [orderId], paid or not (what the app asked to pay), from its store. */
    fun payRecords(orderId: Int): List<JsonObject> = synchronized(server()) {
        tables()["payInfo"].orEmpty().filter { it["orderId"].asInt == orderId }.map { it.deepCopy() }
    }

    /**
     * What a payment provider's notice does, which no part of the backend stands in for (its billing answers unpaid):
     * marks order [orderId]'s newest unpaid pay record paid, and the order with it, through the backend's own markPaid.
     */
    fun markPaid(orderId: Int) = synchronized(server()) {
        val tables = tables()
        val pay = tables.getValue("payInfo").last { it["orderId"].asInt == orderId && it["status"].asInt == 0 }
        pay.addProperty("status", 1)
        val actions = server().member("api").member("actions")
        actions.javaClass.getDeclaredMethod("markPaid", JsonObject::class.java, Int::class.java, JsonObject::class.java, Double::class.java)
            .apply { isAccessible = true }
            .invoke(actions, tables.getValue("order").single { it["id"].asInt == orderId }, pay["way"].asInt,
                tables["userCoupon"]?.firstOrNull { it["id"].asInt == pay["couponId"].asInt }, pay["money"].asDouble)
    }

    @Suppress("UNCHECKED_CAST")
    private fun tables() = server().member("store").member("tables") as Map<String, List<JsonObject>>

    private fun server(): Any = Server::class.java.getDeclaredField("current").apply { isAccessible = true }.get(null)!!

    private fun Any.member(name: String): Any = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)!!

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

    /** Measures and lays [v] out at a phone's width, as the screen would (up to [height] pixels tall). */
    fun layout(v: View, height: Int = 4000) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST))
        v.layout(0, 0, 1080, v.measuredHeight.coerceAtLeast(1))
    }

    /** Row [pos] of [rv] once the list holds it, laid out as on screen. */
    fun row(rv: RecyclerView, pos: Int): RecyclerView.ViewHolder {
        waitFor { (rv.adapter?.itemCount ?: 0) > pos }
        rv.findViewHolderForAdapterPosition(pos)?.let { return it }
        layout(rv, 20000)
        return rv.findViewHolderForAdapterPosition(pos)!!
    }

    /** What pulling the list of [srl] up does. */
    fun pullUp(srl: SmartRefreshLayout) =
        ReflectionHelpers.getField<OnLoadMoreListener>(srl, "mLoadMoreListener").onLoadMore(srl)

    /** Whether [vm] has no request running. */
    fun settled(vm: ViewModel) = vm.viewModelScope.coroutineContext[Job]!!.children.none { it.isActive }

    /** Row [pos] of [rv] once the list is drawn again, as after a scroll back or a refresh. */
    fun redrawn(rv: RecyclerView, pos: Int): View {
        layout(rv, 20000)
        rv.adapter!!.notifyDataSetChanged()
        layout(rv, 20000)
        return row(rv, pos).itemView
    }

    /** Taps row [pos] of [rv] (or the view [childId] in it) as the user would, and lets the screen answer. */
    fun clickRow(rv: RecyclerView, pos: Int, childId: Int = 0) {
        val item = row(rv, pos).itemView
        (if (childId == 0) item else item.findViewById<View>(childId)).performClick()
        waitFor { true }
    }

    /** Opens the date-and-time dialog with [opener], picks day [day] and time slot [slot], and confirms. */
    fun pickSlot(opener: View, day: Int, slot: Int) {
        opener.performClick()
        clickRow(DialogUtils.Dialogview.findViewById(R.id.rlvCalendar), day)
        clickRow(DialogUtils.Dialogview.findViewById(R.id.ChoiceTimeSlot), slot)
        DialogUtils.Dialogview.findViewById<View>(R.id.tvTimeSlotDetermine).performClick()
    }
}
