package com.pellalor.scanner.module.util

import com.luck.picture.lib.entity.LocalMedia
import fileutils.FileDeleter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun deleteLocalItemPathBody(
    media: LocalMedia
) = withContext(Dispatchers.IO) {
    FileDeleter.deletePath(media.path)
    FileDeleter.deletePath(media.cutPath)
    FileDeleter.deletePath(media.watermarkPath)
    FileDeleter.deletePath(media.availablePath)
}
