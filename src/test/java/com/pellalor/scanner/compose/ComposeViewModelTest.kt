/*
 * Saves two scan-history rows through LitePal, then checks that ComposeViewModel lists them newest
 * first and that deleting a selected row removes it from the database.
 */
package com.pellalor.scanner.compose

import com.pellalor.scanner.data.scan_history.ScanHistoryDataBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ComposeViewModelTest {

    @Test
    fun savedHistoryIsFoundLoadedNewestFirstAndDeleted() {
        val app = RuntimeEnvironment.getApplication()
        // LitePal needs the application context before any query or save.
        LitePal.initialize(app)
        // Saved and looked up the way ImageToWordFragment does it.
        assertNull(LitePal.where("path = ?", "/scans/a.jpg").findFirst(ScanHistoryDataBean::class.java))
        val older = ScanHistoryDataBean("a.jpg", 1, "/scans/a.jpg", 1_000L, "old")
        older.save()
        ScanHistoryDataBean("b.jpg", 3, "/scans/b.jpg", 2_000L, "new").save()
        val found = LitePal.where("path = ?", "/scans/a.jpg").findFirst(ScanHistoryDataBean::class.java)!!
        // The row found by path is the one saved, with the id save() gave it.
        assertEquals(listOf(older.id, "a.jpg", 1, 1_000L, "old"),
            listOf(found.id, found.title, found.homeType, found.timestamp, found.dateTime))

        val vm = ComposeViewModel(app)
        // Timestamp 2,000 sorts before 1,000.
        assertEquals(listOf("b.jpg", "a.jpg"), vm.scanHistories.value.map { it.title })
        vm.scanHistories.value.first { it.title == "b.jpg" }.isDeleteSelected = true
        vm.deleteSelected()
        // A fresh view model reads the database again, so the row is gone from storage and not
        // only from the first model's list.
        assertEquals(listOf("a.jpg"), ComposeViewModel(app).scanHistories.value.map { it.title })
    }
}
