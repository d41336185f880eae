package easy.launcher.news.ui

import kotlinx.coroutines.CoroutineScope

/**
 * The search screen's launched block (SearchContentLambda variant 0): asks the activity's view
 * model for the articles of [query].
 */
internal class SearchArticlesEffect(
    private val activity: EetNewsSearchActivity,
    private val query: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.requestArticles(query)
    }
}
