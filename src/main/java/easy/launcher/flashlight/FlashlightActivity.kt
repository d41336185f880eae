/*
 * Turns the torch on with the first camera id while the activity is started, and off again when it
 * stops. If there is no camera or setTorchMode throws, it shows an unavailable toast and finishes.
 * The close button also finishes.
 */
package easy.launcher.flashlight

import android.hardware.camera2.CameraManager
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import flashlightres.LayoutIds
import app.resources8.StringResourceIds
import app.util3.showToast

class FlashlightActivity : AppCompatActivity() {
    /**
     * Lazy, so the system service is first looked up in onStart, once the context is ready.
     */
    val cameraManager: Lazy<CameraManager> = lazy {
        (getSystemService(CAMERA_SERVICE) as CameraManager)
    }

    companion object {
        const val DEFAULT_FLAGS = 0x000
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_flashlight)

        findViewById<View>(android.R.id.closeButton)?.setOnClickListener {
            finish()
        }
    }

    override fun onStart() {
        super.onStart()

        // No camera or a failure both end in the unavailable toast
        runCatching {
            cameraManager.value.run {
                // Returning null from runCatching here sends the no-camera case to the same toast
                // as a thrown error, while success yields non-null Unit.
                val cameraId = (cameraIdList.getOrNull(0) ?: return@runCatching null)
                setTorchMode(cameraId, true)
            }
        }.getOrNull() ?: run {
            showToast(StringResourceIds.toast_service_unavailable)
            finish()
        }
    }

    override fun onStop() {
        super.onStop()
        runCatching {
            cameraManager.value.run {
                // With no camera this just returns, and any error from turning the torch off is
                // ignored.
                val cameraId = (cameraIdList.getOrNull(0) ?: return@run)
                setTorchMode(cameraId, false)
            }
        }
    }
}
