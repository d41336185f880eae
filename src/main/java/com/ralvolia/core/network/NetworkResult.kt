package com.ralvolia.core.network

/**
 * The state of a network load: loading, loaded or failed, each with the data at hand.
 */
sealed class NetworkResult<out T>(open val data: T?)

data class NetworkLoading<out T>(override val data: T?) : NetworkResult<T>(data)

data class NetworkSuccess<out T>(override val data: T) : NetworkResult<T>(data)

data class NetworkError<out T>(override val data: T? = null, val error: Throwable) : NetworkResult<T>(data)
