// Replaces the Qiniu cloud-storage upload SDK as module/util/QiniuUtil names it (com.qiniu's SDK, under other class
// and method names, is not served here): form upload (multipart token, key, file) to the upload host, which is the system property
// scanner.api.base when set (a local stand-in server), else Qiniu's upload host.
package upload

import java.io.File
import java.io.IOException
import kotlin.concurrent.thread
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class UploadManager(private val config: UploadConfig) {
    private val client = OkHttpClient()

    fun uploadFileSync(file: File, key: String, token: String, options: UploadOptions?): ResponseInfo =
        post(file.name, file.asRequestBody(options?.mimeType?.toMediaTypeOrNull()), key, token, options)

    fun uploadPathSync(path: String, key: String, token: String, options: UploadOptions?): ResponseInfo =
        uploadFileSync(File(path), key, token, options)

    fun uploadBytesSync(bytes: ByteArray, key: String, token: String, options: UploadOptions?): ResponseInfo =
        post(key, bytes.toRequestBody(options?.mimeType?.toMediaTypeOrNull()), key, token, options)

    /** Uploads on a background thread and reports to [handler]. */
    fun upload(path: String, key: String, token: String, handler: UploadCompletionHandler, options: UploadOptions?) {
        thread {
            val info = uploadPathSync(path, key, token, options)
            handler.complete(key, info, info.response)
        }
    }

    /**
     * checkCrc and cancellationSignal are ignored here, unlike the Qiniu SDK.
     */
    private fun post(fileName: String, body: RequestBody, key: String, token: String, options: UploadOptions?): ResponseInfo {
        val form = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("token", token)
            .addFormDataPart("key", key)
        options?.params?.forEach { (name, value) -> form.addFormDataPart(name, value) }
        form.addFormDataPart("file", fileName, body)
        val request = Request.Builder().url(config.uploadHost).post(form.build()).build()
        return try {
            client.newCall(request).execute().use { response ->
                val text = response.body?.string().orEmpty()
                // Progress is reported once, at 1.0, and only on success. The Qiniu SDK reports it
                // as the data is sent.
                if (response.isSuccessful) options?.progressHandler?.progress(key, 1.0)
                ResponseInfo(response.code, runCatching { JSONObject(text) }.getOrNull())
            }
        } catch (e: IOException) {
            ResponseInfo(-1, null)
        }
    }
}

class ResponseInfo(val statusCode: Int, val response: JSONObject?) {
    fun isOk(): Boolean = statusCode == 200
}

fun interface UploadCompletionHandler {
    fun complete(key: String, info: ResponseInfo, response: JSONObject?)
}

fun interface UploadProgressHandler {
    fun progress(key: String, percent: Double)
}

/** [cancellationSignal]: none is given by the app; an upload runs to its end. */
class UploadOptions(
    val params: Map<String, String>?,
    val mimeType: String?,
    val checkCrc: Boolean,
    val progressHandler: UploadProgressHandler?,
    val cancellationSignal: Any?,
)

class UploadConfig private constructor(val uploadVersion: Int) {
    val uploadHost: String get() = System.getProperty("scanner.api.base") ?: "https://upload.qiniup.com/"

    class Builder {
        private var uploadVersion = UPLOAD_VERSION
        fun uploadVersion(version: Int) = apply { uploadVersion = version }
        fun build() = UploadConfig(uploadVersion)
    }

    companion object {
        /** The resumable-upload protocol version; this form upload sends a file in one request. */
        const val UPLOAD_VERSION = 2
    }
}
