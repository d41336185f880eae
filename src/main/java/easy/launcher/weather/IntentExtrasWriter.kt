package easy.launcher.weather

import android.os.Bundle
import easy.launcher.data.weather.LocationEntity

/**
 * Puts the location entity into the extras of a [WeatherMapActivity] intent.
 */
class IntentExtrasWriter(
    val locationEntity: LocationEntity,
    val writerKind: Int, // 0 for the radar item, 1 for the maps button
) : Function1<Bundle, Unit> {
    override fun invoke(extras: Bundle) {
        // Both kinds write the same entity under the same "location_entity" key; the kind only
        // tells the radar and maps-button instances apart.
        when (writerKind) {
            0 -> {
                val initialState = WeatherMainActivity.initialState
                extras.putParcelable("location_entity", locationEntity)
            }
            else -> {
                val initialState = WeatherMainActivity.initialState
                extras.putParcelable("location_entity", locationEntity)
            }
        }
    }
}
