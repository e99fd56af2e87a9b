/*
 * OkHttp interceptor that copies a fixed header map onto each request before passing it down the
 * chain.
 */
package network

import okhttp3.Interceptor
import okhttp3.Response

/** Sets [headers] on every request. */
class HeaderInterceptor(private val headers: MutableMap<String, String>) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        // header() replaces any value already set under that name instead of adding a second one.
        headers.forEach { (name, value) -> builder.header(name, value) }
        return chain.proceed(builder.build())
    }
}
