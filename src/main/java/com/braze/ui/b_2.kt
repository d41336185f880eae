package com.braze.ui

import android.view.View
import com.ralvolia.feature.wallpapers.ui.WallpaperHolder
import com.ralvolia.feature.wallpapers.ui.WallpaperPreviewActivity
import kotlin.jvm.internal.Ref

/**
 * Tasks that R8 merged into one class; [kind] picks the task. Kind 2 is the wallpaper preview's
 * load result, run on the UI thread (as app.tasks.DispatchRunnable kind 0 is the photo
 * preview's): while [first] is still the activity's load request, the crop view takes the loaded
 * tile source (centred, at its rotation, scale 0) if [third] says it loaded, the old source's
 * texture is released and tracked, the request's postExecute runs and the progress bar hides; a
 * stale request only has its tile source tracked.
 */
class b_2(private val first: Any?, private val kind: Int, private val second: Any?, private val third: Any?) : Runnable {
    override fun run() {
        val request = first as WallpaperHolder
        val activity = second as WallpaperPreviewActivity
        val loaded = third as Ref.BooleanRef
        if (request !== activity.loadRequest) {
            request.state?.let { activity.trackBitmap(it) }
            return
        }
        activity.loadRequest = null
        if (loaded.element) {
            val cropView = activity.cropView
            val oldSource = cropView.renderer.source
            val newSource = request.state
            synchronized(cropView.renderLock) {
                val state = cropView.renderer
                state.source = newSource
                state.centerX = if (newSource != null) newSource.imageWidth / 2 else 0
                state.centerY = if (newSource != null) newSource.imageHeight / 2 else 0
                state.rotation = newSource?.rotation ?: 0
                state.scale = 0f
            }
            cropView.invalidate()
            cropView.rotateMatrix.reset()
            cropView.rotateMatrix.setRotate(cropView.renderer.rotation.toFloat())
            cropView.inverseRotateMatrix.reset()
            cropView.inverseRotateMatrix.setRotate(-cropView.renderer.rotation.toFloat())
            cropView.touchEnabled = true
            if (oldSource != null) {
                oldSource.texture?.release()
                activity.trackBitmap(oldSource)
            }
        }
        request.postExecute!!.run()
        activity.progressBar.visibility = View.GONE
    }
}
