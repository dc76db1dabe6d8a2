/*
 * Drives the home tab, search, hot tasks, categories, product details, bookings and life-circle
 * screens under Robolectric against a local backend. It asserts what each screen lists and which
 * activity each tap starts. Tests seed data through the app's LJ* models while logged in as
 * PUBLISHER or BIDDER, build the activity or the home fragment, and poll with TestSupport.waitFor
 * until adapters reach the expected counts. Every launch is then taken by started(), which pops
 * the next started Intent from the activity's shadow and checks its class, so launches must be
 * taken in order. pickAddress and pickTomorrowAt8 fill in the address and time pickers without
 * opening the real address screen.
 */
package com.dramevex.baixu

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dramevex.baixu.ui.activity.AddressChoiceActivity
import com.dramevex.baixu.ui.activity.AllCategoriesActivity
import com.dramevex.baixu.ui.activity.CircleClassificationActivity
import com.dramevex.baixu.ui.activity.CircleLifeActivity
import com.dramevex.baixu.ui.activity.HomeMiddleWebViewActivity
import com.dramevex.baixu.ui.activity.HotTaskActivity
import com.dramevex.baixu.ui.activity.HousekeepingActivity
import com.dramevex.baixu.ui.activity.LifeDetailsActivity
import com.dramevex.baixu.ui.activity.MainActivity
import com.dramevex.baixu.ui.activity.ProductDetailsActivity
import com.dramevex.baixu.ui.activity.RecycleResourceActivity
import com.dramevex.baixu.ui.activity.ReservationResultActivity
import com.dramevex.baixu.ui.activity.ReservationServiceActivity
import com.dramevex.baixu.ui.activity.SearchActivity
import com.dramevex.baixu.ui.activity.TaskActivity
import com.dramevex.baixu.ui.activity.TaskDetailsActivity
import com.dramevex.baixu.ui.fragment.CircleLifeListFragment
import com.dramevex.baixu.ui.fragment.TabHomeFragment
import com.dramevex.baixu.util.DialogUtils
import com.dramevex.baixu.viewmodel.model.base.LJAddress
import com.dramevex.baixu.viewmodel.model.base.LJLifeCircle
import com.dramevex.baixu.viewmodel.model.order.LJOrder
import com.dramevex.baixu.viewmodel.model.product.LJProduct
import com.dramevex.library.net.api.NetUrl
import com.youth.banner.Banner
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.Server

