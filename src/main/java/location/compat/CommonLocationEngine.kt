/*
 * Wraps a Mapbox compat LocationEngine together with a map from caller callbacks to their
 * adapters. The map starts empty, and equality covers both the engine and the map's current
 * contents.
 */
package location.compat

import com.mapbox.common.location.compat.LocationEngine

import java.util.HashMap

class CommonLocationEngine(
    compatEngine: LocationEngine,
) : LocationEngineCompat {
    @JvmField
    val compatEngine: LocationEngine = compatEngine

    @JvmField
    val callbacks: HashMap<LocationResultCallback, LocationCallbackAdapter>

    init {
        callbacks = HashMap<LocationResultCallback, LocationCallbackAdapter>()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This is an exact class match, so an instance of a subclass is never equal to this class.
        if (CommonLocationEngine::class.java != other?.javaClass) return false

        other as CommonLocationEngine

        if (compatEngine != other.compatEngine) return false
        // HashMap compares by contents, so equals and hashCode change as entries are added or
        // removed.
        if (callbacks != other.callbacks) return false

        return true
    }

    override fun hashCode(): Int {
        var result = compatEngine.hashCode()
        result = 31 * result + callbacks.hashCode()
        return result
    }

    override fun toString(): String {
        return "LocationEngineCommonCompat(compatEngine=$compatEngine, callbacks=$callbacks)"
    }
}
