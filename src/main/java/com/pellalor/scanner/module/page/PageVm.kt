/*
 * A ViewModel that lists files of a given type through PDFUtils, looks up the result URL of a
 * conversion task, and downloads that result into PDFUtils.mDownDirectory. Each job runs through
 * execute, whose onSuccess and onError blocks either post to the files LiveData or call the
 * caller's callbacks.
 */
package com.pellalor.scanner.module.page

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.pellalor.scanner.data.bean.MyFile
import com.pellalor.scanner.data.net.pdf.ConvertApiService
import com.pellalor.scanner.module.base.MYBaseViewModel
import com.pellalor.scanner.module.util.PDFUtils
import com.xuexiang.xutil.net.NetworkUtils
import java.io.File
import toast.ToastUtils

class PageVm(app: Application) : MYBaseViewModel(app) {

    var files = MutableLiveData<List<MyFile>>()

    val api = ConvertApiService().service

    var loading = MutableLiveData<Boolean>(true)

    fun fileExists(item: MyFile): Boolean {
        // A null or empty downPath returns false without touching the disk.
        item.downPath?.takeIf { it.isNotEmpty() }?.let {
            return File(item.downPath.toString()).exists()
        }
        return false
    }

    fun refreshList(type: String, filter: List<MyFile>?) {
        execute {
            // Deleting before reloading keeps the removed items out of the list that is posted.
            PDFUtils.deleteItem(filter)
            PDFUtils.loadListType(type)
        }.onSuccess {
            files.value = it?.toMutableList()
        }.onError {
            // On failure an empty list is posted rather than null, so observers can clear their
            // view.
            files.value = mutableListOf()
        }
    }

    fun downloadFile(item: MyFile, call: (String) -> Unit, error: () -> Unit) {
        execute {
            NetworkUtils.downLoadFileByUrl(
                item.resultUrl.toString(),
                "${item.mFileNameNoSuffix}.${item.toType}",
                PDFUtils.mDownDirectory.absolutePath
            )

        }.onSuccess {
            // This path is rebuilt from the same directory and name parts passed to the download,
            // so the two must stay in step.
            call.invoke("${PDFUtils.mDownDirectory.absolutePath}${File.separator}${item.mFileNameNoSuffix}.${item.toType}")
        }.onError {
            error.invoke()
        }
    }

    fun fetchResultUrl(item: MyFile, call: (String) -> Unit) {

        if (item.resultUrl == null || item.resultUrl == "null") {
            execute {
                api.getConvertResult(item.convertTaskId.toString())
            }.onSuccess {
                if (it?.code == 200) {
                    // If urls is empty, the callback receives "null", and the next call queries
                    // the API again.
                    item.resultUrl = it.data.urls?.firstOrNull()
                    call.invoke(item.resultUrl.toString())

                } else {
                    // Deliberately throws so the error handler reports the conversion as still running
                    "ss".toInt()
                }
            }.onError {
                ToastUtils.show(app, "转换进行中......")
            }
        } else {
            call.invoke(item.resultUrl.toString())
        }
    }

    fun loadTypeList(type: String) {

        execute {
            // Same as refreshList, but nothing is deleted first.
            PDFUtils.loadListType(type)
        }.onSuccess {
            files.value = it?.toMutableList()
        }.onError {
            files.value = mutableListOf()
        }
    }

}
