/*
 * Wraps each incoming value, null included, in a SuccessResult and forwards it to the downstream
 * collector.
 */
package com.ralvolia.kmp.core.network.utils

import com.ralvolia.kmp.core.utils.result.SuccessResult
import kotlinx.coroutines.flow.FlowCollector

class ResultMappingCollector(
    val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(SuccessResult(value))
    }
}
