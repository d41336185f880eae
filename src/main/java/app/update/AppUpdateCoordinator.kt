/*
 * Drives a flexible in-app update from an AppUpdateInfo handed to handleUpdateInfo. An update
 * already downloaded is installed at once. An available flexible update first registers the
 * install listener, then starts the store's flow through the activity result launcher. The
 * listener installs when the download finishes and removes itself on failure or cancel. A non-OK
 * answer from the store screen also removes it, so every path that stops the update ends the
 * listening.
 */
package app.update

import android.app.Activity
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import app.media.MediaDispatcher
import com.ralvolia.core.analytics.Analytics
import easy.launcher.iau.AppUpdateException

/**
 * The launcher's in-app update: an available update is downloaded in the background (the
 * flexible flow) and installed once the download has finished.
 */
class AppUpdateCoordinator(val activity: ComponentActivity) {

    val context: Context
        get() = activity

    /**
     * The update manager is made on first use, not when the coordinator is constructed.
     */
    val appUpdateManager = lazy { AppUpdateManagerFactory.create(context) }

    // Registered with the activity, so the coordinator must be made before the activity starts. The
    // store's update screen answers here, and its answer is logged (MediaDispatcher kind 15).
    private val resultLogger = MediaDispatcher(15)

    val updateLauncher = activity.registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
        resultLogger.onActivityResult(result)
        // Any result other than OK means the flow did not go ahead, so no download status is
        // awaited.
        if (result.resultCode != Activity.RESULT_OK) appUpdateManager.value.unregisterListener(installListener)
    }

    private val installListener: InstallStateUpdatedListener = InstallStateUpdatedListener { state ->
        when (state.installStatus()) {
            InstallStatus.DOWNLOADED -> onUpdateDownloaded()
            InstallStatus.FAILED, InstallStatus.CANCELED -> appUpdateManager.value.unregisterListener(installListener)
        }
    }

    fun handleUpdateInfo(info: AppUpdateInfo) {
        when {
            // Checked first, so an update downloaded earlier is installed without starting the
            // flow again.
            info.installStatus() == InstallStatus.DOWNLOADED -> onUpdateDownloaded()
            info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE) -> try {
                // Registered before the flow starts, so no status change of the new download is
                // missed.
                appUpdateManager.value.registerListener(installListener)
                appUpdateManager.value.startUpdateFlowForResult(info, updateLauncher, AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE))
            } catch (e: Throwable) {
                // If starting the flow throws, the listener registered just above is removed, and
                // the error is logged wrapped in AppUpdateException.
                appUpdateManager.value.unregisterListener(installListener)
                Analytics.logException(AppUpdateException(e))
            }
        }
    }

    fun onUpdateDownloaded() {
        // Listening ends before the install is asked for, whether this is reached from the
        // listener or from handleUpdateInfo.
        appUpdateManager.value.unregisterListener(installListener)
        appUpdateManager.value.completeUpdate()
    }
}
