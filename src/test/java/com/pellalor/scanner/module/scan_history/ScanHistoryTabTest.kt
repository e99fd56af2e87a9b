package com.pellalor.scanner.module.scan_history

import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.pellalor.scanner.MyApplication
import com.pellalor.scanner.R
import com.pellalor.scanner.data.scan_history.ScanHistoryDataBean
import com.pellalor.scanner.idle
import com.pellalor.scanner.startToMain
import com.pellalor.scanner.visibleTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class ScanHistoryTabTest {

    @Test
    fun rowsListedSearchedSelectedExportedAndDeleted() {
        val app = RuntimeEnvironment.getApplication()
        val image = File(app.filesDir, "contract.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        ScanHistoryDataBean("contract", 0, image.path, 2_000L, "2026-12-14 10:00").save()
        ScanHistoryDataBean("invoice", 1, File(app.filesDir, "invoice.jpg").path, 1_000L, "2026-12-13 09:00").save()
        val main = startToMain()
        main.findViewById<RadioButton>(R.id.tab2).performClick()
        idle()
        val page = main.supportFragmentManager.fragments.first { it is ScanHistoryFragment }.requireView()
        val compose = composeRoot(page)!!
        assertTrue(visibleTexts(page).containsAll(listOf("文档", "输入关键字搜索文件")))
        assertEquals(listOf("contract", "invoice"), visibleTexts(page).filter { it == "contract" || it == "invoice" })

        search(compose, "12-13")
        assertEquals(listOf("invoice"), visibleTexts(page).filter { it == "contract" || it == "invoice" })
        search(compose, "nothing")
        assertTrue("暂无最近扫描的文件" in visibleTexts(page))
        search(compose, "")

        val vm = (main.application as MyApplication).composeViewModel
        fun select(title: String) { // as the row's trash icon does
            vm.scanHistories.value.first { it.title == title }.isDeleteSelected = true
            vm.selectedCount.value++
            idle()
        }
        select("contract")
        assertTrue("已选择1项" in visibleTexts(page))
        tap(compose, "全选")
        assertTrue("已选择2项" in visibleTexts(page))
        tap(compose, "取消")
        assertTrue("文档" in visibleTexts(page))
        assertTrue(vm.scanHistories.value.none { it.isDeleteSelected })

        select("contract")
        val gallery = ByteArrayOutputStream()
        shadowOf(app.contentResolver).registerOutputStream(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath("1").build(), gallery)
        main.findViewById<View>(R.id.download).performClick()
        idle()
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("文件保存成功到目录"))
        assertEquals(listOf("contract.jpg"), shadowOf(app.contentResolver).insertStatements
            .map { it.contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) })
        assertEquals(listOf<Byte>(1, 2, 3), gallery.toByteArray().toList())
        assertEquals(0, vm.selectedCount.value)

        select("invoice")
        main.findViewById<View>(R.id.delete).performClick()
        idle()
        assertEquals(listOf("contract"), visibleTexts(page).filter { it == "contract" || it == "invoice" })
        assertEquals(listOf("contract"), LitePal.findAll(ScanHistoryDataBean::class.java).map { it.title })
    }

    private fun composeRoot(view: View): RootForTest? = view as? RootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    private fun nodes(root: RootForTest): List<SemanticsNode> = root.semanticsOwner.getAllSemanticsNodes(false)

    private fun search(root: RootForTest, keyword: String) {
        nodes(root).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(keyword))
        idle()
    }

    /** A finger down and up on the text, as the header's tap handlers receive it. */
    private fun tap(root: RootForTest, text: String) {
        val bounds = nodes(root).first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }.boundsInRoot
        val view = (root as View)
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + action * 50, action, bounds.center.x, bounds.center.y, 0))
            idle()
        }
    }
}
