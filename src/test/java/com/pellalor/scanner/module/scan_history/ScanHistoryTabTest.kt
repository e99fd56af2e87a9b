/*
 * Drives the scan-history tab, a Compose screen inside the main activity, starting from two rows
 * saved with LitePal. Texts are read with visibleTexts, and the Compose tree is driven through its
 * semantics. search invokes the SetText action of the first node that has one. select taps the
 * trash icon at a point worked out from a row's title and date bounds. The test searches, selects
 * and cancels, exports a row's picture to the shadow content resolver and deletes a row from both
 * screen and database. It then opens the remaining row and checks that the result page's picture
 * and buttons fit on screen.
 */
package com.pellalor.scanner.module.scan_history

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.pellalor.scanner.MyApplication
import com.pellalor.scanner.R
import com.pellalor.scanner.data.scan_history.ScanHistoryDataBean
import com.pellalor.scanner.bounds
import com.pellalor.scanner.composeRoot
import com.pellalor.scanner.idle
import com.pellalor.scanner.module.image_to_word.ImageToWordFragment
import com.pellalor.scanner.startToMain
import com.pellalor.scanner.tap
import com.pellalor.scanner.visibleTexts
import com.welsalia.base.arch.FragmentHostActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the page's picture is a real JPEG
@Config(qualifiers = "w360dp-h780dp")
class ScanHistoryTabTest {

    @Test
    fun rowsListedSearchedSelectedExportedAndDeleted() {
        val app = RuntimeEnvironment.getApplication()
        val image = File(app.filesDir, "contract.jpg").apply { // a portrait page
            // A grey JPEG three times as tall as it is wide; its bytes are compared later with
            // what the export writes.
            outputStream().use { Bitmap.createBitmap(600, 1800, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        // Only contract's picture is written to disk; invoice's path names a file that never
        // exists.
        ScanHistoryDataBean("contract", 0, image.path, 2_000L, "2026-12-14 10:00").save()
        ScanHistoryDataBean("invoice", 1, File(app.filesDir, "invoice.jpg").path, 1_000L, "2026-12-13 09:00").save()
        val main = startToMain()
        // tab2 switches to the history tab; idle lets the Compose content settle.
        main.findViewById<RadioButton>(R.id.tab2).performClick()
        idle()
        val page = main.supportFragmentManager.fragments.first { it is ScanHistoryFragment }.requireView()
        val compose = composeRoot(page)!!
        assertTrue(visibleTexts(page).containsAll(listOf("文档", "输入关键字搜索文件")))
        // The filter keeps screen order, so this checks both presence and order.
        assertEquals(listOf("contract", "invoice"), visibleTexts(page).filter { it == "contract" || it == "invoice" })

        // 12-13 appears only in invoice's time text, so the search covers more than titles.
        search(compose, "12-13")
        assertEquals(listOf("invoice"), visibleTexts(page).filter { it == "contract" || it == "invoice" })
        search(compose, "nothing")
        assertTrue("暂无最近扫描的文件" in visibleTexts(page))
        // An empty keyword restores both rows before selection starts.
        search(compose, "")

        // The application-wide view model holds the rows, their selection flags and the selected
        // count.
        val vm = (main.application as MyApplication).composeViewModel
        select(compose, "contract")
        assertTrue("已选择1项" in visibleTexts(page))
        tap(compose, "全选")
        assertTrue("已选择2项" in visibleTexts(page))
        // 取消 leaves selection mode, bringing the 文档 title back and clearing every row's flag.
        tap(compose, "取消")
        assertTrue("文档" in visibleTexts(page))
        assertTrue(vm.scanHistories.value.none { it.isDeleteSelected })

        select(compose, "contract")
        val gallery = ByteArrayOutputStream()
        // The shadow resolver's insert is expected to hand back id 1, so the bytes written to that
        // URI are captured in gallery.
        shadowOf(app.contentResolver).registerOutputStream(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath("1").build(), gallery)
        tap(main.findViewById(R.id.download))
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("文件保存成功到目录"))
        // A single insert, named after the file, whose written bytes equal the JPEG unchanged.
        assertEquals(listOf("contract.jpg"), shadowOf(app.contentResolver).insertStatements
            .map { it.contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) })
        assertArrayEquals(image.readBytes(), gallery.toByteArray())
        // The export also clears the selection.
        assertEquals(0, vm.selectedCount.value)

        select(compose, "invoice")
        tap(main.findViewById(R.id.delete))
        assertEquals(listOf("contract"), visibleTexts(page).filter { it == "contract" || it == "invoice" })
        // The delete reaches the LitePal table as well as the screen.
        assertEquals(listOf("contract"), LitePal.findAll(ScanHistoryDataBean::class.java).map { it.title })

        tap(compose, "contract") // the row opens its scan result: the picture takes the room the buttons leave
        // The row's tap starts a hosted ImageToWordFragment; the started intent is built into an
        // activity here.
        val result = Robolectric.buildActivity(FragmentHostActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val screen = result.window.decorView
        val picture = (result.fragment as ImageToWordFragment).requireView().findViewById<ImageView>(R.id.pic_image)
        // Up to 200 rounds of a 10 ms sleep plus 50 ms of looper time give the picture's drawable
        // a chance to arrive.
        repeat(200) { if (picture.drawable == null) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) } }
        assertTrue(picture.drawable != null && picture.height > 0)
        val words = listOf("保存到相册", "重新拍摄", "导出").associateWith { word -> textView(screen, word)!! }
        // Each button must be shown and non-empty, and its window y plus its height must not pass
        // the decor view's height.
        words.values.forEach { assertTrue(it.isShown && it.height > 0 && IntArray(2).also(it::getLocationInWindow)[1] + it.height <= screen.height) }
        tap(words.getValue("保存到相册"))
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("文件保存成功"))
    }

    /**
     * Depth-first search for the first TextView whose text is exactly text, or null.
     */
    private fun textView(view: View, text: String): TextView? = (view as? TextView)?.takeIf { it.text.toString() == text }
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { textView(group.getChildAt(it), text) } }

    /**
     * false asks for the unmerged tree, so each text has its own node and bounds.
     */
    private fun nodes(root: RootForTest): List<SemanticsNode> = root.semanticsOwner.getAllSemanticsNodes(false)

    private fun search(root: RootForTest, keyword: String) {
        // The first node offering SetText is the search field; its action replaces the whole
        // keyword.
        nodes(root).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(keyword))
        idle()
    }

    /** The row's trash icon: at the row's end (two 15dp paddings), centred between the title's top and the date's bottom. */
    private fun select(root: RootForTest, title: String) {
        val view = root as View
        // intrinsicWidth is in pixels, like the bounds and the view width.
        val icon = ContextCompat.getDrawable(view.context, R.drawable.scan_history_delete_0)!!.intrinsicWidth
        val name = bounds(root, title)
        // The date is the first node starting at or below the title's bottom that shares its left
        // edge.
        val date = nodes(root).map { it.boundsInRoot }.first { it.top >= name.bottom && it.left == name.left }
        // For example, a width of 360 px at density 1 with a 24 px icon gives x = 360 - 30 - 12 =
        // 318, and y is the midpoint between title top and date bottom.
        tap(root, view.width - 30 * view.resources.displayMetrics.density - icon / 2f, (name.top + date.bottom) / 2)
    }
}
