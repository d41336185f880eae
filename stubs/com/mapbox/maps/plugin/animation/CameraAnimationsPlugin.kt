// Stand-in for the Mapbox Maps SDK's camera animations plugin (com.mapbox.maps:android, plugin-animation:
// MapView.camera, MapboxMap.flyTo and the zoom change listener), which the registry here does not
// serve: only the members this app calls. A flight ends at once at its target.
package com.mapbox.maps.plugin.animation

import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap

fun interface CameraAnimatorChangeListener<T> {
    fun onChanged(updatedValue: T)
}

class CameraAnimationsPlugin internal constructor(private val map: MapboxMap) {
    internal val zoomListeners = mutableListOf<CameraAnimatorChangeListener<Double>>()

    fun addCameraZoomChangeListener(listener: CameraAnimatorChangeListener<Double>) {
        zoomListeners += listener
    }
}

val MapView.camera: CameraAnimationsPlugin get() = cameraPlugin

fun MapboxMap.flyTo(cameraOptions: CameraOptions) {
    setCamera(cameraOptions)
}
