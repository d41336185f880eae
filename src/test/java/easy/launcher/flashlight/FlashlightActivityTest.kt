/*
 * Drives FlashlightActivity through Robolectric's lifecycle from the intent that the quick-setting
 * tile builds, and reads the torch through the shadow CameraManager. Only the tests that expect a
 * torch register camera "0", so the no-camera test sees an empty camera list. stopKoin after each
 * test clears the global Koin context, so no definitions carry into the next test.
 */
package easy.launcher.flashlight

import android.content.Context
import android.hardware.camera2.CameraManager
import androidx.test.core.app.ApplicationProvider
import easy.launcher.LauncherApplication
import easy.launcher.R
import easy.launcher.workspace.model.ShortcutQuickSetting
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowToast

/**
 * The flashlight, opened in the running program as the +1 page's flashlight tile (quick setting 3)
 * opens it: the torch is on while the screen is started, and off once it stops.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LauncherApplication::class)
class FlashlightActivityTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val cameraManager = context.getSystemService(CameraManager::class.java)
    /**
     * A getter, so each access builds a fresh Intent and no test reuses another's instance.
     */
    private val tileIntent get() = ShortcutQuickSetting("flashlight", R.drawable.ic_baseline_flashlight_on_24, R.string.flashlight, 3).createIntent(context)

    @Before
    fun firebase() = testsupport.initTestFirebase(context)

    @After
    fun stop() = stopKoin()

    @Test
    fun torchIsOnWhileShownAndOffAfterStop() {
        assertEquals(FlashlightActivity::class.java.name, tileIntent.component?.className)
        // Registers a camera with default characteristics; without it the activity takes the
        // unavailable path tested below.
        shadowOf(cameraManager).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        val controller = Robolectric.buildActivity(FlashlightActivity::class.java, tileIntent).setup()
        // setup() runs create, start and resume, so the torch must already be on by the end of
        // resume.
        assertTrue(shadowOf(cameraManager).getTorchMode("0"))
        assertFalse(controller.get().isFinishing)

        // Pause and stop run together, so the test only requires the torch to be off once onStop
        // has run, not at onPause.
        controller.pause().stop()
        assertFalse(shadowOf(cameraManager).getTorchMode("0"))
    }

    @Test
    fun withoutCameraShowsUnavailableAndFinishes() {
        val activity = Robolectric.buildActivity(FlashlightActivity::class.java, tileIntent).setup().get()
        // The toast text is compared as the default-locale string.
        assertEquals("Service unavailable", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun closeButtonFinishes() {
        shadowOf(cameraManager).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        val activity = Robolectric.buildActivity(FlashlightActivity::class.java, tileIntent).setup().get()
        // requireViewById throws if the layout has no closeButton, so a missing view fails the
        // test instead of being skipped.
        activity.requireViewById<android.view.View>(android.R.id.closeButton).performClick()
        assertTrue(activity.isFinishing)
    }
}
