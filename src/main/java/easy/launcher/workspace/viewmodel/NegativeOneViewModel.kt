/*
 * Holds the negative-one screen's state in a flow whose five model fields all start as null, and
 * exposes entry points that hand the view model's own coroutine scope to refreshAll and
 * refreshWeatherAll. The weather entry points differ only in whether the current state can cut the
 * request short.
 */
package easy.launcher.workspace.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.ralvolia.api.news.NewsApis
import cpa.CpaOffersWrapper
import easy.launcher.data.location.LocationService
import easy.launcher.data.potd.PhotoOfTheDayRepository
import easy.launcher.data.weather.WeatherService
import easy.launcher.workspace.NegativeOneUiModel
import kotlinx.coroutines.flow.MutableStateFlow
import news.data.SearchService

class NegativeOneViewModel(
    application: Application,
    internal val locationService: LocationService,
    internal val weatherService: WeatherService,
    internal val newsApis: NewsApis,
    internal val searchService: SearchService,
    internal val potdRepository: PhotoOfTheDayRepository,
    internal val cpaOffersRepository: CpaOffersWrapper
) : AndroidViewModel(application) {

    internal val mutableState = MutableStateFlow(NegativeOneUiModel(null, null, null, null, null))
    /**
     * uiState is the same MutableStateFlow object as mutableState, not a separate read-only copy,
     * so observers see every write made through mutableState.
     */
    val uiState = mutableState

    fun refresh() {
        refreshAll(viewModelScope)
    }

    fun refreshWeather() {
        // An ordinary weather refresh is dropped whenever hasSuccess() is true for the current
        // state, while retryWeather below skips this check.
        if (mutableState.value.hasSuccess()) {
            return
        }
        refreshWeatherAll(viewModelScope)
    }

    /** The weather card's retry: the weather is fetched again whatever the other sections hold. */
    fun retryWeather() {
        refreshWeatherAll(viewModelScope)
    }
}
