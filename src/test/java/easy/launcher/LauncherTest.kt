package easy.launcher

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.LauncherApps
import android.content.pm.ShortcutInfo
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.UserHandle
import android.speech.RecognizerIntent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.allViews
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import com.ralvolia.core.network.NetworkSuccess
import easy.launcher.allapps.vm.AllAppsViewModel
import easy.launcher.search.SearchRouterActivity
import easy.launcher.welcome.WelcomeActivity
import easy.launcher.workspace.NegativeOne
import easy.launcher.workspace.PositiveOne
import easy.launcher.workspace.Workspace
import menu.LongPressMenu
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLauncherApps
import org.robolectric.util.ReflectionHelpers
import prefs.getLauncherSettings
import testsupport.RecordingWallpaperManager
import testsupport.forgetApiInstances
import testsupport.freshKoinComposeDefaults
import testsupport.homeIntent
import testsupport.idleMainUntil
import testsupport.initTestFirebase
import testsupport.installLauncherActivity
import testsupport.startLauncher
import java.time.Duration

/**
 * The program's start, as Android starts it: the application from the manifest (Koin through
 * LauncherKoinSetup), then the home activity. A new user is sent to the terms screen; one who has
 * accepted the terms and finished the welcome sees the home screen's pager at its home page.
 * WallpaperColorsObserver registers with WallpaperManager, whose Robolectric shadow cannot load on
 * SDK 35: RecordingWallpaperManager stands in for it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LauncherApplication::class, shadows = [RecordingWallpaperManager::class])
class LauncherTest {

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun startWorkManager() {
        // The most-used apps' repository and the search bar's notification schedule work, as
        // androidx.startup starts WorkManager on a device (Robolectric runs no providers).
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
        WorkManager.initialize(app, Configuration.Builder().build())
        // Firebase's content provider starts it on a device.
        initTestFirebase(app)
        // The -1 page composes its feed on koin-compose's defaults, read once per sandbox.
        freshKoinComposeDefaults()
    }

    @After
    fun stopKoinBetweenTests() {
        stopKoin()
        // The -1 page's services make the process's first LocationApis and WeatherApis.
        forgetApiInstances()
    }

    @Test
    fun aNewUserIsSentToTheTermsScreen() {
        // Android stops an activity that finishes in onCreate before it starts.
        val launcher = Robolectric.buildActivity(Launcher::class.java, homeIntent(app)).create().get()

        assertTrue(launcher.isFinishing)
        assertEquals(WelcomeActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun afterOnboardingTheHomeScreenShowsItsPagesAtHome() {
        // The gates read the process's one LauncherPrefs, as the welcome screens write it.
        app.getLauncherSettings().put("terms_accepted", true, sync = true)
        app.getLauncherSettings().put("welcome_complete", true, sync = true)
        // A device has apps to launch: the drawer lists them.
        installLauncherActivity(app, ComponentName("com.example.mail", "com.example.mail.Main"))

        val launcher = startLauncher(app).get()

        val pager = launcher.binding.viewPager
        assertEquals(3, pager.adapter?.count)
        assertTrue(pager.getChildAt(0) is NegativeOne)
        assertTrue(pager.getChildAt(1) is Workspace)
        assertTrue(pager.getChildAt(2) is PositiveOne)
        assertEquals(1, pager.currentItem)
        assertTrue(!launcher.isFinishing)
        assertTrue(!launcher.binding.allAppsContainer.isExpanded)
    }

    @Test
    fun theSearchBarAndItsVoiceSearchOpenTheSearchRouter() {
        app.getLauncherSettings().put("terms_accepted", true, sync = true)
        app.getLauncherSettings().put("welcome_complete", true, sync = true)
        val launcher = startLauncher(app).get()

        launcher.binding.searchBar.performClick()
        val typed = shadowOf(launcher).nextStartedActivity
        assertEquals(SearchRouterActivity::class.java.name, typed.component?.className)
        assertEquals("workspace_search_bar", typed.getStringExtra("submit_type"))

        // The recogniser's first phrase is searched.
        launcher.binding.searchBar.searchVoice.performClick()
        val voice = shadowOf(launcher).nextStartedActivityForResult.intent
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, voice.action)
        shadowOf(launcher).receiveResult(voice, Activity.RESULT_OK, Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("red fox", "red box")))
        val spoken = shadowOf(launcher).nextStartedActivity
        assertEquals(SearchRouterActivity::class.java.name, spoken.component?.className)
        assertEquals("red fox", spoken.getStringExtra("query"))
    }

    @Test
    fun theFirstHomeScreenShowsTheSpotlightTourOverItsLaidOutWidgetsWhichRunsThroughTheDrawerToItsEnd() {
        app.getLauncherSettings().put("terms_accepted", true, sync = true)
        app.getLauncherSettings().put("welcome_complete", true, sync = true)
        val launcher = startLauncher(app).get()

        // A resume with the home role held posts this call; the tour is built once the most-used
        // apps widget is laid out, and fades in over the home screen.
        launcher.showLauncherSpotlight()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertTrue(launcher.binding.homeWidgets.mruAppsWidget.isLaidOut)
        assertTrue((launcher.binding.root as ViewGroup).children.any { it is com.takusemba.spotlight.f_2 })
        assertTrue(app.getSharedPreferences("spotlight", Context.MODE_PRIVATE).getBoolean("launcher", false))

        // Each tap on the overlay shows the next target: the home screen's five, then in the opened
        // drawer its search and close buttons, then the closing text; the last one ends the tour.
        fun overlay() = launcher.window.decorView.allViews.filterIsInstance<com.takusemba.spotlight.f_2>().singleOrNull()
        val shownIn = mutableListOf<Any?>()
        while (overlay() != null && shownIn.size < 10) {
            shownIn += overlay()!!.parent
            overlay()!!.findViewById<View>(R.id.spotlight_layout)!!.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        }
        assertTrue(launcher.binding.allAppsContainer in shownIn)
        assertEquals(null, overlay())
        assertTrue(!launcher.binding.allAppsContainer.isExpanded)
    }

    @Test
    fun anAppInstalledWhileHomeIsShownIsListedAfterTheNextStart() {
        app.getLauncherSettings().put("terms_accepted", true, sync = true)
        app.getLauncherSettings().put("welcome_complete", true, sync = true)
        installLauncherActivity(app, ComponentName("com.example.mail", "com.example.mail.Main"))
        val controller = startLauncher(app)
        val apps = controller.get().getViewModel<AllAppsViewModel>().allApps.apply { observeForever {} }
        fun listed() = (apps.value as? NetworkSuccess)?.data.orEmpty().map { it.activityInfo.componentName.packageName }
        idleMainUntil(5_000) { "com.example.mail" in listed() }

        // The launcher's package receiver marks the list for a reload on the next start.
        installLauncherActivity(app, ComponentName("com.example.maps", "com.example.maps.Main"))
        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.maps")))
        shadowOf(Looper.getMainLooper()).idle()
        controller.pause().stop().restart().start().resume()
        idleMainUntil(5_000) { "com.example.maps" in listed() }
    }

    @Test
    @Config(shadows = [ShortcutsLauncherApps::class])
    fun anAppsMenuOffersItsFiveFirstShortcutsByRankAndATapStartsOne() {
        app.getLauncherSettings().put("terms_accepted", true, sync = true)
        app.getLauncherSettings().put("welcome_complete", true, sync = true)
        val launcher = startLauncher(app).get()
        val mail = ComponentName("com.example.mail", "com.example.mail.Main")
        fun shortcut(activity: ComponentName, id: String, rank: Int) = ShortcutInfo.Builder(app, id)
            .setShortLabel(id).setActivity(activity).setRank(rank).setIntent(Intent(Intent.ACTION_VIEW)).build()
        ShortcutsLauncherApps.given.clear()
        ShortcutsLauncherApps.given += (7 downTo 1).map { shortcut(mail, "rank $it", it) }
        ShortcutsLauncherApps.given += shortcut(ComponentName("com.example.maps", "com.example.maps.Main"), "other app", 0)

        // The long press of an app (the drawer's, the most-used apps') asks the launcher for its menu.
        assertTrue(launcher.loadShortcuts(launcher.binding.searchBar, mail, 48))
        val list = (shadowOf(app).latestPopupWindow as LongPressMenu).contentView as RecyclerView
        val adapter = list.adapter!!
        val rows = (0 until adapter.itemCount).map { position ->
            adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.onBindViewHolder(it, position) }.itemView
        }
        // App info first, then the shortcuts.
        assertEquals((1..5).map { "rank $it" }, rows.drop(1).map { label(it) })
        rows[1].performClick()
        assertEquals("rank 1", ShortcutsLauncherApps.started?.id)
    }

    private fun label(view: View): String? = when (view) {
        is TextView -> view.text.toString()
        is ViewGroup -> view.children.firstNotNullOfOrNull { label(it) }
        else -> null
    }
}

/**
 * Robolectric's LauncherApps answers only queries of pinned and dynamic shortcuts, and starts none:
 * this answers the launcher's query (an activity's dynamic and manifest shortcuts) from [given]
 * and keeps the one started.
 */
@Implements(LauncherApps::class)
class ShortcutsLauncherApps : ShadowLauncherApps() {
    @Implementation
    override fun getShortcuts(query: LauncherApps.ShortcutQuery, user: UserHandle): List<ShortcutInfo> =
        given.filter { it.activity == ReflectionHelpers.getField<ComponentName>(query, "mActivity") }

    @Implementation
    override fun startShortcut(shortcut: ShortcutInfo, sourceBounds: Rect?, startActivityOptions: Bundle?) {
        started = shortcut
    }

    companion object {
        val given = ArrayList<ShortcutInfo>()
        var started: ShortcutInfo? = null
    }
}
