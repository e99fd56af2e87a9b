package com.pellalor.scanner.data.net

import com.pellalor.scanner.data.bean.WpsKeyInfo
import okhttp3.Interceptor
import okhttp3.Response

/** Sends the conversion service's access token, once fetched, with each conversion call. */
class ConvertInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Until a token has been fetched, requests go out unchanged. header() replaces any
        // Authorization header already set.
        val token = WpsKeyInfo.keyInFo.accessToken ?: return chain.proceed(chain.request())
        return chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
    }
}
