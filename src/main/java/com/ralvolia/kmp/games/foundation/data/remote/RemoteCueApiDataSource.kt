/*
 * Fetches puzzle data from a remote API, one suspend method per endpoint, each handing back an
 * ApiResponse value instead of letting an Exception escape. Every method builds a request config
 * through AppDispatchers.requestConfig and then turns it into a Ktor request against the
 * NetworkClient's base URL, copying the config's method, path, query parameters and headers. The
 * daily methods add a date query parameter for the device's current local day, while the random,
 * dictionary and archive calls add none. A decoded body becomes Success together with the response
 * headers, a ResponseException becomes HttpError, and any other Exception becomes GenericError.
 */
package com.ralvolia.kmp.games.foundation.data.remote

import com.ralvolia.kmp.core.network.models.ApiResponse
import com.ralvolia.kmp.games.foundation.data.models.SudokuDailyPuzzle
import com.ralvolia.kmp.games.foundation.data.models.BranoLinPuzzle
import com.ralvolia.kmp.games.foundation.data.models.WordPuzzle
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.header
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.appendPathSegments
import io.ktor.http.contentType
import io.ktor.http.takeFrom
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import app.config.NetworkClient
import request.AppDispatchers

/**
 * Holds only the injected client: its httpClient sends each request and its baseUrl is the root
 * that every endpoint path is appended to.
 */
