/*
 * Holds an optional remark, a return code kept as text, and a text field, each null by default.
 */
package com.pellalor.scanner.data.bean

data class ShowapiResBody(
    val remark: String? = null,
    val ret_code: String? = null,
    val text: String? = null
)
