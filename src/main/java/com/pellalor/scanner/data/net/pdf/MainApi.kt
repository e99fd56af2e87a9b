/*
 * Declares a GET request that sends product and filename as query parameters and returns the
 * response as a nullable String.
 */
package com.pellalor.scanner.data.net.pdf

import com.welsalia.base.net.convert.ResponseConvert
import retrofit2.http.GET
import retrofit2.http.Query

interface MainApi {
    @ResponseConvert
    @GET("/resourceManage/app/auth/app_qn_oss/up_token")
    suspend fun upLoadFile(
        @Query("product") product: String,
        @Query("filename") filename: String
    ): String?
}
