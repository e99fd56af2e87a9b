/*
 * Checks that file sizes of a tebibyte and up get a unit, both from ShareHelper and in the rows'
 * bound size text.
 */
package com.pellalor.scanner.commd

import android.widget.TextView
import com.pellalor.scanner.data.adapter.BindAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ShareHelperTest {

    @Test
    fun fileSizesOfATebibyteAndMoreHaveTheirUnit() {
        assertEquals(String.format("%.2f TB", 1.0), ShareHelper.formatFileSize(1L shl 40))
        // Long.MAX_VALUE is just under 2^63, which is 8 × 2^60 bytes, so it prints as 8.00 EB.
        assertEquals(String.format("%.2f EB", 8.0), ShareHelper.formatFileSize(Long.MAX_VALUE))
        // The rows' size text (converter page, file and document rows) has the same units.
        val row = TextView(RuntimeEnvironment.getApplication())
        BindAdapter.bindFormattedSize(row, 2_000_000_000_000L)
        // 2,000,000,000,000 / 2^40 is about 1.819, shown as 1.82 TB.
        assertEquals(String.format("%.2f TB", 1.82), row.text.toString())
    }
}
