package com.ralvolia.kmp.core.utils.result

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

/**
 * Emits an exception thrown upstream as an [ErrorResult] item.
 */
fun Flow<ResultMarker>.catchAsResult(): Flow<ResultMarker> {
    // Only upstream exceptions are caught, and the flow completes after emitting the error.
    return catch { emit(ErrorResult(it)) }
}
