/*
 * Tests where SearchRouterActivity sends a search started from the home bar. route builds the
 * intent extras the launcher uses, runs the router through its full lifecycle, and returns the
 * router together with the first activity it started. With no remote config pick, the target is
 * SearchActivity with the query, submit type and focus flag carried over, and the router finishes.
 * A remote config component name is used when it resolves to an activity; a name that does not
 * resolve falls back to SearchActivity.
 */
package easy.launcher.search

import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.ralvolia.core.config.RemoteConfigBase
import com.ralvolia.feature.search2_alt.ui.main.SearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import testsupport.startTestApp

/** The router that the launcher's search bar opens: it hands its intent on and finishes. */
@RunWith(RobolectricTestRunner::class)
class SearchRouterActivityTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /** The pick is reported to analytics, which reads the app's context from Koin. */
    @Before
    fun setUp() {
        startTestApp(context)
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /** Starts the router as Launcher.startSearch does and returns the intent it started. */
    private fun route(): Pair<SearchRouterActivity, Intent> {
        val intent = Intent(context, SearchRouterActivity::class.java)
            .putExtra("start_from", "home")
            .putExtra("submit_type", "search_bar")
            .putExtra("query", "weather")
            .putExtra("focus_search", true)
        // setup() runs create, start and resume, so the router has already routed and called
        // finish before the shadow is read.
        val router = Robolectric.buildActivity(SearchRouterActivity::class.java, intent).setup().get()
        // nextStartedActivity takes the first started intent off the queue. It is null if nothing
        // was started, and the callers' !! then fails.
        return router to shadowOf(router).nextStartedActivity
    }

    @Test
    fun launcherSearchGoesToTheSearchScreenWithItsExtras() {
        val (router, started) = route()

        assertEquals(SearchActivity::class.java.name, started.component!!.className)
        assertEquals("weather", started.getStringExtra("query"))
        assertEquals("search_bar", started.getStringExtra("submit_type"))
        assertTrue(started.getBooleanExtra("focus_search", false))
        assertTrue(router.isFinishing)
    }

    @Test
    fun remoteConfigPickThatResolvesIsUsed() {
        // commit, not apply, writes the pick synchronously so the router can read it when it is
        // created.
        RemoteConfigBase.getPreferences(context).edit()
            .putString("search_component_name", WebViewActivity::class.java.name).commit()

        assertEquals(WebViewActivity::class.java.name, route().second.component!!.className)
    }

    @Test
    fun remoteConfigPickThatDoesNotResolveFallsBackToTheSearchScreen() {
        // No activity of this name is declared, so the component cannot resolve.
        RemoteConfigBase.getPreferences(context).edit()
            .putString("search_component_name", "easy.launcher.search.NoSuchActivity").commit()

        assertEquals(SearchActivity::class.java.name, route().second.component!!.className)
    }
}
