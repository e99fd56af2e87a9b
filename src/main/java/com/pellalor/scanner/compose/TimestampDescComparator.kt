/*
 * Sorts scan histories newest first by passing b before a, so timestamp 200 precedes 100.
 */
package com.pellalor.scanner.compose

import com.pellalor.scanner.data.scan_history.ScanHistory

class TimestampDescComparator : Comparator<ScanHistory> {
    // Newest first
    override fun compare(a: ScanHistory, b: ScanHistory) =
        compareValues(b.timestamp, a.timestamp)
}
