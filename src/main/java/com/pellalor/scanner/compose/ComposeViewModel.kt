/*
 * Keeps the scan history list for Compose screens in a state flow, loaded from the LitePal table
 * at construction and sorted newest first. Each item carries an isDeleteSelected flag, and
 * selectedCount sits beside the list. Deleting removes flagged rows from the database and the
 * in-memory list. Exporting copies each flagged item's file into the shared Pictures collection
 * through MediaStore, then clears all flags and the count.
 */
package com.pellalor.scanner.compose

import android.app.Application
import android.content.ContentValues
import android.content.Context
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast

import androidx.lifecycle.AndroidViewModel

import com.pellalor.scanner.data.scan_history.ScanHistory
import com.pellalor.scanner.data.scan_history.ScanHistoryDataBean

import java.io.File
import java.io.FileInputStream

import kotlinx.coroutines.flow.MutableStateFlow

import org.litepal.LitePal

class ComposeViewModel(application: Application) : AndroidViewModel(application) {
    private val _scanHistories = MutableStateFlow<List<ScanHistory>>(emptyList())
    /**
     * Same MutableStateFlow object as the backing field, so a write through either name reaches
     * the same collectors.
     */
    val scanHistories = _scanHistories
    var selectedCount = MutableStateFlow<Int>(0)
    init {
        loadHistories()
    }

    /**
     * Inserts a MediaStore row (name, JPEG type, Pictures as relative path), then streams the
     * source file's bytes into the returned URI.
     */
    private fun saveImageToGallery(context: Context, sourceFile: File) {
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, sourceFile.name)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            put(
                MediaStore.MediaColumns.RELATIVE_PATH,
                Environment.DIRECTORY_PICTURES // 直接使用 Pictures 根目录
            )
        }

        val contentResolver = context.contentResolver
        val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
        uri.toString()

        // A null URI or output stream skips the copy silently; use closes both streams even if
        // copying throws.
        uri?.let { imageUri ->
            contentResolver.openOutputStream(imageUri)?.use { outputStream ->
                FileInputStream(sourceFile).use { inputStream ->
                    inputStream.copyTo(outputStream) // 直接复制内容
                }
            }
        }
    }

    fun deleteSelected() {
        // The predicate deletes each flagged row by id while filtering, then returns the flag so
        // the item is dropped; flags [true, false, true] give two deletes and one item left.
        val newFiles = _scanHistories.value.filterNot { file ->
            if (file.isDeleteSelected) {
                LitePal.delete(ScanHistoryDataBean::class.java, file.id)
            }
            file.isDeleteSelected
        }
        _scanHistories.value = newFiles
        selectedCount.value = 0
    }

    fun loadHistories() {
        val dataBeans : MutableList<ScanHistoryDataBean> = LitePal.findAll(ScanHistoryDataBean::class.java)

        // Copies six fields from each database bean into a ScanHistory.
        val scanHistory : MutableList<ScanHistory> = dataBeans.map {
            ScanHistory (
                id = it.id,
                title = it.title,
                homeType = it.homeType,
                path = it.path,
                timestamp = it.timestamp,
                dateTime = it.dateTime
            )
        }.toMutableList()
        _scanHistories.value = scanHistory.sortedWith(TimestampDescComparator())
    }
    fun exportSelectedToPictures()  {
        // 遍历所有选中项
        scanHistories.value.forEach { file ->
            if (file.isDeleteSelected) {
                // 获取源文件路径
                val sourcePath = File(file.path)
                // Used only for the existence check; the write itself goes through MediaStore.
                val destinationPath = "${Environment.getExternalStorageDirectory()}/${Environment.DIRECTORY_PICTURES}/${sourcePath.name}"

                // 判断目标文件是否存在
                if (!File(destinationPath).exists()) {
                    saveImageToGallery(getApplication(), sourcePath)
                }
            }
        }

        // 提示导出成功
        Toast.makeText(getApplication(), "文件保存成功到目录${Environment.getExternalStorageDirectory()}/${Environment.DIRECTORY_PICTURES}/", Toast.LENGTH_LONG).show()
        // The toast shows after the loop whether or not any file was copied.
        clearSelection()
    }
    fun clearSelection() {
        selectedCount.value = 0
        // Flags are cleared on the existing objects; the list held by the flow is not replaced.
        scanHistories.value.forEach { file ->
            file.isDeleteSelected = false
        }
    }
}
