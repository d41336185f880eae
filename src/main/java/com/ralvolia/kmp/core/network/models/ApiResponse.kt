package com.ralvolia.kmp.core.network.models

import io.ktor.http.Headers

/**
 * The outcome of one HTTP call: the parsed body with the response headers, or the error that
 * ended it.
 */
sealed class ApiResponse<out T> {
    data class Success<T>(val body: T, val headers: Headers?) : ApiResponse<T>()

    sealed class Error : ApiResponse<Nothing>() {
        abstract val cause: Throwable?

        data class HttpError(
            val code: Int,
            val errorBody: String?,
            val message: String?,
            val throwable: Throwable?,
        ) : Error() {
            override val cause: Throwable? get() = throwable
        }

        data class GenericError(
            val errorMessage: String?,
            val message: String?,
            val throwable: Throwable?,
        ) : Error() {
            override val cause: Throwable? get() = throwable
        }
    }
}
