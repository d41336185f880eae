package easy.launcher.flashlight

import android.content.Context
import android.hardware.camera2.CameraManager
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowToast

/** The flashlight: the torch is on while the screen is started, and off once it stops. */
@RunWith(RobolectricTestRunner::class)
class FlashlightActivityTest {

    private val cameraManager =
        ApplicationProvider.getApplicationContext<Context>().getSystemService(CameraManager::class.java)

    @Test
    fun torchIsOnWhileShownAndOffAfterStop() {
        shadowOf(cameraManager).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        val controller = Robolectric.buildActivity(FlashlightActivity::class.java).setup()
        assertTrue(shadowOf(cameraManager).getTorchMode("0"))
        assertFalse(controller.get().isFinishing)

        controller.pause().stop()
        assertFalse(shadowOf(cameraManager).getTorchMode("0"))
    }

    @Test
    fun withoutCameraShowsUnavailableAndFinishes() {
        val activity = Robolectric.buildActivity(FlashlightActivity::class.java).setup().get()
        assertEquals("Service unavailable", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun closeButtonFinishes() {
        shadowOf(cameraManager).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        val activity = Robolectric.buildActivity(FlashlightActivity::class.java).setup().get()
        activity.requireViewById<android.view.View>(android.R.id.closeButton).performClick()
        assertTrue(activity.isFinishing)
    }
}
