/*
 * Pins DateFormatter's parsing, formatting and week-name lookup, and the newest-first order of
 * TimestampDescComparator.
 */
package com.pellalor.scanner.commd

import com.pellalor.scanner.compose.TimestampDescComparator
import com.pellalor.scanner.data.scan_history.ScanHistory
import org.junit.Assert.assertEquals
import org.junit.Test
import java.text.ParseException

class DateFormatterTest {

    @Test
    fun formatsAndParsesBackThroughDateTimeFields() {
        val millis = DateFormatter.parseMillis("2024-03-05 07:08:09", DateFormatter.FORMAT_DATE_DASH_TIME_HMS_COLON)
        // Parsing with one pattern and formatting with formatTime's own layout keep the same
        // wall-clock fields.
        assertEquals("2024年03月05 07-08-09", DateFormatter.formatTime(millis))
        val fields = DateFormatter.parseDateTime("2024/03/05 07:08:09", DateFormatter.FORMAT_DATE_SLASH_TIME_HMS_COLON)
        assertEquals(listOf("2024", "03", "05", "07", "08", "09"),
            listOf(fields.y(), fields.month(), fields.day(), fields.hour(), fields.minute(), fields.second()))
    }

    @Test(expected = ParseException::class)
    fun parseRejectsInputThatDoesNotMatchThePattern() {
        // Input that doesn't fit the pattern must raise ParseException rather than give a default.
        DateFormatter.parseMillis("not a date", DateFormatter.DATE_DASH)
    }

    @Test
    fun weekNameUsesTheRequestedTableAndFallsBackToChineseNames() {
        // 2024-03-04 is a Monday
        val monday = DateFormatter.parseMillis("2024-03-04", DateFormatter.DATE_DASH)
        assertEquals("1", DateFormatter.getWeekName(monday, DateFormatter.WEEK_FORMAT_NUM))
        assertEquals("一", DateFormatter.getWeekName(monday, DateFormatter.WEEK_FORMAT_ONE_CE))
        // A table name the formatter doesn't know falls back to the full Chinese day names.
        assertEquals("星期一", DateFormatter.getWeekName(monday, "unknown"))
    }

    @Test
    fun scanHistorySortsNewestFirst() {
        val rows = listOf(100L, 300L, 200L).map { ScanHistory(it, "t$it", 0, "/p", it, "") }
        // Timestamps 100, 300, 200 come back as 300, 200, 100: larger timestamps sort first.
        assertEquals(listOf(300L, 200L, 100L), rows.sortedWith(TimestampDescComparator()).map { it.timestamp })
    }
}
