/*
 * Fetches the platform configuration for one version over HTTP and returns the outcome as an
 * ApiResponse value instead of throwing. A request description from AppDispatchers.requestConfig
 * supplies the method, path, query parameters and headers, which are copied onto a Ktor request
 * made with the RemoteApi client. The JSON reply is decoded into ConfigResponse and returned as
 * Success together with the response headers. Exceptions are mapped to HttpError when they carry
 * an HTTP response, otherwise to GenericError.
 */
package com.ralvolia.kmp.core.platform.data.remote

import app.network.RemoteApi
import com.ralvolia.kmp.core.network.models.ApiResponse
import com.ralvolia.kmp.core.platform.data.models.ConfigResponse
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import request.AppDispatchers

internal class RemotePlatformConfigDataSource(
    private val client: RemoteApi
) {

    /**
     * The version string ends up as the "version" query parameter of the outgoing request.
     */
    suspend fun getConfigList(
        version: String
    ): ApiResponse<ConfigResponse> {
        // The method, path, parameters and headers used below all come from this request
        // description, with version added to its parameters.
        val request = AppDispatchers.requestConfig {
            parameters["version"] = version
        }
        return try {
            val response = client.httpClient.request {
                method = request.method
                url {
                    // Leading slashes are removed from the path before it is handed to
                    // RemoteApi.appendPathSegments.
                    val segments = request.path.trimStart('/').split(*charArrayOf())
                    RemoteApi.appendPathSegments(this, segments)
                    // Every parameter of the request description, including version, is appended
                    // to the URL query.
                    request.parameters.forEach { (name, value) -> parameters.append(name, value) }
                }
                // Headers from the request description are copied as they are.
                for ((key, value) in request.headers) {
                    header(key, value)
                }
                // Requests that may carry a body get a content type and an empty body
                if (listOf(HttpMethod.Post, HttpMethod.Put, HttpMethod.Patch).contains(request.method)) {
                    // The content type comes from the request's own Content-Type header when it
                    // has one, otherwise application/json.
                    contentType(
                        request.headers[HttpHeaders.ContentType]?.let { ContentType.parse(it) }
                            ?: ContentType.Application.Json
                    )
                    setBody<Any?>(null)
                }
            }
            // Decoding the reply into ConfigResponse can throw, and that exception is handled by
            // the catch below.
            val result: ConfigResponse = response.body()

            ApiResponse.Success(result, response.headers)
        } catch (e: Exception) {
            // Exceptions that carry a response keep its numeric status and message in HttpError;
            // any other failure becomes GenericError with a fixed user-facing message.
            when (e) {
                is ResponseException -> ApiResponse.Error.HttpError(
                    code = e.response.status.value,
                    errorBody = e.message,
                    message = "Status: " + e.response.status + " Failure: " + e.message,
                    throwable = e.cause
                )

                is ClientRequestException -> {
                    ApiResponse.Error.HttpError(
                        code = e.response.status.value,
                        errorBody = e.message,
                        message = "Status: " + e.response.status + " Failure: " + e.message,
                        throwable = e.cause
                    )
                }

                else -> ApiResponse.Error.GenericError(
                    errorMessage = e.message, message = "Something went wrong", throwable = e.cause
                )
            }
        }
    }
}
