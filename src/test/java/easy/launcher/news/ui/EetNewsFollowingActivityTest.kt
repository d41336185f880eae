/*
 * UI tests of EetNewsFollowingActivity on the application's Koin, with news served through the
 * rule that newsStandIn returns. framesUntilShown advances Compose frames until a text appears.
 * The first test opens the screen through the list drawer's Following action, follows an article
 * from the list, and expects the already open screen to show it. The second test unfollows there
 * and uses the snackbar's undo to bring the article back.
 */
package easy.launcher.news.ui

import android.app.Application
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import easy.launcher.LauncherApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.find
import testsupport.freshUiDispatcher

/** The followed articles' screen, opened from the news list's drawer on the program's Koin. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LauncherApplication::class)
class EetNewsFollowingActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @get:Rule
    val standIn = newsStandIn()

    @Before
    fun setUp() = freshUiDispatcher()

    @Test
    fun theDrawersFollowingOpensTheFollowedArticlesAndShowsOneFollowedInTheList() {
        freshUiFrames()
        val list = Robolectric.buildActivity(EetNewsListActivity::class.java).setup().get()
        list.framesUntilShown("Daily Globe story 1")

        // Searches the list's semantics tree for a clickable node whose texts include "Following"
        // and invokes its click action directly; the !! fails the test if no such node exists.
        find(list.root()) { it.config.getOrNull(SemanticsActions.OnClick) != null && "Following" in it.texts() }!!
            .config[SemanticsActions.OnClick].action!!.invoke()
        // The Following screen is then built from the exact intent the click started.
        val intent = shadowOf(list).nextStartedActivity
        assertEquals(EetNewsFollowingActivity::class.java.name, intent.component!!.className)
        val following = Robolectric.buildActivity(EetNewsFollowingActivity::class.java, intent).setup().get()
        following.framesUntilShown("No followed articles")

        // The article card's menu follows it; the open screen takes it in.
        list.tapCardMenuItem("Daily Globe story 1", "Follow")
        following.framesUntilShown("Daily Globe story 1")
        // The empty-state text must be gone once the article shows.
        assertFalse("No followed articles" in following.root().texts())
    }

    @Test
    fun anArticleUnfollowedThereLeavesTheListAndItsSnackbarsUndoBringsItBack() {
        val list = Robolectric.buildActivity(EetNewsListActivity::class.java).setup().get()
        list.framesUntilShown("Daily Globe story 1")
        // The article is taken from the list's loaded data, so both screens toggle the same
        // article.
        val article = list.viewModel.categoryArticles.value!!.first { it.title == "Daily Globe story 1" }
        list.onToggleFollowedArticle(article, 0)
        // This screen is built without an intent, unlike the one opened through the drawer.
        val following = Robolectric.buildActivity(EetNewsFollowingActivity::class.java).setup().get()
        following.framesUntilShown("Daily Globe story 1")

        following.onToggleFollowedArticle(article, 0)
        following.framesUntilShown("No followed articles")
        // snackbar_action is the Material snackbar's action button; the !! fails the test if no
        // snackbar is showing.
        following.window.decorView.findViewById<View>(com.google.android.material.R.id.snackbar_action)!!.performClick()
        following.framesUntilShown("Daily Globe story 1")
    }
}
