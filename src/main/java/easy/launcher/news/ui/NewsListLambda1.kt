package easy.launcher.news.ui

import androidx.compose.material3.L0
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import news.entity.NewsCategoryEntity

class NewsListLambda1(
    val scope: CoroutineScope,
    val activity: EetNewsListActivity,
    val state: Any?,
    val classId: Int,
) : (Any?) -> Any? {
    /**
     * classId 0 loads the chosen category; any other value treats the argument as the new search
     * value.
     */
    override fun invoke(p0: Any?): Any? {
        when (classId) {
            0 -> {
                val category = p0 as NewsCategoryEntity
                scope.launch { NewsListScreenKt.onCreateCategory(state as L0) }
                activity.nativeAdProvider.reset()
                // The native ad provider is reset before the new category is requested.
                activity.viewModel.load(CategoryRequest(category, 20, 1))
            }
            else -> {
                val newQuery = p0 as androidx.compose.ui.text.input.z_2
                scope.launch { NewsListScreenKt.onSearchChange(newQuery, activity) }
                (state as MutableState<androidx.compose.ui.text.input.z_2>).value = newQuery
            }
        }
        // Always returns Unit, whatever the branch.
        return Unit
    }
}
