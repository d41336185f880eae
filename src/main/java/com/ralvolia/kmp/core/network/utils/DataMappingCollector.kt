package com.ralvolia.kmp.core.network.utils

import com.ralvolia.kmp.core.utils.result.ErrorResult
import kotlinx.coroutines.flow.FlowCollector

class DataMappingCollector(
    val downstream: FlowCollector<Any?>,
    val sourceResult: ErrorResult
) : FlowCollector<Any?> {
    // The upstream value is ignored; the captured error is re-emitted instead.
    override suspend fun emit(value: Any?) {
        // Each upstream value yields one new ErrorResult that carries the same captured exception.
        downstream.emit(ErrorResult(sourceResult.exception))
    }
}
