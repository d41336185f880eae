/*
 * Keeps a Compose state in step with the followed articles LiveData by collecting it as a flow,
 * with each emission replacing the whole list. On failure it logs the error and stores a generic
 * message in the error state.
 */
package easy.launcher.news.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.asFlow
import news.entity.NewsArticleEntity
import app.resources17.ResStrings
import timber.log.Timber

internal suspend fun EetNewsFollowingActivity.loadFollowedArticles(
    articles: MutableState<List<NewsArticleEntity>>,
    error: MutableState<String?>,
) {
    runCatching {
        userViewModel.getFollowedNewsArticlesLiveData().asFlow().collect { articlesList ->
            articles.value = articlesList
        }
    }.onSuccess {
        // Reached only if the collection returns normally.
        Timber.d("onCreate: loaded articles")
    }.onFailure { e ->
        Timber.e(e, "onCreate: failed to load articles, ${e.message}")
        error.value = getString(ResStrings.toast_an_error_occurred)
    }
}
