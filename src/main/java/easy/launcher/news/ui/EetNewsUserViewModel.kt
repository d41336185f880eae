/*
 * Exposes news article and news source state to the UI on top of NewsRepository. Simple checks and
 * flag changes are forwarded to the repository. List queries instead build Room SQL against the
 * repository's newsDao, either run once from a suspend call or returned as LiveData that reruns
 * when its table changes. Follow and unfollow changes send an analytics event after the repository
 * write returns.
 */
package easy.launcher.news.ui

import androidx.annotation.Keep
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteCompat.Api16Impl
import analytics.NewsArticleEventLogger
import analytics.NewsSourceEventLogger
import com.ralvolia.core.analytics.Analytics
import easy.launcher.news.data.NewsDaoImpl
import easy.launcher.news.data.NewsRepository
import easy.launcher.news.data.RoomQueryCallable
import easy.launcher.news.data.entity.AllowState
import news.entity.NewsArticleEntity
import news.entity.NewsSourceEntity

/**
 * Room's execute and createLiveData return untyped results, which each query method below casts to
 * a typed list; the suppression covers those unchecked casts.
 */
@Keep
@Suppress("UNCHECKED_CAST")
class EetNewsUserViewModel(private val newsRepository: NewsRepository) : ViewModel() {
    // news articles

    /************************************************************
     ************ News Articles - state ************
     ***********************************************************/

    suspend fun isReadNewsArticle(id: Int): Boolean {
        // Article state checks go straight to the repository by id; nothing is cached in this view
        // model, so each call asks the repository again.
        return newsRepository.isReadNewsArticle(id)
    }

    suspend fun isSeenNewsArticle(id: Int): Boolean {
        return newsRepository.isSeenNewsArticle(id)
    }

    suspend fun isFollowedNewsArticle(id: Int): Boolean {
        return newsRepository.isFollowedArticle(id)
    }

    /**
     * This overload looks the article up by page URL, for callers that hold the URL but not the
     * numeric id.
     */
    suspend fun isFollowedNewsArticle(pageUrl: String): Boolean {
        return newsRepository.isFollowedArticle(pageUrl)
    }

    /************************************************************
     ************ News Articles - markers ************
     ***********************************************************/

    suspend fun markRead(article: NewsArticleEntity): NewsArticleEntity {
        // markRead and markUnread share one repository call that differs only in the boolean, and
        // both return the entity the repository hands back.
        return newsRepository.markRead(article, true)
    }

    suspend fun markUnread(article: NewsArticleEntity): NewsArticleEntity {
        return newsRepository.markRead(article, false)
    }

    suspend fun markSeen(article: NewsArticleEntity): NewsArticleEntity {
        // Same pattern as the read markers: true sets the seen flag and false clears it.
        return newsRepository.markSeen(article, true)
    }

    suspend fun markUnseen(article: NewsArticleEntity): NewsArticleEntity {
        return newsRepository.markSeen(article, false)
    }

    suspend fun markFollowed(
        screenName: String,
        article: NewsArticleEntity
    ): NewsArticleEntity? {
        // The write runs before logging, so if it throws, no event is sent; a null result still
        // gets logged.
        val result = newsRepository.markFollowed(article, true)
        // The payload is built by applying NewsArticleEventLogger to an empty mutable map; this
        // call passes 1 and markUnfollowed passes 0.
        Analytics.logEvent(
            "item_saved",
            mutableMapOf<String, Any?>().apply(NewsArticleEventLogger(screenName, article, 1))
        )
        return result
    }

    suspend fun markUnfollowed(
        screenName: String,
        article: NewsArticleEntity
    ): NewsArticleEntity? {
        val result = newsRepository.markFollowed(article, false)
        Analytics.logEvent(
            "item_deleted",
            mutableMapOf<String, Any?>().apply(NewsArticleEventLogger(screenName, article, 0))
        )
        return result
    }

    /************************************************************
     ************ News Articles - query ************
     ***********************************************************/

    suspend fun getNewsArticles(): List<NewsArticleEntity> {
        // The query is built here against the DAO directly rather than through a repository
        // method.
        val dao = newsRepository.newsDao
        // acquire takes the SQL and its bind-argument count, which is 0 because the SQL has no
        // placeholders.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM news_articles", 0)
        // The cancellation signal lets the running SQLite query be cancelled when the calling
        // coroutine is cancelled.
        val signal = Api16Impl.createCancellationSignal()
        // Each method passes RoomQueryCallable a different integer; the one-shot and LiveData
        // variants of the same SQL use different values (6 here, 7 below).
        val callable = RoomQueryCallable(dao, query, 6)
        // false means the query is not wrapped in a transaction; the untyped result is cast to a
        // list of articles.
        return CoroutinesRoom.execute(dao.database, false, signal, callable) as List<NewsArticleEntity>
    }

    suspend fun getReadNewsArticles(): List<NewsArticleEntity> {
        val dao = newsRepository.newsDao
        // read = 1 keeps only rows whose read flag is stored as 1.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM news_articles WHERE read = 1", 0)
        val signal = Api16Impl.createCancellationSignal()
        val callable = RoomQueryCallable(dao, query, 9)
        return CoroutinesRoom.execute(dao.database, false, signal, callable) as List<NewsArticleEntity>
    }

