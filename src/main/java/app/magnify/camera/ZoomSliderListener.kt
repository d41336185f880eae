package app.magnify.camera

import com.google.android.material.slider.Slider
import easy.launcher.magnify.CameraMagActivity

class ZoomSliderListener constructor(val activity: CameraMagActivity) : Slider.OnChangeListener {
    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
        // Returns silently when no camera is bound.
        val state = activity.cameraState ?: return
        // CameraControl.setZoomRatio, inlined here in the first commit: while the camera is
        // inactive the value is not applied, a rejected value fails the returned future, and the
        // zoom state is published before the request is submitted.
        state.cameraControl.setZoomRatio(value)
    }
}
