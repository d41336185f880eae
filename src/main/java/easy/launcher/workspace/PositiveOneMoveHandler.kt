/*
 * Handles a drag move in the quick-settings grid by moving one tile within the list in
 * quickSettingsState and then giving haptic feedback on view. Grid indices count headerCount
 * leading items, so they are shifted down before the list is touched.
 */
package easy.launcher.workspace

import android.view.View
import androidx.compose.foundation.lazy.grid.LazyGridItemInfo
import androidx.compose.runtime.MutableState
import androidx.core.view.ViewCompat
import easy.launcher.workspace.model.QuickSetting
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

internal class PositiveOneMoveHandler(private val view: View, private val quickSettingsState: MutableState<List<QuickSetting>>, private val headerCount: Int) : suspend (CoroutineScope, LazyGridItemInfo, LazyGridItemInfo) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, from: LazyGridItemInfo, to: LazyGridItemInfo) {
        Timber.d("onMoveQuickSetting: ${from.index} -> ${to.index}")
        val currentQuickSettings = quickSettingsState.value
        val newQuickSettings = currentQuickSettings.toMutableList().apply {
            // Example: with headerCount 1, a move from index 3 to index 1 removes list item 2 and
            // inserts it at 0. A new list is then assigned to the state rather than the old one
            // being changed in place.
            add(to.index - headerCount, this.removeAt(from.index - headerCount))
        }
        quickSettingsState.value = newQuickSettings
        ViewCompat.performHapticFeedback(view, 27)
    }
}
