/*
 * Reduces each combined snapshot to a loading flag plus the finished results, remembering them in
 * the shared holder. If that step throws, the last remembered snapshot is sent with each
 * non-success replaced by the caught error.
 */
package com.ralvolia.kmp.core.utils.result

import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class CombineResultsTransformer(private val lastResult: Ref.ObjectRef<List<ResultMarker>>) {
    suspend operator fun invoke(
        collector: FlowCollector<Pair<Boolean, List<ResultMarker>>>,
        results: Array<ResultMarker>
    ) {
        try {
            val isLoading = results.any { it is Loading }
            // Loading and other markers are dropped, so [Loading, Success(a), Error(e)] gives
            // isLoading true and [Success(a), Error(e)].
            val newResponses =
                results.filter { response -> response is ErrorResult || response is SuccessResult<*> }
            // This is stored before emitting, so the catch branch still has it if emit throws.
            lastResult.element = newResponses
            if (isLoading) {
                collector.emit(
                    Pair(
                        true, newResponses
                    )
                )
            } else {
                collector.emit(
                    Pair(
                        false, newResponses
                    )
                )
            }
        } catch (e: Exception) {
            // Cancellation is rethrown by nothing here and emits nothing.
            if (e !is CancellationException) {
                println("Exception - combineResults: $e")

                collector.emit(
                    Pair(
                        false, lastResult.element
                            .map { response ->
                                when (response) {
                                    is SuccessResult<*> -> response
                                    else -> ErrorResult(e)
                                }
                            }
                    )
                )
            }
        }
    }
}
