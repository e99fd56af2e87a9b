/*
 * Generic response envelope with code, message, success flag, task number and typed data; toString
 * prints every field.
 */
package com.pellalor.scanner.data.bean

data class ConvertBean<T>(
    val code: Int,
    val `data`: T,
    val msg: String,
    val success: Boolean,
    val taskNo: String
) {
    override fun toString(): String {
        return "ConvertBean(code=$code, data=$data, msg='$msg', success=$success, taskNo='$taskNo')"
    }
}
