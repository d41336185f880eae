/*
 * Jumps a lazy grid to its first item at zero offset, without animation.
 */
package com.ralvolia.feature.wallpapers.ui

import androidx.compose.foundation.lazy.grid.LazyGridState

class GridScrollToTop(private val lazyGridState: LazyGridState) {
    suspend fun scrollToTop() {
        lazyGridState.scrollToItem(0, 0)
    }
}
