package easy.launcher.workspace

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.ralvolia.api.news.NewsApis
import easy.launcher.Launcher
import easy.launcher.LauncherApplication
import easy.launcher.news.ui.EetNewsListActivity
import newsapi.NewsApiStubServer
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.RecordingWallpaperManager
import testsupport.StandInServer
import testsupport.api
import testsupport.find
import testsupport.findRoot
import testsupport.findText
import testsupport.idleFramesUntil
import testsupport.prepareOnboardedLauncher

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

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)

    @Test
    fun aTappedHeadlineOpensInTheBrowserOverTheNewsList() {
        prepareOnboardedLauncher(app)
        val home = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).setClassName(app, Launcher::class.java.name)
        val controller = Robolectric.buildActivity(Launcher::class.java, home).setup()
        try {
            val binding = controller.get().binding
            binding.viewPager.setCurrentItem(0, false)
            val page = binding.viewPager.getChildAt(0) as NegativeOne
            val root = { findRoot(page)!!.semanticsOwner.unmergedRootSemanticsNode }
            val list = { find(root()) { it.config.getOrNull(SemanticsProperties.IndexForKey) != null } }
            val titleIndex = { list()?.config?.get(SemanticsProperties.IndexForKey)?.invoke("headlines_title") ?: -1 }
            idleFramesUntil(20_000, listOf(page)) { titleIndex() >= 0 }
            list()!!.config[SemanticsActions.ScrollToIndex].action!!.invoke(titleIndex())
            val clickable = { all(root()).filter { it.config.getOrNull(SemanticsActions.OnClick) != null } }
            val headline = { clickable().firstOrNull { it.findText("Daily Globe story 1") != null } }
            idleFramesUntil(20_000, listOf(page)) { headline() != null && root().findText("Headline News") != null }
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
            controller.pause().stop().destroy()
            // The tap's pending turns run here, or the next test's Compose stays silent.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
