package com.ralvolia.feature.wallpapers.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.dp
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.ralvolia.core.network.NetworkLoading
import com.ralvolia.core.network.NetworkSuccess
import kotlinx.coroutines.CoroutineScope

// Plain forms of the wallpapers screen's top bar (WallpapersScreenLambda variants 1 and 0, an R8
// merge with game bodies) and of its grid (KeyboardWallpapersContent mode 1, merged into the
// remote's keyboard field).

/**
 * The title bar and, once categories are loaded and one is selected, one tab per category;
 * clicking a tab selects its category.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WallpapersTopBar(
    categoriesState: State<*>,
    selectedCategory: State<*>,
    activity: TabbedWallpapersActivity,
    scope: CoroutineScope,
    gridState: LazyGridState,
) {
    // A loading result that already carries data still yields a list, so the tabs stay visible
    // during a reload; any other result gives null and no tab row.
    val value = categoriesState.value
    @Suppress("UNCHECKED_CAST")
    val list = (when (value) {
        is NetworkLoading<*> -> value.data
        is NetworkSuccess<*> -> value.data
        else -> null
    }) as List<String>?
    Column {
        TopAppBar(title = WallpapersScreenSlot.title)
        val selected = selectedCategory.value as String?
        if (list != null && !list.isEmpty() && selected != null) {
            // indexOf gives -1 when the selected category is not in the list; the row then uses the first tab.
            ScrollableTabRow(selectedTabIndex = list.indexOf(selected).coerceAtLeast(0), edgePadding = 0.dp) {
                for (category in list) {
                    val onClick = remember(selectedCategory, category, activity, scope, gridState) {
                        CategorySelectionAction(category, activity, scope, selectedCategory, gridState)
                    }
                    Tab(selected = selected == category, onClick = onClick, text = { Text(category) })
                }
            }
        }
    }
}

/**
 * The grid under the top bar: two columns of the loaded wallpapers, each once, with a native ad
 * at index 4 and then after every 13 entries; the next page is asked for at the grid's end.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun WallpapersGrid(
    innerPadding: PaddingValues,
    gridState: LazyGridState,
    selectedCategory: State<*>,
    activity: TabbedWallpapersActivity,
    wallpapersState: State<*>,
    storagePermission: MultiplePermissionsState,
    downloading: MutableState<*>,
) {
    val layoutDirection = LocalLayoutDirection.current
    // The bottom inset moves into the grid's last content padding.
    val modifier = Modifier.fillMaxSize().padding(
        PaddingValues(
            innerPadding.calculateStartPadding(layoutDirection), innerPadding.calculateTopPadding(),
            innerPadding.calculateEndPadding(layoutDirection), 0.dp
        )
    )
    val result = wallpapersState.value
    // A loading result can still carry data, so the grid may get items and the loading footer at
    // the same time.
    val uiModel = (when (result) {
        is NetworkLoading<*> -> result.data
        is NetworkSuccess<*> -> result.data
        else -> null
    }) as WallpapersUiModel?
    val uniqueWallpapers = uiModel?.wallpapers?.distinctBy { it.id }
    val items: List<ContentItem> = if (uniqueWallpapers == null) {
        emptyList()
    } else {
        val adItem = remember(selectedCategory) { WallpapersCallback(selectedCategory, 0) }
        val withAds = uniqueWallpapers.map<_, ContentItem> { WallpaperEntry(it) }.toMutableList()
        // With 20 wallpapers ads go in at 4 and 17; the step of 13 includes the ad, which leaves
        // 12 wallpapers between two ads.
        var index = 4
        while (index <= withAds.size) {
            withAds.add(index, adItem(index) as ContentItem)
            index += 13
        }
        withAds
    }
    val itemKey = remember(selectedCategory) { WallpaperItemKeyFunction(selectedCategory, 0) }
    val span = remember { WallpaperGridLambda(0) }
    val loadMore = remember(activity) { WallpaperGridActions(1, activity) }
    val slot = WallpaperItemSlot(activity, storagePermission, selectedCategory, downloading)
    EndlessLazyGrid(
        modifier = modifier,
        hasMore = result is NetworkLoading<*>,
        state = GridCells.Fixed(2),
        gridState = gridState,
        contentPadding = PaddingValues(16.dp, 16.dp, 16.dp, innerPadding.calculateBottomPadding() + 16.dp),
        reverseLayout = false,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        span = { index, item -> span(this, index, item) as GridItemSpan },
        items = items,
        itemKey = { index, item -> itemKey(index, item)!! },
        itemContent = { index, item -> slot.Content(index, item) },
        loadMore = { loadMore() },
    )
}
