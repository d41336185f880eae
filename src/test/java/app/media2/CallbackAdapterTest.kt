/*
 * Checks that CallbackAdapter, run through CallbackToFutureAdapter, registers one session capture
 * callback on the camera info and records it in the given list. It then checks that the first
 * completed capture completes the future and unregisters the callback.
 */
package app.media2

import androidx.camera.core.impl.CameraCaptureCallback
import androidx.camera.core.impl.CameraCaptureResult
import androidx.camera.core.impl.CameraInfoInternal
import androidx.concurrent.futures.CallbackToFutureAdapter
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class CallbackAdapterTest {

    @Test
    fun previewStreamWaitEndsAtTheFirstCaptureResult() {
        val registered = mutableListOf<CameraCaptureCallback>()
        // A proxy camera info that only tracks add and remove calls, taking the callback from the
        // second argument of add and the first argument of remove; every method returns null.
        val cameraInfo = Proxy.newProxyInstance(
            javaClass.classLoader,
            arrayOf(CameraInfoInternal::class.java),
        ) { _, method, args ->
            when (method.name) {
                "addSessionCaptureCallback" -> registered.add(args[1] as CameraCaptureCallback)
                "removeSessionCaptureCallback" -> registered.remove(args[0] as CameraCaptureCallback)
            }
            null
        } as CameraInfoInternal
        val callbacksToClear = ArrayList<Any>()

        // The preview stream observer waits like this for the camera's first frame.
        val streaming = CallbackToFutureAdapter.getFuture(CallbackAdapter(null, 1, cameraInfo, callbacksToClear))

        // getFuture runs the adapter at once, so the callback is registered before any frame
        // arrives.
        assertEquals(1, registered.size)
        assertSame(registered[0], callbacksToClear[0])
        assertFalse(streaming.isDone)
        registered[0].onCaptureCompleted(0, CameraCaptureResult.EmptyCameraCaptureResult.create())
        assertTrue(streaming.isDone)
        assertTrue(registered.isEmpty())
    }
}
