/*
 * Serves a local document list screen: it loads system files for a caller through a callback, and
 * re-sorts the inherited documentList in place. Each toggleSortOrder call flips between
 * newest-first modification time and name order, then writes the sorted list back to documentList.
 */
package com.pellalor.scanner.module.document

import android.app.Application
import com.pellalor.scanner.data.bean.Document
import com.pellalor.scanner.module.temp.TempVm
import com.pellalor.scanner.module.util.SysFile

/**
 * @describe 我的文档列表
 */
class MineDocumentVm(app: Application) : TempVm(app) {

    //是否按时间倒序排列
    private var sortByTime = false


    /**
     * @describe 加载系统的 document本地所有文件
     */
    fun loadDocuments(call:(files: List<SysFile>)->Unit){
        // A null success result and any error both reach the caller as an empty list, so call
        // always receives a list.
        execute { loadSysFiles() }.onSuccess { data ->
            call(data ?: emptyList())
        }.onError {
            call(emptyList())
        }
    }

    /**
     * @describe 排序 document
     */
    fun toggleSortOrder() {
        // The flag starts false, so the first toggle sorts by time and the second by name.
        sortByTime = !sortByTime
        val oldData = documentList.value
        oldData?.let { newArray ->
            if (sortByTime) {
                // 按时间倒序
                if (newArray.size > 1)
                    newArray.sortWith(ModifyTimeComparator())
            } else {
                // 按文件名排序
                if (newArray.size > 1)
                    newArray.sortWith(NameComparator())
            }
            documentList.value = newArray
        }
    }

    /**
     * @describe 按name排序比较器
     */
    class NameComparator : Comparator<Document> {
        override fun compare(first: Document, second: Document): Int {
            return compareValues(first.name, second.name)
        }
    }

    /**
     * @describe 按 ModifyTime 倒序排序比较器
     */
    class ModifyTimeComparator : Comparator<Document> {
        override fun compare(first: Document, second: Document): Int {
            // Swapping the arguments reverses the order: modify times 5 and 9 put the 9 document
            // first, and compareValues ranks a null time below any value, so it goes last.
            return compareValues(second.modifyTime, first.modifyTime)
        }
    }

}
