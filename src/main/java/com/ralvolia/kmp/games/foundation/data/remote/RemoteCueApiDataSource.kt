package com.ralvolia.kmp.games.foundation.data.remote

import androidx.camera.core.d_2
import builder.RequestBuilder
import com.ralvolia.feature.search2_alt.ui.main.DispatchLambda
import com.ralvolia.kmp.core.network.models.ApiResponse
import com.ralvolia.kmp.core.platform.data.remote.RequestUrlBuilder
import com.ralvolia.kmp.games.foundation.data.models.BranoLinPuzzle
import dsl.AppDispatchers
import http.ContentTypeDefaults
import http.RequestMethod
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpStatement
import io.ktor.http.content.NullBody
import kotlin.reflect.typeOf
import app.network.RemoteApi
import org.slf4j.helpers.g_2
import reflect.TypeInfo
import app.firestore.proto.DimensionUtils

class RemoteCueApiDataSource(
    private val client: RemoteApi
) {

    suspend fun getBranoLinPuzzles(): ApiResponse<ArrayList<BranoLinPuzzle>> {
        val config = AppDispatchers.requestConfig(DispatchLambda(6))
        val headers = config.headers
        val method = config.method
        // Failures are returned as ApiResponse.Error values rather than thrown to the caller.
        return try {
            val httpClient = client.httpClient()
            val builder = RequestBuilder()
            builder.method = method
            builder.url(RequestUrlBuilder(client, config, 4))
            // Copies the configured headers onto the request
            for ((key, value) in headers) {
                d_2.D(builder, key, value)
            }
            // Methods that carry a body get a content type and an empty body
            if (listOf(RequestMethod.Post, RequestMethod.Put, RequestMethod.Patch).contains(method)) {
                // A Content-Type header, when present, overrides the JSON default.
                val contentType = (headers["Content-Type"] as String?)?.let { g_2.x(it) }
                    ?: ContentTypeDefaults.json
                DimensionUtils.setContentType(builder, contentType)
                builder.body = NullBody
                // If typeOf fails at runtime, the Kotlin type is left null and only the class
                // describes the body.
                builder.bodyType = TypeInfo(
                    Any::class,
                    try {
                        typeOf<Any?>()
                    } catch (e: Throwable) {
                        null
                    }
                )
            }
            val response = HttpStatement(builder, httpClient).execute()
            // A null body fails the non-null cast below, and that exception is caught and reported
            // as GenericError.
            val puzzles = response.call.bodyNullable(
                TypeInfo(
                    ArrayList::class,
                    try {
                        typeOf<ArrayList<BranoLinPuzzle>>()
                    } catch (e: Throwable) {
                        null
                    }
                )
            ) as ArrayList<BranoLinPuzzle>
            ApiResponse.Success(puzzles, response.headers)
        } catch (e: Exception) {
            // ClientRequestException extends ResponseException in Ktor, so the cast to
            // ResponseException holds for both cases and exposes the status code.
            when (e) {
                is ResponseException, is ClientRequestException -> {
                    val errorResponse = e.message
                    ApiResponse.Error.HttpError(
                        (e as ResponseException).response.status.value,
                        e.message,
                        "Status: ${e.response.status} Failure: $errorResponse",
                        e.cause
                    )
                }

                else -> {
                    // Non-HTTP failures, including a null body, keep the exception message and
                    // cause.
                    ApiResponse.Error.GenericError(e.message, "Something went wrong", e.cause)
                }
            }
        }
    }
}
