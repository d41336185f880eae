/*
 * Centres the map on the user's location only once. On the first position update, the listener
 * unregisters itself and then moves the camera to that point at zoom 6.
 */
package easy.launcher.weather

import app.binding.ActivityWeatherMapBinding
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.plugin.locationcomponent.OnIndicatorPositionChangedListener
import com.mapbox.maps.plugin.locationcomponent.location2

class IndicatorPositionListener(private val mapController: ActivityWeatherMapBinding): OnIndicatorPositionChangedListener {

    override fun onIndicatorPositionChanged(point: Point) {
        // Removing the listener first makes it fire only once, so later movement does not keep
        // pulling the camera back.
        mapController.mapView.location2.removeOnIndicatorPositionChangedListener(this)
        mapController.mapView.getMapboxMap().setCamera(CameraOptions.Builder()
                .center(point)
                .zoom(6.0)
                .build())
    }
}
