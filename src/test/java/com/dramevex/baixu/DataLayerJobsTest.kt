package com.dramevex.baixu

import android.content.Intent
import android.os.Looper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dramevex.baixu.ui.activity.ReminderMessageActivity
import com.dramevex.baixu.ui.activity.TaskActivity
import com.dramevex.baixu.viewmodel.MainVM
import com.dramevex.baixu.viewmodel.model.order.LJOrder
import com.dramevex.baixu.viewmodel.model.product.LJProduct
import com.dramevex.baixu.viewmodel.model.ups.LJUserSubscription
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.net.entity.base.LoadStatusEntity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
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
import org.robolectric.util.ReflectionHelpers
import rxhttp.wrapper.exception.ParseException
import stubs.server.Server
import java.time.Duration

/**
 * The data layer's jobs as the screens run them against the replacement backend: a paged task list
 * to "no more", subscribing then listing, and error replies reaching the view model with their
 * request code and code.
 */
@RunWith(RobolectricTestRunner::class)
class DataLayerJobsTest {

    @Before fun setUp() { TestSupport.startServer(); TestSupport.consent() }

    @After fun tearDown() { Server.stop() }

    /** Publishes a task through the app's own model as the logged-in user. */
    private fun publish(name: String, categoryId: Int, money: Int) =
        runBlocking { LJProduct(name = name, productCategoryId = categoryId, money = money).add() }

    /** Runs [call] and gives the error the view model posts for it. */
    private fun errorOf(vm: BaseViewModel, call: () -> Unit): LoadStatusEntity {
        val before = vm.loadingChange.showError.value
        call()
        TestSupport.waitFor { vm.loadingChange.showError.value !== before }
        return vm.loadingChange.showError.value!!
    }

    @Test
    fun taskListPagesUntilNoMore() {
        TestSupport.login("13900000011")
        for (n in 1..12) publish("任务$n", 11, 50)
        val a = Robolectric.buildActivity(TaskActivity::class.java, Intent().putExtra("name", "全部")).setup().get()
        val list = a.mDataBind.rlvList
        val srl: SmartRefreshLayout = a.mDataBind.listSmartRefresh
        TestSupport.waitFor { list.adapter?.itemCount == 10 }
        assertEquals(12, a.mViewModel.taskListData.value!!.total)
        assertFalse(ReflectionHelpers.getField<Boolean>(srl, "mFooterNoMoreData"))

        TestSupport.pullUp(srl)
        TestSupport.waitFor { list.adapter?.itemCount == 12 }
        assertEquals(2, a.mViewModel.page)
        assertFalse(a.mViewModel.taskListData.value!!.hasMore())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(ReflectionHelpers.getField<Boolean>(srl, "mFooterNoMoreData"))
    }

    @Test
    fun subscribeThenListAndUnsubscribe() {
        TestSupport.login("13900000041")
        val a = Robolectric.buildActivity(ReminderMessageActivity::class.java).setup().get()
        val categories = a.mDataBind.rlvList
        TestSupport.waitFor { categories.adapter?.itemCount == 9 } // 3 titles, 6 sub-categories
        a.mDataBind.tvEditReminderCate.performClick() // 编辑
        TestSupport.clickRow(categories, 1) // 日常保洁 (11)
        TestSupport.clickRow(categories, 4) // 水电维修 (21)
        Thread.sleep(600)
        a.mDataBind.tvEditReminderCate.performClick() // 完成: both added, then the list reloaded
        val subscribed = a.mDataBind.rlvUserSubscription
        fun names() = (subscribed.adapter as BaseQuickAdapter<*, *>).data
            .map { (it as LJUserSubscription).objectName }.toSet()
        TestSupport.waitFor { a.mViewModel.userSubscriptionData.value?.size == 2 || a.mViewModel.loadingChange.showError.value != null }
        assertNull(a.mViewModel.loadingChange.showError.value)
        assertEquals(setOf("日常保洁", "水电维修"), names())

        // The screens name the subscription to drop by objectId and objectType, not by id.
        a.mViewModel.getDeleteUserSubscription(LJUserSubscription(objectId = 11, objectType = 2))
        TestSupport.waitFor { a.mViewModel.deleteUserSubscription.value != null || a.mViewModel.loadingChange.showError.value != null }
        assertNull(a.mViewModel.loadingChange.showError.value)
        a.mViewModel.getUserSubscriptionList()
        TestSupport.waitFor { names() == setOf("水电维修") }
    }

    @Test
    fun errorRepliesReachTheScreen() {
        TestSupport.login("13900000031")
        val task = publish("免费任务", 11, 0)
        TestSupport.login("13900000032")
        val bid = runBlocking { LJOrder(productId = task.id).add() }
        TestSupport.login("13900000031")

        // An ordinary unpaid bid is no platform push order.
        val main = MainVM()
        errorOf(main) { main.getPlatformQuickServiceOrder_2() }.let {
            assertEquals("/api/v1/order/platformQuickServiceOrder", it.requestCode)
            assertEquals(40001, it.errorCode)
        }

        // A paid order (its amount of 0 is paid at once) is not charged again.
        runCatching { runBlocking { LJOrder(orderId = bid.id, payWay = 2).pay() } }
        val again = runCatching { runBlocking { LJOrder(orderId = bid.id, payWay = 2).pay() } }.exceptionOrNull()
        assertEquals("400", (again as ParseException).errorCode)
    }
}
