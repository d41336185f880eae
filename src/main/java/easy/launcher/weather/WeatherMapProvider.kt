/*
 * Serves as a factory function for WeatherMapActivity: each invoke builds a new object picked by
 * kind, such as a crossfading image loader, a saved-location adapter, a Mapbox annotation manager
 * or, for any code outside 0 to 5, a system bar styler. The result is typed Any?, so callers cast
 * it.
 */
package easy.launcher.weather

import app.ui.adapter.SavedLocationAdapter
import coil3.ImageLoader
import coil3.request.crossfade
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.createCircleAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.createPointAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.createPolygonAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.createPolylineAnnotationManager
import app.ui.systembar.SystemBarStyler

// Creates the object selected by [kind] for the given activity.
class WeatherMapProvider(
    val activity: WeatherMapActivity,
    val kind: Int
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val builder = ImageLoader.Builder(activity)
            builder.crossfade(true)
            builder.build()
        }
        1 -> SavedLocationAdapter(activity)
        // Codes 2 to 5 yield null instead of a manager when the activity's binding or map view is
        // null at call time.
        2 -> activity.binding?.mapView?.annotations?.createCircleAnnotationManager()
        3 -> activity.binding?.mapView?.annotations?.createPolygonAnnotationManager()
        4 -> activity.binding?.mapView?.annotations?.createPolylineAnnotationManager()
        5 -> activity.binding?.mapView?.annotations?.createPointAnnotationManager()
        else -> SystemBarStyler(activity)
    }
}
