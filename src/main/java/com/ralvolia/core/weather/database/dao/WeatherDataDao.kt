/*
 * Declares the Room queries for weather data keyed by location: inserts, deletes, observable reads
 * and location bookkeeping. Writes go through the deleteAndInsert methods, which clear a
 * location's rows and write the new set inside one transaction. Reads return Flows that emit again
 * whenever Room's invalidation tracker sees a change to the queried table. Alerts differ: they are
 * cleared by expiry time across all locations, not by location.
 */
package com.ralvolia.core.weather.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.ralvolia.core.weather.database.model.airpollution.AirPollutionEntity
import com.ralvolia.core.weather.database.model.location.WeatherLocationEntity
import com.ralvolia.core.weather.database.model.location.WeatherLocationPartial
import com.ralvolia.core.weather.database.model.onecall.CurrentWeatherEntity
import com.ralvolia.core.weather.database.model.onecall.DailyWeatherEntity
import com.ralvolia.core.weather.database.model.onecall.HourlyWeatherEntity
import com.ralvolia.core.weather.database.model.onecall.WeatherAlertsEntity
import kotlinx.coroutines.flow.Flow
import java.time.Instant

@Dao
interface WeatherDataDao {
    /**
     * REPLACE deletes any row that conflicts on a key and writes the new one. An empty list writes
     * nothing.
     */
    @Insert(entity = DailyWeatherEntity::class, onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertWeatherDaily(weather: List<DailyWeatherEntity>)
    @Insert(entity = HourlyWeatherEntity::class, onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertWeatherHourly(weather: List<HourlyWeatherEntity>)
    @Insert(entity = AirPollutionEntity::class, onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertWeatherAirPollution(weather: List<AirPollutionEntity>)
    @Insert(entity = WeatherAlertsEntity::class, onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertWeatherAlerts(weatherAlerts: List<WeatherAlertsEntity>)
    /**
     * Because of Transaction, the delete and insert commit together, so readers never see the
     * table half cleared, and a failed insert rolls the delete back.
     */
    @Transaction
    suspend fun deleteAndInsertWeatherAlerts(alerts: List<WeatherAlertsEntity>) {
        // Uses epoch seconds, so expiresUtc must be stored in seconds; with now at 1000, an alert
        // expiring at 1000 is removed because the test is <=. Expired alerts of every location go,
        // and unexpired old alerts stay unless the new list replaces them by key.
        this.deleteExpiredAlerts(Instant.now().epochSecond)
        this.insertWeatherAlerts(alerts)
    }

    /**
     * Passing an empty list leaves the location with no air pollution rows.
     */
    @Transaction
    suspend fun deleteAndInsertAirPollution(locationId: String, weatherAirPollution: List<AirPollutionEntity>) {
        this.deleteAirPollutionFor(locationId = locationId)
        this.insertWeatherAirPollution(weather = weatherAirPollution)
    }

    @Transaction
    suspend fun deleteAndInsertHourlyWeatherData(locationId: String, weatherHourly: List<HourlyWeatherEntity>) {
        this.deleteHourlyWeatherFor(locationId = locationId)
        this.insertWeatherHourly(weather = weatherHourly)
    }

    @Transaction
    suspend fun deleteAndInsertDailyWeatherData(locationId: String, weatherDaily: List<DailyWeatherEntity>) {
        this.deleteDailyWeatherFor(locationId = locationId)
        this.insertWeatherDaily(weather = weatherDaily)
    }

    /**
     * The current weather table holds one row per locationId after this call, since all earlier
     * rows for it are removed first.
     */
    @Transaction
    suspend fun deleteAndInsertCurrentWeatherData(locationId: String, weatherCurrent: CurrentWeatherEntity) {
        this.deleteCurrentWeatherFor(locationId = locationId)
        this.insertCurrentWeather(current = weatherCurrent)
    }

    @Insert(entity = CurrentWeatherEntity::class, onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCurrentWeather(current: CurrentWeatherEntity)
    @Query("DELETE FROM weather_current WHERE locationId = :locationId")
    suspend fun deleteCurrentWeatherFor(locationId: String)
    @Query("DELETE FROM weather_daily WHERE locationId = :locationId")
    suspend fun deleteDailyWeatherFor(locationId: String)
    @Query("DELETE FROM weather_hourly WHERE locationId = :locationId")
    suspend fun deleteHourlyWeatherFor(locationId: String)
    @Query("DELETE FROM weather_alerts WHERE expiresUtc <= :currentTime")
    suspend fun deleteExpiredAlerts(currentTime: Long)
    @Query("DELETE FROM weather_air_pollution WHERE locationId = :locationId")
    suspend fun deleteAirPollutionFor(locationId: String)
    /**
     * Returns the SQLite rowid of the written row; REPLACE means an existing location with the
     * same key is overwritten, which moves it up the last_updated order if that field is newer.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLocation(location: WeatherLocationEntity): Long
    /**
     * Rows come back sorted by pos, so the order the lists were inserted with must be kept in that
     * column.
     */
    @Query("SELECT * FROM weather_air_pollution WHERE locationId=:locationId ORDER BY pos")
    fun getAirPollution(locationId: String): Flow<List<AirPollutionEntity>>
    @Query("SELECT * FROM weather_current WHERE locationId=:locationId")
    fun getCurrentWeather(locationId: String): Flow<CurrentWeatherEntity?>
    @Query("SELECT * FROM weather_daily WHERE locationId=:locationId ORDER BY pos")
    fun getDailyWeather(locationId: String): Flow<List<DailyWeatherEntity>>
    @Query("SELECT * FROM weather_hourly WHERE locationId=:locationId ORDER BY pos")
    fun getHourlyWeather(locationId: String): Flow<List<HourlyWeatherEntity>>
    /**
     * Keeps at most the four most recently updated locations; ties on last_updated have no defined
     * order.
     */
    @Query("SELECT * FROM weather_location ORDER BY last_updated DESC LIMIT 4")
    fun getRecentLocations(): Flow<List<WeatherLocationEntity>>
    @Query("SELECT * FROM weather_location ORDER BY last_updated DESC")
    fun getAllLocations(): Flow<List<WeatherLocationEntity>>
    /**
     * Returns how many rows were deleted, 0 if the primary key matched nothing; rows for that
     * location in the other tables are not touched by this query.
     */
    @Delete
    suspend fun deleteLocation(location: WeatherLocationEntity): Int

    /**
     * Updates only the columns the partial type holds, matched by primary key; returns the number
     * of rows changed, 0 when the location is absent.
     */
    @Update(entity = WeatherLocationEntity::class)
    suspend fun updateWeatherLocationPartial(partial: WeatherLocationPartial): Int

    @Query("SELECT * FROM weather_location WHERE id=:id")
    fun getCurrentWeatherLocationFlow(id: String): Flow<WeatherLocationEntity?>

    /**
     * Sorted by start, so alerts appear in the order they begin.
     */
    @Query("SELECT * FROM weather_alerts WHERE locationId=:locationId ORDER BY start")
    fun getAlerts(locationId: String): Flow<List<WeatherAlertsEntity>>
}
