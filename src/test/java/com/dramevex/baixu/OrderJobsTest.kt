/*
 * Drives the app's task and order flows end to end under Robolectric. Each test logs in through
 * TestSupport and seeds tasks, bids and orders on the stub server by calling the model classes'
 * suspend methods inside runBlocking. It then builds the real activities or fragments, clicks
 * their views and checks both the screens and the server's records. Two accounts take fixed sides,
 * one publishing and paying and the other bidding and serving, and many model calls act as whoever
 * is logged in, so tests switch login before each call that must come from a given side. When one
 * screen starts another, the test takes the started Intent and builds the next screen from it by
 * hand, while dialogs are reached through DialogUtils' shared static view.
 */
package com.dramevex.baixu

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dramevex.baixu.viewmodel.ImageUrl
import com.dramevex.baixu.ui.activity.EvaluateOrderActivity
import com.dramevex.baixu.ui.activity.MainActivity
import com.dramevex.baixu.ui.activity.MineDemandActivity
import com.dramevex.baixu.ui.activity.OrderActivity
import com.dramevex.baixu.ui.activity.OrderDetailsActivity
import com.dramevex.baixu.ui.activity.PublishTaskActivity
import com.dramevex.baixu.ui.activity.PublishTaskResultActivity
import com.dramevex.baixu.ui.activity.RealnameCertificationActivity
import com.dramevex.baixu.ui.activity.TaskCategoryActivity
import com.dramevex.baixu.util.DialogUtils
import com.dramevex.baixu.viewmodel.ProductCategory
import com.dramevex.baixu.viewmodel.model.base.LJAddress
import com.dramevex.baixu.viewmodel.model.order.LJOrder
import com.dramevex.baixu.viewmodel.model.order.LJOrderMonies
import com.dramevex.baixu.viewmodel.model.product.LJProduct
import com.dramevex.baixu.viewmodel.model.product.LJShopProductSku
import com.dramevex.baixu.viewmodel.model.ups.LJUserAddress
import com.dramevex.baixu.viewmodel.model.ups.LJUserCertificate
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.Server
import com.dramevex.library.net.error.code
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.Serializable

/** Publishing, my demands, orders and payment, from their screens. */
@RunWith(RobolectricTestRunner::class)
class OrderJobsTest {

    /**
     * Runs before every test, so each one starts with the stub server up and the consent step
     * already done.
     */
    @Before
    fun setUp() {
        TestSupport.startServer()
        TestSupport.consent()
    }

    @After
    fun tearDown() {
        // Pairs with the start in setUp, so the server is stopped after each test whether it
        // passed or failed.
        Server.stop()
    }

    /** The publish tab asks a guest to log in, a user without real name to certify, a certified one to publish. */
    @Test
    fun publishTabGate() {
        // No one is logged in yet, so a tap on the tab only starts the login screen. Its class is
        // compared as a name string.
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home.mDataBind.llTabPublish.performClick()
        assertEquals("com.dramevex.baixu.ui.activity.LoginActivity", shadowOf(home).nextStartedActivity.component!!.className)

        // Logged in but without any certificate, the tap shows a DialogUtils dialog. waitFor polls
        // until dialogOf finds that dialog's certification button on this very activity.
        TestSupport.login()
        home.mDataBind.llTabPublish.performClick()
        TestSupport.waitFor { dialogOf(home, R.id.tvTaskDetailCertification) != null }
        DialogUtils.Dialogview.findViewById<View>(R.id.tvTaskDetailCertification).performClick()
        assertEquals(RealnameCertificationActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)

        // Sent, the real-name certificate is under review; once the platform approves it, the tab leads to publishing.
        val cert = runBlocking { LJUserCertificate(certificateTypeId = 1).apply { resources = arrayListOf(ImageUrl(type = 1, resourceUrl = "upload/id.jpg")) }.add() }
        // The certificate now exists but is not reviewed, so the tap shows a toast and starts
        // nothing. The null peek proves that no screen opened.
        home.mDataBind.llTabPublish.performClick()
        TestSupport.waitFor { ShadowToast.getTextOfLatestToast() == "您的资料正在审核中，请耐心等待。" }
        assertEquals(null, shadowOf(home).peekNextStartedActivity())
        // reviewCertificate with true approves the certificate added above, and the assertion
        // requires the server to accept it.
        assertTrue(Server.reviewCertificate(cert.id, true))
        home.mDataBind.llTabPublish.performClick()
        // After approval the screen starts only after an asynchronous check, so the test waits on
        // a peek and then consumes the intent.
        TestSupport.waitFor { shadowOf(home).peekNextStartedActivity() != null }
        val publish = shadowOf(home).nextStartedActivity
        assertEquals(PublishTaskActivity::class.java.name, publish.component!!.className)
        // Status 0 in the extras marks a brand-new task, the same value that gateIntent passes.
        assertEquals(0, publish.getIntExtra("status", -1))
        // The pager stays on its first page, because the tab starts a separate screen instead of
        // switching pages.
        assertEquals(0, home.mDataBind.mainViewPager.currentItem)
    }

    /** Publish a task (category picked on TaskCategory, default address, time slots, budget; a voice note deleted). */
    @Test
    fun publishTaskThroughCategoryAndResult() {
        // This and the following setup run as the logged-in user, whose default address the
        // publish screen is expected to load.
        TestSupport.login()
        runBlocking {
            LJUserAddress(defaulted = true).apply {
                address = LJAddress(name = "王先生", phone = "13800000001", provinceName = "浙江省", cityName = "杭州市",
                    districtName = "西湖区", street = "文三路", other = "1号")
            }.add()
        }
        // The grants are set on the application before the activity is created, so anything it
        // checks during setup already sees them.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO)
        val voice = arrayListOf(ImageUrl(type = 2, length = 3f, resourceUrl = "upload/v.amr"))
        // gateIntent already has a "resources" extra, and putExtra with the same key replaces it
        // with the voice list.
        val a = Robolectric.buildActivity(PublishTaskActivity::class.java, gateIntent().putExtra("resources", voice as Serializable)).setup().get()
        TestSupport.waitFor { a.mDataBind.tvServiceAddress.text.toString() == "文三路1号" }
        a.mDataBind.tvDeleteVoice.performClick() // published without it

        // The category page, two levels: open a top level, pick its second child.
        a.mDataBind.llTaskCategory.performClick()
        // The category row starts TaskCategoryActivity, and the test builds that screen from the
        // very intent the row started.
        val catIntent = shadowOf(a).nextStartedActivity
        assertEquals(TaskCategoryActivity::class.java.name, catIntent.component!!.className)
        val cat = Robolectric.buildActivity(TaskCategoryActivity::class.java, catIntent).setup().get()
        val rv = cat.mDataBind.rlvTaskCategory
        // Three top-level rows come from the server. TestSupport.layout makes the RecyclerView
        // bind its holders, which findViewHolderForAdapterPosition needs in order to return
        // anything but null.
        TestSupport.waitFor { (rv.adapter?.itemCount ?: 0) == 3 }
        TestSupport.layout(rv)
        // Tapping the second top level expands it. The bound views change, so the list is laid out
        // again before reading the row.
        rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        TestSupport.layout(rv)
        // The children sit in a RecyclerView nested inside that row, and it needs its own layout
        // pass.
        val inner = rv.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<RecyclerView>(R.id.rlvCondition)
        TestSupport.layout(inner)
        // The label is read before the tap, so the later checks compare against whatever name the
        // server gives, not a fixed text.
        val picked = (inner.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.rtvContent)).text.toString()
        inner.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Picking a child finishes the category screen straight away.
        assertTrue(cat.isFinishing)
        // Robolectric does not pass results between activities built on their own. The category
        // screen's result code and intent are therefore handed to the publish screen by hand,
        // keyed by the original request intent.
        shadowOf(a).receiveResult(catIntent, shadowOf(cat).resultCode, shadowOf(cat).resultIntent)
        assertEquals(picked, a.mDataBind.tvTaskCategory.text.toString())

