/*
 * Checks, through the bind-phone screen, that the base layer's no-repeat click guard drops a
 * second tap made within its interval and accepts one made after it. Each test starts the
 * replacement backend and records consent before any screen opens, and stops the server
 * afterwards.
 */
package com.dramevex.baixu

import android.content.Intent
import com.dramevex.baixu.ui.activity.BindPhoneActivity
import com.dramevex.baixu.ui.activity.InputCodeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.Server

/** The base layer's rules (com.dramevex.library) as the app's own screens use them. */
@RunWith(RobolectricTestRunner::class)
class BaseLayerTest {

    @Before fun setUp() { TestSupport.startServer(); TestSupport.consent() }
    @After fun tearDown() { Server.stop() }

    /** setOnclickNoRepeat: a second tap within 500 ms is dropped, a later one counts. */
    @Test fun noRepeatClickInterval() {
        val a = Robolectric.buildActivity(BindPhoneActivity::class.java, Intent().putExtra("code", "wx-code")).setup().get()
        a.mDataBind.etPhone.setText("13812345678")
        a.mDataBind.btnNextStep.performClick()
        // Both clicks land within milliseconds of each other, so only the first starts the code
        // screen and the queue of started activities is then empty.
        a.mDataBind.btnNextStep.performClick()
        assertEquals(InputCodeActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        assertNull(shadowOf(a).nextStartedActivity)
        // 550 ms clears the 500 ms window with some margin, so the third click counts again.
        Thread.sleep(550)
        a.mDataBind.btnNextStep.performClick()
        assertEquals("13812345678", shadowOf(a).nextStartedActivity.getStringExtra("phone"))
    }
}
