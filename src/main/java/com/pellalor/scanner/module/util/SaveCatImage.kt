/*
 * Rotates a captured bitmap and saves it as a JPEG in the capture directory, returning the file's
 * absolute path.
 */
package com.pellalor.scanner.module.util

import android.graphics.Bitmap
import android.graphics.Matrix

import java.io.File
import java.io.FileOutputStream

/**
 * saveCatImage: 保存 拍摄的图片
 */
fun saveCatImage(rotate: Float, bitmap: Bitmap): String {
    val matrix = Matrix()
    /*传入图片旋转角度*/
    matrix.postRotate(rotate)
    // A 90-degree rotation swaps the dimensions, so a 400x300 source becomes 300x400.
    val cutBitmaps = Bitmap.createBitmap(
        bitmap,
        0,
        0,
        bitmap.width,
        bitmap.height,
        matrix,
        false
    )
    val file = File(FileUtil.mCatPath, FileUtil.getTimeFileName())
    val outputStream = FileOutputStream(file)
    outputStream.use {
        // Quality 100 is the maximum JPEG quality.
        cutBitmaps.compress(Bitmap.CompressFormat.JPEG, 100, it)
    }
    return file.absolutePath
}
