/*
 * Adds headers to each outgoing request that describe the device build, the OS SDK level, the app
 * package and the version code, then passes the request on.
 */
package app.network.interceptors

import android.content.Context
import android.os.Build
import app.util3.versionCode
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds device headers to the request.
 */
internal class DeviceHeaderInterceptor(private val context: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // addHeader appends rather than replaces, so a request that already carries one of these
        // names ends up with two values for it.
        val requestBuilder = chain.request().newBuilder()
            .addHeader("X-App-Device-Brand", Build.BRAND)
            .addHeader("X-App-Device-Manufacturer", Build.MANUFACTURER)
            .addHeader("X-App-Device-Model", Build.MODEL)
            .addHeader("X-App-Fingerprint", Build.FINGERPRINT)
            .addHeader("X-App-Id", context.packageName)
            .addHeader("X-App-Platform", "android")
            .addHeader("X-App-Platform-Version", Build.VERSION.SDK_INT.toString())
            .addHeader(
                "X-App-Version",
                context.versionCode().toString()
            )
        return chain.proceed(requestBuilder.build())
    }
}
