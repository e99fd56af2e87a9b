/*
 * Writes an unrotated copy of a bitmap as a full-quality JPEG under the root path, with a name
 * from FileUtil.getTimeFileName, and returns its absolute path.
 */
package com.pellalor.scanner.module.util

import android.graphics.Bitmap
import android.graphics.Matrix

import java.io.File
import java.io.FileOutputStream

/**
 * saveImageToCache: 保存图片到缓存
 */
fun saveImageToCache(bitmap: Bitmap): String {
    // An identity matrix, so the copy keeps the source orientation and size.
    val matrix = Matrix()
    val cutBitmaps = Bitmap.createBitmap(
        bitmap,
        0,
        0,
        bitmap.width,
        bitmap.height,
        matrix,
        false
    )
    val file = File(FileUtil.mRootPath, FileUtil.getTimeFileName())
    val outputStream = FileOutputStream(file)
    // use closes the stream even if compress throws.
    outputStream.use {
        cutBitmaps.compress(Bitmap.CompressFormat.JPEG, 100, it)
    }
    return file.absolutePath
}