/** The home feed, search, hot tasks, categories, housekeeping bookings and the life circle, from their screens. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {

    /**
     * Runs before every test, and must finish before any activity or fragment is built.
     */
    @Before
    fun setUp() {
        // Every screen here loads from this backend, so it starts first.
        TestSupport.startServer()
        TestSupport.consent()
        // Sets the home guide-permission preference to false before any screen opens, so every
        // test starts from the same value.
        com.dramevex.baixu.util.SharedPreferencesUtils.saveSp("sp_key_guide_home_permission", false)
    }

    /**
     * Stops the backend after each test, so every test starts a server of its own.
     */
    @After
    fun tearDown() {
        Server.stop()
    }

    // ---- jobs ----

    @Test
    fun homeFeedShowsEverySectionAndRefreshes() {
        // PUBLISHER creates two tasks in categories 11 and 21. BIDDER then bids 80 on 擦玻璃, and the
        // update sets that order's status to 60.
        TestSupport.login(PUBLISHER)
        val glass = publish("擦玻璃", 80, 11)
        publish("修空调", 300, 21)
        TestSupport.login(BIDDER)
        val bid = runBlocking { LJOrder(productId = glass.id, money = 80.0).add() }
        runBlocking { LJOrder(id = bid.id, status = 60).update() }
        val f = home()
        // Holds until all four sections have loaded: 4 category cells, 2 tasks, 1 finished task
        // and a life-circle title.
        TestSupport.waitFor {
            f.mDataBind.recyCatList.adapter?.itemCount == 4 && f.mDataBind.recyTaskList.adapter?.itemCount == 2 &&
                f.mDataBind.recyFinishTasklist.adapter?.itemCount == 1 && f.mDataBind.tvLifeTitle.text.isNotEmpty()
        }
        // realCount counts only the real banner items, not the copies the pager adds at each end.
        assertEquals(3, f.mDataBind.banner.realCount)
        // Index 2 is the third banner. The only check is that it starts TalentRecruitmentActivity.
        clickBanner(f.mDataBind.banner, 2) // the job posts' banner
        started(f.requireActivity(), com.dramevex.baixu.ui.activity.TalentRecruitmentActivity::class.java)
        // rowTexts returns every text in the row, so first{} picks the task name out of them. Row
        // 0 has to be 擦玻璃, the task with the bid.
        assertEquals("擦玻璃", f.mDataBind.recyTaskList.rowTexts(0).first { it == "擦玻璃" || it == "修空调" })
        assertTrue("擦玻璃" in f.mDataBind.recyFinishTasklist.rowTexts(0))
        assertEquals("社区美食节周末开幕", f.mDataBind.tvLifeTitle.text.toString())
        assertEquals("换季衣物收纳技巧", f.mDataBind.tvLifeContentTwo.text.toString())
        // Pull to refresh brings a task published meanwhile.
        publish("装灯", 50, 21)
        // autoRefresh runs the same reload as pulling down, so the task published just before
        // raises the count to 3 without rebuilding the fragment.
        f.mDataBind.listSmartRefresh.autoRefresh()
        TestSupport.waitFor { f.mDataBind.recyTaskList.adapter?.itemCount == 3 }
        // Cells: a category, 更多, a hot task, the life circle; the mall is not open yet.
        TestSupport.clickRow(f.mDataBind.recyCatList, 1)
        started(f.requireActivity(), TaskActivity::class.java).let {
            assertEquals("维修安装", it.getStringExtra("name"))
            assertEquals(1, it.getIntExtra("enterState", 0))
        }
        TestSupport.clickRow(f.mDataBind.recyCatList, 3)
        started(f.requireActivity(), AllCategoriesActivity::class.java)
        TestSupport.clickRow(f.mDataBind.recyFinishTasklist, 0)
        // The finished-task row passes the id of the 擦玻璃 task to TaskDetailsActivity.
        assertEquals(glass.id, started(f.requireActivity(), TaskDetailsActivity::class.java).getIntExtra("id", 0))
        f.mDataBind.llLifeContentTwo.performClick()
        assertEquals("换季衣物收纳技巧", started(f.requireActivity(), LifeDetailsActivity::class.java).getStringExtra("name"))
        // The mall cell starts no activity and only shows a toast.
        f.mDataBind.rlBaiXuMall.performClick()
        assertEquals("敬请期待", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun searchKeepsHistoryAndFindsTasks() {
        TestSupport.login(PUBLISHER)
        publish("擦玻璃", 80, 11)
        publish("擦地板", 60, 11)
        publish("修空调", 300, 21)
        val a = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        // search() types a text and taps the search button. Each of the next three searches checks
        // the count for its text: 2 for "擦", 1 for "修", none for "洗车".
        search(a, "擦")
        TestSupport.waitFor { a.mDataBind.rlvSearchList.adapter?.itemCount == 2 }
        assertEquals(setOf("擦玻璃", "擦地板"), (0..1).map { a.mDataBind.rlvSearchList.rowTexts(it).first { t -> t.startsWith("擦") } }.toSet())
        search(a, "修")
        TestSupport.waitFor { a.mDataBind.rlvSearchList.adapter?.itemCount == 1 }
        // A text that matches nothing shows the empty page.
        search(a, "洗车")
        TestSupport.waitFor { a.mDataBind.llEmptyPage.visibility == View.VISIBLE }
        // A text searched before is not kept twice.
        search(a, "擦")
        TestSupport.waitFor { a.mDataBind.rlvSearchList.adapter?.itemCount == 2 && a.mDataBind.llEmptyPage.visibility == View.GONE }
        // rlvWaterfallFlow is the search-history list.
        assertEquals(3, a.mDataBind.rlvWaterfallFlow.adapter!!.itemCount)
        // The history outlives the screen; a row searches again, the bin clears it for good.
        val again = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        assertEquals(3, again.mDataBind.rlvWaterfallFlow.adapter!!.itemCount)
        // Tapping history row 0 puts "擦" back into the field and searches again, giving the same 2
        // results.
        TestSupport.clickRow(again.mDataBind.rlvWaterfallFlow, 0)
        assertEquals("擦", again.mDataBind.edtCondition.text.toString())
        TestSupport.waitFor { again.mDataBind.rlvSearchList.adapter?.itemCount == 2 }
        // The bin icon empties the list. A third fresh activity also shows 0, so the clearing is
        // stored.
        again.mDataBind.ivSearchHistory.performClick()
        assertEquals(0, again.mDataBind.rlvWaterfallFlow.adapter!!.itemCount)
        assertEquals(0, Robolectric.buildActivity(SearchActivity::class.java).setup().get().mDataBind.rlvWaterfallFlow.adapter!!.itemCount)
    }

    @Test
    fun hotTasksPageAndSwitchBetweenGridAndList() {
        // No task yet: the empty page shows.
        val none = Robolectric.buildActivity(HotTaskActivity::class.java, Intent().putExtra("State", 1).putExtra("recommendProductId", 0)).setup().get()
        TestSupport.waitFor { none.mDataBind.llEmptyPage.visibility == View.VISIBLE }
        TestSupport.login(PUBLISHER)
        // publish takes money before category, so these are 21 tasks with money 11 to 31, all in
        // category 11.
        val tasks = (1..21).map { publish("任务$it", 10 + it, 11) }
        TestSupport.login(BIDDER)
        runBlocking { LJOrder(productId = tasks[0].id, money = 11.0).add() }
        val a = Robolectric.buildActivity(HotTaskActivity::class.java, Intent().putExtra("State", 1).putExtra("recommendProductId", 0)).setup().get()
        assertEquals("火爆任务", a.mToolbar.findViewById<TextView>(R.id.toolbar_title).text.toString())
        // The first page shows 20 of the 21 tasks, and onLoadMore adds the 21st.
        TestSupport.waitFor { a.mDataBind.rlvDiagram.adapter?.itemCount == 20 }
        // The task with a bid comes first.
        assertTrue("任务1" in a.mDataBind.rlvDiagram.rowTexts(0))
        a.onLoadMore() // what pulling up does
        TestSupport.waitFor { a.mDataBind.rlvDiagram.adapter?.itemCount == 21 }
        // The toolbar's right image switches from the grid (rlvDiagram) to the list (rlvList),
        // which holds all 21 loaded rows.
        a.mToolbar.findViewById<View>(R.id.toolbar_right_image).performClick()
        assertEquals(View.VISIBLE, a.mDataBind.rlvList.visibility)
        assertEquals(View.GONE, a.mDataBind.rlvDiagram.visibility)
        assertEquals(21, a.mDataBind.rlvList.adapter!!.itemCount)
        // Row 20 is the last loaded task, and its tap still starts TaskDetailsActivity with a real
        // id.
        TestSupport.clickRow(a.mDataBind.rlvList, 20)
        assertTrue(started(a, TaskDetailsActivity::class.java).getIntExtra("id", 0) > 0)
        // Recommended tasks leave out the task they are recommended for.
        val r = Robolectric.buildActivity(HotTaskActivity::class.java, Intent().putExtra("State", 2).putExtra("recommendProductId", tasks[0].id)).setup().get()
        assertEquals("推荐任务", r.mToolbar.findViewById<TextView>(R.id.toolbar_title).text.toString())
        TestSupport.waitFor { r.mDataBind.rlvDiagram.adapter?.itemCount == 20 }
        r.onLoadMore()
        // Waits until the load-more call has ended, by either of two refresh-layout states.
        TestSupport.waitFor { r.mRefreshLoading.state.isFinishing || !r.mRefreshLoading.isLoading }
        // The sleep and a waitFor that is already true give any late reply time to land, so a
        // stray 21st row would show up in the count below.
        Thread.sleep(300)
        TestSupport.waitFor { true }
        assertEquals(20, r.mDataBind.rlvDiagram.adapter!!.itemCount)
    }

    @Test
    fun allCategoriesShowTwoLevelsAndOpenTheirTasks() {
        val a = Robolectric.buildActivity(AllCategoriesActivity::class.java).setup().get()
        // Three first-level categories load, and the second list shows the two second-level ones
        // of the first, whose name heads the panel.
        TestSupport.waitFor { a.mDataBind.rlvClassificationOne.adapter?.itemCount == 3 && a.mDataBind.rlvClassificationTwo.adapter?.itemCount == 2 }
        assertEquals("家政保洁", a.mDataBind.tvCategoriesName.text.toString())
        TestSupport.clickRow(a.mDataBind.rlvClassificationOne, 1)
        assertEquals("维修安装", a.mDataBind.tvCategoriesName.text.toString())
        // redrawn rebinds row 1, so the selection marker tvVerticalLine is read after the new
        // choice.
        assertEquals(View.VISIBLE, TestSupport.redrawn(a.mDataBind.rlvClassificationOne, 1).findViewById<View>(R.id.tvVerticalLine).visibility)
        assertTrue("家具安装" in a.mDataBind.rlvClassificationTwo.rowTexts(1))
        TestSupport.clickRow(a.mDataBind.rlvClassificationTwo, 0)
        started(a, TaskActivity::class.java).let {
            // A second-level cell opens TaskActivity by id (21) with enterState 0. tvAllCategories
            // opens the current first-level category by name with enterState 1.
            assertEquals(21, it.getIntExtra("id", 0))
            assertEquals(0, it.getIntExtra("enterState", -1))
        }
        a.mDataBind.tvAllCategories.performClick()
        started(a, TaskActivity::class.java).let {
            assertEquals("维修安装", it.getStringExtra("name"))
            assertEquals(1, it.getIntExtra("enterState", 0))
        }
    }

    @Test
    fun tasksOfACategoryFilterByPrice() {
        TestSupport.login(PUBLISHER)
        publish("擦玻璃", 80, 11)
        publish("洗油烟机", 300, 12)
        publish("修空调", 300, 21)
        // From the home grid: a first-level category by name.
        val a = Robolectric.buildActivity(TaskActivity::class.java, Intent().putExtra("id", 3).putExtra("name", "家政保洁").putExtra("enterState", 1)).setup().get()
        TestSupport.waitFor { a.mDataBind.rlvDiagram.adapter?.itemCount == 2 }
        TestSupport.clickRow(a.mDataBind.rlvTaskTitle, 2)
        // Title tab 2 opens the price panel. 200~500元 keeps only 洗油烟机 (300), because the other 300
        // task is in category 21.
        TestSupport.clickRow(a.mDataBind.rlvDistancePrice, 3) // 200~500元
        TestSupport.waitFor { a.mDataBind.rlvDiagram.adapter?.itemCount == 1 }
        assertTrue("洗油烟机" in a.mDataBind.rlvDiagram.rowTexts(0))
        // Waits 1100 ms before the title bar is tapped again. The next two panel taps rely on this
        // gap.
        Thread.sleep(1100)
        TestSupport.clickRow(a.mDataBind.rlvTaskTitle, 2)
        TestSupport.clickRow(a.mDataBind.rlvDistancePrice, 1) // 0~50元: nothing
        TestSupport.waitFor { a.mDataBind.llEmptyPage.visibility == View.VISIBLE }
        // The category panel, first opened after those taps, lists the categories; the one picked stays marked when drawn again.
        Thread.sleep(1100)
        // Tab 0 opens the category panel. Picking row 2 and redrawing it must show the blue_49A6E6
        // text color.
        TestSupport.clickRow(a.mDataBind.rlvTaskTitle, 0)
        TestSupport.clickRow(a.mDataBind.rlvClassificationOne, 2)
        assertEquals(a.getColor(R.color.blue_49A6E6),
            TestSupport.redrawn(a.mDataBind.rlvClassificationOne, 2).findViewById<TextView>(R.id.tvOneLevelsContent).currentTextColor)
        // From all categories: a second-level category by id.
        val b = Robolectric.buildActivity(TaskActivity::class.java, Intent().putExtra("id", 21).putExtra("name", "水电维修").putExtra("enterState", 0)).setup().get()
        TestSupport.waitFor { b.mDataBind.rlvDiagram.adapter?.itemCount == 1 }
        assertTrue("修空调" in b.mDataBind.rlvDiagram.rowTexts(0))
        TestSupport.clickRow(b.mDataBind.rlvDiagram, 0)
        assertTrue(started(b, TaskDetailsActivity::class.java).getIntExtra("id", 0) > 0)
    }

    @Test
    fun middleAdvertsOpenTheirWebPageOrProduct() {
        val f = home()
        TestSupport.waitFor { f.mDataBind.recyCatList.adapter?.itemCount == 4 }
        // Cells one and three open the life-details page URLs for ids 1 and 2. The web screen
        // built from that intent loads the same URL, and its back button finishes it.
        for ((cell, id) in listOf(f.mDataBind.rivHomeMiddleOne to 1, f.mDataBind.rivHomeMiddleThree to 2)) {
            cell.performClick()
            val intent = started(f.requireActivity(), HomeMiddleWebViewActivity::class.java)
            assertEquals(NetUrl.getLifeDetails(id), intent.getStringExtra("webUrl"))
            val web = Robolectric.buildActivity(HomeMiddleWebViewActivity::class.java, intent).setup().get()
            assertEquals(NetUrl.getLifeDetails(id), shadowOf(web.mDataBind.webHomeMiddle).lastLoadedUrl)
            web.mDataBind.tvGoBack.performClick()
            assertTrue(web.isFinishing)
        }
        // The second cell opens product 1 instead of a web page.
        f.mDataBind.rivHomeMiddleTwo.performClick()
        assertEquals(1, started(f.requireActivity(), ProductDetailsActivity::class.java).getIntExtra("id", 0))
    }

    @Test
    fun housekeepingListsTheServices() {
        val f = home()
        f.mDataBind.rlBaiXuHousekeeping.performClick()
        // The intent popped by started() builds the real HousekeepingActivity, so the screen gets
        // exactly the extras the home cell sent.
        val a = Robolectric.buildActivity(HousekeepingActivity::class.java, started(f.requireActivity(), HousekeepingActivity::class.java)).setup().get()
        TestSupport.waitFor { a.mDataBind.rlHousekeeping.adapter?.itemCount == 2 }
        assertTrue("日常保洁" in a.mDataBind.rlHousekeeping.rowTexts(0))
        // Row 1 shows its sales count as 成交18, and tapping it opens product 2.
        assertTrue("成交18" in a.mDataBind.rlHousekeeping.rowTexts(1))
        TestSupport.clickRow(a.mDataBind.rlHousekeeping, 1)
        assertEquals(2, started(a, ProductDetailsActivity::class.java).getIntExtra("id", 0))
    }

    @Test
    fun productDetailsShowSkusTagsAndShare() {
        // product() returns only after both SKU rows are shown.
        val a = product(1)
        assertTrue(a.mDataBind.tvProDetMoney.text.toString().contains("88"))
        assertEquals("成交36", a.mDataBind.tvProDetSaleCount.text.toString())
        assertEquals("不满意24小时内免费返工", a.mDataBind.tvProDetAfterService.text.toString())
        assertTrue(a.mDataBind.rlvObjectTags.adapter!!.itemCount > 0)
        // Picking SKU row 1 changes the price from 88 to 128. The booking intent then carries that
        // SKU's id 2 and its remark 3小时.
        TestSupport.clickRow(a.mDataBind.rlvProductSku, 1)
        assertTrue(a.mDataBind.tvProDetMoney.text.toString().contains("128"))
        a.mDataBind.tvReservationService.performClick()
        started(a, ReservationServiceActivity::class.java).let {
            assertEquals(2, it.getIntExtra("productSkuId", 0))
            assertEquals("3小时", it.getStringExtra("remark"))
        }
        // Share: copying the link, or WeChat (absent here: the stand-in fails quietly and the sheet closes).
        a.mDataBind.rlShare.performClick()
        // DialogUtils.Dialogview holds the share sheet's view, and the copy item is found in it.
        DialogUtils.Dialogview.findViewById<View>(R.id.layoutCopy).performClick()
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())
        // The copied text is the share URL for product "1".
        assertEquals(NetUrl.getShareProductDetailsUrl("1"), clipboard())
        // Waits 600 ms before the share sheet is opened again.
        Thread.sleep(600)
        a.mDataBind.rlShare.performClick()
        DialogUtils.Dialogview.findViewById<View>(R.id.layoutWechat).performClick()
        assertFalse(DialogUtils.mDialog.isShowing)
        // Product 2 has its own title 空调清洗 and price 120.
        val ac = product(2)
        assertEquals("空调清洗", ac.mDataBind.tvLifeDetailsTitle.text.toString())
        assertTrue(ac.mDataBind.tvProDetMoney.text.toString().contains("120"))
    }

    @Test
    fun bookingAServiceMakesTheBookingOrder() {
        // login returns the user, whose id is used below to fetch this user's type-3 orders.
        val user = TestSupport.login(BIDDER)
        val details = product(1)
        TestSupport.clickRow(details.mDataBind.rlvProductSku, 1)
        details.mDataBind.tvReservationService.performClick()
        val a = Robolectric.buildActivity(ReservationServiceActivity::class.java, started(details, ReservationServiceActivity::class.java)).setup().get()
        // A new user's coupons: one of them is for this service.
        TestSupport.waitFor { a.mDataBind.tvCouponNumber.text.toString() == "可用1张" }
        assertEquals("3小时", a.mDataBind.tvReservationRemake.text.toString())
        // Without address and time the button stays off.
        assertFalse(a.mDataBind.tvConfirmReservation.isEnabled)
        // The confirm button only turns on after an address and a start time are both picked.
        pickAddress(a, a.mDataBind.llServiceAddress)
        val day = pickTomorrowAt8(a, a.mDataBind.llStartTime, a.mDataBind.tvStartTimeContent)
        assertTrue(a.mDataBind.tvConfirmReservation.isEnabled)
        a.mDataBind.tvConfirmReservation.performClick()
        // Confirming replies asynchronously, so the wait holds until a result screen starts.
        // Status 2 marks the service booking.
        TestSupport.waitFor { shadowOf(a).peekNextStartedActivity() != null }
        assertEquals(2, started(a, ReservationResultActivity::class.java).getIntExtra("status", 0))
        // The backend must hold exactly one type-3 order for this user. It carries the SKU price
        // 128, the remark and a beginTime equal to the seconds stamp of tomorrow at 08:00.
        val order = runBlocking { LJOrder(userId = user.id, type = 3).list(1) }.records.single()
        assertEquals(128.0, order.money.toDouble(), 0.001)
        assertEquals("3小时", order.remark)
        assertEquals(com.dramevex.baixu.util.AndroidUtil.dateToStamp("$day 08:00:00"), order.beginTime)
        // The order's productId leads to a record whose street plus other is the picked 科技园1栋.
        assertEquals("科技园1栋", runBlocking { LJProduct(id = order.productId).info() }.let { it.street + it.other })
    }

    @Test
    fun bookingARecyclingPickup() {
        val user = TestSupport.login(BIDDER)
        val f = home()
        f.mDataBind.rlRecycleResource.performClick()
        val a = Robolectric.buildActivity(RecycleResourceActivity::class.java, started(f.requireActivity(), RecycleResourceActivity::class.java)).setup().get()
        // The recycling button stays off with only an address, and turns on only after the time is
        // picked as well.
        assertFalse(a.mDataBind.btnNowReservation.isEnabled)
        pickAddress(a, a.mDataBind.llServiceAddress)
        assertFalse(a.mDataBind.btnNowReservation.isEnabled)
        pickTomorrowAt8(a, a.mDataBind.llStartTime, a.mDataBind.tvStartTimeContent)
        a.mDataBind.btnNowReservation.performClick()
        TestSupport.waitFor { shadowOf(a).peekNextStartedActivity() != null }
        // A recycling booking leads to status 1, and its order is named 再生资源回收.
        assertEquals(1, started(a, ReservationResultActivity::class.java).getIntExtra("status", 0))
        val order = runBlocking { LJOrder(userId = user.id, type = 3).list(1) }.records.single()
        assertEquals("再生资源回收", order.name)
    }

    @Test
    fun bookingResultLeadsToServicesOrHome() {
        // With status 2 the finish block shows, with links to the services list and to home.
        val booked = Robolectric.buildActivity(ReservationResultActivity::class.java, Intent().putExtra("status", 2)).setup().get()
        assertEquals(View.VISIBLE, booked.mDataBind.llFinishReservation.visibility)
        booked.mDataBind.tvLookService.performClick()
        started(booked, HousekeepingActivity::class.java)
        booked.mDataBind.rtvReturnHomePage.performClick()
        // Going home restarts MainActivity with currentId 1 and FLAG_ACTIVITY_CLEAR_TASK set.
        started(booked, MainActivity::class.java).let {
            assertEquals(1, it.getIntExtra("currentId", 0))
            assertTrue(it.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        }
        // With status 1 the finish block is hidden, and the finish text only closes the screen.
        val recycled = Robolectric.buildActivity(ReservationResultActivity::class.java, Intent().putExtra("status", 1)).setup().get()
        assertEquals(View.GONE, recycled.mDataBind.llFinishReservation.visibility)
        recycled.mDataBind.tvFinishReservation.performClick()
        assertTrue(recycled.isFinishing)
    }

    @Test
    fun lifeCircleFeedShowsCategoriesArticlesAndBanner() {
        val a = Robolectric.buildActivity(CircleLifeActivity::class.java).setup().get()
        // Four category cells and two articles must load before the category filter is tried.
        TestSupport.waitFor { a.mDataBind.rlvLifeCircleCategory.adapter?.itemCount == 4 && a.mDataBind.rlvCiecleLife.adapter?.itemCount == 2 }
        assertEquals(2, a.mDataBind.banner.realCount)
        // Category row 1 narrows the list to its one article.
        TestSupport.clickRow(a.mDataBind.rlvLifeCircleCategory, 1)
        TestSupport.waitFor { a.mDataBind.rlvCiecleLife.adapter?.itemCount == 1 }
        assertTrue("社区美食节周末开幕" in a.mDataBind.rlvCiecleLife.rowTexts(0))
        // The second banner names that article.
        clickBanner(a.mDataBind.banner, 1)
        assertEquals(2, started(a, LifeDetailsActivity::class.java).getIntExtra("id", 0))
        // Category row 3 has no article, so the empty page shows.
        TestSupport.clickRow(a.mDataBind.rlvLifeCircleCategory, 3)
        TestSupport.waitFor { a.mDataBind.llEmptyPage.visibility == View.VISIBLE }
        a.mDataBind.llFoods.performClick()
        assertEquals("美食", started(a, CircleClassificationActivity::class.java).getStringExtra("dataType"))
    }

    @Test
    fun articlesOfOneCategory() {
        // The activity hosts one CircleLifeListFragment, which loads the articles of dataType 服饰.
        val a = Robolectric.buildActivity(CircleClassificationActivity::class.java, Intent().putExtra("dataType", "服饰")).setup().get()
        val f = a.supportFragmentManager.fragments.filterIsInstance<CircleLifeListFragment>().single()
        TestSupport.waitFor { f.mDataBind.rlvCiecleLife.adapter?.itemCount == 2 }
        assertEquals("服饰", a.mToolbar.findViewById<TextView>(R.id.toolbar_title).text.toString())
        assertTrue("旧衣回收进社区" in f.mDataBind.rlvCiecleLife.rowTexts(0))
        TestSupport.clickRow(f.mDataBind.rlvCiecleLife, 1)
        started(a, LifeDetailsActivity::class.java).let {
            assertEquals("换季衣物收纳技巧", it.getStringExtra("name"))
            // The article's count reaches LifeDetailsActivity as a string.
            assertEquals("128", it.getStringExtra("count"))
        }
        val house = Robolectric.buildActivity(CircleClassificationActivity::class.java, Intent().putExtra("dataType", "住宅")).setup().get()
        val hf = house.supportFragmentManager.fragments.filterIsInstance<CircleLifeListFragment>().single()
        TestSupport.waitFor { hf.mDataBind.rlvCiecleLife.adapter?.itemCount == 1 }
        // An article without pictures is listed too.
        TestSupport.login(PUBLISHER)
        // An article with an empty resources list is added under category 3. After that, a fresh
        // 住宅 screen lists 2 articles instead of 1.
        runBlocking { LJLifeCircle(lifeCircleCategoryId = 3, name = "停车场改造").apply { resources = arrayListOf() }.add() }
        val again = Robolectric.buildActivity(CircleClassificationActivity::class.java, Intent().putExtra("dataType", "住宅")).setup().get()
        val af = again.supportFragmentManager.fragments.filterIsInstance<CircleLifeListFragment>().single()
        TestSupport.waitFor { af.mDataBind.rlvCiecleLife.adapter?.itemCount == 2 }
        // Binding both rows is the whole check: row() must succeed for an article without pictures
        // as well as one with them.
        TestSupport.row(af.mDataBind.rlvCiecleLife, 0)
        TestSupport.row(af.mDataBind.rlvCiecleLife, 1)
    }

    @Test
    fun readingAndSharingAnArticle() {
        val f = home()
        TestSupport.waitFor { f.mDataBind.tvLifeTitle.text.isNotEmpty() }
        f.mDataBind.rlLifeCirle.performClick()
        // The life cell on the home tab opens article details, and the intent it started builds
        // the real screen.
        val a = Robolectric.buildActivity(LifeDetailsActivity::class.java, started(f.requireActivity(), LifeDetailsActivity::class.java)).setup().get()
        assertEquals("社区美食节周末开幕", a.mDataBind.tvLifeDetailsName.text.toString())
        assertEquals("86", a.mDataBind.tvLifeDetailsCount.text.toString())
        // The body is loaded as HTML through loadDataWithBaseURL, so the check reads the data that
        // the shadow WebView recorded.
        assertTrue(shadowOf(a.mDataBind.wvLifeDetails).lastLoadDataWithBaseURL.data.contains("二十家小吃摊位"))
        a.mDataBind.rlShare.performClick()
        DialogUtils.Dialogview.findViewById<View>(R.id.layoutCopy).performClick()
        // Copy puts the life-details URL for article 2 on the clipboard.
        assertEquals(NetUrl.getLifeDetails(2), clipboard())
        Thread.sleep(600)
        a.mDataBind.rlShare.performClick()
        // The WeChat Moments item also has to leave the sheet closed.
        DialogUtils.Dialogview.findViewById<View>(R.id.layoutWechatCircle).performClick()
        assertFalse(DialogUtils.mDialog.isShowing)
        a.mDataBind.rlGoBack.performClick()
        assertTrue(a.isFinishing)
    }

    // ---- rules and error paths ----

    @Test
    fun guestsCannotBookAndUnknownProductsSayNotFound() {
        // A guest gets the backend's login message on the coupon list and on booking.
        val details = product(1)
        details.mDataBind.tvReservationService.performClick()
        val a = Robolectric.buildActivity(ReservationServiceActivity::class.java, started(details, ReservationServiceActivity::class.java)).setup().get()
        // A guest is already refused during setup, when the coupon list loads, and the backend's
        // 请先登录 shows as a toast.
        TestSupport.waitFor { ShadowToast.getTextOfLatestToast() == "请先登录" }
        // Clearing the toast record means the next wait can only be met by the booking's own
        // toast.
        ShadowToast.reset()
        pickAddress(a, a.mDataBind.llServiceAddress)
        pickTomorrowAt8(a, a.mDataBind.llStartTime, a.mDataBind.tvStartTimeContent)
        a.mDataBind.tvConfirmReservation.performClick()
        TestSupport.waitFor { ShadowToast.getTextOfLatestToast() == "请先登录" }
        // No result screen starts after the refused booking.
        assertEquals(null, shadowOf(a).peekNextStartedActivity())
        // A product id the backend does not have.
        Robolectric.buildActivity(ProductDetailsActivity::class.java, Intent().putExtra("id", 99)).setup()
        // Id 99 is not in the backend, and its 记录不存在 reply ends as a toast.
        TestSupport.waitFor { ShadowToast.getTextOfLatestToast() == "记录不存在" }
    }

    // ---- helpers ----

    private fun home(): TabHomeFragment {
        // Builds the whole MainActivity and returns its TabHomeFragment, so home tests run the
        // fragment inside its real host.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return main.supportFragmentManager.fragments.filterIsInstance<TabHomeFragment>().first()
    }

    private fun product(id: Int): ProductDetailsActivity {
        val a = Robolectric.buildActivity(ProductDetailsActivity::class.java, Intent().putExtra("id", id)).setup().get()
        // Both products used here have two SKUs, so callers can tap SKU rows as soon as this
        // returns.
        TestSupport.waitFor { a.mDataBind.rlvProductSku.adapter?.itemCount == 2 }
        return a
    }

    /**
     * The argument order is name, money, category, the reverse of DataLayerJobsTest's helper.
     * Every task gets a remark taken from its name and the address 科技园 1栋.
     */
    private fun publish(name: String, money: Int, category: Int): LJProduct = runBlocking {
        LJProduct(name = name, money = money, productCategoryId = category, remark = "$name 的说明", street = "科技园", other = "1栋").add()
    }

    private fun search(a: SearchActivity, text: String) {
        // Waits 550 ms between setting the text and tapping search.
        a.mDataBind.edtCondition.setText(text)
        Thread.sleep(550)
        a.mDataBind.tvSearch.performClick()
    }

    /** What AddressChoiceActivity hands back for a saved address. */
    private fun pickAddress(a: Activity, cell: View) {
        // The tap has to start AddressChoiceActivity. Instead of running it, a result is delivered
        // for that intent with request code 1002 and an LJAddress in the mAddress extra.
        cell.performClick()
        val ask = shadowOf(a).nextStartedActivity
        assertEquals(AddressChoiceActivity::class.java.name, ask.component!!.className)
        val address = LJAddress(name = "张三", phone = BIDDER, provinceName = "广东省", cityName = "深圳市", districtName = "南山区", street = "科技园", other = "1栋")
        shadowOf(a).receiveResult(ask, 1002, Intent().putExtra("mAddress", address))
    }

    /** Opens the calendar, picks tomorrow at 08:00 and confirms; returns tomorrow as yyyy-MM-dd. */
    private fun pickTomorrowAt8(a: Activity, cell: View, shown: TextView): String {
        cell.performClick()
        val dialog = DialogUtils.Dialogview
        // Calendar row 1 is expected to be tomorrow, and slot row 0 to give 08:00. The confirm
        // button stays disabled until a slot is picked.
        TestSupport.clickRow(dialog.findViewById(R.id.rlvCalendar), 1)
        assertFalse(dialog.findViewById<View>(R.id.tvTimeSlotDetermine).isEnabled) // no slot yet
        TestSupport.clickRow(dialog.findViewById(R.id.ChoiceTimeSlot), 0)
        dialog.findViewById<View>(R.id.tvTimeSlotDetermine).performClick()
        // Tomorrow is now plus 86,400,000 ms, formatted in the default time zone. With the 08:00
        // slot it must equal the cell's text, for example "2024-03-06 08:00" on 2024-03-05.
        val day = java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date(System.currentTimeMillis() + 86_400_000L))
        assertEquals("$day 08:00", shown.text.toString())
        return day
    }

    private fun started(a: Activity, cls: Class<*>): Intent {
        // Pops the next started intent, so each call takes exactly one launch. A launch left
        // untaken would be the one checked by the next call.
        val next = shadowOf(a).nextStartedActivity
        assertEquals(cls.name, next.component!!.className)
        return next
    }

    private fun clipboard(): String =
        (RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()

    /**
     * Binds row pos and collects the texts shown in its item view.
     */
    private fun RecyclerView.rowTexts(pos: Int): List<String> = TestSupport.shownTexts(TestSupport.row(this, pos).itemView, scrolled = true)

    /** Taps the banner's slide for item [pos] (the pager holds a copy of each end around the items). */
    private fun clickBanner(banner: Banner<*, *>, pos: Int) {
        // Adds one because the pager's first page is the copy of the last item, so pos 2 lands on
        // page 3. The page is set without animation, and that row of the pager's inner
        // RecyclerView is then clicked.
        banner.viewPager2.setCurrentItem(pos + 1, false)
        TestSupport.clickRow(banner.viewPager2.getChildAt(0) as RecyclerView, pos + 1)
    }

    private companion object {
        /**
         * Log-in phone numbers. BIDDER is also the phone number in the address that pickAddress
         * hands back.
         */
        const val PUBLISHER = "13800000001"
        const val BIDDER = "13800000002"
    }
}
