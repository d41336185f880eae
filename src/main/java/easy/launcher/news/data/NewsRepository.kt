/*
 * Combines a remote news API with a local Room database so that fetched sources, categories and
 * articles carry the user's stored state. Each network method checks that the response succeeded
 * and has a body, maps the payload to entities, and otherwise throws an Exception carrying the
 * response message. Local reads acquire a one-argument RoomSQLiteQuery, run it through
 * CoroutinesRoom.execute with a RoomQueryCallable, cast the result and fall back to a default when
 * no row matches. Writes copy the given entity with one field changed and insert the whole copy
 * through the DAO on Dispatchers.Default.
 */
package easy.launcher.news.data

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteCompat.Api16Impl
import com.ralvolia.api.news.NewsApis
import easy.launcher.news.data.entity.AllowState
import news.entity.NewsArticleEntity
import news.entity.NewsCategoryEntity
import news.entity.NewsSourceEntity
import news.mapper.NewsMappers
import sources.toNewsSourceItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Raw queries run against newsDao.database, while inserts go through the DAO's own methods.
 */
class NewsRepository(
    val newsApis: NewsApis,
    val newsDao: NewsDaoImpl
) {

    /**
     * A successful response with a null body is treated the same as a failed one and throws.
     */
    suspend fun getSources(): List<NewsSourceEntity> {
        val response = newsApis.getSources()
        if (response.isSuccessful && response.body() != null) {
            return response.body()!!.map {
                it.toNewsSourceItem()
            }
        } else {
            throw Exception("Failed to load sources, ${response.message()}")
        }
    }

    suspend fun getSource(id: Int): NewsSourceEntity {
        val response = newsApis.getSource(id)
        if (response.isSuccessful && response.body() != null) {
            return response.body()!!.toNewsSourceItem()
        } else {
            throw Exception("Failed to load source, ${response.message()}")
        }
    }

    /**
     * The API receives limit before page, the reverse of this method's parameter order. For every
     * returned article, a separate database lookup by pageUrl sets its followed flag.
     */
    suspend fun getSourceArticles(ids: IntArray, page: Int, limit: Int): List<NewsArticleEntity> {
        val response = newsApis.getSourceArticles(ids, limit, page)
        if (response.isSuccessful && response.body() != null) {
            return response.body()!!.map { article ->
                NewsMappers.toArticleEntity(article).copy(
                    followed = isFollowedArticle(article.pageUrl)
                )
            }
        } else {
            throw Exception("Failed to load articles, ${response.message()}")
        }
    }

    suspend fun getCategories(): List<NewsCategoryEntity> {
        val response = newsApis.getCategories()
        if (response.isSuccessful && response.body() != null) {
            return response.body()!!.map {
                NewsCategoryEntity(it.id, it.label)
            }
        } else {
            throw Exception("Failed to load categories, ${response.message()}")
        }
    }

    suspend fun getCategoryArticles(
        categoryId: Int,
        page: Int,
        limit: Int
    ): List<NewsArticleEntity> {
        val response = newsApis.getCategoryArticles(categoryId, limit, page)
        if (response.isSuccessful && response.body() != null) {
            // The BLOCKED value is bound through NewsDaoImpl.allowStateToString, so the comparison
            // uses the same text form the DAO stores.
            val query = RoomSQLiteQuery.acquire("SELECT * FROM news_sources WHERE allowState = ?", 1)
            query.bindString(1, NewsDaoImpl.allowStateToString(AllowState.BLOCKED))
            val signal = Api16Impl.createCancellationSignal()
            @Suppress("UNCHECKED_CAST")
            val blockedSources = CoroutinesRoom.execute(
                newsDao.database, false, signal, RoomQueryCallable(newsDao, query, 0)
            ) as List<NewsSourceEntity>
            // If the blocked ids are [3, 7], an article from source 7 is dropped, one from source
            // 5 is kept, and one with no source id is dropped as well.
            val sources = blockedSources.map { it.id }
            // Drop articles without a source and articles from blocked sources
            return response.body()!!.filter {
                it.source?.id != null && it.source?.id !in sources
            }.map { article ->
                NewsMappers.toArticleEntity(article).copy(
                    followed = isFollowedArticle(article.pageUrl)
                )
            }
        } else {
            throw Exception("Failed to load articles, ${response.message()}")
        }
    }

    suspend fun searchNewsArticles(
        query: String,
        page: Int,
        limit: Int
    ): List<NewsArticleEntity> {
        val response = newsApis.searchNewsArticles(query, limit, page)
        if (response.isSuccessful && response.body() != null) {
            return response.body()!!.map { article ->
                NewsMappers.toArticleEntity(article).copy(
                    followed = isFollowedArticle(article.pageUrl)
                )
            }
        } else {
            throw Exception("Failed to load articles, ${response.message()}")
        }
    }

    /**
     * No row is stored for a source the user has never changed, so such sources count as ALLOWED.
     */
    suspend fun getAllowState(id: Int): AllowState {
        val query = RoomSQLiteQuery.acquire("SELECT allowState FROM news_sources WHERE id = ?", 1)
        query.bindLong(1, id.toLong())
        val signal = Api16Impl.createCancellationSignal()
        val state = CoroutinesRoom.execute(
            newsDao.database, false, signal, RoomQueryCallable(newsDao, query, 2)
        ) as AllowState?
        return state ?: AllowState.ALLOWED
    }

    /**
     * A source with no stored row reports 0 clicks.
     */
    suspend fun getClickCount(id: Int): Int {
        val query = RoomSQLiteQuery.acquire("SELECT clickCount FROM news_sources WHERE id = ?", 1)
        query.bindLong(1, id.toLong())
        val signal = Api16Impl.createCancellationSignal()
        val count = CoroutinesRoom.execute(
            newsDao.database, false, signal, RoomQueryCallable(newsDao, query, 5)
        ) as Int?
        return count ?: 0
    }

    /**
     * Because the whole copy is inserted, every other stored field of the source is replaced by
     * the values in the passed entity.
     */
    suspend fun setAllowState(
        source: NewsSourceEntity,
        allowState: AllowState
    ) = withContext(Dispatchers.Default) {
        newsDao.insertNewsSource(source.copy(allowState = allowState))
    }

    suspend fun setClickCount(
        source: NewsSourceEntity,
        clickCount: Int
    ) = withContext(Dispatchers.Default) {
        newsDao.insertNewsSource(source.copy(clickCount = clickCount))
    }

    /**
     * Passing false writes ALLOWED whatever the previous state was, so unfollowing a blocked
     * source also leaves it allowed.
     */
    suspend fun followNewsSource(
        source: NewsSourceEntity,
        followed: Boolean
    ) = withContext(Dispatchers.Default) {
        setAllowState(source, if (followed) AllowState.FOLLOWED else AllowState.ALLOWED)
    }

    /**
     * Unblocking writes ALLOWED, so a source that was followed before being blocked does not
     * return to FOLLOWED.
     */
    suspend fun blockNewsSource(
        source: NewsSourceEntity,
        blocked: Boolean
    ) = withContext(Dispatchers.Default) {
        setAllowState(source, if (blocked) AllowState.BLOCKED else AllowState.ALLOWED)
    }

    suspend fun markFollowed(article: NewsArticleEntity, value: Boolean) =
        withContext(Dispatchers.Default) { newsDao.insertNewsArticle(article.copy(followed = value)) }

    /**
     * The new count is based on the stored count, not on source.clickCount. A stored 4 becomes 5,
     * and a source with no row goes from 0 to 1.
     */
    suspend fun incrementClickCount(
        source: NewsSourceEntity
    ) = withContext(Dispatchers.Default) { setClickCount(source, getClickCount(source.id) + 1) }

    /**
     * An article with no stored row counts as unseen.
     */
    suspend fun isSeenNewsArticle(id: Int): Boolean {
        val query = RoomSQLiteQuery.acquire("SELECT seen FROM news_articles WHERE id = ?", 1)
        query.bindLong(1, id.toLong())
        val signal = Api16Impl.createCancellationSignal()
        val seen = CoroutinesRoom.execute(
            newsDao.database, false, signal, RoomQueryCallable(newsDao, query, 11)
        ) as Boolean?
        return seen ?: false
    }

    /**
     * An article with no stored row counts as unread.
     */
    suspend fun isReadNewsArticle(id: Int): Boolean {
        val query = RoomSQLiteQuery.acquire("SELECT read FROM news_articles WHERE id = ?", 1)
        query.bindLong(1, id.toLong())
        val signal = Api16Impl.createCancellationSignal()
        val read = CoroutinesRoom.execute(
            newsDao.database, false, signal, RoomQueryCallable(newsDao, query, 8)
        ) as Boolean?
        return read ?: false
    }

    suspend fun isFollowedArticle(id: Int): Boolean {
        val query = RoomSQLiteQuery.acquire("SELECT followed FROM news_articles WHERE id = ?", 1)
        query.bindLong(1, id.toLong())
        val signal = Api16Impl.createCancellationSignal()
        val followed = CoroutinesRoom.execute(
            newsDao.database, false, signal, RoomQueryCallable(newsDao, query, 14)
        ) as Boolean?
        return followed ?: false
    }

    /**
     * The article-fetching methods use this overload because remote articles are matched to stored
     * rows by page URL rather than by id.
     */
    suspend fun isFollowedArticle(url: String): Boolean {
        val query = RoomSQLiteQuery.acquire("SELECT followed FROM news_articles WHERE pageUrl = ?", 1)
        query.bindString(1, url)
        val signal = Api16Impl.createCancellationSignal()
        val followed = CoroutinesRoom.execute(
            newsDao.database, false, signal, RoomQueryCallable(newsDao, query, 15)
        ) as Boolean?
        return followed ?: false
    }

    /**
     * The inserted row takes every field from the passed article, so stale read or followed values
     * in it overwrite what is stored.
     */
    suspend fun markSeen(article: NewsArticleEntity, seen: Boolean) =
        withContext(Dispatchers.Default) { newsDao.insertNewsArticle(article.copy(seen = seen)) }

    suspend fun markRead(article: NewsArticleEntity, value: Boolean) =
        withContext(Dispatchers.Default) { newsDao.insertNewsArticle(article.copy(read = value)) }

    /**
     * Both checks go through getAllowState, so a source id with no stored row is neither followed
     * nor blocked.
     */
    suspend fun isFollowedSource(id: Int) = getAllowState(id) == AllowState.FOLLOWED

    suspend fun isBlockedSource(id: Int) = getAllowState(id) == AllowState.BLOCKED

}
