package androidx.compose.material

import com.ralvolia.core.weather.repository.weather.WeatherAlertsMappingCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow over [source] whose kind picks the collector that maps each value on its way down.
 * Kind 10 turns each list of stored weather alerts into the alerts the weather screens show.
 */
class U1_2(@JvmField val source: Flow<*>, @JvmField val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            10 -> source.collect(WeatherAlertsMappingCollector(collector))
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
