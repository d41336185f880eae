package com.ralvolia.core.weather.database.dao

import androidx.room.n_2
import com.ralvolia.core.weather.database.WeatherDatabase_Impl
import com.ralvolia.core.weather.database.model.onecall.CurrentWeatherEntity
import com.ralvolia.core.weather.database.model.onecall.DailyWeatherEntity
import com.ralvolia.core.weather.database.model.onecall.FeelsLike
import com.ralvolia.core.weather.database.model.onecall.HourlyWeatherEntity
import com.ralvolia.core.weather.database.model.onecall.Rain
import com.ralvolia.core.weather.database.model.onecall.Snow
import com.ralvolia.core.weather.database.model.onecall.Temp
import com.ralvolia.core.weather.database.model.onecall.WeatherAlertsEntity
import com.google.gson.Gson
import sqlite.SqlStatement

/**
 * One adapter serves four tables, and kind picks which one: 0 is weather_current, 1 is
 * weather_daily, 2 is weather_hourly, and any other value is weather_alerts. For each kind, the
 * SQL text and the binding order below must describe the same columns in the same order.
 */
class WeatherEntityInsertAdapter(
    val dao: WeatherDaoImpl,
    database: WeatherDatabase_Impl,
    val kind: Int,
) : n_2<Any>(database) {
    override fun c(): String =
        when (kind) {
            // INSERT OR REPLACE removes a row that clashes on a unique or primary key and writes
            // the new one, so saving a location again overwrites its stored values instead of
            // adding another row.
            0 ->
                "INSERT OR REPLACE INTO `weather_current` (`locationId`,`dt`,`temp`,`tempLow`,`tempHigh`,`feelsLike`,`pressure`,`humidity`,`dewPoint`,`uvi`,`clouds`,`sunrise`,`sunset`,`visibility`,`windSpeed`,`windDeg`,`windGust`,`weatherState`,`precipVol1h`,`precipVol3h`,`snowVol1h`,`snowVol3h`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            // There are thirty columns. The last ten are flattened from the nested Temp (dayTemp
            // to mornTemp) and FeelsLike (day to morn) objects, not stored as separate rows.
            1 ->
                "INSERT OR REPLACE INTO `weather_daily` (`locationId`,`pos`,`dt`,`sunrise`,`sunset`,`moonrise`,`moonset`,`moonPhase`,`pressure`,`humidity`,`dewPoint`,`windSpeed`,`windDeg`,`windGust`,`clouds`,`pop`,`rain`,`snow`,`uvi`,`weatherState`,`dayTemp`,`min`,`max`,`nightTemp`,`eveTemp`,`mornTemp`,`day`,`night`,`eve`,`morn`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            // Hourly has the same measurement columns as current, but pos sits at position 2 and
            // pop is added, so every later placeholder index differs from the current table.
            2 ->
                "INSERT OR REPLACE INTO `weather_hourly` (`locationId`,`pos`,`dt`,`temp`,`feelsLike`,`pressure`,`humidity`,`dewPoint`,`uvi`,`clouds`,`visibility`,`windSpeed`,`windDeg`,`windGust`,`pop`,`weatherState`,`precipVol1h`,`precipVol3h`,`snowVol1h`,`snowVol3h`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            else ->
                "INSERT OR IGNORE INTO `weather_alerts` (`id`,`locationId`,`start`,`end`,`event`,`sender`,`senderName`,`headline`,`description`,`instruction`,`severity`,`urgency`,`tags`,`seen`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        }

    /**
     * Placeholders are 1-based and must follow the column list of the matching SQL. Every
     * placeholder is bound on each call, which is why a missing nested object still binds NULL to
     * each of its columns. value is cast to the entity type for kind, so passing the wrong type
     * throws ClassCastException.
     */
    override fun e(
        statement: SqlStatement,
        value: Any,
    ) {
        when (kind) {
            0 -> {
                val entity = value as CurrentWeatherEntity
                statement.bindText(1, entity.locationId)
                if (entity.dt == null) statement.bindNull(2) else statement.bindLong(2, entity.dt)
                if (entity.temp == null) statement.bindNull(3) else statement.bindDouble(entity.temp, 3)
                if (entity.tempLow == null) statement.bindNull(4) else statement.bindDouble(entity.tempLow, 4)
                if (entity.tempHigh == null) statement.bindNull(5) else statement.bindDouble(entity.tempHigh, 5)
                if (entity.feelsLike == null) statement.bindNull(6) else statement.bindDouble(entity.feelsLike, 6)
                if (entity.pressure == null) statement.bindNull(7) else statement.bindDouble(entity.pressure, 7)
                if (entity.humidity == null) statement.bindNull(8) else statement.bindDouble(entity.humidity, 8)
                if (entity.dewPoint == null) statement.bindNull(9) else statement.bindDouble(entity.dewPoint, 9)
                if (entity.uvi == null) statement.bindNull(10) else statement.bindDouble(entity.uvi, 10)
                if (entity.clouds == null) statement.bindNull(11) else statement.bindDouble(entity.clouds, 11)
                if (entity.sunrise == null) statement.bindNull(12) else statement.bindLong(12, entity.sunrise)
                if (entity.sunset == null) statement.bindNull(13) else statement.bindLong(13, entity.sunset)
                if (entity.visibility == null) statement.bindNull(14) else statement.bindDouble(entity.visibility, 14)
                if (entity.windSpeed == null) statement.bindNull(15) else statement.bindDouble(entity.windSpeed, 15)
                if (entity.windDeg == null) statement.bindNull(16) else statement.bindDouble(entity.windDeg, 16)
                if (entity.windGust == null) statement.bindNull(17) else statement.bindDouble(entity.windGust, 17)
                // weatherState is stored as JSON text written by Gson. Gson writes a null value as
                // the text null rather than returning null.
                val _tmp: String? = Gson().toJson(entity.weatherState)
                if (_tmp == null) statement.bindNull(18) else statement.bindText(18, _tmp)
                // A null Rain and a Rain whose two volumes are both null produce the same two NULL
                // columns, so the two cases cannot be told apart when the row is read back.
                val rain: Rain? = entity.rain
                if (rain != null) {
                    if (rain.precipVol1h == null) statement.bindNull(19) else statement.bindDouble(rain.precipVol1h, 19)
                    if (rain.precipVol3h == null) statement.bindNull(20) else statement.bindDouble(rain.precipVol3h, 20)
                } else {
                    statement.bindNull(19)
                    statement.bindNull(20)
                }
                // Snow follows the same rule as Rain and fills columns 21–22, the last two
                // placeholders of this statement.
                val snow: Snow? = entity.snow
                if (snow != null) {
                    if (snow.snowVol1h == null) statement.bindNull(21) else statement.bindDouble(snow.snowVol1h, 21)
                    if (snow.snowVol3h == null) statement.bindNull(22) else statement.bindDouble(snow.snowVol3h, 22)
                } else {
                    statement.bindNull(21)
                    statement.bindNull(22)
                }
            }

            1 -> {
                val entity = value as DailyWeatherEntity
                statement.bindText(1, entity.locationId)
                // pos is non-null and bound as an integer. getDailyWeather sorts on it, so it
                // fixes the order of days for a location.
                statement.bindLong(2, entity.pos.toLong())
                if (entity.dt == null) statement.bindNull(3) else statement.bindLong(3, entity.dt)
                if (entity.sunrise == null) statement.bindNull(4) else statement.bindLong(4, entity.sunrise)
                if (entity.sunset == null) statement.bindNull(5) else statement.bindLong(5, entity.sunset)
                if (entity.moonrise == null) statement.bindNull(6) else statement.bindLong(6, entity.moonrise)
                if (entity.moonset == null) statement.bindNull(7) else statement.bindLong(7, entity.moonset)
                if (entity.moonPhase == null) statement.bindNull(8) else statement.bindDouble(entity.moonPhase, 8)
                if (entity.pressure == null) statement.bindNull(9) else statement.bindDouble(entity.pressure, 9)
                if (entity.humidity == null) statement.bindNull(10) else statement.bindDouble(entity.humidity, 10)
                if (entity.dewPoint == null) statement.bindNull(11) else statement.bindDouble(entity.dewPoint, 11)
                if (entity.windSpeed == null) statement.bindNull(12) else statement.bindDouble(entity.windSpeed, 12)
                if (entity.windDeg == null) statement.bindNull(13) else statement.bindDouble(entity.windDeg, 13)
                if (entity.windGust == null) statement.bindNull(14) else statement.bindDouble(entity.windGust, 14)
                if (entity.clouds == null) statement.bindNull(15) else statement.bindDouble(entity.clouds, 15)
                if (entity.pop == null) statement.bindNull(16) else statement.bindDouble(entity.pop, 16)
                if (entity.rain == null) statement.bindNull(17) else statement.bindDouble(entity.rain, 17)
                if (entity.snow == null) statement.bindNull(18) else statement.bindDouble(entity.snow, 18)
                if (entity.uvi == null) statement.bindNull(19) else statement.bindDouble(entity.uvi, 19)
                val _tmp: String? = Gson().toJson(entity.weatherState)
                if (_tmp == null) statement.bindNull(20) else statement.bindText(20, _tmp)
                // Temp fills columns 21–26. When Temp is null, all six are bound to NULL so that
                // no placeholder keeps a value from an earlier row.
                val temp: Temp? = entity.temp
                if (temp != null) {
                    if (temp.dayTemp == null) statement.bindNull(21) else statement.bindDouble(temp.dayTemp, 21)
                    if (temp.min == null) statement.bindNull(22) else statement.bindDouble(temp.min, 22)
                    if (temp.max == null) statement.bindNull(23) else statement.bindDouble(temp.max, 23)
                    if (temp.nightTemp == null) statement.bindNull(24) else statement.bindDouble(temp.nightTemp, 24)
                    if (temp.eveTemp == null) statement.bindNull(25) else statement.bindDouble(temp.eveTemp, 25)
                    if (temp.mornTemp == null) statement.bindNull(26) else statement.bindDouble(temp.mornTemp, 26)
                } else {
                    statement.bindNull(21)
                    statement.bindNull(22)
                    statement.bindNull(23)
                    statement.bindNull(24)
                    statement.bindNull(25)
                    statement.bindNull(26)
                }
                // FeelsLike fills columns 27–30, the last four placeholders, and binds NULL to
                // each of them when it is absent.
                val feelsLike: FeelsLike? = entity.feelsLike
                if (feelsLike != null) {
                    if (feelsLike.day == null) statement.bindNull(27) else statement.bindDouble(feelsLike.day, 27)
                    if (feelsLike.night == null) statement.bindNull(28) else statement.bindDouble(feelsLike.night, 28)
                    if (feelsLike.eve == null) statement.bindNull(29) else statement.bindDouble(feelsLike.eve, 29)
                    if (feelsLike.morn == null) statement.bindNull(30) else statement.bindDouble(feelsLike.morn, 30)
                } else {
                    statement.bindNull(27)
                    statement.bindNull(28)
                    statement.bindNull(29)
                    statement.bindNull(30)
                }
            }

            2 -> {
                val entity = value as HourlyWeatherEntity
                statement.bindText(1, entity.locationId)
                // As in daily, pos is non-null. getHourlyWeather uses it as the sort key for the
                // hours of a location.
                statement.bindLong(2, entity.pos.toLong())
                if (entity.dt == null) statement.bindNull(3) else statement.bindLong(3, entity.dt)
                if (entity.temp == null) statement.bindNull(4) else statement.bindDouble(entity.temp, 4)
                if (entity.feelsLike == null) statement.bindNull(5) else statement.bindDouble(entity.feelsLike, 5)
                if (entity.pressure == null) statement.bindNull(6) else statement.bindDouble(entity.pressure, 6)
                if (entity.humidity == null) statement.bindNull(7) else statement.bindDouble(entity.humidity, 7)
                if (entity.dewPoint == null) statement.bindNull(8) else statement.bindDouble(entity.dewPoint, 8)
                if (entity.uvi == null) statement.bindNull(9) else statement.bindDouble(entity.uvi, 9)
                if (entity.clouds == null) statement.bindNull(10) else statement.bindDouble(entity.clouds, 10)
                if (entity.visibility == null) statement.bindNull(11) else statement.bindDouble(entity.visibility, 11)
                if (entity.windSpeed == null) statement.bindNull(12) else statement.bindDouble(entity.windSpeed, 12)
                if (entity.windDeg == null) statement.bindNull(13) else statement.bindDouble(entity.windDeg, 13)
                if (entity.windGust == null) statement.bindNull(14) else statement.bindDouble(entity.windGust, 14)
                if (entity.pop == null) statement.bindNull(15) else statement.bindDouble(entity.pop, 15)
                val _tmp: String? = Gson().toJson(entity.weatherState)
                if (_tmp == null) statement.bindNull(16) else statement.bindText(16, _tmp)
                // Rain lands on 17–18 and snow on 19–20 here, two places earlier than in the
                // current table, because hourly has no tempLow, tempHigh, sunrise or sunset
                // columns.
                val rain: Rain? = entity.rain
                if (rain != null) {
                    if (rain.precipVol1h == null) statement.bindNull(17) else statement.bindDouble(rain.precipVol1h, 17)
                    if (rain.precipVol3h == null) statement.bindNull(18) else statement.bindDouble(rain.precipVol3h, 18)
                } else {
                    statement.bindNull(17)
                    statement.bindNull(18)
                }
                val snow: Snow? = entity.snow
                if (snow != null) {
                    if (snow.snowVol1h == null) statement.bindNull(19) else statement.bindDouble(snow.snowVol1h, 19)
                    if (snow.snowVol3h == null) statement.bindNull(20) else statement.bindDouble(snow.snowVol3h, 20)
                } else {
                    statement.bindNull(19)
                    statement.bindNull(20)
                }
            }

            else -> {
                // Alerts use INSERT OR IGNORE, so an alert already stored under a clashing key
                // keeps its old values, including seen, when the same alert is inserted again.
                // None of these fields gets a null check before binding.
                val entity = value as WeatherAlertsEntity
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.locationId)
                statement.bindLong(3, entity.start)
                statement.bindLong(4, entity.end)
                statement.bindText(5, entity.event)
                statement.bindText(6, entity.sender)
                statement.bindText(7, entity.senderName)
                statement.bindText(8, entity.headline)
                statement.bindText(9, entity.description)
                statement.bindText(10, entity.instruction)
                statement.bindText(11, entity.severity)
                statement.bindText(12, entity.urgency)
                // The tags list is stored as one JSON text column.
                statement.bindText(13, Gson().toJson(entity.tags))
                // SQLite has no boolean type, so seen is stored as the integer 1 or 0.
                statement.bindLong(14, if (entity.seen) 1 else 0)
            }
        }
    }
}
