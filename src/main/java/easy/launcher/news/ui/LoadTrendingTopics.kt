/*
 * Fetches trending news topics for the country of the device's default locale. It emits loading
 * first, then either the topic list as success or the thrown exception as an error.
 */
package easy.launcher.news.ui

import androidx.lifecycle.LiveDataScope
import com.ralvolia.api.news.model.TrendingNewsTopic
import com.ralvolia.core.network.NetworkError
import com.ralvolia.core.network.NetworkLoading
import com.ralvolia.core.network.NetworkResult
import com.ralvolia.core.network.NetworkSuccess
import java.util.Locale

internal suspend fun NewsListViewModel.loadTrendingTopics(scope: LiveDataScope<NetworkResult<List<TrendingNewsTopic>>>) {
    scope.emit(NetworkLoading(null))
    runCatching {
        val response = realtimeNewsApis.getTrends(
            Locale.getDefault().country
        )
        // A response whose body is null becomes an empty list. That case is reported as success,
        // not as an error.
        response.body()?.topics ?: emptyList()
    }.onSuccess {
        scope.emit(NetworkSuccess(it))
    }.onFailure {
        scope.emit(NetworkError(error = it))
    }
}
