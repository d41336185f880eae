package androidx.compose.material3.internal

import com.ralvolia.core.result.ErrorResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow over [source] that hands each value on together with [extra]; the kind picks how.
 * Kind 8: every value becomes an ErrorResult carrying [extra], the failure of the fetch.
 */
class F_2(@JvmField val source: Flow<*>, @JvmField val extra: Any?, @JvmField val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            8 -> source.collect { collector.emit(ErrorResult(extra as Throwable?)) }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
