/*
 * Wraps each emitted List in NetworkSuccess and forwards it downstream; a non-List value throws
 * ClassCastException.
 */
package easy.launcher.news.ui

import com.ralvolia.core.network.NetworkSuccess
import kotlinx.coroutines.flow.FlowCollector

class BlockedSourcesCollector(
    val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val list = value as List<*>
        downstream.emit(NetworkSuccess(list))
    }
}
