/*
 * View model that loads template and document lists into LiveData, keeps a list of converted files
 * stored as JSON in preferences, and runs cloud conversions. A conversion creates a task, uploads
 * the file with options chosen by the target type, starts the task, then polls its status every 3
 * seconds. On success, the string from downUrlToCacheBody goes to a callback, either as is or
 * wrapped in a File. Document calls report through callbacks, and a successful delete also removes
 * the item from documentList in place.
 */
package com.pellalor.scanner.module.temp

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.coroutine.cache.CacheStrategy
import com.google.gson.reflect.TypeToken
import com.pellalor.scanner.data.bean.DeleteAndRenameBean
import com.pellalor.scanner.data.bean.Document
import com.pellalor.scanner.data.bean.TempBean
import com.pellalor.scanner.data.bean.WpsKeyInfo
import com.pellalor.scanner.data.net.HttpUtils
import com.pellalor.scanner.data.net.MainApi
import com.pellalor.scanner.module.base.MYBaseViewModel
import com.pellalor.scanner.module.util.FileUtil
import com.pellalor.scanner.module.util.SysFile
import com.pellalor.scanner.module.util.downUrlToCacheBody
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.koin.java.KoinJavaComponent
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import toast.ToastUtils
import util.PrefsHelper

open class TempVm(app: Application, bundle: Bundle? = null) : MYBaseViewModel(app) {
    /**
     * Read once on first access; a null bundle or a missing key gives an empty string.
     */
    val initialType: String by lazy {
        bundle?.getString(PDF_TO_TYPE).orEmpty()
    }

    companion object {
        const val PDF_TO_TYPE = "pdf_to_type"
        const val DOCX_TYPE = "docx"
        const val XLSX_TYPE = "xlsx"

        /**
         * Built with the Koin Application and no bundle, so its initialType is empty and its
         * LiveData is separate from view models created with a bundle.
         */
        val instance: TempVm by lazy { TempVm(KoinJavaComponent.get(Application::class.java)) }
    }

    override fun isAutoLoadEnabled() = false

    // ====================== LiveData 公开 ======================
    var templateList: MutableLiveData<List<TempBean>> = MutableLiveData()
    var selectedTemplate: MutableLiveData<TempBean> = MutableLiveData()
    var currentDocument: MutableLiveData<Document> = MutableLiveData()
    var tipMessage: MutableLiveData<String> = MutableLiveData()
    val convertApi: MainApi by lazy { HttpUtils.mainApi }
    val documentApi: MainApi by lazy { HttpUtils.mainApiNoCache }

    var documentList: MutableLiveData<MutableList<Document>> = MutableLiveData()

    // ====================== 本地缓存 ======================
    private val sysFileList = ArrayList<SysFile>()
    /**
     * Lazily built from the Koin Moshi instance; one adapter both reads and writes the
     * "convert_list" preference.
     */
    private val sysFileAdapter: JsonAdapter<List<SysFile>> by lazy {
        KoinJavaComponent.get<Moshi>(Moshi::class.java).adapter<List<SysFile>>(
            Types.newParameterizedType(MutableList::class.java, SysFile::class.java)
        )
    }

    // ====================== 模板加载 ======================
    fun loadTemplates(type: String) {
        execute {
            documentApi.getTemplateList(type)
        }.onSuccess {
            templateList.value = it?.toMutableList()
        }.cache(CacheStrategy.Default, object : TypeToken<List<TempBean>>() {}.type, type).onError {
            templateList.value = mutableListOf()
        }
    }

    // ====================== 文档列表 ======================
    fun loadDocumentList() {
        execute {
            documentApi.getDocumentList()
        }.onSuccess {
            // A null or empty response becomes a new empty list rather than null.
            if (it.isNullOrEmpty()) {
                documentList.value = mutableListOf()
            } else {
                val sortedList = it.toMutableList()
                // Newest id first, e.g. ids 3, 7, 5 become 7, 5, 3; a single item is left as it
                // is.
                if (sortedList.size > 1) sortedList.sortWith(compareByDescending { document -> document.id })
                documentList.value = sortedList
            }
        }.onError {
            documentList.value = mutableListOf()
        }
    }

