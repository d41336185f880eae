/*
 * Wraps each flow value as a success result and turns an upstream exception into a final error
 * result instead of rethrowing it.
 */
package com.ralvolia.core.result

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import timber.log.Timber

fun <T> Flow<T>.asResult(): Flow<Resource<T>> =
    map<T, Resource<T>> { SuccessResult(it) }
        .catch { e -> emit(ErrorResult(e)) }

/**
 * A null receiver yields an empty flow that only logs an error.
 */
fun <T, R> Flow<T>?.mapAsDataResult(transform: suspend (T) -> R): Flow<Resource<R>> =
    this?.map<T, Resource<R>> { SuccessResult(transform(it)) }
        ?.catch { e -> emit(ErrorResult(e)) }
        ?: flow { Timber.e("mapAsDataResult: Flow is null") }
