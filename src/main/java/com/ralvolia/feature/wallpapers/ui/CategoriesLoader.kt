/*
 * Emits a loading state holding an empty list into the LiveData scope, then fetches categories
 * through the view model's API. It then emits either an error carrying the caught throwable or a
 * success carrying the list.
 */
package com.ralvolia.feature.wallpapers.ui

import androidx.lifecycle.LiveDataScope
import com.ralvolia.core.network.NetworkError
import com.ralvolia.core.network.NetworkLoading
import com.ralvolia.core.network.NetworkResult
import com.ralvolia.core.network.NetworkSuccess
import timber.log.Timber

internal suspend fun loadCategories(
    collector: LiveDataScope<NetworkResult<List<String>>>,
    viewModel: WallpapersViewModel
) {
    collector.emit(NetworkLoading(emptyList()))
    runCatching { viewModel.wallpapersApi.getCategories() }
        .onFailure {
            Timber.e(it, "Failed to load categories")
            // The failure is logged first and then emitted with null as its first argument.
            collector.emit(NetworkError(null, it))
        }
        .onSuccess { data ->
            collector.emit(NetworkSuccess(data))
        }
}
