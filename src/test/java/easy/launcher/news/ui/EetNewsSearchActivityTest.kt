package easy.launcher.news.ui

import com.ralvolia.core.network.NetworkError
import easy.launcher.LauncherApplication
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.idleFramesUntil

/** The news search as the news list submits a query (the screen that the manifest names), on the program's Koin over the news server's stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LauncherApplication::class)
class EetNewsSearchActivityTest {
    @get:Rule
    val standIn = newsStandIn()

    @Before
    fun setUp() = freshUiFrames()

    @Test
    fun aSubmittedQueryListsOnlyTheArticlesThatMatchIt() {
        val list = Robolectric.buildActivity(EetNewsListActivity::class.java).setup().get()
        // As on a device, a screen that the manifest does not name cannot be started.
        shadowOf(list.application).checkActivities(true)
        list.onSubmitSearchQuery("Wire")
        val search = Robolectric.buildActivity(EetNewsSearchActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()

        search.framesUntilShown("World Wire story 2")
        assertEquals(listOf("World Wire story 1", "World Wire story 2"), search.root().texts().filter { "story" in it })
    }

    @Test
    fun aSearchThatFailsShowsItsError() {
        val list = Robolectric.buildActivity(EetNewsListActivity::class.java).setup().get()
        list.onSubmitSearchQuery("Wire")
        // The news server is down: the search ends in its error item, which shows the failure's message.
        standIn.server.stop()
        val search = Robolectric.buildActivity(EetNewsSearchActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()

        // What the list's composition throws ends its recomposer on the main thread: the test throws it.
        var thrown: Throwable? = null
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> thrown = e }
        try {
            idleFramesUntil(20_000, listOf(search.window.decorView)) {
                thrown?.let { throw it }
                val message = (search.viewModel.response.value as? NetworkError<*>)?.error?.message
                message != null && message in search.root().texts()
            }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
    }
}