        // The end time needs a start first.
        a.mDataBind.llEndTime.performClick()
        // Choosing an end time with no start set only shows this toast.
        assertEquals("请先选择期望开始时间", ShadowToast.getTextOfLatestToast())
        // The start slot is picked first because the end row refuses to open without it.
        TestSupport.pickSlot(a.findViewById(R.id.llStartTime), 1, 2)
        Thread.sleep(550) // the row ignores a second tap within 500 ms
        TestSupport.pickSlot(a.findViewById(R.id.llEndTime), 1, 6)
        // a photo from the album is uploaded to the storage and shown in the grid
        val photo = java.io.File.createTempFile("aircon", ".jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        // The picture result is delivered directly with request code 188 and an intent built by
        // PictureSelector from one LocalMedia, as if the album had returned the temp file.
        shadowOf(a).callOnActivityResult(188, Activity.RESULT_OK, com.luck.picture.lib.PictureSelector.putIntentResult(
            arrayListOf(com.luck.picture.lib.entity.LocalMedia().apply { path = photo.absolutePath; realPath = photo.absolutePath; mimeType = "image/jpeg" })))
        TestSupport.waitFor { a.mDataBind.rlvPublishTaskImage.adapter!!.itemCount == 2 } // the photo and the add tile
        a.mDataBind.edtTaskTitle.setText("修空调")
        a.mDataBind.edtTaskRemarks.setText("客厅空调不制冷")
        a.mDataBind.edtTaskUnitPrice.setText("120")
        // With title, remarks and price all filled in, the publish button becomes enabled.
        assertTrue(a.mDataBind.btnPublishTask.isEnabled)
        a.mDataBind.btnPublishTask.performClick()
        TestSupport.waitFor { shadowOf(a).peekNextStartedActivity() != null }
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast())
        // The task is read back from the server by the user's id. The single record must carry the
        // picked category, the default address's street, the price and only the image resource.
        val mine = runBlocking { LJProduct(userId = TestSupport.login().id).list(1) }.records
        assertEquals(listOf("修空调"), mine.map { it.name })
        assertEquals(picked, mine[0].productCategory?.name)
        assertEquals("文三路", mine[0].street)
        // A delta of 0.0 demands exactly 120.
        assertEquals(120.0, mine[0].money.toDouble(), 0.0)
        assertEquals(listOf(1), mine[0].resources!!.map { it.type })

