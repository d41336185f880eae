package easy.launcher.magnify

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import androidx.camera.core.Camera
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraInfo
import androidx.camera.core.TorchState
import androidx.lifecycle.MutableLiveData
import androidx.test.core.app.ApplicationProvider
import app.feedback.ActivityClickListener
import easy.launcher.LauncherApplication
import easy.launcher.R
import easy.launcher.workspace.model.ShortcutQuickSetting
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import testsupport.idleMainUntil
import testsupport.initTestFirebase
import java.lang.reflect.Proxy

/**
 * The camera magnifier, opened in the running program as the +1 page's magnify tile (quick setting
 * 7) opens it: its camera set-up on resume, and the torch button's toggle.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LauncherApplication::class)
class CameraMagActivityTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val tileIntent get() = ShortcutQuickSetting("magnify", R.drawable.ic_baseline_zoom_in_24, R.string.magnify, 7).createIntent(app)

    // The banner's listener logs its load result through Analytics, which reads Firebase.
    @Before
    fun startApp() = initTestFirebase(app)

    @After
    fun stopApp() = stopKoin()

    @Test
    fun withNoCameraToBindShowsAnErrorAndFinishes() {
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, true)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        assertEquals(CameraMagActivity::class.java.name, tileIntent.component?.className)
        val activity = Robolectric.buildActivity(CameraMagActivity::class.java, tileIntent).setup().get()
        // CameraX comes up (camera-camera2, from the manifest) but finds no camera, so the set-up
        // task (mode 0) cannot bind the preview and gives up.
        idleMainUntil(10_000) { activity.isFinishing }
        assertEquals("An error occurred", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun torchButtonTurnsTheTorchOffWhenOnAndOnWhenOff() {
        val activity = Robolectric.buildActivity(CameraMagActivity::class.java, tileIntent).create().get()
        assertNotNull(activity.binding!!.torchButton.drawable)
        val requests = mutableListOf<Boolean>()
        val torch = MutableLiveData(TorchState.ON)
        activity.cameraState = camera(torch, requests)
        val click = ActivityClickListener(activity, 9)

        click.onClick(null)
        torch.value = TorchState.OFF
        click.onClick(null)

        assertEquals(listOf(false, true), requests)
    }

    /** A bound camera whose torch state is [torch]; enableTorch requests go to [requests]. */
    private fun camera(torch: MutableLiveData<Int>, requests: MutableList<Boolean>): Camera {
        val control = proxy(CameraControl::class.java) { name, args ->
            if (name == "enableTorch") requests += args[0] as Boolean
            null
        }
        val info = proxy(CameraInfo::class.java) { name, _ -> if (name == "getTorchState") torch else null }
        return proxy(Camera::class.java) { name, _ ->
            when (name) {
                "getCameraControl" -> control
                "getCameraInfo" -> info
                else -> null
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> proxy(type: Class<T>, answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T
}
