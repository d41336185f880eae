/*
 * Maps Room entities to insert statements for four tables, chosen by kind. Room calls createQuery
 * once to compile the statement and then bind once per entity. The entity's type must match the
 * kind, or the cast fails. Any other kind throws from createQuery and binds nothing.
 */
package app.article.reaction

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.ralvolia.core.weather.database.model.airpollution.AirPollutionEntity
import com.ralvolia.core.weather.database.model.location.WeatherLocationEntity
import easy.launcher.allapps.hiddenapps.HiddenApp

/**
 * One insertion adapter for several of the app's tables; kind picks the table (0: article_reactions,
 * 8: weather_location, 9: weather_air_pollution, 10: hidden_apps).
 */
class EntityInsertAdapter(database: RoomDatabase, val kind: Int) : EntityInsertionAdapter<Any>(database) {

    /**
     * OR REPLACE overwrites a row that has the same key, while OR ABORT in kind 10 fails the
     * insert on a conflict. In kind 10, nullif writes an id of 0 as NULL.
     */
    override fun createQuery(): String = when (kind) {
        0 -> "INSERT OR REPLACE INTO `article_reactions` (`uid`,`reaction`,`date`) VALUES (?,?,?)"
        8 -> "INSERT OR REPLACE INTO `weather_location` (`id`,`name`,`state`,`country`,`lat`,`lon`,`rank`,`last_fetch`,`last_updated`) VALUES (?,?,?,?,?,?,?,?,?)"
        9 -> "INSERT OR REPLACE INTO `weather_air_pollution` (`locationId`,`pos`,`dt`,`aqi`,`last_fetch`,`co`,`no`,`no2`,`o3`,`so2`,`pm2_5`,`pm10`,`nh3`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"
        10 -> "INSERT OR ABORT INTO `hidden_apps` (`id`,`packageName`) VALUES (nullif(?, 0),?)"
        else -> throw IllegalArgumentException("No insert for kind $kind")
    }

    /**
     * SQLite indices start at 1 and follow the column order of createQuery, so a column added
     * there must be bound here at the same place.
     */
    public override fun bind(statement: SupportSQLiteStatement, entity: Any) {
        when (kind) {
            0 -> {
                val reaction = entity as ArticleReactionEntity
                statement.bindString(1, reaction.uid)
                statement.bindString(2, reaction.reaction)
                statement.bindLong(3, reaction.date)
            }
            8 -> {
                val location = entity as WeatherLocationEntity
                statement.bindString(1, location.id)
                statement.bindString(2, location.name)
                // The nullable columns get an explicit bindNull, because bindString and bindLong
                // take no null.
                if (location.state == null) statement.bindNull(3) else statement.bindString(3, location.state)
                if (location.country == null) statement.bindNull(4) else statement.bindString(4, location.country)
                statement.bindDouble(5, location.lat)
                statement.bindDouble(6, location.lon)
                statement.bindString(7, location.rank)
                statement.bindLong(8, location.lastFetch)
                statement.bindLong(9, location.lastUpdated)
            }
            9 -> {
                val air = entity as AirPollutionEntity
                statement.bindString(1, air.locationId)
                // The position and the air-quality index are widened to Long, because SQLite
                // stores integers only as 64-bit.
                statement.bindLong(2, air.pos.toLong())
                if (air.dt == null) statement.bindNull(3) else statement.bindLong(3, air.dt)
                val aqi = air.aqi
                if (aqi == null) statement.bindNull(4) else statement.bindLong(4, aqi.toLong())
                statement.bindLong(5, air.lastFetch)
                val c = air.components
                // The eight pollutants take indices 6 to 13 in the query's column order: co at 6,
                // pm2_5 at 11, nh3 at 6 + 7 = 13. A missing reading is stored as NULL.
                listOf(c.co, c.no, c.no2, c.o3, c.so2, c.pm2_5, c.pm10, c.nh3).forEachIndexed { i, v ->
                    if (v == null) statement.bindNull(6 + i) else statement.bindDouble(6 + i, v)
                }
            }
            10 -> {
                val app = entity as HiddenApp
                // The id is bound as is, and the query turns 0 into NULL.
                statement.bindLong(1, app.id)
                statement.bindString(2, app.packageName)
            }
        }
    }
}