        // The result page offers the insurances and leads to my demands.
        val result = Robolectric.buildActivity(PublishTaskResultActivity::class.java, shadowOf(a).nextStartedActivity).setup().get()
        // Two insurance rows load from the server.
        TestSupport.waitFor { result.mDataBind.rlvInsurancevList.adapter!!.itemCount == 2 }
        result.mDataBind.tvViewTask.performClick()
        assertEquals(MineDemandActivity::class.java.name, shadowOf(result).nextStartedActivity.component!!.className)
        result.mDataBind.rtvReturnHomePage.performClick()
        // "Return home" passes currentId 1 in its intent.
        assertEquals(1, shadowOf(result).nextStartedActivity.getIntExtra("currentId", 0))
    }

    /** My demands list my tasks, one with the platform's push order to pay; cancel one, then delete it. */
    @Test
    fun mineDemandsCancelAndDelete() {
        TestSupport.login()
        // Two tasks are added, but only the first one, moving, is kept. Its id is what the push
        // order is attached to.
        val moving = runBlocking {
            listOf("搬家" to 200, "遛狗" to 30).map { (name, money) ->
                LJProduct(name = name, money = money, remark = "周末").apply { productCategoryId = 11; resources = arrayListOf() }.add()
            }[0]
        }
        // pushOrder posts straight to order/add with the current token, tied to the moving task's
        // id.
        val push = pushOrder("搬家", 180.0, moving.id)
        val screen = Robolectric.buildActivity(MineDemandActivity::class.java, Intent().putExtra("mStatusCode", 1)).setup()
        val a = screen.get()
        val rv = a.mDataBind.rlvOrderList
        // Rows come newest first. Row 0 is the dog-walk task added last, and row 1 is the moving
        // task that carries the push order.
        TestSupport.waitFor { rv.adapter?.itemCount == 2 }
        TestSupport.layout(rv)
        // The text is searched among the texts the list shows, with scrolled = true.
        assertTrue("搬家" in TestSupport.shownTexts(rv, scrolled = true))
        // the push order's pay block and countdown show on its task alone, and pay it
        val pushRow = rv.findViewHolderForAdapterPosition(1)!!.itemView
        // The platform block is GONE on row 0 and VISIBLE on row 1, so only the task with a push
        // order shows it.
        assertEquals(listOf(View.GONE, View.VISIBLE), (0..1).map { rv.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<View>(R.id.rllPlatformFastService).visibility })
        // The pay amount is the push order's 180.0, shown with two decimals.
        assertTrue(pushRow.findViewById<TextView>(R.id.tvOderPayMoney).text.toString().contains("180.00"))
        pushRow.findViewById<View>(R.id.tvDemandBiddingPayment).performClick()
        DialogUtils.Dialogview.findViewById<View>(R.id.layoutAlipay).performClick()
        DialogUtils.Dialogview.findViewById<View>(R.id.btnConfirm).performClick()
        TestSupport.waitFor { TestSupport.payRecords(push).size == 1 }
        // an open task (等待选标) leads to its bids on the task page
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.rtvSelectBidding).performClick()
        val bidsPage = shadowOf(a).nextStartedActivity
        assertEquals(com.dramevex.baixu.ui.activity.TaskDetailsActivity::class.java.name, bidsPage.component!!.className)
        // The add result for the dog-walk task was not kept, so its id is looked up on the server
        // by name.
        val walk = runBlocking { LJProduct(userId = GlobalUserId()).list(1) }.records.first { it.name == "遛狗" }
        assertEquals(walk.id, bidsPage.getIntExtra("id", 0))
        // Cancel asks for confirmation first. Only the dialog's confirm button sends it.
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.rtvCancelTask).performClick()
        DialogUtils.Dialogview.findViewById<View>(R.id.tvDialogTipsDetermine).performClick()
        // Each poll lays the list out again, because the adapter rebinds row 0 when the status
        // changes. The null-safe chain keeps a not-yet-bound row from throwing.
        TestSupport.waitFor { TestSupport.layout(rv); (rv.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tvOrderStatus)?.text ?: "") == "已取消" }
        // a cancelled task can be published again from its own data
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.rtvRepublish).performClick()
        val again = shadowOf(a).nextStartedActivity
        assertEquals(2, again.getIntExtra("status", 0))
        assertEquals("遛狗", (again.getSerializableExtra("mProduct") as LJProduct).name)
        // Delete needs its own confirm. Afterwards one row is left, and the server keeps only the
        // moving task.
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.rtvDeleteTask).performClick()
        DialogUtils.Dialogview.findViewById<View>(R.id.tvDeteleDate).performClick()
        TestSupport.waitFor { rv.adapter?.itemCount == 1 }
        assertEquals(listOf("搬家"), runBlocking { LJProduct(userId = GlobalUserId()).list(1) }.records.map { it.name })
        // turned (rebuilt by the system), the list still holds the one task once
        screen.recreate()
        val turned = screen.get()
        // The wait needs at least one row, then gives 1.5 s for any extra rows to appear.
        TestSupport.waitFor { turned.mDataBind.rlvOrderList.adapter?.itemCount ?: 0 >= 1 }
        runCatching { TestSupport.waitFor(1500) { turned.mDataBind.rlvOrderList.adapter!!.itemCount > 1 } }
        assertEquals(1, turned.mDataBind.rlvOrderList.adapter!!.itemCount)
    }

    /** My orders, demand side tab "待服务" lists the paid bids; the bidder starts the service from the list. */
    @Test
    fun orderTabsAndStartingServiceFromTheList() {
        // Two paid bids, each at status 20 per paidBids. bids[1] is the later one.
        val bids = paidBids("修水管", "换灯泡")
        TestSupport.login("13800000002")
        // Extras current 1 and tabAt 1. The rows are then read from side 1, which orderList treats
        // as the bidding side.
        val a = Robolectric.buildActivity(OrderActivity::class.java, Intent().putExtra("current", 1).putExtra("tabAt", 1)).setup().get()
        // Waits until the "待服务" tab of side 1 holds both orders.
        val rv = orderRows(a, 1, "待服务") { it == 2 }
        TestSupport.layout(rv)
        // Row 0 is bids[1], since that is the order whose status becomes 30 while bids[0] stays at
        // 20.
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.rtvOrderServiceStart).performClick()
        TestSupport.waitFor { runBlocking { LJOrder(id = bids[1].id).info() }.status == 30 }
        assertEquals(20, runBlocking { LJOrder(id = bids[0].id).info() }.status)
    }

    /** The publisher ends the service (40 → awaiting payment 51). */
    @Test
    fun orderDetailsEndService() {
        // The bidder moves the order to 30 first, then the publisher opens its details with
        // logoPos 0 and type 0.
        val bids = paidBids("修水管")
        TestSupport.login("13800000002")
        runBlocking { LJOrder(id = bids[0].id, status = 30).update() }
        TestSupport.login("13800000001")
        val d = Robolectric.buildActivity(OrderDetailsActivity::class.java,
            Intent().putExtra("orderId", bids[0].id).putExtra("logoPos", 0).putExtra("type", 0)).setup().get()
        // The finish button shows only after the details have loaded, so the test waits for it.
        TestSupport.waitFor { d.mDataBind.rtvOrderServiceAccomplish.visibility == View.VISIBLE }
        d.mDataBind.rtvOrderServiceAccomplish.performClick()
        // The confirm button in the dialog sends the change. The server then reports 51, and the
        // screen shows its pay button.
        DialogUtils.Dialogview.findViewById<View>(R.id.tvServiceAccomplish).performClick()
        TestSupport.waitFor { runBlocking { LJOrder(id = bids[0].id).info() }.status == 51 }
        TestSupport.waitFor { d.mDataBind.rtvOrderPaymentBlue.visibility == View.VISIBLE }
    }

    /** Evaluating needs a score, then stores the comment with the chosen tags. */
    @Test
    fun evaluateAnOrder() {
        // finishService leaves the order at 51 with the publisher logged in. The publisher then
        // pays with payWay 2, and markPaid completes it.
        val bids = paidBids("修水管")
        finishService(bids[0].id)
        runBlocking { LJOrder(orderId = bids[0].id, payWay = 2).pay() }
        TestSupport.markPaid(bids[0].id)
        val a = Robolectric.buildActivity(EvaluateOrderActivity::class.java,
            Intent().putExtra("OrderId", bids[0].id).putExtra("TaskTitle", "小王")).setup().get()
        // Three tag rows load from the server.
        TestSupport.waitFor { a.mDataBind.rlvEvaluateLabel.adapter!!.itemCount == 3 }
        // Submitting with no rating only shows the toast. The rating is then set directly on the
        // RatingBar.
        a.mDataBind.btnSubmitEvaluate.performClick()
        assertEquals("请为本次服务评分", ShadowToast.getTextOfLatestToast())
        a.mDataBind.rbEvaluateScore.rating = 5f
        TestSupport.layout(a.mDataBind.rlvEvaluateLabel)
        // The tag row at position 1 is chosen, after a layout pass so its holder exists.
        a.mDataBind.rlvEvaluateLabel.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        a.mDataBind.edtEvaluateContent.setText("准时，专业")
        Thread.sleep(550) // the button ignores a second tap within 500 ms
        a.mDataBind.btnSubmitEvaluate.performClick()
        TestSupport.waitFor { a.isFinishing }
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast())
        // The screen finishes with result code 1052. The order's status afterwards is 70.
        assertEquals(1052, shadowOf(a).resultCode)
        assertEquals(70, runBlocking { LJOrder(id = bids[0].id).info() }.status) // the publisher has evaluated
    }

    /** The two-step publish: ThreeFragment checks title and description and hands them on; AnnounceTask adds time range and budget. */
    @Test
    fun twoStepPublish() {
        TestSupport.login()
        // A bare AppCompatActivity hosts the fragment. commitNow attaches it synchronously, so
        // mDataBind is usable on the next line.
        val host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        val f = com.dramevex.baixu.ui.fragment.ThreeFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, f).commitNow()
        // allViews walks the tree parent first and children in order. fields[0] and fields[1] are
        // therefore the first two EditTexts in layout order, title then description.
        val fields = allViews(f.mDataBind.root).filterIsInstance<android.widget.EditText>()
        // With both fields empty, the check shows a Dialog rather than a toast, so its message is
        // read from ShadowDialog's latest dialog.
        f.mDataBind.btnLogin.performClick()
        assertEquals("请填写任务标题", org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        fields[0].setText("擦玻璃")
        fields[1].setText("三扇窗")
        Thread.sleep(550) // the button ignores a second tap within 500 ms
        f.mDataBind.btnLogin.performClick()
        // The second tap starts AnnounceTaskActivity. That intent carries step one's texts into
        // the next screen.
        val next = shadowOf(host).nextStartedActivity
        assertEquals(com.dramevex.baixu.ui.activity.AnnounceTaskActivity::class.java.name, next.component!!.className)
        val a = Robolectric.buildActivity(com.dramevex.baixu.ui.activity.AnnounceTaskActivity::class.java, next).setup().get()
        a.mDataBind.edtMoney.setText("50")
        // A budget alone leaves the publish button disabled until both times are set.
        assertTrue(!a.mDataBind.btnPublishTaskstyles.isEnabled)
        a.mDataBind.tvStartTime.performClick()
        // The start picker's finish button is found by id.
        a.findViewById<View>(R.id.tvCustonFinish).performClick()
        a.mDataBind.tvEndTime.performClick()
        TestSupport.waitFor { true }
        val finishes = ArrayList<View>()
        // The end picker uses the same id, so findViewById could return the start picker's button.
        // Instead every view with that button's text is collected from the decor view, and the
        // last match is clicked.
        a.window.decorView.findViewsWithText(finishes, a.findViewById<TextView>(R.id.tvCustonFinish).text, View.FIND_VIEWS_WITH_TEXT)
        finishes.last().performClick()
        assertTrue(a.mDataBind.btnPublishTaskstyles.isEnabled)
        a.mDataBind.btnPublishTaskstyles.performClick()
        TestSupport.waitFor { a.isFinishing }
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast())
        // single() requires exactly one task. Name and remark come from step one, and the money
        // from step two.
        val task = runBlocking { LJProduct(userId = GlobalUserId()).list(1) }.records.single()
        assertEquals(listOf("擦玻璃", "三扇窗"), listOf(task.name, task.remark))
        assertEquals(50.0, task.money.toDouble(), 0.0)
    }

    /** My demands as a fragment: the list, and a cancel through its own dialog. */
    @Test
    fun mineDemandFragment() {
        TestSupport.login()
        runBlocking {
            // Begin and end times are timestamp strings.
            LJProduct(name = "搬家", money = 200, remark = "两室", beginTime = "1767225600", endTime = "1767232800").add()
            LJProduct(name = "遛狗", money = 30, remark = "每天", beginTime = "1767225600", endTime = "1767232800").add()
        }
        val host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        val f = com.dramevex.baixu.ui.fragment.MineDemandFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, f).commitNow()
        val rv = f.mDataBind.rlvOrderList
        TestSupport.waitFor { rv.adapter?.itemCount == 2 }
        TestSupport.layout(rv)
        // The expected text is built with the app's own stampToDate, so the check does not depend
        // on how that function formats or which timezone it uses.
        assertEquals("预计完成时间：" + com.dramevex.baixu.util.AndroidUtil.stampToDate("1767232800"),
            rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvDetailCompleteTime).text.toString())
        // Row 1 is cancelled through the fragment's own dialog, whose text and confirm button
        // differ from the activity's.
        rv.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.rtvCancelTask).performClick()
        assertEquals("确定取消任务？", DialogUtils.Dialogview.findViewById<TextView>(R.id.tvTipsContent).text.toString())
        DialogUtils.Dialogview.findViewById<View>(R.id.tvDetermine).performClick()
        // the cancelled task stays in the list (120), marked cancelled
        TestSupport.waitFor { runBlocking { LJProduct(userId = GlobalUserId()).list(1) }.records.any { it.status == 120 } }
        // The list must still hold two rows, with one showing the cancelled status. Each poll lays
        // the list out again and tolerates unbound holders.
        TestSupport.waitFor { TestSupport.layout(rv); rv.adapter?.itemCount == 2 && (0..1).any { rv.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.tvOrderStatus)?.text == "已取消" } }
    }

    /** The bidder confirms the final price with an extra item; the publisher then pays by Alipay (stand-in: unpaid) or WeChat (none: fail). */
    @Test
    fun confirmFinalPriceThenPay() {
        // A type 3 bid at the default 80. The bidder moves it to 30 and opens the details with
        // logoPos 1 and type 3.
        val bid = paidBids("修水管", type = 3)[0]
        TestSupport.login("13800000002")
        runBlocking { LJOrder(id = bid.id, status = 30).update() }
        val d = Robolectric.buildActivity(OrderDetailsActivity::class.java,
            Intent().putExtra("orderId", bid.id).putExtra("logoPos", 1).putExtra("type", 3)).setup().get()
        TestSupport.waitFor { d.mDataBind.rtvOrderConfirmPrice.visibility == View.VISIBLE }
        d.mDataBind.rtvOrderConfirmPrice.performClick()
        val dv = DialogUtils.Dialogview
        // Choosing the new-service option shows the extra item's fields. Confirm stays disabled
        // while they are empty.
        dv.findViewById<View>(R.id.ivOrderPayNewService).performClick()
        assertTrue(!dv.findViewById<View>(R.id.tvOrderPayConfirmPrice).isEnabled)
        dv.findViewById<android.widget.EditText>(R.id.edtNewServiceLayoutRemake).setText("更换阀门")
        dv.findViewById<android.widget.EditText>(R.id.edtNewServiceLayoutMoney).setText("20")
        // The total is 80 from the bid plus the 20 typed in, which makes 100.
        assertTrue(dv.findViewById<TextView>(R.id.tvOrderPayTotal).text.toString().contains("100"))
        // the total follows the choice: without the new item, then with it again
        dv.findViewById<View>(R.id.ivOrderPayNoNewService).performClick()
        assertTrue(dv.findViewById<TextView>(R.id.tvOrderPayTotal).text.toString().contains("80"))
        dv.findViewById<View>(R.id.ivOrderPayNewService).performClick()
        assertTrue(dv.findViewById<TextView>(R.id.tvOrderPayTotal).text.toString().contains("100"))
        // the same dialog from the list of orders in service
        val o = Robolectric.buildActivity(OrderActivity::class.java, Intent().putExtra("current", 2)).setup().get()
        o.mDataBind.viewPager.currentItem = 1
        TestSupport.clickRow(orderRows(o, 1, "进行中") { it == 1 }, 0, R.id.rtvOrderConfirmPrice)
        // DialogUtils.Dialogview now points at the list's dialog. dv still holds the first
        // dialog's view, which is why it was saved in a local.
        val lv = DialogUtils.Dialogview
        lv.findViewById<View>(R.id.ivOrderPayNewService).performClick()
        lv.findViewById<android.widget.EditText>(R.id.edtNewServiceLayoutMoney).setText("20")
        lv.findViewById<View>(R.id.ivOrderPayNoNewService).performClick()
        assertTrue(lv.findViewById<TextView>(R.id.tvOrderPayTotal).text.toString().contains("80"))
        lv.findViewById<View>(R.id.ivOrderPayNewService).performClick()
        assertTrue(lv.findViewById<TextView>(R.id.tvOrderPayTotal).text.toString().contains("100"))
        // The list's dialog is closed. Confirm is then pressed in the first dialog through dv, and
        // the server shows 50.
        lv.findViewById<View>(R.id.ivOrderPayDialogCancel).performClick()
        dv.findViewById<View>(R.id.tvOrderPayConfirmPrice).performClick()
        TestSupport.waitFor { runBlocking { LJOrder(id = bid.id).info() }.status == 50 }

        TestSupport.login("13800000001")
        // The publisher sets 40 and opens the details as the paying side.
        runBlocking { LJOrder(id = bid.id, status = 40).update() }
        val p = Robolectric.buildActivity(OrderDetailsActivity::class.java,
            Intent().putExtra("orderId", bid.id).putExtra("logoPos", 0).putExtra("type", 3)).setup().get()
        TestSupport.waitFor { p.mDataBind.rtvOrderPaymentBlue.visibility == View.VISIBLE }
        // The amount due is 100.00, the bid plus the confirmed extra item.
        assertTrue(p.mDataBind.tvOrderPayMoney.text.toString().contains("100.00"))
        // Pays once by Alipay and once by WeChat. The record count goes to 2, then 3, because
        // paidBids already added one record.
        for (way in listOf(R.id.layoutAlipay, R.id.layoutWechatPay)) {
            p.mDataBind.rtvOrderPaymentBlue.performClick()
            DialogUtils.Dialogview.findViewById<View>(way).performClick()
            DialogUtils.Dialogview.findViewById<View>(R.id.btnConfirm).performClick()
            TestSupport.waitFor { TestSupport.payRecords(bid.id).size == (if (way == R.id.layoutAlipay) 2 else 3) }
            Thread.sleep(550) // the button ignores a second tap within 500 ms
        }
        // Neither payment completes the order: it stays at 51, and no screen is started.
        assertEquals(51, runBlocking { LJOrder(id = bid.id, isDetail = true).info() }.status)
        // The ways are recorded in order: 2 from paidBids, 2 for Alipay, 3 for WeChat.
        assertEquals(listOf(2, 2, 3), TestSupport.payRecords(bid.id).map { it["way"].asInt })
        assertEquals(null, shadowOf(p).nextStartedActivity)
    }

    /** Phoning the other party binds a virtual number and dials it, from one's own number or another one typed in. */
    @Test
    fun phoneTheOtherParty() {
        // paidBids ends with the publisher logged in, so the details are seen from the publisher's
        // side.
        val bid = paidBids("修水管")[0]
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE)
        val d = Robolectric.buildActivity(OrderDetailsActivity::class.java,
            Intent().putExtra("orderId", bid.id).putExtra("logoPos", 0)).setup().get()
        // The call button is in the layout from the start; the order it calls about is there once the state shows.
        TestSupport.waitFor { d.mDataBind.tvOrderDetailsStateTitle.text.toString() == "订单待服务" }
        d.mDataBind.ivOrderDetailsDialCall.performClick()
        TestSupport.waitFor { dialogOf(d, R.id.tvCallPhone) != null }
        val dial = dialogOf(d, R.id.tvCallPhone)!!
        // The dialog first offers the account's own number.
        assertEquals("13800000001", dial.findViewById<TextView>(R.id.tvUserBindingPhone).text.toString())
        dial.findViewById<View>(R.id.tvCallPhone).performClick()
        val call = shadowOf(d).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        // The dial intent carries a tel: number starting with 170, which is not the own number
        // shown.
        assertTrue(call.data.toString().startsWith("tel:170"))
        // Another number: a short one leaves the button off, a wrong one gets the code's message, a right one is called.
        Thread.sleep(550) // the button ignores a second tap within 500 ms
        d.mDataBind.ivOrderDetailsDialCall.performClick()
        // The dialog instance must be a new one. The identity check keeps the old dialog from
        // matching.
        TestSupport.waitFor { dialogOf(d, R.id.tvCallPhone).let { it != null && it !== dial } }
        val other = dialogOf(d, R.id.tvCallPhone)!!
        // Tapping the shown number switches the dialog to typing another number.
        other.findViewById<View>(R.id.tvUserBindingPhone).performClick()
        val input = other.findViewById<android.widget.EditText>(R.id.edtLocalPhone)
        // Seven digits leave the call button disabled. Eleven digits with a rejected prefix give
        // the error toast.
        input.setText("1380000")
        assertTrue(!other.findViewById<View>(R.id.tvCallInputPhone).isEnabled)
        input.setText("12345678901")
        other.findViewById<View>(R.id.tvCallInputPhone).performClick()
        assertEquals("手机号码输入有误，请重新输入", ShadowToast.getTextOfLatestToast())
        input.setText("13912345678")
        // The field groups a valid number 3-4-4 as it is typed.
        assertEquals("139 1234 5678", input.text.toString())
        other.findViewById<View>(R.id.tvCallInputPhone).performClick()
        TestSupport.waitFor { shadowOf(d).peekNextStartedActivity() != null }
        val second = shadowOf(d).nextStartedActivity
        assertTrue(second.data.toString().startsWith("tel:170"))
        // The second call goes to a different virtual number than the first one.
        assertTrue(second.data != call.data) // a new binding for the other caller number
    }

    /** A booked service is offered the coupons that allow it; the chosen one lowers the amount to pay by the screen's arithmetic; once paid, the details show it. */
    @Test
    fun chooseCouponForPayment() {
        val me = TestSupport.login()
        runBlocking { LJShopProductSku(id = 1, productSkuId = 2).addReservationOrder() }
        val order = runBlocking { LJOrder(userId = me.id, type = 3).list(1) }.records.single().id
        // the service ends with an added item (20), and its completion is confirmed
        runBlocking {
            // Status 50 carries the added item of 20, and status 40 then confirms completion. The
            // order of the two updates matters.
            LJOrder(id = order, status = 50).apply { orderMonies = arrayListOf(LJOrderMonies(name = "新增", remark = "加时", money = 20, type = 3)) }.update()
            LJOrder(id = order, status = 40).update()
        }
        val d = Robolectric.buildActivity(OrderDetailsActivity::class.java,
            Intent().putExtra("orderId", order).putExtra("logoPos", 0).putExtra("type", 3)).setup().get()
        // Waits for the pay button and for the coupon count, which reads 2.
        TestSupport.waitFor { d.mDataBind.rtvOrderPaymentBlue.visibility == View.VISIBLE && d.mDataBind.tvCouponDetails.text.toString() == "2可用张" }
        d.mDataBind.llOrderDetailsCoupon.performClick()
        val pick = shadowOf(d).nextStartedActivity
        // The coupon picker gets type 2 and id 1 in its extras.
        assertEquals(listOf(2, 1), listOf(pick.getIntExtra("type", 0), pick.getIntExtra("id", 0)))
        val coupons = Robolectric.buildActivity(com.dramevex.baixu.ui.activity.MineCouponActivity::class.java, pick).setup().get()
        val rv = coupons.mDataBind.rlvMineCoupon
        TestSupport.waitFor { (rv.adapter?.itemCount ?: 0) == 2 }
        // The 九折 coupon is found by name rather than by position, since the server decides the row
        // order.
        val tenOff = (0..1).first { TestSupport.row(rv, it).itemView.findViewById<TextView>(R.id.tvCouponName).text == "九折券" }
        TestSupport.clickRow(rv, tenOff, R.id.rlRightButton)
        assertTrue(coupons.isFinishing)
        // As with the category screen, the coupon screen's result is handed back by hand.
        shadowOf(d).receiveResult(pick, shadowOf(coupons).resultCode, shadowOf(coupons).resultIntent)
        assertTrue(d.mDataBind.tvOrderPayMoney.text.toString().contains("135.20")) // 128 × 0.9 + 20
        d.mDataBind.rtvOrderPaymentBlue.performClick()
        DialogUtils.Dialogview.findViewById<View>(R.id.layoutAlipay).performClick()
        DialogUtils.Dialogview.findViewById<View>(R.id.btnConfirm).performClick()
        TestSupport.waitFor { TestSupport.payRecords(order).size == 1 }
        // The recorded amount is compared with a 0.001 tolerance, because it is read as a double.
        assertEquals(135.2, TestSupport.payRecords(order)[0]["money"].asDouble, 0.001)
        // Once paid, the order's details show the coupon's part and the amount paid.
        TestSupport.markPaid(order)
        val paid = Robolectric.buildActivity(OrderDetailsActivity::class.java,
            Intent().putExtra("orderId", order).putExtra("logoPos", 0).putExtra("type", 3)).setup().get()
        // The coupon's part is 128 − 128 × 0.9 = 12.8, shown negative.
        TestSupport.waitFor { paid.mDataBind.tvCouponDetails.text.toString() == "-¥ 12.8" }
        assertTrue(paid.mDataBind.tvOrderPayMoney.text.toString().contains("135.20"))
    }

    /** An amount of 0 is paid at once by the backend (40003) and the success page opens; it leads to the order and home. */
    @Test
    fun zeroAmountPaymentAndSuccessPage() {
        // With money 0, paidBids asserts that pay fails with code 40003 and skips markPaid, yet
        // the order is already at 20.
        val bid = paidBids("免费咨询", money = 0)[0]
        assertEquals(20, runBlocking { LJOrder(id = bid.id).info() }.status)
        finishService(bid.id)
        val d = Robolectric.buildActivity(OrderDetailsActivity::class.java,
            Intent().putExtra("orderId", bid.id).putExtra("logoPos", 0)).setup().get()
        TestSupport.waitFor { d.mDataBind.rtvOrderPaymentBlue.visibility == View.VISIBLE }
        // No payment way is chosen here; confirm alone pays the zero amount.
        d.mDataBind.rtvOrderPaymentBlue.performClick()
        DialogUtils.Dialogview.findViewById<View>(R.id.btnConfirm).performClick()
        TestSupport.waitFor { shadowOf(d).peekNextStartedActivity() != null }
        val success = shadowOf(d).nextStartedActivity
        // The success page is TaskBiddingReportActivity, and the order's status then reads 60.
        assertEquals(com.dramevex.baixu.ui.activity.TaskBiddingReportActivity::class.java.name, success.component!!.className)
        assertEquals(60, runBlocking { LJOrder(id = bid.id).info() }.status)

        val page = Robolectric.buildActivity(com.dramevex.baixu.ui.activity.TaskBiddingReportActivity::class.java, success).setup().get()
        assertEquals("支付成功", page.mDataBind.tvResultTitle.text.toString())
        // "View task" passes the order id, and "return home" starts MainActivity.
        page.mDataBind.tvViewTask.performClick()
        assertEquals(bid.id, shadowOf(page).nextStartedActivity.getIntExtra("orderId", 0))
        page.mDataBind.rtvReturnHomePage.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
    }

    /** Proof photos are uploaded onto the order, then shown full screen from the list. */
    @Test
    fun proofPhotosThenViewThem() {
        val bid = paidBids("修水管")[0]
        TestSupport.login("13800000002")
        // The bidder opens the proof screen with an empty resources list.
        val s = Robolectric.buildActivity(com.dramevex.baixu.ui.activity.ShootVoucherActivity::class.java,
            Intent().putExtra("orderId", bid.id).putExtra("resources", arrayListOf<ImageUrl>())).setup().get()
        // Submitting with no photos only shows the toast.
        s.mDataBind.btnSubmit.performClick()
        assertEquals("请拍摄凭证照片", ShadowToast.getTextOfLatestToast())
        val pics = (1..2).map { n ->
            val f = java.io.File.createTempFile("proof$n", ".jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
            com.luck.picture.lib.entity.LocalMedia().apply { path = f.absolutePath; realPath = f.absolutePath; mimeType = "image/jpeg" }
        }
        // The picker result is delivered to the screen's first fragment with
        // PictureConfig.CHOOSE_REQUEST, carrying two temp files.
        s.supportFragmentManager.fragments[0].onActivityResult(com.luck.picture.lib.config.PictureConfig.CHOOSE_REQUEST,
            Activity.RESULT_OK, com.luck.picture.lib.PictureSelector.putIntentResult(pics))
        Thread.sleep(550) // the button ignores a second tap within 500 ms
        s.mDataBind.btnSubmit.performClick()
        TestSupport.waitFor { s.isFinishing }
        assertEquals("凭证上传成功", ShadowToast.getTextOfLatestToast())
        // The server keeps both photos as the order's resources.
        val res = runBlocking { LJOrder(id = bid.id).info() }.resources!!
        assertEquals(2, res.size)

        // The publisher looks at them from the order list.
        TestSupport.login("13800000001")
        // The publisher sets 30 and opens the demand side's "进行中" tab, which holds one row.
        runBlocking { LJOrder(id = bid.id, status = 30).update() }
        val o = Robolectric.buildActivity(OrderActivity::class.java, Intent().putExtra("current", 2)).setup().get()
        val rv = orderRows(o, 0, "进行中") { it == 1 }
        TestSupport.layout(rv)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.rtvOrderLookOverVoucher).performClick()
        val view = shadowOf(o).nextStartedActivity
        // The viewer gets the resource URLs in the same order as the server returns them.
        assertEquals(res.map { it.resourceUrl }, view.getStringArrayListExtra("paths"))
        val v = Robolectric.buildActivity(com.dramevex.baixu.ui.activity.ViewImageActivity::class.java, view).setup().get()
        // The index counts from 1: page 0 shows "1/2", and after moving the pager, page 1 shows
        // "2/2".
        assertEquals("1/2", v.mDataBind.tvImageIndex.text.toString())
        v.mDataBind.vpViewImage.currentItem = 1
        assertEquals("2/2", v.mDataBind.tvImageIndex.text.toString())
    }

    /** Applying to cancel with a reason cancels the order (110 → 120). */
    @Test
    fun applyToCancel() {
        val bid = paidBids("修水管")[0]
        val a = Robolectric.buildActivity(com.dramevex.baixu.ui.activity.ApplyForCancelActivity::class.java,
            Intent().putExtra("OrderId", bid.id).putExtra("TaskTitle", "修水管")).setup().get()
        // The title comes from the TaskTitle extra.
        assertEquals("修水管", a.mDataBind.tvApplyForTaskTitle.text.toString())
        a.mDataBind.edtApplyForCancelReason.setText("时间冲突")
        a.mDataBind.btnSubmitApplication.performClick()
        TestSupport.waitFor { a.isFinishing }
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast())
        val o = runBlocking { LJOrder(id = bid.id).info() }
        assertEquals(120, o.status)
        // The reason typed in is stored on the order's flow.
        assertEquals("时间冲突", o.orderFlow?.cancelReason)
    }

    /** Acting from the list: the publisher cancels a waiting order (100 → 120) and confirms a finished service (40 → 51). */
    @Test
    fun actOnOrdersFromTheList() {
        val bids = paidBids("修水管", "换灯泡")
        TestSupport.login("13800000002")
        // The bidder moves bids[1] to 50. The publisher then opens the "全部" tab, which holds both
        // orders.
        runBlocking { LJOrder(id = bids[1].id, status = 50).update() }
        TestSupport.login("13800000001")
        val o = Robolectric.buildActivity(OrderActivity::class.java, Intent().putExtra("current", 0)).setup().get()
        val rv = orderRows(o, 0, "全部") { it == 2 }
        TestSupport.layout(rv)
        // newest first: the in-progress order (50) on top, the waiting one (20) below
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.rtvOrderServiceAccomplish).performClick()
        // The confirm button in the dialog sends the change, and the server then reports 51 for
        // bids[1].
        DialogUtils.Dialogview.findViewById<View>(R.id.tvServiceAccomplish).performClick()
        TestSupport.waitFor { runBlocking { LJOrder(id = bids[1].id).info() }.status == 51 }
        // Row 0 is bound again after the change, so each poll lays the list out before reading the
        // pay button.
        TestSupport.waitFor { TestSupport.layout(rv); rv.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.rtvOrderPaymentBlue)?.visibility == View.VISIBLE }
        // Row 1 is bids[0]. Its cancel dialog text is checked before confirming, and the server
        // then reports 120.
        rv.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.rtvOrderApplyForCancel).performClick()
        assertEquals("确定取消该订单？", DialogUtils.Dialogview.findViewById<TextView>(R.id.tvDialogTipsContent).text.toString())
        DialogUtils.Dialogview.findViewById<View>(R.id.tvDialogTipsDetermine).performClick()
        TestSupport.waitFor { runBlocking { LJOrder(id = bids[0].id).info() }.status == 120 }
        // the list's pay button opens the order's details
        TestSupport.layout(rv)
        // The list's pay button starts OrderDetailsActivity with bids[1]'s id.
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.rtvOrderPaymentBlue).performClick()
        val next = shadowOf(o).nextStartedActivity
        assertEquals(OrderDetailsActivity::class.java.name, next.component!!.className)
        assertEquals(bids[1].id, next.getIntExtra("orderId", 0))
    }

    /** The platform push order pops up after the home guide; paying goes to the Alipay stand-in (unpaid); PushOrderDialogActivity shows the same order. */
    @Test
    fun platformPushOrder() {
        TestSupport.login()
        val push = pushOrder("上门开锁", 90.0)
        // The guide flag and PUSH_ORDER_STYSLE are set before the home screen is built, so its
        // start already sees them.
        com.dramevex.baixu.util.SharedPreferencesUtils.saveSp("sp_key_guide_home_permission", false)
        com.dramevex.baixu.ui.App.PUSH_ORDER_STYSLE = 0
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestSupport.waitFor { dialogOf(home, R.id.tvPushOrderTitle) != null }
        assertEquals("上门开锁", DialogUtils.Dialogview.findViewById<TextView>(R.id.tvPushOrderTitle).text.toString())
        // The bid count text shows zero bidders.
        assertEquals("选标(0人竞标)", DialogUtils.Dialogview.findViewById<TextView>(R.id.tvPushOrderBidCount).text.toString())
        DialogUtils.Dialogview.findViewById<View>(R.id.tvPushOrderPayment).performClick()
        DialogUtils.Dialogview.findViewById<View>(R.id.layoutAlipay).performClick()
        DialogUtils.Dialogview.findViewById<View>(R.id.btnConfirm).performClick()
        // One payment record is added, but the order stays at 10.
        TestSupport.waitFor { TestSupport.payRecords(push).size == 1 }
        assertEquals(10, runBlocking { LJOrder(id = push).info() }.status)

        // Built without extras, the dialog screen finds the same order itself, which the title
        // check shows.
        val dialogScreen = Robolectric.buildActivity(com.dramevex.baixu.ui.activity.PushOrderDialogActivity::class.java).setup()
        val dialog = dialogScreen.get()
        TestSupport.waitFor { dialog.mDataBind.tvPushOrderDialogTitle.text.toString() == "上门开锁" }
        dialog.mDataBind.tvPushOrderDialogPayment.performClick()
        // Confirm is pressed with no way picked, and the record shows way 3.
        DialogUtils.Dialogview.findViewById<View>(R.id.btnConfirm).performClick()
        TestSupport.waitFor { dialog.isFinishing }
        assertEquals(listOf(2, 3), TestSupport.payRecords(push).map { it["way"].asInt })
        // Once closed, it no longer hears payment notices.
        dialogScreen.pause().stop().destroy()
        assertFalse(dialog in noticeObservers())
    }

    /** Without a push order the pending reservation pops up; "more" opens my orders; SelfMarketingOrderDialogActivity shows it by id. */
    @Test
    fun pendingReservationPopup() {
        TestSupport.login()
        // A type 3 order and no push order, so home pops up the reservation instead.
        val order = runBlocking { LJOrder(name = "家电清洗", money = 60.0, type = 3).add() }
        com.dramevex.baixu.util.SharedPreferencesUtils.saveSp("sp_key_guide_home_permission", false)
        com.dramevex.baixu.ui.App.PUSH_ORDER_STYSLE = 0
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestSupport.waitFor { dialogOf(home, R.id.tvSelfMarketingOrderTitle) != null }
        assertEquals("家电清洗", DialogUtils.Dialogview.findViewById<TextView>(R.id.tvSelfMarketingOrderTitle).text.toString())
        // "More" starts OrderActivity.
        DialogUtils.Dialogview.findViewById<View>(R.id.tvSelfMarketingOrderMore).performClick()
        assertEquals(OrderActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)

        // The dialog screen loads the order by its "orderId" extra.
        val dScreen = Robolectric.buildActivity(com.dramevex.baixu.ui.activity.SelfMarketingOrderDialogActivity::class.java,
            Intent().putExtra("orderId", order.id)).setup()
        val d = dScreen.get()
        TestSupport.waitFor { d.mDataBind.tvSelfMarketingOrderTitle.text.toString() == "家电清洗" }
        // Its payment button starts the details with the order's id and type 3.
        d.mDataBind.tvSelfMarketingOrderPayment.performClick()
        val details = shadowOf(d).nextStartedActivity
        assertEquals(OrderDetailsActivity::class.java.name, details.component!!.className)
        assertEquals(order.id, details.getIntExtra("orderId", 0))
        assertEquals(3, details.getIntExtra("type", 0))
        // Once closed, it no longer hears payment notices.
        dScreen.pause().stop().destroy()
        assertFalse(d in noticeObservers())
    }

    /** My demands: after the last page, coming back to the screen reloads the first page and lets load-more go on. */
    @Test
    fun myDemandsLoadMoreAgainAfterComingBack() {
        TestSupport.login()
        // Eleven tasks. The first load shows 10 and a pull-up adds the last one, so one pull-up
        // reaches the end.
        runBlocking { for (n in 1..11) LJProduct(name = "任务$n", money = 10, remark = "急").add() }
        val screen = Robolectric.buildActivity(MineDemandActivity::class.java).setup()
        val a = screen.get()
        // Idles the main looper for 2 s, then reads the refresh layout's private mFooterNoMoreData
        // field reflectively.
        val noMore = { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
            org.robolectric.util.ReflectionHelpers.getField<Boolean>(a.mRefreshLoading, "mFooterNoMoreData") }
        TestSupport.waitFor { a.mDataBind.rlvOrderList.adapter?.itemCount == 10 }
        TestSupport.pullUp(a.mRefreshLoading)
        TestSupport.waitFor { a.mDataBind.rlvOrderList.adapter?.itemCount == 11 }
        // After the last page the footer flag is set.
        assertTrue(noMore())
        // pause then resume reloads the first page, back to 10 rows, and the flag is cleared so
        // load-more works again.
        screen.pause().resume()
        TestSupport.waitFor { a.mDataBind.rlvOrderList.adapter?.itemCount == 10 }
        assertFalse(noMore())
    }

    /** A tab of my orders that is left and visited again loads its next page once. */
    @Test
    fun aTabVisitedAgainLoadsMoreOnce() {
        // Logs in the other account only to get its id. The orders are then added by the publisher
        // for that user.
        val other = TestSupport.login("13800000002")
        TestSupport.login("13800000001")
        runBlocking { for (n in 1..12) LJOrder(userId = other.id, name = "上门$n", money = 50.0, status = 20).add() }
        val o = Robolectric.buildActivity(OrderActivity::class.java, Intent().putExtra("current", 0)).setup().get()
        // The first page of the "全部" tab holds 10 rows.
        orderRows(o, 0, "全部") { it == 10 }
        // The inner pager is the one inside the demand side's fragment.
        val tabs = o.supportFragmentManager.fragments.filterIsInstance<com.dramevex.baixu.ui.fragment.OrderDemandFragment>().first().mDataBind.vp
        // Leaves tab 0 for tab 3 and comes back, with no smooth scroll.
        tabs.setCurrentItem(3, false)
        tabs.setCurrentItem(0, false)
        // The tab's fragment is fetched again after the round trip.
        val list = orderList(o, 0, "全部")!!
        // Waits until the list's view model has settled before pulling up.
        TestSupport.waitFor { TestSupport.settled(list.mViewModel) }
        TestSupport.pullUp(list.mDataBind.listSmartRefresh)
        // Waits for at least 12 rows, then requires exactly 12, so a page loaded twice would fail.
        TestSupport.waitFor { list.mDataBind.rlvOrderList.adapter!!.itemCount >= 12 }
        assertEquals(12, list.mDataBind.rlvOrderList.adapter!!.itemCount)
    }

    /** The bidding side of my orders lists the orders I serve, one without a task too, and keeps them when the screen is rebuilt (a rotation). */
    @Test
    fun biddingSideSurvivesRecreation() {
        // The order is added by the publisher for the serving account, with no task id.
        val server = TestSupport.login("13800000002")
        TestSupport.login("13800000001")
        runBlocking { LJOrder(userId = server.id, name = "上门维修", money = 50.0, status = 30).add() }
        // The serving account then opens its side, page 1 of the pager.
        TestSupport.login("13800000002")
        val screen = Robolectric.buildActivity(OrderActivity::class.java, Intent().putExtra("current", 0)).setup()
        screen.get().mDataBind.viewPager.currentItem = 1
        assertTrue("上门维修" in TestSupport.shownTexts(orderRows(screen.get(), 1, "全部") { it == 1 }, scrolled = true))
        // After recreate the pager starts again on its first page, so it is moved to 1 before
        // checking.
        screen.recreate()
        screen.get().mDataBind.viewPager.currentItem = 1
        assertTrue("上门维修" in TestSupport.shownTexts(orderRows(screen.get(), 1, "全部") { it == 1 }, scrolled = true))
    }

    /** Each status tab of the demand side lists its own statuses; 全部 lists them all. */
    @Test
    fun orderTabsSplitByStatus() {
        // Four paid bids in this order. The updates below leave them at 20, 30, finished and paid,
        // and 100.
        val bids = paidBids("待服务单", "进行中单", "已完成单", "取消单")
        TestSupport.login("13800000002")
        runBlocking { LJOrder(id = bids[1].id, status = 30).update() }
        // finishService and the pay calls finish bids[2] and leave the publisher logged in for the
        // list checks.
        finishService(bids[2].id)
        runBlocking { LJOrder(orderId = bids[2].id, payWay = 2).pay() }
        TestSupport.markPaid(bids[2].id)
        runBlocking { LJOrder(id = bids[3].id, status = 100).update() }
        // "全部" lists newest first, and each other tab holds only the order with its own status.
        val expected = listOf(listOf("取消单", "已完成单", "进行中单", "待服务单"), listOf("待服务单"), listOf("进行中单"), listOf("已完成单"), listOf("取消单"))
        val titles = listOf("全部", "待服务", "进行中", "已完成", "取消")
        for (tab in 0..4) {
            // A new screen per tab, with the tab index in "current". The rows are read from the
            // demand side.
            val o = Robolectric.buildActivity(OrderActivity::class.java, Intent().putExtra("current", tab)).setup().get()
            val rv = orderRows(o, 0, titles[tab]) { it > 0 }
            // The adapter is cast to OrderListAdapter so its data can be read in order.
            assertEquals(expected[tab], (rv.adapter as com.dramevex.baixu.ui.adapter.OrderListAdapter).data.map { it.name })
        }
    }

    // ---- helpers ----

    private fun noticeObservers(): List<Any> =
        org.robolectric.util.ReflectionHelpers.getField(com.dramevex.baixu.wxapi.NoticeObserver.getInstance(), "observers")

    /** The list fragment of one status tab ([title]) on one side (0 demand, 1 bidding) of my orders. */
    private fun orderList(o: OrderActivity, side: Int, title: String): com.dramevex.baixu.ui.fragment.OrderListFragment? {
        // Finds the side's fragment by type among the activity's fragments. It returns null until
        // that fragment exists, so orderRows can poll.
        val sideFragment = o.supportFragmentManager.fragments.firstOrNull {
            if (side == 0) it is com.dramevex.baixu.ui.fragment.OrderDemandFragment else it is com.dramevex.baixu.ui.fragment.OrderBiddingFragment
        } ?: return null
        // Picks the tab fragment whose "data" argument equals the title. It is null while the tab
        // is not yet built.
        return sideFragment.childFragmentManager.fragments.filterIsInstance<com.dramevex.baixu.ui.fragment.OrderListFragment>()
            .firstOrNull { it.arguments?.getString("data") == title }
    }


    /** The bidder ends the service (50), the publisher confirms it (40 → 51); the publisher stays logged in. */
    private fun finishService(orderId: Int) {
        // The 50 update is made as the bidder, the 40 update as the publisher. The order of the
        // logins matters.
        TestSupport.login("13800000002")
        runBlocking { LJOrder(id = orderId, status = 50).update() }
        TestSupport.login("13800000001")
        runBlocking { LJOrder(id = orderId, status = 40).update() }
    }

    /** The platform's push order for the logged-in user (for a task of theirs, [productId]), as the platform adds it: order/add with platformPush. */
    private fun pushOrder(name: String, money: Double, productId: Int = 0): Int {
        // Reads the token of the account logged in now, so the push order belongs to that user.
        val token = com.dramevex.baixu.viewmodel.GlobalData.accountData.value!!.auth!!.token!!
        // The JSON is built by string interpolation: name goes in as text, and money is printed as
        // a Kotlin Double, e.g. 180.0.
        val body = """{"name":"$name","money":$money,"status":10,"platformPush":true,"deadline":120,"productId":$productId}"""
        // The path is appended directly to the "baixu.baseUrl" system property, which therefore
        // has to end with a slash.
        val req = okhttp3.Request.Builder().url(System.getProperty("baixu.baseUrl") + "api/v1/order/add").header("token", token)
            .post(body.toRequestBody("application/json".toMediaTypeOrNull())).build()
        // A blocking call on the test thread with a new OkHttpClient.
        val reply = okhttp3.OkHttpClient().newCall(req).execute().body!!.string()
        // Takes the first "id":digits match in the reply as the new order's id.
        return Regex("\"id\":(\\d+)").find(reply)!!.groupValues[1].toInt()
    }


    /** The DialogUtils dialog that [a] shows now if it holds [id], else null (not one left by an earlier screen or test). */
    private fun dialogOf(a: Activity, id: Int): View? = runCatching { DialogUtils.Dialogview }.getOrNull()
        ?.takeIf { DialogUtils.mDialog.isShowing && it.context === a && it.findViewById<View>(id) != null }

    /**
     * Depth-first pre-order: each parent comes before its children, and siblings keep their child
     * index order.
     */
    private fun allViews(v: View): List<View> = listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())

    /**
     * The id of the account held now, i.e. whichever login ran last.
     */
    private fun GlobalUserId() = com.dramevex.baixu.viewmodel.GlobalData.accountData.value!!.id

    /** The extras the publish-tab gate passes for a new task. */
    private fun gateIntent() = Intent().putExtra("status", 0).putExtra("mProduct", LJProduct() as Serializable)
        .putExtra("resources", arrayListOf<ImageUrl>() as Serializable)
        .putExtra("productCategory", ProductCategory() as Serializable)
        .putExtra("certificateTypes", arrayListOf<Any>() as Serializable)

    /** Tasks of 13800000001 with a bid each from 13800000002, paid by the publisher (status 20), newest last. */
    private fun paidBids(vararg names: String, type: Int = 0, money: Int = 80): List<LJOrder> {
        // The bids are returned in the order of names, so bids[i] matches names[i].
        val out = ArrayList<LJOrder>()
        for (name in names) {
            // The publisher adds the task. The bidder then bids on it with the same money and
            // type.
            TestSupport.login("13800000001")
            val task = runBlocking { LJProduct(name = name, money = money, remark = "急").add() }
            TestSupport.login("13800000002")
            val bid = runBlocking { LJOrder(productId = task.id, money = money.toDouble(), type = type).add() }
            TestSupport.login("13800000001")
            // For any money above zero the publisher pays with payWay 2, and markPaid completes
            // the payment.
            if (money > 0) {
                runBlocking { LJOrder(orderId = bid.id, payWay = 2).pay() }
                TestSupport.markPaid(bid.id)
            } else {
                // With money 0, pay must throw and the error's code must be 40003. markPaid is
                // then skipped.
                assertEquals(40003, runCatching { runBlocking { LJOrder(orderId = bid.id, payWay = 2).pay() } }.exceptionOrNull()!!.code)
            }
            out.add(bid)
        }
        return out
    }

    /** The order list of one status tab ([title]) on one side (0 demand, 1 bidding) of my orders, once it holds [count] rows. */
    private fun orderRows(o: OrderActivity, side: Int, title: String, count: (Int) -> Boolean): RecyclerView {
        // The predicate sees the adapter's item count, or 0 when there is none yet. A missing
        // fragment makes the let yield null, which does not equal true, so polling continues.
        TestSupport.waitFor { orderList(o, side, title)?.let { f -> count(f.mDataBind.rlvOrderList.adapter?.itemCount ?: 0) } == true }
        // The list is laid out before it is returned, so callers can read row holders at once.
        return orderList(o, side, title)!!.mDataBind.rlvOrderList.also { TestSupport.layout(it) }
    }
}
