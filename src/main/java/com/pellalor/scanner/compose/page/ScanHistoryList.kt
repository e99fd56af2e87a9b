/*
 * Shows the scan history as a rounded white lazy list: an optional header and an empty-state
 * message, one tappable row per ScanHistory, then a trailing spacer. Tapping a row body stores the
 * item's homeType in MyApplication.type and then opens ImageToWordFragment with the item's path.
 * Tapping a row's delete icon flips that item's isDeleteSelected flag and moves
 * composeViewModel.selectedCount up or down by one, so the count and the flags must only change
 * together. Rows read the newest item through rememberUpdatedState, because their tap handlers are
 * set up once and are not restarted.
 */
package com.pellalor.scanner.compose.page

import androidx.activity.ComponentActivity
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import com.pellalor.scanner.MyApplication
import com.pellalor.scanner.R
import com.pellalor.scanner.compose.ComposeViewModel
import com.pellalor.scanner.compose.formatDateTime
import com.pellalor.scanner.compose.ui.theme.ThemeColors
import com.pellalor.scanner.compose.ui.theme.fillMaxHeightModifier
import com.pellalor.scanner.compose.ui.theme.fillMaxSizeModifier
import com.pellalor.scanner.compose.ui.theme.fillMaxWidthModifier
import com.pellalor.scanner.data.scan_history.ScanHistory
import com.pellalor.scanner.module.image_to_word.ImageToWordFragment
import java.io.File

/**
 * Renders every entry of scanHistoryList in its given order and puts topContent above them; the
 * caller owns the list and the view model.
 */
@Composable
fun ScanHistoryList(
    scanHistoryList: List<ScanHistory>,
    composeViewModel: ComposeViewModel,
    topContent: @Composable (() -> Unit) = {}
) {

    // The host context must be a ComponentActivity, because it is passed to
    // ImageToWordFragment.start; any other context makes this cast throw.
    val activity = LocalContext.current as ComponentActivity

    LazyColumn(
        modifier = fillMaxSizeModifier.background(
            Color.White,
            RoundedCornerShape(
                topStart = 12.dp,
                topEnd = 12.dp,
                bottomEnd = 0.dp,
                bottomStart = 0.dp
            )
        ),
        verticalArrangement = Arrangement.spacedBy(13.dp)
    ) {

        // The header and the empty-state block share one item, so the header scrolls with the list
        // and stays above the message.
        item {

            topContent()

            if (scanHistoryList.isEmpty()) {

                Box(
                    modifier = fillMaxSizeModifier,
                    contentAlignment = Alignment.Center
                ) {

                    Column(
                        verticalArrangement = Arrangement.spacedBy(5.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {

                        Image(
                            painter = painterResource(id = R.drawable.scan_history_empty),
                            contentDescription = null
                        )

                        Text(
                            text = "暂无最近扫描的文件",
                            color = Color(0xFF767676),
                            fontSize = 14.sp,
                            fontWeight = FontWeight(400),
                        )
                    }

                }

            }

            // This 7dp spacer plus the 13dp list spacing leaves a 20dp gap before the first row.
            Spacer(modifier = Modifier.height(7.dp))
        }

        // Rows are keyed by id, and LazyColumn throws on duplicate keys, so ids in scanHistoryList
        // must be unique.
        items(
            count = scanHistoryList.size,
            key = { scanHistoryList[it].id },
            contentType = { null }
        ) {

            val scanHistory = scanHistoryList[it]
            // pointerInput(Unit) keeps its first lambdas across recompositions, so the handlers
            // read the item through this state to see the newest ScanHistory for this key.
            val currentScanHistory = rememberUpdatedState(scanHistory)

            Row(
                modifier = fillMaxWidthModifier
                    .height(80.dp)
                    .padding(horizontal = 15.dp)
                    .background(
                        ThemeColors.extraColorThree,
                        RoundedCornerShape(12.dp)
                    )
                    .padding(15.dp)
                    .pointerInput(Unit) {

                        // The global type is written before start is called, so it already holds
                        // this item's homeType when the fragment is launched.
                        detectTapGestures(
                            onTap = {

                                MyApplication.type.value = currentScanHistory.value.homeType

                                ImageToWordFragment.start(
                                    activity,
                                    currentScanHistory.value.path
                                )
                            }
                        )
                    },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {

                // Coil loads the thumbnail asynchronously from the file at path and crops it to
                // fill 50dp.
                Image(
                    painter = rememberAsyncImagePainter(
                        File(scanHistory.path)
                    ),
                    contentDescription = null,
                    modifier = Modifier.size(50.dp),
                    contentScale = ContentScale.Crop
                )

                Spacer(
                    modifier = Modifier.width(10.dp)
                )

                Column(
                    modifier = fillMaxHeightModifier.weight(1f),
                    verticalArrangement = Arrangement.SpaceAround,
                    horizontalAlignment = Alignment.Start
                ) {

                    Text(
                        text = scanHistory.title,
                        color = ThemeColors.extraColorOne,
                        fontSize = 16.sp,
                        fontWeight = FontWeight(500),
                    )

                    // The count is fixed by homeType alone: homeType 1 gives "2张", and any other
                    // value gives "1张", followed by the formatted timestamp.
                    Text(
                        text = "${if (scanHistory.homeType == 1) "2" else "1"}张  ${formatDateTime(scanHistory.timestamp)}",
                        color = ThemeColors.extraColorTwo,
                        fontSize = 12.sp,
                        fontWeight = FontWeight(400),
                    )
                }

                // The selected or unselected delete icon is chosen from isDeleteSelected while
                // this row composes. The toggle below changes isDeleteSelected, which is Compose
                // state, so the row recomposes and the icon is redrawn at once.
                Image(
                    painter = painterResource(id = if (scanHistory.isDeleteSelected) R.drawable.scan_history_delete_1 else R.drawable.scan_history_delete_0),
                    contentDescription = null,
                    modifier = Modifier.pointerInput(Unit){

                        // A tap on the icon is consumed here and does not reach the row's handler,
                        // so it never opens the document.
                        detectTapGestures(
                            onTap = {

                                // Toggle the selection and keep the selected count in sync
                                val v = currentScanHistory.value.isDeleteSelected

                                if(v){

                                    // Example: with selectedCount at 3, tapping a selected row
                                    // makes it 2 and clears the flag; tapping an unselected row
                                    // makes it 4 and sets the flag.
                                    composeViewModel.selectedCount.value --

                                }else{

                                    composeViewModel.selectedCount.value ++

                                }

                                currentScanHistory.value.isDeleteSelected = !v
                            }
                        )
                    }
                )

            }
        }

        item {
            spacerItem()
        }

    }
}

/**
 * Adds 20dp of empty space after the last row. Together with the 13dp list spacing, this keeps the
 * final row clear of the list's bottom edge.
 */
@Composable
fun spacerItem() {
    Spacer(modifier = Modifier.height(20.dp))
}
