/*
 * Drives the task screens end to end under Robolectric against the local backend started in setUp.
 * Each test logs in as the publisher, a bidder or a third user, creates tasks, bids, questions and
 * certificates through the model classes inside runBlocking, then opens activities and fragments
 * and clicks their views. setUp also stores consent and turns the task guide off. tearDown stops
 * the server and clears the device location that the hall test sets, both the system property and
 * GlobalData's value. The screens load asynchronously, so assertions follow TestSupport.waitFor,
 * often on loaded or settled, which wait until the view model's requests are answered. Short
 * sleeps space out repeated taps on the same controls.
 */
package com.dramevex.baixu

import android.content.Intent
import android.content.pm.PackageInfo
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.dramevex.baixu.ui.activity.BidInformationActivity
import com.dramevex.baixu.ui.activity.DemandBiddingActivity
import com.dramevex.baixu.ui.activity.LoginActivity
import com.dramevex.baixu.ui.activity.MainActivity
import com.dramevex.baixu.ui.activity.MineBiddingActivity
import com.dramevex.baixu.ui.activity.OrderDetailsActivity
import com.dramevex.baixu.ui.activity.ProductTaskDetailsActivity
import com.dramevex.baixu.ui.activity.RealnameCertificationActivity
import com.dramevex.baixu.ui.activity.TaskBiddingActivity
import com.dramevex.baixu.ui.activity.TaskBiddingResultActivity
import com.dramevex.baixu.ui.activity.TaskDetailsActivity
import com.dramevex.baixu.ui.activity.ViolationReportActivity
import com.dramevex.baixu.ui.adapter.RecommendTasksAdapter
import com.dramevex.baixu.ui.fragment.BiddingMessageFragment
import com.dramevex.baixu.ui.fragment.MineBiddingFragment
import com.dramevex.baixu.ui.fragment.MineDemandFragment
import com.dramevex.baixu.ui.fragment.RelatedQuestionsFragment
import com.dramevex.baixu.ui.fragment.TabTaskFragment
import com.dramevex.baixu.util.DialogUtils
import com.dramevex.baixu.util.SharedPreferencesUtils
import com.dramevex.baixu.viewmodel.CertificateTypeItem
import com.dramevex.baixu.viewmodel.ImageUrl
import com.dramevex.baixu.viewmodel.model.order.LJOrder
import com.dramevex.baixu.viewmodel.model.product.LJProduct
import com.dramevex.baixu.viewmodel.model.product.LJProductQuestion
import com.dramevex.baixu.viewmodel.model.product.LJShopProductSku
import com.dramevex.baixu.viewmodel.model.ups.LJUserCertificate
import com.dramevex.baixu.viewmodel.model.ups.LJUserSubscription
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.Server

/** The task hall, task details and their questions, calls, reminders, reports, navigation, bids and pay, from their screens. */
@RunWith(RobolectricTestRunner::class)
class TaskJobsTest {

    @Before
    fun setUp() {
        // A new backend for each test; the helpers below publish into it as whoever is logged in.
        TestSupport.startServer()
        // Stored consent lets MainActivity open its tabs instead of the consent screen.
        TestSupport.consent()
        // With the guide off, task details open without its dialog. The one test of the guide
        // switches it back on before opening the screen.
        SharedPreferencesUtils.saveSp("sp_key_guide_task_permission", false)
    }

    @After
    fun tearDown() {
        Server.stop()
        // The device location set by the hall test is cleared both as the property and in
        // GlobalData, so later tests start with no location.
        System.clearProperty("baixu.location")
        com.dramevex.baixu.viewmodel.GlobalData.currentLocaiton.value = null
    }

