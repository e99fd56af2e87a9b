/*
 * Copies a document chosen through a content URI into the app's external files directory and
 * stores its details in the shared PDFUtils.mFileBean for later steps. copyFileFromUri asks the
 * provider for the display name and size, streams the bytes into a fixed-name file whose extension
 * comes from PDFUtils.mFromType, then builds a MyFile pointing at that copy. The work runs inside
 * execute: the caller's callback is attached to onSuccess, and onError shows a toast.
 */
package com.pellalor.scanner.module.doc

import android.annotation.SuppressLint
import android.app.Application
import android.net.Uri
import android.provider.OpenableColumns
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.pellalor.scanner.data.bean.MyFile
import com.pellalor.scanner.module.base.MYBaseViewModel
import com.pellalor.scanner.module.util.PDFUtils
import toast.ToastUtils
import java.io.File
import java.io.FileOutputStream

class DocVm(app: Application) : MYBaseViewModel(app) {

    var mCheckDelete = MutableLiveData(false)

    @SuppressLint("Recycle")
    fun copyFileFromUri(
        requireActivity: FragmentActivity,
        uri: Uri,
        call: () -> Unit
    ) {
        // Only content URIs are handled. Any other scheme skips the whole block and leaves
        // PDFUtils.mFileBean unchanged.
        execute {
            if (uri.scheme == "content") { // 判断URI的scheme是否为"content"，通常用于处理ContentProvider的URI
                val contentResolver = requireActivity.contentResolver // 获取内容解析器以便从ContentProvider读取数据
                // 打开输入流以读取文件内容
                val inputStream = contentResolver.openInputStream(uri)
                // 使用内容解析器查询URI指向的文件信息
                val cursor = contentResolver.query(uri, null, null, null, null, null)
                cursor?.let {
                    // 获取文件名的列索引
                    val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    // 获取文件大小的列索引
                    val sizeIndex = it.getColumnIndex(OpenableColumns.SIZE)

                    // If the cursor has no rows, nothing is copied or recorded, and no toast is
                    // shown.
                    if (it.moveToFirst()) { // 将游标移动到第一行
                        // 获取文件名
                        val fileName = it.getString(nameIndex)
                        // 获取文件大小（字节）
                        val fileSize = it.getString(sizeIndex)

                        // 创建一个新的File对象，表示目标文件
                        val file = File(app.getExternalFilesDir(null), "downloaded_file.${PDFUtils.mFromType.first}")
                        // The target name is fixed, so each call overwrites the previous copy. For
                        // example, if mFromType.first is "pdf", every copy lands in
                        // downloaded_file.pdf.
                        val outputStream = FileOutputStream(file) // 创建一个输出流以写入目标文件

                        // 将输入流的内容复制到输出流
                        inputStream?.copyTo(outputStream)
                        // The MyFile keeps the provider's display name but the copy's path. The
                        // SIZE column is read as a string and parsed to Long. mFileNameNoSuffix is
                        // always "downloaded_file", whatever the source file was called.
                        PDFUtils.mFileBean = MyFile(
                            fileName,
                            file.absolutePath,
                            fileSize.toLong(),
                            System.currentTimeMillis(),
                            mFileNameNoSuffix = file.nameWithoutExtension,
                        )

                        // 关闭输入和输出流
                        inputStream?.close()
                        outputStream.close()
                    }
                } ?: ToastUtils.show(app, "出错啦") // 查询不到文件信息时提示出错
            }
        }.onSuccess {
            call.invoke()
        }.onError {
            ToastUtils.show(app, "出错啦")
        }
    }

}
