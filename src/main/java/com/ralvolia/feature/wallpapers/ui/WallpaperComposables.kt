/*
 * Compose building blocks for the wallpaper grid. EndlessLazyGrid lays out the items in a
 * LazyVerticalGrid keyed by itemKey. While hasMore is true, it appends the loading item after
 * them. It also starts an effect tied to gridState that is handed loadMore. WallpaperItem renders
 * one wallpaper as a clickable card with a cropped image loaded from its url.
 */
package com.ralvolia.feature.wallpapers.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.ralvolia.feature.wallpapers.data.model.Wallpaper

/**
 * Lazy grid that calls [loadMore] once its last item becomes visible and ends with [loadingItem].
 */
@Composable
fun <T> EndlessLazyGrid(
    modifier: Modifier,
    hasMore: Boolean,
    state: GridCells,
    gridState: LazyGridState,
    contentPadding: PaddingValues,
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical,
    horizontalArrangement: Arrangement.Horizontal,
    span: (LazyGridItemSpanScope.(Int, T) -> GridItemSpan)?,
    items: List<T>,
    itemKey: (Int, T) -> Any,
    itemContent: @Composable LazyGridItemScope.(Int, T) -> Unit,
    loadingItem: @Composable () -> Unit = WallpapersScreenSlot.loadingIndicator,
    loadMore: () -> Unit,
) {
    // Keyed on gridState only, so the effect restarts when a different grid state is passed. A new
    // loadMore lambda alone does not restart it, and the running effect keeps the one it first
    // captured.
    LaunchedEffect(gridState) {
        EndlessLazyGridLoadMoreEffect(gridState, loadMore).loadMoreWhenLastItemVisible()
    }
    // The loading item comes after all items, the whole line wide, only while more is loading.
    LazyVerticalGrid(
        columns = state,
        modifier = modifier,
        state = gridState,
        contentPadding = contentPadding,
        reverseLayout = reverseLayout,
        verticalArrangement = verticalArrangement,
        horizontalArrangement = horizontalArrangement,
        content = { 
            itemsIndexed(
                items = items,
                key = itemKey,
                span = span,
                itemContent = itemContent,
            )
            if (hasMore) {
                // maxLineSpan is read inside the span lambda, so it follows the current column
                // count, for example 3 with three columns.
                item(span = { GridItemSpan(maxLineSpan) }, content = { loadingItem() })
            }
        },
    )
}

/**
 * Shows one wallpaper as a card; a click hands the wallpaper itself back to onClick, so callers
 * need no index.
 */
@Composable
fun WallpaperItem(
    modifier: Modifier,
    wallpaper: Wallpaper,
    onClick: (Wallpaper) -> Unit,
) {
    Card(
        modifier = modifier,
        onClick = {
            onClick(wallpaper)
        },
    ) { 
        // Crop fills the card's bounds and trims the image edges that do not fit its aspect ratio.
        StretchLoadingImage(
            contentScale = ContentScale.Crop,
            data = wallpaper.url,
        )
    }
}
