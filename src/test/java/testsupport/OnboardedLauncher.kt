package testsupport

import android.app.Application
import androidx.work.Configuration
import androidx.work.WorkManager
import prefs.getLauncherSettings

/**
 * What a device and an onboarded user give the home activity before it starts: WorkManager
 * (androidx.startup starts it on a device), Firebase (its content provider), both welcome gates
 * passed, and fresh koin-compose defaults for the -1 page, which would keep an earlier test's Koin.
 */
fun prepareOnboardedLauncher(app: Application) {
    freshKoinComposeDefaults()
    androidx.work.impl.WorkManagerImpl.setDelegate(null)
    WorkManager.initialize(app, Configuration.Builder().build())
    initTestFirebase(app)
    app.getLauncherSettings().put("terms_accepted", true, sync = true)
    app.getLauncherSettings().put("welcome_complete", true, sync = true)
}
