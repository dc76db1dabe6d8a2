/*
 * Robolectric tests that drive the app's message screens against a backend started for each test.
 * Push clicks arrive as broadcasts and open a screen chosen by the payload's type. The update
 * dialog downloads a package through FileDownloader, and the notification prompt links to the
 * system settings. The messages tab and the category lists show, mark read, delete and page
 * notifications. Test data is written through the model objects' add and update calls after
 * TestSupport.login, so the phone number logged in at that moment decides whose records they are;
 * helpers idle the main looper or poll so asynchronous loads land before each assertion.
 */
package com.dramevex.baixu

import android.app.Application
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dramevex.baixu.ui.App
import com.dramevex.baixu.ui.activity.LoginActivity
import com.dramevex.baixu.ui.activity.MainActivity
import com.dramevex.baixu.ui.activity.MessageClassificationActivity
import com.dramevex.baixu.ui.activity.MineDemandActivity
import com.dramevex.baixu.ui.activity.OfficialAnnouncementActivity
import com.dramevex.baixu.ui.activity.OrderActivity
import com.dramevex.baixu.ui.activity.SettingAboutActivity
import com.dramevex.baixu.ui.activity.TaskDetailsActivity
import com.dramevex.baixu.ui.fragment.MessageFragment
import com.dramevex.baixu.ui.fragment.TabMsgFragment
import com.dramevex.baixu.util.DialogUtils
import com.dramevex.baixu.util.SharedPreferencesUtils
import com.dramevex.baixu.viewmodel.model.base.LJNotify
import com.dramevex.baixu.viewmodel.model.base.LJSystemConfig
import com.dramevex.baixu.viewmodel.model.order.LJOrder
import com.dramevex.baixu.viewmodel.model.product.LJProduct
import com.liulishuo.filedownloader.services.FileDownloadService
import kotlinx.coroutines.runBlocking
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast
import stubs.server.Server

/** Pushes, the app update, the notification prompt, the messages tab and its lists, announcements, from their screens. */
@RunWith(RobolectricTestRunner::class)
class MessageJobsTest {

    /**
     * The server starts first so every later step has a backend. The App fields are process-wide
     * and tests change them, so they are reset here to keep one test's values from leaking into
     * the next.
     */
    @Before
    fun setUp() {
        TestSupport.startServer()
        TestSupport.consent()
        // With the guide flag false, the home guide dialog stays away; only the prompt test sets
        // it to true to see the guide.
        SharedPreferencesUtils.saveSp("sp_key_guide_home_permission", false)
        // Tests that expect MainActivity's start dialogs (the update offer and the notification
        // prompt) set this to 0 before building the activity.
        App.PUSH_ORDER_STYSLE = 1
        App.notification = false
    }

    /**
     * Stopping the server here lets the next test's setUp start a fresh one.
     */
    @After
    fun tearDown() {
        Server.stop()
    }

    /**
     * The payload's type picks the screen, and objectId becomes an extra: type 1 opens the
     * announcement, 52 opens task details, 41 opens orders, 60 opens the demand list and 30 opens
     * nothing.
     */
    @Test
    fun aPushOpensTheScreenItsTypeNamesAndAnAnnouncementReads() {
        push("""{"type":1,"name":"春节放假通知","remark":"2月1日起放假","updateTime":"1700000000"}""")
        val announcement = next(OfficialAnnouncementActivity::class.java.name)
        // The screen is built from the very intent the push started, so its title and content come
        // from that intent's extras.
        val a = Robolectric.buildActivity(OfficialAnnouncementActivity::class.java, announcement).setup().get()
        assertEquals("春节放假通知", a.mDataBind.tvOfficaialTitle.text.toString())
        assertEquals("2月1日起放假", a.mDataBind.tvOfficaialContent.text.toString())
        assertEquals(View.GONE, a.mDataBind.ivOfficialAnnouncementIcon.visibility)
        push("""{"type":52,"objectId":7}""")
        val task = next(TaskDetailsActivity::class.java.name)
        assertEquals(7, task.getIntExtra("id", 0))
        // objectId 7 arrives as "id", while currentIndex is 1 even though the payload carries no
        // such field.
        assertEquals(1, task.getIntExtra("currentIndex", -1))
        push("""{"type":41,"objectId":3}""")
        assertEquals(3, next(OrderActivity::class.java.name).getIntExtra("current", 0))
        push("""{"type":60}""")
        next(MineDemandActivity::class.java.name)
        // A type no screen is named for opens nothing.
        push("""{"type":30,"objectId":1}""")
        // next() consumed each earlier start, so a null here means type 30 started nothing at all.
        assertNull(shadowOf(app()).nextStartedActivity)
    }

