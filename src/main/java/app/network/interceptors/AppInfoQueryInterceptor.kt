/*
 * Appends the app's package name and version code as query parameters to every request URL, then
 * forwards the rebuilt request down the chain, keeping any parameters already present.
 */
package app.network.interceptors

import android.content.Context
import app.util3.versionCode
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds app info parameters to the request.
 */
class AppInfoQueryInterceptor(private val context: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()

        val urlBuilder = chain.request().url.newBuilder()
        val url = urlBuilder.apply {
            addQueryParameter("packageName", context.packageName)
            addQueryParameter("versionCode", context.versionCode().toString())
        }.build()
        return chain.proceed(requestBuilder.url(url).build())
    }
}
