package easy.launcher.workspace

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.N_2
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import app.util3.performHapticTick
import com.ralvolia.feature.remote.presentation.components.ComponentLambda
import easy.launcher.workspace.model.QuickSetting
import sh.calvin.reorderable.rememberReorderableLazyGridState

/**
 * The plain form of the lowered render (QuickSettingsLayout): the slider and the quick settings as
 * a reorderable two-column grid. The tile list is seeded from quickSettings once; a move shifts
 * the tile in it past the items before the tiles (the title, and the slider when it is shown).
 */
@Composable
fun QuickSettingsGrid(
    sliderState: N_2,
    onSlideComplete: Function1<*, *>,
    onSlideLongClick: Function1<*, *>,
    quickSettings: List<QuickSetting>,
    onQuickSettingClick: Function1<*, *>,
    onQuickSettingsOrderChanged: Function1<*, *>,
) {
    val view = LocalView.current
    val spanCount = if (sliderState.b) 2 else 1
    val quickSettingsState = remember { mutableStateOf(quickSettings) }
    val lazyGridState = rememberLazyGridState()
    val reorderableState = rememberReorderableLazyGridState(lazyGridState) { from, to ->
        quickSettingsState.value = quickSettingsState.value.toMutableList().apply { add(to.index - spanCount, removeAt(from.index - spanCount)) }
        view.performHapticTick()
    }
    val gridContent = remember(sliderState, onSlideComplete, onSlideLongClick, reorderableState, view, onQuickSettingsOrderChanged, onQuickSettingClick) {
        ComponentLambda(sliderState, onSlideComplete, onSlideLongClick, quickSettingsState, reorderableState, view, onQuickSettingsOrderChanged, onQuickSettingClick)
    }
    @Suppress("UNCHECKED_CAST")
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        state = lazyGridState,
        contentPadding = PaddingValues(start = 8.dp, end = 8.dp, bottom = 56.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        content = gridContent as LazyGridScope.() -> Unit,
    )
}
