package app.magnify.camera

import android.support.v4.media.session.b_2
import android.view.ScaleGestureDetector
import android.view.View
import app.callbacks.ImmediateFuture
import app.callbacks2.CameraCallbackKey
import app.callbacks2.CameraXInitializer
import app.di.LambdaDispatcher
import app.feedback.ActivityClickListener
import app.gestures.PinchZoomListener
import app.ui.binding2.ObserverFunctionWrapper
import app.util3.ToastUtils
import bot.box.appusage.utils.a_2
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

                val cameraProvider: CameraXInitializer
                try {
                    // get() blocks until the provider future completes. On failure the activity
                    // shows a toast and finishes, so nothing below runs without a provider.
                    cameraProvider = cameraActivity.cameraProviderFuture.get() as CameraXInitializer
                } catch (e: Exception) {
                    Timber.d("Failed to get camera provider, ${e.message}")
                    ToastUtils.show(cameraActivity, SpokenEmojiIds.toast_camera_unavailable)
                    cameraActivity.finish()
                    return
                }

                val preview = a_2(12, false).v()

                val surfaceProvider = cameraActivity.binding?.preview?.surfaceProvider
                preview.t(surfaceProvider)

                try {
                    // initialize and bindCamera share one try, so a failure in either ends the
                    // activity with the generic error toast.
                    cameraProvider.initialize()
                    cameraActivity.cameraState = cameraProvider.bindCamera(
                        cameraActivity,
                        cameraActivity.cameraSelector, preview
                    )

                    cameraActivity
                        .cameraState?.camera?.cameraImpl?.cameraControl?.c()?.let {
                            it.f(cameraActivity, ObserverFunctionWrapper(
                                LambdaDispatcher(cameraActivity, 13),
                                0.toByte()
                            ))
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

                    // The seek bar is enabled only when the whole control chain resolves and e()
                    // returns true. Any null along the chain disables it.
                    cameraActivity.binding?.seekBar?.isEnabled = cameraActivity.cameraState?.camera?.cameraImpl?.cameraControl?.c()?.e() == true

                    cameraActivity.binding?.torchButton?.setOnClickListener(
                        ActivityClickListener(
                            cameraActivity,
                            9
                        )
                    )

                    val torchButton = cameraActivity.binding?.torchButton
                    torchButton?.isEnabled =
                        cameraActivity.cameraState?.camera?.cameraImpl?.cameraControl?.let {
                            b_2.u(it.b)
                        } ?: false
                    // The torch button uses the same check as its enabled state. GONE, unlike
                    // INVISIBLE, frees its layout space when there is no torch.
                    torchButton?.visibility =
                        if (cameraActivity.cameraState?.camera?.cameraImpl?.cameraControl?.let {
                                b_2.u(it.b)
                            } ?: false) View.VISIBLE else View.GONE
                } catch (e: Exception) {
                    Timber.d("Use case binding failed, ${e.message}")
                    ToastUtils.show(cameraActivity, SpokenEmojiIds.toast_an_error_occurred)
                    cameraActivity.finish()
                }
            }

            else -> {
                // Unlike mode 0, nothing catches a failure from get() here, so it propagates out
                // of run.
                val cameraProvider = activity.cameraProviderFuture.get() as CameraXInitializer
                val repository = cameraProvider.cameraRepository
                // Release every owner currently registered in the repository
                synchronized(repository.lock) {
                    // The keys are copied first because release may modify the entries map during
                    // the loop.
                    for (key in HashSet((repository.entries as HashMap<*, *>).keys)) {
                        repository.release((key as CameraCallbackKey).owner)
                    }
                }
                val cameraX = cameraProvider.cameraX
                // With no cameraX, ImmediateFuture.EMPTY is recorded as the shutdown future.
                val shutdownFuture = if (cameraX != null) cameraX.c() else ImmediateFuture.EMPTY
                // Both fields change under the provider lock, so readers see them updated
                // together.
                synchronized(cameraProvider.lock) {
                    cameraProvider.initializeFuture = null
                    cameraProvider.shutdownFuture = shutdownFuture
                }
                // cameraX is cleared only after the shutdown future is recorded.
                cameraProvider.cameraX = null
            }
        }
    }
}
