/*
 * Fills Ktor's default request from a RemoteApi, so every request the client builds starts from
 * the API's base URL and headers.
 */
package app.network

import io.ktor.http.HeadersBuilder
import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

import io.ktor.client.plugins.DefaultRequest

// Index 0 configures the default request, 1 its URL and any other value its headers.
class PluginConfigurer(private val api: RemoteApi, private val index: Int) : (Any?) -> Unit {
    override fun invoke(target: Any?) {
        when (index) {
            0 -> {
                val builder = target as DefaultRequest.DefaultRequestBuilder
                // Delegates to new instances with indexes 1 and 2; a target of the wrong type
                // makes the cast throw ClassCastException.
                PluginConfigurer(api, 1).invoke(builder.url)
                PluginConfigurer(api, 2).invoke(builder.headers)
            }

            1 -> (target as URLBuilder).takeFrom(api.baseUrl)

            else -> (target as HeadersBuilder).appendAll(api.apiHeaders)
        }
    }
}
