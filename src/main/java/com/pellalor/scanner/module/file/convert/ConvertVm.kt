/*
 * Drives one conversion. The source and target types are read from PDFUtils when the model is
 * created. A selected file is uploaded through QiniuUtil, converted through ConvertApiService and
 * polled until done, then downloaded on request. selectFile must come first; convert needs a
 * selected file, and save needs a finished convert, tracked by mResult and mConverted together.
 * Each finished step updates the shared history through PDFUtils.addBean and updateItem.
 */
package com.pellalor.scanner.module.file.convert

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.pellalor.scanner.commd.AdManager
import com.pellalor.scanner.data.bean.MyFile
import com.pellalor.scanner.data.net.pdf.ConvertApiService
import com.pellalor.scanner.data.net.pdf.MainApiService
import com.pellalor.scanner.module.base.MYBaseViewModel
import com.pellalor.scanner.module.util.PDFUtils
import com.pellalor.scanner.module.util.QiniuUtil
import com.xuexiang.xutil.net.NetworkUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ConvertVm(app: Application, bundle: Bundle) : MYBaseViewModel(app) {

    /**
     * In each type pair, first is the file extension used with the service and second is the label
     * shown in texts. Both are read once, so PDFUtils must hold them before this model is built.
     */
    private val from = PDFUtils.mFromType
    private val to = PDFUtils.mToType

    val mBarText = MutableLiveData("${from.second}转${to.second}")
    val hintText = "请选择${from.second}文件，转换为${to.second}"
    val mBean = MutableLiveData<MyFile>()
    val mInputText = MutableLiveData<String>()
    val mConvertText = MutableLiveData<String>()
    val uploadProcess = MutableLiveData(0)
    val mFileName = MutableLiveData<String>()
    val mConverted = MutableLiveData(false)

    /** The history entry of the current conversion. */
    private var mResult: MyFile? = null

    fun selectFile(file: MyFile) {
        mBean.value = file
        // The extension is dropped for the editable name: scan.v2.pdf gives scan.v2, and a name
        // with no dot stays whole.
        mInputText.value = file.mFileName.substringBeforeLast('.')
        // Clearing the flag stops save from downloading an earlier result for the new file.
        mConverted.value = false
        uploadProcess.value = 0
    }

    /** Uploads the file, starts its conversion, records it in the history and polls the result. */
    fun convert(tip: (String) -> Unit) {
        val bean = mBean.value ?: return
        // A blank or missing name falls back to the file's name without its extension.
        val name = mInputText.value.takeUnless { it.isNullOrBlank() } ?: bean.mFileName.substringBeforeLast('.')
        execute {
            // The upload key is made of the convert folder, the current millis and the source
            // extension, so repeated uploads of one file get distinct keys.
            val key = "${AdManager.CONVERT_PDF_PATH}/${System.currentTimeMillis()}.${from.first}"
            val token = MainApiService().getService().upLoadFile(AdManager.CONVERT_PDF_PATH, key)!!
            // check throws when the upload reports failure, which ends in onError. Progress goes
            // through postValue, which may be called from any thread.
            check(QiniuUtil.uploadFileWithProgress(token, bean.mFilePath, key) { uploadProcess.postValue(it) })
            mConvertText.value = "正在转换..."
            val api = ConvertApiService().service
            val url = QiniuUtil.QINIU_URL_PREFIX + key
            // A PDF target uses fileConvertPdf with the url alone; any other target calls
            // pdfFileConvert with the target extension. A null response throws at !! and ends in
            // onError.
            val taskId = (if (to == PDFUtils.PDF) api.fileConvertPdf(url) else api.pdfFileConvert(url, to.first))!!.data.convertTaskId
            val result = MyFile(
                "$name.${to.first}", bean.mFilePath, bean.mFileSize, System.currentTimeMillis(),
                convertTaskId = taskId, fromType = from.first, toType = to.first, mFileNameNoSuffix = name
            )
            mResult = result
            // The entry goes into the history before polling, with its task id but no result url
            // yet.
            PDFUtils.addBean(result)
            var answer = api.getConvertResult(taskId)
            // Code 202 means keep waiting, so the task is asked again every 2 seconds. Three 202
            // answers and then a 200 make four requests and about 6 seconds of delay. A null
            // answer ends the loop.
            while (answer?.code == 202) {
                delay(2000)
                answer = api.getConvertResult(taskId)
            }
            // Any code other than 200, or an answer with no url, throws at !! and ends in onError.
            // Otherwise the first url becomes the result.
            result.resultUrl = answer?.takeIf { it.code == 200 }?.data?.urls?.firstOrNull()!!
            PDFUtils.updateItem()
            result
        }.onSuccess {
            mFileName.value = it.mFileName
            mConvertText.value = "转换成功"
            mConverted.value = true
        }.onError {
            mConvertText.value = "转换失败"
            tip("转换失败")
        }
    }

    /** Downloads the converted file into the documents folder and records its path. */
    fun save(call: (String) -> Unit, error: () -> Unit) {
        // Goes to error when nothing has been converted or the last conversion did not finish
        // successfully.
        val result = mResult?.takeIf { mConverted.value == true } ?: return error()
        execute {
            // For name scan and target pdf, this downloads to scan.pdf in PDFUtils.mDownDirectory.
            val fileName = "${result.mFileNameNoSuffix}.${result.toType}"
            withContext(Dispatchers.IO) {
                NetworkUtils.downLoadFileByUrl(result.resultUrl, fileName, PDFUtils.mDownDirectory.absolutePath)
            }
            // The returned path is built the same way as the download target; it is not read back
            // from the download call.
            File(PDFUtils.mDownDirectory, fileName).absolutePath
        }.onSuccess {
            // Stores the path on the history entry, and updateItem records where the output now
            // is.
            result.downPath = it
            PDFUtils.updateItem()
            call(it)
        }.onError { error() }
    }
}