    // ====================== 文件 & 云端转换工具 ======================
    suspend fun loadSysFiles(): ArrayList<SysFile> = withContext(Dispatchers.IO) {
        // Preferences are read on every call, so files that another page's view model added show.
        val news = storedSysFiles()
        // Clearing first keeps the in-memory list equal to the stored one. The same ArrayList
        // instance is returned, so later loads and adds change what callers hold.
        sysFileList.clear()
        sysFileList.addAll(news)
        sysFileList
    }

    fun addSysFile(sysFile: SysFile) {
        // Appends even if an equal entry already exists, then rewrites the whole list under
        // "convert_list"; a view model that has not loaded the list reads the stored one first.
        if (sysFileList.isEmpty()) sysFileList.addAll(storedSysFiles())
        sysFileList.add(sysFile)
        val putJson = sysFileAdapter.toJson(sysFileList)
        PrefsHelper.put(app, "convert_list", putJson).apply()
    }

    private fun storedSysFiles(): List<SysFile> {
        // A missing key or a fromJson result of null both give an empty list.
        val json = PrefsHelper.getString(app, "convert_list")
        return json?.let { sysFileAdapter.fromJson(it) } ?: emptyList()
    }

    // ====================== 核心转换入口 ======================
    fun getTaskInfo(
        from: String,
        to: String,
        path: String,
        mTextOrWord: Boolean = true,
        textCallback: (String) -> Unit = {},
        worldCallback: (File) -> Unit = {},
        error: (String) -> Unit = {},
    ) {
        // The toast is shown before any network work starts.
        ToastUtils.show(app, "请稍等，正在处理!")
        execute {
            // A null taskId throws here, so upload and start are never reached.
            val taskId = createConvertTask(from, to)!!
            // 图片类需要压缩，docx/xlsx直传
            val uploadPath = if (from == "xlsx" || from == "docx") path
                else FileUtil.compassImage(app, path).path
            // The target type, not the source type, picks the upload options.
            val fileKey = uploadFile(taskId, uploadPath, to)
            // Starting only after the upload lets the task see the file; the start response is
            // ignored, and the upload's fileKey is what polling uses.
            startConvert(taskId)
            fileKey
        }.onSuccess {
            // A false flag sends the result string to textCallback; true wraps it in a File for
            // worldCallback.
            if (!mTextOrWord) getFileInfoCache(it, textCallback, error)
            else getFileInfoDocument(it, worldCallback, error)
        }.onError {
            error(it.message ?: "失败，请重试")
        }
    }

    private suspend fun createConvertTask(from: String, to: String): String? {
        return convertApi.createTask(from, to).taskId
    }

    // ====================== 文件转换任务 ======================
    fun getTaskInfo2(
        from: String,
        to: String,
        path: String,
        callback: (File) -> Unit = {},
        tip: (String) -> Unit = {}
    ) {
        ToastUtils.show(app, "时间较久，请耐心等待。")
        execute {
            // Unlike getTaskInfo, the path is uploaded as given, with no image compression.
            val taskId = createConvertTask(from, to)!!
            val fileKey = uploadFile(taskId, path, to)
            startConvert(taskId)
            fileKey
        }.onSuccess { fileKey ->
            getFileInfoDocument(fileKey, callback, tip)
        }.onError {
            tip(it.message ?: "转换失败")
        }
    }

    // ====================== 辅助函数 ======================
    private suspend fun startConvert(taskId: String): String? {
        return convertApi.startConvert(taskId).taskId
    }

    private suspend fun uploadFile(taskId: String, path: String, to: String): String {
        val file = File(path)
        val taskIdBody = RequestBody.create("text/plain".toMediaTypeOrNull(), taskId)
        // For example, to = "docx" sends {"contentOptions":1,"worksheetOptions":1}, while any
        // other type such as "pdf" sends {"isAllowOcr":1,"isContainOcrBg":0}.
        val baseParams = when (to) {
            DOCX_TYPE, XLSX_TYPE -> mapOf("contentOptions" to 1, "worksheetOptions" to 1)
            else -> mapOf("isAllowOcr" to 1, "isContainOcrBg" to 0)
        }

        // The options map is serialized to JSON with a Moshi Map adapter and sent as a text/plain
        // part beside the taskId part.
        val jsonBody = RequestBody.create(
            "text/plain".toMediaTypeOrNull(),
            KoinJavaComponent.get<Moshi>(Moshi::class.java).adapter(Map::class.java).toJson(baseParams)
        )

        val fileBody = RequestBody.create("application/octet-stream".toMediaTypeOrNull(), file)
        // The file goes in the "file" form field under its own file name.
        val part = MultipartBody.Part.createFormData("file", file.name, fileBody)

        // A null fileKey throws, which ends the conversion before startConvert.
        return convertApi.uploadFile(taskIdBody, jsonBody, part).fileKey!!
    }

