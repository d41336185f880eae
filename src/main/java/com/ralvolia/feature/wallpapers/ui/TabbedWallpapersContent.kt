/*
 * Composes the wallpaper activity's body. It collects categories, the selected category and the
 * wallpapers from the view model as lifecycle-aware state. On a successful category load it picks
 * the starting category. On a failed load it logs the error, reports it, shows a toast and
 * finishes the activity. It then prepares the storage permission state, the coroutine scope, the
 * grid state and an overlay flag, starts a one-off collector, and renders the outermost
 * WallpaperScreenContent layer inside the activity's theme, passing the same State objects down so
 * each layer reads them directly.
 */
package com.ralvolia.feature.wallpapers.ui

import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.asFlow
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.ralvolia.core.analytics.Analytics
import com.ralvolia.core.network.NetworkError
import com.ralvolia.core.network.NetworkLoading
import com.ralvolia.core.network.NetworkResult
import com.ralvolia.core.network.NetworkSuccess
import app.resources9.StringResources
import themeutils.ThemeUtils
import timber.log.Timber
import app.util3.ToastUtils

/**
 * Az activity compose body-ja: kategóriák és wallpaperek betöltése, tároló-engedély
 * állapot, majd a témán belül a [WallpaperScreenContent].
 */
@OptIn(ExperimentalPermissionsApi::class)
@Suppress("UNCHECKED_CAST")
@Composable
fun TabbedWallpapersContent(activity: TabbedWallpapersActivity) {
    val viewModel = TabbedWallpapersActivity.viewModelOf(activity)
    // Both load flows start from NetworkLoading(null), so the screen composes before
    // any data arrives.
    val categoriesState = viewModel.categories.asFlow()
        .collectAsStateWithLifecycle(NetworkLoading(null) as NetworkResult<List<String>>)
    // The selected category is null until requestFlow emits.
    val selectedCategory = viewModel.requestFlow.collectAsStateWithLifecycle(null)
    val wallpapersState = viewModel.uiModel.asFlow()
        .collectAsStateWithLifecycle(NetworkLoading(null) as NetworkResult<WallpapersUiModel>)
    // This check runs in the composable body, not in an effect, so it repeats on every
    // recomposition while the categories are a success.
    if (categoriesState.value is NetworkSuccess<*>) {
        val value = categoriesState.value
        val categories = (when (value) {
            is NetworkLoading<*> -> value.data
            is NetworkSuccess<*> -> value.data
            else -> null
        }) as List<String>?
        if (categories != null) {
            // An empty category list gives null here, and no category is selected.
            val first = categories.firstOrNull()
            if (first != null) {
                val categoryExtra = activity.intent
                    .getStringExtra("com.ralvolia.feature.wallpapers.EXTRA_CATEGORY_NAME")
                // Example: with categories A and B, an extra of B selects B, while an extra of C,
                // an empty extra or no extra selects A.
                if (categoryExtra != null && categoryExtra.length > 0 && categories.contains(categoryExtra)) {
                    viewModel.selectCategory(categoryExtra)
                } else {
                    viewModel.selectCategory(first)
                }
            }
        }
    } else if (categoriesState.value is NetworkError<*>) {
        val value = categoriesState.value
        // On error the error is logged, wrapped for analytics, shown as a generic toast, and the
        // activity is finished.
        val error = (value as NetworkError<List<String>?>).error
        Timber.e(error, "failed to load wallpaper categories")
        Analytics.logException(RuntimeException("failed to load wallpaper categories", error))
        ToastUtils.showToast(activity, StringResources.toast_an_error_occurred)
        activity.finish()
    }
    // Only this one permission is requested.
    val permissions = listOf("android.permission.WRITE_EXTERNAL_STORAGE")
    // The permission callback is rebuilt when the activity changes.
    val onPermissionsResult = remember(activity) { WallpapersCallback(activity, 1) }
    val storagePermission = rememberMultiplePermissionsState(
        permissions, onPermissionsResult as (Map<String, Boolean>) -> Unit
    )
    val scope = rememberCoroutineScope()
    val gridState = rememberLazyGridState()
    // Starts false, so the overlay stays hidden until the collector sets the flag.
    val storagePermissionGranted = remember { mutableStateOf(false) }
    // The effect receives storagePermissionGranted so it can set the overlay flag.
    LaunchedEffect(Unit) {
        CategoryStateCollector(activity, storagePermissionGranted, selectedCategory).collectInto(this)
    }
    // The colour scheme is taken from the activity on each composition.
    MaterialTheme(colorScheme = ThemeUtils.themeFor(activity)) {
        // Variant 2 is the outermost layer; invoke is called directly with the current composer
        // and 0.
        WallpaperScreenContent(
            activity, categoriesState, selectedCategory, scope, gridState,
            wallpapersState, storagePermission, storagePermissionGranted, 2
        ).invoke(currentComposer, 0)
    }
}
