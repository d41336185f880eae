package com.ralvolia.feature.wallpapers.ui

import androidx.compose.runtime.L_2
import androidx.compose.runtime.f0_2
import androidx.compose.runtime.g0_2
import com.ralvolia.core.analytics.Analytics
import com.ralvolia.core.network.NetworkError
import com.ralvolia.core.network.NetworkLoading
import com.ralvolia.core.network.NetworkSuccess
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import app.resources9.StringResources
import theme.ThemeKt
import themeutils.ThemeUtils
import timber.log.Timber
import app.util3.ToastUtils

/**
 * Az activity compose body-ja: kategóriák és wallpaperek betöltése, tároló-engedély
 * állapot, majd a témán belül a [WallpaperScreenContent].
 */
class TabbedWallpapersContent(
    @JvmField val activity: TabbedWallpapersActivity
) : Function2<androidx.compose.runtime.k_2, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: androidx.compose.runtime.k_2, changed: Int) {
        if ((changed and 3) == 2 && (composer as androidx.compose.runtime.o_2).D()) {
            (composer as androidx.compose.runtime.o_2).T()
        } else {
            val activity = this.activity
            // Both load flows start from NetworkLoading(null), so the screen composes before
            // any data arrives.
            val categoriesState: f0_2<*> = androidx.lifecycle.compose.a_2.c(
                androidx.lifecycle.h_2.a(TabbedWallpapersActivity.categoriesViewModelOf(activity).categories),
                NetworkLoading(null), composer, 0
            )
            val viewModelLazy = activity.wallpapersViewModelLazy
            // selectedCategory is null until the view model emits a value.
            val selectedCategory: f0_2<*> = androidx.lifecycle.compose.a_2.c(
                viewModelLazy.value.selectedCategory, null, composer, 48
            )
            val wallpapersState: f0_2<*> = androidx.lifecycle.compose.a_2.c(
                androidx.lifecycle.h_2.a(viewModelLazy.value.wallpapers),
                NetworkLoading(null), composer, 0
            )
            // This runs on every composition in which categories are Success, so selectCategory is
            // called again on each pass. A null or empty list selects nothing.
            if (categoriesState.value is NetworkSuccess<*>) {
                val value = categoriesState.value
                val categories = (when (value) {
                    is NetworkLoading<*> -> value.data
                    is NetworkSuccess<*> -> value.data
                    else -> null
                }) as List<String>?
                if (categories != null) {
                    val first = categories.firstOrNull()
                    if (first != null) {
                        val categoryExtra = activity.intent
                            .getStringExtra("com.ralvolia.feature.wallpapers.EXTRA_CATEGORY_NAME")
                        // The category from the intent extra wins only if it is non-empty and
                        // present in the loaded list. Otherwise the first category is selected.
                        if (categoryExtra != null && categoryExtra.length > 0 && categories.contains(categoryExtra)) {
                            viewModelLazy.value.selectCategory(categoryExtra)
                        } else {
                            viewModelLazy.value.selectCategory(first)
                        }
                    }
                }
            } else if (categoriesState.value is NetworkError<*>) {
                // On failure the error is logged, reported and shown as a toast, and then the
                // activity finishes. The toast uses the activity as context before finish runs.
                val value = categoriesState.value
                val error = (value as NetworkError<List<String>?>).error
                Timber.e(error, "failed to load wallpaper categories")
                Analytics.logException(RuntimeException("failed to load wallpaper categories", error))
                ToastUtils.showToast(activity, StringResources.toast_an_error_occurred)
                activity.finish()
            }
            val permissions = listOf("android.permission.WRITE_EXTERNAL_STORAGE")
            val composerImpl = composer as androidx.compose.runtime.o_2
            composerImpl.a0(-347694163)
            // The permission callback is rebuilt when h(activity) is true or when P() returned the
            // marker.
            val activityChanged = composerImpl.h(activity)
            var onPermissionsResult = composerImpl.P()
            val emptyMarker: g0_2 = androidx.compose.runtime.j_2.a
            if (activityChanged || onPermissionsResult === emptyMarker) {
                onPermissionsResult = PermissionsResultCallback(activity, 1)
                composerImpl.k0(onPermissionsResult)
            }
            composerImpl.q(false)
            val storagePermission: com.google.accompanist.permissions.b_2 = com.google.accompanist.permissions.a_2.b(
                permissions, onPermissionsResult as Function1<Map<String, Boolean>, Unit>, composerImpl
            )
            val rememberedScope = composerImpl.P()
            // When P() returns the marker, a scope is built over EmptyCoroutineContext. In both
            // cases its field a is the scope passed on to the top bar.
            val scope: CoroutineScope = ((if (rememberedScope === emptyMarker) {
                androidx.activity.compose.m_2.f(L_2.h(EmptyCoroutineContext, composerImpl), composerImpl)
            } else {
                rememberedScope
            }) as androidx.compose.runtime.z_2).a
            val gridState = androidx.compose.foundation.lazy.grid.B_2.a(0, composerImpl, 3)
            composerImpl.a0(-347677118)
            var storagePermissionGrantedValue = composerImpl.P()
            // The granted flag starts as false and is created only once. WallpaperScreenContent
            // shows the overlay while this flag is true.
            if (storagePermissionGrantedValue === emptyMarker) {
                storagePermissionGrantedValue = androidx.compose.runtime.d_2.F(false)
                composerImpl.k0(storagePermissionGrantedValue)
            }
            val storagePermissionGranted = storagePermissionGrantedValue as f0_2<*>
            composerImpl.q(false)
            composerImpl.a0(-347673809)
            // The effect lambda is rebuilt when activity or selectedCategory changes. It receives
            // storagePermissionGranted so it can set the overlay flag.
            val effectInvalid = composerImpl.h(activity) or composerImpl.f(selectedCategory)
            var effect = composerImpl.P()
            if (effectInvalid || effect === emptyMarker) {
                effect = `TabbedWallpapersActivity$onCreate$2$2$1`(activity, storagePermissionGranted, selectedCategory, null)
                composerImpl.k0(effect)
            }
            composerImpl.q(false)
            L_2.d(composerImpl, Unit, effect as Function2<CoroutineScope, Continuation<Unit>, Any?>)
            // The theme chosen for this activity wraps variant 2, which builds the other two
            // layers inside it.
            ThemeKt.AppTheme(
                ThemeUtils.themeFor(activity), null, null,
                androidx.compose.runtime.internal.b_2.c(
                    -438892399, composerImpl,
                    WallpaperScreenContent(
                        this.activity, categoriesState, selectedCategory, scope, gridState,
                        wallpapersState, storagePermission, storagePermissionGranted, 2
                    )
                ),
                composerImpl, 3072, 6
            )
        }
    }
}
