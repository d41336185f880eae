package easy.launcher.weather

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.ralvolia.api.weather.model.Units
import easy.launcher.data.location.LocationService
import easy.launcher.data.weather.WeatherDao
import easy.launcher.data.weather.WeatherService
import kotlinx.coroutines.Dispatchers
import observers.ObserverAdapter
import prefs.PreferenceUtils

class WeatherMainViewModel(
    application:     Application,
    val         locationService:  LocationService,
    val        weatherService:   WeatherService,
    val            weatherDao:   WeatherDao,
) : AndroidViewModel(application)  {

    /**
     * -1 is the id held before any location is chosen.
     */
    val   selectedLocationId = MutableLiveData(-1L)
    val selectedLocationIdSource = selectedLocationId
    val selectedLocation = androidx.lifecycle.c0_2.c(
        selectedLocationIdSource,
        LocationMapper(this, 0))

    val searchQuery = MutableLiveData("")
    private   val searchedLocations = androidx.lifecycle.c0_2.c(
        searchQuery,
        LocationMapper(
            this,
            1
        ))

    /**
     * Saved locations are read once, on the IO dispatcher, once locations gains an active
     * observer.
     */
    private   var savedLocationsSource = liveData(Dispatchers.IO) {
        emit(weatherDao.getSavedLocations())
    }

    val locations = MediatorLiveData<LocationSuggestions>()

    init {
        // Both sources write into the one LocationSuggestions value; the index tells
        // ListPairUpdater which half each source replaces, so an update from one keeps the other's
        // list.
        locations.addSource(savedLocationsSource, ObserverAdapter(ListPairUpdater(
            locations,
            0), 7))
        locations.addSource(searchedLocations, ObserverAdapter(ListPairUpdater(
            locations,
            1), 7))
    }

    /**
     * The units are applied, persisted and the cache cleared before the id is re-emitted, so the
     * reload cannot serve data fetched in the old units.
     */
    fun setUnits(units: Units) {
        weatherService.units = units
        PreferenceUtils.getStore(weatherService.context).put("weather_units", units.name)
        weatherService.cache.store.clear()
        // re-emit the selected id so the page is loaded again with the new units
        selectedLocationId.value = selectedLocationId.value
    }
}
