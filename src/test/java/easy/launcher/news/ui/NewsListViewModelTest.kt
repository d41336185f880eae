/*
 * Tests NewsListViewModel directly, with no activity. It uses a real NewsRepository over an
 * in-memory Room database and Retrofit clients for both APIs, aimed at a local NewsApiStubServer.
 * Article tests observe articleState with one shared observer that appends every state, then call
 * settled, which idles the main looper until a state other than loading arrives. states is cleared
 * before each further request, so settled cannot hand back the previous result. The categories
 * test passes loadCategories a LiveDataScope that only records what it is given, so the emissions
 * can be compared in order without any LiveData.
 */
package easy.launcher.news.ui

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.Observer
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.ralvolia.api.news.NewsApis
import com.ralvolia.api.news.RealtimeNewsApis
import easy.launcher.news.data.NewsDatabase
import easy.launcher.news.data.NewsRepository
import com.ralvolia.core.network.NetworkError
import com.ralvolia.core.network.NetworkLoading
import com.ralvolia.core.network.NetworkResult
import com.ralvolia.core.network.NetworkSuccess
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.runBlocking
import news.entity.NewsArticleEntity
import news.entity.NewsCategoryEntity
import newsapi.NewsApiStubServer
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
class NewsListViewModelTest {
    private val server = NewsApiStubServer.start()
    private val database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), NewsDatabase::class.java)
        .allowMainThreadQueries().build()
    private val retrofit = Retrofit.Builder().baseUrl(server.baseUrl).client(OkHttpClient())
        .addConverterFactory(GsonConverterFactory.create()).build()
    /**
     * Both APIs are created from the same Retrofit, so they share one base URL and one OkHttp
     * client.
     */
    private val viewModel = NewsListViewModel(
        retrofit.create(RealtimeNewsApis::class.java),
        NewsRepository(retrofit.create(NewsApis::class.java), database.newsDao())
    )
    private val states = mutableListOf<NetworkResult<List<NewsArticleEntity>>>()
    /**
     * The observer is kept in a field so that tearDown removes the exact instance that
     * observeForever attached.
     */
    private val observer = Observer<NetworkResult<List<NewsArticleEntity>>> { states += it }

    @After
    fun tearDown() {
        viewModel.articleState.removeObserver(observer)
        database.close()
        server.stop()
    }

    /** Waits on the main looper until the view model reports a state that is no longer loading. */
    private fun settled(): NetworkResult<List<NewsArticleEntity>> {
        // The deadline is 10 000 ms of wall-clock time, because the network calls run off the main
        // looper.
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            // idle runs only what is already queued on the main looper. The loop sleeps 10 ms
            // between passes so the network threads can post their results.
            shadowOf(Looper.getMainLooper()).idle()
            val last = states.lastOrNull()
            // Returns the newest state as soon as it is not a loading state. Loading states, which
            // come first, are skipped.
            if (last != null && last !is NetworkLoading) return last
            Thread.sleep(10)
        }
        // The failure message lists every state seen, to show how far the load got.
        throw AssertionError("no article state after $states")
    }

    @Test
    fun aCategoryIsListedPageByPageFromTheNewsServer() {
        viewModel.articleState.observeForever(observer)

        viewModel.requestArticles(CategoryRequest(NewsCategoryEntity(1, "world-news"), 3, 1))
        // The first page is expected to hold 3 articles.
        assertEquals(3, (settled() as NetworkSuccess).data.size)

        // Clearing first means settled waits for the next page's own states, not the first page's
        // success.
        states.clear()
        viewModel.loadNextPage()
        val all = (settled() as NetworkSuccess).data
        // All four world-news articles are expected after the next page: the first page's three
        // plus the rest, from sources 10 and 11. The ids are sorted because their order across
        // pages is not checked.
        assertEquals(listOf(10, 10, 11, 11), all.map { it.source!!.id }.sorted())
    }

    @Test
    fun anotherCategoryStartsAFreshListAndAnEmptyPageKeepsWhatWasListed() {
        viewModel.articleState.observeForever(observer)
        viewModel.requestArticles(CategoryRequest(NewsCategoryEntity(1, "world-news"), 10, 1))
        // The same category asked with the other request values returns all 4 articles at once.
        assertEquals(4, (settled() as NetworkSuccess).data.size)

        states.clear()
        viewModel.requestArticles(CategoryRequest(NewsCategoryEntity(2, "sports"), 10, 1))
        // Only sports articles, from source 20, remain, so switching category discarded the
        // world-news list.
        assertEquals(listOf(20, 20), (settled() as NetworkSuccess).data.map { it.source!!.id })

        states.clear()
        viewModel.loadNextPage()
        // The next sports page brings nothing new, yet the state still holds the 2 articles
        // already listed.
        assertEquals(2, (settled() as NetworkSuccess).data.size)
    }

    /** Keeps what loadCategories emits, in order. */
    private class Emitted<T> : LiveDataScope<T> {
        val values = mutableListOf<T>()
        /**
         * latestValue reports the last recorded emission, and null before any has been made.
         */
        override val latestValue: T? get() = values.lastOrNull()
        override suspend fun emit(value: T) { values += value }
        /**
         * Returns a handle that does nothing, since this recorder keeps no source to detach.
         */
        override suspend fun emitSource(source: LiveData<T>): DisposableHandle = DisposableHandle { }
    }

    @Test
    fun categoriesLoadAfterALoadingStateAndAFailedFetchBecomesAnError() = runBlocking {
        val loaded = Emitted<NetworkResult<List<NewsCategoryEntity>>>()
        // runBlocking waits for loadCategories to return, so values is complete by the asserts.
        viewModel.loadCategories(loaded)
        assertEquals(NetworkLoading(null), loaded.values[0])
        assertEquals(listOf("world-news", "sports"), (loaded.values[1] as NetworkSuccess).data.map { it.label })

        // A path the server does not answer: the 404 throws in the repository.
        val elsewhere = retrofit.newBuilder().baseUrl(server.baseUrl + "missing/").build()
        val failing = NewsListViewModel(
            elsewhere.create(RealtimeNewsApis::class.java),
            NewsRepository(elsewhere.create(NewsApis::class.java), database.newsDao())
        )
        val failed = Emitted<NetworkResult<List<NewsCategoryEntity>>>()
        failing.loadCategories(failed)
        // Exactly two emissions: a loading state and then an error, with no success in between.
        assertEquals(2, failed.values.size)
        assertEquals(true, failed.values[1] is NetworkError)
    }
}
