package easy.launcher.news.ui

import kotlinx.coroutines.CoroutineScope

/**
 * The source screen's launched block (NewsSourceContent kind 0): asks the activity's view model
 * for the first page of [sourceId].
 */
internal class RequestSourceEffect(
    private val activity: EetNewsSourceActivity,
    private val sourceId: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.requestSource(sourceId)
    }
}
