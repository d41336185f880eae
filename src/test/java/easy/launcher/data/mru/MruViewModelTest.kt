package easy.launcher.data.mru

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.ralvolia.feature.mru.database.MruDatabase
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The most-used apps as the launcher records them, with the view model from the program's Koin. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LauncherApplication::class)
class MruViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun stop() = stopKoin()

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

    @Test
    fun launchesAreCountedAndExcludedAppsAreNoUsedApps() {
        val mail = ComponentName("com.example.mail", "com.example.mail.Main")
        val maps = ComponentName("com.example.maps", "com.example.maps.Main")
        val settings = ComponentName("com.android.settings", "com.android.settings.Settings")
        listOf(mail, maps, settings).forEach(::install)

        val viewModel = GlobalContext.get().get<MruViewModel>()
        listOf(maps, mail, mail, settings).forEach(viewModel::insertOrIncrement)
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
