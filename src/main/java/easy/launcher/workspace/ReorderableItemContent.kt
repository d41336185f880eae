package easy.launcher.workspace

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import easy.launcher.workspace.model.QuickSetting
import sh.calvin.reorderable.ReorderableCollectionItemScope
import tiles.BundleMapper

/**
 * This is the content of one reorderable tile. It wires drag start and stop to view and
 * onItemMoved, click to onItemClick with item, and passes the tile's icon and label to the tile.
 */
@Composable
fun ReorderableCollectionItemScope.ReorderableItemContent(
    isDragging: Boolean,
    view: View,
    onItemMoved: (List<QuickSetting>) -> Unit,
    iconOn: State<Int?>,
    iconOff: State<Int?>,
    onItemClick: (QuickSetting) -> Unit,
    item: QuickSetting,
    quickSettingsState: MutableState<List<QuickSetting>>,
) {
    val onDragStarted = remember(view) { ViewInsetsApplier(view) }
    // The stop handler also captures quickSettingsState, but only onItemMoved and view decide when
    // it is rebuilt.
    val onDragStopped = remember(onItemMoved, view) {
        com.mikepenz.aboutlibraries.ui.compose.m3.d_2(onItemMoved, view, quickSettingsState)
    }
    val modifier = Modifier.longPressDraggableHandle(true, null, { onDragStarted(it) }, { onDragStopped() })
    // The click action is rebuilt when onItemClick or item changes, so it targets the item of the
    // latest pass.
    val onClick = remember(onItemClick, item) { { onItemClick(item) } }
    // Both values may be null. They are read at this pass and handed to the tile as they are.
    BundleMapper.tile(modifier, iconOn.value, iconOff.value, onClick)
}
