/*
 * Deletes the file at a path through a FileProvider content Uri on the IO dispatcher, returning
 * true only if the resolver reports rows deleted.
 */
package com.pellalor.scanner.module.util

import android.content.Context
import androidx.core.content.FileProvider
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun deleteFileByPathBody(
    context: Context,
    path: String
) = withContext(Dispatchers.IO) {
    val file = File(path)
    // getUriForFile throws IllegalArgumentException when the file lies outside the paths
    // configured for this authority.
    context.contentResolver.delete(FileProvider.getUriForFile(context, "${context.packageName}.sb.fileprovider", file),null,null) > 0
}
