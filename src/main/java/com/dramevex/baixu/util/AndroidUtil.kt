package com.dramevex.baixu.util

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.widget.Toast
import androidx.core.app.NotificationManagerCompat
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Static helpers: money text, dates and timestamps, phone numbers, notifications, app version.
 * Timestamps the server sends and the app sends back are seconds (as strings); "ms" parameters are
 * milliseconds.
 */
object AndroidUtil {

    private const val MIN_CLICK_DELAY = 1000L
    private var lastClickTime = 0L

    /** The part from the decimal point on is drawn smaller, e.g. "12.50" shows "12" large and ".50" small. */
    @JvmStatic
    fun setMoneyFontSize(money: String): CharSequence {
        val span = SpannableString(money)
        val dot = money.indexOf('.')
        if (dot >= 0) {
            span.setSpan(RelativeSizeSpan(0.7f), dot, money.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return span
    }

    /** Two decimals: "12" gives "12.00", "12.5" gives "12.50". Text that is not a number is returned as it is. */
    @JvmStatic
    fun setMoneyDecimal(money: String): String {
        return try {
            BigDecimal(money.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString()
        } catch (e: NumberFormatException) {
            money
        }
    }

    /** "yyyy-MM-dd HH:mm:ss" to a timestamp in seconds, as text; "0" when the text does not parse. */
    @JvmStatic
    fun dateToStamp(date: String): String {
        val parsed = parse(date, "yyyy-MM-dd HH:mm:ss") ?: return "0"
        return (parsed.time / 1000).toString()
    }

    /** "yyyy-MM-dd" to a timestamp in milliseconds; 0 when the text does not parse. */
    @JvmStatic
    fun dateToStamps(date: String): Long {
        return parse(date, "yyyy-MM-dd")?.time ?: 0L
    }

    /** Seconds timestamp to "yyyy-MM-dd HH:mm". */
    @JvmStatic
    fun stampToDate(stamp: String?): String = formatStamp(stamp, "yyyy-MM-dd HH:mm")

    /** Seconds timestamp to "yyyy-MM-dd". */
    @JvmStatic
    fun stampToDateYMD(stamp: String?): String = formatStamp(stamp, "yyyy-MM-dd")

    /** Seconds timestamp to "yyyy-MM-dd HH:mm". */
    @JvmStatic
    fun stampDateHM(stamp: String?): String = formatStamp(stamp, "yyyy-MM-dd HH:mm")

    /** Seconds timestamp to "yyyy/MM". */
    @JvmStatic
    fun ConversionDateYMSlash(stamp: String?): String = formatStamp(stamp, "yyyy/MM")

    /** Seconds timestamp to "yyyy/MM/dd". */
    @JvmStatic
    fun ConversionDateYMDSlash(stamp: String?): String = formatStamp(stamp, "yyyy/MM/dd")

    /** A millisecond time in the given SimpleDateFormat pattern. */
    @JvmStatic
    fun getCustonFormatTime(ms: Long, pattern: String): String {
        return SimpleDateFormat(pattern, Locale.CHINA).format(Date(ms))
    }

    /** Calendar.DAY_OF_WEEK of a millisecond time: 1 = Sunday, 2 = Monday … 7 = Saturday. */
    @JvmStatic
    fun getDayOfWeekByTime(ms: Long): Int {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = ms
        return calendar.get(Calendar.DAY_OF_WEEK)
    }

    /** A remaining time in milliseconds as "mm:ss" (minutes may pass 59). */
    @JvmStatic
    fun formatTime(ms: Long): String {
        val seconds = ms / 1000
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60)
    }

    /** How long ago a seconds timestamp was: "刚刚", "N分钟前", "N小时前" or "N天前". */
    @JvmStatic
    fun timeDifference(stamp: Long): String {
        val seconds = System.currentTimeMillis() / 1000 - stamp
        return when {
            seconds < 60 -> "刚刚"
            seconds < 3600 -> "${seconds / 60}分钟前"
            seconds < 86400 -> "${seconds / 3600}小时前"
            else -> "${seconds / 86400}天前"
        }
    }

    /** Whole days from a seconds timestamp until now, counting the first day, e.g. "1天" on the day itself. */
    @JvmStatic
    fun timeDayDifference(stamp: Long): String {
        val days = (System.currentTimeMillis() / 1000 - stamp) / 86400 + 1
        return "${if (days < 1) 1 else days}天"
    }

    /** A message time: "HH:mm" today, "昨天" yesterday, "MM-dd" this year, else "yyyy-MM-dd". */
    @JvmStatic
    fun timeMsgDifference(stamp: Long): String {
        val then = Calendar.getInstance()
        then.timeInMillis = stamp * 1000
        val today = Calendar.getInstance()
        val yesterday = Calendar.getInstance()
        yesterday.add(Calendar.DAY_OF_YEAR, -1)
        return when {
            sameDay(then, today) -> getCustonFormatTime(then.timeInMillis, "HH:mm")
            sameDay(then, yesterday) -> "昨天"
            then.get(Calendar.YEAR) == today.get(Calendar.YEAR) -> getCustonFormatTime(then.timeInMillis, "MM-dd")
            else -> getCustonFormatTime(then.timeInMillis, "yyyy-MM-dd")
        }
    }

    /** The phone number as typed without its separating spaces: "138 1234 5678" gives "13812345678". */
    @JvmStatic
    fun PhoneDefaultFormat(phone: String): String = phone.replace(" ", "")

    /** Hides the middle of a phone number or account: "13812345678" gives "138****5678". */
    @JvmStatic
    fun changPhoneNumber(phone: String?): String {
        if (phone == null) return ""
        if (phone.length < 7) return phone
        return phone.substring(0, 3) + "****" + phone.substring(phone.length - 4)
    }

    /** True when at least a second passed since the last true answer (guards against double taps). */
    @JvmStatic
    fun isFastClick(): Boolean {
        val now = System.currentTimeMillis()
        if (now - lastClickTime >= MIN_CLICK_DELAY) {
            lastClickTime = now
            return true
        }
        return false
    }

    /** Whether this app may show notifications. */
    @JvmStatic
    fun checkNotifySetting(context: Context?): Boolean {
        if (context == null) return false
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    /** Opens the system notification settings of this app. */
    @JvmStatic
    fun gotoNotificationSetting(context: Context?) {
        if (context == null) return
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        intent.putExtra("app_package", context.packageName)
        intent.putExtra("app_uid", context.applicationInfo.uid)
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            val details = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
            if (context !is android.app.Activity) details.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(details)
        }
    }

    /** The installed version name of this app, e.g. "1.0.3". */
    @JvmStatic
    fun packageName(context: Context): String {
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    }

    /**
     * Compares dotted version names part by part: 1 when a is newer, -1 when b is newer, 0 when equal.
     * A missing part counts as 0 ("1.2" equals "1.2.0").
     */
    @JvmStatic
    fun compareVersion(a: String?, b: String?): Int {
        val left = (a ?: "").trim().split(".")
        val right = (b ?: "").trim().split(".")
        for (i in 0 until maxOf(left.size, right.size)) {
            val l = left.getOrNull(i)?.toIntOrNull() ?: 0
            val r = right.getOrNull(i)?.toIntOrNull() ?: 0
            if (l != r) return if (l > r) 1 else -1
        }
        return 0
    }

    /** Puts text on the clipboard; with showToast a short "复制成功" follows. */
    @JvmStatic
    fun copyText(context: Context, text: String, showToast: Boolean) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
        if (showToast) Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show()
    }

    /**
     * Turns off Android 9's "Detected problems with API compatibility" dialog (ActivityThread's
     * mHiddenApiWarningShown flag). Where the flag does not exist nothing happens.
     */
    @JvmStatic
    fun closeAndroidPDialog() {
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.P) return
        try {
            val activityThread = Class.forName("android.app.ActivityThread")
            val current = activityThread.getDeclaredMethod("currentActivityThread")
            current.isAccessible = true
            val thread = current.invoke(null)
            val field = activityThread.getDeclaredField("mHiddenApiWarningShown")
            field.isAccessible = true
            field.setBoolean(thread, true)
        } catch (e: Exception) {
        }
    }

