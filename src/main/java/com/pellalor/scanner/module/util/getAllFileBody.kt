/*
 * Lists files from the external MediaStore Files table whose MIME type equals one of the given
 * strings. A selection is built by OR-ing one equality per type, the query runs on the IO
 * dispatcher, and each row becomes a SysFile holding title, path, size, modification date, a
 * dotted type and the row's content Uri as a string.
 */
package com.pellalor.scanner.module.util

import android.content.ContentUris
import android.content.Context
import android.provider.MediaStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getAllFileBody(
    array: Array<String>,
    context: Context,
) = withContext(Dispatchers.IO) {
    // For ["application/pdf", "text/plain"] this gives "(mime_type=='application/pdf') OR
    // (mime_type=='text/plain')".
    val selection = buildDocSelection(array)
    val projection = arrayOf(
        MediaStore.Files.FileColumns.TITLE,
        MediaStore.Files.FileColumns.DATA,
        MediaStore.Files.FileColumns.SIZE,
        MediaStore.Files.FileColumns.MIME_TYPE,
        MediaStore.Files.FileColumns.DATE_MODIFIED,
        MediaStore.Files.FileColumns._ID
    )

    val result: MutableList<SysFile> = mutableListOf()
    val uri = MediaStore.Files.getContentUri("external")
    // No selection arguments or sort order are passed; a null cursor leaves the list empty, and
    // use closes the cursor afterwards.
    context.contentResolver.query(
        uri,
        projection,
        selection,
        null,
        null
    )?.use { cursor ->
        val titleColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.TITLE)
        val dataColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA)
        val typeColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE)
        val dateColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_MODIFIED)
        val sizeColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE)

        while (cursor.moveToNext()) {
            // 获取文件名称
            val fileName = cursor.getString(titleColumn)
            // 获取文件路径
            val path = cursor.getString(dataColumn)
            // 获取文件上次修改时间
            val date = cursor.getLong(dateColumn)
            // 获取文件的字节数
            val size = cursor.getLong(sizeColumn)
            // 获取文件的类型
            val type = cursor.getString(typeColumn).run {
                // Every slash is replaced, so "application/pdf" becomes "application.pdf".
                if (contains("/")) replace("/", ".")
                else this
            }
            // 生成对应列表的Uri模型
            val itemOf =
                ContentUris.withAppendedId(uri, cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)))
            val sysFile =
                SysFile(fileName, path, size, date, type,itemOf.toString())
            result.add(sysFile)
        }
    }
    result
}
/**
 * Each type is wrapped as "(mime_type=='type') OR "; cutting after the last ")" drops the trailing
 * " OR ". An empty array yields an empty string.
 */
private fun buildDocSelection(fileTypes: Array<String>): String {
    val selection = StringBuilder()
    for (fileType in fileTypes) {
        selection.append("(")
        selection.append(MediaStore.Files.FileColumns.MIME_TYPE + "=='" + fileType + "'")
        selection.append(") OR ")
    }
    // 删除最后的“ OR ”字符串，得到类似于sql语句的过滤条件
    return selection.substring(0, selection.lastIndexOf(")") + 1)
}
