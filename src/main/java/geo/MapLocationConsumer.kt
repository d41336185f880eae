package geo

import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.locationcomponent.LocationConsumer
import com.mapbox.maps.plugin.locationcomponent.LocationProvider

/**
 * Registered when the user asks for their place: the first location flies the map there, and then
 * the consumer leaves the provider.
 */
class MapLocationConsumer(
    private val locationProvider: LocationProvider,
    private val mapView: MapView,
) : LocationConsumer {
    override fun onLocationUpdated(vararg location: Point) {
        val point = location.lastOrNull() ?: return
        locationProvider.unRegisterLocationConsumer(this)
        mapView.flyToCenter(point)
    }
}
