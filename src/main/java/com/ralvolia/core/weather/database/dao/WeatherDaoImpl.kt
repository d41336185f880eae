/*
 * Implements WeatherDataDao on a Room database. Reads bind their arguments into a RoomSQLiteQuery
 * and pass it, with a task index, to CoroutinesRoom.createFlow. Writes either run through
 * CoroutinesRoom.execute with callables that receive this DAO and an integer selector, or run
 * inside database.withTransaction. The insert adapters and prepared statements are built once in
 * the constructor and shared by those callables for the DAO's lifetime. The methods that delete
 * and then insert run both steps in one transaction, so the pair commits or rolls back together.
 */
package com.ralvolia.core.weather.database.dao

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import com.ralvolia.core.weather.database.WeatherDatabase_Impl
import com.ralvolia.core.weather.database.model.onecall.CurrentWeatherEntity
import com.ralvolia.core.weather.database.model.onecall.DailyWeatherEntity
import com.ralvolia.core.weather.database.model.onecall.HourlyWeatherEntity
import com.ralvolia.core.weather.database.model.onecall.WeatherAlertsEntity
import app.article.reaction.EntityInsertAdapter
import kotlinx.coroutines.flow.Flow
import app.mru.EntityUpdateAdapter
import androidx.room.withTransaction
import com.ralvolia.core.weather.database.model.airpollution.AirPollutionEntity
import com.ralvolia.core.weather.database.model.location.WeatherLocationActive
import com.ralvolia.core.weather.database.model.location.WeatherLocationEntity
import com.ralvolia.core.weather.database.model.location.WeatherLocationPartial
import java.util.concurrent.Callable
import app.article.reaction.QueryCallable

