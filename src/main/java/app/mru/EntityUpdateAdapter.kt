/*
 * Supplies Room's update statements for weather locations and news rows, choosing both the SQL and
 * its binding by index, so one class serves several entity shapes. Room prepares the statement
 * from createQuery and calls bind for each entity. The two must agree on placeholder count and
 * order, with the WHERE keys bound last. Nullable text and the embedded category and source
 * objects go through small helpers that each fill a fixed run of columns, binding NULL when the
 * value is missing.
 */
package app.mru

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.ralvolia.core.weather.database.model.location.WeatherLocationActive
import com.ralvolia.core.weather.database.model.location.WeatherLocationEntity
import com.ralvolia.core.weather.database.model.location.WeatherLocationPartial
import news.entity.NewsArticleEntity
import news.entity.NewsCategoryEntity
import news.entity.NewsSourceEntity

/**
 * Room's update adapter shared by several DAOs: [index] picks the statement and how an entity binds
 * to it (3-5 the weather locations, 8-10 the news categories, sources and articles).
 */
class EntityUpdateAdapter<T : Any>(database: RoomDatabase, val index: Int) :
    EntityDeletionOrUpdateAdapter<T>(database) {

    /**
     * Any index other than 3, 4, 5, 8 and 9 falls to the else and is treated as a news article, in
     * both this method and bind.
     */
    override fun createQuery(): String = when (index) {
        // Ten placeholders: nine SET columns, then the id again for WHERE.
        3 -> "UPDATE OR ABORT `weather_location` SET `id` = ?,`name` = ?,`state` = ?,`country` = ?,`lat` = ?,`lon` = ?,`rank` = ?,`last_fetch` = ?,`last_updated` = ? WHERE `id` = ?"
        4 -> "UPDATE OR ABORT `weather_location` SET `id` = ?,`last_fetch` = ?,`last_updated` = ? WHERE `id` = ?"
        5 -> "UPDATE OR ABORT `weather_location` SET `id` = ?,`last_updated` = ? WHERE `id` = ?"
        8 -> "UPDATE OR ABORT `news_categories` SET `id` = ?,`label` = ? WHERE `id` = ?"
        // Twelve placeholders: the eleven source columns, including the embedded category's two,
        // then the id.
        9 -> "UPDATE OR ABORT `news_sources` SET `id` = ?,`numArticles` = ?,`title` = ?,`biasScore` = ?,`mainUrl` = ?,`feedUrl` = ?,`iconUrl` = ?,`allowState` = ?,`clickCount` = ?,`category_id` = ?,`category_label` = ? WHERE `id` = ?"
        else -> "UPDATE OR ABORT `news_articles` SET `id` = ?,`title` = ?,`summary` = ?,`pageUrl` = ?,`imageUrl` = ?,`publisher` = ?,`publisherUrl` = ?,`publishDate` = ?,`followed` = ?,`read` = ?,`seen` = ?,`category_id` = ?,`category_label` = ?,`source_id` = ?,`source_numArticles` = ?,`source_title` = ?,`source_biasScore` = ?,`source_mainUrl` = ?,`source_feedUrl` = ?,`source_iconUrl` = ?,`source_allowState` = ?,`source_clickCount` = ?,`source_category_id` = ?,`source_category_label` = ? WHERE `id` = ? AND `pageUrl` = ?"
    }

    override fun bind(statement: SupportSQLiteStatement, entity: T) {
        when (index) {
            3 -> {
                val location = entity as WeatherLocationEntity
                // Positions 1 and 10 take the same id, so the row is found by its id and keeps it.
                statement.bindString(1, location.id)
                statement.bindString(2, location.name)
                bindText(statement, 3, location.state)
                bindText(statement, 4, location.country)
                statement.bindDouble(5, location.lat)
                statement.bindDouble(6, location.lon)
                statement.bindString(7, location.rank)
                statement.bindLong(8, location.lastFetch)
                statement.bindLong(9, location.lastUpdated)
                statement.bindString(10, location.id)
            }
            4 -> {
                val location = entity as WeatherLocationPartial
                statement.bindString(1, location.id)
                statement.bindLong(2, location.lastFetch)
                statement.bindLong(3, location.lastUpdated)
                statement.bindString(4, location.id)
            }
            5 -> {
                val location = entity as WeatherLocationActive
                statement.bindString(1, location.id)
                statement.bindLong(2, location.lastUpdated)
                statement.bindString(3, location.id)
            }
            8 -> {
                val category = entity as NewsCategoryEntity
                // The Int id is widened, since the statement binds integers only as Long.
                statement.bindLong(1, category.id.toLong())
                statement.bindString(2, category.label)
                statement.bindLong(3, category.id.toLong())
            }
            9 -> {
                val source = entity as NewsSourceEntity
                // bindSource fills positions 1 to 11, which puts the WHERE id at 12.
                bindSource(statement, 1, source)
                statement.bindLong(12, source.id.toLong())
            }
            else -> {
                val article = entity as NewsArticleEntity
                statement.bindLong(1, article.id.toLong())
                statement.bindString(2, article.title)
                bindText(statement, 3, article.summary)
                statement.bindString(4, article.pageUrl)
                bindText(statement, 5, article.imageUrl)
                bindText(statement, 6, article.publisher)
                bindText(statement, 7, article.publisherUrl)
                statement.bindLong(8, article.publishDate)
                // The booleans are stored as 1 or 0.
                statement.bindLong(9, if (article.followed) 1L else 0L)
                statement.bindLong(10, if (article.read) 1L else 0L)
                statement.bindLong(11, if (article.seen) 1L else 0L)
                // The category takes 12 and 13, so the source starts at 14.
                bindCategory(statement, 12, article.category)
                val source = article.source
                if (source == null) {
                    // With no source, the same eleven positions that bindSource would fill (14 to
                    // 24) are bound to NULL, so no placeholder is left unbound.
                    for (i in 14..24) statement.bindNull(i)
                } else {
                    bindSource(statement, 14, source)
                }
                // The WHERE clause matches on both id and pageUrl, in that order.
                statement.bindLong(25, article.id.toLong())
                statement.bindString(26, article.pageUrl)
            }
        }
    }

    /**
     * Maps a null string to SQL NULL rather than calling bindString with it.
     */
    private fun bindText(statement: SupportSQLiteStatement, index: Int, value: String?) {
        if (value == null) statement.bindNull(index) else statement.bindString(index, value)
    }

    /** The source's eleven columns, from [first] on. */
    private fun bindSource(statement: SupportSQLiteStatement, first: Int, source: NewsSourceEntity) {
        // With first = 14 the source id lands at 14, the title at 16 and the category at 23 and
        // 24.
        statement.bindLong(first, source.id.toLong())
        statement.bindLong(first + 1, source.numArticles.toLong())
        statement.bindString(first + 2, source.title)
        statement.bindDouble(first + 3, source.biasScore)
        statement.bindString(first + 4, source.mainUrl)
        statement.bindString(first + 5, source.feedUrl)
        statement.bindString(first + 6, source.iconUrl)
        // allowState is stored by its enum constant's name, so renaming a constant changes the
        // value written.
        statement.bindString(first + 7, source.allowState.name)
        statement.bindLong(first + 8, source.clickCount.toLong())
        bindCategory(statement, first + 9, source.category)
    }

    /**
     * A missing category binds NULL to both of its columns, its id and label.
     */
    private fun bindCategory(statement: SupportSQLiteStatement, index: Int, category: NewsCategoryEntity?) {
        if (category == null) {
            statement.bindNull(index)
            statement.bindNull(index + 1)
        } else {
            statement.bindLong(index, category.id.toLong())
            statement.bindString(index + 1, category.label)
        }
    }
}
