/*
 * Collector for Unit flows that reports each emission downstream as a SuccessResult holding Unit,
 * carrying no payload.
 */
package com.ralvolia.kmp.core.utils

import com.ralvolia.kmp.core.utils.result.ResultMarker
import com.ralvolia.kmp.core.utils.result.SuccessResult
import kotlinx.coroutines.flow.FlowCollector

class SuccessWithoutUpdateCollector(
    private val downstream: FlowCollector<ResultMarker>
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        downstream.emit(SuccessResult(value))

    }
}
