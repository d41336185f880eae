package com.ralvolia.feature.wallpapers.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.ralvolia.core.analytics.Analytics
import com.ralvolia.feature.wallpapers.data.model.Wallpaper
import com.google.android.gms.common.util.PlatformVersion
import app.callbacks3.LambdaDispatcher
import app.util3.ToastUtils

/**
 * Handles wallpaper download clicks: below Android P without the write permission it
 * requests the permissions, otherwise it logs the tap and starts the download.
 */
@OptIn(ExperimentalPermissionsApi::class)
class WallpaperDownloadClickHandler(
    /** Host activity whose view model runs the download. */
    @JvmField val activity: TabbedWallpapersActivity,
    /** Permissions requested when storage access is missing. */
    @JvmField val permissionState: MultiplePermissionsState,
    /** Set to true when a download starts. */
    @JvmField val downloadState: MutableState<*>,
    /** Handed with the wallpaper to the tap event. */
    @JvmField val selectedWallpaperState: State<*>,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val wallpaper = p1 as Wallpaper
        // The permission check applies only below Android P; on P and later the download starts
        // directly.
        if (!PlatformVersion.isAtLeastP() && !ToastUtils.hasPermission(this.activity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            Analytics.logEvent("write_permission_prompted")
            // Requests every permission held by the state and returns without starting the
            // download; with no launcher yet it throws, after the prompt event was logged.
            this.permissionState.launchMultiplePermissionRequest()
            return Unit
        }
        // The download flag is set before the tap is logged and before the view model starts the
        // download.
        (this.downloadState as MutableState<Boolean>).value = true
        Analytics.tracker.logTap("wallpaper", LambdaDispatcher(17, wallpaper, this.selectedWallpaperState) as LinkedHashMap<String, Any>.() -> Unit)
        val viewModel = TabbedWallpapersActivity.viewModelOf(this.activity)
        viewModel.downloadWallpaper(wallpaper)
        return Unit
    }
}
