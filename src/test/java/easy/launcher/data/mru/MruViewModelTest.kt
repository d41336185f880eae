package easy.launcher.data.mru

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import com.ralvolia.feature.mru.database.MruDatabase
import easy.launcher.Launcher
import easy.launcher.LauncherApplication
import easy.launcher.welcome.WelcomeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import prefs.getLauncherSettings
import testsupport.RecordingWallpaperManager
import testsupport.forgetApiInstances
import testsupport.freshKoinComposeDefaults
import testsupport.initTestFirebase

/** The most-used apps as the launcher records the apps that it starts, on the program's Koin. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LauncherApplication::class, shadows = [RecordingWallpaperManager::class])
class MruViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun stop() {
        stopKoin()
        forgetApiInstances()
        freshKoinComposeDefaults()
    }

    private fun install(component: ComponentName) {
        val pm = shadowOf(app.packageManager)
        pm.addActivityIfNotPresent(component)
        pm.addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    private fun <T> await(what: () -> T?, done: (T?) -> Boolean): T? {
        val deadline = System.currentTimeMillis() + 10_000
        var value = what()
        while (!done(value) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            value = what()
        }
        return value
    }

    private fun openLauncher(): Launcher {
        // The -1 page composes with koin-compose, whose defaults would keep an earlier test's Koin.
        freshKoinComposeDefaults()
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
        WorkManager.initialize(app, Configuration.Builder().build())
        initTestFirebase(app)
        app.getLauncherSettings().put("terms_accepted", true, sync = true)
        app.getLauncherSettings().put("welcome_complete", true, sync = true)
        val home = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).setClassName(app, Launcher::class.java.name)
        return Robolectric.buildActivity(Launcher::class.java, home).setup().get()
    }

    @Test
    fun launchesAreCountedAndExcludedAppsAreNoUsedApps() {
        val mail = ComponentName("com.example.mail", "com.example.mail.Main")
        val maps = ComponentName("com.example.maps", "com.example.maps.Main")
        val settings = ComponentName("com.android.settings", "com.android.settings.Settings")
        listOf(mail, maps, settings).forEach(::install)

        // The launcher records each app that it starts (its rows' and icons' tap).
        val launcher = openLauncher()
        listOf(maps, mail, mail, settings).forEach { launcher.onStartLauncherAppActivity(View(launcher), it, 0, 0) }
        val viewModel = GlobalContext.get().get<MruViewModel>()
        val dao = GlobalContext.get().get<MruDatabase>().getEntryDao()
        // The DAO refuses the main thread.
        await({ runBlocking(Dispatchers.IO) { listOf(mail, maps, settings).sumOf { dao.getLaunchCount(it.flattenToShortString()) } } }) { it == 4 }

        assertEquals(listOf(2, 1), runBlocking(Dispatchers.IO) { dao.getEntriesByCount(10) }.filter { it.componentName in listOf(mail, maps) }.map { it.launchCount })
        // Installed apps count as used apps; excluded packages and the launcher's own screens never
        // do (the check reads the hidden apps, off the main thread as the entries load).
        val valid = runBlocking(Dispatchers.IO) { listOf(mail, settings, ComponentName(app, WelcomeActivity::class.java)).map(viewModel::isValidComponent) }
        assertEquals(listOf(true, false, false), valid)
    }
}
