package com.pellalor.scanner.module.util

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * @description: 文件层级结构
 */
@Parcelize
data class SysFile(
    //文件名称
    val name: String,
    //文件路径
    val path: String,
    //文件大小
    val size: Long,
    //文件修改时间
    var time: Long,
    //文件类型
    var type: String,
    //文件Uri
    var uri: String,
    //文件服务端下载路径
    var downPath: String? = null
): Parcelable {

    // downPath is left out of the text form
    override fun toString(): String {
        // A copy made with downPath changed still prints the same text, since downPath is left
        // out.
        return "SysFile(name='$name', path='$path', size=$size, time=$time, type='$type', uri='$uri')"
    }
}
