/*
 * Starts EetNewsSourceActivity on source 10 and reads its texts from the Compose semantics tree.
 * Koin supplies the user and source view models over a NewsRepository backed by an in-memory Room
 * database and a local NewsApiStubServer. setUp resets the UI dispatcher, prepares Firebase for
 * tests and starts Koin. tearDown stops Koin before closing the database and the server. The
 * failure test adds, through loadKoinModules, a source view model whose client points at a server
 * that has already stopped.
 */
package easy.launcher.news.ui

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.ralvolia.api.news.NewsApis
import easy.launcher.news.data.NewsDatabase
import easy.launcher.news.data.NewsRepository
import newsapi.NewsApiStubServer
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import testsupport.freshUiDispatcher
import testsupport.initTestFirebase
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

    /**
     * Searches the view hierarchy depth first, children in index order. It returns the first view
     * that is a Compose ViewRootForTest, or null when there is none.
     */
    private fun View.composeRoot(): ViewRootForTest? = this as? ViewRootForTest
        ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).composeRoot() } }

    /**
     * Collects a node's own Text values and then its children's, so the root yields every text on
     * screen in tree order.
     */
    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }

    @Before
    fun setUp() {
        freshUiDispatcher()
        // The article cards' menus take the user view model from Koin, the source activity its own.
        // The activity's start logs its screen view, whose analytics take the context from Koin and log
        // through Firebase.
        initTestFirebase(app)
        // Both view models share the one repository, and so the one in-memory database.
        startKoin { androidContext(app); modules(module { viewModel { EetNewsUserViewModel(repository) }; viewModel { EetNewsSourceViewModel(repository) } }) }
    }

    @After
    fun tearDown() {
        stopKoin()
        database.close()
        server.stop()
    }

    /**
     * The !! fails when the window holds no Compose root, for example before the activity has set
     * its content.
     */
    private fun Activity.texts() = window.decorView.composeRoot()!!.semanticsOwner.unmergedRootSemanticsNode.texts()

    /** The source activity as the list starts it, on source 10 (the stand-in's Daily Globe). */
    private fun startSource(): Activity = Robolectric.buildActivity(EetNewsSourceActivity::class.java,
        Intent(app, EetNewsSourceActivity::class.java).putExtra(EetNewsSourceActivity.EXTRA_SOURCE_ID, 10)).setup().get()

    @Test
    fun theSourceScreenShowsTheSourcesArticlesFromTheServer() {
        val activity = startSource()

        val titles = listOf("Daily Globe story 1", "Daily Globe story 2")
        // Waits until both titles appear, in any order and among any other texts.
        idleMainUntil(20_000) { activity.texts().containsAll(titles) }
        // Exact equality on the texts holding "story" pins the order of the titles and rules out
        // extra or repeated articles.
        assertEquals(titles, activity.texts().filter { it.contains("story") })
    }

    @Test
    fun theSourceScreenSaysTheServiceIsUnavailableWhenNoArticlesCome() {
        // A server that has stopped refuses the request, so the first page ends in an error.
        val stopped = NewsApiStubServer.start().also { it.stop() }
        // The client points at the stopped server's base URL, so nothing answers its requests.
        val api = Retrofit.Builder().baseUrl(stopped.baseUrl).client(OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create()).build().create(NewsApis::class.java)
        // Registered after startKoin, and the test relies on this definition replacing setUp's
        // source view model when the activity asks Koin for one.
        loadKoinModules(module { viewModel { EetNewsSourceViewModel(NewsRepository(api, database.newsDao())) } })
        val activity = startSource()

        // Waits for the error text that the screen shows once the first page fails.
        idleMainUntil(20_000) { "Service unavailable" in activity.texts() }
    }
}
