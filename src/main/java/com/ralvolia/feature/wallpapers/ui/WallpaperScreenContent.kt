/*
 * Builds the wallpaper screen as nested layers chosen by variant, and each layer carries the same
 * activity, states, scope, grid state and permission state. On every composition an outer layer
 * creates a fresh WallpaperScreenContent for the next inner layer and calls invoke with the
 * current composer and 0. Layer 1 exposes the activity's adManager through the
 * AdComposeDefaults.defaults composition local, so everything in layer 0 sees it. Layer 0 lays out
 * a Scaffold with WallpapersTopBar and WallpapersGrid. The outermost layer also draws a full-size
 * overlay while storagePermissionGranted holds true.
 */
package com.ralvolia.feature.wallpapers.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.ralvolia.core.ads.compose.AdComposeDefaults
import kotlinx.coroutines.CoroutineScope

/**
 * A wallpaper képernyő rétegei: 0 = Scaffold, 1 = hirdetés-provider, 2 = tartalom
 * és a betöltési overlay.
 */
@OptIn(ExperimentalPermissionsApi::class)
class WallpaperScreenContent {
    /**
     * Values other than 0 and 1 all take the outermost branch.
     */
    @JvmField val variant: Int
    @JvmField val categoriesState: State<*>
    @JvmField val selectedCategory: State<*>
    @JvmField val activity: TabbedWallpapersActivity
    @JvmField val scope: CoroutineScope
    @JvmField val gridState: LazyGridState
    @JvmField val wallpapersState: State<*>
    @JvmField val storagePermission: MultiplePermissionsState
    /**
     * Expected to hold a Boolean, because its value is cast to Boolean when the overlay is
     * decided.
     */
    @JvmField val storagePermissionGranted: MutableState<*>

    /**
     * This constructor always gives variant 0; its parameter order begins with categoriesState,
     * which keeps it apart from the overload that begins with activity and ends with variant.
     */
    constructor(
        categoriesState: State<*>,
        selectedCategory: State<*>,
        activity: TabbedWallpapersActivity,
        scope: CoroutineScope,
        gridState: LazyGridState,
        wallpapersState: State<*>,
        storagePermission: MultiplePermissionsState,
        storagePermissionGranted: MutableState<*>
    ) {
        this.variant = 0
        this.categoriesState = categoriesState
        this.selectedCategory = selectedCategory
        this.activity = activity
        this.scope = scope
        this.gridState = gridState
        this.wallpapersState = wallpapersState
        this.storagePermission = storagePermission
        this.storagePermissionGranted = storagePermissionGranted
    }

    /**
     * Used to build any layer by number, as TabbedWallpapersContent does with 2 and the outermost
     * layer does with 1.
     */
    constructor(
        activity: TabbedWallpapersActivity,
        categoriesState: State<*>,
        selectedCategory: State<*>,
        scope: CoroutineScope,
        gridState: LazyGridState,
        wallpapersState: State<*>,
        storagePermission: MultiplePermissionsState,
        storagePermissionGranted: MutableState<*>,
        variant: Int
    ) {
        this.variant = variant
        this.activity = activity
        this.categoriesState = categoriesState
        this.selectedCategory = selectedCategory
        this.scope = scope
        this.gridState = gridState
        this.wallpapersState = wallpapersState
        this.storagePermission = storagePermission
        this.storagePermissionGranted = storagePermissionGranted
    }

    /**
     * Neither composer nor changed is read here; inner layers always receive currentComposer and
     * 0.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun invoke(composer: Composer, changed: Int) {
        // The layers nest. Variant 2 builds variant 1 through the second constructor, and variant
        // 1 builds variant 0 through the first.
        when (variant) {
            0 -> {
                // The top bar gets the category list, the selected category and the grid state
                // along with the scope, so it can act on both the selection and the grid.
                Scaffold(
                    topBar = {
                        WallpapersTopBar(categoriesState, selectedCategory, activity, scope, gridState)
                    },
                ) { padding ->
                    WallpapersGrid(
                        padding, gridState, selectedCategory, activity, wallpapersState,
                        storagePermission, storagePermissionGranted
                    )
                }
            }
            1 -> {
                // The adManager is read from the activity on each composition of this layer.
                CompositionLocalProvider(AdComposeDefaults.defaults provides activity.adManager) {
                    WallpaperScreenContent(
                        categoriesState, selectedCategory, activity, scope, gridState,
                        wallpapersState, storagePermission, storagePermissionGranted
                    ).invoke(currentComposer, 0)
                }
            }
            else -> {
                org.slf4j.helpers.g_2.f {
                    WallpaperScreenContent(
                        activity, categoriesState, selectedCategory, scope, gridState,
                        wallpapersState, storagePermission, storagePermissionGranted, 1
                    ).invoke(currentComposer, 0)
                }
                // The unchecked cast throws if the state holds a non-Boolean; true draws the
                // overlay, and false draws nothing extra.
                if (storagePermissionGranted.value as Boolean) {
                    // Félig átlátszó, kattintást elnyelő overlay középre igazított progress indikátorral.
                    // The click lambda is created once and kept; it is never rebuilt.
                    val onClick = remember { coil3.disk.j_2(12) }
                    // The box fills the whole size and is clickable.
                    Box(
                        Modifier.fillMaxSize()
                            .background(Color(2281701376L), RectangleShape)
                            .clickable(onClick = onClick as () -> Unit)
                    ) {
                        // The indicator is placed at the centre of the overlay box.
                        CircularProgressIndicator(Modifier.align(Alignment.Center))
                    }
                }
            }
        }
    }
}
