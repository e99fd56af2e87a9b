/*
 * For every FileImageBean in the list, deletes the four paths of its localMedia on the IO
 * dispatcher, then returns the same list as the coroutine result.
 */
package com.pellalor.scanner.module.util

import com.pellalor.scanner.data.bean.FileImageBean
import filesystem.FileDeleter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun deleteLocalPathBody(
    localMedia: MutableList<FileImageBean>
) = withContext(Dispatchers.IO) {
    localMedia.forEach { imageBean ->
        val localMedia = imageBean.localMedia
        FileDeleter.delete(localMedia.path)
        FileDeleter.delete(localMedia.cutPath)
        FileDeleter.delete(localMedia.watermarkPath)
        FileDeleter.delete(localMedia.availablePath)
    }
    localMedia
}
