/*
 * Replaces each incoming value with an ErrorResult holding the stored, possibly null error, then
 * forwards it downstream.
 */
package com.ralvolia.kmp.core.network.utils

import com.ralvolia.kmp.core.utils.result.ErrorResult
import kotlinx.coroutines.flow.FlowCollector

class ErrorMappingCollector(
    val downstream: FlowCollector<Any?>,
    val error: Throwable?
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(ErrorResult(error))
    }
}
