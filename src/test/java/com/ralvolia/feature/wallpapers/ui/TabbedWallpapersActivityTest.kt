package com.ralvolia.feature.wallpapers.ui

import android.app.Application
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import coil3.SingletonImageLoader
import easy.launcher.Launcher
import easy.launcher.LauncherApplication
import easy.launcher.R
import java.io.File
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import prefs.getLauncherSettings
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import testsupport.RecordingWallpaperManager
import testsupport.find
import testsupport.findRoot
import testsupport.forgetApiInstances
import testsupport.freshKoinComposeDefaults
import testsupport.freshUiDispatcher
import testsupport.idleFramesUntil
import testsupport.initTestFirebase
import wallpapers.api.WallpapersApi
import wallpapersapi.WallpapersStubServer

/** The wallpapers screen on the program's Koin, opened as the launcher's drawer offers it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LauncherApplication::class, shadows = [RecordingWallpaperManager::class])
class TabbedWallpapersActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = WallpapersStubServer.start()

    @Before
    fun setUp() {
        freshUiDispatcher()
        // The home screen's -1 page composes with koin-compose, whose defaults outlive a test's Koin.
        freshKoinComposeDefaults()
        initTestFirebase(app)
        // The wallpapers API on the stand-in server's port.
        loadKoinModules(module {
            single {
                Retrofit.Builder().baseUrl(server.baseUrl).client(OkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create()).build().create(WallpapersApi::class.java)
            }
        })
    }

    @After
    fun stop() {
        shadowOf(Looper.getMainLooper()).idle()
        stopKoin()
        server.stop()
        forgetApiInstances()
        freshKoinComposeDefaults()
        SingletonImageLoader.reset()
    }

    /** The drawer's Wallpapers item offers the screen, which shows the server's categories as tabs; a tap switches the grid. */
    @Test
    fun theDrawersWallpapersItemOffersTheScreenWhoseTabsSwitchTheGrid() {
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
        WorkManager.initialize(app, Configuration.Builder().build())
        app.getLauncherSettings().put("terms_accepted", true, sync = true)
        app.getLauncherSettings().put("welcome_complete", true, sync = true)
        val home = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).setClassName(app, Launcher::class.java.name)
        val launcher = Robolectric.buildActivity(Launcher::class.java, home).setup().get()
        val drawer = launcher.binding.allAppsContainer
        drawer.open("test")
        idleFramesUntil(10_000) { drawer.isExpanded }
        assertTrue(drawer.allAppsToolbar.menu.performIdentifierAction(R.id.item_wallpapers, 0))
        idleFramesUntil(10_000) { shadowOf(launcher).peekNextStartedActivity() != null }
        // The system's pickers are offered with the screen as the chooser's first choice.
        val chooser = shadowOf(launcher).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val screen = chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS, Intent::class.java)!!.single()

        val activity = Robolectric.buildActivity(TabbedWallpapersActivity::class.java, screen).setup().get()
        val viewModel = TabbedWallpapersActivity.viewModelOf(activity)
        // The tab is the clickable node above its text.
        val city = awaitNode(activity) { it.config.getOrNull(SemanticsActions.OnClick) != null && texts(it).contains("city") }
        assertEquals("nature", viewModel.requests.value!!.category)
        // The first page of the first category fills the grid: two wallpaper cards, no ad yet.
        awaitNode(activity) { clickableCards(it) == 2 }

        city.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(WallpapersRequest("city", 1), viewModel.requests.value)
    }

    /** A tapped wallpaper is saved to the pictures and opens in the preview, with its category. */
    @Test
    fun aTappedWallpaperIsSavedToThePicturesAndOpensInThePreview() {
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        val activity = Robolectric.buildActivity(TabbedWallpapersActivity::class.java).setup().get()
        val card = awaitNode(activity) { it.config.getOrNull(SemanticsActions.OnClick) != null && !hasText(it) }

        card.config[SemanticsActions.OnClick].action!!.invoke()
        idleFramesUntil(10_000) { shadowOf(activity).peekNextStartedActivity() != null }

        val preview = shadowOf(activity).nextStartedActivity
        assertEquals(WallpaperPreviewActivity::class.java.name, preview.component!!.className)
        assertEquals("nature", preview.getStringExtra("wallpaper_category"))
        assertArrayEquals(WallpapersStubServer.IMAGE, app.contentResolver.openInputStream(preview.data!!)!!.use { it.readBytes() })
    }

    /** The device's media store, as far as a download uses it: no earlier picture, each new one's bytes in a file. */
    class MediaStoreProvider : ContentProvider() {
        private var rows = 0L

        override fun onCreate() = true

        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?) =
            MatrixCursor(projection ?: arrayOf(MediaStore.Images.ImageColumns._ID))

        override fun insert(uri: Uri, values: ContentValues?): Uri = ContentUris.withAppendedId(uri, ++rows)

        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 1

        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0

        override fun getType(uri: Uri): String? = null

        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(File(context!!.cacheDir, "media-${ContentUris.parseId(uri)}"), ParcelFileDescriptor.parseMode(mode))
    }

    /** Nodes with a click action and no text under them: the wallpaper cards. */
    private fun clickableCards(node: SemanticsNode): Int =
        (if (node.config.getOrNull(SemanticsActions.OnClick) != null && !hasText(node)) 1 else 0) +
            node.children.sumOf { clickableCards(it) }

    private fun hasText(node: SemanticsNode): Boolean = texts(node).isNotEmpty()

    private fun texts(node: SemanticsNode): List<String> = listOfNotNull(text(node)) + node.children.flatMap { texts(it) }

    private fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.joinToString()

    /** Runs the screen's frames until a node of it matches (the loads run on IO threads). */
    private fun awaitNode(activity: TabbedWallpapersActivity, match: (SemanticsNode) -> Boolean): SemanticsNode {
        var found: SemanticsNode? = null
        idleFramesUntil(10_000, listOf(activity.window.decorView)) {
            found = findRoot(activity.window.decorView)?.semanticsOwner?.unmergedRootSemanticsNode?.let { find(it, match) }
            found != null
        }
        return found!!
    }
}
