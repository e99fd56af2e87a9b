/*
 * Tap callback for select all: it sets every history item's selection flag and rebuilds the view
 * model's selected count to match.
 */
package com.pellalor.scanner.compose.page

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset

import com.pellalor.scanner.compose.ComposeViewModel
import com.pellalor.scanner.data.scan_history.ScanHistory

internal class SelectAllTapHandler(
    private val composeViewModel: ComposeViewModel,
    private val scanHistoryList: State<List<ScanHistory>>
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        // Reset first so the count ends at the list size; e.g. 5 items give 5 on every tap, not 10
        // on a second tap.
        composeViewModel.selectedCount.value = 0
        getHistoryListValue(scanHistoryList).forEach { scanHistory ->
            scanHistory.isDeleteSelected = true
            composeViewModel.selectedCount.value += 1
        }
    }
}
