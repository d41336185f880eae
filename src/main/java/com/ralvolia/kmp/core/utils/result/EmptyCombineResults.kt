/*
 * Emits a single pair, loading true with an empty result list.
 */
package com.ralvolia.kmp.core.utils.result

import kotlinx.coroutines.flow.FlowCollector

class EmptyCombineResults {
    suspend operator fun invoke(collector: FlowCollector<Pair<Boolean, List<ResultMarker>>>) =
        collector.emit(Pair(true, listOf()))
}
