/*
 * Builds each API client once, lazily, on its first access.
 */
package com.pellalor.scanner.data.net

object HttpUtils {
    val mainApi: MainApi by lazy { ConvertApiService().service }
    val mainApiNoCache: MainApi by lazy { MainApiService().service }
}
