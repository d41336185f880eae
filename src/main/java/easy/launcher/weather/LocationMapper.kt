package easy.launcher.weather

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import easy.launcher.data.weather.LocationEntity
import kotlinx.coroutines.Dispatchers

/**
 * The view model's switch maps, by [kind]: 0 turns a selected id into its place (-1 is the
 * device's own place, found by the location service; null when there is none), any other kind
 * turns a search text into the places that match it (none for a blank text).
 */
class LocationMapper<T>(val viewModel: WeatherMainViewModel, val kind: Int) : (Any?) -> LiveData<T> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): LiveData<T> = liveData(Dispatchers.IO) {
        when (kind) {
            0 -> {
                val id = value as Long
                val place = if (id == -1L) {
                    viewModel.locationService.getCurrentLocation()?.let {
                        LocationEntity(-1L, it.latitude!!, it.longitude!!, it.name.orEmpty(), it.area1Name.orEmpty(), it.countryName.orEmpty())
                    }
                } else {
                    viewModel.weatherDao.getSavedLocations().firstOrNull { it.id == id }
                }
                emit(place as T)
            }
            else -> {
                val query = value as String?
                val places = if (query.isNullOrBlank()) emptyList() else viewModel.locationService.getAutocomplete(query, SEARCH_LIMIT).orEmpty()
                emit(places as T)
            }
        }
    }

    companion object {
        const val SEARCH_LIMIT = 10
    }
}
