package app.tasks

import easy.launcher.wallpaper.preview.TileSource

/**
 * One load of the photo preview (PhotoPreviewActivity): the [bitmapSource] that the loader thread
 * decodes, the [tileSource] that it builds from it, and [postExecute], which DispatchRunnable's
 * kind 0 runs on the UI thread once the result is applied, if the request is still current.
 */
class LoadRequest {
    @JvmField var bitmapSource: BitmapSource? = null
    @JvmField var tileSource: TileSource? = null
    lateinit var postExecute: Runnable
}
