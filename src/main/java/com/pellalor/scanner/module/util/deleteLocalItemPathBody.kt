/*
 * Deletes, one after another on the IO dispatcher, the path, cutPath, watermarkPath and
 * availablePath of a single LocalMedia.
 */
package com.pellalor.scanner.module.util

import com.luck.picture.lib.entity.LocalMedia
import filesystem.FileDeleter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun deleteLocalItemPathBody(
    media: LocalMedia
) = withContext(Dispatchers.IO) {
    FileDeleter.delete(media.path)
    FileDeleter.delete(media.cutPath)
    FileDeleter.delete(media.watermarkPath)
    FileDeleter.delete(media.availablePath)
}
