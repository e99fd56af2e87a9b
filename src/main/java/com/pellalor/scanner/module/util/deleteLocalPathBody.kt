package com.pellalor.scanner.module.util

import com.pellalor.scanner.data.bean.FileImageBean
import fileutils.FileDeleter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun deleteLocalPathBody(
    localMedia: MutableList<FileImageBean>
) = withContext(Dispatchers.IO) {
    localMedia.forEach { imageBean ->
        val localMedia = imageBean.localMedia
        FileDeleter.deletePath(localMedia.path)
        FileDeleter.deletePath(localMedia.cutPath)
        FileDeleter.deletePath(localMedia.watermarkPath)
        FileDeleter.deletePath(localMedia.availablePath)
    }
    localMedia
}
