package app.gestures

import android.view.ScaleGestureDetector
import easy.launcher.magnify.CameraMagActivity

/**
 * A pinch on a camera preview. Kind 1, the magnifier's (the only kind built), zooms the bound camera
 * by the pinch's scale factor, kept within the camera's zoom range; with no camera bound or no zoom
 * state yet the pinch is not handled.
 */
class PinchZoomListener(
    private val target: Any,
    private val kind: Int,
) : ScaleGestureDetector.SimpleOnScaleGestureListener() {

    override fun onScale(detector: ScaleGestureDetector): Boolean {
        val camera = (target as CameraMagActivity).cameraState ?: return false
        val zoom = camera.cameraInfo.zoomState.value ?: return false
        camera.cameraControl.setZoomRatio(
            (zoom.zoomRatio * detector.scaleFactor).coerceIn(zoom.minZoomRatio, zoom.maxZoomRatio)
        )
        return true
    }
}
