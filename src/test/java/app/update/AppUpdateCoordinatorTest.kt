package app.update

import android.app.Activity
import android.app.Application
import android.app.PendingIntent
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.IntentSenderRequest
import androidx.test.core.app.ApplicationProvider
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import easy.launcher.data.repository.EventLoggerImplTest.RecordingFirebaseAnalytics
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.startTestApp

/** The launcher's in-app update, as its resume hands Play's update info to the coordinator. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingFirebaseAnalytics::class])
class AppUpdateCoordinatorTest {

    @After
    fun stop() {
        stopKoin()
        RecordingFirebaseAnalytics.logged.clear()
    }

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

    /** The store's update screen, started through the coordinator's launcher, answers; the answer is logged. */
    @Test
    fun theAnswerOfTheStoresUpdateScreenIsLogged() {
        startTestApp(ApplicationProvider.getApplicationContext<Application>())
        val controller = Robolectric.buildActivity(ComponentActivity::class.java)
        val coordinator = AppUpdateCoordinator(controller.get())
        val activity = controller.setup().get()
        // Play starts its screen's intent sender through the launcher handed to startUpdateFlowForResult.
        val screen = PendingIntent.getActivity(activity, 0, Intent("update"), PendingIntent.FLAG_IMMUTABLE)
        coordinator.updateLauncher.launch(IntentSenderRequest.Builder(screen).build())
        activity.activityResultRegistry.dispatchResult(shadowOf(activity).lastIntentSenderRequest.requestCode, Activity.RESULT_CANCELED, null)

        val params = RecordingFirebaseAnalytics.logged.single { it.first == "app_update_result" }.second!!
        assertEquals("cancelled", params.getString("key"))
    }
}
