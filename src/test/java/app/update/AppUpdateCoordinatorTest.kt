package app.update

import androidx.activity.ComponentActivity
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The launcher's in-app update, as its resume hands Play's update info to the coordinator. */
@RunWith(RobolectricTestRunner::class)
class AppUpdateCoordinatorTest {

    @Test
    fun anAvailableUpdateIsDownloadedInTheBackgroundAndInstalledOnceDownloaded() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java)
        // Made with the activity, before it starts, as the launcher makes it.
        val coordinator = AppUpdateCoordinator(controller.get())
        controller.setup()
        // Play's own test double stands in for the store's update service.
        val manager = FakeAppUpdateManager(controller.get())
        AppUpdateCoordinator::class.java.getDeclaredField("appUpdateManager").apply { isAccessible = true }
            .set(coordinator, lazyOf(manager))
        manager.setUpdateAvailable(2, AppUpdateType.FLEXIBLE)

        coordinator.handleUpdateInfo(manager.appUpdateInfo.result)
        assertTrue(manager.isConfirmationDialogVisible)
        assertFalse(manager.isImmediateFlowVisible)

        manager.userAcceptsUpdate()
        manager.downloadStarts()
        manager.downloadCompletes()
        assertTrue(manager.isInstallSplashScreenVisible)
    }
}
