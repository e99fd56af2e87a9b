/*
 * Wraps a Calendar and exposes its date and time fields as two-digit zero-padded strings through
 * function-typed properties. Each getter reads the Calendar when invoked, so changes made to that
 * Calendar after construction appear in later calls.
 */
package com.pellalor.scanner.commd

import java.util.Calendar

class DateTimeFields (private val calendar: Calendar) {

    val y: () -> String = {
        val y = calendar.get(Calendar.YEAR)
        if (y < 10) "0$y" else y.toString()
    }

    /**
     * Calendar.MONTH is zero-based, so January reads 0 and is returned as 01.
     */
    val month: () -> String = {
        val m = calendar.get(Calendar.MONTH) + 1
        if (m < 10) "0$m" else m.toString()
    }

    val day: () -> String = {
        val d = calendar.get(Calendar.DAY_OF_MONTH)
        if (d < 10) "0$d" else d.toString()
    }

    val hour: () -> String = {
        val h = calendar.get(Calendar.HOUR_OF_DAY)
        if (h < 10) "0$h" else h.toString()
    }

    val minute: () -> String = {
        val m = calendar.get(Calendar.MINUTE)
        if (m < 10) "0$m" else m.toString()
    }

    val second: () -> String = {
        val s = calendar.get(Calendar.SECOND)
        if (s < 10) "0$s" else s.toString()
    }
}
