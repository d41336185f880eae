/*
 * Feeds the view model's download result stream into a WallpaperDownloadCollector built with the
 * activity, the progress overlay flag and the selected category.
 */
package com.ralvolia.feature.wallpapers.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.asFlow
import kotlinx.coroutines.CoroutineScope

class CategoryStateCollector(
    private val activity: TabbedWallpapersActivity,
    private val showProgressOverlay: MutableState<Boolean>,
    private val selectedCategory: State<String?>,
) {
    suspend fun collectInto(scope: CoroutineScope) {
        // collect suspends until the calling scope is cancelled, because a LiveData flow never
        // completes on its own.
        TabbedWallpapersActivity.viewModelOf(activity).state.asFlow().collect(
            WallpaperDownloadCollector(scope, activity, showProgressOverlay, selectedCategory)
        )
    }
}
