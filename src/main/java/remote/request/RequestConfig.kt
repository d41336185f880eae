/*
 * Holds a request's method, path, insertion-ordered headers and parameters.
 */
package remote.request

import io.ktor.http.HttpMethod
import io.ktor.http.Parameters

data class RequestConfig(
    val method: HttpMethod,
    val path: String,
    val headers: LinkedHashMap<String, String>,
    val parameters: Parameters
)