    // ====================== 任务信息查询 ======================
    private fun getFileInfoCache(
        fileKey: String,
        callback: (String) -> Unit = {},
        error: (String) -> Unit,
    ) {
        // While the status is "processing", it waits 3000 ms and calls itself again, so each poll
        // is a new execute. This code sets no retry limit. A null dto or any other status reports
        // an extraction failure.
        execute { convertApi.getTaskInfo(fileKey) }.onSuccess { dto ->
            when (dto?.status) {
                "success" -> {
                    val url = downUrlToCacheBody(dto)
                    if (!url.isNullOrEmpty()) callback(url)
                    else error("暂时没有提取到内容")
                }
                "processing" -> {
                    delay(3000)
                    getFileInfoCache(fileKey, callback, error)
                }
                else -> error("提取失败，请重试...")
            }
        }.onError { error(it.message ?: "提取失败，请重试...") }
    }

    /**
     * Same polling as getFileInfoCache, but a non-empty result is wrapped in a File before the
     * callback.
     */
    private fun getFileInfoDocument(
        fileKey: String,
        callback: (File) -> Unit = {},
        tip: (String) -> Unit = {},
    ) {
        execute { convertApi.getTaskInfo(fileKey) }.onSuccess { dto ->
            when (dto?.status) {
                "success" -> {
                    val url = downUrlToCacheBody(dto)
                    if (!url.isNullOrEmpty()) callback(File(url))
                    else tip("暂时没有提取到内容")
                }
                "processing" -> {
                    delay(3000)
                    getFileInfoDocument(fileKey, callback, tip)
                }
                else -> tip("提取失败，请重试...")
            }
        }.onError { tip(it.message ?: "提取失败，请重试...") }
    }

    // ====================== 文档操作 ======================
    fun createDocument(type: String, callback: (Int?) -> Unit) {
        // The callback gets the Int response on success and null on error.
        execute {
            documentApi.createDocument(mapOf("type" to type))
        }.onSuccess {
            callback(it)
        }.onError {
            callback(null)
        }
    }

    fun deleteDocument(document: Document, callback: (Boolean) -> Unit) {
        execute { documentApi.deleteDocument(document.id) }.onSuccess {
            // Only code 200 updates the local list and reports true; any other code calls no
            // callback at all.
            if (it.code == 200) { removeDocumentLocal(document); callback(true) }
        }.onError { callback(false) }
    }

    fun renameDocument(id: Int, name: String, callback: (Boolean) -> Unit) {
        // As with delete, only code 200 reports true, and documentList is not changed locally.
        execute { documentApi.renameDocument(DeleteAndRenameBean(id, name)) }
            .onSuccess { if (it.code == 200) callback(true) }.onError { callback(false) }
    }

    /**
     * On error, the message is shown as a toast and the callback is not called.
     */
    fun openTempResult(id: String, callback: (Int) -> Unit) {
        execute {
            documentApi.openTempResultId(mapOf("id" to id))
        }.onSuccess {
            callback(it)
        }.onError {
            ToastUtils.show(app, it.message ?: "打开失败，请重试")
        }
    }

    // ====================== AccessToken ======================
    fun fetchAccessToken() {
        // The response is not stored, and both handlers are empty, so the result and any error are
        // dropped.
        execute {
            convertApi.getAccessToken(
                mapOf(
                    "publicKey"  to WpsKeyInfo.keyInFo.publicKey,
                    "secretKey"  to WpsKeyInfo.keyInFo.secretKey
                )
            )
        }.onSuccess {}.onError {}
    }

    // ====================== 内部：移除列表元素 ======================
    private fun removeDocumentLocal(document: Document) {
        // Removes the item from the current list in place and assigns the same list back to
        // trigger observers; a null value leaves everything unchanged. Removal matches by Document
        // equality.
        documentList.value?.apply { remove(document); documentList.value = this }
    }
}
