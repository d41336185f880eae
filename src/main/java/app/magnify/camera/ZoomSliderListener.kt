package app.magnify.camera

import androidx.camera.camera2.internal.n0_2
import androidx.camera.camera2.internal.r0_2
import androidx.camera.core.CameraControl.OperationCanceledException
import androidx.concurrent.futures.n_2
import app.callbacks.Futures
import app.callbacks.ImmediateFuture
import app.media.ZoomSnapshot
import com.google.android.material.slider.Slider
import com.google.common.util.concurrent.O_2
import easy.launcher.magnify.CameraMagActivity

class ZoomSliderListener constructor(val activity: CameraMagActivity) : Slider.OnChangeListener {
    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
        // Returns silently when no camera is bound or it has no camera2 control.
        val state = activity.cameraState ?: return
        val control = state.camera.cameraImpl.camera2Control ?: return
        // While the camera is inactive, the slider value is not applied.
        if (!control.i()) {
            OperationCanceledException("Camera is not active.")
        } else {
            val zoomControl = control.h
            val zoomState = zoomControl.state as r0_2
            val future: O_2 = run {
                // The set and the copy run under the zoom state's lock, so the snapshot holds the
                // value just set.
                val snapshot = synchronized(zoomState) {
                    try {
                        (zoomControl.state as r0_2).e(value)
                        ZoomSnapshot.copyOf(zoomControl.state as r0_2)
                    } catch (e: IllegalArgumentException) {
                        // A rejected value becomes a failed future and skips publishState.
                        return@run ImmediateFuture(e, 1)
                    }
                }
                zoomControl.publishState(snapshot)
                n_2.b(n0_2(1, zoomControl, snapshot))
            }
            Futures.wrap(future)
        }
    }
}
