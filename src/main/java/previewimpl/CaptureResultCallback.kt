package previewimpl

import androidx.camera.core.impl.CameraCaptureCallback
import androidx.camera.core.impl.CameraCaptureResult
import androidx.camera.core.impl.CameraInfoInternal
import androidx.concurrent.futures.CallbackToFutureAdapter

/**
 * Waits for the first capture result of the camera's session: it completes [completer], then
 * unregisters itself from [cameraInfo], so the preview counts as streaming once a frame arrives.
 */
class CaptureResultCallback(
    private val completer: CallbackToFutureAdapter.Completer<Any?>,
    private val cameraInfo: CameraInfoInternal,
) : CameraCaptureCallback() {

    override fun onCaptureCompleted(captureConfigId: Int, cameraCaptureResult: CameraCaptureResult) {
        completer.set(null)
        cameraInfo.removeSessionCaptureCallback(this)
    }
}
