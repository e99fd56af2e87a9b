/*
 * Uploads a File, a path or a byte array to Qiniu cloud storage through one shared UploadManager
 * and reduces each result to a Boolean. One variant suspends on a callback-based upload and
 * forwards progress as whole percentages.
 */
package com.pellalor.scanner.module.util

import java.io.File
import kotlinx.coroutines.suspendCancellableCoroutine
import upload.UploadCompletionHandler
import upload.UploadConfig
import upload.UploadManager
import upload.UploadOptions
import upload.UploadProgressHandler
import kotlin.coroutines.resume

/**
 * @description: 七牛云存储帮助类
 */
object QiniuUtil {

    // 七牛存储空间域名 带http即可
    const val QINIU_URL_PREFIX = "http://cdn.storage-host.example/"

    // 传输service，用于管理文件资源传输
    private val mUploadManager: UploadManager by lazy {
        // Built on first use and then shared by every upload method; the config sets only the
        // upload version.
        UploadManager(UploadConfig.Builder().uploadVersion(UploadConfig.UPLOAD_VERSION).build())
    }

    // 上传文件
    suspend fun uploadFile(token: String, file: File, key: String): Boolean {
        // The result is reduced to isOk(), so any failure detail is dropped and the caller only
        // sees false.
        return mUploadManager.uploadFileSync(file, key, token, null).isOk()
    }

    // 上传文件
    suspend fun uploadFileWithProgress(
        token: String,
        filePath: String,
        key: String,
        progress: (Int) -> Unit
    ): Boolean =
        suspendCancellableCoroutine { cont ->
            val completionHandler = UploadCompletionHandler { key, info, res ->
                if (info.isOk()) cont.resume(true) else cont.resume(false)
            }
            // Only the progress handler is set; the other options are null or false. Percent is
            // multiplied by 100 and truncated, so 0.425 reaches the callback as 42.
            val uploadOptions = UploadOptions(null, null, false, UploadProgressHandler { key, percent -> progress((percent * 100).toInt()) }, null)
            // The coroutine stays suspended until the completion handler resumes it with true if
            // the response info is ok, and false otherwise.
            mUploadManager.upload(filePath, key, token, completionHandler, uploadOptions)
        }

    // 上传文件
    suspend fun uploadFile(token: String, filePath: String, key: String): Boolean {
        // Same as the File variant, but the upload reads from a path string.
        return mUploadManager.uploadPathSync(filePath, key, token, null).isOk()
    }

    // 上传文件
    suspend fun uploadFile(token: String, fileByteArray: ByteArray, key: String): Boolean {
        // Same as the File variant, but uploads the bytes already in memory.
        return mUploadManager.uploadBytesSync(fileByteArray, key, token, null).isOk()
    }

}