    /** Height of the system status bar in pixels, 0 when the system does not say. */
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    /** The text as HTML in the app's warning colour, for Html.fromHtml. */
    @JvmStatic
    fun alipayTextColor(text: String): String {
        return "<font color=\"#FF7F00\">$text</font>"
    }

    /** Opens url in a browser. */
    @JvmStatic
    fun openBrowser(context: Context, url: String?) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url ?: ""))
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, "没有可以打开链接的浏览器", Toast.LENGTH_SHORT).show()
        }
    }

    /** Opens this app's page in an app market, or says that no market is installed. */
    @JvmStatic
    fun startMarketPackage(context: Context) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName))
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, "您的手机没有安装应用市场", Toast.LENGTH_SHORT).show()
        }
    }

    private fun parse(text: String, pattern: String): Date? {
        return try {
            SimpleDateFormat(pattern, Locale.CHINA).parse(text.trim())
        } catch (e: java.text.ParseException) {
            null
        }
    }

    /** Text that is not a number of seconds is returned as it is; null gives "". */
    private fun formatStamp(stamp: String?, pattern: String): String {
        if (stamp.isNullOrBlank()) return ""
        val seconds = stamp.trim().toLongOrNull() ?: return stamp
        return getCustonFormatTime(seconds * 1000, pattern)
    }

    private fun sameDay(a: Calendar, b: Calendar): Boolean {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)
    }
}