/**
 * Each read wraps its query in CoroutinesRoom.createFlow with one table name, so the Flow emits
 * again whenever that table is written. The integer given to WeatherLocationFlowTask must fit the
 * query's table and result shape.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName")
class WeatherDaoImpl(
    @JvmField val database: WeatherDatabase_Impl,
) : WeatherDataDao {
    @JvmField
    val locationInsertAdapter: EntityInsertAdapter =
        EntityInsertAdapter(
            database,
            8)

    /**
     * The third argument is the kind read by WeatherEntityInsertAdapter. Kind 0 selects INSERT OR
     * REPLACE into weather_current, so a row that clashes on a unique constraint is replaced
     * instead of failing.
     */
    val currentWeatherInsertAdapter: WeatherEntityInsertAdapter =
        WeatherEntityInsertAdapter(this, database, 0)

    /**
     * Kind 1 writes weather_daily rows, binding its 30 columns in createQuery order, pos among
     * them.
     */
    @JvmField
    val dailyWeatherInsertAdapter: WeatherEntityInsertAdapter =
        WeatherEntityInsertAdapter(this, database, 1)

    /**
     * Kind 2 writes weather_hourly rows, also with INSERT OR REPLACE.
     */
    @JvmField
    val hourlyWeatherInsertAdapter: WeatherEntityInsertAdapter =
        WeatherEntityInsertAdapter(this, database, 2)

    /**
     * Kind 3 matches no explicit branch and falls to the else case, the INSERT OR IGNORE into
     * weather_alerts.
     */
    @JvmField
    val alertsInsertAdapter: WeatherEntityInsertAdapter =
        WeatherEntityInsertAdapter(this, database, 3)

    @JvmField
    val airPollutionInsertAdapter: EntityInsertAdapter = EntityInsertAdapter(
        database,
        9)

    @JvmField
    val locationUpdateAdapter:
        EntityUpdateAdapter<WeatherLocationEntity> = EntityUpdateAdapter(
        database,
        3)

    val locationDeleteAdapter:
        EntityUpdateAdapter<WeatherLocationPartial> = EntityUpdateAdapter(
        database,
        4)

    val alertsDeleteAdapter:
        EntityUpdateAdapter<WeatherLocationActive> = EntityUpdateAdapter(
        database,
        5)

    @JvmField
    val deleteAirPollutionStatement: WeatherDeleteStatement =
        WeatherDeleteStatement(
            database,
            26)

    @JvmField
    val deleteCurrentWeatherStatement: WeatherDeleteStatement =
        WeatherDeleteStatement(
            database,
            27)

    @JvmField
    val deleteDailyWeatherStatement: WeatherDeleteStatement =
        WeatherDeleteStatement(
            database,
            28)

    @JvmField
    val deleteHourlyWeatherStatement: WeatherDeleteStatement =
        WeatherDeleteStatement(
            database,
            29)

    /**
     * deleteExpiredAlerts binds the current time at index 1, so this statement's SQL takes exactly
     * one parameter.
     */
    @JvmField
    val clearWeatherStatement: WeatherDeleteStatement = WeatherDeleteStatement(
        database,
        0)

    init {
        // Built but never stored.
        WeatherDeleteStatement(database, 1)
    }

    override fun getAirPollution(locationId: String): Flow<List<AirPollutionEntity>> {
        val _sql: String = "SELECT * FROM weather_air_pollution WHERE locationId=? ORDER BY pos"
        // The 1 passed to acquire is the placeholder count and must equal the number of ? in the
        // SQL. Binding starts at index 1. ORDER BY pos returns the rows sorted by position: rows
        // stored with pos 2, 0, 1 come back as 0, 1, 2.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        _statement.bindString(1, locationId)
        // false runs the query outside a transaction. The table array drives invalidation, so a
        // write to weather_air_pollution for any location reruns this query, even when that
        // location differs from locationId.
        return CoroutinesRoom.createFlow(
            database,
            false,
            arrayOf("weather_air_pollution"),
            WeatherLocationFlowTask(this, _statement, 0)
        ) as Flow<List<AirPollutionEntity>>
    }

    /**
     * The unchecked cast assumes that the task selected by 1 yields one entity or null rather than
     * a list. A mismatch would surface only when a value is used, not at the cast.
     */
    override fun getCurrentWeather(locationId: String):
            Flow<CurrentWeatherEntity?> {
        val _sql: String = "SELECT * FROM weather_current WHERE locationId=?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        _statement.bindString(1, locationId)
        return CoroutinesRoom.createFlow(
            database,
            false,
            arrayOf("weather_current"),
            WeatherLocationFlowTask(this, _statement, 1)
        ) as Flow<CurrentWeatherEntity?>
    }

    override fun getDailyWeather(locationId: String): Flow<List<DailyWeatherEntity>> {
        val _sql: String = "SELECT * FROM weather_daily WHERE locationId=? ORDER BY pos"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        _statement.bindString(1, locationId)
        return CoroutinesRoom.createFlow(
            database,
            false,
            arrayOf("weather_daily"),
            WeatherLocationFlowTask(this, _statement, 2)
        ) as Flow<List<DailyWeatherEntity>>
    }

    override fun getHourlyWeather(locationId: String): Flow<List<HourlyWeatherEntity>> {
        val _sql: String = "SELECT * FROM weather_hourly WHERE locationId=? ORDER BY pos"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        _statement.bindString(1, locationId)
        return CoroutinesRoom.createFlow(
            database,
            false,
            arrayOf("weather_hourly"),
            WeatherLocationFlowTask(this, _statement, 3)
        ) as Flow<List<HourlyWeatherEntity>>
    }

    override fun getRecentLocations(): Flow<List<WeatherLocationEntity>> {
        // last_updated DESC with LIMIT 4 keeps the four most recently updated locations, newest
        // first; with three stored rows, all three come back. The query has no placeholders, so
        // acquire takes 0 and nothing is bound.
        val _sql: String = "SELECT * FROM weather_location ORDER BY last_updated DESC LIMIT 4"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        return CoroutinesRoom.createFlow(
            database,
            false,
            arrayOf("weather_location"),
            WeatherLocationFlowTask(this, _statement, 7)
        ) as Flow<List<WeatherLocationEntity>>
    }

    /**
     * This uses the same ordering as getRecentLocations but without the limit, and it passes task
     * 6 where the limited query passes 7.
     */
    override fun getAllLocations(): Flow<List<WeatherLocationEntity>> {
        val _sql: String = "SELECT * FROM weather_location ORDER BY last_updated DESC"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        return CoroutinesRoom.createFlow(
            database,
            false,
            arrayOf("weather_location"),
            WeatherLocationFlowTask(this, _statement, 6)
        ) as Flow<List<WeatherLocationEntity>>
    }

    /**
     * The statement is compiled inside withTransaction, and use closes it even if execution
     * throws. The returned Int is the count from executeUpdateDelete, which is 0 when no row has
     * that id.
     */
    override suspend fun deleteLocation(location: WeatherLocationEntity): Int =
        database.withTransaction {
            database.compileStatement("DELETE FROM `weather_location` WHERE `id` = ?").use { statement ->
                statement.bindString(1, location.id)
                statement.executeUpdateDelete()
            }
        }

    /**
     * true makes CoroutinesRoom.execute run the callable in a transaction. The result is cast to
     * Int, so the callable built with 4 must return one.
     */
    override suspend fun updateWeatherLocationPartial(partial: WeatherLocationPartial): Int =
        CoroutinesRoom.execute(database, true, QueryCallable(4, this, partial)) as Int

    /**
     * The Flow watches the whole weather_location table, so an update to any other location also
     * reruns this query and re-emits the row for id.
     */
    override fun getCurrentWeatherLocationFlow(id: String): Flow<WeatherLocationEntity?> {
        val _sql: String = "SELECT * FROM weather_location WHERE id=?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        _statement.bindString(1, id)
        return CoroutinesRoom.createFlow(
            database,
            false,
            arrayOf("weather_location"),
            WeatherLocationFlowTask(this, _statement, 5)
        ) as Flow<WeatherLocationEntity?>
    }

    override fun getAlerts(locationId: String): Flow<List<WeatherAlertsEntity>> {
        val _sql: String = "SELECT * FROM weather_alerts WHERE locationId=? ORDER BY start"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        _statement.bindString(1, locationId)
        return CoroutinesRoom.createFlow(
            database,
            false,
            arrayOf("weather_alerts"),
            WeatherLocationFlowTask(this, _statement, 4)
        ) as Flow<List<WeatherAlertsEntity>>
    }

    /**
     * Each list insert runs its callable in a transaction. The last argument is 1 here, 2 for
     * hourly, 0 for air pollution and 3 for alerts.
     */
    override suspend fun insertWeatherDaily(weather: List<DailyWeatherEntity>) {
        CoroutinesRoom.execute(database, true, WeatherListQueryCallable(this, weather, 1))
    }

    override suspend fun insertWeatherHourly(weather: List<HourlyWeatherEntity>) {
        CoroutinesRoom.execute(database, true, WeatherListQueryCallable(this, weather, 2))
    }

    override suspend fun insertWeatherAirPollution(weather: List<AirPollutionEntity>) {
        CoroutinesRoom.execute(database, true, WeatherListQueryCallable(this, weather, 0))
    }

    override suspend fun insertWeatherAlerts(weatherAlerts: List<WeatherAlertsEntity>) {
        CoroutinesRoom.execute(database, true, WeatherListQueryCallable(this, weatherAlerts, 3))
    }

    override suspend fun insertCurrentWeather(current: CurrentWeatherEntity) {
        // A single entity goes through QueryCallable with selector 3 instead of through
        // WeatherListQueryCallable.
        CoroutinesRoom.execute(database, true, QueryCallable(3, this, current))
    }

    /**
     * The result is cast to Long, so the callable built with index 0 must return one.
     */
    override suspend fun insertLocation(location: WeatherLocationEntity): Long =
        CoroutinesRoom.execute(database, true, WeatherInsertCallable(this, location, 0)) as Long

    /**
     * Each per-location delete runs its callable in a transaction. Across the four methods, only
     * the integer, 0 to 3, differs.
     */
    override suspend fun deleteAirPollutionFor(locationId: String) {
        CoroutinesRoom.execute(database, true, WeatherUpdateCallable(this, locationId, 0))
    }

    override suspend fun deleteCurrentWeatherFor(locationId: String) {
        CoroutinesRoom.execute(database, true, WeatherUpdateCallable(this, locationId, 1))
    }

    override suspend fun deleteDailyWeatherFor(locationId: String) {
        CoroutinesRoom.execute(database, true, WeatherUpdateCallable(this, locationId, 2))
    }

    override suspend fun deleteHourlyWeatherFor(locationId: String) {
        CoroutinesRoom.execute(database, true, WeatherUpdateCallable(this, locationId, 3))
    }

    override suspend fun deleteExpiredAlerts(currentTime: Long) {
        // The callable acquires the shared statement, binds currentTime as its only parameter and
        // runs the delete inside an explicit transaction.
        CoroutinesRoom.execute(database, true, Callable {
            val statement = clearWeatherStatement.acquire()
            statement.bindLong(1, currentTime)
            try {
                database.beginTransaction()
                // setTransactionSuccessful is reached only after executeUpdateDelete returns, so a
                // thrown error makes endTransaction roll the delete back.
                try {
                    statement.executeUpdateDelete()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            } finally {
                // The outer finally returns the statement to clearWeatherStatement even when the
                // delete fails, so it can be acquired again on the next call.
                clearWeatherStatement.release(statement)
            }
        })
    }

    override suspend fun deleteAndInsertDailyWeatherData(locationId: String, weatherDaily: List<DailyWeatherEntity>) {
        // ArrayList copies the caller's list first, so later changes to the caller's list cannot
        // alter what the transaction writes. The cast lets withTransaction run WeatherDaoFunction
        // as its suspend block.
        database.withTransaction(WeatherDaoFunction(this, locationId, ArrayList(weatherDaily), 0) as suspend () -> Any?)
    }

    override suspend fun deleteAndInsertHourlyWeatherData(locationId: String, weatherHourly: List<HourlyWeatherEntity>) {
        database.withTransaction(WeatherDaoFunction(this, locationId, ArrayList(weatherHourly), 1) as suspend () -> Any?)
    }

    override suspend fun deleteAndInsertAirPollution(locationId: String, weatherAirPollution: List<AirPollutionEntity>) {
        database.withTransaction(WeatherDaoFunction(this, locationId, ArrayList(weatherAirPollution), 2) as suspend () -> Any?)
    }

    override suspend fun deleteAndInsertCurrentWeatherData(locationId: String, weatherCurrent: CurrentWeatherEntity) {
        // Runs the interface's default implementation inside withTransaction, so whatever steps it
        // takes commit together or not at all.
        database.withTransaction { super.deleteAndInsertCurrentWeatherData(locationId, weatherCurrent) }
    }

    override suspend fun deleteAndInsertWeatherAlerts(alerts: List<WeatherAlertsEntity>) {
        database.withTransaction { super.deleteAndInsertWeatherAlerts(alerts) }
    }
}
