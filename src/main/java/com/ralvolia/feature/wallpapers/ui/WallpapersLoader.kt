/*
 * Loads one page of wallpapers for a category and emits a loading state, then a success or an
 * error, into a LiveData scope. The loading state carries the wallpapers currently held in
 * viewModel.uiModel, so the list shown so far stays available during the fetch. On success the new
 * page is appended to currentData's wallpapers, and the page number and total hit count are
 * recorded.
 */
package com.ralvolia.feature.wallpapers.ui

import androidx.lifecycle.LiveDataScope
import com.ralvolia.core.network.NetworkError
import com.ralvolia.core.network.NetworkLoading
import com.ralvolia.core.network.NetworkResult
import com.ralvolia.core.network.NetworkSuccess
import kotlinx.coroutines.delay
import timber.log.Timber

internal suspend fun loadWallpapers(
    viewModel: WallpapersViewModel,
    request: WallpapersRequest,
    currentData: WallpapersUiModel?,
    collector: LiveDataScope<NetworkResult<WallpapersUiModel>>
) {
    val currentValue = viewModel.uiModel.value
    // Only loading and success states carry data; any other state gives null.
    val currentWallpapers = when (currentValue) {
        is NetworkLoading -> currentValue.data
        is NetworkSuccess -> currentValue.data
        else -> null
    }
    collector.emit(NetworkLoading(currentWallpapers))
    
    runCatching {
        // Pages after the first wait 400 ms before the request is made.
        if (request.page > 1) {
            delay(400)
        }
        // With no current data the result starts a new list, so page 1 holds only its own results.
        val existingEntities = currentData?.wallpapers ?: emptyList()
        
        // Fetch fresh wallpapers for the requested page
        val wallpapers = viewModel.wallpapersApi.getWallpapers(request.category, request.page)
        
        // With 20 existing items and 20 fetched, the model holds 40. Available is totalHits from
        // the response, not the list size.
        WallpapersUiModel(
            page = request.page,
            available = wallpapers.totalHits,
            wallpapers = existingEntities + wallpapers.wallpapers
        )
    }
        .onFailure {
            Timber.e(it, "Failed to load wallpapers")
            collector.emit(NetworkError(null, it))
        }
        .onSuccess { data ->
            collector.emit(NetworkSuccess(data))
        }
}
