/*
 * Collector that wraps each upstream value, including null, in a SuccessResult and passes it
 * downstream.
 */
package com.ralvolia.kmp.core.utils

import com.ralvolia.kmp.core.utils.result.ResultMarker
import com.ralvolia.kmp.core.utils.result.SuccessResult
import kotlinx.coroutines.flow.FlowCollector

class SuccessMapCollector(
    private val downstream: FlowCollector<ResultMarker>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(SuccessResult(value))

    }
}
