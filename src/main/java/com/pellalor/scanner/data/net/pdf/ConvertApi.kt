/*
 * Declares Retrofit endpoints for server-side file conversion. The two converting calls post a
 * form-encoded fileUrl and return a ConvertBean of ConvertData; pdfFileConvert also sends a type
 * field and is the only call with the HTTP_LOG_LEVEL header. getConvertResult posts a
 * convertTaskId and returns a ConvertBean of ResultData.
 */
package com.pellalor.scanner.data.net.pdf

import com.welsalia.base.net.convert.ResponseConvert
import com.pellalor.scanner.data.bean.ConvertBean
import com.pellalor.scanner.data.bean.ConvertData
import com.pellalor.scanner.data.bean.ResultData
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface ConvertApi {

    @ResponseConvert
    @FormUrlEncoded
    @POST("/file-convert/word2pdf")
    suspend fun fileConvertPdf(@Field("fileUrl") fileUrl: String): ConvertBean<ConvertData>?

    @ResponseConvert
    @FormUrlEncoded
    @POST("/file-convert/pdf2word")
    @Headers("HTTP_LOG_LEVEL: BODY")
    suspend fun pdfFileConvert(
        @Field("fileUrl") fileUrl: String,
        @Field("type") type: String
    ): ConvertBean<ConvertData>?


    @ResponseConvert
    @FormUrlEncoded
    @POST("/file-convert/result")
    suspend fun getConvertResult(@Field("convertTaskId") convertTaskId: String): ConvertBean<ResultData>?
}
