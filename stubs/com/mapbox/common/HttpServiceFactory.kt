// Stand-in for Mapbox's common HTTP service (com.mapbox.common:common: HttpServiceFactory, its request
// interceptor, requests, responses and download options), which the registry here does not serve:
// only the members this app calls. The map stand-in makes no request, so the interceptor set here is
// only kept.
package com.mapbox.common

class HttpRequest private constructor(val url: String, val headers: HashMap<String, String>) {
    fun toBuilder() = Builder().url(url).headers(headers)

    class Builder {
        private var url = ""
        private var headers = HashMap<String, String>()

        fun url(url: String) = apply { this.url = url }

        fun headers(headers: HashMap<String, String>) = apply { this.headers = headers }

        fun build() = HttpRequest(url, headers)
    }
}

class HttpResponse(val request: HttpRequest)

class DownloadOptions(val request: HttpRequest)

interface HttpServiceInterceptorInterface {
    fun onRequest(request: HttpRequest): HttpRequest

    fun onDownload(download: DownloadOptions): DownloadOptions

    fun onResponse(response: HttpResponse): HttpResponse
}

class HttpServiceFactory private constructor() {
    var interceptor: HttpServiceInterceptorInterface? = null
        private set

    fun setInterceptor(interceptor: HttpServiceInterceptorInterface?) {
        this.interceptor = interceptor
    }

    companion object {
        private val instance = HttpServiceFactory()

        @JvmStatic
        fun getInstance() = instance
    }
}
