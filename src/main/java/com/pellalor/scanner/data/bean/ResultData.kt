/*
 * Wraps an optional list of URL strings, which is null by default.
 */
package com.pellalor.scanner.data.bean

data class ResultData(
        val urls: List<String>? = null
)
