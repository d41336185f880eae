/*
 * Resets the view model's source search results to an empty list when run, dropping any earlier
 * results.
 */
package easy.launcher.news.ui

import kotlinx.coroutines.CoroutineScope

internal class ClearSourceResultsEffect(
    private val activity: EetNewsListActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(
        scope: CoroutineScope
    ) {
        activity.viewModel.sourceResults.value = emptyList()
    }
}
