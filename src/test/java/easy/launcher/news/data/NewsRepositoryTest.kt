/*
 * Runs NewsRepository against NewsApiStubServer through Retrofit and Gson, with an in-memory Room
 * database for blocked and followed state. Articles come from the server on every call, and the
 * repository filters or marks them by what the DAO holds. Each test instance gets its own server
 * and database, and tearDown closes both.
 */
package easy.launcher.news.data

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.ralvolia.api.news.NewsApis
import kotlinx.coroutines.runBlocking
import newsapi.NewsApiStubServer
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
class NewsRepositoryTest {
    private val server = NewsApiStubServer.start()
    /**
     * Queries are allowed on the main thread because runBlocking runs the repository's calls on
     * the test thread.
     */
    private val database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), NewsDatabase::class.java)
        .allowMainThreadQueries().build()
    /**
     * The base URL points at the local server, so every API call is answered by it.
     */
    private val api = Retrofit.Builder().baseUrl(server.baseUrl).client(OkHttpClient())
        .addConverterFactory(GsonConverterFactory.create()).build().create(NewsApis::class.java)
    private val repository = NewsRepository(api, database.newsDao())

    @After
    fun tearDown() {
        database.close()
        server.stop()
    }

    @Test
    fun blockingASourceIsKeptAndDropsItsArticlesUntilItIsFollowed() = runBlocking {
        // Source 10 comes from the server's data; first throws if it is absent.
        val globe = repository.getSources().first { it.id == 10 }

        repository.blockNewsSource(globe, true)
        assertTrue(repository.isBlockedSource(10))
        // With source 10 blocked, page 1 of size 10 keeps only articles from source 11.
        assertEquals(setOf(11), repository.getCategoryArticles(1, 1, 10).map { it.source!!.id }.toSet())

        // Following source 10 also clears its block, so all 4 articles come back again on one page
        // of 10.
        repository.followNewsSource(globe, true)
        assertTrue(repository.isFollowedSource(10))
        assertFalse(repository.isBlockedSource(10))
        assertEquals(4, repository.getCategoryArticles(1, 1, 10).size)
    }

    @Test
    fun aFollowedArticleComesBackFollowedAndPagesCountFromOne() = runBlocking {
        // Page 1 with a page size of 3.
        val first = repository.getCategoryArticles(1, 1, 3)
        repository.markFollowed(first[1], true)

        // Re-fetched articles get their followed flag from the database, so only index 1 is true.
        assertEquals(listOf(false, true, false), repository.getCategoryArticles(1, 1, 3).map { it.followed })
        // Pages count from 1: of the server's 4 articles, page 1 of size 3 holds 3 and page 2
        // holds the remaining 1.
        assertEquals(1, repository.getCategoryArticles(1, 2, 3).size)
    }

    @Test
    fun anUnknownSourceIsAllowedAndAFailedLoadThrows() = runBlocking {
        // An id with no stored state counts as not blocked.
        assertFalse(repository.isBlockedSource(99))
        // Loading a source the server doesn't know fails with a message that starts "Failed to
        // load source".
        val error = runCatching { repository.getSource(99) }.exceptionOrNull()
        assertTrue(error!!.message!!.startsWith("Failed to load source"))
    }
}
