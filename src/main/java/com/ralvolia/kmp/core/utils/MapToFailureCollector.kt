/*
 * Replaces every value the upstream emits with ErrorResult(error) and forwards that to delegate,
 * discarding the value itself.
 */
package com.ralvolia.kmp.core.utils

import com.ralvolia.kmp.core.utils.result.ErrorResult
import kotlinx.coroutines.flow.FlowCollector

class MapToFailureCollector(@JvmField val delegate: FlowCollector<Any?>, @JvmField val error: Throwable) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        return delegate.emit(ErrorResult(error))
    }
}
