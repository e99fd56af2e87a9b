/*
 * Plain value holder; every field is optional and defaults to null.
 */
package com.pellalor.scanner.data.bean

data class FileInfoDTO(
    val status: String? = null,
    val url: String? = null,
    val downloadUrl: String? = null,
    val downFileName: String? = null
)
