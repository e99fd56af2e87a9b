/*
 * Tap callback for cancel: zeroing the view model's selected count switches the page header out of
 * selection mode, then every history item's selection flag is cleared.
 */
package com.pellalor.scanner.compose.page

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset

import com.pellalor.scanner.compose.ComposeViewModel
import com.pellalor.scanner.data.scan_history.ScanHistory

internal class CancelSelectionTapHandler(
    private val composeViewModel: ComposeViewModel,
    private val scanHistoryList: State<List<ScanHistory>>
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        composeViewModel.selectedCount.value = 0
        getHistoryListValue(scanHistoryList).forEach { scanHistory ->
            scanHistory.isDeleteSelected = false
        }
    }
}
