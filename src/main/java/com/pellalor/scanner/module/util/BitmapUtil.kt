package com.pellalor.scanner.module.util

import java.io.File

object BitmapUtil {

    /** Copies the image file [src] to [dest], replacing it. */
    fun file2File(dest: File, src: File) {
        // Overwrites dest if it exists, and throws if src is missing.
        src.copyTo(dest, overwrite = true)
    }
}
