package E5

import android.view.View
import app.tasks.PhotoPreviewAction
import easy.launcher.wallpaper.preview.PhotoPreviewActivity

/**
 * Kind 1 is the photo preview's set-wallpaper button: with an app-open ad ready, the wallpaper
 * dialog is left to the pending action and the ad is shown; otherwise the dialog opens at once and
 * the ad is released (as WallpaperPreviewActivity's PreviewClickListener does).
 */
class ViewClickListener(@JvmField val activity: PhotoPreviewActivity, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The action bar is hidden while the wallpaper dialog is up; cancelling it shows the bar again.
        activity.supportActionBar?.hide()
        if (activity.appOpenAd?.isReady == true) {
            activity.pendingAction = PhotoPreviewAction(activity, 1)
            activity.appOpenAd!!.showAd()
        } else {
            activity.showWallpaperDialog(activity.photoUri)
            activity.appOpenAd?.destroy()
            activity.appOpenAd = null
        }
    }
}
