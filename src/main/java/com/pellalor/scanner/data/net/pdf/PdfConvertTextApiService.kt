/*
 * Builds a PdfConvertTextApi client from genRetrofitClient. It overrides the addInterceptors hook
 * of BaseApiService to put two interceptors on the OkHttp builder: first a HeaderInterceptor given
 * a multipart/form-data Content-Type, then an HTTP logger.
 */
package com.pellalor.scanner.data.net.pdf

import android.app.Application
import okhttp3.logging.HttpLoggingInterceptor
import com.welsalia.common.AhzyParamsProvider
import base.BaseApiService
import network.HeaderInterceptor
import okhttp3.OkHttpClient
import org.koin.java.KoinJavaComponent

class PdfConvertTextApiService : BaseApiService() {

    override fun addInterceptors(builder: OkHttpClient.Builder) {
        builder.addInterceptor(
            HeaderInterceptor(
                mutableMapOf("Content-Type" to "multipart/form-data")
            )
        )
        // This is added after the header interceptor, so OkHttp runs it second. The Application
        // from Koin must implement AhzyParamsProvider, or the cast throws ClassCastException. The
        // level is chosen once, when this interceptor is built.
        builder.addInterceptor(
            HttpLoggingInterceptor(
                HttpLoggingInterceptor.Logger.DEFAULT
            ).apply {
                // Body logging only in debug builds
                setLevel(
                    if ((KoinJavaComponent.inject<Application>(Application::class.java).value as AhzyParamsProvider).isDebug()) {
                        HttpLoggingInterceptor.Level.BODY
                    } else {
                        HttpLoggingInterceptor.Level.NONE
                    }
                )
            }
        )
    }

    fun getService(): PdfConvertTextApi {
        return genRetrofitClient()
            .create(PdfConvertTextApi::class.java)
    }
}
