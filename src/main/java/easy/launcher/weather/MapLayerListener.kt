/*
 * Handles two activity callbacks. A true permission-style Boolean result registers a
 * MapLocationConsumer with the map's location provider. A chip selection fills the activity's
 * layer adapter with one MapLayerItem for each MapLayer found in the tag of the first checked
 * chip.
 */
package easy.launcher.weather

import app.ui.adapter.MapLayerItem
import androidx.activity.result.ActivityResultCallback
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.mapbox.maps.plugin.locationcomponent.location2
import easy.launcher.weather.model.MapLayer
import geo.MapLocationConsumer
import timber.log.Timber

class MapLayerListener(val activity: WeatherMapActivity) : ActivityResultCallback<Boolean>,
    ChipGroup.OnCheckedStateChangeListener {
    override fun onActivityResult(result: Boolean) {
        // A false result, a missing binding or a null location provider leaves the map without a
        // consumer.
        if (result) {
            activity.binding?.mapView?.let { mapView ->
                mapView.location2.locationProvider?.let { locationProvider ->
                    locationProvider.registerLocationConsumer(MapLocationConsumer(
                            locationProvider,
                            mapView
                        )
                    )
                }
            }
        }
    }

    override fun onCheckedChanged(group: ChipGroup, checkedIds: List<Int>) {
        Timber.d("onCreate: mapLayerGroupsChipGroup checkedIds=$checkedIds")
        // With no chip checked, first() throws NoSuchElementException. A tag that is not a List
        // leaves the adapter unchanged, and non-MapLayer entries in it are skipped.
        val layers = group
            .findViewById<Chip>(checkedIds.first())?.tag?.let { (it as? List<*>) }

        if (layers != null) {
            activity.layerAdapter
                ?.submitList(
                    layers.filterIsInstance<MapLayer>().map { MapLayerItem(it, activity) })
        }
    }
}
