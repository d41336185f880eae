package remote.request

import http.ConfigRequestPolicy
import http.RequestParameters

/**
 * Headers are a LinkedHashMap, so they keep their insertion order.
 */
data class RequestConfig(
    val method: ConfigRequestPolicy,
    val path: String,
    val headers: LinkedHashMap<String, String>,
    val parameters: RequestParameters
)
