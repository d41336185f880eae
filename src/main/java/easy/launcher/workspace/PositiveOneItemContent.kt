/*
 * Renders the grid item at an index as a draggable quick-setting tile. The item is cast to
 * QuickSetting, so any other type there throws. Its on and off icons are collected as Compose
 * state, and those, the click, reorder and state callbacks and the view all go to
 * ReorderableItemContent.
 */
package easy.launcher.workspace

import android.view.View
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.asFlow
import easy.launcher.workspace.model.QuickSetting
import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.ReorderableLazyGridState

internal class PositiveOneItemContent(private val items: List<*>, private val reorderableLazyGridState: ReorderableLazyGridState, private val view: View, private val onQuickSettingsOrderChanged: (List<QuickSetting>) -> Unit, private val onQuickSettingClick: (QuickSetting) -> Unit, private val quickSettingsState: MutableState<List<QuickSetting>>) {

    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        val quickSetting = items[index] as QuickSetting
        // The LiveData is turned into a Flow so it can be collected as state, and the icon stays
        // null until the first value arrives.
        val iconOn = quickSetting.iconOn.asFlow().collectAsState(null)
        val iconOff = quickSetting.iconOff.asFlow().collectAsState(null)
        // The tile's name is the key that identifies this item during reordering.
        scope.ReorderableItem(reorderableLazyGridState, quickSetting.name) { isDragging ->
            ReorderableItemContent(isDragging, view, onQuickSettingsOrderChanged, iconOn, iconOff, onQuickSettingClick, quickSetting, quickSettingsState)
        }
    }
}
