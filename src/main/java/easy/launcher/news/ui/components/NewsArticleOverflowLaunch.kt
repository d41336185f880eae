/*
 * Reloads the follow flag, the source allow state and the click count of the held article from the
 * user view model.
 */
package easy.launcher.news.ui.components

import androidx.compose.runtime.MutableState
import easy.launcher.news.data.entity.AllowState
import easy.launcher.news.ui.EetNewsUserViewModel
import news.entity.NewsArticleEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class NewsArticleOverflowLaunch(
    private val scope: CoroutineScope,
    private val userViewModel: EetNewsUserViewModel,
    private val article: MutableState<NewsArticleEntity>,
) {
    // Refreshes the follow state, allow state and click count of the article in the given scope.
    suspend operator fun invoke() {
        // invoke only launches the work on the given scope and returns before the fields change.
        scope.launch {
            article.value.followed = userViewModel.isFollowedNewsArticle(article.value.id)
            // When source is null the assignment is skipped; ALLOWED and 0 apply only if a lookup
            // yields null.
            article.value.source?.allowState =
                article.value.source?.let { userViewModel.getAllowState(it) } ?: AllowState.ALLOWED
            article.value.source?.clickCount =
                article.value.source?.let { userViewModel.getClickCount(it) } ?: 0
        }
    }
}
