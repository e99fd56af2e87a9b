/*
 * Copies the content behind a Uri into cacheDir/uri_file/fileName and returns that File. When the
 * query gives no cursor or no row, or the directory cannot be made, it returns the uri_file
 * directory instead.
 */
package com.pellalor.scanner.module.util

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 通过Uri获取路径
 */
suspend fun getUriToPathBody(
    context: Context,
    uri: Uri,
    fileName: String
) = withContext(Dispatchers.IO){
    var filePath: File? = null
    val resolver = context.contentResolver
    // The stream is opened before the query, so an unreadable Uri fails here first.
    val ins: InputStream? = resolver.openInputStream(uri)
    val targetFile: String = context.cacheDir.absolutePath + File.separator + "uri_file" // 目标文件
    filePath = File(targetFile)
    // The cursor only confirms at least one row exists; none of its columns are read.
    val cursor = resolver.query(uri, null, null, null, null, null)
    if (cursor != null) {
        if (cursor.moveToFirst()) {
            val fileMk = if (!filePath.exists()) filePath.mkdir() else true // 多层目录需用mkdirs
            if (fileMk) {
                // 目录已就绪，创建文件
                filePath = File(targetFile, fileName)
                // FileOutputStream truncates any earlier file with the same name, so repeated
                // calls overwrite it.
                val fos = FileOutputStream(filePath)
                ins?.copyTo(fos)
                ins?.close()
                fos.close()
            }
        }
    }
    filePath
}
