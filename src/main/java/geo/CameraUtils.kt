/*
 * Extends a Mapbox MapView with an animated camera flight that centres on a point at a fixed zoom
 * of 6.
 */
package geo

import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.animation.flyTo

fun MapView.flyToCenter(center: Point) {
    val cameraOptions = CameraOptions.Builder()
            .center(center)
            .zoom(6.0)
            .build()
    mapboxMap.flyTo(cameraOptions)
}