    suspend fun getSeenNewsArticles(): List<NewsArticleEntity> {
        val dao = newsRepository.newsDao
        val query = RoomSQLiteQuery.acquire("SELECT * FROM news_articles WHERE seen = 1", 0)
        val signal = Api16Impl.createCancellationSignal()
        val callable = RoomQueryCallable(dao, query, 12)
        return CoroutinesRoom.execute(dao.database, false, signal, callable) as List<NewsArticleEntity>
    }

    suspend fun getFollowedNewsArticles(): List<NewsArticleEntity> {
        val dao = newsRepository.newsDao
        // Followed articles are the rows with followed = 1; unfollowing sets the flag back and
        // drops the row from this list.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM news_articles WHERE followed = 1", 0)
        val signal = Api16Impl.createCancellationSignal()
        val callable = RoomQueryCallable(dao, query, 16)
        return CoroutinesRoom.execute(dao.database, false, signal, callable) as List<NewsArticleEntity>
    }

    /**
     * Unlike the suspend variants, this returns at once; the query runs once the LiveData is
     * observed.
     */
    fun getNewsArticlesLiveData(): LiveData<List<NewsArticleEntity>> {
        val dao = newsRepository.newsDao
        val query = RoomSQLiteQuery.acquire("SELECT * FROM news_articles", 0)
        // The invalidation tracker reruns the callable only when a listed table changes, so this
        // list must name every table the SQL reads.
        val tables = arrayOf("news_articles")
        val callable = RoomQueryCallable(dao, query, 7)
        return dao.database.invalidationTracker.createLiveData(tables, false, callable) as LiveData<List<NewsArticleEntity>>
    }

    fun getReadNewsArticlesLiveData(): LiveData<List<NewsArticleEntity>> {
        val dao = newsRepository.newsDao
        val query = RoomSQLiteQuery.acquire("SELECT * FROM news_articles WHERE read = 1", 0)
        val tables = arrayOf("news_articles")
        // Same LiveData setup as above, filtered on read = 1.
        val callable = RoomQueryCallable(dao, query, 10)
        return dao.database.invalidationTracker.createLiveData(tables, false, callable) as LiveData<List<NewsArticleEntity>>
    }

    fun getSeenNewsArticlesLiveData(): LiveData<List<NewsArticleEntity>> {
        val dao = newsRepository.newsDao
        val query = RoomSQLiteQuery.acquire("SELECT * FROM news_articles WHERE seen = 1", 0)
        val tables = arrayOf("news_articles")
        val callable = RoomQueryCallable(dao, query, 13)
        return dao.database.invalidationTracker.createLiveData(tables, false, callable) as LiveData<List<NewsArticleEntity>>
    }

    fun getFollowedNewsArticlesLiveData(): LiveData<List<NewsArticleEntity>> {
        val dao = newsRepository.newsDao
        val query = RoomSQLiteQuery.acquire("SELECT * FROM news_articles WHERE followed = 1", 0)
        val tables = arrayOf("news_articles")
        val callable = RoomQueryCallable(dao, query, 17)
        return dao.database.invalidationTracker.createLiveData(tables, false, callable) as LiveData<List<NewsArticleEntity>>
    }

    /************************************************************
     ************ News Sources - marks ************
     ***********************************************************/

    suspend fun markFollowed(screenName: String, source: NewsSourceEntity): NewsSourceEntity? {
        // Sources log the same event names as articles, but this call passes 0 for follow and
        // markUnfollowed passes 1.
        val result = newsRepository.followNewsSource(source, true)
        Analytics.logEvent(
            "item_saved",
            mutableMapOf<String, Any?>().apply(NewsSourceEventLogger(screenName, source, 0))
        )
        return result
    }

    suspend fun markUnfollowed(screenName: String, source: NewsSourceEntity): NewsSourceEntity? {
        val result = newsRepository.followNewsSource(source, false)
        Analytics.logEvent(
            "item_deleted",
            mutableMapOf<String, Any?>().apply(NewsSourceEventLogger(screenName, source, 1))
        )
        return result
    }

    suspend fun markBlocked(source: NewsSourceEntity): NewsSourceEntity? {
        // Blocking and unblocking change the source through the repository but send no analytics
        // event.
        return newsRepository.blockNewsSource(source, true)
    }

    suspend fun markUnblocked(source: NewsSourceEntity): NewsSourceEntity? {
        return newsRepository.blockNewsSource(source, false)
    }

