/*
 * Runs a source search for the query captured when the effect was built, or clears the results
 * when that query's text is empty.
 */
package easy.launcher.news.ui

import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.CoroutineScope

internal class SearchSourcesEffect(
    private val query: TextFieldValue,
    private val activity: EetNewsListActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(
        scope: CoroutineScope
    ) {
        // Only emptiness is checked, so a query of spaces still searches.
        if (query.text.isNotEmpty()) {
            activity.viewModel.searchSources(
                query.text
            )
        } else {
            activity.viewModel.sourceResults.value = emptyList()
        }
    }
}
