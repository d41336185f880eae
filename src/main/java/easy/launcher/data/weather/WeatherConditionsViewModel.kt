/*
 * Turns refresh requests into weather results. Each value set on loadingState starts a block on
 * the IO dispatcher that emits a loading state. It then looks up the current place and its
 * weather, and emits success or error.
 */
package easy.launcher.data.weather

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.ralvolia.api.weather.model.Current
import com.ralvolia.api.weather.model.ReverseGeocode
import com.ralvolia.core.network.NetworkError
import com.ralvolia.core.network.NetworkLoading
import com.ralvolia.core.network.NetworkResult
import com.ralvolia.core.network.NetworkSuccess
import easy.launcher.data.location.LocationService
import kotlinx.coroutines.Dispatchers

/**
 * The workspace's current conditions: each value pushed into loadingState reloads the weather of
 * the current place into weatherState.
 */
class WeatherConditionsViewModel(
    private val locationService: LocationService,
    private val weatherService: WeatherService,
) : ViewModel() {
    val loadingState = MutableLiveData<Boolean>()

    /**
     * switchMap drops the block of the previous request, so observers only get results for the
     * latest value.
     */
    val weatherState: LiveData<NetworkResult<Pair<ReverseGeocode, Current>?>> =
        loadingState.switchMap {
            liveData(Dispatchers.IO) {
                emit(NetworkLoading(latestValue?.data))
                val result = runCatching {
                    // A missing location becomes an exception, so it takes the same error branch
                    // as a failed weather request.
                    val latLng = locationService.getCurrentLatLng() ?: error("Location not found")
                    weatherService.getCurrentWeather(latLng.latitude, latLng.longitude)
                }
                // The block always ends with exactly one success or error after its loading
                // emission.
                emit(result.fold({ NetworkSuccess(it) }, { NetworkError(latestValue?.data, it) }))
            }
        }
}
