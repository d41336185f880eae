/*
 * Wraps each incoming value in a SuccessResult before forwarding it downstream, doing the same as
 * ResultMappingCollector.
 */
package com.ralvolia.kmp.core.network.utils

import com.ralvolia.kmp.core.utils.result.SuccessResult
import kotlinx.coroutines.flow.FlowCollector

class ValueMappingCollector(
    val downstream: FlowCollector<Any?>,

    ) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(SuccessResult(value))
    }
}
