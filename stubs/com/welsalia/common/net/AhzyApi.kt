// Replaces the maker's backend API (feedback); its base URL is the system property scanner.api.base.
package com.welsalia.common.net

import com.squareup.moshi.Moshi
import com.welsalia.common.data.bean.Feedback
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST

interface AhzyApi {
    @POST("feedback")
    suspend fun feedback(@Body feedback: Feedback): Any?

    companion object {
        fun create(moshi: Moshi): AhzyApi = Retrofit.Builder()
            .baseUrl(System.getProperty("scanner.api.base", "http://127.0.0.1:8080/"))
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
            .create(AhzyApi::class.java)
    }
}
