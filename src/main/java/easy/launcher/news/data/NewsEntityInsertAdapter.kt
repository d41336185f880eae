/*
 * Binds a NewsSourceEntity or a NewsArticleEntity onto an INSERT OR REPLACE statement, so a row
 * with the same key is overwritten. classId picks both the SQL text and the binding branch, so the
 * two must stay in step. Articles flatten their embedded category and embedded source, including
 * the source's own category, into prefixed columns. A missing embedded object sets every one of
 * its columns to NULL. Passing an entity of the wrong type for the classId throws
 * ClassCastException at the cast.
 */
package easy.launcher.news.data

import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import news.entity.NewsArticleEntity
import news.entity.NewsCategoryEntity
import news.entity.NewsSourceEntity

/**
 * Insert adapter for news sources ([classId] 0) and news articles (any other [classId]).
 */
@Suppress("PointlessBooleanExpression", "SENSELESS_COMPARISON", "NAME_SHADOWING",
    "UNNECESSARY_SAFE_CALL", "USELESS_CAST", "LocalVariableName")
public class NewsEntityInsertAdapter(
  public val dao: NewsDaoImpl,
  database: NewsDatabase_Impl,
  public val classId: Int,
) : EntityInsertionAdapter<Any>(database) {

  /**
   * The placeholder counts, 11 for sources and 24 for articles, must equal the highest index bound
   * in bind, and the column order defines each index.
   */
  public override fun createQuery(): String =
      when (classId) {
        0 -> "INSERT OR REPLACE INTO `news_sources` (`id`,`numArticles`,`title`,`biasScore`,`mainUrl`,`feedUrl`,`iconUrl`,`allowState`,`clickCount`,`category_id`,`category_label`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"
        else -> "INSERT OR REPLACE INTO `news_articles` (`id`,`title`,`summary`,`pageUrl`,`imageUrl`,`publisher`,`publisherUrl`,`publishDate`,`followed`,`read`,`seen`,`category_id`,`category_label`,`source_id`,`source_numArticles`,`source_title`,`source_biasScore`,`source_mainUrl`,`source_feedUrl`,`source_iconUrl`,`source_allowState`,`source_clickCount`,`source_category_id`,`source_category_label`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
      }

  public override fun bind(statement: SupportSQLiteStatement, entity: Any) {
    when (classId) {
      0 -> {
        val source: NewsSourceEntity = entity as NewsSourceEntity
        // Indices are 1-based and follow the column list in createQuery, for example feedUrl is
        // sixth and binds at 6.
        statement.bindLong(1, source.id.toLong())
          statement.bindLong(2, source.numArticles.toLong())
          statement.bindString(3, source.title)
        statement.bindDouble(4, source.biasScore)
        statement.bindString(5, source.mainUrl)
        statement.bindString(6, source.feedUrl)
        statement.bindString(7, source.iconUrl)
        // AllowState is stored as its name text, and NewsDaoImpl.convertToAllowState turns that
        // text back into the enum.
        val _tmp: String = NewsDaoImpl.allowStateToString(source.allowState)
          statement.bindString(8, _tmp)
          statement.bindLong(9, source.clickCount.toLong())
        val _tmpCategory: NewsCategoryEntity? = source.category
          // A null category writes NULL to both category columns, so replacing a row also clears
          // any category it held before.
          if(_tmpCategory == null) {
              statement.bindNull(10)
              statement.bindNull(11)
            } else {
              statement.bindLong(10, _tmpCategory.id.toLong())
              statement.bindString(11, _tmpCategory.label)
            }
          }
      else -> {
        val article: NewsArticleEntity = entity as NewsArticleEntity
        statement.bindLong(1, article.id.toLong())
          statement.bindString(2, article.title)
          // bindString takes only non-null text, so each nullable column goes through bindNull
          // instead; binding every index on each call also leaves no stale value from the previous
          // entity.
          val _tmpSummary: String? = article.summary
          if(_tmpSummary == null) {
              statement.bindNull(3)
            } else {
              statement.bindString(3, _tmpSummary)
            }
          statement.bindString(4, article.pageUrl)
        val _tmpImageUrl: String? = article.imageUrl
        if(_tmpImageUrl == null) {
            statement.bindNull(5)
          } else {
            statement.bindString(5, _tmpImageUrl)
          }
        val _tmpPublisher: String? = article.publisher
        if(_tmpPublisher == null) {
            statement.bindNull(6)
          } else {
            statement.bindString(6, _tmpPublisher)
          }
        val _tmpPublisherUrl: String? = article.publisherUrl
        if(_tmpPublisherUrl == null) {
            statement.bindNull(7)
          } else {
            statement.bindString(7, _tmpPublisherUrl)
          }
          // The publish date is written as the raw long it holds, with no conversion.
          statement.bindLong(8, article.publishDate)
          // SQLite has no boolean type, so true is written as 1 and false as 0; the same holds for
          // read and seen.
          val _tmp: Int = if(article.followed) 1 else 0
          statement.bindLong(9, _tmp.toLong())
          val _tmp_1: Int = if(article.read) 1 else 0
          statement.bindLong(10, _tmp_1.toLong())
          val _tmp_2: Int = if(article.seen) 1 else 0
          statement.bindLong(11, _tmp_2.toLong())
        val _tmpCategory: NewsCategoryEntity? = article.category
        if(_tmpCategory == null) {
            statement.bindNull(12)
            statement.bindNull(13)
          } else {
            statement.bindLong(12, _tmpCategory.id.toLong())
            statement.bindString(13, _tmpCategory.label)
          }
        val _tmpSource: NewsSourceEntity? = article.source
        // An absent source nulls all eleven source columns, 14 through 24, including the source's
        // nested category columns.
        if(_tmpSource == null) {
            statement.bindNull(14)
            statement.bindNull(15)
            statement.bindNull(16)
            statement.bindNull(17)
            statement.bindNull(18)
            statement.bindNull(19)
            statement.bindNull(20)
            statement.bindNull(21)
            statement.bindNull(22)
            statement.bindNull(23)
            statement.bindNull(24)
          } else {
            // The embedded source uses the same field order as the news_sources table shifted by
            // 13, for example allowState is column 8 there and binds at 21 here.
            statement.bindLong(14, _tmpSource.id.toLong())
            statement.bindLong(15, _tmpSource.numArticles.toLong())
            statement.bindString(16, _tmpSource.title)
            statement.bindDouble(17, _tmpSource.biasScore)
            statement.bindString(18, _tmpSource.mainUrl)
            statement.bindString(19, _tmpSource.feedUrl)
            statement.bindString(20, _tmpSource.iconUrl)
            val _tmp_3: String = NewsDaoImpl.allowStateToString(_tmpSource.allowState)
            statement.bindString(21, _tmp_3)
            statement.bindLong(22, _tmpSource.clickCount.toLong())
            val _tmpSourceCategory: NewsCategoryEntity? = _tmpSource.category
            // Nested category nullness is handled on its own, so a present source without a
            // category still fills indices 14 to 22 and leaves 23 and 24 NULL.
            if(_tmpSourceCategory == null) {
                statement.bindNull(23)
                statement.bindNull(24)
              } else {
                statement.bindLong(23, _tmpSourceCategory.id.toLong())
                statement.bindString(24, _tmpSourceCategory.label)
              }
            }
          }
      }
    }
}
