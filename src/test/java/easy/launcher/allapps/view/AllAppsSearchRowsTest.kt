package easy.launcher.allapps.view

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import com.google.android.material.button.MaterialButton
import easy.launcher.Launcher
import easy.launcher.LauncherApplication
import easy.launcher.R
import easy.launcher.search.SearchRouterActivity
import listbinding.MultiLayoutItemBinding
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
import prefs.getLauncherSettings
import testsupport.RecordingWallpaperManager
import testsupport.forgetApiInstances
import testsupport.freshKoinComposeDefaults
import testsupport.idleFramesUntil
import testsupport.initTestFirebase
import testsupport.installLauncherActivity

/**
 * The drawer's rows that are not apps, in the home activity as LauncherTest starts it (an onboarded
 * user): a search that no app's label matches leaves only the search row, which hands the query to
 * the search screen; a device with no apps shows the empty row.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LauncherApplication::class, shadows = [RecordingWallpaperManager::class])
class AllAppsSearchRowsTest {

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun startOnboarded() {
        // The -1 page composes with koin-compose, whose defaults would keep an earlier test's Koin.
        freshKoinComposeDefaults()
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
        WorkManager.initialize(app, Configuration.Builder().build())
        initTestFirebase(app)
        app.getLauncherSettings().put("terms_accepted", true, sync = true)
        app.getLauncherSettings().put("welcome_complete", true, sync = true)
    }

    @After
    fun stopKoinBetweenTests() {
        stopKoin()
        forgetApiInstances()
    }

    @Test
    fun aSearchThatFindsNoAppShowsTheSearchRowWhichSearchesForTheQuery() {
        installLauncherActivity(app, ComponentName("com.example.mail", "com.example.mail.Main"))
        val (launcher, fragment) = openDrawer()
        val list = fragment.binding!!.launcherAppsRecyclerView
        idleFramesUntil(5_000) { fragment.adapter.allItems.isNotEmpty() }

        fragment.searchView!!.setQuery("zzz", false)
        idleFramesUntil(5_000) { rows(list).map { it.layoutId } == listOf(7) }
        val button = rows(list).single().secondaryField as MaterialButton
        button.performClick()
        idleFramesUntil(5_000) { shadowOf(launcher).peekNextStartedActivity() != null }

        val search = shadowOf(launcher).nextStartedActivity
        assertEquals(SearchRouterActivity::class.java.name, search.component?.className)
        assertEquals("zzz", search.getStringExtra("query"))
        assertEquals("all_apps_button", search.getStringExtra("submit_type"))
    }

    @Test
    fun aDeviceWithNoAppsShowsTheEmptyRowWithItsMessageAndIcon() {
        val (_, fragment) = openDrawer()
        val list = fragment.binding!!.launcherAppsRecyclerView
        idleFramesUntil(5_000) { rows(list).map { it.layoutId } == listOf(6) }

        val row = rows(list).single()
        assertEquals(app.getString(R.string.all_apps_no_applications), (row.mainField as TextView).text.toString())
        assertNotNull((row.primaryField as ImageView).drawable)
    }

    private fun openDrawer(): Pair<Launcher, LauncherAppsListFragment> {
        val launcher = Robolectric.buildActivity(Launcher::class.java, homeIntent()).setup().get()
        val container = launcher.binding.allAppsContainer
        container.open("test")
        val fragment = container.binding.fragmentContainer.getFragment<LauncherAppsListFragment>()
        return launcher to fragment
    }

    /** The list's rows as its adapter made them, laid out in a phone-sized list. */
    private fun rows(list: RecyclerView): List<MultiLayoutItemBinding> {
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 400, 800)
        return List(list.childCount) { list.getChildAt(it) }
            .mapNotNull { DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(it) as? MultiLayoutItemBinding }
            .takeIf { it.size == list.childCount } ?: emptyList()
    }

    private fun homeIntent() = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
        .setClassName(ApplicationProvider.getApplicationContext<Application>(), Launcher::class.java.name)
}
