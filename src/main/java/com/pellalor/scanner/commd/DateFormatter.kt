/*
 * Converts between millisecond timestamps, Calendar instances and date strings built from the
 * pattern constants below, always formatting and parsing with Locale.CHINA. formatTime and
 * getWeekName treat a zero timestamp as the current time, and the parse methods fall back to the
 * current time when parsing yields null. Parsed strings come back either as raw millis or wrapped
 * in DateTimeFields for zero-padded field access. Each call builds its own SimpleDateFormat or
 * Calendar, so the object keeps no mutable state between calls.
 */
package com.pellalor.scanner.commd

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateFormatter {

    // 定义一些转换格式常量
    const val FORMAT_DATE_COLON_TIME_HMS_SLASH = "yyyy:MM:dd HH/mm/ss"
    const val FORMAT_DATE_COLON_TIME_HMS_DASH = "yyyy:MM:dd HH-mm-ss"

    const val FORMAT_DATE_CN_DAY_TIME_HMS_COLON = "yyyy年MM月dd日 HH:mm:ss"
    const val FORMAT_DATE_CN_DAY_TIME_HMS_SLASH = "yyyy年MM月dd日 HH/mm/ss"
    const val FORMAT_DATE_CN_DAY_TIME_HMS_DASH = "yyyy年MM月dd日 HH-mm-ss"

    const val FORMAT_DATE_CN_TIME_HMS_COLON = "yyyy年MM月dd HH:mm:ss"
    const val FORMAT_DATE_CN_TIME_HMS_SLASH = "yyyy年MM月dd HH/mm/ss"
    const val FORMAT_DATE_CN_TIME_HMS_DASH = "yyyy年MM月dd HH-mm-ss"

    const val FORMAT_MONTH_DAY_CN_TIME_HMS_COLON = "MM月dd HH:mm:ss"
    const val FORMAT_MONTH_DAY_CN_TIME_HMS_SLASH = "MM月dd HH/mm/ss"
    const val FORMAT_MONTH_DAY_CN_TIME_HMS_DASH = "MM月dd HH-mm-ss"

    const val FORMAT_DATE_CN_DAY_1 = "yyyy年MM月dd日"
    const val FORMAT_DATE_CN_DAY_2 = "yyyy年MM月dd日"
    const val FORMAT_DATE_CN_DAY_3 = "yyyy年MM月dd日"

    const val FORMAT_DATE_CN_1 = "yyyy年MM月dd"
    const val FORMAT_DATE_CN_2 = "yyyy年MM月dd"
    const val FORMAT_DATE_CN_3 = "yyyy年MM月dd"

    const val WEEK_FORMAT_ONE_CE = "oneCeWeek"
    const val WEEK_FORMAT_NUM = "numWeek"
    const val WEEK_FORMAT_CN = "cnWeek"

    const val TIME_HM_COLON = "HH:mm"

    const val TIME_HM_SLASH = "HH/mm"
    const val TIME_HM_DASH = "HH-mm"

    const val TIME_HMS_COLON = "HH:mm:ss"
    const val TIME_HMS_SLASH = "HH/mm/ss"
    const val TIME_HMS_DASH = "HH-mm-ss"

    const val DATE_DASH = "yyyy-MM-dd"
    const val DATE_COLON = "yyyy:MM:dd"
    const val DATE_SLASH = "yyyy/MM/dd"

    const val FORMAT_DATE_DASH_TIME_HM_DASH = "yyyy-MM-dd HH-mm"
    const val FORMAT_DATE_DASH_TIME_HM_COLON = "yyyy-MM-dd HH:mm"
    const val FORMAT_DATE_DASH_TIME_HM_SLASH = "yyyy-MM-dd HH/mm"

    const val FORMAT_DATE_SLASH_TIME_HM_SLASH = "yyyy/MM/dd HH/mm"
    const val FORMAT_DATE_SLASH_TIME_HM_COLON = "yyyy/MM/dd HH:mm"
    const val FORMAT_DATE_SLASH_TIME_HM_DASH = "yyyy/MM/dd HH-mm"

    const val FORMAT_DATE_COLON_TIME_HM_COLON = "yyyy:MM:dd HH:mm"
    const val FORMAT_DATE_COLON_TIME_HM_DASH = "yyyy:MM:dd HH-mm"
    const val FORMAT_DATE_COLON_TIME_HM_SLASH = "yyyy:MM:dd HH/mm"

    const val FORMAT_DATE_DASH_TIME_HMS_DASH = "yyyy-MM-dd HH-mm-ss"
    const val FORMAT_DATE_DASH_TIME_HMS_COLON = "yyyy-MM-dd HH:mm:ss"
    const val FORMAT_DATE_DASH_TIME_HMS_SLASH = "yyyy-MM-dd HH/mm/ss"

    const val FORMAT_DATE_SLASH_TIME_HMS_SLASH = "yyyy/MM/dd HH/mm/ss"
    const val FORMAT_DATE_SLASH_TIME_HMS_COLON = "yyyy/MM/dd HH:mm:ss"
    const val FORMAT_DATE_SLASH_TIME_HMS_DASH = "yyyy/MM/dd HH-mm-ss"

    const val FORMAT_DATE_COLON_TIME_HMS_COLON = "yyyy:MM:dd HH:mm:ss"

    /**
     * Each pair ties a week format key to seven names in Sunday-first order, which matches
     * Calendar.DAY_OF_WEEK minus one.
     */
    private val WEEK_NAMES_ONE_CE =
        Pair(WEEK_FORMAT_ONE_CE, arrayOf("日", "一", "二", "三", "四", "五", "六"))
    private val WEEK_NAMES_NUM = Pair(WEEK_FORMAT_NUM, arrayOf("0", "1", "2", "3", "4", "5", "6"))
    private val WEEK_NAMES_CN = Pair(
        WEEK_FORMAT_CN,
        arrayOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")
    )

    /**
     * 将毫秒级时间戳转为指定格式的字符串。
     *
     * @param time 毫秒级时间戳
     * @param timeFormatType 转换后的时间字符串格式
     */
    fun formatTime(time: Long = 0, timeFormatType: String = FORMAT_DATE_CN_TIME_HMS_DASH): String? = let {
        // Zero, the default, stands for the current moment, so formatTime() with no arguments
        // returns now as yyyy年MM月dd HH-mm-ss.
        val millis = if (time == 0L) System.currentTimeMillis() else time
        // SimpleDateFormat.format accepts a Number and reads it as epoch millis, so the Long is
        // passed without wrapping it in a Date.
        SimpleDateFormat(timeFormatType, Locale.CHINA).format(millis)
    }

    /**
     * 将毫秒级时间戳转为Calendar实例
     */
    fun toCalendar(time: Long = System.currentTimeMillis()): Calendar {
        val calendar = Calendar.getInstance()
        // The instance keeps the default time zone and locale, and only its instant is replaced.
        calendar.timeInMillis = time
        return calendar
    }

    /**
     * 将指定格式的时间字符串转为 DateTimeFields
     *
     * @param timeString 时间字符串
     * @param inTimeFormatType 传入的时间字符串格式
     */
    fun parseDateTime(timeString: String, inTimeFormatType: String) = let {
        // A string that does not match the pattern makes parse throw ParseException, so the elvis
        // only covers a null result, which it replaces with the current time; the Calendar is then
        // wrapped so DateTimeFields reads it on demand.
        val date = SimpleDateFormat(inTimeFormatType, Locale.CHINA).parse(timeString) ?: Date(System.currentTimeMillis())
        val cal = Calendar.getInstance()
        cal.timeInMillis = date.time
        DateTimeFields(cal)
    }

    /**
     * 将指定格式的时间字符串转为 毫秒时间戳
     *
     * @param timeString 时间字符串
     * @param inTimeFormatType 传入的时间字符串格式
     */
    fun parseMillis(timeString: String, inTimeFormatType: String) = let {
        // Follows the same parsing path as parseDateTime but returns epoch millis instead of
        // wrapping a Calendar.
        val date = SimpleDateFormat(inTimeFormatType, Locale.CHINA).parse(timeString) ?: Date(System.currentTimeMillis())
        date.time
    }

    /**
     * 获取某一天是星期几
     *
     * @param time 毫秒时间戳
     * @param weekFormatType 要获取的星期几格式
     * */
    fun getWeekName(time: Long? = null, weekFormatType: String): String {
        val calendar = Calendar.getInstance()

        // Both null and 0 stand for the current moment.
        val millis = if (time == null || time == 0L) System.currentTimeMillis() else time

        // Any key other than the first two, including an unknown one, selects the full 星期 names.
        val weekArray = if (weekFormatType == WEEK_NAMES_ONE_CE.first) {
            WEEK_NAMES_ONE_CE.second
        } else if (weekFormatType == WEEK_NAMES_NUM.first) {
            WEEK_NAMES_NUM.second
        } else {
            WEEK_NAMES_CN.second
        }

        calendar.timeInMillis = millis

        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday; a Wednesday gives 4, so index 3
        // yields 三, 3 or 星期三.
        return weekArray[calendar.get(Calendar.DAY_OF_WEEK) - 1]
    }
}
