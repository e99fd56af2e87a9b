// Replaces the maker's backend API (feedback, VIP goods, latest app version); its base URL is the system property scanner.api.base,
// read at each request (standin.server.HostRewriteInterceptor).
package com.welsalia.common.net

import com.squareup.moshi.Moshi
import com.welsalia.common.data.bean.Feedback
import com.welsalia.common.data.bean.GoodInfo
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface AhzyApi {
    @POST("feedback")
    suspend fun feedback(@Body feedback: Feedback): Any?

    @GET("goods")
    suspend fun goods(): List<GoodInfo>

    /** The version code of the latest release. */
    @GET("app/version")
    suspend fun latestVersionCode(): Int

    companion object {
        fun create(moshi: Moshi): AhzyApi = Retrofit.Builder()
            .baseUrl(System.getProperty("scanner.api.base", "http://127.0.0.1:8080/"))
            .client(OkHttpClient.Builder().addInterceptor(standin.server.HostRewriteInterceptor()).build())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
            .create(AhzyApi::class.java)
    }
}
