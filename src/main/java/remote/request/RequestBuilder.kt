package remote.request

import app.compose.geometry.AppUtils
import http.ConfigRequestPolicy

/**
 * Starts with the default method and an empty path until callers assign them.
 */
class RequestBuilder {
    var method: ConfigRequestPolicy = ConfigRequestPolicy.DEFAULT
    var path: String = ""
    val headers = linkedMapOf<String, String>()
    val parameters = AppUtils.parametersBuilder()
}
