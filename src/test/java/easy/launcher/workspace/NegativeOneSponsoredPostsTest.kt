package easy.launcher.workspace

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.test.core.app.ApplicationProvider
import easy.launcher.LauncherApplication
import easy.launcher.search.SearchRouterActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import searchapi.searchStandIn
import testsupport.NegativeOnePage
import testsupport.RecordingWallpaperManager
import testsupport.findText

/**
 * The -1 page's sponsored posts on the running launcher, swiped to from home: the sponsored posts
 * server's targeted posts (here the search stand-in's) show under their title, and a tapped one
 * opens its link in the browser over the search screen.
 */
@RunWith(RobolectricTestRunner::class)
// The page starts under the search bar: a screen taller than Robolectric's 470 dp shows the title
// and both posts.
@Config(application = LauncherApplication::class, shadows = [RecordingWallpaperManager::class], qualifiers = "h640dp")
class NegativeOneSponsoredPostsTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @get:Rule
    val standIn = searchStandIn()

    @Test
    fun aTappedSponsoredPostOpensItsLinkOverTheSearchScreen() {
        val negativeOne = NegativeOnePage(app, "spoco_title")
        try {
            val post = { negativeOne.clickable.firstOrNull { it.findText("Easy recipes") != null } }
            negativeOne.waitFor { post() != null && negativeOne.root.findText("Articles for You") != null }
            while (shadowOf(app).nextStartedActivity != null) Unit

            post()!!.config[SemanticsActions.OnClick].action!!.invoke()

            val started = generateSequence { shadowOf(app).nextStartedActivity }.toList()
            val search = started.single { it.component?.className == SearchRouterActivity::class.java.name }
            assertEquals("negative_one", search.getStringExtra("start_from"))
            // The post has no in-app target: its link goes to the system chooser.
            val browser = started.single { it.action == Intent.ACTION_CHOOSER }.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            assertEquals(Intent.ACTION_VIEW, browser.action)
            assertEquals(Uri.parse("${standIn.server.baseUrl}api/stub/post-2"), browser.data)
        } finally {
            negativeOne.controller.pause().stop().destroy()
            // The tap's pending turns run here, or the next test's Compose stays silent.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
