/*
 * Lists PDF files found on the device and copies a picked document Uri into a file. Both tasks run
 * inside the inherited execute block, which hands results to the caller's callback or shows a
 * toast. Storage-permission state is exposed as LiveData.
 */
package com.pellalor.scanner.module.pdf_convert

import android.annotation.SuppressLint
import android.app.Application
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.pellalor.scanner.module.temp.TempVm
import com.pellalor.scanner.module.util.FileUtil
import com.pellalor.scanner.module.util.SysFile
import toast.ToastUtils
import permission.PermissionUtils
import java.io.File

class PdfConvertVm(
    app: Application,
    bundle: Bundle,
) : TempVm(app, bundle) {

    /**
     * Holds the grant state checked once at construction; nothing in this class updates it
     * afterward.
     */
    var storagePermission = MutableLiveData<Boolean>().apply {
        value = PermissionUtils.isGranted(app, "android.permission.MANAGE_EXTERNAL_STORAGE")
    }

    var statusText = MutableLiveData<String>()

    /**
     * 获取pdf数据
     */
    fun loadPdfList(call: (data: List<SysFile>) -> Unit) {
        execute {
            // name without its suffix and type "pdf", as the rows (name.type) and the result page (name + ".pdf") read them
            FileUtil.getAllFile(app, arrayOf("application/pdf")).map { it.copy(name = File(it.path).nameWithoutExtension, type = "pdf") }
        }.onSuccess {
            // Empty results and errors show the same toast, and the callback is never invoked in
            // either case.
            if (it.isNullOrEmpty()) {
                ToastUtils.show(app, "暂时没有数据")
            } else {
                call(it)
            }
        }.onError {
            ToastUtils.show(app, "暂时没有数据")
        }
    }

    /**
     * 获取uri文件
     */
    @SuppressLint("Recycle")
    fun copyUriToFile(
        requireActivity: FragmentActivity,
        uri: Uri,
        call: (file: File?) -> Unit
    ) {
        execute {
            // The target file is named with the current time in milliseconds plus ".pdf".
            FileUtil.getUriToPath(requireActivity, System.currentTimeMillis().toString().plus(".pdf"), uri)
        }.onSuccess {
            // The callback may receive null, and on an error it is never called.
            call(it)
        }.onError {
            ToastUtils.show(app, "出错啦")
        }
    }
}
