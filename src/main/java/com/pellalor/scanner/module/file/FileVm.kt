/*
 * Finds local files whose MIME type matches the converter's source extension. Each one becomes a
 * MyFile, and the list is published in files for FileFragment to show.
 */
package com.pellalor.scanner.module.file

import android.app.Application
import android.webkit.MimeTypeMap
import androidx.lifecycle.MutableLiveData
import com.pellalor.scanner.data.bean.MyFile
import com.pellalor.scanner.module.base.MYBaseViewModel
import com.pellalor.scanner.module.util.FileUtil
import com.pellalor.scanner.module.util.PDFUtils

class FileVm(app: Application) : MYBaseViewModel(app) {


    var files: MutableLiveData<List<MyFile>> = MutableLiveData()

    /** The local files of the converter's source type (PDFUtils.mFromType); the store's seconds become milliseconds. */
    fun loadFiles() {
        execute {
            // An extension with no known MIME type gives an empty string here instead of null.
            val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(PDFUtils.mFromType.first).orEmpty()
            FileUtil.getAllFile(app, arrayOf(mime)).map { MyFile(it.name, it.path, it.size, it.time * 1000) }
        }.onSuccess { files.value = it }
    }
}
