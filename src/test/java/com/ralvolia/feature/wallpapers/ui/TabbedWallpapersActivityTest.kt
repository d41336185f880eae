package com.ralvolia.feature.wallpapers.ui

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.content.IntentCompat
import androidx.test.core.app.ApplicationProvider
import easy.launcher.LauncherApplication
import easy.launcher.R
import easy.launcher.data.repository.EventLoggerImplTest.RecordingFirebaseAnalytics
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import wallpapersapi.WallpapersStubServer
import testsupport.RecordingWallpaperManager
import testsupport.findRoot
import testsupport.find
import testsupport.forgetApiInstances
import testsupport.idleFramesUntil
import testsupport.idleMainUntil
import testsupport.prepareOnboardedLauncher
import testsupport.startLauncher

/**
 * The wallpapers screen on the program's start (its application's Koin), with the wallpapers
 * server's stand-in at the port of the program's setting (wallpapers_api_base_url).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LauncherApplication::class, shadows = [RecordingWallpaperManager::class, RecordingFirebaseAnalytics::class])
class TabbedWallpapersActivityTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()
    private val server = WallpapersStubServer.start(Uri.parse(app.getString(R.string.wallpapers_api_base_url)).port)

    @After
    fun stop() {
        stopKoin()
        forgetApiInstances()
        server.stop()
        RecordingFirebaseAnalytics.logged.clear()
    }

    /**
     * The drawer's menu offers the wallpapers screen beside the system's pickers; there a tapped
     * wallpaper is downloaded into the media store and opens in the preview, which shows it.
     */
    @Test
    fun theDrawersWallpapersItemOpensTheScreenWhereATappedWallpaperOpensItsPreview() {
        prepareOnboardedLauncher(app)
        // The device's media store: the picture is its next row, whose bytes are kept in memory.
        val saved = Uri.parse("${MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)}/1")
        val bytes = ByteArrayOutputStream()
        shadowOf(app.contentResolver).apply {
            setNextDatabaseIdForInserts(0)
            registerOutputStream(saved, bytes)
            registerInputStreamSupplier(saved) { ByteArrayInputStream(bytes.toByteArray()) }
        }
        val launcher = startLauncher(app).get()
        val drawer = launcher.binding.allAppsContainer
        drawer.open("test")
        idleFramesUntil(5_000) { drawer.isExpanded }
        drawer.binding.allAppsToolbar.menu.performIdentifierAction(R.id.item_wallpapers, 0)
        // The item runs once the drawer has closed.
        idleFramesUntil(5_000) { shadowOf(launcher).peekNextStartedActivity() != null }
        val chooser = shadowOf(launcher).nextStartedActivity
        val screen = IntentCompat.getParcelableArrayExtra(chooser, Intent.EXTRA_INITIAL_INTENTS, Intent::class.java)!!.single() as Intent

        val activity = Robolectric.buildActivity(TabbedWallpapersActivity::class.java, screen).setup().get()
        val card = awaitNode(activity) { it.config.getOrNull(SemanticsActions.OnClick) != null && !hasText(it) }
        card.config[SemanticsActions.OnClick].action!!.invoke()
        idleFramesUntil(10_000) { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val preview = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(WallpaperPreviewActivity::class.java.name, preview.component?.className)
        assertEquals(saved, preview.data)
        assertEquals("nature", preview.getStringExtra("wallpaper_category"))
        // The tap is logged with the wallpaper and its category (LambdaDispatcher kind 17).
        val tap = RecordingFirebaseAnalytics.logged.single { it.first == "tap" && it.second!!.getString("target") == "wallpaper" }.second!!
        assertEquals(listOf<Any?>(1, "nature"), listOf(tap.get("item_id"), tap.get("item_category")))

        val shown = Robolectric.buildActivity(WallpaperPreviewActivity::class.java, preview).setup().get()
        idleMainUntil(10_000) { shown.loadRequest == null }
        assertFalse(shown.isFinishing)
        assertEquals(WallpapersStubServer.IMAGE.toList(), bytes.toByteArray().toList())
        // The downloader asks the image host as a browser does.
        assertTrue(server.requests.any { (path, headers) -> path.startsWith("/image/") && headers.getFirst("User-Agent") == "Mozilla/5.0" })
    }

    /** The screen shows the server's categories as tabs, opens on the first and switches on a tap. */
    @Test
    fun theCategoriesAreTabsAndATapSwitchesTheGrid() {
        prepareOnboardedLauncher(app)
        val activity = Robolectric.buildActivity(TabbedWallpapersActivity::class.java).setup().get()
        val viewModel = TabbedWallpapersActivity.viewModelOf(activity)
        // The tab is the clickable node above its text.
        val city = awaitNode(activity) { it.config.getOrNull(SemanticsActions.OnClick) != null && texts(it).contains("city") }
        assertEquals("nature", viewModel.requests.value!!.category)
        // The program's wallpapers client names the app to the server.
        assertEquals(app.packageName, server.requests.first { it.first == "/category/list" }.second.getFirst("X-App-Id"))
        // The first category's wallpapers fill the grid (the stand-in's first page holds two).
        awaitNode(activity) { clickableCards(it) >= 2 }

        city.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(WallpapersRequest("city", 1), viewModel.requests.value)
    }

    /** Nodes with a click action and no text under them: the wallpaper cards. */
    private fun clickableCards(node: SemanticsNode): Int =
        (if (node.config.getOrNull(SemanticsActions.OnClick) != null && !hasText(node)) 1 else 0) +
            node.children.sumOf { clickableCards(it) }

    private fun hasText(node: SemanticsNode): Boolean = texts(node).isNotEmpty()

    private fun texts(node: SemanticsNode): List<String> = listOfNotNull(text(node)) + node.children.flatMap { texts(it) }

    private fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.joinToString()

    /** Idles the main looper until a node of the screen matches (the loads run on IO threads). */
    private fun awaitNode(activity: TabbedWallpapersActivity, match: (SemanticsNode) -> Boolean): SemanticsNode {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val root = findRoot(activity.window.decorView)?.semanticsOwner?.unmergedRootSemanticsNode
            val found = root?.let { find(it, match) }
            if (found != null || System.currentTimeMillis() > end) return found!!
            Thread.sleep(10)
        }
    }
}
