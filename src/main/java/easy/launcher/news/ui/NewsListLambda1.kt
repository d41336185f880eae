/*
 * Single-argument callback whose branch depends on classId. With 0, the argument is a category:
 * the drawer closes, the ad provider resets and that category is requested. With any other value,
 * the argument is search text: a source search starts and the text is stored in the state.
 */
package easy.launcher.news.ui

import androidx.compose.material3.DrawerState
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
    override fun invoke(p0: Any?): Any? {
        when (classId) {
            0 -> {
                // An argument or state of the wrong type throws ClassCastException.
                val category = p0 as NewsCategoryEntity
                scope.launch(block = CloseDrawerEffect(state as DrawerState))
                activity.nativeAdProvider.reset()
                activity.viewModel.requestCategory(CategoryRequest(category, 20, 1))
            }
            else -> {
                val newQuery = p0 as androidx.compose.ui.text.input.TextFieldValue
                scope.launch(block = SearchSourcesEffect(newQuery, activity))
                (state as MutableState<androidx.compose.ui.text.input.TextFieldValue>).value = newQuery
            }
        }
        return Unit
    }
}
