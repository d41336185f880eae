package app.network.interceptors

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the header [name] with [value] to every request.
 */
class AppIdHeaderInterceptor(private val name: String, private val value: String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().addHeader(name, value).build())
}
