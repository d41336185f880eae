/*
 * Drives EetNewsUserViewModel against a NewsRepository backed by an in-memory Room database and a
 * local NewsApiStubServer. It checks how follows, blocks and click counts are stored and read
 * back. Each test runs in runBlocking, so every suspend call finishes before the next line. setUp
 * calls startTestApp, and tearDown stops Koin before closing the database and the server.
 */
package easy.launcher.news.ui

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.ralvolia.api.news.NewsApis
import easy.launcher.news.data.NewsDatabase
import easy.launcher.news.data.NewsRepository
import easy.launcher.news.data.entity.AllowState
import easy.launcher.news.ui.components.NewsArticleOverflowLaunch
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import newsapi.NewsApiStubServer
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import testsupport.startTestApp

@RunWith(RobolectricTestRunner::class)
class EetNewsUserViewModelTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val server = NewsApiStubServer.start()
    private val database = Room.inMemoryDatabaseBuilder(app, NewsDatabase::class.java).allowMainThreadQueries().build()
    private val api = Retrofit.Builder().baseUrl(server.baseUrl).client(OkHttpClient())
        .addConverterFactory(GsonConverterFactory.create()).build().create(NewsApis::class.java)
    private val repository = NewsRepository(api, database.newsDao())
    private val viewModel = EetNewsUserViewModel(repository)

    @Before
    fun setUp() {
        startTestApp(app)
    }

    @After
    fun tearDown() {
        stopKoin()
        database.close()
        server.stop()
    }

    @Test
    fun aFollowedSourceIsListedUntilUnfollowed() = runBlocking {
        // Source 10 comes from the server through the repository. first throws if the server lists
        // no source with that id.
        val globe = repository.getSources().first { it.id == 10 }

        // The !! fails the test if markFollowed returns null. The returned source, not globe, is
        // later handed to markUnfollowed.
        val followed = viewModel.markFollowed("news_sources", globe)!!
        assertEquals(listOf(10), viewModel.getFollowedNewsSources().map { it.id })
        assertTrue(viewModel.isFollowedSource(10))

        viewModel.markUnfollowed("news_sources", followed)
        assertTrue(viewModel.getFollowedNewsSources().isEmpty())
        // Unfollowing leaves the source ALLOWED, so undoing a follow does not block the source.
        assertEquals(AllowState.ALLOWED, viewModel.getAllowState(globe))
    }

    @Test
    fun blockingAFollowedSourceMovesItToTheBlockedList() = runBlocking {
        val globe = viewModel.markFollowed("news_sources", repository.getSources().first { it.id == 10 })!!

        viewModel.markBlocked(globe)
        // After blocking, the source no longer counts as followed, so blocking takes it out of the
        // follow list.
        assertFalse(viewModel.isFollowedSource(10))
        assertEquals(listOf(10), viewModel.getBlockedNewsSources().map { it.id })
    }

    @Test
    fun mostClickedSourcesComeFirstAndAResetDropsOne() = runBlocking {
        // Takes the first two sources in the order the server lists them.
        val (a, b) = repository.getSources().take(2)
        viewModel.incrementClickCount(a)
        var second = viewModel.incrementClickCount(b)!!
        // Each call is made on the source returned by the previous one, so counts build up: b ends
        // at 2 clicks and a at 1, which puts b first.
        second = viewModel.incrementClickCount(second)!!

        assertEquals(listOf(b.id, a.id), viewModel.getMostClickedNewsSources().map { it.id })
        // After the reset only a, with its one click, is still expected in the list, so b drops
        // out rather than moving down.
        viewModel.resetClickCount(second)
        assertEquals(listOf(a.id), viewModel.getMostClickedNewsSources().map { it.id })
    }

    /** The article overflow menu reloads the article's stored follow and block state. */
    @Test
    fun theOverflowMenuRefreshesTheArticlesStoredState() = runBlocking {
        val article = repository.getSourceArticles(intArrayOf(10), 1, 20).first()
        val source = article.source!!
        viewModel.markFollowed("news_list", article)
        // The source is clicked twice, with each call on the last result, and then blocked. The
        // stored source is therefore BLOCKED with a clickCount of 2.
        viewModel.markBlocked(viewModel.incrementClickCount(viewModel.incrementClickCount(source)!!)!!)
        // shown is stale on purpose: not followed, allowed, no clicks. The asserts below pass only
        // if the menu reloads the stored state into state.
        val shown = article.copy(followed = false, source = source.copy(allowState = AllowState.ALLOWED, clickCount = 0))
        assertFalse(shown.followed)

        val state = mutableStateOf(shown)
        // The value built on this scope is invoked at once. coroutineScope returns only after the
        // coroutines started in it end, so the reload is done before the asserts.
        coroutineScope { NewsArticleOverflowLaunch(this, viewModel, state)() }

        assertTrue(state.value.followed)
        assertEquals(AllowState.BLOCKED, state.value.source!!.allowState)
        assertEquals(2, state.value.source!!.clickCount)
    }
}
