/*
 * Configures the conversion API client on top of the shared base service. It turns off two base
 * interceptors, extends the read timeout and adds ConvertInterceptor and a logging interceptor.
 * Bodies are logged only in debug mode.
 */
package com.pellalor.scanner.data.net

import android.app.Application

import okhttp3.logging.HttpLoggingInterceptor
import com.welsalia.common.AhzyParamsProvider

import java.util.concurrent.TimeUnit

import base.BaseApiService

import okhttp3.OkHttpClient

import org.koin.java.KoinJavaComponent

class ConvertApiService : BaseApiService() {

    override fun isNeedAhzyFileLogInterceptor(): Boolean {
        return false
    }

    override fun isNeedAhzyMultipleDomainInterceptor(): Boolean {
        return false
    }

    override fun addInterceptors(builder: OkHttpClient.Builder) {
        // Reads may wait up to five minutes before the call fails.
        builder.readTimeout(5, TimeUnit.MINUTES)
        builder.addInterceptor(ConvertInterceptor())
        val interceptor = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT)
        // The application object provides the debug flag
        interceptor.setLevel(
            if ((KoinJavaComponent.inject<Application>(Application::class.java).value as AhzyParamsProvider).isDebug) HttpLoggingInterceptor.Level.BODY
            else HttpLoggingInterceptor.Level.NONE
        )
        // Added after ConvertInterceptor, so it logs each request as that interceptor left it.
        builder.addInterceptor(interceptor)
    }

    /**
     * A getter, so each access calls genRetrofitClient and creates a new proxy.
     */
    val service: MainApi get() = genRetrofitClient().create(MainApi::class.java)
}
