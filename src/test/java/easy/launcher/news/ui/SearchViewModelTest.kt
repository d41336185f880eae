/*
 * Runs SearchViewModel against a real NewsRepository, whose Retrofit client points at a local stub
 * news server and whose store is an in-memory Room database. It checks which article titles the
 * view model's response LiveData publishes. Each test first subscribes the observer, which keeps
 * only the latest result in last. titles() then pumps the main looper until a success arrives.
 * tearDown undoes the setup in reverse order: it unsubscribes, closes the database and stops the
 * server.
 */
package easy.launcher.news.ui

import android.os.Looper
import androidx.lifecycle.Observer
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.ralvolia.api.news.NewsApis
import com.ralvolia.core.network.NetworkResult
import com.ralvolia.core.network.NetworkSuccess
import easy.launcher.news.data.NewsDatabase
import easy.launcher.news.data.NewsRepository
import news.entity.NewsArticleEntity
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
class SearchViewModelTest {
    /**
     * The stub server starts while the instance is built, so its baseUrl is ready before the
     * Retrofit client below is created.
     */
    private val server = NewsApiStubServer.start()
    /**
     * Room rejects main-thread queries unless allowMainThreadQueries is set, and Robolectric runs
     * this test on its main thread.
     */
    private val database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), NewsDatabase::class.java)
        .allowMainThreadQueries().build()
    private val api = Retrofit.Builder().baseUrl(server.baseUrl).client(OkHttpClient())
        .addConverterFactory(GsonConverterFactory.create()).build().create(NewsApis::class.java)
    private val viewModel = SearchViewModel(NewsRepository(api, database.newsDao()))
    /**
     * Holds the newest result the observer saw; null means nothing has arrived yet, or the value
     * was cleared between pages.
     */
    private var last: NetworkResult<List<NewsArticleEntity>>? = null
    private val observer = Observer<NetworkResult<List<NewsArticleEntity>>> { last = it }

    @After
    fun tearDown() {
        viewModel.response.removeObserver(observer)
        database.close()
        server.stop()
    }

    /**
     * Polls for up to 10 seconds. Each pass idles the main looper so posted LiveData values are
     * delivered, and returns the titles once last is a NetworkSuccess. Otherwise it sleeps 10 ms
     * to give the pending request time to complete. Any other kind of result keeps the loop
     * waiting and ends in the AssertionError that names it.
     */
    private fun titles(): List<String> {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            (last as? NetworkSuccess)?.let { return it.data.map { article -> article.title } }
            Thread.sleep(10)
        }
        throw AssertionError("no search result after $last")
    }

    @Test
    fun aSearchListsTheMatchingArticlesPageByPage() {
        viewModel.response.observeForever(observer)

        viewModel.requestArticles(SearchRequest("globe", 1, 1))
        assertEquals(listOf("Daily Globe story 1"), titles())

        // Clearing last is needed here, or titles() would return at once with the first page's
        // success still stored.
        last = null
        viewModel.loadNextPage()
        assertEquals(listOf("Daily Globe story 2"), titles())
    }

    @Test
    fun aQueryFromTheSearchScreenListsItsFirstPage() {
        viewModel.response.observeForever(observer)

        viewModel.requestArticles("wire")
        // The plain-string overload yields both Wire stories in one result, unlike the one-title
        // page of the SearchRequest above.
        assertEquals(listOf("World Wire story 1", "World Wire story 2"), titles())
    }
}
