/*
 * Emits a loading state, asks the sponsored API for targeted posts with "weather_main", null and
 * 1, and emits the article list as a success or the caught error as a failure.
 */
package easy.launcher.weather

import androidx.lifecycle.LiveDataScope
import com.ralvolia.core.network.NetworkError
import com.ralvolia.core.network.NetworkLoading
import com.ralvolia.core.network.NetworkResult
import com.ralvolia.core.network.NetworkSuccess
import com.ralvolia.core.search.data.model.SponsoredPost
import news.data.SponsoredSearchRepository

internal suspend fun WeatherMainNewsViewModel.loadArticles(emitter: LiveDataScope<NetworkResult<List<SponsoredPost>>>) {
    emitter.emit(NetworkLoading(null))
    val result: Result<List<SponsoredPost>> = runCatching {
        val response = (searchService as SponsoredSearchRepository)
            .sponsoredApi
            .fetchTargetedPosts("weather_main", null, 1)
        val body = response.body()
        // A null body or null article list throws here, so it reaches the same NetworkError branch
        // as a failed cast or a failed call.
        body?.articles ?: throw IllegalStateException("No articles")
    }
    val networkResult: NetworkResult<List<SponsoredPost>> = result.fold(
        onSuccess = { NetworkSuccess(it) },
        onFailure = { error -> NetworkError(null, error) }
    )
    emitter.emit(networkResult)
}
