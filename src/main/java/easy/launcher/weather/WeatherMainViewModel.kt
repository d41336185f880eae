package easy.launcher.weather

import android.app.Application
import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.ralvolia.api.location.model.LocationResult
import com.ralvolia.api.weather.model.Units
import com.ralvolia.core.network.NetworkError
import com.ralvolia.core.network.NetworkLoading
import com.ralvolia.core.network.NetworkResult
import com.ralvolia.core.network.NetworkSuccess
import easy.launcher.data.location.LocationService
import easy.launcher.data.weather.LocationEntity
import easy.launcher.data.weather.WeatherDao
import easy.launcher.data.weather.WeatherService
import easy.launcher.settings.LauncherPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import observers.ObserverAdapter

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
    val selectedLocation: LiveData<LocationEntity?> = selectedLocationIdSource.switchMap(
        LocationMapper(this, 0))

    val searchQuery = MutableLiveData("")
    private   val searchedLocations: LiveData<List<LocationResult>> = searchQuery.switchMap(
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
        LauncherPrefs.Instance.getInstance(weatherService.context).put("weather_units", units.name)
        weatherService.cache.store.clear()
        // re-emit the selected id so the page is loaded again with the new units
        selectedLocationId.value = selectedLocationId.value
    }

    /** The page of the selected place: its forecast and air quality, each loaded on its own. */
    val weatherState = MutableLiveData<NetworkResult<PageContent>>()

    /** Loads the selected place again (its id is re-emitted, as [setUnits] does). */
    fun refresh() {
        selectedLocationId.value = selectedLocationId.value
    }

    fun updateLocationWeather(location: LocationEntity) = updatePage(location) {
        val airPollution = weatherService.getAirPollution(location.latitude, location.longitude)
        return@updatePage { page -> page.copy(airPollution = airPollution) }
    }

    fun updateLocationForecast(location: LocationEntity) = updatePage(location) {
        val oneCall = weatherService.getOneCallForecast(location.latitude, location.longitude, location.city)
        return@updatePage { page -> page.copy(oneCall = oneCall) }
    }

    /** The loads still running, each by the place and units of its page. */
    private val runningLoads = mutableListOf<Pair<LocationEntity, Units>>()

    /**
     * Each load is applied to the page as it stands when the load ends, so the two loads of one
     * place can end in either order; a failed load keeps the page as it was. The page stays
     * loading until every load of its place and units has ended, and ends in an error only when
     * none of them brought anything. A page in other units than the service's (after [setUnits])
     * starts again, empty, in the service's units; a load for a page no longer shown is dropped.
     */
    private fun updatePage(location: LocationEntity, load: suspend () -> (PageContent) -> PageContent) {
        val key = location to weatherService.units
        fun page() = weatherState.value?.data?.takeIf { (it.location to it.units) == key }
        weatherState.value = NetworkLoading(page() ?: PageContent(location, null, null, key.second))
        runningLoads += key
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) { runCatching { load() } }
            runningLoads -= key
            val content = page()?.let { page -> result.fold({ it(page) }, { page }) } ?: return@launch
            val error = result.exceptionOrNull()
            weatherState.value = when {
                key in runningLoads -> NetworkLoading(content)
                error != null && content.oneCall == null && content.airPollution == null -> NetworkError(content, error)
                else -> NetworkSuccess(content)
            }
        }
    }

    /** Saves a place found by the search (or finds it, when it is saved already) and selects it. */
    fun insertAndSelect(entity: LocationEntity) {
        viewModelScope.launch {
            val id = withContext(Dispatchers.IO) {
                val values = ContentValues().apply {
                    put("latitude", entity.latitude)
                    put("longitude", entity.longitude)
                    put("city", entity.city)
                    put("state", entity.state)
                    put("country", entity.country)
                }
                weatherDao.database.openHelper.writableDatabase
                    .insert("location", SQLiteDatabase.CONFLICT_IGNORE, values)
                    .takeIf { it != -1L }
                    ?: weatherDao.getSavedLocations().first {
                        it.city == entity.city && it.state == entity.state && it.country == entity.country
                    }.id
            }
            reloadSavedLocations()
            selectedLocationId.value = id
        }
    }

    fun delete(entity: LocationEntity) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                weatherDao.database.openHelper.writableDatabase.delete("location", "id = ?", arrayOf(entity.id))
            }
            reloadSavedLocations()
        }
    }

    private fun reloadSavedLocations() {
        locations.removeSource(savedLocationsSource)
        savedLocationsSource = liveData(Dispatchers.IO) {
            emit(weatherDao.getSavedLocations())
        }
        locations.addSource(savedLocationsSource, ObserverAdapter(ListPairUpdater(
            locations,
            0), 7))
    }
}
