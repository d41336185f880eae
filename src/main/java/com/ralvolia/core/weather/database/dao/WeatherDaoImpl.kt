package com.ralvolia.core.weather.database.dao

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import com.ralvolia.core.weather.database.WeatherDatabase_Impl
import com.ralvolia.core.weather.database.model.onecall.CurrentWeatherEntity
import com.ralvolia.core.weather.database.model.onecall.DailyWeatherEntity
import com.ralvolia.core.weather.database.model.onecall.HourlyWeatherEntity
import com.ralvolia.core.weather.database.model.onecall.WeatherAlertsEntity
import insertion.SharedInsertAdapter
import kotlinx.coroutines.flow.Flow
import app.mru.EntityUpdateAdapter
import com.ralvolia.core.weather.database.model.location.WeatherLocationActive
import com.ralvolia.core.weather.database.model.location.WeatherLocationEntity
import com.ralvolia.core.weather.database.model.location.WeatherLocationPartial
import persistence.SharedQueryStatement
import shared.AppHelpers
import tags.TagsListConverter

/**
 * Each read wraps its query in CoroutinesRoom.createFlow with one table name, so the Flow emits
 * again whenever that table is written. The integer given to WeatherQueryCallable must fit the
 * query's table and result shape.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName")
class WeatherDaoImpl(
    val database: WeatherDatabase_Impl,
) : WeatherDataDao {
    val weatherStateConverter: AppHelpers =
        AppHelpers()

    val tagsConverter: TagsListConverter = TagsListConverter()

    val locationInsertAdapter: SharedInsertAdapter<WeatherLocation> =
        SharedInsertAdapter(
            database,
            8)

    /**
     * The kinds 0–3 passed here must match the branches of WeatherEntityInsertAdapter. Kind 3
     * reaches the alerts statement only through its else branch.
     */
    val currentWeatherInsertAdapter: WeatherEntityInsertAdapter =
        WeatherEntityInsertAdapter(this, database, 0)

    val dailyWeatherInsertAdapter: WeatherEntityInsertAdapter =
        WeatherEntityInsertAdapter(this, database, 1)

    val hourlyWeatherInsertAdapter: WeatherEntityInsertAdapter =
        WeatherEntityInsertAdapter(this, database, 2)

    val alertsInsertAdapter: WeatherEntityInsertAdapter =
        WeatherEntityInsertAdapter(this, database, 3)

    val airPollutionInsertAdapter:
        SharedInsertAdapter<AirPollutionEntity> = SharedInsertAdapter(
        database,
        9)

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

    val deleteAirPollutionStatement: SharedQueryStatement =
        SharedQueryStatement(
            database,
            26)

    val deleteCurrentWeatherStatement: SharedQueryStatement =
        SharedQueryStatement(
            database,
            27)

    val deleteDailyWeatherStatement: SharedQueryStatement =
        SharedQueryStatement(
            database,
            28)

    val deleteHourlyWeatherStatement: SharedQueryStatement =
        SharedQueryStatement(
            database,
            29)

    val clearWeatherStatement: WeatherDeleteStatement = WeatherDeleteStatement(
        database,
        0)

    init {
        // Built but never stored.
        WeatherDeleteStatement(database, 1)
    }

    override fun getAirPollution(locationId: String): Flow<AirPollutionEntity?> {
        val _sql: String = "SELECT * FROM weather_air_pollution WHERE locationId=? ORDER BY pos"
        // The second argument to acquire is the number of bound arguments. It must equal the count
        // of ? placeholders: 1 for the per-location queries and 0 for the location lists.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        _statement.bindString(1, locationId)
        // Passing false runs the query without wrapping it in a transaction.
        return CoroutinesRoom.createFlow(
            database,
            false,
            arrayOf("weather_air_pollution"),
            WeatherQueryCallable(this, _statement, 0)
        ) as Flow<AirPollutionEntity?>
    }

    override fun getCurrentWeather(locationId: String):
            Flow<CurrentWeatherEntity?> {
        val _sql: String = "SELECT * FROM weather_current WHERE locationId=?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        _statement.bindString(1, locationId)
        return CoroutinesRoom.createFlow(
            database,
            false,
            arrayOf("weather_current"),
            WeatherQueryCallable(this, _statement, 1)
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
            WeatherQueryCallable(this, _statement, 2)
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
            WeatherQueryCallable(this, _statement, 3)
        ) as Flow<List<HourlyWeatherEntity>>
    }

    override fun getRecentLocations(): Flow<List<WeatherLocation>> {
        // Newest first, capped at four rows. getAllLocations uses the same order with no limit.
        val _sql: String = "SELECT * FROM weather_location ORDER BY last_updated DESC LIMIT 4"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        return CoroutinesRoom.createFlow(
            database,
            false,
            arrayOf("weather_location"),
            WeatherQueryCallable(this, _statement, 7)
        ) as Flow<List<WeatherLocation>>
    }

    override fun getAllLocations(): Flow<List<WeatherLocation?>> {
        val _sql: String = "SELECT * FROM weather_location ORDER BY last_updated DESC"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        return CoroutinesRoom.createFlow(
            database,
            false,
            arrayOf("weather_location"),
            WeatherQueryCallable(this, _statement, 6)
        ) as Flow<List<WeatherLocation?>>
    }

    override fun getAlerts(locationId: String): Flow<List<WeatherAlertsEntity>> {
        // Alerts come back with the earliest start time first.
        val _sql: String = "SELECT * FROM weather_alerts WHERE locationId=? ORDER BY start"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        _statement.bindString(1, locationId)
        return CoroutinesRoom.createFlow(
            database,
            false,
            arrayOf("weather_alerts"),
            WeatherQueryCallable(this, _statement, 4)
        ) as Flow<List<WeatherAlertsEntity>>
    }
}
