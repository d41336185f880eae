/*
 * Mutable request settings, defaulting to GET with an empty path and insertion-ordered headers.
 */
package remote.request

import io.ktor.http.HttpMethod
import io.ktor.http.ParametersBuilder

class RequestBuilder {
    var method: HttpMethod = HttpMethod.Get
    var path: String = ""
    val headers = linkedMapOf<String, String>()
    val parameters = ParametersBuilder()
}
