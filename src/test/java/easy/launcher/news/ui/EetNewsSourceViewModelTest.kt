/*
 * Checks that EetNewsSourceViewModel adds each further page of a source to the list it has already
 * published. It runs the real NewsRepository over an in-memory Room database and a Retrofit client
 * aimed at a local NewsApiStubServer. Each test instance builds that chain in its fields, and
 * tearDown closes the database and stops the server.
 */
package easy.launcher.news.ui

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.ralvolia.api.news.NewsApis
import com.ralvolia.core.network.NetworkSuccess
import easy.launcher.news.data.NewsDatabase
import easy.launcher.news.data.NewsRepository
import newsapi.NewsApiStubServer
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import testsupport.idleMainUntil

@RunWith(RobolectricTestRunner::class)
class EetNewsSourceViewModelTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val server = NewsApiStubServer.start()
    /**
     * allowMainThreadQueries lets the DAO calls run on Robolectric's main thread; without it Room
     * rejects them.
     */
    private val database = Room.inMemoryDatabaseBuilder(app, NewsDatabase::class.java).allowMainThreadQueries().build()
    private val api = Retrofit.Builder().baseUrl(server.baseUrl).client(OkHttpClient())
        .addConverterFactory(GsonConverterFactory.create()).build().create(NewsApis::class.java)

    @After
    fun tearDown() {
        database.close()
        server.stop()
    }

    @Test
    fun eachPageOfASourceIsAddedToTheArticlesAlreadyShown() {
        val viewModel = EetNewsSourceViewModel(NewsRepository(api, database.newsDao()))
        val successes = mutableListOf<List<*>>()
        // observeForever needs no lifecycle owner. Only NetworkSuccess values are recorded, so
        // loading and error states never change the page count.
        viewModel.articlesState.observeForever { if (it is NetworkSuccess<*>) successes.add(it.data as List<*>) }

        viewModel.requestArticles(SourceRequest(10, 1, 1))
        // Waits until the first page is published, so the next page is only asked for after it.
        idleMainUntil(20_000) { successes.size == 1 }
        viewModel.loadNextPage()
        idleMainUntil(20_000) { successes.size == 2 }

        // One article a page: the second page's response carries both.
        assertEquals(listOf(1, 2), successes.map { it.size })
        // Two distinct ids show that the second page brought a new article rather than repeating
        // the first.
        assertEquals(2, successes[1].map { (it as news.entity.NewsArticleEntity).id }.distinct().size)
    }
}
