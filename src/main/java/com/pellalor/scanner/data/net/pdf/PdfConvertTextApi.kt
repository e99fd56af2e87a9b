/*
 * Declares a multipart POST whose full target URL is given on each call through @Url. It uploads
 * one file part and returns a nullable PdfText.
 */
package com.pellalor.scanner.data.net.pdf

import com.welsalia.base.net.convert.ResponseConvert
import com.pellalor.scanner.data.bean.PdfText
import okhttp3.MultipartBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

interface PdfConvertTextApi {
    @ResponseConvert
    @Multipart
    @POST
    suspend fun pdfFileConvert(
        @Url url: String,
        @Part pdf: MultipartBody.Part
    ): PdfText?
}