    suspend fun setAllowState(
        screenName: String,
        source: NewsSourceEntity,
        state: AllowState
    ): NewsSourceEntity? {
        // Example: FOLLOWED to BLOCKED logs item_deleted, and BLOCKED to FOLLOWED logs item_saved.
        val result = newsRepository.setAllowState(source, state)
        // item_saved is logged whenever the target state is FOLLOWED, whatever the source's state
        // was before.
        if (state == AllowState.FOLLOWED) {
            Analytics.logEvent(
                "item_saved",
                mutableMapOf<String, Any?>().apply(NewsSourceEventLogger(screenName, source, 0))
            )
        } else {
            // This reads allowState from the entity passed in, so item_deleted is logged only if
            // that object still reads FOLLOWED; moving between two non-followed states logs
            // nothing.
            if (source.allowState == AllowState.FOLLOWED) {
                Analytics.logEvent(
                    "item_deleted",
                    mutableMapOf<String, Any?>().apply(NewsSourceEventLogger(screenName, source, 1))
                )
            }
        }
        return result
    }

    /************************************************************
     ************ News Sources - click count ************
     ***********************************************************/

    suspend fun getClickCount(source: NewsSourceEntity): Int {
        // The count is looked up by source id alone, so only the id of the passed entity matters
        // here.
        return newsRepository.getClickCount(source.id)
    }

    suspend fun incrementClickCount(source: NewsSourceEntity): NewsSourceEntity? {
        // Returns the entity the repository gives back, which may be null.
        return newsRepository.incrementClickCount(source)
    }

    suspend fun resetClickCount(source: NewsSourceEntity): NewsSourceEntity? {
        // A reset is just setClickCount with 0, so it goes through the same repository path as an
        // explicit count.
        return newsRepository.setClickCount(source, 0)
    }

    suspend fun setClickCount(source: NewsSourceEntity, count: Int): NewsSourceEntity? {
        return newsRepository.setClickCount(source, count)
    }

    /************************************************************
     ************ News Sources - query ************
     ***********************************************************/

    suspend fun getAllowState(source: NewsSourceEntity): AllowState {
        // The state is looked up by id alone, like the click count.
        return newsRepository.getAllowState(source.id)
    }

    suspend fun getFollowedNewsSources(): List<NewsSourceEntity> {
        val dao = newsRepository.newsDao
        val state = AllowState.FOLLOWED
        // The SQL has one placeholder, so acquire gets 1 bind argument.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM news_sources WHERE allowState = ?", 1)
        // Bind indexes start at 1. The enum goes through NewsDaoImpl's own converter so the bound
        // string matches how allowState is stored.
        query.bindString(1, NewsDaoImpl.allowStateToString(state))
        val signal = Api16Impl.createCancellationSignal()
        // The followed and blocked queries both pass 0 here, and both run the same SQL with a
        // different bound state.
        val callable = RoomQueryCallable(dao, query, 0)
        return CoroutinesRoom.execute(dao.database, false, signal, callable) as List<NewsSourceEntity>
    }

    suspend fun getBlockedNewsSources(): List<NewsSourceEntity> {
        // This matches the followed query except for the bound state.
        val state = AllowState.BLOCKED
        val dao = newsRepository.newsDao
        val query = RoomSQLiteQuery.acquire("SELECT * FROM news_sources WHERE allowState = ?", 1)
        query.bindString(1, NewsDaoImpl.allowStateToString(state))
        val signal = Api16Impl.createCancellationSignal()
        val callable = RoomQueryCallable(dao, query, 0)
        return CoroutinesRoom.execute(dao.database, false, signal, callable) as List<NewsSourceEntity>
    }

    suspend fun isFollowedSource(id: Int): Boolean {
        // Source state checks take a bare id, unlike the entity-based methods above.
        return newsRepository.isFollowedSource(id)
    }

    suspend fun isBlockedSource(id: Int): Boolean {
        return newsRepository.isBlockedSource(id)
    }

    fun getFollowedNewsSourcesLiveData(): LiveData<List<NewsSourceEntity>> {
        // This LiveData comes from a DAO method rather than a query built inline like the article
        // lists.
        return newsRepository.newsDao.observeSourcesByAllowState(AllowState.FOLLOWED)
    }

    fun getBlockedNewsSourcesLiveData(): LiveData<List<NewsSourceEntity>> {
        return newsRepository.newsDao.observeSourcesByAllowState(AllowState.BLOCKED)
    }

    suspend fun getMostClickedNewsSources(): List<NewsSourceEntity> {
        val dao = newsRepository.newsDao
        // clickCount > 0 drops sources never clicked; for counts 5, 0 and 2, the result is the
        // sources with 5 and then 2.
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM news_sources WHERE clickCount > 0 ORDER BY clickCount DESC",
            0
        )
        val signal = Api16Impl.createCancellationSignal()
        val callable = RoomQueryCallable(dao, query, 3)
        return CoroutinesRoom.execute(dao.database, false, signal, callable) as List<NewsSourceEntity>
    }

    fun getMostClickedNewsSourcesLiveData(): LiveData<List<NewsSourceEntity>> {
        val dao = newsRepository.newsDao
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM news_sources WHERE clickCount > 0 ORDER BY clickCount DESC",
            0
        )
        // Only news_sources is watched, so click count changes written there refresh this list.
        val tables = arrayOf("news_sources")
        val callable = RoomQueryCallable(dao, query, 4)
        return dao.database.invalidationTracker.createLiveData(tables, false, callable) as LiveData<List<NewsSourceEntity>>
    }
}
