/*
 * Supplies the absolute path of the shared public Downloads directory as a plain string whenever
 * it is invoked.
 */
package com.pellalor.scanner.module.util

import android.os.Environment

internal object DicPathProvider : () -> String {
    override fun invoke(): String {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)?.absolutePath.toString()
    }

}