    @Test
    fun taskHallFiltersByCategoryDistanceAndPriceAndSwitchesListAndGrid() {
        TestSupport.login(PUBLISHER)
        publish("擦玻璃", 80, 11)
        publish("修空调", 300, 21, at = 22.60 to 114.10) // some 16 km away
        System.setProperty("baixu.location", "22.54,113.95") // where the device is
        // currentId 2 opens MainActivity on the task hall tab. Its fragment is then taken from the
        // fragment manager by type.
        val home = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("currentId", 2)).setup().get()
        val f = home.supportFragmentManager.fragments.filterIsInstance<TabTaskFragment>().first()
        // The grid is the first view shown; both published tasks must be in it before any filter
        // is tapped.
        TestSupport.waitFor { f.mDataBind.rlvDiagram.adapter?.itemCount == 2 }
        // List / grid.
        f.mDataBind.rlChartStyle.performClick()
        assertEquals(View.VISIBLE, f.mDataBind.rlTaskList.visibility)
        assertEquals(View.GONE, f.mDataBind.rlTaskDiagram.visibility)
        assertEquals(2, f.mDataBind.rlvList.adapter!!.itemCount)
        // 0-5km: only the near task; then back to 不限.
        for ((option, names) in listOf(1 to listOf("擦玻璃"), 0 to listOf("擦玻璃", "修空调"))) {
            // Each round of filter taps waits first. The same pause comes before every later
            // change of a filter below.
            Thread.sleep(1100)
            // Row 1 of the title row opens the distance options, row 2 the prices and row 0 the
            // categories, as the taps in this test show.
            TestSupport.clickRow(f.mDataBind.rlvTaskTitle, 1)
            TestSupport.clickRow(f.mDataBind.rlvDistancePrice, option)
            // Waits on the count and then checks the names, since a row count of one or two alone
            // would not say which tasks are shown.
            TestSupport.waitFor { f.mDataBind.rlvList.adapter?.itemCount == names.size }
            assertTrue(TestSupport.shownTexts(f.mDataBind.rlvList, scrolled = true).containsAll(names))
        }
        // Price 200~500元: only the 300 task.
        Thread.sleep(1100)
        TestSupport.clickRow(f.mDataBind.rlvTaskTitle, 2)
        // Option 3 is 200~500元: 擦玻璃 at 80 falls out and 修空调 at 300 stays.
        TestSupport.clickRow(f.mDataBind.rlvDistancePrice, 3)
        TestSupport.waitFor { f.mDataBind.rlvList.adapter?.itemCount == 1 }
        assertTrue("修空调" in TestSupport.shownTexts(f.mDataBind.rlvList, scrolled = true))
        // Category 家政保洁 / 日常保洁 on top of that price: nothing left.
        Thread.sleep(1100)
        TestSupport.clickRow(f.mDataBind.rlvTaskTitle, 0)
        // The four first-level categories come from the backend, so the test waits for them before
        // tapping row 1.
        TestSupport.waitFor { f.mDataBind.rlvClassificationOne.adapter?.itemCount == 4 }
        TestSupport.clickRow(f.mDataBind.rlvClassificationOne, 1)
        TestSupport.clickRow(f.mDataBind.rlvClassificationTwo, 0)
        // 修空调 at 300 is in the price range but outside 日常保洁. 擦玻璃 in category 11 matches the
        // category but costs 80. Nothing is left, so the empty page shows.
        TestSupport.waitFor { f.mDataBind.llEmptyPage.visibility == View.VISIBLE }
        // Price back to 不限: the category alone leaves the 80 task, which opens its details.
        Thread.sleep(1100)
        TestSupport.clickRow(f.mDataBind.rlvTaskTitle, 2)
        TestSupport.clickRow(f.mDataBind.rlvDistancePrice, 0)
        // Waits for both the empty page to hide and the single row, since either change can land
        // before the other.
        TestSupport.waitFor { f.mDataBind.llEmptyPage.visibility == View.GONE && f.mDataBind.rlvList.adapter?.itemCount == 1 }
        assertTrue("擦玻璃" in TestSupport.shownTexts(f.mDataBind.rlvList, scrolled = true))
        TestSupport.clickRow(f.mDataBind.rlvList, 0)
        // Tapping the row starts TaskDetailsActivity from the home activity.
        val next = shadowOf(home).nextStartedActivity
        assertEquals(TaskDetailsActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun taskDetailsShowTheTaskAfterTheGuide() {
        TestSupport.login(PUBLISHER)
        // With voice and certificate, the task carries a picture, a 5.4-second recording and the
        // 电工证 requirement.
        val task = publish("修水管", 80, 21, voice = true, certificate = true)
        // A second task in the same category, 21, becomes the one recommended task.
        publish("装灯", 50, 21)
        // A question asked by the publisher is expected in the supplementary-demand list, which
        // holds one row below.
        runBlocking { LJProductQuestion(productId = task.id, question = "需要自带工具").add() }
        TestSupport.login(BIDDER)
        // The bidder's own bid turns the button into 修改竞标 and gives 竞标信息(1).
        runBlocking { LJOrder(productId = task.id, money = 70.0, remark = "马上到").add() }
        SharedPreferencesUtils.saveSp("sp_key_guide_task_permission", true)
        val a = details(task.id)
        // The body of the screen stays hidden while the guide's two steps are showing.
        assertEquals(View.GONE, a.mDataBind.slvTaskGeneral.visibility)
        DialogUtils.Dialogview.findViewById<View>(R.id.llGuideTaskOne).performClick()
        DialogUtils.Dialogview.findViewById<View>(R.id.llGuideTaskTwo).performClick()
        assertEquals(View.VISIBLE, a.mDataBind.slvTaskGeneral.visibility)
        // Finishing the guide stores false, so the guide is not shown again.
        assertEquals(false, SharedPreferencesUtils.getSp("sp_key_guide_task_permission", true))
        TestSupport.waitFor {
            loaded(a) && a.mDataBind.rlBiddingInformation.adapter?.itemCount == 1 &&
                a.mDataBind.rlvRecommendTasks.adapter?.itemCount == 1
        }
        // Worked number: the 5.4-second recording shows as 5'', whole seconds with the fraction
        // dropped.
        assertEquals("5''", a.mDataBind.tvVoiceDuration.text.toString())
        a.mDataBind.rllPlaySoundRecording.performClick()
        // Tapping the recording starts the icon's frame animation.
        assertTrue((a.mDataBind.ivVoicePlayerIcon.drawable as android.graphics.drawable.AnimationDrawable).isRunning)
        // One prerequisite: the single 电工证 certificate type the task was published with.
        assertEquals(1, a.mDataBind.rlvPrerequisites.adapter!!.itemCount)
        assertEquals(1, a.mDataBind.rlvSupplementaryDemand.adapter!!.itemCount)
        assertEquals(1, a.mDataBind.rlvProblemRecord.adapter!!.itemCount) // the task's one picture, once
        assertEquals("修改竞标", a.mDataBind.rtvBidNow.text.toString())
        assertEquals("竞标信息(1)", a.mDataBind.tvBiddingInNumber.text.toString())
        // The recommendations hold the other task of category 21 and leave out the one on screen.
        assertEquals("装灯", (a.mDataBind.rlvRecommendTasks.adapter as RecommendTasksAdapter).data[0].name)
    }

    @Test
    fun questionsAreAskedAnsweredAdoptedAndDeleted() {
        TestSupport.login(PUBLISHER)
        val task = publish("修水管", 80, 21)
        TestSupport.login(BIDDER)
        val asker = details(task.id)
        TestSupport.waitFor { loaded(asker) }
        // An empty question gets the code's message; two questions reach the backend.
        asker.mDataBind.rlMentionQuestion.performClick()
        // Sending an empty question is refused with a toast before any request is made.
        DialogUtils.Dialogview.findViewById<View>(R.id.tvSendQuestion).performClick()
        assertEquals("请输入您需要发送的问题", ShadowToast.getTextOfLatestToast())
        // n counts from 0, so after each send the counter must read n + 1.
        for ((n, q) in listOf("几点开始", "要带工具吗").withIndex()) {
            Thread.sleep(600)
            asker.mDataBind.rlMentionQuestion.performClick()
            DialogUtils.Dialogview.findViewById<EditText>(R.id.edtQuestion).setText(q)
            DialogUtils.Dialogview.findViewById<View>(R.id.tvSendQuestion).performClick()
            // Also waits until the screen has settled, so the next tap opens the dialog on a
            // reloaded screen.
            TestSupport.waitFor { asker.mDataBind.tvQuestionsNumber.text.toString() == "相关提问(${n + 1})" && settled(asker) }
        }
        // The publisher answers, adopts and deletes through the list's own handlers, once both loads of the screen (initView
        // and onResume) have rebuilt the list: the answer dialog reads the list it was opened on.
        TestSupport.login(PUBLISHER)
        val owner = details(task.id)
        // Both questions must be in the owner's list before the row handlers are used.
        TestSupport.waitFor { loaded(owner) && owner.mDataBind.rlvRelatedQuestions.adapter?.itemCount == 2 }
        // The question in row 1 is kept so that its backend record can be found by id after each
        // action.
        val first = owner.mRelatedQuestionsAdapter.data[1] as LJProductQuestion
        TestSupport.clickRow(owner.mDataBind.rlvRelatedQuestions, 1, R.id.tvAnswerQuestion)
        DialogUtils.Dialogview.findViewById<View>(R.id.tvSendQuestion).performClick()
        // latestDialogText reads an alert dialog's message, or the latest toast when there is
        // none. An empty answer is refused either way.
        assertEquals("请输入回答的内容", latestDialogText())
        DialogUtils.Dialogview.findViewById<EditText>(R.id.tvInPutQuestion).setText("九点")
        DialogUtils.Dialogview.findViewById<View>(R.id.tvSendQuestion).performClick()
        // Checked on the backend by question id: the answer exists there before the list is asked
        // to show it.
        TestSupport.waitFor { questions(task.id).first { it.id == first.id }.items.size == 1 }
        assertEquals("九点", questions(task.id).first { it.id == first.id }.items[0].answer)
        // Tapping the answer lets the publisher delete it.
        TestSupport.waitFor { settled(owner) && (owner.mRelatedQuestionsAdapter.data[1] as LJProductQuestion).let { it.isItems() && it.items.size == 1 } }
        // Row 0 of the nested answer list opens the delete dialog, and tvDeteleDate confirms it.
        TestSupport.clickRow(TestSupport.row(owner.mDataBind.rlvRelatedQuestions, 1).itemView.findViewById(R.id.rlvQuestionAnswer), 0)
        DialogUtils.Dialogview.findViewById<View>(R.id.tvDeteleDate).performClick()
        TestSupport.waitFor { questions(task.id).first { it.id == first.id }.items.isEmpty() && settled(owner) }
        TestSupport.clickRow(owner.mDataBind.rlvRelatedQuestions, 1, R.id.rtvRelQueAdoption)
        // Adopting sets the question's status to 1 on the backend.
        TestSupport.waitFor { questions(task.id).first { it.id == first.id }.status == 1 && settled(owner) }
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast()) // the backend's message, not the record
        // Deleting row 0, the other question, leaves one question on the backend and one row on
        // screen.
        TestSupport.clickRow(owner.mDataBind.rlvRelatedQuestions, 0, R.id.tvDeleteQuestion)
        DialogUtils.Dialogview.findViewById<View>(R.id.tvDeteleDate).performClick()
        TestSupport.waitFor { questions(task.id).size == 1 && owner.mDataBind.rlvRelatedQuestions.adapter?.itemCount == 1 }
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun publisherIsCalledThroughAVirtualNumber() {
        TestSupport.login(PUBLISHER)
        val task = publish("修水管", 80, 21)
        TestSupport.login(BIDDER)
        // With CALL_PHONE granted, the dial intent is started without a permission prompt.
        shadowOf(application()).grantPermissions(android.Manifest.permission.CALL_PHONE)
        val a = details(task.id)
        // The call icon shows before the task has loaded (a tap then asks for task 0): wait for the loaded task.
        TestSupport.waitFor { loaded(a) }
        assertEquals(View.VISIBLE, a.mDataBind.ivNegotiatedPrice.visibility)
        a.mDataBind.ivNegotiatedPrice.performClick()
        // The call dialog opens only after a backend reply, so the test waits for a showing dialog
        // that holds the call button.
        TestSupport.waitFor { latestDialogHas(R.id.tvCallPhone) }
        val dialog = ShadowDialog.getLatestDialog()
        // The dialog shows the bidder's bound phone, the number the bidder logged in with.
        assertEquals(BIDDER, dialog.findViewById<TextView>(R.id.tvUserBindingPhone).text.toString())
        dialog.findViewById<View>(R.id.tvCallPhone).performClick()
        val call = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        // The dialed number starts with 170, not with 138 as both parties' own numbers do.
        assertTrue(call.data.toString().startsWith("tel:170"))
        // Another number of one's own: a wrong one is refused, a right one is called through the virtual number.
        Thread.sleep(600)
        a.mDataBind.ivNegotiatedPrice.performClick()
        // Waits for a new dialog, so the one already used cannot satisfy the check.
        TestSupport.waitFor { ShadowDialog.getLatestDialog() !== dialog && latestDialogHas(R.id.tvCallPhone) }
        val again = ShadowDialog.getLatestDialog()
        // Tapping the bound phone opens the field for another number of one's own.
        again.findViewById<View>(R.id.tvUserBindingPhone).performClick()
        val input = again.findViewById<EditText>(R.id.edtLocalPhone)
        // An 11-digit number that is still refused.
        input.setText("12345678901")
        again.findViewById<View>(R.id.tvCallInputPhone).performClick()
        assertEquals("手机号码输入有误，请重新输入", ShadowToast.getTextOfLatestToast())
        input.setText("13912345678")
        // The field groups the digits 3-4-4 as they are typed.
        assertEquals("139 1234 5678", input.text.toString())
        again.findViewById<View>(R.id.tvCallInputPhone).performClick()
        // The call starts only after the backend answers, so the test peeks until an ACTION_CALL
        // intent is queued.
        TestSupport.waitFor { shadowOf(a).peekNextStartedActivity()?.action == Intent.ACTION_CALL }
        assertTrue(shadowOf(a).nextStartedActivity.data.toString().startsWith("tel:170"))
        // A publisher who refuses calls offers no call button.
        TestSupport.login(PUBLISHER)
        // refusePhone is true for this task, and it has no address fields.
        val quiet = runBlocking { LJProduct(name = "搬家", money = 100, productCategoryId = 31).apply { refusePhone = true }.add() }
        TestSupport.login(BIDDER)
        val b = details(quiet.id)
        TestSupport.waitFor { loaded(b, "搬家") }
        assertEquals(View.GONE, b.mDataBind.ivNegotiatedPrice.visibility)
    }

    @Test
    fun remindersForTheCategoryAreSubscribedOnce() {
        TestSupport.login(PUBLISHER)
        val t1 = publish("修水管", 80, 21)
        val t2 = publish("擦窗", 60, 11)
        TestSupport.login(BIDDER)
        for (t in listOf(t1, t2)) {
            val a = details(t.id)
            TestSupport.waitFor { a.mDataBind.tvTaskTitleName.text.toString() == t.name }
            // Cell 2 subscribes to reminders for the task's category, not for the task itself.
            function(a, 2).performClick()
            TestSupport.waitFor { ShadowToast.getTextOfLatestToast() == "操作成功" }
            // Resetting the toasts keeps the next waitFor from matching the previous 操作成功.
            ShadowToast.reset()
            if (t === t2) {
                Thread.sleep(600)
                // A second tap on the same category gets the already-subscribed message instead of
                // a second subscription.
                function(a, 2).performClick()
                TestSupport.waitFor { ShadowToast.getTextOfLatestToast() == "已经订阅过了" }
            }
        }
        val subs = runBlocking { LJUserSubscription().listTwo(1) }
        // Exactly categories 21 and 11, one each, and every subscription has objectType 2.
        assertEquals(setOf(21, 11), subs.map { it.objectId }.toSet())
        assertTrue(subs.all { it.objectType == 2 })
    }

    @Test
    fun aTaskIsReported() {
        TestSupport.login(PUBLISHER)
        val task = publish("修水管", 80, 21)
        TestSupport.login(BIDDER)
        val a = details(task.id)
        TestSupport.waitFor { a.mDataBind.tvTaskTitleName.text.toString() == "修水管" }
        // Cell 1 starts the report screen, which is built from that intent.
        function(a, 1).performClick()
        val next = shadowOf(a).nextStartedActivity
        val r = Robolectric.buildActivity(ViolationReportActivity::class.java, next).setup().get()
        // The three report reasons load from the backend before one can be picked.
        TestSupport.waitFor { r.mDataBind.rlvReportReason.adapter?.itemCount == 3 }
        r.mDataBind.btnSubmit.performClick()
        // Submitting with no reason picked is refused with a toast.
        assertEquals("请选择举报原因", ShadowToast.getTextOfLatestToast())
        TestSupport.clickRow(r.mDataBind.rlvReportReason, 1)
        r.mDataBind.edtReportRemark.setText("价格虚高")
        r.mDataBind.edtRealName.setText("李四")
        r.mDataBind.edtPhone.setText("13800000002")
        // Spaces this second submit from the first one.
        Thread.sleep(600)
        r.mDataBind.btnSubmit.performClick()
        // After a successful submit the form's root hides and the page shows its result text.
        TestSupport.waitFor { r.mDataBind.root.visibility == View.GONE }
        assertTrue("举报结果" in TestSupport.shownTexts(r.window.decorView))
    }

    @Test
    fun theTaskAddressOpensTheMapApp() {
        TestSupport.login(PUBLISHER)
        val task = publish("修水管", 80, 21)
        TestSupport.login(BIDDER)
        // Only the Baidu package is installed, so only that navigation option is offered.
        shadowOf(application().packageManager).installPackage(PackageInfo().apply { packageName = "com.baidu.BaiduMap" })
        val a = details(task.id)
        TestSupport.waitFor { a.mDataBind.tvTaskTitleName.text.toString() == "修水管" }
        a.mDataBind.layoutNav.performClick()
        val popup = ShadowDialog.getLatestDialog()
        assertEquals("广东省深圳市南山区科技园", popup.findViewById<TextView>(R.id.tvTaskAddress).text.toString()) // not its private part
        popup.findViewById<View>(R.id.tvTaskAddressNavigation).performClick()
        val nav = ShadowDialog.getLatestDialog()
        // Gaode is not installed, so its option is hidden.
        assertEquals(View.GONE, nav.findViewById<View>(R.id.tvLocationGaode).visibility)
        nav.findViewById<View>(R.id.tvLocationBaidu).performClick()
        val open = shadowOf(application()).nextStartedActivity
        assertEquals("com.baidu.BaiduMap", open.`package`)
        // The coordinates are publish's default 22.54,113.95.
        assertTrue(open.data.toString().contains("latlng:22.54,113.95"))
        // The publisher sees the private part too.
        TestSupport.login(PUBLISHER)
        val own = details(task.id)
        TestSupport.waitFor { own.mDataBind.tvTaskTitleName.text.toString() == "修水管" }
        own.mDataBind.layoutNav.performClick()
        // The publisher's address includes the other field, 1栋.
        assertEquals("广东省深圳市南山区科技园1栋", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvTaskAddress).text.toString())
        // A task without a location: the code's own message.
        TestSupport.login(PUBLISHER)
        // A task published without any location fields.
        val nowhere = runBlocking { LJProduct(name = "代买", money = 20, productCategoryId = 31).add() }
        TestSupport.login(BIDDER)
        val b = details(nowhere.id)
        TestSupport.waitFor { b.mDataBind.tvTaskTitleName.text.toString() == "代买" }
        b.mDataBind.layoutNav.performClick()
        assertEquals("商家地址失效!请勿使用", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun chatWithThePublisherOrABidderEndsInTheStandIn() {
        // login returns the user; their ids appear in the chat toasts checked below.
        val me = TestSupport.login(PUBLISHER)
        val task = publish("修水管", 80, 21)
        val bidder = TestSupport.login(BIDDER)
        runBlocking { LJOrder(productId = task.id, money = 70.0).add() }
        val a = details(task.id)
        // The chat icon shows only once the task has loaded, so the test waits for both.
        TestSupport.waitFor { a.mDataBind.ivOnlineChating.isShown && a.mDataBind.tvTaskTitleName.text.toString() == "修水管" }
        a.mDataBind.ivOnlineChating.performClick()
        // The bidder's chat names the publisher as Ling_ followed by the publisher's id.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Ling_${me.id}"))
        TestSupport.login(PUBLISHER)
        val o = details(task.id)
        TestSupport.waitFor { o.mDataBind.rlBiddingInformation.adapter?.itemCount == 1 }
        // The publisher's chat from a bid row names that bidder instead.
        TestSupport.clickRow(o.mDataBind.rlBiddingInformation, 0, R.id.tvOnlineChating)
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Ling_${bidder.id}"))
        // the same from the bids fragment
        val host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup()
        host.get().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, BiddingMessageFragment().getInstance(task.id, me.id)).commitNow()
        host.recreate() // rebuilt by the system (a rotation), it keeps its task and its owner
        val f = host.get().supportFragmentManager.fragments.filterIsInstance<BiddingMessageFragment>().first()
        // Cleared so that the contains check below can only match a toast from this click.
        ShadowToast.reset()
        assertEquals(View.VISIBLE, TestSupport.row(f.mDataBind.rlvOrderList, 0).itemView.findViewById<View>(R.id.tvOnlineChating).visibility)
        TestSupport.clickRow(f.mDataBind.rlvOrderList, 0, R.id.tvOnlineChating)
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Ling_${bidder.id}"))
    }

    @Test
    fun bidAndChangeTheBidThenTheResultPage() {
        TestSupport.login(PUBLISHER)
        val task = publish("修水管", 80, 21, certificate = true)
        TestSupport.login(BIDDER)
        val a = details(task.id)
        TestSupport.waitFor { a.mDataBind.tvTaskTitleName.text.toString() == "修水管" }
        // Not yet certified: the code's prompt to certify.
        a.mDataBind.rtvBidNow.performClick()
        // A bidder without certification gets the certification prompt instead of the bidding
        // screen.
        assertTrue(latestDialogHas(R.id.tvTaskDetailCertification))
        DialogUtils.Dialogview.findViewById<View>(R.id.tvTaskDetailCancel).performClick()
        // certify() adds and approves the real-name certificate. The 电工证 record of type 2 then
        // matches the task's requirement.
        certify()
        runBlocking {
            LJUserCertificate(certificateTypeId = 2, name = "电工证").apply { resources = arrayListOf(ImageUrl(type = 1, resourceUrl = "upload/b.jpg")) }.add()
        }
        val b = details(task.id)
        // Waits for user info too, since the bid button is only checked once both have loaded.
        TestSupport.waitFor { b.mDataBind.tvTaskTitleName.text.toString() == "修水管" && b.mViewModel.infoUser.value != null }
        b.mDataBind.rtvBidNow.performClick()
        // Peeks first, so the intent stays queued for the next line to take.
        TestSupport.waitFor { shadowOf(b).peekNextStartedActivity() != null }
        val bid = Robolectric.buildActivity(TaskBiddingActivity::class.java, shadowOf(b).nextStartedActivity).setup().get()
        TestSupport.waitFor { bid.mDataBind.rlvBidCertifications.adapter?.itemCount == 1 }
        assertTrue(bid.mDataBind.tvTaskBidTips.text.toString().contains("电工证"))
        // The button stays disabled until both a remark and an amount are entered.
        assertTrue(!bid.mDataBind.btnBidNow.isEnabled)
        bid.mDataBind.edtBidRemark.setText("马上到")
        bid.mDataBind.edtBidMoney.setText("75")
        // Tapping the certificate row attaches that certificate to the bid.
        TestSupport.clickRow(bid.mDataBind.rlvBidCertifications, 0)
        bid.mDataBind.btnBidNow.performClick()
        // The form finishes once the backend accepts the bid.
        TestSupport.waitFor { bid.isFinishing }
        assertEquals("任务竞标成功", ShadowToast.getTextOfLatestToast())
        val result = shadowOf(bid).nextStartedActivity
        assertEquals(TaskBiddingResultActivity::class.java.name, result.component!!.className)
        var mine = runBlocking { LJOrder(productId = task.id).list(1) }.records.single()
        // The bidder has one bid on the task, at 75.
        assertEquals(75.0, mine.money.toDouble(), 0.0)
        // The result page goes back home on the tasks tab.
        val page = Robolectric.buildActivity(TaskBiddingResultActivity::class.java, result).setup().get()
        page.mDataBind.tvViewTask.performClick()
        // The result page returns home with currentId 2, the task hall tab as in the hall test.
        assertEquals(2, shadowOf(page).nextStartedActivity.getIntExtra("currentId", 0))
        // Changing the bid from the details screen.
        val c = details(task.id)
        TestSupport.waitFor { c.mDataBind.rtvBidNow.text.toString() == "修改竞标" && c.mViewModel.infoUser.value != null }
        c.mDataBind.rtvBidNow.performClick()
        TestSupport.waitFor { shadowOf(c).peekNextStartedActivity() != null }
        val edit = Robolectric.buildActivity(TaskBiddingActivity::class.java, shadowOf(c).nextStartedActivity).setup().get()
        // The form opens filled with the current bid, 75.0.
        assertEquals("75.0", edit.mDataBind.edtBidMoney.text.toString())
        TestSupport.waitFor { edit.mDataBind.rlvBidCertifications.adapter?.itemCount == 1 }
        edit.mDataBind.edtBidMoney.setText("65")
        edit.mDataBind.btnBidNow.performClick()
        TestSupport.waitFor { edit.isFinishing }
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
        assertEquals(TaskBiddingResultActivity::class.java.name, shadowOf(edit).nextStartedActivity.component!!.className)
        mine = runBlocking { LJOrder(productId = task.id).list(1) }.records.single()
        assertEquals(65.0, mine.money.toDouble(), 0.0)
        assertEquals(listOf(2), mine.orderUserCertificates!!.map { it.userCertificateId }) // the certificate stays with it
        // Another bidder sees and changes only their own bid.
        TestSupport.login("13800000003")
        certify()
        runBlocking { LJOrder(productId = task.id, money = 70.0).add() }
        val other = details(task.id)
        TestSupport.waitFor { other.mDataBind.rtvBidNow.text.toString() == "修改竞标" && other.mViewModel.infoUser.value != null }
        other.mDataBind.rtvBidNow.performClick()
        TestSupport.waitFor { shadowOf(other).peekNextStartedActivity() != null }
        // The form is handed this user's 70.0, not the 65 bid of the other bidder.
        assertEquals("70.0", shadowOf(other).nextStartedActivity.getStringExtra("money"))
    }

    @Test
    fun aSelfOperatedOrderShowsItsTaskWithNavigation() {
        TestSupport.login(BIDDER)
        runBlocking {
            // A reservation order for a SKU whose product carries only an address and its
            // coordinates.
            LJShopProductSku(id = 1, productSkuId = 2).apply {
                product = LJProduct(provinceName = "广东省", cityName = "深圳市", districtName = "南山区", street = "科技园",
                    latitude = 22.54, longitude = 113.95)
            }.addReservationOrder()
        }
        // The bidder's orders of type 3 hold exactly this one. Logging in again is only used to
        // get the user's id.
        val orderId = runBlocking { LJOrder(userId = TestSupport.login(BIDDER).id, type = 3).list(1) }.records.single().id
        val od = Robolectric.buildActivity(OrderDetailsActivity::class.java,
            Intent().putExtra("orderId", orderId).putExtra("logoPos", 0)).setup().get()
        // Waits for the task section and the category name 日常保洁 to show.
        TestSupport.waitFor { od.mDataBind.llOrderDetailsTask.isShown && "日常保洁" in TestSupport.shownTexts(od.window.decorView, true) }
        // The task section opens ProductTaskDetailsActivity, which is then built from that intent.
        od.mDataBind.llOrderDetailsTask.performClick()
        val next = shadowOf(od).nextStartedActivity
        assertEquals(ProductTaskDetailsActivity::class.java.name, next.component!!.className)
        val p = Robolectric.buildActivity(ProductTaskDetailsActivity::class.java, next).setup().get()
        TestSupport.waitFor { p.mDataBind.tvTaskTitleName.text.toString() == "日常保洁" }
        assertEquals("广东省深圳市南山区科技园", p.mDataBind.tvDetailAddress.text.toString())
        assertTrue(p.mDataBind.tvDetailMoney.text.toString().contains("128"))
        p.mDataBind.layoutNav.performClick()
        val nav = ShadowDialog.getLatestDialog()
        assertEquals("广东省深圳市南山区科技园", nav.findViewById<TextView>(R.id.tv_location).text.toString())
        // No map app is installed in this test, so the dialog shows its hint instead of options.
        assertEquals("您的手机未安装地图应用", nav.findViewById<TextView>(R.id.tv_hint).text.toString())
    }

    @Test
    fun myBidsListOpenChangeAndDelete() {
        TestSupport.login(PUBLISHER)
        val t1 = publish("修水管", 80, 21)
        val t2 = publish("擦窗", 60, 11)
        TestSupport.login(BIDDER)
        runBlocking { LJOrder(productId = t1.id, money = 70.0, remark = "一").add() }
        // Only the second bid has begin and end timestamps.
        runBlocking { LJOrder(productId = t2.id, money = 50.0, remark = "二", beginTime = "1767225600", endTime = "1767232800").add() }
        val a = Robolectric.buildActivity(MineBiddingActivity::class.java).setup().get()
        TestSupport.waitFor { a.mDataBind.rlvOrderList.adapter?.itemCount == 2 }
        // Row 0 is the bid on t2, the later one, and shows its end time formatted by stampToDate.
        assertEquals("预计完成时间：" + com.dramevex.baixu.util.AndroidUtil.stampToDate("1767232800"),
            TestSupport.row(a.mDataBind.rlvOrderList, 0).itemView.findViewById<TextView>(R.id.tvDetailCompleteTime).text.toString())
        val texts = TestSupport.shownTexts(a.mDataBind.rlvOrderList, scrolled = true)
        assertTrue("修水管" in texts && "擦窗" in texts)
        TestSupport.clickRow(a.mDataBind.rlvOrderList, 0)
        val open = shadowOf(a).nextStartedActivity
        assertEquals(TaskDetailsActivity::class.java.name, open.component!!.className)
        // Opening a row starts task details for the bid's task, passed as the id extra.
        assertEquals(t2.id, open.getIntExtra("id", 0))
        TestSupport.clickRow(a.mDataBind.rlvOrderList, 0, R.id.rtvChangeBidding)
        val change = shadowOf(a).nextStartedActivity
        // Changing a bid passes status 2, where details() uses 1.
        assertEquals(2, change.getIntExtra("status", 0))
        val edit = Robolectric.buildActivity(TaskBiddingActivity::class.java, change).setup().get()
        assertEquals("50.0", edit.mDataBind.edtBidMoney.text.toString())
        // Deleting row 1, the bid on t1, removes it from both the list and the backend.
        TestSupport.clickRow(a.mDataBind.rlvOrderList, 1, R.id.rtvDeleteBidding)
        TestSupport.waitFor { a.mDataBind.rlvOrderList.adapter?.itemCount == 1 }
        assertEquals(0, runBlocking { LJOrder(productId = t1.id).list(1) }.records.size)
    }

    @Test
    fun demandsAndBidsPager() {
        TestSupport.login(PUBLISHER)
        val t1 = publish("修水管", 80, 21)
        TestSupport.login(BIDDER)
        publish("遛狗", 30, 31)
        runBlocking { LJOrder(productId = t1.id, money = 70.0).add() }
        // current 1 opens the pager on its second page, the bids.
        val a = Robolectric.buildActivity(DemandBiddingActivity::class.java, Intent().putExtra("current", 1).putExtra("sratId", 1))
            .setup().get()
        assertEquals(2, a.mDataBind.viewPager.adapter!!.count)
        assertEquals("我的竞标", a.mDataBind.viewPager.adapter!!.getPageTitle(1))
        val bids = a.supportFragmentManager.fragments.filterIsInstance<MineBiddingFragment>().first()
        TestSupport.waitFor { "修水管" in TestSupport.shownTexts(bids.requireView(), scrolled = true) }
        TestSupport.clickRow(bids.mDataBind.rlvOrderList, 0, R.id.rtvChangeBidding) // with the bid's certificates
        // The bid was made without certificates, so an empty list is passed to the form.
        assertEquals(arrayListOf<Any>(), shadowOf(a).nextStartedActivity.getSerializableExtra("userCertificates"))
        a.mDataBind.viewPager.currentItem = 0
        val demands = a.supportFragmentManager.fragments.filterIsInstance<MineDemandFragment>().first()
        TestSupport.waitFor { "遛狗" in TestSupport.shownTexts(demands.requireView(), scrolled = true) }
        a.mDataBind.rlGoBack.performClick()
        // Going back starts MainActivity with currentId 4 and finishes this screen.
        assertEquals(4, shadowOf(a).nextStartedActivity.getIntExtra("currentId", 0))
        assertTrue(a.isFinishing)
    }

    @Test
    fun theBidsOnMyTaskAndPayingTheChosenBidder() {
        TestSupport.login(PUBLISHER)
        val task = publish("修水管", 80, 21)
        TestSupport.login(BIDDER)
        val first = runBlocking { LJOrder(productId = task.id, money = 70.0).add() }
        TestSupport.login("13800000003")
        val second = runBlocking { LJOrder(productId = task.id, money = 60.0).add() }
        TestSupport.login(PUBLISHER)
        val a = Robolectric.buildActivity(BidInformationActivity::class.java, Intent().putExtra("product_id", task.id)).setup().get()
        TestSupport.waitFor { a.mDataBind.rlvOrderList.adapter?.itemCount == 2 }
        // Row 1 holds the first bid, as the pay record for first.id shows. The newer bid is above
        // it.
        TestSupport.clickRow(a.mDataBind.rlvOrderList, 1, R.id.ivBidPay)
        // The Alipay option and then confirm, in the dialog that the pay tap opened.
        DialogUtils.Dialogview.findViewById<View>(R.id.layoutAlipay).performClick()
        DialogUtils.Dialogview.findViewById<View>(R.id.btnConfirm).performClick()
        // Paying creates one pay record for the chosen bid on the backend.
        TestSupport.waitFor { TestSupport.payRecords(first.id).size == 1 }
        // The Alipay stand-in answers unpaid; once paid, the chosen bid is taken.
        TestSupport.markPaid(first.id)
        // Once paid, the chosen bid reads status 20 and the other bid 21.
        assertEquals(20, runBlocking { LJOrder(orderId = first.id).info() }.status)
        assertEquals(21, runBlocking { LJOrder(orderId = second.id).info() }.status)
    }

    @Test
    fun questionsOnAProductInTheFragment() {
        TestSupport.login(PUBLISHER)
        val task = publish("修水管", 80, 21)
        TestSupport.login(BIDDER)
        runBlocking {
            LJProductQuestion(productId = task.id, question = "几点开始").add()
            LJProductQuestion(productId = task.id, question = "要带工具吗").add()
        }
        // The fragment's rows call back into the task-details screen (QuestionAnswerAdapter.OnClickListener), its host.
        val host = details(task.id)
        // The task-details screen hosts the fragment, since the fragment's rows call back into it.
        host.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, RelatedQuestionsFragment().getInstance(task.id, task.userId)).commitNow()
        val f = host.supportFragmentManager.fragments.filterIsInstance<RelatedQuestionsFragment>().first()
        TestSupport.waitFor { f.mDataBind.rlvOrderList.adapter?.itemCount == 2 }
        val texts = TestSupport.shownTexts(f.mDataBind.rlvOrderList, scrolled = true)
        // The joined text is searched, since a question may show inside a longer text of its row.
        assertTrue("几点开始" in texts.joinToString() && "要带工具吗" in texts.joinToString())
        // A product without questions: the empty page, also once rebuilt by the system (a rotation).
        val empty = RelatedQuestionsFragment().getInstance(task.id + 1000, 0)
        host.supportFragmentManager.beginTransaction().replace(android.R.id.content, empty).commitNow()
        TestSupport.waitFor { (empty as RelatedQuestionsFragment).mDataBind.llEmptyPage.visibility == View.VISIBLE }
        val plain = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup()
        plain.get().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, RelatedQuestionsFragment().getInstance(task.id + 1000, 0)).commitNow()
        // Recreating the host rebuilds the fragment from its saved arguments, and the empty page
        // must show again.
        plain.recreate()
        val again = plain.get().supportFragmentManager.fragments.filterIsInstance<RelatedQuestionsFragment>().first()
        TestSupport.waitFor { again.mDataBind.llEmptyPage.visibility == View.VISIBLE }
    }

    @Test
    fun guestsAreSentToLoginAndThePublisherSeesTheOwnerView() {
        TestSupport.login(PUBLISHER)
        val task = publish("修水管", 80, 21)
        // A guest: the task is opened with no one logged in.
        com.dramevex.baixu.viewmodel.GlobalData.logoutAccount()
        val guest = details(task.id)
        TestSupport.waitFor { guest.mDataBind.tvTaskTitleName.text.toString() == "修水管" }
        // A guest sees the address without its private part, 1栋.
        assertEquals("广东省深圳市南山区科技园", guest.mDataBind.tvDetailAddress.text.toString())
        // Bid, ask, chat and report each send a guest to login. A pause comes before each tap.
        for (v in listOf(guest.mDataBind.rtvBidNow, guest.mDataBind.rlMentionQuestion, guest.mDataBind.ivOnlineChating, function(guest, 1))) {
            Thread.sleep(600)
            v.performClick()
            assertEquals(LoginActivity::class.java.name, shadowOf(guest).nextStartedActivity.component!!.className)
        }
        TestSupport.login(PUBLISHER)
        val owner = details(task.id)
        TestSupport.waitFor { owner.mDataBind.tvTaskTitleName.text.toString() == "修水管" }
        assertEquals("广东省深圳市南山区科技园1栋", owner.mDataBind.tvDetailAddress.text.toString())
        // The publisher gets neither the bottom buttons nor the ask button on their own task.
        assertEquals(View.GONE, owner.mDataBind.llDetailBottomBtn.visibility)
        assertEquals(View.GONE, owner.mDataBind.rlMentionQuestion.visibility)
    }

    @Test
    fun longListsShowThreeUntilMoreIsTapped() {
        TestSupport.login(PUBLISHER)
        val task = publish("修水管", 80, 21)
        // Four questions by the publisher, which the supplementary-demand list holds.
        runBlocking { for (i in 1..4) LJProductQuestion(productId = task.id, question = "补充$i").add() }
        TestSupport.login(BIDDER)
        // Four questions by the bidder; the related-questions counter covers all eight.
        runBlocking { for (i in 1..4) LJProductQuestion(productId = task.id, question = "问题$i").add() }
        val a = details(task.id)
        // Each list shows three rows until its More is tapped.
        TestSupport.waitFor { loaded(a) && a.mDataBind.rlvSupplementaryDemand.adapter?.itemCount == 3 && a.mDataBind.rlvRelatedQuestions.adapter?.itemCount == 3 }
        assertEquals("相关提问(8)", a.mDataBind.tvQuestionsNumber.text.toString())
        a.mDataBind.tvMoreSupplementaryDemand.performClick()
        // More shows all four rows and then hides itself.
        assertEquals(4, a.mDataBind.rlvSupplementaryDemand.adapter!!.itemCount)
        assertEquals(View.GONE, a.mDataBind.tvMoreSupplementaryDemand.visibility)
        Thread.sleep(600)
        a.mDataBind.tvMoreRelatedQuestions.performClick()
        // The related list expands to all eight, the publisher's four included.
        assertEquals(8, a.mDataBind.rlvRelatedQuestions.adapter!!.itemCount)
    }

    @Test
    fun biddingChecksCertificationReviewAndTheForm() {
        TestSupport.login(PUBLISHER)
        val task = publish("修水管", 80, 21)
        TestSupport.login(BIDDER)
        val a = details(task.id)
        TestSupport.waitFor { a.mDataBind.tvTaskTitleName.text.toString() == "修水管" }
        a.mDataBind.rtvBidNow.performClick()
        // The prompt's certification button opens the real-name screen.
        DialogUtils.Dialogview.findViewById<View>(R.id.tvTaskDetailCertification).performClick()
        val cert = shadowOf(a).nextStartedActivity
        assertEquals(RealnameCertificationActivity::class.java.name, cert.component!!.className)
        // Back from sending the certificate: under review until the backend says otherwise.
        shadowOf(a).receiveResult(cert, 1070, cert)
        Thread.sleep(600)
        a.mDataBind.rtvBidNow.performClick()
        // After that result, a tap on bid shows the under-review message.
        assertEquals("您的资料正在审核中，请耐心等待。", ShadowToast.getTextOfLatestToast())
        // The form enables its button only with both a remark and an amount.
        val form = Robolectric.buildActivity(TaskBiddingActivity::class.java, Intent().putExtra("productId", task.id)
            .putExtra("status", 1).putExtra("remark", "").putExtra("money", "")
            .putExtra("certificateList", arrayListOf<CertificateTypeItem>()).putExtra("userCertificates", arrayListOf<com.dramevex.baixu.viewmodel.OrderUserCertificates>()))
            .setup().get()
        form.mDataBind.edtBidMoney.setText("75")
        assertTrue(!form.mDataBind.btnBidNow.isEnabled)
        form.mDataBind.edtBidRemark.setText("马上到")
        assertTrue(form.mDataBind.btnBidNow.isEnabled)
        // A report needs a name and a right phone number.
        val r = Robolectric.buildActivity(ViolationReportActivity::class.java, Intent().putExtra("id", task.id)).setup().get()
        TestSupport.waitFor { r.mDataBind.rlvReportReason.adapter?.itemCount == 3 }
        TestSupport.clickRow(r.mDataBind.rlvReportReason, 0)
        r.mDataBind.btnSubmit.performClick()
        // With a reason picked but no name, the name is asked for.
        assertEquals("请输入您的姓名", ShadowToast.getTextOfLatestToast())
        r.mDataBind.edtRealName.setText("李四")
        // Seven digits are refused as a contact number.
        r.mDataBind.edtPhone.setText("1380000")
        Thread.sleep(600)
        r.mDataBind.btnSubmit.performClick()
        assertEquals("请输入正确的联系电话", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aBidWhoseTaskWasDeletedSaysSo() {
        TestSupport.login(PUBLISHER)
        val task = publish("修水管", 80, 21)
        TestSupport.login(BIDDER)
        runBlocking { LJOrder(productId = task.id, money = 70.0).add() }
        TestSupport.login(PUBLISHER)
        // The task is deleted after the bid was made on it.
        runBlocking { LJProduct(id = task.id).delete() }
        TestSupport.login(BIDDER)
        val a = Robolectric.buildActivity(MineBiddingActivity::class.java).setup().get()
        TestSupport.waitFor { a.mDataBind.rlvOrderList.adapter?.itemCount == 1 }
        // Tapping the bid's row only shows a toast, since the task no longer exists.
        TestSupport.clickRow(a.mDataBind.rlvOrderList, 0)
        assertEquals("关联的任务已删除", ShadowToast.getTextOfLatestToast())
        // Changing the bid still opens the bidding screen, with no certificates asked for; from the bids page too.
        TestSupport.clickRow(a.mDataBind.rlvOrderList, 0, R.id.rtvChangeBidding)
        val change = Robolectric.buildActivity(TaskBiddingActivity::class.java, shadowOf(a).nextStartedActivity).setup().get()
        assertEquals("70.0", change.mDataBind.edtBidMoney.text.toString())
        val d = Robolectric.buildActivity(DemandBiddingActivity::class.java, Intent().putExtra("current", 1).putExtra("sratId", 1)).setup().get()
        val bids = d.supportFragmentManager.fragments.filterIsInstance<MineBiddingFragment>().first()
        TestSupport.clickRow(bids.mDataBind.rlvOrderList, 0, R.id.rtvChangeBidding)
        // No assertion here: the check is that the bidding screen opens without throwing.
        Robolectric.buildActivity(TaskBiddingActivity::class.java, shadowOf(d).nextStartedActivity).setup()
    }

    // ---- helpers ----

    private val PUBLISHER = "13800000001"
    /**
     * Both are login phone numbers; BIDDER's also shows as the bound phone in the call dialog.
     */
    private val BIDDER = "13800000002"

    /**
     * The Robolectric application, used to grant permissions, install packages and read started
     * activities.
     */
    private fun application() = org.robolectric.RuntimeEnvironment.getApplication()

    /** Publishes a task as the logged-in user, at a Shenzhen address (by default at 22.54,113.95), taking calls. */
    private fun publish(name: String, money: Int, category: Int, voice: Boolean = false, certificate: Boolean = false,
                        at: Pair<Double, Double> = 22.54 to 113.95): LJProduct =
        runBlocking {
            // Each task gets its remark from its name, and the fixed Shenzhen address whose
            // private part, other = 1栋, only the publisher sees.
            LJProduct(
                name = name, money = money, productCategoryId = category, remark = "$name 的说明",
                provinceName = "广东省", cityName = "深圳市", districtName = "南山区", street = "科技园", other = "1栋",
                latitude = at.first, longitude = at.second,
            ).apply {
                refusePhone = false
                // With voice, one picture and a 5.4-second recording; without it, no resources at
                // all.
                resources = if (voice) arrayListOf(ImageUrl(type = 1, resourceUrl = "upload/a.jpg"), ImageUrl(type = 2, length = 5.4f, resourceUrl = "upload/a.amr")) else arrayListOf()
                // With certificate, the task requires 电工证, certificate type 2.
                certificateTypes = if (certificate) arrayListOf(CertificateTypeItem(id = 2, name = "电工证")) else arrayListOf()
            }.add()
        }

    /** Sends the real-name certificate and lets the platform's reviewer approve it. */
    private fun certify() = runBlocking {
        // A type 1 real-name certificate with one photo, which the server's review must approve.
        LJUserCertificate(certificateTypeId = 1, realName = "李四", certificateNo = "440300199001011234")
            .apply { resources = arrayListOf(ImageUrl(type = 1, resourceUrl = "upload/id.jpg")) }.add()
    }.also { assertTrue(Server.reviewCertificate(it.id, true)) }

    /**
     * status 1 marks an ordinary opening. setup runs the full lifecycle, so the screen loads in
     * both initView and onResume.
     */
    private fun details(id: Int): TaskDetailsActivity =
        Robolectric.buildActivity(TaskDetailsActivity::class.java, Intent().putExtra("status", 1).putExtra("id", id)).setup().get()

    /**
     * The first page of the product's question records, read straight from the backend.
     */
    private fun questions(productId: Int) = runBlocking { LJProductQuestion(productId = productId).list(1) }.records

    /** The cell [i] of the task-details function row (0 copy, 1 report, 2 remind, 3 share). */
    private fun function(a: TaskDetailsActivity, i: Int): View =
        a.mDataBind.llTaskDetFunction.getChildAt(i).findViewById(R.id.llFunctionLayout)

    /** The dialog shown last in this test is showing and holds [id] (DialogUtils' statics may still hold an earlier test's). */
    private fun latestDialogHas(id: Int) = ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<View>(id) != null } == true

    /** The screen shows task [name] and every request of its view model has been answered (it loads in initView and onResume). */
    private fun loaded(a: TaskDetailsActivity, name: String = "修水管") = a.mDataBind.tvTaskTitleName.text.toString() == name && settled(a)

    /** No request of [a]'s view model is still running; replies start their follow-up requests before they end. */
    private fun settled(a: TaskDetailsActivity) = TestSupport.settled(a.mViewModel)

    /**
     * An alert dialog's message when the latest dialog has one, otherwise the latest toast's text.
     */
    private fun latestDialogText(): String = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)?.text?.toString()
        ?: ShadowToast.getTextOfLatestToast()
}
