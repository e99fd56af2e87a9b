package com.pellalor.scanner.commd

import org.junit.Assert.assertEquals
import org.junit.Test

class ShareHelperTest {

    @Test
    fun fileSizesOfATebibyteAndMoreHaveTheirUnit() {
        assertEquals(String.format("%.2f TB", 1.0), ShareHelper.formatFileSize(1L shl 40))
        assertEquals(String.format("%.2f EB", 8.0), ShareHelper.formatFileSize(Long.MAX_VALUE))
    }
}
