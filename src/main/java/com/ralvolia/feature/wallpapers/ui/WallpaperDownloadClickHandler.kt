package com.ralvolia.feature.wallpapers.ui

import androidx.compose.runtime.f0_2
import com.ralvolia.core.analytics.Analytics
import com.ralvolia.core.analytics.AnalyticsTracker
import com.ralvolia.feature.wallpapers.data.model.Wallpaper
import com.google.android.gms.common.util.PlatformVersion
import app.callbacks3.LambdaDispatcher
import permissions.PermissionUtils

/**
 * Handles wallpaper download clicks: below Android P without the write permission it
 * requests the permissions, otherwise it logs the tap and starts the download.
 */
class WallpaperDownloadClickHandler(
    /** Host activity whose view model runs the download. */
    @JvmField val activity: TabbedWallpapersActivity,
    /** Permissions requested when storage access is missing. */
    @JvmField val permissionState: com.google.accompanist.permissions.b_2,
    /** Set to true when a download starts. */
    @JvmField val downloadState: f0_2,
    /** Handed with the wallpaper to the tap event. */
    @JvmField val selectedWallpaperState: f0_2,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val wallpaper = p1 as Wallpaper
        // The permission check applies only below Android P; on P and later the download starts
        // directly.
        if (!PlatformVersion.isAtLeastP() && !PermissionUtils.hasPermission(this.activity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            AnalyticsTracker.logEvent("write_permission_prompted")
            val state = this.permissionState
            val launcher = state.d
            // With no launcher, the prompt event has already been logged before the exception is
            // thrown.
            if (launcher != null) {
                val permissions = state.b as Iterable<com.google.accompanist.permissions.d_2>
                val list = ArrayList<String>()
                for (permission in permissions) {
                    list.add(permission.a)
                }
                // Requests every permission held by the state; this call returns without starting
                // the download.
                launcher.a(list.toTypedArray())
                return Unit
            }
            throw IllegalStateException("ActivityResultLauncher cannot be null")
        }
        // The download flag is set before the tap is logged and before the view model starts the
        // download.
        this.downloadState.value = true
        Analytics.tracker.logTap("wallpaper", LambdaDispatcher(17, wallpaper, this.selectedWallpaperState))
        val viewModel = TabbedWallpapersActivity.viewModelOf(this.activity)
        viewModel.downloadWallpaper(wallpaper)
        return Unit
    }
}
