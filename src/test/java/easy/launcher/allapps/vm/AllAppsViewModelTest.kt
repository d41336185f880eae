/*
 * Tests the drawer's app list. Each test installs launcher activities into Robolectric's package
 * manager and may mark some packages hidden in an in-memory Room database. It then builds
 * AllAppsViewModel over that repository and reads the labels from allApps once a NetworkSuccess
 * arrives. The expected lists are ordered by label regardless of case and leave out hidden apps,
 * the launcher's own start activity and excluded components.
 */
package easy.launcher.allapps.vm

import allapps.hidden.HiddenAppsExclusions
import android.app.Application
import android.content.ComponentName
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.ralvolia.core.network.NetworkResult
import com.ralvolia.core.network.NetworkSuccess
import easy.launcher.AppStartActivity
import easy.launcher.allapps.hiddenapps.`HiddenAppsViewModel$insertHiddenApp$1`
import easy.launcher.allapps.hiddenapps.HiddenAppsDatabase
import easy.launcher.allapps.hiddenapps.HiddenAppsRepository
import easy.launcher.allapps.hiddenapps.HiddenAppsViewModel
import kotlinx.coroutines.runBlocking
import model.AppInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.installLauncherActivity

@RunWith(RobolectricTestRunner::class)
class AllAppsViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Each test gets a fresh in-memory database, because JUnit makes a new instance per test, and
     * it is closed after the test. Main-thread queries are allowed because the test and the
     * repository touch it from the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, HiddenAppsDatabase::class.java).allowMainThreadQueries().build()
    private val repository = HiddenAppsRepository(db.hiddenAppDao())

    @After fun close() = db.close()

    private fun install(component: ComponentName) {
        installLauncherActivity(app, component)
    }

    /**
     * A new view model is built on each call, so it loads only after the test has finished
     * installing and hiding apps.
     */
    private fun drawerLabels(): List<String> {
        val viewModel = AllAppsViewModel(app, HiddenAppsExclusions(repository), repository)
        var result: NetworkResult<List<AppInfo>>? = null
        // observeForever counts as an active observer without a lifecycle, so LiveData delivers
        // its values here.
        viewModel.allApps.observeForever { result = it }
        val deadline = System.currentTimeMillis() + 10_000
        // The loop polls for up to ten seconds. Idling the main looper runs the work posted to it,
        // and the short sleep lets background loading advance. The loop stops at the first
        // NetworkSuccess.
        while (result !is NetworkSuccess && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The assertions compare these labels with package names.
        return result!!.data!!.map { it.label }
    }

    @Test
    fun drawerListsInstalledAppsByLabelWithoutHiddenOnes() = runBlocking {
        install(ComponentName("com.example.Zebra", "com.example.Zebra.Main"))
        install(ComponentName("com.example.apple", "com.example.apple.Main"))
        install(ComponentName("com.example.hidden", "com.example.hidden.Main"))
        install(ComponentName("com.example.Mango", "com.example.Mango.Main"))
        // Runs the body of HiddenAppsViewModel's insertHiddenApp directly inside runBlocking, so
        // the hidden row is stored before the drawer list is read.
        `HiddenAppsViewModel$insertHiddenApp$1`(HiddenAppsViewModel(app, repository), arrayOf("com.example.hidden")).invoke(this)

        // The order ignores case: apple, Mango, Zebra. A case-sensitive order would put Mango and
        // Zebra before apple.
        assertEquals(listOf("com.example.apple", "com.example.Mango", "com.example.Zebra"), drawerLabels())
    }

    @Test
    fun launcherStartActivityAndExcludedComponentsStayOut() {
        // The launcher's own start activity and the search component are installed but should be
        // left out, so only the notes app remains.
        install(ComponentName(app, AppStartActivity::class.java))
        install(ComponentName("com.google.android.googlequicksearchbox", "com.google.android.googlequicksearchbox.SearchActivity"))
        install(ComponentName("com.example.notes", "com.example.notes.Main"))

        assertEquals(listOf("com.example.notes"), drawerLabels())
    }
}
