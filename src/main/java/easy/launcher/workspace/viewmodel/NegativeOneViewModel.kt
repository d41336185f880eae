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
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import news.data.SearchService

class NegativeOneViewModel(
    application: Application,
    private val locationService: LocationService,
    private val weatherService: WeatherService,
    private val newsApis: NewsApis,
    private val searchService: SearchService,
    private val potdRepository: PhotoOfTheDayRepository,
    private val cpaOffersRepository: CpaOffersWrapper
) : AndroidViewModel(application) {

    /**
     * All five fields stay null until the first refresh writes them.
     */
    private val mutableState = MutableStateFlow(NegativeOneUiModel(null, null, null, null, null))
    val state = mutableState

    fun refresh() {
        viewModelScope.launch {
            // This waits for every child, including the offers fetch. If any child fails, the
            // others are cancelled and no state is written.
            coroutineScope {
                // The result is not kept, but refresh still waits for this call to finish.
                async { cpaOffersRepository.getOffers() }
                val workspaceStreamItem = async { searchService.getSearchResultsOrDefault("What to do in Ashbourne?") }
                val businessOffers = async { AppUtils.getCuratedFeed(getApplication(), newsApis, locationService) }
                val weatherResult = async { weatherService.getWeatherData(query = "Pisa, Italy", days = 3) }
                val trendingNews = async { SourceUtils.getTrendingNews(locationService) }
                val photoOfTheDayResult = async { potdRepository.getPotd() }

                // The requests run concurrently. The state is written once, after all of them
                // finish, so observers get one combined update.
                mutableState.value = mutableState.value.copy(
                    businessOffers = businessOffers.await(),
                    trendingNews = trendingNews.await(),
                    workspaceStreamItem = workspaceStreamItem.await(),
                    weatherResult = weatherResult.await(),
                    potdResult = photoOfTheDayResult.await(),
                )
            }
        }
    }

    fun refreshWeather() {
        // Weather is fetched only when the current state does not report hasSuccess().
        if (mutableState.value.hasSuccess()) {
            return
        }
        viewModelScope.launch {
            val weatherResult = weatherService.getWeatherData(query = "Pisa, Italy", days = 3)
            mutableState.value = mutableState.value.copy(
                weatherResult = weatherResult,
            )
        }
    }
}
