/*
 * Keeps a history of MyFile conversions in memory and saves it as JSON under the preferences key
 * convert_his, using a Moshi list adapter from Koin. initFileList loads the saved entries.
 * addBean, deleteItem and updateItem each serialize the whole list and write it back. The object
 * also holds the selected file, the source and target type pairs, and the tabs used for filtering.
 */
package com.pellalor.scanner.module.util

import android.app.Application
import android.os.Build
import android.os.Environment
import com.pellalor.scanner.data.bean.MyFile
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import java.io.File
import kotlin.reflect.typeOf
import org.koin.java.KoinJavaComponent
import util.PrefsHelper

object PDFUtils {

    lateinit var mFileBean: MyFile

    /**
     * Each pair is an extension key, which is matched against MyFile.fromType, and a display
     * label.
     */
    val ALL = "all" to "全部"
    val PDF = "pdf" to "PDF"
    val EXCEL = "xlsx" to "Excel"
    val PPT = "pptx" to "PPT"
    val WORLD = "docx" to "Word"
    val TEXT = "txt" to "Txt"
    val IMAGE = "jpe" to "IMAGE"

    var mFromType = PDF
    var mToType = PDF

    val mTabList: ArrayList<Pair<String, String>> by lazy {
        arrayListOf(ALL, PDF, EXCEL, PPT, WORLD)
    }

    val mDirectory: File by lazy { Environment.getExternalStorageDirectory() }

    // Resolved from the root scope of the dependency container
    val application: Application =
        KoinJavaComponent.get<Application>(Application::class.java)

    @OptIn(ExperimentalStdlibApi::class)
    private val mMoShi: JsonAdapter<MutableList<MyFile>> by lazy {
        KoinJavaComponent.get<Moshi>(Moshi::class.java)
            .adapter<MutableList<MyFile>>(typeOf<MutableList<MyFile>>())
    }

    private var mConvertList: MutableList<MyFile> = mutableListOf()

    val mDownDirectory: File by lazy { Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) }

    /**
     * Appends the saved entries to the in-memory list rather than replacing it; if nothing is
     * stored, the list stays unchanged.
     */
    private fun initConvertList() {
        val json = PrefsHelper.getString(application, "convert_his")
        val list: List<MyFile>? = json?.let { mMoShi.fromJson(it) }
        list?.let { mConvertList.addAll(it) }
    }

    fun addBean(myFile: MyFile) {
        mConvertList.add(myFile)
        val json = mMoShi.toJson(mConvertList)
        PrefsHelper.put(application, "convert_his", json).apply()
    }

    /**
     * Removes every entry whose mFilePath equals one in filter, then saves the list; a null filter
     * skips both steps.
     */
    fun deleteItem(filter: List<MyFile>?) {
        filter?.let {
            it.forEach { bean ->
                mConvertList.removeAll { item -> item.mFilePath == bean.mFilePath }
            }
            val json = mMoShi.toJson(mConvertList)
            PrefsHelper.put(application, "convert_his", json).apply()
        }
    }

    /**
     * Saves the list as it stands, for entries that callers changed in place.
     */
    fun updateItem() {
        val json = mMoShi.toJson(mConvertList)
        PrefsHelper.put(application, "convert_his", json).apply()
    }

    fun initFileList() {
        initConvertList()
    }

    /**
     * ALL returns the live backing list; other keys get a filtered copy, so "pdf" keeps only the
     * entries whose fromType is "pdf".
     */
    fun loadListType(type: String): List<MyFile> {
        return if (type == ALL.first) {
            mConvertList
        } else {
            mConvertList.filter { it.fromType == type }
        }
    }

    fun setConvertBean(bean: MyFile) {
        mFileBean = bean
    }

    fun setFromToFileType(form: Pair<String, String>, to: Pair<String, String>) {
        mFromType = form
        mToType = to
    }

    /**
     * The check is strictly greater than API 31, so an Android 12 device (API 31) returns false.
     */
    fun isGreaterThanAndroid12(): Boolean {
        return android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.S
    }
}
