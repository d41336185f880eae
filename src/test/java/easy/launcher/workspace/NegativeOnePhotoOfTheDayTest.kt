package easy.launcher.workspace

import android.app.Application
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import coil3.SingletonImageLoader
import com.ralvolia.api.launcher.LauncherApis
import easy.launcher.LauncherApplication
import easy.launcher.wallpaper.preview.PhotoPreviewActivity
import launcherapi.LauncherApiStubServer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.NegativeOnePage
import testsupport.RecordingWallpaperManager
import testsupport.StandInServer
import testsupport.api
import testsupport.find
import testsupport.findText
import testsupport.idleMainUntil
import java.io.File

/**
 * The -1 page's photo of the day on the running launcher, swiped to from home: the launcher API
 * (here its stand-in's) gives the week's photos, and the featured photo's Download opens the photo
 * preview on the saved photo, which its close button closes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LauncherApplication::class, shadows = [RecordingWallpaperManager::class])
class NegativeOnePhotoOfTheDayTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @get:Rule
    val standIn = StandInServer({ LauncherApiStubServer.start() }, LauncherApiStubServer::stop) { server, _ ->
        module { single<LauncherApis> { api(server.baseUrl) } }
    }

    @Test
    fun theWeeksPhotosShowAndDownloadOpensTheFeaturedOneInThePreview() {
        val negativeOne = NegativeOnePage(app, "potd_featured")
        try {
            negativeOne.waitFor { negativeOne.root.findText("Red placeholder") != null }
            assertNotNull(negativeOne.root.findText("Photo of the Day"))
            // The next three photos make the first row.
            for (title in listOf("Orange placeholder", "Yellow placeholder", "Green placeholder")) {
                assertNotNull(title, find(negativeOne.root) { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(title) == true })
            }
            while (shadowOf(app).nextStartedActivity != null) Unit

            negativeOne.clickable.first { it.findText("Download") != null }.config[SemanticsActions.OnClick].action!!.invoke()
            negativeOne.waitFor { shadowOf(app).peekNextStartedActivity() != null }
            val preview = shadowOf(app).nextStartedActivity
            assertEquals(PhotoPreviewActivity::class.java.name, preview.component!!.className)
            assertArrayEquals(LauncherApiStubServer.image("Red"), File(preview.data!!.path!!).readBytes())

            // The preview shows the photo; its close button closes it.
            val photo = Robolectric.buildActivity(PhotoPreviewActivity::class.java, preview).setup()
            idleMainUntil(10_000) { photo.get().binding.cropView.tileSource != null }
            shadowOf(photo.get()).clickMenuItem(android.R.id.home)
            assertTrue(photo.get().isFinishing)
            photo.pause().stop().destroy()
        } finally {
            negativeOne.controller.pause().stop().destroy()
            // The tap's pending turns run here, or the next test's Compose stays silent.
            shadowOf(Looper.getMainLooper()).idle()
            SingletonImageLoader.reset()
        }
    }
}
