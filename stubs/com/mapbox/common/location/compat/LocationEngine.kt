// Stand-in for Mapbox's compat location engine (com.mapbox.common:common, location.compat: LocationEngine,
// its callback and result), which the registry here does not serve: only the types this app names.
package com.mapbox.common.location.compat

import android.location.Location

interface LocationEngine

class LocationEngineResult(val locations: List<Location>) {
    val lastLocation: Location? get() = locations.lastOrNull()
}

interface LocationEngineCallback<T> {
    fun onSuccess(result: T)

    fun onFailure(exception: Exception)
}
