/*
 * Generic response envelope pairing an integer status code with a typed payload.
 */
package com.pellalor.scanner.data.bean

data class WpsResult<T>(
    val code: Int,
    val data: T
)
