/*
 * Stores and reads news sources and articles through Room-style helpers on a NewsDatabase_Impl.
 * The constructor builds two insert adapters from NewsEntityInsertAdapter, one for sources and one
 * for articles. Single-entity writes run as blocking transactions on the calling thread, and
 * batches run in a suspending transaction. Sources can be watched by allow state as LiveData. The
 * companion converts AllowState to and from the text that the adapters write and the query binds.
 */
package easy.launcher.news.data

import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomSQLiteQuery
import app.article.reaction.DaoAdapter
import app.article.reaction.QueryCallable
import app.mru.EntityUpdateAdapter
import com.ralvolia.core.weather.database.dao.WeatherDeleteStatement
import easy.launcher.news.data.entity.AllowState
import news.entity.NewsArticleEntity
import news.entity.NewsCategoryEntity
import news.entity.NewsSourceEntity

@Suppress("PointlessBooleanExpression", "SENSELESS_COMPARISON", "NAME_SHADOWING",
    "UNNECESSARY_SAFE_CALL", "USELESS_CAST", "LocalVariableName")
public class NewsDaoImpl(
  @JvmField public val database: NewsDatabase_Impl,
) {
  public val __insertNewsSource_news_source: EntityInsertionAdapter<Any>

  public val __insertNewsArticle_news_article: EntityInsertionAdapter<Any>

  public val _stmtOnArticleDeleted: WeatherDeleteStatement

  init {
    DaoAdapter(database, 13)
    // Class id 0 selects the news_sources query and binding; any other id, such as the 1 used
    // next, selects news_articles.
    this.__insertNewsSource_news_source = NewsEntityInsertAdapter(this, database, 0)
    this.__insertNewsArticle_news_article = NewsEntityInsertAdapter(this, database, 1)
    EntityUpdateAdapter<NewsCategoryEntity>(database, 8)
    EntityUpdateAdapter<NewsSourceEntity>(database, 9)
    EntityUpdateAdapter<NewsArticleEntity>(database, 10)
    WeatherDeleteStatement(database, 4)
    WeatherDeleteStatement(database, 5)
    WeatherDeleteStatement(database, 6)
    this._stmtOnArticleDeleted = WeatherDeleteStatement(database, 3)
  }

  public fun observeSourcesByAllowState(state: AllowState): LiveData<List<NewsSourceEntity>> {
    // The query has one placeholder, so the statement is acquired with one argument slot.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM news_sources WHERE allowState = ?", 1)
    var _argIndex: Int = 1
    // The enum is compared by its stored name, for example FOLLOWED binds "FOLLOWED", which is the
    // same text the insert adapter writes.
    val _tmp: String = allowStateToString(state)
    _statement.bindString(_argIndex, _tmp)
    // The LiveData re-runs the query whenever the invalidation tracker reports a change to
    // news_sources; false means the query is not wrapped in a transaction.
    @Suppress("UNCHECKED_CAST")
    return database.invalidationTracker.createLiveData(arrayOf<String>("news_sources"), false,
      RoomQueryCallable(this, _statement, 1)) as LiveData<List<NewsSourceEntity>>
  }

  /** Writes the source, replacing the row with its id. */
  public fun insertNewsSource(source: NewsSourceEntity): NewsSourceEntity {
    // Refuses to run while a suspending transaction is active, since this blocking write would
    // otherwise interleave with it.
    database.assertNotSuspendingTransaction()
    database.beginTransaction()
    try {
      __insertNewsSource_news_source.insert(source)
      // Without this mark, endTransaction rolls the insert back.
      database.setTransactionSuccessful()
    } finally {
      // This is in finally so the transaction is closed even when insert throws; the exception
      // still reaches the caller.
      database.endTransaction()
    }
    // The given object is returned unchanged; the row is written under the id already held in the
    // entity.
    return source
  }

  /** Writes the article, replacing the row with its id and page. */
  public fun insertNewsArticle(article: NewsArticleEntity): NewsArticleEntity {
    database.assertNotSuspendingTransaction()
    database.beginTransaction()
    try {
      __insertNewsArticle_news_article.insert(article)
      database.setTransactionSuccessful()
    } finally {
      database.endTransaction()
    }
    return article
  }

    /**
     * CoroutinesRoom.execute with true suspends the caller and runs the callable inside a database
     * transaction.
     */
    public suspend fun insertSources(sources: Array<NewsSourceEntity>) {
    CoroutinesRoom.execute(
        database,
        true,
        QueryCallable(
            9,
            this,
            sources,
        )
    )
}

  public companion object {
    /**
     * The match is exact, so "allowed" in lower case, or an empty string, throws instead of
     * mapping.
     */
    public fun convertToAllowState(_value: String): AllowState = when (_value) {
      "ALLOWED" -> AllowState.ALLOWED
      "BLOCKED" -> AllowState.BLOCKED
      "FOLLOWED" -> AllowState.FOLLOWED
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: ${_value}")
    }

    public fun allowStateToString(_value: AllowState): String = when (_value) {
      AllowState.ALLOWED -> "ALLOWED"
      AllowState.BLOCKED -> "BLOCKED"
      AllowState.FOLLOWED -> "FOLLOWED"
      else -> throw IllegalArgumentException("Can't convert enum to string, unknown enum value: ${_value}")
    }
  }
}
