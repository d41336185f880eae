/*
 * Wraps every emitted value in SuccessResult and forwards it to delegate, leaving the value itself
 * unchanged inside.
 */
package com.ralvolia.kmp.core.utils

import com.ralvolia.kmp.core.utils.result.SuccessResult
import kotlinx.coroutines.flow.FlowCollector

class MapToSuccessCollector(@JvmField val delegate: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        return delegate.emit(SuccessResult(value))
    }
}
