/*
 * A no-argument callback bound to a PhotoPreviewActivity: kind 0 returns a new
 * PhotoPreviewHandler, and any other kind shows the wallpaper dialog and discards the app-open ad.
 */
package app.tasks

import easy.launcher.wallpaper.preview.PhotoPreviewActivity

class PhotoPreviewAction(@JvmField val activity: PhotoPreviewActivity, @JvmField val kind: Int) : () -> Any {
    override operator fun invoke(): Any {
        return when (kind) {
            0 -> PhotoPreviewHandler(activity, 0)
            else -> {
                activity.showWallpaperDialog(activity.photoUri)
                activity.appOpenAd?.destroy()
                activity.appOpenAd = null
                Unit
            }
        }
    }
}
