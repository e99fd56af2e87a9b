/*
 * Renders the scan history page: a header over a background image, followed by the history list.
 * The header has two modes, chosen by the view model's selected count. When the count is nonzero
 * it shows cancel, the count and select all, wired to the two tap handlers. Otherwise it shows a
 * title and a keyword search field. The keyword lives in local remembered state and drives a
 * derived filtered list, which replaces the full list only while the keyword is non-empty;
 * getHistoryListValue is shared with the tap handlers so they read the list as it is at tap time.
 */
package com.pellalor.scanner.compose.page

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.pellalor.scanner.R
import com.pellalor.scanner.compose.ComposeViewModel
import com.pellalor.scanner.compose.ui.theme.ThemeColors
import com.pellalor.scanner.compose.ui.theme.fillMaxHeightModifier
import com.pellalor.scanner.compose.ui.theme.fillMaxSizeModifier
import com.pellalor.scanner.compose.ui.theme.fillMaxWidthModifier
import com.pellalor.scanner.data.scan_history.ScanHistory

@Composable
fun ScanHistoryContent(composeViewModel: ComposeViewModel) {
    // Kept with remember rather than in the view model, so the keyword resets when this content
    // leaves the composition.
    val searchKeyword = remember { mutableStateOf("") }
    // Collected as state so that the tap handlers' writes to the view model's count recompose this
    // header.
    val selectedCount = composeViewModel.selectedCount.collectAsState()
    val scanHistoryList = composeViewModel.scanHistories.collectAsState()
    // derivedStateOf tracks the list state and the keyword state read inside it, so the filter
    // reruns only when one of them changes. The match is a substring test on title or dateTime;
    // e.g. keyword "12" keeps an item whose dateTime contains "12" even if its title does not.
    val filteredHistoryList = remember {
        derivedStateOf {
            getHistoryListValue(scanHistoryList).filter {
                it.title.contains(getSearchKeywordText(searchKeyword)) ||
                        it.dateTime.contains(getSearchKeywordText(searchKeyword))
            }
        }
    }

    Box(
        modifier = fillMaxWidthModifier.background(
            color = Color.White
        )
    ) {
        // Drawn first, so the Column below is laid over this background image, with its 50dp top
        // padding placing the header on it.
        Image(
            painter = painterResource(R.drawable.scan_history_top_bg),
            contentDescription = null,
            contentScale = ContentScale.FillWidth,
            modifier = fillMaxWidthModifier
        )
        Column(
            modifier = fillMaxWidthModifier.padding(
                top = 50.dp
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = fillMaxWidthModifier
                    .padding(horizontal = 15.dp)
                    .height(40.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Any nonzero count puts the header in selection mode; cancel sets the count to 0,
                // which switches back to title and search.
                if (getSelectedCount(selectedCount) != 0) {
                    Text(
                        text = "取消",
                        color = Color(0xFF767676),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W400,
                        modifier = Modifier.pointerInput(Unit) {
                            detectTapGestures(
                                onTap = CancelSelectionTapHandler(composeViewModel, scanHistoryList),
                            )
                        }
                    )
                    // The two equal-weight spacers split the free width evenly, leaving equal gaps
                    // around the count text.
                    Spacer(modifier = Modifier.weight(1f))
                    Text(
                        text = "已选择" + getSelectedCount(selectedCount) + "项",
                        color = ThemeColors.extraColorOne,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.W500,
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    Text(
                        text = "全选",
                        color = Color(0xFF2247FF),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W400,
                        modifier = Modifier.pointerInput(Unit) {
                            detectTapGestures(
                                onTap = SelectAllTapHandler(composeViewModel, scanHistoryList)
                            )
                        }
                    )
                } else {
                    // The title and the search field both take weight 1f, so each gets half the
                    // row width.
                    Text(
                        text = "文档",
                        color = ThemeColors.extraColorOne,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.W600,
                        modifier = Modifier.weight(1f),
                    )
                    // Each edit writes back to the remembered keyword, which recomposes the field
                    // and also invalidates the derived filter.
                    BasicTextField(
                        value = getSearchKeywordText(searchKeyword),
                        onValueChange = { setSearchKeywordText(searchKeyword, it) },
                        maxLines = 1,
                        modifier = fillMaxHeightModifier.weight(1f),
                        decorationBox = { innerTextField ->
                            Row(
                                modifier = fillMaxSizeModifier
                                    .background(Color.White, shape = CircleShape)
                                    .padding(10.dp),
                                horizontalArrangement = Arrangement.spacedBy(10.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                Image(
                                    painter = painterResource(R.drawable.scan_page_search_ic),
                                    contentDescription = null
                                )
                                // The Box stacks the hint under the field in the same spot; the
                                // hint is composed only while the keyword is empty, so it
                                // disappears with the first typed character.
                                Box {
                                    if (getSearchKeywordText(searchKeyword).isEmpty()) {
                                        Text(
                                            text = "输入关键字搜索文件",
                                            color = ThemeColors.extraColorTwo,
                                            fontSize = 12.sp,
                                            fontWeight = FontWeight.W400,
                                        )
                                    }
                                    innerTextField()
                                }
                            }
                        }
                    )
                }
            }

            Spacer(modifier = Modifier.height(20.dp))

            // Without a keyword the full list is shown, otherwise the filtered one.
            ScanHistoryList(
                if (getSearchKeywordText(searchKeyword).isEmpty()) getScanHistoryList(scanHistoryList)
                else getFilteredHistoryList(filteredHistoryList),
                composeViewModel
            )
        }
    }
}

/**
 * These getters read .value, so calling them during composition subscribes the caller to that
 * state.
 */
private fun getSearchKeywordText(state: MutableState<String>): String = state.value

private fun setSearchKeywordText(state: MutableState<String>, text: String) {
    state.value = text
}

private fun getSelectedCount(state: State<Int>): Int = state.value

private fun getScanHistoryList(state: State<List<ScanHistory>>): List<ScanHistory> = state.value

private fun getFilteredHistoryList(state: State<List<ScanHistory>>): List<ScanHistory> = state.value

/**
 * Internal so the tap handlers can read the same list. It returns the full, unfiltered list, so
 * select all and cancel act on every item even while a search is narrowing the view.
 */
internal fun getHistoryListValue(state: State<List<ScanHistory>>): List<ScanHistory> = getScanHistoryList(state)
