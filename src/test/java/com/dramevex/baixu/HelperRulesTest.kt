/*
 * Checks the app's formatting, time-comparison, money-input and upload helpers under Robolectric,
 * with a local backend started before each test and stopped after it. Three tests call static
 * helpers on AndroidUtil, TimeDateUtils, MyUtils and EditTextMonitorUtils directly and compare
 * exact strings or result codes. The upload test writes small temporary files, hands them to
 * FeedBackVM.uploadLocalMedias, waits for the callback and then fetches every returned URL to
 * compare the stored bytes with what was sent. No screen is built; only the rules the screens rely
 * on are asserted.
 */
package com.dramevex.baixu

import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import com.dramevex.baixu.global.OssCallback
import com.dramevex.baixu.util.AndroidUtil
import com.dramevex.baixu.util.EditTextMonitorUtils
import com.dramevex.baixu.util.MyUtils
import com.dramevex.baixu.util.TimeDateUtils
import com.dramevex.baixu.viewmodel.FeedBackVM
import com.luck.picture.lib.entity.LocalMedia
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.Server
import java.io.File
import java.net.URL

/** The rules of the app's helpers (util.*, BaseUploadVM) that the screens rest on. */
@RunWith(RobolectricTestRunner::class)
class HelperRulesTest {

    /**
     * The backend has to be running before any test body, because the upload test fetches the URLs
     * it returns from that server.
     */
    @Before fun setUp() { TestSupport.startServer(); TestSupport.consent() }
    /**
     * Stops the server after every test, so each test starts its own.
     */
    @After fun tearDown() { Server.stop() }

    /** Money text, timestamps in seconds and phone numbers as the screens show and send them. */
    @Test fun moneyDateAndPhoneFormatting() {
        // The result is cast to Spanned so its spans can be read; for "12.50" exactly one
        // RelativeSizeSpan is expected.
        val money = AndroidUtil.setMoneyFontSize("12.50") as Spanned
        val span = money.getSpans(0, money.length, RelativeSizeSpan::class.java).single()
        // The span runs from index 2 to 5, the dot and both decimals, so the "12" keeps its normal
        // size.
        assertEquals(2 to 5, money.getSpanStart(span) to money.getSpanEnd(span))   // ".50" drawn smaller
        // Text with no decimal part gets no span of any kind over its two characters.
        assertTrue((AndroidUtil.setMoneyFontSize("12") as Spanned).getSpans(0, 2, Any::class.java).isEmpty())
        // setMoneyDecimal pads to two decimals ("12" gives "12.00", "0.1" gives "0.10") and
        // returns non-numeric text such as "待定" unchanged.
        assertEquals(listOf("12.00", "12.50", "0.10", "待定"),
            listOf("12", "12.5", "0.1", "待定").map { AndroidUtil.setMoneyDecimal(it) })

        // dateToStamp returns a string, so stamps are compared after toLong().
        val stamp = AndroidUtil.dateToStamp("2024-03-05 14:30:00")
        // Two times 59 seconds apart must differ by exactly 59, which fixes the unit at seconds
        // and not milliseconds.
        assertEquals(AndroidUtil.dateToStamp("2024-03-05 14:30:59").toLong() - 59, stamp.toLong())   // seconds
        assertEquals("2024-03-05 14:30", AndroidUtil.stampToDate(stamp))
        assertEquals("2024-03-05", AndroidUtil.stampToDateYMD(stamp))
        // Text that is not a date maps to "0", and a null stamp formats as an empty string.
        assertEquals("0", AndroidUtil.dateToStamp("请选择"))
        assertEquals("", AndroidUtil.stampToDate(null))

        // The spaces are removed, which leaves the 11 digits that judgePhoneNums has to accept.
        val typed = AndroidUtil.PhoneDefaultFormat("138 1234 5678")   // the 3-4-4 call dialog text
        assertEquals("13812345678", typed)
        assertTrue(MyUtils.judgePhoneNums(typed))
        // The middle four digits become asterisks, and null gives an empty string.
        assertEquals("138****5678", AndroidUtil.changPhoneNumber("13812345678"))
        assertEquals("", AndroidUtil.changPhoneNumber(null))
    }

