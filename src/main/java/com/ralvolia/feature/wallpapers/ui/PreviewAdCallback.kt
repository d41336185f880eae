package com.ralvolia.feature.wallpapers.ui

/**
 * Case 0 creates a [PreviewCancelListener] for the activity; any other case opens the wallpaper
 * dialog and releases the app-open ad.
 */
class PreviewAdCallback(
    private val caseIndex: Int,
    private val receiver: WallpaperPreviewActivity,
) : Function0<Any> {
    override fun invoke(): Any =
        when (caseIndex) {
            0 -> PreviewCancelListener(receiver)
            else -> {
                receiver.showWallpaperDialog(receiver.photoUri)
                // Same cleanup as the click listener's no-ad branch. Clearing the field makes
                // later clicks open the dialog directly.
                receiver.appOpenAd?.destroy()
                receiver.appOpenAd = null
                Unit
            }
        }
}
