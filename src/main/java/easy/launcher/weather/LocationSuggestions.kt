package easy.launcher.weather

import com.ralvolia.api.location.model.LocationResult
import easy.launcher.data.weather.LocationEntity

/**
 * Saved places and search results are kept apart.
 */
data class LocationSuggestions(
    val savedLocations: List<LocationEntity>,
    val locations: List<LocationResult>
)
