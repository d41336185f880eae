package com.ralvolia.feature.wallpapers.ui

import androidx.lifecycle.asFlow
import kotlinx.coroutines.CoroutineScope

class CategoryStateCollector(
    private val activity: TabbedWallpapersActivity,
    private val showProgressOverlay: androidx.compose.runtime.f0_2<Boolean>,
    private val selectedCategory: androidx.compose.runtime.Z0_2,
) {
    /**
     * Suspends for as long as state is collected; each value goes to a WallpaperDownloadCollector
     * with the overlay and selected category.
     */
    suspend fun collectInto(scope: CoroutineScope) {
        TabbedWallpapersActivity.viewModelOf(activity).state.asFlow().collect(
            WallpaperDownloadCollector(scope, activity, showProgressOverlay, selectedCategory)
        )
    }
}
