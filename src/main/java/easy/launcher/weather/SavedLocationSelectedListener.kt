package easy.launcher.weather

import android.view.View
import android.widget.AdapterView
import com.mapbox.geojson.Point
import easy.launcher.data.weather.LocationEntity
import geo.CameraUtils
import timber.log.Timber

class SavedLocationSelectedListener(private val activity: WeatherMapActivity) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        Timber.d("onCreate: savedLocationsSpinner onItemSelected")
        // position indexes the layerPickerState items, and the item there must be a LocationEntity
        // or the cast throws.
        activity.layerPickerState.value.selectedIndex = position
        val location = activity.layerPickerState.value.items[position] as LocationEntity
        activity.binding?.mapView?.run {
            // fromLngLat takes longitude first. Nothing moves when binding or mapView is null.
            CameraUtils.flyToCenter(this@run, Point.fromLngLat(location.longitude, location.latitude))
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

}
