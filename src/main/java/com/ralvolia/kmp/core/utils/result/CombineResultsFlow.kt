/*
 * Merges several result flows into one stream of (loading, results) pairs, handing each combined
 * snapshot to CombineResultsTransformer.
 */
package com.ralvolia.kmp.core.utils.result

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform

class CombineResultsFlow(
    private val flows: Array<Flow<ResultMarker>>,
    private val lastResult: Ref.ObjectRef<List<ResultMarker>>
) {
    /**
     * combineTransform emits only after every flow has produced a value, and lastResult is shared
     * across snapshots.
     */
    suspend operator fun invoke(collector: FlowCollector<Pair<Boolean, List<ResultMarker>>>) =
        combineTransform<ResultMarker, Pair<Boolean, List<ResultMarker>>>(*flows) { results ->
            CombineResultsTransformer(lastResult)(this, results)
        }.collect(collector)
}
