package com.dramevex.baixu

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.dramevex.baixu.ui.activity.BindPhoneActivity
import com.dramevex.baixu.ui.activity.InputCodeActivity
import com.dramevex.baixu.ui.activity.MakeMoneyActivity
import com.dramevex.baixu.ui.activity.MoneyDetailActivity
import com.dramevex.baixu.ui.adapter.MoneyDetailAdapter
import com.dramevex.baixu.viewmodel.model.ups.LJUser
import com.dramevex.baixu.viewmodel.model.ups.LJUserWalletFlow
import com.dramevex.library.common.ext.loadListSuccess
import com.scwang.smart.refresh.layout.SmartRefreshLayout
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
import org.robolectric.shadows.ShadowToast
import stubs.server.Server

/** The base layer's rules (com.dramevex.library) as the app's own screens use them. */
@RunWith(RobolectricTestRunner::class)
class BaseLayerTest {

    @Before fun setUp() { TestSupport.startServer(); TestSupport.consent() }
    @After fun tearDown() { Server.stop() }

    /** A failed reply reaches the screen's onRequestError with its requestCode and code; the screen routes on both. */
    @Test fun failedReplyReachesOnRequestError() {
        TestSupport.login("13900000021")
        val a = Robolectric.buildActivity(MakeMoneyActivity::class.java).setup().get()
        val done = a.mToolbar.findViewById<TextView>(R.id.toolbar_right_text_three)
        TestSupport.waitFor { done.visibility == View.VISIBLE }   // no company yet: "完成" offered
        a.mDataBind.tvCompanyName.text = "没有这家公司"
        done.performClick()
        TestSupport.waitFor { ShadowToast.getTextOfLatestToast() == "该公司未入驻或检查是否输入准确" }
        val status = a.mViewModel.loadingChange.showError.value!!
        assertEquals(LJUser().requestUpdateUrl(), status.requestCode)
        assertEquals(11005, status.errorCode)
        assertFalse(a.isFinishing)
    }

    /** setOnclickNoRepeat: a second tap within 500 ms is dropped, a later one counts. */
    @Test fun noRepeatClickInterval() {
        val a = bindPhone()
        a.mDataBind.etPhone.setText("13812345678")
        a.mDataBind.btnNextStep.performClick()
        a.mDataBind.btnNextStep.performClick()
        assertEquals(InputCodeActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        assertNull(shadowOf(a).nextStartedActivity)
        Thread.sleep(550)
        a.mDataBind.btnNextStep.performClick()
        assertEquals("13812345678", shadowOf(a).nextStartedActivity.getStringExtra("phone"))
    }

    /** loadListSuccess: a short page ends the list; a full first page reopens it; a later page appends. */
    @Test fun loadListSuccessEndsList() {
        TestSupport.login("13900000022")
        val a = Robolectric.buildActivity(MoneyDetailActivity::class.java).setup().get()
        val srl = a.mRefreshLoading
        TestSupport.waitFor { a.mViewModel.walletFlowListData.value != null }
        assertEquals(View.VISIBLE, a.mDataBind.llEmptyPage.visibility)   // no withdrawals yet
        assertTrue(noMoreData(srl))

        val adapter = MoneyDetailAdapter(arrayListOf())
        adapter.loadListSuccess(1, List(10) { LJUserWalletFlow(id = it + 1) }, srl)
        assertFalse(noMoreData(srl))
        adapter.loadListSuccess(2, List(3) { LJUserWalletFlow(id = it + 11) }, srl)
        assertEquals(13, adapter.data.size)
        assertTrue(noMoreData(srl))
    }

    /** A checked-in binding (ActivityBindPhoneBinding) through the data-binding stand-in: both ways, and the 11-digit rule. */
    @Test fun bindingClassBindsItsLayout() {
        val a = bindPhone()
        val b = a.mDataBind
        a.mViewModel.phone.set("1381234567")
        b.executePendingBindings()
        assertEquals("1381234567", b.etPhone.text.toString())
        assertFalse(b.btnNextStep.isEnabled)
        b.etPhone.text!!.append("8")   // typing writes back into the view model
        assertEquals("13812345678", a.mViewModel.phone.get())
        b.executePendingBindings()
        assertTrue(b.btnNextStep.isEnabled)
    }

    private fun bindPhone() =
        Robolectric.buildActivity(BindPhoneActivity::class.java, Intent().putExtra("code", "wx-code")).setup().get()

    private fun noMoreData(srl: SmartRefreshLayout): Boolean =
        SmartRefreshLayout::class.java.getDeclaredField("mFooterNoMoreData").apply { isAccessible = true }.getBoolean(srl)
}
