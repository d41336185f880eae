/*
 * On style load, kind 0 makes the map activity show the past radar layer; any other kind passes
 * the style to the target callback.
 */
package easy.launcher.weather

import com.mapbox.maps.Style
import easy.launcher.weather.model.MapLayer

class StyleLoadedListener(val target: Any?, val kind: Int) : Style.OnStyleLoaded {

    override fun onStyleLoaded(style: Style) {
        when (kind) {
            0 -> {
                (target as WeatherMapActivity).updateMapLayer(MapLayer.PAST_RADAR)
            }
            else -> (target as (Style) -> Unit).invoke(style)
        }
    }
}
