package easy.launcher.news.ui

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
}
