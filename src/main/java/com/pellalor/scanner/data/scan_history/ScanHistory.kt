/*
 * Holds one scan-history entry for display, with a selection flag that Compose can observe.
 */
package com.pellalor.scanner.data.scan_history

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

data class ScanHistory(
    val id: Long,
    val title: String,
    val homeType: Int,
    val path: String,
    val timestamp: Long,
    val dateTime: String
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var isDeleteSelected by mutableStateOf(false)
}
