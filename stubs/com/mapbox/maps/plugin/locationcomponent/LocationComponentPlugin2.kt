// Stand-in for the Mapbox Maps SDK's location component (com.mapbox.maps:android, plugin-locationcomponent:
// MapView.location2, its indicator listener, location provider and consumer), which the registry
// here does not serve: only the members this app calls. No device location is read: the provider
// hands its consumers the points it is given.
package com.mapbox.maps.plugin.locationcomponent

import com.mapbox.geojson.Point
import com.mapbox.maps.MapView

fun interface OnIndicatorPositionChangedListener {
    fun onIndicatorPositionChanged(point: Point)
}

interface LocationConsumer {
    fun onLocationUpdated(vararg location: Point)
}

class LocationProvider {
    private val consumers = mutableListOf<LocationConsumer>()

    fun registerLocationConsumer(locationConsumer: LocationConsumer) {
        consumers += locationConsumer
    }

    fun unRegisterLocationConsumer(locationConsumer: LocationConsumer) {
        consumers -= locationConsumer
    }

    /** Hands the point to every consumer registered now. */
    fun update(point: Point) {
        consumers.toList().forEach { it.onLocationUpdated(point) }
    }
}

class LocationComponentPlugin2 internal constructor() {
    var enabled = false
    var pulsingEnabled = false
    var locationProvider: LocationProvider? = LocationProvider()
    internal val indicatorListeners = mutableListOf<OnIndicatorPositionChangedListener>()

    fun addOnIndicatorPositionChangedListener(listener: OnIndicatorPositionChangedListener) {
        indicatorListeners += listener
    }

    fun removeOnIndicatorPositionChangedListener(listener: OnIndicatorPositionChangedListener) {
        indicatorListeners -= listener
    }
}

val MapView.location2: LocationComponentPlugin2 get() = locationPlugin
