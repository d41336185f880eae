package easy.launcher.news.ui

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.news.listener.ArticleActionListener
import com.ralvolia.api.news.NewsApis
import com.ralvolia.core.ads.compose.NativeAdProvider
import easy.launcher.news.data.NewsDatabase
import easy.launcher.news.data.NewsRepository
import news.entity.NewsArticleEntity
import newsapi.NewsApiStubServer
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.module.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import testsupport.freshUiDispatcher
import testsupport.idleMainUntil

@RunWith(RobolectricTestRunner::class)
class NewsScreensTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val server = NewsApiStubServer.start()
    private val database = Room.inMemoryDatabaseBuilder(app, NewsDatabase::class.java).allowMainThreadQueries().build()
    private val repository = NewsRepository(
        Retrofit.Builder().baseUrl(server.baseUrl).client(OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create()).build().create(NewsApis::class.java),
        database.newsDao(),
    )

    /** The screens' host: the article cards report their actions to it. */
    class HostActivity : ComponentActivity(), ArticleActionListener {
        override fun onArticleClicked(view: View, article: NewsArticleEntity, position: Int) = Unit
        override fun onToggleBlockedSource(article: NewsArticleEntity, position: Int) = Unit
        override fun onToggleFollowedArticle(article: NewsArticleEntity, position: Int) = Unit
        override fun onLaunchUrl(url: String) = Unit
        override fun onShareUrl(url: String) = Unit
    }

    private fun View.composeRoot(): ViewRootForTest? = this as? ViewRootForTest
        ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).composeRoot() } }

    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }

    @Before
    fun setUp() {
        freshUiDispatcher()
        // The article cards' menus take the user view model from Koin.
        startKoin { modules(module { viewModel { EetNewsUserViewModel(repository) } }) }
    }

    @After
    fun tearDown() {
        stopKoin()
        database.close()
        server.stop()
    }

    private fun HostActivity.texts() = window.decorView.composeRoot()!!.semanticsOwner.unmergedRootSemanticsNode.texts()

    @Test
    fun theSourceScreenShowsTheSourcesArticlesFromTheServer() {
        val viewModel = EetNewsSourceViewModel(repository)
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        activity.setContent {
            LaunchedEffect(10) { viewModel.requestSource(10) }
            NewsSourceScreen(viewModel, 10, NativeAdProvider(), activity)
        }

        val titles = listOf("Daily Globe story 1", "Daily Globe story 2")
        idleMainUntil(20_000) { activity.texts().containsAll(titles) }
        assertEquals(titles, activity.texts().filter { it.contains("story") })
    }

    @Test
    fun theSourceScreenSaysTheServiceIsUnavailableWhenNoArticlesCome() {
        // A server that has stopped refuses the request, so the first page ends in an error.
        val stopped = NewsApiStubServer.start().also { it.stop() }
        val api = Retrofit.Builder().baseUrl(stopped.baseUrl).client(OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create()).build().create(NewsApis::class.java)
        val viewModel = EetNewsSourceViewModel(NewsRepository(api, database.newsDao()))
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        activity.setContent {
            LaunchedEffect(10) { viewModel.requestSource(10) }
            NewsSourceScreen(viewModel, 10, NativeAdProvider(), activity)
        }

        idleMainUntil(20_000) { "Service unavailable" in activity.texts() }
    }
}
