package com.pellalor.scanner.data.net

import com.pellalor.scanner.data.bean.AccessTokenBean
import com.pellalor.scanner.data.bean.DeleteAndRenameBean
import com.pellalor.scanner.data.bean.Document
import com.pellalor.scanner.data.bean.FileInfoDTO
import com.pellalor.scanner.data.bean.TaskInfo
import com.pellalor.scanner.data.bean.TempBean

import lk.a_2
import lk.b_2
import lk.f_2
import lk.l_2
import lk.o_2
import lk.p_2
import lk.q_2
import lk.s_2
import lk.t_2

import okhttp3.MultipartBody
import okhttp3.RequestBody

interface MainApi {

    /**
     * Full URLs bypass the client's base URL, while the relative paths further down resolve
     * against it.
     */
    @f_2("https://api-server.compdf.com/server/v1/task/{form}/{to}")
    suspend fun createTask(
        @s_2("form") form: String,
        @s_2("to") to: String,
    ): TaskInfo

    /**
     * Upload needs the taskId returned by createTask; the conversion is then run through
     * startConvert.
     */
    @l_2
    @o_2("https://api-server.compdf.com/server/v1/file/upload")
    suspend fun uploadFile(
        @q_2("taskId") taskId: RequestBody,
        @q_2("parameter") parameter: RequestBody,
        @q_2 file: MultipartBody.Part
    ): TaskInfo

    @f_2("https://api-server.compdf.com/server/v1/execute/start")
    suspend fun startConvert(@t_2("taskId") taskId: String): TaskInfo

    /**
     * Queried with the file key produced by the upload and conversion steps.
     */
    @f_2("https://api-server.compdf.com/server/v1/file/fileInfo")
    suspend fun getTaskInfo(@t_2("fileKey") fileKey: String): FileInfoDTO

    @o_2("https://api-server.compdf.com/server/v1/oauth/token")
    suspend fun getAccessToken(@a_2 map: Map<String, String>): AccessTokenBean

    //获取文档列表
    @f_2("/resourceManage/app/web-office/list")
    suspend fun getDocumentList(): List<Document>

    //获取模版列表
    @f_2("/resourceManage/app/web-office/templates")
    suspend fun getTemplateList(@t_2("type") type: String): List<TempBean>

    //创建空白模版
    @o_2("/resourceManage/app/web-office/blank/templates")
    suspend fun createDocument(@a_2 type: Map<String, String>): Int

    @o_2("/resourceManage/app/web-office/open")
    suspend fun openTempResultId(@a_2 id: Map<String, String>): Int

    /**
     * The response is returned as Any and callers do not read its fields.
     */
    @b_2("/resourceManage/app/web-office/remove")
    suspend fun deleteDocument(@t_2("id") id:Int):Any

    @p_2("/resourceManage/app/web-office/rename")
    suspend fun renameDocument(@a_2 deleteAndRenameBean:DeleteAndRenameBean):Any
}
