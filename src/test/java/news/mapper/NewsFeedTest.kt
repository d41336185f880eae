/*
 * Maps news API responses to article entities. One test fetches a category feed from a local stub
 * server through NewsApis and maps each article with NewsMappers.toArticleEntity. It checks the
 * category, the source, the allow state, the default flags and paging. The other maps an article
 * that has no source or category.
 */
package news.mapper

import com.ralvolia.api.news.NewsApis
import com.ralvolia.api.news.model.NewsArticle
import easy.launcher.news.data.entity.AllowState
import kotlinx.coroutines.runBlocking
import newsapi.NewsApiStubServer
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test

class NewsFeedTest {

    @Test
    fun categoryFeedFromTheServerMapsToArticleEntities() {
        val server = NewsApiStubServer.start()
        try {
            val api = NewsApis.getInstance(server.baseUrl, OkHttpClient())
            // Category 1, three per page, first page: the stub's four articles in that category
            // fill it.
            val response = runBlocking { api.getCategoryArticles(1, 3, 1) }
            val articles = response.body()!!.map { NewsMappers.toArticleEntity(it) }

            assertEquals(3, articles.size)
            assertEquals(setOf(1), articles.map { it.category!!.id }.toSet())
            assertEquals("world news", articles[0].category!!.getDisplayLabel())
            assertEquals(10, articles[0].source!!.id)
            assertEquals(AllowState.ALLOWED, articles[0].source!!.allowState)
            // A freshly mapped article starts with followed, read and seen all false.
            assertFalse(articles[0].followed || articles[0].read || articles[0].seen)
            // The second page holds what is left of the category's four articles.
            assertEquals(1, runBlocking { api.getCategoryArticles(1, 3, 2) }.body()!!.size)
        } finally {
            // The stub server is stopped in finally, so a failed assert does not leave its port
            // open.
            server.stop()
        }
    }

    @Test
    fun articleWithoutSourceOrCategoryGetsTheSharedFallbacks() {
        // The empty strings stand for an absent source and category; "Pub" is the only publisher
        // information given.
        val article = NewsArticle(7, "Title", "Sum", "https://a.test/7", "", "", "Pub", "", 1L)

        val entity = NewsMappers.toArticleEntity(article)

        // assertSame shows that the fallbacks are shared constants, not new objects for each
        // article.
        assertSame(NewsMappers.UNKNOWN_CATEGORY, entity.category)
        assertSame(NewsMappers.UNKNOWN_SOURCE, entity.source)
        // With only the unknown source available, the publisher name comes from the article's own
        // "Pub".
        assertEquals("Pub", entity.getPublisherName())
    }
}
