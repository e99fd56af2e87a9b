/*
 * Downloads a URL into FileUtil.mDocPath on the IO dispatcher and returns the path of the file
 * under that directory with the same sanitized name.
 */
package com.pellalor.scanner.module.util

import com.pellalor.scanner.data.bean.FileInfoDTO
import com.xuexiang.xutil.net.NetworkUtils
import gc.FilePathHelper
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun downUrlToCacheBody(
    fileD: FileInfoDTO
) = withContext(Dispatchers.IO) {
    val fileName = cacheFileNameOf(fileD.downFileName)
    NetworkUtils.downLoadFileByUrl(
        fileD.downloadUrl,
        fileName,
        FileUtil.mDocPath
    )
    // Built from the same directory and name handed to the download.
    FilePathHelper.toPath(
        File(
            FileUtil.mDocPath,
            "${fileName}"
        )
    )
}

/**
 * Keeps only the last path segment, so "a/b/report.pdf" becomes "report.pdf"; "." or ".." throws
 * IllegalArgumentException, and null stays null.
 */
private fun cacheFileNameOf(name: String?): String? {
    val baseName = name?.let { File(it).name }
    require(baseName != "." && baseName != "..") { "Invalid file name: $name" }
    return baseName
}
