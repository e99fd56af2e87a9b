/*
 * Groups a fee count, an integer result code, an error string, an id and a non-null
 * ShowapiResBody.
 */
package com.pellalor.scanner.data.bean

data class PdfText(
    val showapi_fee_num: Int,
    val showapi_res_body: ShowapiResBody,
    val showapi_res_code: Int,
    val showapi_res_error: String,
    val showapi_res_id: String
)
