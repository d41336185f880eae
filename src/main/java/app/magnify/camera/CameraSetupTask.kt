package app.magnify.camera

import android.view.ScaleGestureDetector
import android.view.View
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import app.firestore.proto.DimensionUtils
import app.feedback.ActivityClickListener
import app.gestures.PinchZoomListener
import app.util3.ToastUtils
import easy.launcher.SpokenEmojiIds
import easy.launcher.magnify.CameraMagActivity
import timber.log.Timber

/**
 * Behaviour depends on mode. Mode 0 binds the preview and wires the zoom and torch controls. Any
 * other mode releases every owner and shuts the provider down.
 */
class CameraSetupTask constructor(
    val activity: CameraMagActivity,
    val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                val cameraActivity = activity

                val cameraProvider: ProcessCameraProvider
                try {
                    // get() blocks until the provider future completes. On failure the activity
                    // shows a toast and finishes, so nothing below runs without a provider.
                    cameraProvider = cameraActivity.cameraProviderFuture.get()
                } catch (e: Exception) {
                    Timber.d("Failed to get camera provider, ${e.message}")
                    ToastUtils.show(cameraActivity, SpokenEmojiIds.toast_camera_unavailable)
                    cameraActivity.finish()
                    return
                }

                val preview = Preview.Builder().build()

                val surfaceProvider = cameraActivity.binding?.preview?.surfaceProvider
                preview.setSurfaceProvider(surfaceProvider)

                try {
                    // initialize and bindCamera share one try, so a failure in either ends the
                    // activity with the generic error toast.
                    cameraProvider.unbindAll()
                    cameraActivity.cameraState = cameraProvider.bindToLifecycle(
                        cameraActivity,
                        cameraActivity.cameraSelector!!, preview
                    )

                    cameraActivity
                        .cameraState?.cameraInfo?.zoomState?.let {
                            // The slider follows the camera's zoom: app.di.LambdaDispatcher's kind 13
                            // (through ObserverFunctionWrapper), written as the plain observer that
                            // R8 merged there. A null zoom state, binding or slider is a no-op.
                            it.observe(cameraActivity) { zoomState ->
                                val zoom = zoomState?.zoomRatio ?: return@observe
                                val slider = cameraActivity.binding?.seekBar ?: return@observe
                                // coerceIn keeps the value inside the slider's range, whatever
                                // zoom the camera reports.
                                val newValue = DimensionUtils.round(zoom.toDouble(), 2).toFloat()
                                    .coerceIn(slider.valueFrom, slider.valueTo)
                                // The listener is detached while the value is set in code, so a
                                // camera zoom change is not fed back as a user slider change.
                                slider.clearOnChangeListeners()
                                slider.value = newValue
                                slider.addOnChangeListener(cameraActivity.activityHelper)
                            }
                        }

                    val scaleGestureDetector = ScaleGestureDetector(
                        cameraActivity,
                        PinchZoomListener(cameraActivity, 1)
                    )

                    cameraActivity.binding?.preview?.setOnTouchListener(
                        TouchDelegateListener(
                            scaleGestureDetector,
                            0
                        )
                    )

                    // The seek bar is enabled only when the whole chain resolves and the zoom state
                    // has its observer. Any null along the chain disables it.
                    cameraActivity.binding?.seekBar?.isEnabled = cameraActivity.cameraState?.cameraInfo?.zoomState?.hasObservers() == true

                    cameraActivity.binding?.torchButton?.setOnClickListener(
                        ActivityClickListener(
                            cameraActivity,
                            9
                        )
                    )

                    val torchButton = cameraActivity.binding?.torchButton
                    torchButton?.isEnabled =
                        cameraActivity.cameraState?.cameraInfo?.hasFlashUnit() ?: false
                    // The torch button uses the same check as its enabled state. GONE, unlike
                    // INVISIBLE, frees its layout space when there is no torch.
                    torchButton?.visibility =
                        if (cameraActivity.cameraState?.cameraInfo?.hasFlashUnit() ?: false) View.VISIBLE else View.GONE
                } catch (e: Exception) {
                    Timber.d("Use case binding failed, ${e.message}")
                    ToastUtils.show(cameraActivity, SpokenEmojiIds.toast_an_error_occurred)
                    cameraActivity.finish()
                }
            }

            else -> {
                // Unlike mode 0, nothing catches a failure from get() here, so it propagates out
                // of run. Shutting down releases every owner and then CameraX itself.
                activity.cameraProviderFuture.get().shutdownAsync()
            }
        }
    }
}
