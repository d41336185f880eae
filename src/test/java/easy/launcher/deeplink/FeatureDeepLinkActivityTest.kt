package easy.launcher.deeplink

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.ralvolia.feature.notes.ui.EetNotesListActivity
import com.ralvolia.feature.wallpapers.ui.TabbedWallpapersActivity
import com.ralvolia.kmp.minigames.core.ui.MiniGamesActivity
import easy.launcher.LauncherApplication
import easy.launcher.cpa.ui.EetCpaOffersListActivity
import easy.launcher.feature.minigames.EetMiniGamesActivity
import easy.launcher.news.ui.EetNewsListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.idleMainUntil
import testsupport.initTestFirebase

/** A feature link (a push's deep link) opens the screen that it names, in the running program. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LauncherApplication::class)
class FeatureDeepLinkActivityTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun firebase() = initTestFirebase(app)

    @After
    fun stop() = stopKoin()

    private fun link(path: String) = Intent(Intent.ACTION_VIEW, Uri.parse("easylauncher://app/$path"))

    /** The ids that the first commit opens features by, each offered by its screen in the manifest. */
    @Test
    fun aFeatureLinkOpensTheScreenOfEachFeatureThatTheCodeNames() {
        val features = mapOf(
            "headlines" to EetNewsListActivity::class.java,
            "cpa" to EetCpaOffersListActivity::class.java,
            "wallpapers" to TabbedWallpapersActivity::class.java,
            "notes" to EetNotesListActivity::class.java,
            "minigames" to MiniGamesActivity::class.java,
            "games" to EetMiniGamesActivity::class.java,
        )
        for ((id, screen) in features) {
            val activity = Robolectric.buildActivity(FeatureDeepLinkActivity::class.java, link("feature/$id")).setup().get()
            // With no app-open ad ready, the feature opens from a background coroutine after its
            // delay; it starts the feature, then finishes: wait for both.
            idleMainUntil(10_000) { shadowOf(app).peekNextStartedActivity() != null && activity.isFinishing }

            val opened = shadowOf(app).nextStartedActivity
            assertEquals(id, screen.name, opened.component?.className)
            assertEquals("feature_deep_link", opened.getStringExtra("start_from"))
        }
    }

    /** Another link, or an id that no screen offers (FeatureRouter finds nothing), only closes. */
    @Test
    fun aLinkThatNamesNoFeatureOnlyCloses() {
        for (path in listOf("news/1", "feature/weather")) {
            val activity = Robolectric.buildActivity(FeatureDeepLinkActivity::class.java, link(path)).setup().get()

            assertTrue(path, activity.isFinishing)
            assertNull(path, shadowOf(app).nextStartedActivity)
        }
    }
}
