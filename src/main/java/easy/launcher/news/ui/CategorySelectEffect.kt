/*
 * Picks a first news category once the category list is known and asks the view model to load it.
 * It does nothing once any request already exists.
 */
package easy.launcher.news.ui

import androidx.compose.runtime.State
import com.ralvolia.core.network.NetworkLoading
import com.ralvolia.core.network.NetworkResult
import com.ralvolia.core.network.NetworkSuccess
import news.entity.NewsCategoryEntity
import kotlinx.coroutines.CoroutineScope

internal class CategorySelectEffect(
    private val requestState: State<CategoryRequest?>,
    private val categoriesState: State<NetworkResult<List<NewsCategoryEntity>>>,
    private val categoryId: Int,
    private val activity: EetNewsListActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(
        scope: CoroutineScope
    ) {
        // Only the first request is chosen here, so a restored or user-chosen request is left
        // alone.
        if (requestState.value == null) {
            // Data held by a loading result is used too, so a category can be chosen before a
            // refresh finishes; any other result gives null and no request.
            val categories = when (val r = categoriesState.value) {
                is NetworkLoading -> r.data
                is NetworkSuccess -> r.data
                else -> null
            }
            if (categories != null) {
                // An id of -1, or one missing from the list, falls back to the first category; an
                // empty list gives null, so nothing is requested.
                val cat = categories.firstOrNull { it.id == categoryId }
                    ?: categories.firstOrNull()
                if (cat != null) {
                    activity.viewModel.requestCategory(
                        CategoryRequest(cat, 20, 1)
                    )
                }
            }
        }
    }
}
