/*
 * A callback whose index picks one of two jobs. With index 0 it takes a pair of the
 * current-location network result and the saved places, and ignores the loading state. It then
 * draws a circle for each place, fills the saved-location adapter in sorted order and schedules a
 * scroll to the chosen place. It also flies the map there, or shows a toolbar title when there are
 * no places. Any other index sets up a raster layer's fade and opacity.
 */
package easy.launcher.weather

import app.ui.adapter.SavedLocationAdapter
import android.view.View
import com.ralvolia.core.network.NetworkLoading
import com.ralvolia.core.network.NetworkResult
import com.ralvolia.core.network.NetworkSuccess
import com.mapbox.geojson.Point
import com.mapbox.maps.extension.style.layers.generated.RasterLayerDsl
import com.mapbox.maps.plugin.annotation.generated.CircleAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.CircleAnnotationOptions
import easy.launcher.R
import easy.launcher.data.mru.MruFunctionDispatcher
import easy.launcher.data.weather.LocationEntity
import geo.flyToCenter
import geo.formatLocation
import app.ui.systembar.SystemBarStyler
import tasks.ScrollToPositionTask

class MapDataUpdater (
    val activity: WeatherMapActivity,
    val index: Int
) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        when (index) {
            0 -> {
                // The unchecked cast relies on the caller passing exactly this pair; any other
                // value throws ClassCastException.
                val (result, savedLocations) = it as Pair<NetworkResult<LocationEntity?>, List<LocationEntity>>
                when (result) {
                    is NetworkLoading -> {}
                    else -> {
                        // Anything other than NetworkSuccess, such as an error, gives a null
                        // current location, so only the saved places are used: an error with two
                        // saved places leaves allLocation with two entries.
                        val currentLocation = (result as? NetworkSuccess<*>)?.data as LocationEntity?
                        val allLocation = if (currentLocation != null) arrayListOf(currentLocation) + savedLocations else savedLocations
                        if (allLocation.isNotEmpty()) {
                            activity.binding?.sourceSpinner?.visibility = View.VISIBLE
                            // One circle of radius 3 is drawn per place, in the bar styler's
                            // colour, and each one created is recorded in pendingLayers; a null
                            // annotation manager means nothing is drawn or recorded.
                            allLocation.forEach {
                                (activity.circleAnnotationManagerLazy.value as CircleAnnotationManager?)
                                    ?.create(
                                        CircleAnnotationOptions()
                                            .withPoint(
                                                Point.fromLngLat(
                                                    it.longitude,
                                                    it.latitude
                                                )
                                            )
                                            .withCircleColor((activity.barStylerLazy.value as SystemBarStyler).barColor)
                                            .withCircleRadius(3.0)
                                    )
                                    ?.also { activity.pendingLayers.add(it) }
                            }

                            // Places are sorted by the first key, with ties broken by the second;
                            // both keys come from MruFunctionDispatcher instances.
                            val sortedLocations = allLocation.sortedWith(compareBy(MruFunctionDispatcher(12) as (LocationEntity) -> Comparable<*>?, MruFunctionDispatcher(13) as (LocationEntity) -> Comparable<*>?))
                            // position of the location to show first, -1 if none matches
                            val selectedIndex = if (activity.locationEntity != null) {
                                // The place is matched by id when the activity's entity has an id
                                // other than -1 or there is no current location; otherwise the
                                // entity is taken to be the current location and is matched by its
                                // coordinates.
                                if (activity.locationEntity!!.id != -1L || currentLocation == null) {
                                    fun find(): Int {
                                        // The first match wins: with sorted ids [5, 9, 5] and an
                                        // entity id of 5 the result is 0.
                                        sortedLocations.forEachIndexed { index, location ->
                                            if (activity.locationEntity != null) {
                                                if (activity.locationEntity!!.id == location.id) {
                                                    return index
                                                }
                                            }
                                        }
                                        return -1
                                    }
                                    find()
                                } else {
                                    fun find(): Int {
                                        // Coordinates are compared as exact doubles, so a place
                                        // only matches when both of its values are identical.
                                        sortedLocations.forEachIndexed { index, location ->
                                            if (location.latitude == currentLocation.latitude
                                                && location.longitude == currentLocation.longitude
                                            ) {
                                                return index
                                            }
                                        }
                                        return -1
                                    }
                                    find()
                                }
                            } else {
                                // With no entity, this finds where the first of allLocation ended
                                // up after sorting; that is the current location when there is
                                // one, else the first saved place. Because the list is non-empty,
                                // the result is never -1.
                                sortedLocations.indexOf(allLocation.firstOrNull())
                            }

                            (activity.layerPickerState.value as SavedLocationAdapter).apply {
                                // The adapter's list is replaced in place, so the whole list is
                                // redrawn.
                                items.clear()
                                items.addAll(sortedLocations)
                                notifyDataSetChanged()
                            }
                            // The scroll is posted 40 ms later so it runs after the adapter
                            // change; a selectedIndex of -1 is passed on as it is.
                            activity.binding?.sourceSpinner?.postDelayed(
                                ScrollToPositionTask(activity,
                                    selectedIndex,
                                    4
                                ), 40)

                            // The range check skips the camera move when no place matched (-1).
                            if (selectedIndex in 0 until sortedLocations.size) {
                                val selectedLocation = sortedLocations[selectedIndex]
                                activity.binding?.mapView?.let { m2 ->
                                    val target = selectedLocation.let {
                                        Point.fromLngLat(it.longitude, it.latitude)
                                    }
                                    m2.flyToCenter(target)
                                }
                            }
                        } else {
                            // In this branch currentLocation is always null, since a current
                            // location would have made the list non-empty. So the title comes from
                            // the activity's entity, or else from the view_maps string.
                            activity.binding?.toolbarTitle?.visibility = View.VISIBLE
                            activity.binding?.toolbarTitle?.text = activity.locationEntity?.let {
                                    it.formatLocation()
                                }
                                ?: if (currentLocation != null) {
                                    currentLocation.formatLocation()
                                } else activity.getString(R.string.view_maps)
                        }
                    }
                }
            }
            else -> (it as RasterLayerDsl).apply {
                // A zero fade makes layer changes show at once; the opacity is the opacity flow's
                // current value, read as a Number and converted to Double.
                rasterFadeDuration(0.0)
                rasterOpacity((activity.opacityFlow.value as Number).toDouble())
            }
        }
    }
}