    @Test
    fun anUpdateIsOfferedAtTheStartAndInAboutAndDownloadedFromTheBackend() {
        // The seed's version is the app's own: About says so.
        val about = Robolectric.buildActivity(SettingAboutActivity::class.java).setup().get()
        // The seeded config's version matches the app's own, so checking the status reports it as
        // up to date.
        assertEquals("版本号：1.0.0", about.mDataBind.tvAppVersionName.text.toString())
        (about.mDataBind.tvVersionStatus.parent as View).performClick()
        TestSupport.waitFor { about.mDataBind.tvVersionStatus.text.toString() == "已是最新" }
        assertEquals("已经是最新版本", ShadowToast.getTextOfLatestToast())
        // A newer version: the start offers it, optional (no hint), with its notes.
        newerVersion("1.0.1", "修复了支付问题")
        App.PUSH_ORDER_STYSLE = 0
        // PUSH_ORDER_STYSLE was set to 0 on the line before, so the start checks run and the
        // update dialog appears.
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // dialogText returns null while no dialog is showing, so this poll continues until the
        // dialog carrying the notes is up.
        TestSupport.waitFor { dialogText(R.id.tvVersionRemark) == "修复了支付问题" }
        assertEquals(View.GONE, DialogUtils.Dialogview.findViewById<View>(R.id.tvUpdataHint).visibility)
        // The binding must be registered before the confirm click; otherwise FileDownloader has no
        // service to bind when the download starts.
        downloaderService()
        DialogUtils.Dialogview.findViewById<View>(R.id.tvDialogDetermine).performClick()
        assertEquals("下载中，请稍后...", ShadowToast.getTextOfLatestToast())
        // The package comes from the backend (base URL setting + the config's path); it is not signed as
        // this app, so the code's own check refuses to install it.
        waitDownload { ShadowToast.getTextOfLatestToast() == "百需更新失败" }
        // The backend answers the downloader's range probe, so the length is known and no bogus progress
        // (a negative percentage of an unknown total) was shown; this small package completes in one read.
        assertEquals("", dialogText(R.id.tvDownloadProgress))
        val apk = File(Environment.getExternalStorageDirectory(), "AppApdate/app.apk")
        // Arrays are turned into lists because assertEquals compares arrays by identity. The
        // expected bytes are fetched straight from the base URL set in the baixu.baseUrl system
        // property, plus apk/baixu-1.0.0.apk.
        assertEquals(java.net.URL(System.getProperty("baixu.baseUrl") + "apk/baixu-1.0.0.apk").readBytes().toList(), apk.readBytes().toList())
        // Because the install check refused the package, no installer activity was started.
        assertNull(shadowOf(home).nextStartedActivity)
        // About now shows the new version and downloads it in the background.
        (about.mDataBind.tvVersionStatus.parent as View).performClick()
        TestSupport.waitFor { about.mDataBind.tvVersionStatus.text.toString() == "有新版" }
        assertEquals("发现新版本，是否立即下载", dialogText(R.id.tvTipsContent))
        // The toast count is taken first so the wait can require exactly two more: the
        // background-download toast and the failure toast.
        val toasts = ShadowToast.shownToastCount()
        DialogUtils.Dialogview.findViewById<View>(R.id.tvDialogDetermine).performClick()
        assertEquals("已转入后台下载，请稍后...", ShadowToast.getTextOfLatestToast())
        waitDownload { ShadowToast.shownToastCount() == toasts + 2 }
        assertEquals("百需更新失败", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theNotificationPromptLeadsToTheSettings() {
        // Notifications are switched off before MainActivity is built so the app sees them
        // disabled at its start.
        notificationsOff()
        // At the start: the home guide, then the prompt (its 立即开启 opens the system settings).
        SharedPreferencesUtils.saveSp("sp_key_guide_home_permission", true)
        App.PUSH_ORDER_STYSLE = 0
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // findViewById is typed nullable because another dialog's layout may be showing, and then
        // it returns null.
        TestSupport.waitFor { DialogUtils.mDialog.isShowing && DialogUtils.Dialogview.findViewById<View?>(R.id.llGuideHomeOne) != null }
        DialogUtils.Dialogview.findViewById<View>(R.id.llGuideHomeOne).performClick()
        DialogUtils.Dialogview.findViewById<View>(R.id.llGuideHomeTwo).performClick()
        // After the two guide steps the dialog is still showing, now as the notification prompt.
        assertTrue(DialogUtils.mDialog.isShowing)
        DialogUtils.Dialogview.findViewById<View>(R.id.tvOpenNow).performClick()
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(home).nextStartedActivity.action)
        // The default passed is true, so a missing key could not make this assertion pass.
        assertEquals(false, SharedPreferencesUtils.getSp("sp_key_guide_home_permission", true))
        // On the messages tab: a banner that its close button hides.
        TestSupport.login()
        val f = messagesTab(home)
        TestSupport.waitFor { f.mDataBind.llGoOpenNotification.visibility == View.VISIBLE }
        f.mDataBind.rtvGoOpen.performClick()
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(home).nextStartedActivity.action)
        Thread.sleep(1100)
        f.mDataBind.ivCloseNotificationPrompt.performClick()
        assertEquals(View.GONE, f.mDataBind.llGoOpenNotification.visibility)
        // Closing the banner sets App.notification to true; setUp resets it to false for every
        // test.
        assertTrue(App.notification)
    }

