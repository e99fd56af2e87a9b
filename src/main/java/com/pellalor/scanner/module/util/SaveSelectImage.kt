/*
 * Copies a picked media item into the selection directory on the IO dispatcher and returns the
 * copy's absolute path.
 */
package com.pellalor.scanner.module.util

import android.content.Context
import android.net.Uri

import com.luck.picture.lib.entity.LocalMedia

import java.io.File
import java.io.FileOutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * saveSelectImage: 保存已选择的图片
 */
suspend fun Context.saveSelectImage(
    localMedia: LocalMedia
): String = withContext(Dispatchers.IO) {
    val contentResolver = this@saveSelectImage.contentResolver
    // LocalMedia 的 path 可能是 content:// URI，也可能是文件路径
    val originalUri = if (localMedia.path.startsWith("content://")) {
        // content:// 路径直接使用 Uri.parse()
        Uri.parse(localMedia.path)
    } else {
        // 文件路径使用 Uri.fromFile() 处理
        Uri.fromFile(File(localMedia.path))
    }
    // The copy is keyed by the item's fileName: if that file already exists, copying is skipped
    // and the existing file is reused.
    val file = File(FileUtil.mSelectPath, localMedia.fileName)
    if (!file.exists()) {
        // If the stream is null, no file is copied, yet the path is still returned.
        val inputStream = contentResolver.openInputStream(originalUri)
        inputStream?.use { input ->
            FileOutputStream(file).use { out ->
                input.copyTo(out)
            }
        }
        inputStream?.close()
    }
    file.absolutePath
}
