/*
 * Binds weather entities into Room insert statements for four tables. kind chooses both the SQL
 * text in createQuery and the binding branch in bind. Room's EntityInsertionAdapter prepares the
 * statement from createQuery and then calls bind once per value, so the two branches for a kind
 * must agree on column count and order. bind casts value to the entity class for its kind, and a
 * value of another class fails with ClassCastException. Nullable scalars bind SQL NULL, nested
 * Rain, Snow, Temp and FeelsLike objects are flattened into consecutive columns, and weatherState
 * and tags are stored as Gson JSON text.
 */
package com.ralvolia.core.weather.database.dao

import androidx.room.EntityInsertionAdapter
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
import androidx.sqlite.db.SupportSQLiteStatement

/**
 * Kinds 0, 1 and 2 pick weather_current, weather_daily and weather_hourly. Every other value,
 * including 3 or any number outside 0 to 2, falls to the weather_alerts statement.
 */
class WeatherEntityInsertAdapter(
    val dao: WeatherDaoImpl,
    database: WeatherDatabase_Impl,
    val kind: Int,
) : EntityInsertionAdapter<Any>(database) {
    /**
     * Each statement lists its columns followed by one ? per column, and bind fills those
     * placeholders by 1-based position in the same order. Adding a column means adding a ? and
     * shifting every later index in bind.
     */
    override fun createQuery(): String =
        when (kind) {
            // INSERT OR REPLACE deletes any row that clashes on a unique constraint and then
            // writes the new one, so re-inserting a row with the same key overwrites it. This
            // statement has 22 columns and 22 placeholders.
            0 ->
                "INSERT OR REPLACE INTO `weather_current` (`locationId`,`dt`,`temp`,`tempLow`,`tempHigh`,`feelsLike`,`pressure`,`humidity`,`dewPoint`,`uvi`,`clouds`,`sunrise`,`sunset`,`visibility`,`windSpeed`,`windDeg`,`windGust`,`weatherState`,`precipVol1h`,`precipVol3h`,`snowVol1h`,`snowVol3h`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            // There are 30 columns: the first 20 are direct fields, 21 to 26 hold the flattened
            // Temp and 27 to 30 the flattened FeelsLike.
            1 ->
                "INSERT OR REPLACE INTO `weather_daily` (`locationId`,`pos`,`dt`,`sunrise`,`sunset`,`moonrise`,`moonset`,`moonPhase`,`pressure`,`humidity`,`dewPoint`,`windSpeed`,`windDeg`,`windGust`,`clouds`,`pop`,`rain`,`snow`,`uvi`,`weatherState`,`dayTemp`,`min`,`max`,`nightTemp`,`eveTemp`,`mornTemp`,`day`,`night`,`eve`,`morn`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            // Hourly rows use 20 columns. The alerts statement after this one uses INSERT OR
            // IGNORE, so a clashing alert is dropped and the stored row, including its seen flag,
            // stays unchanged.
            2 ->
                "INSERT OR REPLACE INTO `weather_hourly` (`locationId`,`pos`,`dt`,`temp`,`feelsLike`,`pressure`,`humidity`,`dewPoint`,`uvi`,`clouds`,`visibility`,`windSpeed`,`windDeg`,`windGust`,`pop`,`weatherState`,`precipVol1h`,`precipVol3h`,`snowVol1h`,`snowVol3h`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            else ->
                "INSERT OR IGNORE INTO `weather_alerts` (`id`,`locationId`,`start`,`end`,`event`,`sender`,`senderName`,`headline`,`description`,`instruction`,`severity`,`urgency`,`tags`,`seen`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        }

    /**
     * Indices are 1-based. Each branch binds every placeholder of its statement, writing NULL
     * explicitly rather than skipping an index.
     */
    override fun bind(
        statement: SupportSQLiteStatement,
        value: Any,
    ) {
        when (kind) {
            0 -> {
                val entity = value as CurrentWeatherEntity
                statement.bindString(1, entity.locationId)
                // Example: dt = null binds NULL at index 2, and dt = 42 binds 42 as a Long.
                if (entity.dt == null) statement.bindNull(2) else statement.bindLong(2, entity.dt!!)
                if (entity.temp == null) statement.bindNull(3) else statement.bindDouble(3, entity.temp!!)
                if (entity.tempLow == null) statement.bindNull(4) else statement.bindDouble(4, entity.tempLow!!)
                if (entity.tempHigh == null) statement.bindNull(5) else statement.bindDouble(5, entity.tempHigh!!)
                if (entity.feelsLike == null) statement.bindNull(6) else statement.bindDouble(6, entity.feelsLike!!)
                if (entity.pressure == null) statement.bindNull(7) else statement.bindDouble(7, entity.pressure!!)
                if (entity.humidity == null) statement.bindNull(8) else statement.bindDouble(8, entity.humidity!!)
                if (entity.dewPoint == null) statement.bindNull(9) else statement.bindDouble(9, entity.dewPoint!!)
                if (entity.uvi == null) statement.bindNull(10) else statement.bindDouble(10, entity.uvi!!)
                if (entity.clouds == null) statement.bindNull(11) else statement.bindDouble(11, entity.clouds!!)
                if (entity.sunrise == null) statement.bindNull(12) else statement.bindLong(12, entity.sunrise!!)
                if (entity.sunset == null) statement.bindNull(13) else statement.bindLong(13, entity.sunset!!)
                if (entity.visibility == null) statement.bindNull(14) else statement.bindDouble(14, entity.visibility!!)
                if (entity.windSpeed == null) statement.bindNull(15) else statement.bindDouble(15, entity.windSpeed!!)
                if (entity.windDeg == null) statement.bindNull(16) else statement.bindDouble(16, entity.windDeg!!)
                if (entity.windGust == null) statement.bindNull(17) else statement.bindDouble(17, entity.windGust!!)
                // Gson writes a null weatherState as the text null, not as SQL NULL, so this
                // column holds JSON text in both cases.
                val _tmp: String? = Gson().toJson(entity.weatherState)
                if (_tmp == null) statement.bindNull(18) else statement.bindString(18, _tmp)
                // A missing Rain binds NULL to both 19 and 20, the same as a Rain whose two
                // volumes are null, so the stored row does not record which case it was.
                val rain: Rain? = entity.rain
                if (rain != null) {
                    if (rain.precipVol1h == null) statement.bindNull(19) else statement.bindDouble(19, rain.precipVol1h)
                    if (rain.precipVol3h == null) statement.bindNull(20) else statement.bindDouble(20, rain.precipVol3h)
                } else {
                    statement.bindNull(19)
                    statement.bindNull(20)
                }
                // Snow follows the same rule at 21 and 22, the last two placeholders.
                val snow: Snow? = entity.snow
                if (snow != null) {
                    if (snow.snowVol1h == null) statement.bindNull(21) else statement.bindDouble(21, snow.snowVol1h)
                    if (snow.snowVol3h == null) statement.bindNull(22) else statement.bindDouble(22, snow.snowVol3h)
                } else {
                    statement.bindNull(21)
                    statement.bindNull(22)
                }
            }

            1 -> {
                val entity = value as DailyWeatherEntity
                statement.bindString(1, entity.locationId)
                // pos is bound without a null check and widened to Long. The daily reads order by
                // this column, so it fixes the order in which the list comes back.
                statement.bindLong(2, entity.pos.toLong())
                if (entity.dt == null) statement.bindNull(3) else statement.bindLong(3, entity.dt)
                if (entity.sunrise == null) statement.bindNull(4) else statement.bindLong(4, entity.sunrise)
                if (entity.sunset == null) statement.bindNull(5) else statement.bindLong(5, entity.sunset)
                if (entity.moonrise == null) statement.bindNull(6) else statement.bindLong(6, entity.moonrise)
                if (entity.moonset == null) statement.bindNull(7) else statement.bindLong(7, entity.moonset)
                if (entity.moonPhase == null) statement.bindNull(8) else statement.bindDouble(8, entity.moonPhase)
                if (entity.pressure == null) statement.bindNull(9) else statement.bindDouble(9, entity.pressure)
                if (entity.humidity == null) statement.bindNull(10) else statement.bindDouble(10, entity.humidity)
                if (entity.dewPoint == null) statement.bindNull(11) else statement.bindDouble(11, entity.dewPoint)
                if (entity.windSpeed == null) statement.bindNull(12) else statement.bindDouble(12, entity.windSpeed)
                if (entity.windDeg == null) statement.bindNull(13) else statement.bindDouble(13, entity.windDeg)
                if (entity.windGust == null) statement.bindNull(14) else statement.bindDouble(14, entity.windGust)
                if (entity.clouds == null) statement.bindNull(15) else statement.bindDouble(15, entity.clouds)
                if (entity.pop == null) statement.bindNull(16) else statement.bindDouble(16, entity.pop)
                if (entity.rain == null) statement.bindNull(17) else statement.bindDouble(17, entity.rain)
                if (entity.snow == null) statement.bindNull(18) else statement.bindDouble(18, entity.snow)
                if (entity.uvi == null) statement.bindNull(19) else statement.bindDouble(19, entity.uvi)
                // The weatherState JSON goes to 20, between uvi and the Temp block, matching the
                // column list.
                val _tmp: String? = Gson().toJson(entity.weatherState)
                if (_tmp == null) statement.bindNull(20) else statement.bindString(20, _tmp)
                val temp: Temp? = entity.temp
                // Temp fills six columns, 21 to 26. When temp is null all six are NULL, which
                // stores the same row as a Temp whose fields are all null.
                if (temp != null) {
                    if (temp.dayTemp == null) statement.bindNull(21) else statement.bindDouble(21, temp.dayTemp)
                    if (temp.min == null) statement.bindNull(22) else statement.bindDouble(22, temp.min)
                    if (temp.max == null) statement.bindNull(23) else statement.bindDouble(23, temp.max)
                    if (temp.nightTemp == null) statement.bindNull(24) else statement.bindDouble(24, temp.nightTemp)
                    if (temp.eveTemp == null) statement.bindNull(25) else statement.bindDouble(25, temp.eveTemp)
                    if (temp.mornTemp == null) statement.bindNull(26) else statement.bindDouble(26, temp.mornTemp)
                } else {
                    statement.bindNull(21)
                    statement.bindNull(22)
                    statement.bindNull(23)
                    statement.bindNull(24)
                    statement.bindNull(25)
                    statement.bindNull(26)
                }
                val feelsLike: FeelsLike? = entity.feelsLike
                // FeelsLike fills the last four columns, 27 to 30, under the same null rule. For
                // example, feelsLike with day = 3.5 and the rest null binds 3.5 at 27 and NULL at
                // 28, 29 and 30.
                if (feelsLike != null) {
                    if (feelsLike.day == null) statement.bindNull(27) else statement.bindDouble(27, feelsLike.day)
                    if (feelsLike.night == null) statement.bindNull(28) else statement.bindDouble(28, feelsLike.night)
                    if (feelsLike.eve == null) statement.bindNull(29) else statement.bindDouble(29, feelsLike.eve)
                    if (feelsLike.morn == null) statement.bindNull(30) else statement.bindDouble(30, feelsLike.morn)
                } else {
                    statement.bindNull(27)
                    statement.bindNull(28)
                    statement.bindNull(29)
                    statement.bindNull(30)
                }
            }

            2 -> {
                val entity = value as HourlyWeatherEntity
                statement.bindString(1, entity.locationId)
                // Hourly rows bind pos the same way as daily rows. The rain and snow blocks below
                // mirror the current-weather branch shifted down by two, using 17 to 20 instead of
                // 19 to 22.
                statement.bindLong(2, entity.pos.toLong())
                if (entity.dt == null) statement.bindNull(3) else statement.bindLong(3, entity.dt)
                if (entity.temp == null) statement.bindNull(4) else statement.bindDouble(4, entity.temp)
                if (entity.feelsLike == null) statement.bindNull(5) else statement.bindDouble(5, entity.feelsLike)
                if (entity.pressure == null) statement.bindNull(6) else statement.bindDouble(6, entity.pressure)
                if (entity.humidity == null) statement.bindNull(7) else statement.bindDouble(7, entity.humidity)
                if (entity.dewPoint == null) statement.bindNull(8) else statement.bindDouble(8, entity.dewPoint)
                if (entity.uvi == null) statement.bindNull(9) else statement.bindDouble(9, entity.uvi)
                if (entity.clouds == null) statement.bindNull(10) else statement.bindDouble(10, entity.clouds)
                if (entity.visibility == null) statement.bindNull(11) else statement.bindDouble(11, entity.visibility)
                if (entity.windSpeed == null) statement.bindNull(12) else statement.bindDouble(12, entity.windSpeed)
                if (entity.windDeg == null) statement.bindNull(13) else statement.bindDouble(13, entity.windDeg)
                if (entity.windGust == null) statement.bindNull(14) else statement.bindDouble(14, entity.windGust)
                if (entity.pop == null) statement.bindNull(15) else statement.bindDouble(15, entity.pop)
                // The weatherState JSON sits at 16, right after pop.
                val _tmp: String? = Gson().toJson(entity.weatherState)
                if (_tmp == null) statement.bindNull(16) else statement.bindString(16, _tmp)
                val rain: Rain? = entity.rain
                if (rain != null) {
                    if (rain.precipVol1h == null) statement.bindNull(17) else statement.bindDouble(17, rain.precipVol1h)
                    if (rain.precipVol3h == null) statement.bindNull(18) else statement.bindDouble(18, rain.precipVol3h)
                } else {
                    statement.bindNull(17)
                    statement.bindNull(18)
                }
                val snow: Snow? = entity.snow
                if (snow != null) {
                    if (snow.snowVol1h == null) statement.bindNull(19) else statement.bindDouble(19, snow.snowVol1h)
                    if (snow.snowVol3h == null) statement.bindNull(20) else statement.bindDouble(20, snow.snowVol3h)
                } else {
                    statement.bindNull(19)
                    statement.bindNull(20)
                }
            }

            else -> {
                // Alert columns have no NULL branch: id, the two times and every text field are
                // bound directly. Because of the cast, this branch accepts only a
                // WeatherAlertsEntity for any kind other than 0 to 2.
                val entity = value as WeatherAlertsEntity
                statement.bindString(1, entity.id)
                statement.bindString(2, entity.locationId)
                statement.bindLong(3, entity.start)
                statement.bindLong(4, entity.end)
                statement.bindString(5, entity.event)
                statement.bindString(6, entity.sender)
                statement.bindString(7, entity.senderName)
                statement.bindString(8, entity.headline)
                statement.bindString(9, entity.description)
                statement.bindString(10, entity.instruction)
                statement.bindString(11, entity.severity)
                statement.bindString(12, entity.urgency)
                // tags is serialised with Gson into JSON text, so the whole collection fits in one
                // column.
                statement.bindString(13, Gson().toJson(entity.tags))
                // SQLite has no boolean type, so seen is stored as 1 for true and 0 for false.
                statement.bindLong(14, if (entity.seen) 1 else 0)
            }
        }
    }
}
