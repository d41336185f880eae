package app.feedback

import android.view.View
import androidx.camera.core.TorchState
import easy.launcher.magnify.CameraMagActivity

/**
 * A click on a button of [activity]'s screen; [kind] picks what it does (kind 9: the magnifier's
 * torch button, CameraSetupTask).
 */
class ActivityClickListener(
    private val activity: Any,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            9 -> {
                // Turns the torch off when it is on, and on otherwise; with no bound camera the
                // click does nothing.
                val camera = (activity as CameraMagActivity).cameraState ?: return
                camera.cameraControl.enableTorch(camera.cameraInfo.torchState.value != TorchState.ON)
            }
        }
    }
}
