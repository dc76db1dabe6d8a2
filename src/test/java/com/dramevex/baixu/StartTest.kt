/*
 * Runs the app's first screens under Robolectric against the local test backend, which setUp
 * starts and tearDown stops around each test. Each test builds activities from the intents that
 * earlier screens started, clicks their views and asserts on what they show. Screens that load
 * asynchronously are checked through TestSupport.waitFor. The order-details test creates its task,
 * bid and payment through the model classes while switching the logged-in user, so each request
 * goes out as the user who would make it.
 */
package com.dramevex.baixu

import android.content.Intent
import android.view.View
import com.dramevex.baixu.ui.activity.LoginActivity
import com.dramevex.baixu.ui.activity.MainActivity
import com.dramevex.baixu.ui.activity.OrderDetailsActivity
import com.dramevex.baixu.ui.activity.PrivacyConsentActivity
import com.dramevex.baixu.util.SharedPreferencesUtils
import com.dramevex.baixu.viewmodel.model.order.LJOrder
import com.dramevex.baixu.viewmodel.model.product.LJProduct
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.Server

/** The start (App, the first-launch consent, MainActivity and its tabs) and the merged order-details screen. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Before
    fun setUp() {
        // Every test talks to the backend, so it is started before each test and stopped after it,
        // and no test sees another's server.
        TestSupport.startServer()
    }

    @After
    fun tearDown() {
        Server.stop()
    }

    @Test
    fun firstLaunchAsksConsentThenOpensTheTabs() {
        val launcher = Robolectric.buildActivity(MainActivity::class.java).create().get()
        // Without consent, MainActivity finishes at once and starts the consent screen. That
        // screen's intent is reused for both rounds below: first the refusal, then the acceptance.
        assertTrue(launcher.isFinishing)
        val consentIntent = shadowOf(launcher).nextStartedActivity
        assertEquals(PrivacyConsentActivity::class.java.name, consentIntent.component!!.className)

        // 不同意 closes the app and leaves the consent to ask for again.
        val refused = Robolectric.buildActivity(PrivacyConsentActivity::class.java, consentIntent).setup().get()
        refused.findViewById<View>(R.id.tvDialogCancel).performClick()
        // Refusing finishes the consent screen without starting anything.
        assertTrue(refused.isFinishing)
        assertNull(shadowOf(refused).nextStartedActivity)
        // After a refusal the consent flag still reads true, the same as before any answer, so the
        // next launch asks again.
        assertEquals(true, SharedPreferencesUtils.getSp("sp_key_baixu_permission", true))

        val consent = Robolectric.buildActivity(PrivacyConsentActivity::class.java, consentIntent).setup().get()
        consent.findViewById<View>(R.id.tvDialogDetermine).performClick()
        // Agreeing stores false, the value later launches read as "already consented".
        assertEquals(false, SharedPreferencesUtils.getSp("sp_key_baixu_permission", true))
        // The home screen is built from the intent the consent screen started, as a real launch
        // after agreeing would be.
        val home = Robolectric.buildActivity(MainActivity::class.java, shadowOf(consent).nextStartedActivity)
            .setup().get()
        assertFalse(home.isFinishing)
        // One pager page for each of the five bottom tabs.
        assertEquals(5, home.mDataBind.mainViewPager.adapter!!.itemCount)
        // The home tab loads its feed from the backend: the seed's task categories show.
        TestSupport.waitFor { "家政保洁" in TestSupport.shownTexts(home.window.decorView, scrolled = true) }
    }

    @Test
    fun guestTappingMineLandsOnLogin() {
        // consent() stores the flag first, so MainActivity opens directly instead of finishing
        // into the consent screen.
        TestSupport.consent()
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home.mDataBind.llTabMine.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        // The pager stays on the first tab, because a guest's tap on Mine only starts login and
        // does not switch pages.
        assertEquals(0, home.mDataBind.mainViewPager.currentItem)
    }

    @Test
    fun orderDetailsShowTheOrderWithTheButtonsOfItsStatus() {
        TestSupport.consent()
        // A publisher's task, a bid on it from another user, then the publisher pays for that bid.
        TestSupport.login("13800000001")
        val task = runBlocking { LJProduct(name = "修水管", money = 80, remark = "厨房漏水").add() }
        TestSupport.login("13800000002")
        val bid = runBlocking { LJOrder(productId = task.id, money = 80.0).add() }
        TestSupport.login("13800000001")
        // payWay 2 is what the publisher's view later shows as 支付宝支付. markPaid then records the
        // bid as paid on the backend, which puts the order in the state whose title is 订单待服务.
        runBlocking { LJOrder(orderId = bid.id, payWay = 2).pay() }
        TestSupport.markPaid(bid.id)

        // Opened with logoPos 0 while the publisher is logged in. The bidder's view below uses
        // logoPos 1 under the bidder's login.
        val publisherView = Robolectric.buildActivity(
            OrderDetailsActivity::class.java,
            Intent().putExtra("orderId", bid.id).putExtra("logoPos", 0)
        ).setup().get()
        // The title is set only after the order loads, so the test waits for it before checking
        // the buttons.
        TestSupport.waitFor { publisherView.mDataBind.tvOrderDetailsStateTitle.text.toString() == "订单待服务" }
        assertEquals(View.VISIBLE, publisherView.mDataBind.rtvOrderApplyForCancel.visibility)
        assertEquals(View.GONE, publisherView.mDataBind.rtvOrderServiceStart.visibility)
        assertTrue("修水管" in TestSupport.shownTexts(publisherView.window.decorView))
        // The platform's commission at its rate, what the bidder gets, and how the order was paid.
        assertEquals(listOf("8.0", "72.0", "支付宝支付"), with(publisherView.mDataBind) {
            listOf(tvOrderDetailsPlatformCommission, tvOrderPayMoney, tvOrderDetailsPaymentMethod).map { it.text.toString() }
        })

        // The bidder's side of the same order offers to start the service.
        TestSupport.login("13800000002")
        val bidderView = Robolectric.buildActivity(
            OrderDetailsActivity::class.java,
            Intent().putExtra("orderId", bid.id).putExtra("logoPos", 1)
        ).setup().get()
        // The start button appears only after the order has loaded for the bidder, so the test
        // waits for it rather than asserting at once.
        TestSupport.waitFor { bidderView.mDataBind.rtvOrderServiceStart.visibility == View.VISIBLE }
    }
}