    /** The pickers' end-after-start checks: 3 only when the second time is later. */
    @Test fun timeComparisons() {
        // timeCompare codes: 3 when the second time is later, 2 when both are equal, 1 when it is
        // earlier, and 0 when the first text is a prompt, not a time.
        val start = "2024-03-05 10:00"
        assertEquals(3, TimeDateUtils.timeCompare(start, "2024-03-05 10:01"))
        assertEquals(2, TimeDateUtils.timeCompare(start, start))
        assertEquals(1, TimeDateUtils.timeCompare(start, "2024-03-04 23:59"))
        assertEquals(0, TimeDateUtils.timeCompare("请选择开始时间", "2024-03-05 10:01"))
        // Year-month strings use the same 3 and 1 codes across a year boundary.
        assertEquals(3, TimeDateUtils.timeCompareTwo("2023-12", "2024-01"))
        assertEquals(1, TimeDateUtils.timeCompareTwo("2024-01", "2023-12"))
        // The Date is built from a seconds stamp times 1000. getTime then drops the seconds, and
        // getAllTime keeps them.
        val picked = java.util.Date(AndroidUtil.dateToStamp("2024-03-05 10:01:00").toLong() * 1000)
        assertEquals("2024-03-05 10:01", TimeDateUtils.getTime(picked))
        // A getTime result goes straight back into timeCompare, the way a picker result would.
        assertEquals(3, TimeDateUtils.timeCompare(start, TimeDateUtils.getTime(picked)))
        assertEquals("2024-03-05 10:01:00", TimeDateUtils.getAllTime(picked))
    }

    /** A money field: two decimals at most, "." becomes "0.", no leading zeros. */
    @Test fun inputMoneyKeepsAValidAmount() {
        // InputMoney attaches its input rule to this EditText. type() clears the field and appends
        // one character at a time, so every keystroke passes through that rule.
        val edit = EditText(RuntimeEnvironment.getApplication())
        EditTextMonitorUtils.InputMoney(edit)
        fun type(keys: String): String {
            edit.setText("")
            keys.forEach { edit.text.append(it.toString()) }
            return edit.text.toString()
        }
        // A third decimal is dropped ("12.345" gives "12.34"). A leading dot gains a zero, a zero
        // before a digit is removed, "00" becomes "0", "0.05" is kept and a second dot is ignored.
        assertEquals("12.34", type("12.345"))
        assertEquals("0.5", type(".5"))
        assertEquals("5", type("05"))
        assertEquals("0", type("00"))
        assertEquals("0.05", type("0.05"))
        assertEquals("1.2", type("1.2."))
    }

    /** uploadLocalMedias through FeedBackVM: each picked file (its compressed copy when there is one) is stored on the backend, URLs in order. */
    @Test fun uploadReachesBackend() {
        // The temp directory holds a 64-byte original with a 3-byte compressed copy, and a 2-byte
        // voice note with no copy.
        val dir = File(System.getProperty("java.io.tmpdir"), "upload-helper").apply { mkdirs() }
        val original = File(dir, "big.jpg").apply { writeBytes(ByteArray(64) { 9 }) }
        val compressed = File(dir, "small.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val voice = File(dir, "note.amr").apply { writeBytes(byteArrayOf(4, 5)) }
        val medias = listOf(
            LocalMedia().apply { path = original.path; compressPath = compressed.path; isCompressed = true },
            LocalMedia().apply { path = voice.path }
        )
        // The callback fills these vars, and waitFor polls until one of them is set.
        var urls: List<String>? = null
        var failed: String? = null
        FeedBackVM().uploadLocalMedias("feedback_", medias, object : OssCallback {
            override fun onSuccess(keys: List<String>) { urls = keys }
            override fun onFailure(message: String) { failed = message }
        })
        TestSupport.waitFor { urls != null || failed != null }
        assertEquals(null, failed)
        assertEquals(2, urls!!.size)
        // The first URL carries the "feedback_" prefix that was passed in and keeps the .jpg
        // extension.
        assertTrue(urls!![0].contains("/feedback_") && urls!![0].endsWith(".jpg"))
        // Reading the URLs back shows that the compressed bytes were uploaded, not the original's
        // 64 bytes, and that the URLs come in the same order as the medias.
        assertArrayEquals(byteArrayOf(1, 2, 3), URL(urls!![0]).readBytes())
        assertArrayEquals(byteArrayOf(4, 5), URL(urls!![1]).readBytes())
    }
}
