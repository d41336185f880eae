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
    val locationService: LocationService,
    val weatherService: WeatherService,
    weatherDao: WeatherDao,
) : ViewModel() {

    // Re-queried by Room whenever the "location" table changes
    val locationsLiveData = weatherDao.database.invalidationTracker.createLiveData(
        arrayOf("location"), false,
        QueryCallable(8, weatherDao, RoomSQLiteQuery.acquire("SELECT * FROM location", 0)))

    /**
     * Emits on IO: loading, then the current place as a LocationEntity, or the error that stopped
     * the look-up.
     */
    val currentLocation = liveData(Dispatchers.IO) { currentLocation(this@WeatherMapViewModel) }

    /**
     * Loaded once on IO when first observed. The result lives as long as the ViewModel.
     */
    val majorCities = liveData(Dispatchers.IO) { majorCities(this@WeatherMapViewModel) }

}
