/*
 * Mapbox HTTP interceptor that adds a user-agent header and an API key header to every request;
 * downloads and responses pass through unchanged.
 */
package easy.launcher.weather

import com.mapbox.common.DownloadOptions
import com.mapbox.common.HttpRequest
import com.mapbox.common.HttpResponse
import com.mapbox.common.HttpServiceInterceptorInterface
import app.util3.ToastUtils

class WeatherMapInterceptor(private val activity: WeatherMapActivity): HttpServiceInterceptorInterface {

    override fun onRequest(request: HttpRequest): HttpRequest {
        // The existing headers are spread first, so a later pair with the same exact key replaces
        // them in the map. The user-agent comes out as "<package name>/<version name>".
        return request.toBuilder().headers(hashMapOf(
            *request.headers.toList().toTypedArray(),
            "user-agent" to (activity.packageName + "/" + ToastUtils.getVersionName(activity)),
            "X-API-KEY" to "YOUR_API_KEY",
        )).build()
    }

    override fun onDownload(download: DownloadOptions): DownloadOptions {
        return download
    }

    override fun onResponse(response: HttpResponse): HttpResponse {
        return response
    }
}
