/*
 * Follows a web article deep link from the manifest's intent filter to the post screen. The first
 * test checks that the link resolves to WebArticleDeeplinkActivity, waits for that activity to
 * finish, and reads the two activities it started. It then builds SponsoredPostActivity from the
 * captured intent, waits for its view model to load the post from the search service the rule
 * provides, and clicks share to check that the loaded permalink reaches the chooser. The second
 * test uses a link with no item id and expects the activity to finish without starting anything.
 */
package easy.launcher.search

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.resources.ResourceIds
import com.ralvolia.core.network.NetworkSuccess
import com.ralvolia.core.search.data.model.SponsoredPostContent
import com.ralvolia.feature.search2.ui.post.SponsoredPostActivity
import easy.launcher.LauncherApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import searchapi.searchStandIn
import testsupport.idleMainUntil

/** A web article push's link: the post opens over the search screen and loads its content. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LauncherApplication::class)
class WebArticleDeeplinkActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    // The program's search service, on the stand-in server's address.
    @get:Rule
    val standIn = searchStandIn()

    @Test
    fun aWebArticleLinkOpensItsPostOverTheSearchScreen() {

        val link = Intent(Intent.ACTION_VIEW, Uri.parse("easylauncher://web_article/a/news/42"))
        // resolveActivity goes through the declared intent filters, so this fails if the link's
        // scheme or path stops matching.
        assertEquals(WebArticleDeeplinkActivity::class.java.name, app.packageManager.resolveActivity(link, 0)?.activityInfo?.name)
        val deeplink = Robolectric.buildActivity(WebArticleDeeplinkActivity::class.java, link).setup().get()
        // The activity finishes only after setup, so the main looper is idled until it does, for
        // at most ten seconds.
        idleMainUntil(10_000) { deeplink.isFinishing }
        // The stack's intents, the last (top) first: the post over the search screen.
        val started = shadowOf(deeplink)
        val postIntent = started.nextStartedActivity
        assertEquals(SponsoredPostActivity::class.java.name, postIntent.component?.className)
        assertEquals(SearchRouterActivity::class.java.name, started.nextStartedActivity.component?.className)

        // Building the post from the captured intent means its extras are exactly the ones the
        // deep link handler put there.
        val post = Robolectric.buildActivity(SponsoredPostActivity::class.java, postIntent).setup().get()
        // The link's last path segment, 42, becomes the uid, and the segment before it, news,
        // becomes the affiliate.
        assertEquals("42", post.post.uid)
        assertEquals("news", post.post.affiliate)
        // uiModel becomes NetworkSuccess once the content request answers. The cast on the next
        // line depends on this wait.
        idleMainUntil(10_000) { post.viewModel.uiModel.value is NetworkSuccess<*> }
        val content = (post.viewModel.uiModel.value as NetworkSuccess<*>).data as SponsoredPostContent
        assertEquals("https://posts.example/news/42", content.permalink)

        // Share hands the loaded post's link to the chooser.
        post.findViewById<View>(ResourceIds.share_button)!!.performClick()
        val chooser = shadowOf(post).nextStartedActivity
        @Suppress("DEPRECATION")
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://posts.example/news/42", shared.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun aLinkWithoutAnItemIdOnlyCloses() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("easylauncher://web_article/a/news"))
        val deeplink = Robolectric.buildActivity(WebArticleDeeplinkActivity::class.java, link).setup().get()
        // Without an item id the activity finishes during setup itself, so no wait is needed.
        assertTrue(deeplink.isFinishing)
        assertNull(shadowOf(deeplink).nextStartedActivity)
    }
}