    @Test
    fun theMessagesTabShowsCategoriesAndMarksAllRead() {
        val guest = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        guest.mDataBind.llTabMsg.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(guest).nextStartedActivity.component!!.className)
        // notices leaves the publisher logged in, so the second MainActivity opens the tab instead
        // of the login screen.
        notices()
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val f = messagesTab(home)
        assertEquals("消息通知", f.mDataBind.tablayout.getTabAt(0)!!.text.toString())
        TestSupport.waitFor { f.mDataBind.rlvNotifyClassification.adapter?.itemCount == 5 }
        val rows = TestSupport.shownTexts(f.mDataBind.rlvNotifyClassification, scrolled = true)
        assertTrue(rows.containsAll(listOf("官方公告", "订单提示", "提现通知", "任务消息", "系统消息")))
        assertEquals(View.GONE, f.mDataBind.llGoOpenNotification.visibility)
        // Two unread badges: the announcement and the bid.
        assertEquals(listOf("1", "1"), badges(f.mDataBind.rlvNotifyClassification))
        f.mDataBind.rlNewsClear.performClick()
        TestSupport.waitFor { ShadowToast.getTextOfLatestToast() == "已全部标为已读" }
        assertEquals(emptyList<String>(), badges(f.mDataBind.rlvNotifyClassification))
        // The backend confirms the mark-all: every record on page 1 now has readed true.
        assertTrue(runBlocking { LJNotify().list(1) }.records.all { it.readed == true })
        // A category opens its own list.
        f.mDataBind.rlvNotifyClassification.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        val cat = shadowOf(home).nextStartedActivity
        assertEquals(MessageClassificationActivity::class.java.name, cat.component!!.className)
        assertEquals("任务消息", cat.getStringExtra("mTitle"))
        assertEquals("52,53,60", cat.getStringExtra("mTypes"))
    }

    @Test
    @Config(qualifiers = "w360dp-h1400dp") // a tall screen: the list sits below the five categories
    fun theNotificationListShowsReadStateDeletesAndRoutesByType() {
        val task = notices()
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val f = messagesTab(home)
        val list = f.childFragmentManager.fragments.filterIsInstance<MessageFragment>().first()
        TestSupport.waitFor { list.mDataBind.rlvMessage.adapter?.itemCount == 2 }
        val rlv = list.mDataBind.rlvMessage
        // Newest first: the bid, then the announcement; both unread.
        assertEquals("收到新的竞标", row(rlv, 0).findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("官方公告", row(rlv, 1).findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals(View.VISIBLE, row(rlv, 0).findViewById<View>(R.id.rtvRedDot).visibility)
        // The bid opens its task; the row is then read.
        row(rlv, 0).performClick()
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(TaskDetailsActivity::class.java.name, opened.component!!.className)
        assertEquals(task.id, opened.getIntExtra("id", 0))
        // Idling lets the read-state update reach the adapter before the red dot is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, row(rlv, 0).findViewById<View>(R.id.rtvRedDot).visibility)
        // The announcement opens its reading screen.
        row(rlv, 1).performClick()
        val ann = shadowOf(home).nextStartedActivity
        assertEquals(OfficialAnnouncementActivity::class.java.name, ann.component!!.className)
        val a = Robolectric.buildActivity(OfficialAnnouncementActivity::class.java, ann).setup().get()
        assertEquals("系统维护通知", a.mDataBind.tvOfficaialTitle.text.toString())
        // Swipe-delete of the bid: gone from the backend and the list.
        row(rlv, 0).findViewById<View>(R.id.txt_delete).performClick()
        TestSupport.waitFor { rlv.adapter?.itemCount == 1 }
        assertEquals(listOf(1), runBlocking { LJNotify().list(1) }.records.map { it.type })
    }

    @Test
    fun oneCategoryListsItsNotificationsAndDeletes() {
        notices()
        // This runs after notices, while the publisher is logged in, so the second announcement
        // reaches the same account.
        runBlocking { LJNotify(type = 1, name = "新功能上线", remark = "可以预约保洁了").add() }
        val a = Robolectric.buildActivity(
            MessageClassificationActivity::class.java, Intent().putExtra("mTitle", "官方公告").putExtra("mTypes", "1")
        ).setup().get()
        TestSupport.waitFor { a.mDataBind.rlvMessage.adapter?.itemCount == 2 }
        assertTrue(TestSupport.shownTexts(a.mDataBind.rlvMessage, scrolled = true).containsAll(listOf("可以预约保洁了", "系统维护")))
        row(a.mDataBind.rlvMessage, 0).performClick()
        val ann = shadowOf(a).nextStartedActivity
        assertEquals("新功能上线", ann.getStringExtra("title"))
        // This announcement was added with no resource URL, and the extra arrives as an empty
        // string.
        assertEquals("", ann.getStringExtra("resourceUrl"))
        row(a.mDataBind.rlvMessage, 0).findViewById<View>(R.id.txt_delete).performClick()
        TestSupport.waitFor { a.mDataBind.rlvMessage.adapter?.itemCount == 1 }
        row(a.mDataBind.rlvMessage, 0).findViewById<View>(R.id.txt_delete).performClick()
        // Deleting both rows leaves the list empty, and the empty-state view becomes visible.
        TestSupport.waitFor { a.mDataBind.nullConversation.visibility == View.VISIBLE }
        // The other category's message stays.
        assertEquals(listOf(52), runBlocking { LJNotify().list(1) }.records.map { it.type })
    }

    @Test
    fun messageListsLoadTenAtATimeAndDeletingReloads() {
        TestSupport.login("13800000001")
        // Twelve announcements is two more than one page holds, so a second page is needed.
        runBlocking { for (i in 1..12) LJNotify(type = 1, name = "公告$i", remark = "内容$i").add() }
        // The messages tab's list.
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = messagesTab(home).childFragmentManager.fragments.filterIsInstance<MessageFragment>().first()
        TestSupport.waitFor { list.mDataBind.rlvMessage.adapter?.itemCount == 10 }
        // A pull-up loads page 2, which holds the remaining 2 rows, making 12 in all.
        TestSupport.pullUp(list.mDataBind.listSmartRefresh)
        TestSupport.waitFor { list.mDataBind.rlvMessage.adapter?.itemCount == 12 }
        // One category's list, the same way; a delete there reloads it from the first page.
        val a = Robolectric.buildActivity(
            MessageClassificationActivity::class.java, Intent().putExtra("mTitle", "官方公告").putExtra("mTypes", "1")
        ).setup().get()
        TestSupport.waitFor { a.mDataBind.rlvMessage.adapter?.itemCount == 10 }
        TestSupport.pullUp(a.mRefreshLoading)
        TestSupport.waitFor { a.mDataBind.rlvMessage.adapter?.itemCount == 12 }
        row(a.mDataBind.rlvMessage, 0).findViewById<View>(R.id.txt_delete).performClick()
        // The delete reloads from page 1, so the count drops to 10 rather than 11.
        TestSupport.waitFor { a.mDataBind.rlvMessage.adapter?.itemCount == 10 }
        // Row 0 was the newest, 公告12; after its deletion 公告11 is the first record.
        assertEquals("公告11", runBlocking { LJNotify().list(1) }.records.first().name)
    }

    // ---- private helpers ----

    private fun app(): Application = RuntimeEnvironment.getApplication()

    /** The push stand-in's notification click: the broadcast the push SDK sends for it. */
    private fun push(extra: String) {
        // The package is set to the app's own so the broadcast reaches only the app's receiver;
        // the JSON payload goes in the extra the receiver reads.
        app().sendBroadcast(
            Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").setPackage(app().packageName)
                .putExtra("cn.jpush.android.EXTRA", extra)
        )
        // Idling runs the receiver and the activity start it triggers before the caller inspects
        // the started activity.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * nextStartedActivity takes the intent off the queue, so each call checks the next start in
     * order; the intent is returned so its extras can be read.
     */
    private fun next(className: String): Intent {
        val intent = shadowOf(app()).nextStartedActivity
        assertEquals(className, intent.component!!.className)
        return intent
    }

    /** The backend announces a newer app version (as its operators would, through the config's own update). */
    private fun newerVersion(version: String, remark: String) {
        TestSupport.login("13900000009")
        // Config id 1 holds the version string in remark and the release notes in versionRemark,
        // which the dialog shows in tvVersionRemark.
        runBlocking { LJSystemConfig(id = 1, remark = version, versionRemark = remark).update() }
    }

    /** What the system does for FileDownloader's declared download service: binds it (here, in this process). */
    private fun downloaderService() {
        // The downloader needs mounted external storage and reported free space; the three counts
        // give the total, free and available blocks for that path.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 100000, 100000) // free space
        // The service is created in this process, and its binder is registered for the service's
        // component name, so bindService receives that binder directly.
        val service = Robolectric.buildService(FileDownloadService.SeparateProcessService::class.java).create().get()
        shadowOf(app()).setComponentNameAndServiceForBindService(
            ComponentName(app(), FileDownloadService.SeparateProcessService::class.java), service.onBind(Intent())
        )
    }

    /** FileDownloader hands its callbacks to the main thread at short intervals: the clock moves on while waiting. */
    private fun waitDownload(done: () -> Boolean) =
        TestSupport.waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); done() }

    /**
     * Returns null when no dialog is showing or the view is not in its layout, so callers can poll
     * on it.
     */
    private fun dialogText(id: Int): String? =
        if (DialogUtils.mDialog.isShowing) DialogUtils.Dialogview.findViewById<TextView?>(id)?.text?.toString() else null

    private fun notificationsOff() {
        // Only the shadow's flag changes, and this is the flag the app reads through
        // NotificationManager.
        shadowOf(app().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationsEnabled(false)
    }

    /** A task with a bid on it (the publisher is told: type 52) and an announcement; the publisher is logged in. */
    private fun notices(): LJProduct {
        TestSupport.login("13800000001")
        // Account 13800000001 publishes the task and the announcement.
        val task = runBlocking { LJProduct(name = "修水管", money = 80, remark = "厨房漏水").add() }
        runBlocking { LJNotify(type = 1, name = "系统维护通知", remark = "系统维护").add() }
        // A second account places the bid, so the notification goes to the publisher.
        TestSupport.login("13800000002")
        runBlocking { LJOrder(productId = task.id, money = 70.0, remark = "马上到").add() }
        // The login switches back so the tests view the messages as the publisher.
        TestSupport.login("13800000001")
        return task
    }

    private fun messagesTab(home: MainActivity): TabMsgFragment {
        home.mDataBind.llTabMsg.performClick()
        // Idling lets the tab switch commit the fragment transaction before the poll checks for a
        // resumed TabMsgFragment.
        shadowOf(Looper.getMainLooper()).idle()
        TestSupport.waitFor { home.supportFragmentManager.fragments.any { it is TabMsgFragment && it.isResumed } }
        return home.supportFragmentManager.fragments.filterIsInstance<TabMsgFragment>().first()
    }

    /**
     * The !! throws if the row at i has not been laid out.
     */
    private fun row(rlv: RecyclerView, i: Int): View = rlv.findViewHolderForAdapterPosition(i)!!.itemView

    /**
     * Collects only the badge texts that are visible, in adapter order, so an empty list means no
     * unread counts are shown.
     */
    private fun badges(rlv: RecyclerView): List<String> = (0 until rlv.adapter!!.itemCount)
        .map { row(rlv, it).findViewById<TextView>(R.id.rtvNotifyTypeNumber) }
        .filter { it.visibility == View.VISIBLE }.map { it.text.toString() }
}
