/*
 * Turns a caught throwable into an ErrorResult emitted to the given result collector.
 */
package com.ralvolia.kmp.core.utils.result

import kotlinx.coroutines.flow.FlowCollector

class CatchAsResultHandler {
    suspend operator fun invoke(collector: FlowCollector<ResultMarker>, ex: Throwable) =
        collector.emit(ErrorResult(ex))
}
