package easy.launcher.news.ui

import android.app.Activity
import android.app.Application
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.ralvolia.api.news.NewsApis
import com.ralvolia.api.news.RealtimeNewsApis
import easy.launcher.LauncherApplication
import newsapi.NewsApiStubServer
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import testsupport.StandInServer
import testsupport.find
import testsupport.findRoot
import testsupport.freshUiDispatcher
import testsupport.idleFramesUntil

/** The followed articles' screen, opened from the news list's drawer on the program's Koin. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LauncherApplication::class)
class EetNewsFollowingActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    // The news services on the news server's stand-in.
    @get:Rule
    val standIn = StandInServer({ NewsApiStubServer.start() }, NewsApiStubServer::stop) { server, _ ->
        val retrofit = Retrofit.Builder().baseUrl(server.baseUrl).client(OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create()).build()
        module {
            single { retrofit.create(NewsApis::class.java) }
            single { retrofit.create(RealtimeNewsApis::class.java) }
        }
    }

    @Before
    fun setUp() = freshUiDispatcher()

    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }

    private fun Activity.root() = findRoot(window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode

    private fun Activity.framesUntilShown(text: String) =
        idleFramesUntil(20_000, listOf(window.decorView)) { text in root().texts() }

    @Test
    fun theDrawersFollowingOpensTheFollowedArticlesAndShowsOneFollowedInTheList() {
        val list = Robolectric.buildActivity(EetNewsListActivity::class.java).setup().get()
        list.framesUntilShown("Daily Globe story 1")

        find(list.root()) { it.config.getOrNull(SemanticsActions.OnClick) != null && "Following" in it.texts() }!!
            .config[SemanticsActions.OnClick].action!!.invoke()
        val intent = shadowOf(list).nextStartedActivity
        assertEquals(EetNewsFollowingActivity::class.java.name, intent.component!!.className)
        val following = Robolectric.buildActivity(EetNewsFollowingActivity::class.java, intent).setup().get()
        following.framesUntilShown("No followed articles")

        // The article card's follow action, as the list calls it; the open screen takes it in.
        val article = list.viewModel.categoryArticles.value!!.first { it.title == "Daily Globe story 1" }
        list.onToggleFollowedArticle(article, 0)
        following.framesUntilShown("Daily Globe story 1")
        assertFalse("No followed articles" in following.root().texts())
    }

    @Test
    fun anArticleUnfollowedThereLeavesTheListAndItsSnackbarsUndoBringsItBack() {
        val list = Robolectric.buildActivity(EetNewsListActivity::class.java).setup().get()
        list.framesUntilShown("Daily Globe story 1")
        val article = list.viewModel.categoryArticles.value!!.first { it.title == "Daily Globe story 1" }
        list.onToggleFollowedArticle(article, 0)
        val following = Robolectric.buildActivity(EetNewsFollowingActivity::class.java).setup().get()
        following.framesUntilShown("Daily Globe story 1")

        following.onToggleFollowedArticle(article, 0)
        following.framesUntilShown("No followed articles")
        following.window.decorView.findViewById<View>(com.google.android.material.R.id.snackbar_action)!!.performClick()
        following.framesUntilShown("Daily Globe story 1")
    }
}
