/*
 * Scan-history row stored through LitePal. By default timestamp and dateTime both come from the
 * creation time, but each reads currentTimeMillis separately.
 */
package com.pellalor.scanner.data.scan_history

import com.pellalor.scanner.compose.formatDateTime
import org.litepal.crud.LitePalSupport

class ScanHistoryDataBean(
    val title: String,
    val homeType: Int,
    val path: String,
    val timestamp: Long = System.currentTimeMillis(),
    val dateTime: String = formatDateTime(System.currentTimeMillis())
) : LitePalSupport() {
    var id = 0L
}
