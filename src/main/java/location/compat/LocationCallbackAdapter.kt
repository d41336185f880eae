/*
 * Bridges a Mapbox LocationEngineCallback to a LocationResultCallback. Each success result is
 * wrapped in CompatLocationResult before it is passed on, and failures are forwarded unchanged.
 */
package location.compat

import com.mapbox.common.location.compat.LocationEngineCallback
import com.mapbox.common.location.compat.LocationEngineResult

class LocationCallbackAdapter(@JvmField val callback: LocationResultCallback) :
    LocationEngineCallback<LocationEngineResult> {
    override fun onSuccess(result: LocationEngineResult) {
        val wrapper = CompatLocationResult(result)
        callback.onSuccess(wrapper)
    }

    override fun onFailure(exception: Exception) {
        callback.onFailure(exception)
    }
}
