// Replaces the maker's image saver (com.welsalia.base.util.ImageSaver, not available): writes a bitmap
// into the gallery through the project's media.MediaStoreUtils.
package com.welsalia.base.util

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import media.MediaStoreUtils
import java.io.File

object ImageSaver {
    /** Saves [bitmap] as [fileName] (PNG when it ends in .png, else JPEG) in the gallery's DCIM folder named by [dir]'s last part. */
    fun saveBitmap(bitmap: Bitmap, context: Context, path: String, fileName: String): Uri? {
        val dir = File(path).name
        val format = if (fileName.endsWith(".png", true)) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            @Suppress("DEPRECATION")
            val file = File(File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), dir), fileName)
            file.parentFile?.mkdirs()
            file.outputStream().use { bitmap.compress(format, 100, it) }
            return Uri.fromFile(file)
        }
        val uri = MediaStoreUtils.insertImage(dir, fileName, format) ?: return null
        context.contentResolver.openOutputStream(uri)?.use { bitmap.compress(format, 100, it) }
        return uri
    }
}
