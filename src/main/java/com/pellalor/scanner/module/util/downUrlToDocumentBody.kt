/*
 * Downloads a URL into FileUtil.mDicPath on the IO dispatcher and returns a File for that
 * directory and sanitized name.
 */
package com.pellalor.scanner.module.util

import com.pellalor.scanner.data.bean.FileInfoDTO
import com.xuexiang.xutil.net.NetworkUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun downUrlToDocumentBody(
    fileD: FileInfoDTO
) = withContext(Dispatchers.IO) {
    val fileName = documentFileNameOf(fileD.downFileName)
    // The File is built first; the download runs inside also, and the File is the result.
    File(
        FileUtil.mDicPath,
        "${fileName}"
    ).also {
        NetworkUtils.downLoadFileByUrl(
            fileD.downloadUrl,
            fileName,
            FileUtil.mDicPath
        )
    }
}

/**
 * Strips directories, so "x/y.pdf" gives "y.pdf"; "." or ".." throws IllegalArgumentException, and
 * null passes through.
 */
private fun documentFileNameOf(name: String?): String? {
    val baseName = name?.let { File(it).name }
    require(baseName != "." && baseName != "..") { "Invalid file name: $name" }
    return baseName
}
