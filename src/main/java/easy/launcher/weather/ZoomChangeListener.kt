package easy.launcher.weather

import app.binding.ActivityWeatherMapBinding
import com.mapbox.maps.plugin.animation.CameraAnimatorChangeListener

/**
 * Told of each camera zoom change on the weather map. The map is bounded to zoom levels 3 through
 * 8, so the zoom-in button is enabled only below 8 and the zoom-out button only above 3.
 */
class ZoomChangeListener(
    private val mapHolder: ActivityWeatherMapBinding
) : CameraAnimatorChangeListener<Double> {
    override fun onChanged(updatedValue: Double) {
        mapHolder.zoomInButton.isEnabled = updatedValue < 8.0
        mapHolder.zoomInButton2.isEnabled = updatedValue > 3.0
    }
}
