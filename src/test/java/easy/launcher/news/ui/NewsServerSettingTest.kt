package easy.launcher.news.ui

import android.app.Application
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import easy.launcher.LauncherApplication
import easy.launcher.R
import newsapi.NewsApiStubServer
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.StandInServer

/**
 * The news list on the program's own news clients (no test definition over them): they reach the
 * news server at the program's setting, news_api_base_url, where the stand-in runs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LauncherApplication::class)
class NewsServerSettingTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @get:Rule
    val standIn = StandInServer({ NewsApiStubServer.start(Uri.parse(app.getString(R.string.news_api_base_url)).port) },
        NewsApiStubServer::stop) { _, _ -> module { } }

    @Before
    fun setUp() = freshUiFrames()

    @Test
    fun theNewsListShowsTheServersArticlesFromTheProgramsSetting() {
        val list = Robolectric.buildActivity(EetNewsListActivity::class.java).setup().get()
        list.framesUntilShown("Daily Globe story 1")
    }
}
