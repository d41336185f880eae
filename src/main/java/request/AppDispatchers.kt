package request

import io.ktor.http.HttpMethod

/**
 * Builds the method, path, query parameters and headers of one API request.
 */
object AppDispatchers {
    fun requestConfig(block: RequestConfig.() -> Unit): RequestConfig = RequestConfig().apply(block)
}

/**
 * A GET with no path, parameters or headers until the block sets them.
 */
class RequestConfig {
    var method: HttpMethod = HttpMethod.Get
    var path: String = ""
    val parameters = linkedMapOf<String, String>()
    val headers = linkedMapOf<String, String>()
}
