package com.dramevex.baixu.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Date texts of the time pickers and their comparison.
 */
object TimeDateUtils {

    /** "yyyy-MM-dd HH:mm:ss" (what AndroidUtil.dateToStamp reads). */
    @JvmStatic
    fun getAllTime(date: Date?): String = format(date, "yyyy-MM-dd HH:mm:ss")

    /** "yyyy-MM-dd HH:mm", the text the pickers show. */
    @JvmStatic
    fun getTime(date: Date?): String = format(date, "yyyy-MM-dd HH:mm")

    /** "yyyy-MM", for month pickers. */
    @JvmStatic
    fun getConversionTimeYM(date: Date?): String = format(date, "yyyy-MM")

    /** Year of tomorrow's date. */
    @JvmStatic
    fun getTomoYear(): Int = tomorrow().get(Calendar.YEAR)

    /** Month of tomorrow's date, 1–12. */
    @JvmStatic
    fun getTomoMonth(): Int = tomorrow().get(Calendar.MONTH) + 1

    /** Day of month of tomorrow's date. */
    @JvmStatic
    fun getTomoDay(): Int = tomorrow().get(Calendar.DAY_OF_MONTH)

    /**
     * Compares two "yyyy-MM-dd HH:mm" texts: 1 when the second is earlier than the first, 2 when
     * they are equal, 3 when the second is later; 0 when either does not parse.
     */
    @JvmStatic
    fun timeCompare(first: String, second: String): Int = compare(first, second, "yyyy-MM-dd HH:mm")

    /** Like [timeCompare] for two "yyyy-MM" texts. */
    @JvmStatic
    fun timeCompareTwo(first: String, second: String): Int = compare(first, second, "yyyy-MM")

    /** A picker that gives no date gives "". */
    private fun format(date: Date?, pattern: String): String {
        return if (date == null) "" else SimpleDateFormat(pattern, Locale.CHINA).format(date)
    }

    private fun tomorrow(): Calendar {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        return calendar
    }

    private fun compare(first: String, second: String, pattern: String): Int {
        val format = SimpleDateFormat(pattern, Locale.CHINA)
        return try {
            val a = format.parse(first.trim())!!.time
            val b = format.parse(second.trim())!!.time
            when {
                b < a -> 1
                b == a -> 2
                else -> 3
            }
        } catch (e: java.text.ParseException) {
            0
        }
    }
}
