/*
 * Exposes articles as LiveData that runs loadArticles once it first becomes active.
 */
package easy.launcher.weather

import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import news.data.SearchService

class WeatherMainNewsViewModel(
    val searchService: SearchService
): ViewModel() {

    val articles = liveData {
        loadArticles(this)
    }
}
