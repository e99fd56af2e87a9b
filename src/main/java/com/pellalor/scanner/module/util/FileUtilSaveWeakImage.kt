package com.pellalor.scanner.module.util

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Writes a copy of the bitmap as a JPEG file and returns the file's absolute path.
suspend fun saveWeakImage(bitmap: Bitmap): String = withContext(Dispatchers.IO) {
    // Copies the bitmap with no transform matrix and no filtering, so the original stays with the
    // caller and the write below never touches it.
    val bmp = Bitmap.createBitmap(
        bitmap, 0, 0,
        bitmap.width, bitmap.height, null, false
    )
    val file = File(FileUtil.mWeakPath, FileUtil.getTimeFileName())
    FileOutputStream(file).use {
        // Quality 100 is the maximum JPEG quality.
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, it)
    }
    file.absolutePath
}
