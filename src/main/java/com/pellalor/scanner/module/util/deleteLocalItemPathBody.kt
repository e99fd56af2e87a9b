package com.pellalor.scanner.module.util

import com.luck.picture.lib.entity.LocalMedia
import fileutils.FileDeleter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun deleteLocalItemPathBody(
    media: LocalMedia
) = withContext(Dispatchers.IO) {
    FileDeleter.deletePath(media.B())
    FileDeleter.deletePath(media.r())
    FileDeleter.deletePath(media.H())
    FileDeleter.deletePath(media.g())
}
