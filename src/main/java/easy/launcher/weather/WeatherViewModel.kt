package easy.launcher.weather

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.ralvolia.api.weather.model.OneCall
import com.ralvolia.core.network.NetworkResult
import easy.launcher.data.weather.LocationEntity
import easy.launcher.data.weather.WeatherService

/**
 * The hourly screen's forecast: a location pushed into location reloads oneCall for it; oneCall
 * is derived from it and never set directly.
 */
class WeatherViewModel(val weatherService: WeatherService) : ViewModel() {
    val location = MutableLiveData<LocationEntity>()

    // Rebuilt from the weather service each time the location is set.
    @Suppress("UNCHECKED_CAST")
    val oneCall = location.switchMap(WeatherHourlyCallback(this, 0) as (LocationEntity) -> LiveData<NetworkResult<OneCall>>)
}
