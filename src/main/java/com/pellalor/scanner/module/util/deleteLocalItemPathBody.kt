package com.pellalor.scanner.module.util

import com.luck.picture.lib.entity.LocalMedia
import filesystem.FileDeleter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun deleteLocalItemPathBody(
    media: LocalMedia
) = withContext(Dispatchers.IO) {
    FileDeleter.delete(media.B())
    FileDeleter.delete(media.r())
    FileDeleter.delete(media.H())
    FileDeleter.delete(media.g())
}
