/*
 * Handles a pick in the saved-locations spinner. It records the position on the
 * SavedLocationAdapter held in the activity's layerPickerState, then flies the map to that
 * location. When nothing is selected, nothing happens.
 */
package easy.launcher.weather

import android.view.View
import android.widget.AdapterView
import app.ui.adapter.SavedLocationAdapter
import com.mapbox.geojson.Point
import easy.launcher.data.weather.LocationEntity
import geo.flyToCenter
import timber.log.Timber

class SavedLocationSelectedListener(private val activity: WeatherMapActivity) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        Timber.d("onCreate: savedLocationsSpinner onItemSelected")
        // position indexes the saved locations of the layerPickerState adapter.
        (activity.layerPickerState.value as SavedLocationAdapter).selectedIndex = position
        // Both casts assume that layerPickerState currently holds a SavedLocationAdapter.
        val location = (activity.layerPickerState.value as SavedLocationAdapter).items[position]
        // When the binding or map view is null, the map is left as it is.
        activity.binding?.mapView?.run {
            // fromLngLat takes longitude first.
            flyToCenter(Point.fromLngLat(location.longitude, location.latitude))
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

}
