package easy.launcher.weather

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.room.RoomSQLiteQuery
import dagger.hilt.android.lifecycle.HiltViewModel
import app.article.reaction.QueryCallable
import easy.launcher.data.location.LocationService
import easy.launcher.data.weather.LocationEntity
import easy.launcher.data.weather.WeatherDao
import easy.launcher.data.weather.WeatherService
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

@HiltViewModel
class WeatherMapViewModel @Inject constructor(
    private val locationService: LocationService,
    private val weatherService: WeatherService,
    weatherDao: WeatherDao,
) : ViewModel() {

    // Re-queried by Room whenever the "location" table changes
    val locationsLiveData = weatherDao.db.invalidationTracker.createLiveData(
        arrayOf("location"), false,
        QueryCallable(8, weatherDao, RoomSQLiteQuery.acquire("SELECT * FROM location", 0)))

    /**
     * Emits one value on IO: a LocationEntity tagged CURRENT_LOCATION, or null when permission is
     * missing or no fix is found. Observers must handle null.
     */
    val currentLocation = liveData(Dispatchers.IO) {
        if (locationService.canGetLocation()) {
            locationService.getLocation()?.also { location ->
                val address = locationService.getAddress(location.latitude, location.longitude)
                emit(LocationEntity(LocationEntity.CURRENT_LOCATION, address?.locality, address?.country, location.latitude, location.longitude, null, Date().time))
            } ?: run {
                Log.d("loadCurrentLocation", "a location isn't found.")
                emit(null)
            }
        } else {
            Log.d("loadCurrentLocation", "a location permission isn't granted.")
            emit(null)
        }
    }

    /**
     * Loaded once on IO when first observed. The result lives as long as the ViewModel.
     */
    val majorCities = liveData(Dispatchers.IO) {
        emit(weatherService.loadMajorCities())
    }

}
