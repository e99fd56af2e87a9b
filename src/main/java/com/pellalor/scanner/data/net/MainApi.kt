/*
 * Declares the Retrofit endpoints as suspend functions that return parsed response types. The
 * first group uses absolute URLs to reach the conversion server. Those calls fetch a token, create
 * a task for a source and target format, upload a file under that task id, start execution by task
 * id and look up file info by file key. The remaining relative paths resolve against the client's
 * base URL. They list, create, open, delete and rename web-office documents and list templates.
 */
package com.pellalor.scanner.data.net

import com.pellalor.scanner.data.bean.AccessTokenBean
import com.pellalor.scanner.data.bean.DeleteAndRenameBean
import com.pellalor.scanner.data.bean.Document
import com.pellalor.scanner.data.bean.FileInfoDTO
import com.pellalor.scanner.data.bean.TaskInfo
import com.pellalor.scanner.data.bean.TempBean
import com.pellalor.scanner.data.bean.WpsResult

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

import okhttp3.MultipartBody
import okhttp3.RequestBody

interface MainApi {

    /**
     * Each call fills the two URL segments from form and to, and the absolute URL replaces the
     * client's base URL.
     */
    @GET("https://api-server.compdf.com/server/v1/task/{form}/{to}")
    suspend fun createTask(
        @Path("form") form: String,
        @Path("to") to: String,
    ): TaskInfo

    /**
     * The task id and parameter go as separate parts beside the file part in one multipart body.
     */
    @Multipart
    @POST("https://api-server.compdf.com/server/v1/file/upload")
    suspend fun uploadFile(
        @Part("taskId") taskId: RequestBody,
        @Part("parameter") parameter: RequestBody,
        @Part file: MultipartBody.Part
    ): TaskInfo

    @GET("https://api-server.compdf.com/server/v1/execute/start")
    suspend fun startConvert(@Query("taskId") taskId: String): TaskInfo

    @GET("https://api-server.compdf.com/server/v1/file/fileInfo")
    suspend fun getTaskInfo(@Query("fileKey") fileKey: String): FileInfoDTO

    /**
     * The request body is built from the given map.
     */
    @POST("https://api-server.compdf.com/server/v1/oauth/token")
    suspend fun getAccessToken(@Body map: Map<String, String>): AccessTokenBean

    //获取文档列表
    @GET("/resourceManage/app/web-office/list")
    suspend fun getDocumentList(): List<Document>

    //获取模版列表
    @GET("/resourceManage/app/web-office/templates")
    suspend fun getTemplateList(@Query("type") type: String): List<TempBean>

    //创建空白模版
    @POST("/resourceManage/app/web-office/blank/templates")
    suspend fun createDocument(@Body type: Map<String, String>): Int

    /**
     * The id map is sent as the body, and the reply is read as a bare integer.
     */
    @POST("/resourceManage/app/web-office/open")
    suspend fun openTempResultId(@Body id: Map<String, String>): Int

    /**
     * The id travels in the query string, so no body is sent.
     */
    @DELETE("/resourceManage/app/web-office/remove")
    suspend fun deleteDocument(@Query("id") id:Int):WpsResult<Any?>

    /**
     * Uses the same bean type as deletion, sent here as the request body.
     */
    @PUT("/resourceManage/app/web-office/rename")
    suspend fun renameDocument(@Body deleteAndRenameBean:DeleteAndRenameBean):WpsResult<Any?>
}
