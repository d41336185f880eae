package com.ralvolia.feature.wallpapers.ui

import activities.screenName
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.resources9.StringResources
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.ralvolia.core.ads.compose.NativeAdComposables
import com.ralvolia.feature.wallpapers.data.model.Wallpaper

/**
 * `WallpaperItem`-szerű slot a generikus grid számára, WallpaperEntry és
 * LoadingEntry ágakkal.
 */
@OptIn(ExperimentalPermissionsApi::class)
class WallpaperItemSlot(
    @JvmField val activity: TabbedWallpapersActivity,
    @JvmField val permissionState: MultiplePermissionsState,
    @JvmField val selectedCategory: State<*>,
    @JvmField val wallpapersState: MutableState<*>,
) {

    @Suppress("UNCHECKED_CAST")
    @Composable
    fun Content(index: Int, contentItem: ContentItem) {
        val activity = this.activity
        when (contentItem) {
            is WallpaperEntry -> {
                // The handler is rebuilt only when the activity, the permission state or the
                // selected category changes; wallpapersState is not a key, so a change to it
                // alone keeps the handler.
                val onClick = remember(activity, permissionState, selectedCategory) {
                    WallpaperDownloadClickHandler(activity, permissionState, wallpapersState, selectedCategory)
                }
                WallpaperItem(Modifier.aspectRatio(1.0f), contentItem.wallpaper, onClick as (Wallpaper) -> Unit)
            }
            // The native ad of this place of the grid, in a card (the screen's native unit).
            is NativeAdItem -> Card {
                NativeAdComposables.renderMedium(
                    adUnitId = stringResource(StringResources.native_wallpapers),
                    screenName = activity.screenName,
                    placementId = contentItem.index,
                )
            }
        }
    }
}
