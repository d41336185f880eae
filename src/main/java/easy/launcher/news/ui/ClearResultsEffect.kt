/*
 * Empties the view model's source search results each time it runs, replacing whatever list was
 * held there.
 */
package easy.launcher.news.ui

import kotlinx.coroutines.CoroutineScope

internal class ClearResultsEffect(
    private val activity: EetNewsListActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(
        scope: CoroutineScope
    ) {
        activity.viewModel.sourceResults.value = emptyList()
    }
}