class RemoteCueApiDataSource(
    private val client: NetworkClient,
) {
    /**
     * Asks the word/daily endpoint for the word puzzle of the device's current day and decodes it
     * into WordPuzzle.
     */
    suspend fun getWordOfTheDay(): ApiResponse<WordPuzzle> {
        // Takes today's date in the system default time zone, so devices in different zones near
        // midnight ask for different days; LocalDate.toString gives the ISO year-month-day form
        // that the date parameter carries.
        val today = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date.toString()
        val config =
            AppDispatchers.requestConfig {
                path = "word/daily"
                parameters["date"] = today
            }

        // Building the URL, sending and decoding all happen inside this try, so failures that are
        // Exceptions come back as an ApiResponse value rather than propagating.
        return try {
            val response =
                client.httpClient.prepareRequest {
                    method = config.method
                    url {
                        // Starts from the base URL's scheme, host, port and path, so the endpoint
                        // path extends any path the base URL already has.
                        takeFrom(client.baseUrl)
                        // appendPathSegments splits the path on slashes, so word/daily adds two
                        // segments: a base path of /api becomes /api/word/daily.
                        appendPathSegments(config.path)
                        // Each configured parameter becomes a query parameter; here that yields
                        // date set to today's date after the path.
                        config.parameters.forEach { (name, value) -> parameters.append(name, value) }
                    }
                    // Configured headers are copied one at a time with header, which appends, so a
                    // name listed twice is sent twice.
                    for ((key, value) in config.headers) {
                        header(key, value)
                    }
                    // Methods that carry a payload get a content type and an empty body
                    if (listOf(HttpMethod.Post, HttpMethod.Put, HttpMethod.Patch).contains(config.method)) {
                        // A Content-Type found in the configured headers wins over the JSON
                        // default; ContentType.parse throws on a malformed value, and that
                        // exception ends up in GenericError.
                        contentType(
                            config.headers[HttpHeaders.ContentType]?.let { ContentType.parse(it) }
                                ?: ContentType.Application.Json
                        )
                        setBody<Any?>(null)
                    }
                }.execute()

            // body() takes its target type from the declared return type, WordPuzzle here, and the
            // response headers are kept next to the decoded value.
            ApiResponse.Success(
                body = response.body(),
                headers = response.headers
            )
        } catch (cre: ResponseException) {
            // The numeric status fills code, and errorBody joins the status text and the message;
            // a 404 gives code 404 and an errorBody starting with Status: 404 Not Found Failure:.
            ApiResponse.Error.HttpError(
                code = cre.response.status.value,
                message = cre.message,
                errorBody = "Status: ${cre.response.status} Failure: ${cre.message}",
                throwable = cre.cause
            )
        } catch (e: Exception) {
            // Only the exception's message and its cause are kept, not the exception itself, with
            // the fixed text as the second argument; the cause may be null.
            ApiResponse.Error.GenericError(
                e.message,
                "Something went wrong",
                e.cause
            )
        }
    }

    /**
     * Same request flow as getWordOfTheDay, aimed at sudoku/daily and decoding SudokuDailyPuzzle
     * for the current local day.
     */
    suspend fun getSudokuDailyPuzzle(): ApiResponse<SudokuDailyPuzzle> {
        // Computed on every call, so a call made after local midnight asks for the next day.
        val today = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date.toString()
        val config =
            AppDispatchers.requestConfig {
                path = "sudoku/daily"
                parameters["date"] = today
            }

        return try {
            val response =
                client.httpClient.prepareRequest {
                    method = config.method
                    url {
                        takeFrom(client.baseUrl)
                        appendPathSegments(config.path)
                        config.parameters.forEach { (name, value) -> parameters.append(name, value) }
                    }
                    for ((key, value) in config.headers) {
                        header(key, value)
                    }
                    // Methods that carry a payload get a content type and an empty body
                    if (listOf(HttpMethod.Post, HttpMethod.Put, HttpMethod.Patch).contains(config.method)) {
                        contentType(
                            config.headers[HttpHeaders.ContentType]?.let { ContentType.parse(it) }
                                ?: ContentType.Application.Json
                        )
                        setBody<Any?>(null)
                    }
                }.execute()

            // A body that does not match SudokuDailyPuzzle throws while decoding and is reported
            // as GenericError, not HttpError.
            ApiResponse.Success(
                body = response.body(),
                headers = response.headers
            )
        } catch (cre: ResponseException) {
            ApiResponse.Error.HttpError(
                code = cre.response.status.value,
                message = cre.message,
                errorBody = "Status: ${cre.response.status} Failure: ${cre.message}",
                throwable = cre.cause
            )
        } catch (e: Exception) {
            ApiResponse.Error.GenericError(
                e.message,
                "Something went wrong",
                e.cause
            )
        }
    }

    /**
     * Daily word-jumble request: the word-jumble/daily endpoint with today's local date, decoded
     * into BranoLinPuzzle.
     */
    suspend fun getBranoLinPuzzleOfTheDay(): ApiResponse<BranoLinPuzzle> {
        val today = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date.toString()
        val config =
            AppDispatchers.requestConfig {
                path = "word-jumble/daily"
                parameters["date"] = today
            }

        return try {
            val response =
                client.httpClient.prepareRequest {
                    method = config.method
                    url {
                        takeFrom(client.baseUrl)
                        // The two segments here are word-jumble and daily; the hyphen stays inside
                        // a single segment.
                        appendPathSegments(config.path)
                        config.parameters.forEach { (name, value) -> parameters.append(name, value) }
                    }
                    for ((key, value) in config.headers) {
                        header(key, value)
                    }
                    // Methods that carry a payload get a content type and an empty body
                    if (listOf(HttpMethod.Post, HttpMethod.Put, HttpMethod.Patch).contains(config.method)) {
                        contentType(
                            config.headers[HttpHeaders.ContentType]?.let { ContentType.parse(it) }
                                ?: ContentType.Application.Json
                        )
                        setBody<Any?>(null)
                    }
                }.execute()

            ApiResponse.Success(
                body = response.body(),
                headers = response.headers
            )
        } catch (cre: ResponseException) {
            ApiResponse.Error.HttpError(
                code = cre.response.status.value,
                message = cre.message,
                errorBody = "Status: ${cre.response.status} Failure: ${cre.message}",
                throwable = cre.cause
            )
        } catch (e: Exception) {
            ApiResponse.Error.GenericError(
                e.message,
                "Something went wrong",
                e.cause
            )
        }
    }

    /**
     * Random jumble: the config block adds no date, so whatever config.parameters holds is all
     * that goes into the query.
     */
    suspend fun getBranoLinRandomPuzzle(): ApiResponse<BranoLinPuzzle> {
        val config =
            AppDispatchers.requestConfig {
                path = "word-jumble/random"
            }

        return try {
            val response =
                client.httpClient.prepareRequest {
                    method = config.method
                    url {
                        takeFrom(client.baseUrl)
                        appendPathSegments(config.path)
                        // With no parameter set in the config block, this loop adds only what
                        // requestConfig itself supplies, if anything.
                        config.parameters.forEach { (name, value) -> parameters.append(name, value) }
                    }
                    for ((key, value) in config.headers) {
                        header(key, value)
                    }
                    // Methods that carry a payload get a content type and an empty body
                    if (listOf(HttpMethod.Post, HttpMethod.Put, HttpMethod.Patch).contains(config.method)) {
                        contentType(
                            config.headers[HttpHeaders.ContentType]?.let { ContentType.parse(it) }
                                ?: ContentType.Application.Json
                        )
                        setBody<Any?>(null)
                    }
                }.execute()
            // The body is decoded to BranoLinPuzzle, and a decoding failure lands in
            // GenericError.
            ApiResponse.Success(
                body = response.body(),
                headers = response.headers
            )
        } catch (cre: ResponseException) {
            ApiResponse.Error.HttpError(
                code = cre.response.status.value,
                message = cre.message,
                errorBody = "Status: ${cre.response.status} Failure: ${cre.message}",
                throwable = cre.cause
            )
        } catch (e: Exception) {
            ApiResponse.Error.GenericError(e.message, "Something went wrong", e.cause)
        }
    }

    /**
     * Random word request against word/random, decoded into WordPuzzle; unlike getWordOfTheDay it
     * sends no date.
     */
    suspend fun getRandomWord(): ApiResponse<WordPuzzle> {
        val config =
            AppDispatchers.requestConfig {
                path = "word/random"
            }

        return try {
            val response =
                client.httpClient.prepareRequest {
                    method = config.method
                    url {
                        takeFrom(client.baseUrl)
                        appendPathSegments(config.path)
                        config.parameters.forEach { (name, value) -> parameters.append(name, value) }
                    }
                    for ((key, value) in config.headers) {
                        header(key, value)
                    }
                    // Methods that carry a payload get a content type and an empty body
                    if (listOf(HttpMethod.Post, HttpMethod.Put, HttpMethod.Patch).contains(config.method)) {
                        contentType(
                            config.headers[HttpHeaders.ContentType]?.let { ContentType.parse(it) }
                                ?: ContentType.Application.Json
                        )
                        setBody<Any?>(null)
                    }
                }.execute()
            // The decoded WordPuzzle keeps the date and word as the server sends them, and any
            // field the server omits takes the default declared in WordPuzzle.
            ApiResponse.Success(
                body = response.body(),
                headers = response.headers
            )
        } catch (cre: ResponseException) {
            ApiResponse.Error.HttpError(
                code = cre.response.status.value,
                message = cre.message,
                errorBody = "Status: ${cre.response.status} Failure: ${cre.message}",
                throwable = cre.cause
            )
        } catch (e: Exception) {
            ApiResponse.Error.GenericError(e.message, "Something went wrong", e.cause)
        }
    }

    /**
     * Fetches the wordle dictionary as a single String, so any splitting into words is left to the
     * caller.
     */
    suspend fun getWordleDictionary(): ApiResponse<String> {
        val config =
            AppDispatchers.requestConfig {
                path = "wordle/dictionary"
            }

        return try {
            val response =
                client.httpClient.prepareRequest {
                    method = config.method
                    url {
                        takeFrom(client.baseUrl)
                        appendPathSegments(config.path)
                        config.parameters.forEach { (name, value) -> parameters.append(name, value) }
                    }
                    for ((key, value) in config.headers) {
                        header(key, value)
                    }
                    // Methods that carry a payload get a content type and an empty body
                    if (listOf(HttpMethod.Post, HttpMethod.Put, HttpMethod.Patch).contains(config.method)) {
                        contentType(
                            config.headers[HttpHeaders.ContentType]?.let { ContentType.parse(it) }
                                ?: ContentType.Application.Json
                        )
                        setBody<Any?>(null)
                    }
                }.execute()
            // With String as the target type, body() returns the response text as it is instead of
            // running it through a serializer.
            ApiResponse.Success(
                body = response.body(),
                headers = response.headers
            )
        } catch (cre: ResponseException) {
            ApiResponse.Error.HttpError(
                code = cre.response.status.value,
                message = cre.message,
                errorBody = "Status: ${cre.response.status} Failure: ${cre.message}",
                throwable = cre.cause
            )
        } catch (e: Exception) {
            ApiResponse.Error.GenericError(
                e.message,
                "Something went wrong",
                e.cause
            )
        }
    }

    /**
     * The archive of daily jumble puzzles; like the random jumble, this sends no date parameter.
     */
    suspend fun getBranoLinPuzzles(): ApiResponse<ArrayList<BranoLinPuzzle>> {
        // The archive path adds five segments and none of them carries a date, so the result
        // covers whatever range the server chooses to return.
        val config =
            AppDispatchers.requestConfig {
                path = "games/jumblie/puzzles/daily/archive"
            }

        return try {
            val response =
                client.httpClient.prepareRequest {
                    method = config.method
                    url {
                        takeFrom(client.baseUrl)
                        appendPathSegments(config.path)
                        config.parameters.forEach { (name, value) -> parameters.append(name, value) }
                    }
                    // Copies the configured headers onto the request
                    for ((key, value) in config.headers) {
                        header(key, value)
                    }
                    // Methods that carry a body get a content type and an empty body
                    if (listOf(HttpMethod.Post, HttpMethod.Put, HttpMethod.Patch).contains(config.method)) {
                        contentType(
                            config.headers[HttpHeaders.ContentType]?.let { ContentType.parse(it) }
                                ?: ContentType.Application.Json
                        )
                        setBody<Any?>(null)
                    }
                }.execute()
            // The body decodes into an ArrayList of BranoLinPuzzle, which callers can mutate; a
            // payload that is a single object rather than a list fails decoding and becomes
            // GenericError.
            ApiResponse.Success(
                body = response.body(),
                headers = response.headers
            )
        } catch (cre: ResponseException) {
            // ClientRequestException extends ResponseException in Ktor, so this case exposes the
            // status code for both.
            ApiResponse.Error.HttpError(
                code = cre.response.status.value,
                message = cre.message,
                errorBody = "Status: ${cre.response.status} Failure: ${cre.message}",
                throwable = cre.cause
            )
        } catch (e: Exception) {
            // Non-HTTP failures, including a body that cannot be decoded, keep the exception
            // message and cause.
            ApiResponse.Error.GenericError(e.message, "Something went wrong", e.cause)
        }
    }
}
