/*
 * Copies a document picked through a content URI into app storage and records it in
 * PDFUtils.mFileBean as the current file. importFileAsync runs this inside execute from the base
 * view model. On success it invokes the caller's callback, and on error it shows an error toast.
 */
package com.pellalor.scanner.module.pdf

import android.annotation.SuppressLint
import android.app.Application
import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns
import androidx.fragment.app.FragmentActivity
import com.pellalor.scanner.data.bean.MyFile
import com.pellalor.scanner.module.base.MYBaseViewModel
import com.pellalor.scanner.module.util.PDFUtils
import java.io.File
import java.io.FileOutputStream
import toast.ToastUtils

class PdfVm(app: Application) : MYBaseViewModel(app) {

    @SuppressLint("Recycle")
    fun importFileAsync(requireActivity: FragmentActivity, uri: Uri, call: () -> (Unit)) {
        execute {
            // Only content URIs are handled. Any other scheme copies nothing and sets no file
            // bean.
            when (uri.scheme) {
                ContentResolver.SCHEME_CONTENT -> {
                    val contentResolver = requireActivity.contentResolver

                    val inputStream = contentResolver.openInputStream(uri)

                    // The query supplies the display name and size columns. A null cursor shows
                    // the error toast instead of copying.
                    val cursor = contentResolver.query(uri, null, null, null, null, null)
                    cursor?.let {

                        val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)

                        val sizeIndex = it.getColumnIndex(OpenableColumns.SIZE)
                        if (it.moveToFirst()) {
                            val fileName = it.getString(nameIndex)
                            val fileSize = it.getString(sizeIndex)

                            // Create a new file in the app's external files directory.
                            val file = File(
                                app.getExternalFilesDir(null),
                                "${System.currentTimeMillis()}.${PDFUtils.mFromType.first}"
                            )
                            // The copy is named with the current millis and
                            // PDFUtils.mFromType.first as its extension, so millis 5000 with pdf
                            // gives 5000.pdf. The picked name survives only inside MyFile.
                            val outputStream = FileOutputStream(file)

                            // Copy the content from the input stream (from the content URI) to the output stream (to the new file).
                            inputStream?.copyTo(outputStream)
                            // The size column's string is parsed to a Long. The copy's name
                            // without its extension becomes mFileNameNoSuffix.
                            PDFUtils.mFileBean = MyFile(
                                fileName,
                                file.absolutePath,
                                fileSize.toLong(),
                                System.currentTimeMillis(),
                                mFileNameNoSuffix = file.nameWithoutExtension
                            )


                            // Close the streams.
                            inputStream?.close()
                            outputStream.close()
                        }
                    } ?: ToastUtils.show(app, "出错啦")
                }

            }
        }.onSuccess { call.invoke() }.onError {
            ToastUtils.show(app, "出错啦")
        }
    }

    fun handleUri(uri: Uri?) {
    }
}
