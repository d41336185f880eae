/*
 * Appends two query parameters, uc and gaId, to each outgoing request URL. Their values are user
 * properties read from the analytics object that DimensionUtils returns for the context.
 */
package app.network.interceptors

import android.content.Context
import app.firestore.proto.DimensionUtils
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds user class and advertising ID to the request.
 */
class AnalyticsIdQueryInterceptor(private val context: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()

        val urlBuilder = chain.request().url.newBuilder()
        val url = urlBuilder.apply {
            addQueryParameter(
                "uc",
                DimensionUtils.getAnalytics(context)
                    .getUserProperty("user_class", "19700101")
            )
            addQueryParameter(
                "gaId",
                DimensionUtils.getAnalytics(context)
                    .getUserProperty("advertising_id", "00000000-0000-0000-0000-000000000000")
            )
        }.build()
        // addQueryParameter appends, so existing parameters stay and a URL that already has uc or
        // gaId gets a second copy.
        return chain.proceed(requestBuilder.url(url).build())
    }
}
