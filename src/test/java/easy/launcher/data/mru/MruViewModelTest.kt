package easy.launcher.data.mru

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.compose.ui.unit.DpSize
import androidx.core.view.children
import androidx.compose.ui.unit.dp
import androidx.glance.ExperimentalGlanceApi
import androidx.glance.appwidget.compose
import androidx.test.core.app.ApplicationProvider
import com.ralvolia.feature.mru.appwidget.MruAppWidget
import com.ralvolia.feature.mru.appwidget.MruAppWidgetItem
import com.ralvolia.feature.mru.appwidget.WidgetItemClickHandler
import com.ralvolia.feature.mru.database.MruDatabase
import easy.launcher.Launcher
import easy.launcher.LauncherApplication
import easy.launcher.welcome.WelcomeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import menu.LongPressMenu
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import testsupport.RecordingWallpaperManager
import testsupport.forgetApiInstances
import testsupport.freshKoinComposeDefaults
import testsupport.idleFramesUntil
import testsupport.prepareOnboardedLauncher
import testsupport.startLauncher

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
        // The widget's data store loads each entry's icon.
        pm.addActivityIcon(component, BitmapDrawable(app.resources, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)))
        // The home page's widget loads the app's icon; an app without one is left out.
        pm.setApplicationIcon(component.packageName, BitmapDrawable(app.resources, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)))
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

    private fun startLauncher(): ActivityController<Launcher> {
        prepareOnboardedLauncher(app)
        return startLauncher(app)
    }

    private fun openLauncher(): Launcher = startLauncher().get()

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

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The database stamps a launch to the second: the next launch waits for the next second. */
    private fun nextSecond() {
        val second = System.currentTimeMillis() / 1000
        while (System.currentTimeMillis() / 1000 == second) Thread.sleep(10)
    }

    /** The widget, on the program's Koin, shows the latest launched apps first, as many as 72dp cells fit. */
    @OptIn(ExperimentalGlanceApi::class)
    @Test
    fun theWidgetShowsTheLatestLaunchesThatFitItsWidth() {
        val mail = ComponentName("com.example.mail", "com.example.mail.Main")
        val maps = ComponentName("com.example.maps", "com.example.maps.Main")
        listOf(mail, maps).forEach(::install)
        val launcher = openLauncher()
        val dao = GlobalContext.get().get<MruDatabase>().getEntryDao()
        // Opening the database seeds its default apps (the IME promo among them) at this moment,
        // so the launches below, each in a later second, stand before them by launch time.
        runBlocking(Dispatchers.IO) { dao.getEntriesByCountDay(10) }
        listOf(mail, maps).forEach { launched ->
            nextSecond()
            launcher.onStartLauncherAppActivity(View(launcher), launched, 0, 0)
            await({ runBlocking(Dispatchers.IO) { dao.getLaunchCount(launched.flattenToShortString()) } }) { it == 1 }
        }

        // No state is handed in: the widget reads its state definition's data store.
        val views = runBlocking { MruAppWidget().compose(app, size = DpSize(150.dp, 100.dp)) }
        // Under Robolectric an app's label is its package name.
        assertEquals(listOf("com.example.maps", "com.example.mail"), texts(views.apply(app, FrameLayout(app))))
    }

    /**
     * The home page's most-used apps widget lists an app that the launcher started, once the user
     * is back home; a tap on its row starts the app again and counts, a long press offers its menu.
     */
    @Test
    fun theHomeWidgetListsALaunchedAppWhoseRowStartsIt() {
        val maps = ComponentName("com.example.maps", "com.example.maps.Main")
        install(maps)
        val controller = startLauncher()
        val launcher = controller.get()
        val dao = GlobalContext.get().get<MruDatabase>().getEntryDao()
        launcher.onStartLauncherAppActivity(View(launcher), maps, 0, 0)
        assertEquals(maps, shadowOf(launcher).nextStartedActivity.component)
        await({ runBlocking(Dispatchers.IO) { dao.getLaunchCount(maps.flattenToShortString()) } }) { it == 1 }

        // Back home: the widget loads its apps again as it starts.
        controller.pause().stop().restart().start().resume()
        val list = launcher.binding.homeWidgets.mruAppsWidget.binding.recyclerView
        var row: View? = null
        // Under Robolectric an activity's label is its class name.
        idleFramesUntil(10_000) {
            row = list.children.firstOrNull { "com.example.maps.Main" in texts(it) }
            row != null
        }

        row!!.performClick()
        assertEquals(maps, shadowOf(launcher).nextStartedActivity.component)
        assertEquals(2, await({ runBlocking(Dispatchers.IO) { dao.getLaunchCount(maps.flattenToShortString()) } }) { it == 2 })
        assertTrue(row!!.performLongClick())
        assertTrue(shadowOf(app).latestPopupWindow is LongPressMenu)
        shadowOf(app).latestPopupWindow.dismiss()
    }

    /** The home page's widget, taken off its page and put back in the same turn, still lists a launched app. */
    @Test
    fun theHomeWidgetPutBackOnItsPageStillListsALaunchedApp() {
        val maps = ComponentName("com.example.maps", "com.example.maps.Main")
        install(maps)
        val controller = startLauncher()
        val launcher = controller.get()
        val widget = launcher.binding.homeWidgets.mruAppsWidget
        val page = widget.parent as ViewGroup
        val index = page.indexOfChild(widget)
        page.removeViewAt(index)
        page.addView(widget, index)
        val dao = GlobalContext.get().get<MruDatabase>().getEntryDao()
        launcher.onStartLauncherAppActivity(View(launcher), maps, 0, 0)
        await({ runBlocking(Dispatchers.IO) { dao.getLaunchCount(maps.flattenToShortString()) } }) { it == 1 }

        controller.pause().stop().restart().start().resume()
        idleFramesUntil(10_000) { widget.binding.recyclerView.children.any { "com.example.maps.Main" in texts(it) } }
    }

    /**
     * An app that is gone leaves the home page's widget when it loads again, and its row leaves
     * the database (the entries' check removes it).
     */
    @Test
    fun anUninstalledAppLeavesTheHomeWidgetAndTheDatabase() {
        val mail = ComponentName("com.example.mail", "com.example.mail.Main")
        val maps = ComponentName("com.example.maps", "com.example.maps.Main")
        listOf(mail, maps).forEach(::install)
        val controller = startLauncher()
        val launcher = controller.get()
        val dao = GlobalContext.get().get<MruDatabase>().getEntryDao()
        listOf(mail, maps).forEach { launcher.onStartLauncherAppActivity(View(launcher), it, 0, 0) }
        await({ runBlocking(Dispatchers.IO) { listOf(mail, maps).sumOf { dao.getLaunchCount(it.flattenToShortString()) } } }) { it == 2 }
        shadowOf(app.packageManager).removePackage(mail.packageName)

        controller.pause().stop().restart().start().resume()
        val list = launcher.binding.homeWidgets.mruAppsWidget.binding.recyclerView
        idleFramesUntil(10_000) { list.children.any { "com.example.maps.Main" in texts(it) } }
        assertFalse(list.children.any { "com.example.mail.Main" in texts(it) })
        assertEquals(0, await({ runBlocking(Dispatchers.IO) { dao.getLaunchCount(mail.flattenToShortString()) } }) { it == 0 })
    }

    /** An app tapped in the widget opens and counts as one launch. */
    @Test
    fun aTappedWidgetAppOpensAndCountsOnce() {
        val maps = ComponentName("com.example.maps", "com.example.maps.Main")
        install(maps)
        openLauncher()
        val widget = MruAppWidget()
        val item = MruAppWidgetItem(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), recent.MruEntry(0, maps, 1, 1, 0), "maps")

        // The handler that the widget's content gives each item; its count is written before the scope ends.
        runBlocking { coroutineScope { WidgetItemClickHandler(app, this, widget)(item, 0) } }

        assertEquals(maps, shadowOf(app).nextStartedActivity.component)
        assertEquals(1, runBlocking(Dispatchers.IO) { GlobalContext.get().get<MruDatabase>().getEntryDao().getLaunchCount(maps.flattenToShortString()) })
    }
}
