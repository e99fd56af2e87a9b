package base

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.IOException
import java.lang.reflect.Type
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Base of the Retrofit services. The base URL is the system property `scanner.api.base` when set
 * (e.g. a local stand-in server, which then also gets the calls to absolute URLs), else [DEFAULT_BASE_URL].
 */
abstract class BaseApiService {

    /** Logs each call (method, URL, status) to the debug log. */
    open fun isNeedAhzyFileLogInterceptor(): Boolean = true

    /** The maker's per-request domain switch; no request of this app names another domain. */
    open fun isNeedAhzyMultipleDomainInterceptor(): Boolean = false

    /** Service-specific interceptors and timeouts. */
    open fun addInterceptors(builder: OkHttpClient.Builder) {}

    protected fun genRetrofitClient(): Retrofit {
        // A new client is built on each call. HostRewriteInterceptor is added first, so it sees
        // each request before the service's own interceptors do.
        val builder = OkHttpClient.Builder().addInterceptor(standin.server.HostRewriteInterceptor())
        addInterceptors(builder)
        if (isNeedAhzyFileLogInterceptor()) {
            // BASIC logs only the request line and the response status and size, never headers or
            // bodies.
            builder.addInterceptor(HttpLoggingInterceptor { log.Logger.log(it) }.setLevel(HttpLoggingInterceptor.Level.BASIC))
        }
        // The envelope factory must be added before Moshi: Retrofit asks the factories in order,
        // and Moshi accepts every type.
        return Retrofit.Builder()
            .baseUrl(System.getProperty(BASE_URL_PROPERTY) ?: DEFAULT_BASE_URL)
            .client(builder.build())
            .addConverterFactory(EnvelopeConverterFactory)
            .addConverterFactory(MoshiConverterFactory.create(moshi).asLenient())
            .build()
    }

    /** Unwraps the `{code, msg, data}` envelope of the calls marked `@ResponseConvert`. */
    private object EnvelopeConverterFactory : Converter.Factory() {
        override fun responseBodyConverter(
            type: Type, annotations: Array<out Annotation>, retrofit: Retrofit
        ): Converter<ResponseBody, *>? {
            // Matched by simple name, so any annotation called ResponseConvert qualifies.
            // Returning null leaves every other call to the Moshi factory.
            if (annotations.none { it.annotationClass.simpleName == "ResponseConvert" }) return null
            val adapter = moshi.adapter<Map<String, Any?>>(
                Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
            )
            val dataAdapter = moshi.adapter<Any?>(type)
            return Converter<ResponseBody, Any?> { body ->
                val envelope = body.use { adapter.fromJson(it.source()) } ?: return@Converter null
                // A missing or non-numeric code counts as a failure. For example, code 500 with
                // msg "busy" throws IOException("busy"), and a code with no msg gives "code 500".
                val code = (envelope["code"] as? Number)?.toInt()
                if (code != 200) throw IOException(envelope["msg"]?.toString() ?: "code $code")
                // Only the data field is converted to the declared return type; code and msg are
                // dropped.
                dataAdapter.fromJsonValue(envelope["data"])
            }
        }
    }

    companion object {
        const val BASE_URL_PROPERTY = "scanner.api.base"
        const val DEFAULT_BASE_URL = "http://api.host.example/"
        private val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    }
}
