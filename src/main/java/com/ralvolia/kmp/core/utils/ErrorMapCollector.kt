/*
 * Collector that replaces each upstream value with a failure result for the same stored error.
 */
package com.ralvolia.kmp.core.utils

import com.ralvolia.kmp.core.utils.result.ErrorResult
import com.ralvolia.kmp.core.utils.result.ResultMarker
import kotlinx.coroutines.flow.FlowCollector

class ErrorMapCollector(
    private val downstream: FlowCollector<ResultMarker>,
    private val error: Throwable
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The incoming value is ignored, and one ErrorResult is sent per emission.
        downstream.emit(ErrorResult(error))

    }
}
