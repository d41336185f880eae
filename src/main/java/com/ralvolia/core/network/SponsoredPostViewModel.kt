package com.ralvolia.core.network

import com.ralvolia.core.result.Resource
import com.ralvolia.core.result.SuccessResult
import kotlinx.coroutines.flow.FlowCollector

/** CompletingFlow's collector: each stored value goes on as a successful result. */
class SponsoredPostViewModel<T>(
    private val downstream: FlowCollector<Resource<T>>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) = downstream.emit(SuccessResult(value))
}
