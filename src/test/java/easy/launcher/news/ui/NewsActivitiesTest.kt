/*
 * Starts the news activities through Robolectric the way their callers start them, under
 * LauncherApplication. The newsStandIn rule from NewsListActionsTest supplies the news APIs from
 * Koin. freshUiDispatcher runs before each test.
 */
package easy.launcher.news.ui

import android.app.Activity
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import easy.launcher.LauncherApplication
import easy.launcher.workspace.NegativeOne
import news.entity.NewsArticleEntity
import news.entity.NewsCategoryEntity
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.freshUiDispatcher

/** The news activities as their hosts start them on the program's Koin, over the news server's stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LauncherApplication::class)
class NewsActivitiesTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @get:Rule
    val standIn = newsStandIn()

    @Before
    fun setUp() = freshUiDispatcher()

    @Test
    fun theMinusOnePagesHeadlinesOpenTheListOnTheirCategory() {
        // A bare Activity serves as the host, so the intent NegativeOne starts can be read back
        // from its shadow.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The headline belongs to category 2, "sports". The list opened from it is expected to
        // show that category's first story.
        val headline = NewsArticleEntity(7, "Cup final", null, "https://s.test/7", null, null, null, 0L,
            NewsCategoryEntity(2, "sports"), null, followed = false, read = false, seen = false)
        NegativeOne(host, null).onStartNewsActivity(listOf(headline))

        // The list is built from the intent that onStartNewsActivity actually started, so the test
        // checks that intent's extras.
        val list = Robolectric.buildActivity(EetNewsListActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        list.framesUntilShown("Score Line story 1")
    }

    @Test
    fun theSearchClosesWithoutAQuery() {
        // Only create() is run. An activity given no query is expected to be finishing by the end
        // of onCreate.
        val activity = Robolectric.buildActivity(EetNewsSearchActivity::class.java).create().get()

        assertTrue(activity.isFinishing)
    }
}
