/*
 * Writes a bitmap as a full-quality JPEG named name inside path, creating that folder if it is
 * absent, and returns the file's absolute path.
 */
package com.pellalor.scanner.module.util

import android.graphics.Bitmap

import java.io.File
import java.io.FileOutputStream

/**
 * saveResultImage: 保存裁切好的图片信息
 */
fun saveResultImage(
    bitmap: Bitmap,
    path: String,
    name: String
): String {
    val cutBitmaps = Bitmap.createBitmap(
        bitmap,
        0,
        0,
        bitmap.width,
        bitmap.height,
        null,
        false
    )
    val directoryFile = File(path)
    if (!directoryFile.exists()) {
        // mkdir creates only the last folder, so the parent of path must already exist.
        directoryFile.mkdir()
    }
    val file = File(path, name)
    FileOutputStream(file).use {
        cutBitmaps.compress(Bitmap.CompressFormat.JPEG, 100, it)
    }
    return file.absolutePath
}
