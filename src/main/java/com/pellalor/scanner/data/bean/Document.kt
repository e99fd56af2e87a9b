/*
 * Describes a stored document; as a KeyedItem its key is the id alone, so renaming via the mutable
 * name leaves the key unchanged.
 */
package com.pellalor.scanner.data.bean

import com.welsalia.base.arch.list.KeyedItem

data class Document(
    val id: Int,                  // 文件ID
    val modifyTime: Long,        // 修改时间
    var name: String,            // 文件名称
    val size: Int,               // 文件大小
    val type: String,            // 文件类型
    val url: String              // 文件URL
) : KeyedItem {
    override fun getKey(): Any = id
}
