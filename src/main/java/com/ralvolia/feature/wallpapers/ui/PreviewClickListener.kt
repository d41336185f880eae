package com.ralvolia.feature.wallpapers.ui

import android.view.View

/**
 * With an app-open ad ready, the dialog is left to the pending action and the ad is shown;
 * otherwise the dialog opens at once and the ad is released.
 */
class PreviewClickListener(
    private val activity: WallpaperPreviewActivity,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The action bar is hidden while the wallpaper dialog is up; cancelling it shows the bar again.
        activity.supportActionBar?.hide()
        // With an ad ready, the dialog is left to PreviewAdCallback case 1 as the pending resume
        // action, and the ad is not released here.
        if (activity.appOpenAd?.isReady == true) {
            activity.pendingResumeAction = PreviewAdCallback(1, activity)
            activity.appOpenAd!!.showAd()
        } else {
            (activity).showWallpaperDialog(activity.photoUri)
            // Releasing and clearing the ad sends later clicks down this branch too.
            activity.appOpenAd?.destroy()
            activity.appOpenAd = null
        }
    }
}
