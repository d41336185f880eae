package com.ralvolia.core.network

import com.ralvolia.core.result.ErrorResult
import com.ralvolia.core.result.Resource
import kotlinx.coroutines.flow.FlowCollector

/** CatchFlow's collector: each stored value goes on as a failed result that carries [error]. */
class HourlyItem<T>(
    private val downstream: FlowCollector<Resource<T>>,
    private val error: Throwable,
) : FlowCollector<T> {
    override suspend fun emit(value: T) = downstream.emit(ErrorResult(error))
}
