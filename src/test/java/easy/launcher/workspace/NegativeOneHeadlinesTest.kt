package easy.launcher.workspace

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.test.core.app.ApplicationProvider
import com.ralvolia.api.news.NewsApis
import easy.launcher.LauncherApplication
import easy.launcher.news.ui.EetNewsListActivity
import newsapi.NewsApiStubServer
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.NegativeOnePage
import testsupport.RecordingWallpaperManager
import testsupport.StandInServer
import testsupport.api
import testsupport.findText

/**
 * The -1 page's headlines on the running launcher, swiped to from home: the news server's first
 * category (here its stand-in's) lists its articles, and a tapped one opens in the browser over
 * the news list opened at it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LauncherApplication::class, shadows = [RecordingWallpaperManager::class])
class NegativeOneHeadlinesTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @get:Rule
    val standIn = StandInServer({ NewsApiStubServer.start() }, NewsApiStubServer::stop) { server, _ ->
        module { single<NewsApis> { api(server.baseUrl) } }
    }

    @Test
    fun aTappedHeadlineOpensInTheBrowserOverTheNewsList() {
        val negativeOne = NegativeOnePage(app, "headlines_title")
        try {
            val headline = { negativeOne.clickable.firstOrNull { it.findText("Daily Globe story 1") != null } }
            negativeOne.waitFor { headline() != null && negativeOne.root.findText("Headline News") != null }
            while (shadowOf(app).nextStartedActivity != null) Unit

            headline()!!.config[SemanticsActions.OnClick].action!!.invoke()

            val started = generateSequence { shadowOf(app).nextStartedActivity }.toList()
            val newsList = started.single { it.component?.className == EetNewsListActivity::class.java.name }
            // The list is opened at the article (its id, boxed).
            @Suppress("DEPRECATION")
            assertEquals(1001, newsList.extras!!.get("article_id"))
            // No browser offers custom tabs here: the article goes to the system chooser.
            val browser = started.single { it.action == Intent.ACTION_CHOOSER }.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            assertEquals(Intent.ACTION_VIEW, browser.action)
            assertEquals(Uri.parse("https://source10.test/story/1"), browser.data)
        } finally {
            negativeOne.controller.pause().stop().destroy()
            // The tap's pending turns run here, or the next test's Compose stays silent.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
