/*
 * Maps the rows of one Room query onto the app's weather and location entities. A single Callable
 * carries the database holder, a prepared RoomSQLiteQuery and a selector index. call() picks one
 * of seven private readers from that index. Each reader opens its own cursor, resolves the column
 * positions by name, turns rows into entities and closes the cursor in a finally block. call()
 * never releases sqlQuery, so the same task can run again and again with a fresh cursor each time;
 * the query is released only in finalize(). Grouped values such as Rain, Snow, Temp, FeelsLike and
 * AirPollutionComponents share one rule: the group is null only when all of its columns are NULL.
 */
package com.ralvolia.core.weather.database.dao

import com.ralvolia.core.ui.recyclerview.loop.layout.NetworkUtils
import com.ralvolia.core.weather.database.model.airpollution.AirPollutionComponents
import com.ralvolia.core.weather.database.model.airpollution.AirPollutionEntity
import com.ralvolia.core.weather.database.model.location.WeatherLocationEntity
import com.ralvolia.core.weather.database.model.onecall.CurrentWeatherEntity
import com.ralvolia.core.weather.database.model.onecall.DailyWeatherEntity
import com.ralvolia.core.weather.database.model.onecall.FeelsLike
import com.ralvolia.core.weather.database.model.onecall.HourlyWeatherEntity
import com.ralvolia.core.weather.database.model.onecall.Rain
import com.ralvolia.core.weather.database.model.onecall.Snow
import com.ralvolia.core.weather.database.model.onecall.Temp
import com.ralvolia.core.weather.database.model.onecall.WeatherAlertsEntity
import androidx.room.RoomSQLiteQuery
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import androidx.room.util.query
import java.util.concurrent.Callable
import com.ralvolia.core.weather.database.model.onecall.WeatherState

/**
 * All three constructor values are fixed for the life of the task. Each run of call() executes
 * sqlQuery again against database.database, so callers see current table contents and not a cached
 * result. The declared result type is Any?, so a caller must cast the result to the type that
 * matches queryIndex: a list for 0, 2, 3, 4 and 6, and a single entity or null for 1 and 5.
 */
class WeatherLocationFlowTask(val database: WeatherDaoImpl, val sqlQuery: RoomSQLiteQuery, val queryIndex: Int) : Callable<Any?> {
    // queryIndex selects which query result this task reads from the cursor
    override fun call(): Any? {
        // Each index maps to exactly one reader. Any value outside 0 to 6, including negative
        // ones, takes the else branch, which gives the same result as 6. For example, queryIndex 7
        // returns ArrayList<WeatherLocationEntity>, not an error.
        return when (queryIndex){
            0 -> readAirPollutions()
            1 -> readCurrentWeather()
            2 -> readDailyWeather()
            3 -> readHourlyWeather()
            4 -> readWeatherAlerts()
            5 -> readWeatherLocation()
            6 -> readWeatherLocations()
            else -> readWeatherLocations()
        }
    }

    /**
     * Builds one AirPollutionEntity per cursor row, in the order the query returns them. A query
     * that matches no rows gives an empty list, not null.
     */
    private fun readAirPollutions(): ArrayList<AirPollutionEntity>{
        val cursor = query(database.database, sqlQuery, false)
        try {
            // The positions are looked up once, before the row loop, so the per-row code only
            // indexes into the cursor. Each name must match a column that sqlQuery selects.
            val columnIndex = NetworkUtils.getColumnIndex("locationId", cursor )
            val columnIndex2 = NetworkUtils.getColumnIndex("pos", cursor )
            val columnIndex3 = NetworkUtils.getColumnIndex("dt", cursor )
            val columnIndex4 = NetworkUtils.getColumnIndex("aqi", cursor )
            val columnIndex5 = NetworkUtils.getColumnIndex("last_fetch", cursor )
            val columnIndex6 = NetworkUtils.getColumnIndex("co", cursor )
            val columnIndex7 = NetworkUtils.getColumnIndex("no", cursor )
            val columnIndex8 = NetworkUtils.getColumnIndex("no2", cursor )
            val columnIndex9 = NetworkUtils.getColumnIndex("o3", cursor )
            val columnIndex10 = NetworkUtils.getColumnIndex("so2", cursor )
            val columnIndex11 = NetworkUtils.getColumnIndex("pm2_5", cursor )
            val columnIndex12 = NetworkUtils.getColumnIndex("pm10", cursor )
            val columnIndex13 = NetworkUtils.getColumnIndex("nh3", cursor )
            // Sizing the list to the row count up front means adding the rows never has to grow
            // it.
            val arrayList = ArrayList<AirPollutionEntity>(cursor.count)
            while (cursor.moveToNext()) {
                // locationId is assigned to a non-null String and pos to Int. A row with NULL
                // locationId therefore throws at this assignment, and the whole read fails.
                val string: String = cursor.getString(columnIndex)
                val int: Int = cursor.getInt(columnIndex2)
                // dt and aqi may be NULL and stay null in the entity. aqi goes through
                // Integer.valueOf because the target is a nullable Int.
                val valueOf: Long? = if (cursor.isNull(columnIndex3)) null else cursor.getLong(columnIndex3)
                val valueOf2: Int? = if (cursor.isNull(columnIndex4)) null else Integer.valueOf(cursor.getInt(columnIndex4))
                // The eight pollutant columns form one group. If all eight are NULL, components is
                // null. Otherwise each column is read on its own. For example, co = 0.3 with every
                // other column NULL gives AirPollutionComponents(0.3, null, null, null, null,
                // null, null, null).
                val components = if (cursor.isNull(columnIndex6) && cursor.isNull(columnIndex7) && cursor.isNull(columnIndex8) && cursor.isNull(columnIndex9) && cursor.isNull(columnIndex10) && cursor.isNull(columnIndex11) && cursor.isNull(columnIndex12) && cursor.isNull(columnIndex13)) null else AirPollutionComponents(if (cursor.isNull(columnIndex6)) null else cursor.getDouble(columnIndex6), if (cursor.isNull(columnIndex7)) null else cursor.getDouble(columnIndex7), if (cursor.isNull(columnIndex8)) null else 
                    cursor.getDouble(columnIndex8), if (cursor.isNull(columnIndex9)) null else cursor.getDouble(columnIndex9), if (cursor.isNull(columnIndex10)) null else cursor.getDouble(columnIndex10), if (cursor.isNull(columnIndex11)) null else cursor.getDouble(columnIndex11), if (cursor.isNull(columnIndex12)) null else cursor.getDouble(columnIndex12), if (cursor.isNull(columnIndex13)) null else cursor.getDouble(columnIndex13)
                )
                // The ?: fallback means every entity gets a components object; a row with all
                // pollutants NULL gets a default-constructed AirPollutionComponents(). last_fetch
                // is read with getLong and has no NULL check, unlike dt.
                val entity = AirPollutionEntity(string, int, valueOf, valueOf2, cursor.getLong(columnIndex5), components ?: AirPollutionComponents())
                arrayList.add(entity)
            }
            return arrayList
        } finally {
            // The finally block closes the cursor whether the loop finishes or a row read throws,
            // so no reader leaves a cursor open.
            cursor.close()
        }
    }

    /**
     * Reads only a single current-weather record for the query.
     */
    private fun readCurrentWeather(): CurrentWeatherEntity?{
        val cursor = query(database.database, sqlQuery, false)
        try {
            val columnIndex = NetworkUtils.getColumnIndex("locationId", cursor )
            val columnIndex2 = NetworkUtils.getColumnIndex("dt", cursor )
            val columnIndex3 = NetworkUtils.getColumnIndex("temp", cursor )
            val columnIndex4 = NetworkUtils.getColumnIndex("tempLow", cursor )
            val columnIndex5 = NetworkUtils.getColumnIndex("tempHigh", cursor )
            val columnIndex6 = NetworkUtils.getColumnIndex("feelsLike", cursor )
            val columnIndex7 = NetworkUtils.getColumnIndex("pressure", cursor )
            val columnIndex8 = NetworkUtils.getColumnIndex("humidity", cursor )
            val columnIndex9 = NetworkUtils.getColumnIndex("dewPoint", cursor )
            val columnIndex10 = NetworkUtils.getColumnIndex("uvi", cursor )
            val columnIndex11 = NetworkUtils.getColumnIndex("clouds", cursor )
            val columnIndex12 = NetworkUtils.getColumnIndex("sunrise", cursor )
            val columnIndex13 = NetworkUtils.getColumnIndex("sunset", cursor )
            val columnIndex14 = NetworkUtils.getColumnIndex("visibility", cursor )
            val columnIndex15 = NetworkUtils.getColumnIndex("windSpeed", cursor )
            val columnIndex16 = NetworkUtils.getColumnIndex("windDeg", cursor )
            val columnIndex17 = NetworkUtils.getColumnIndex("windGust", cursor )
            val columnIndex18 = NetworkUtils.getColumnIndex("weatherState", cursor )
            val columnIndex19 = NetworkUtils.getColumnIndex("precipVol1h", cursor )
            val columnIndex20 = NetworkUtils.getColumnIndex("precipVol3h", cursor )
            val columnIndex21 = NetworkUtils.getColumnIndex("snowVol1h", cursor )
            val columnIndex22 = NetworkUtils.getColumnIndex("snowVol3h", cursor )
            var currentWeather: CurrentWeatherEntity? = null
            // moveToFirst returns false when there are no rows, which leaves currentWeather at
            // null. When it succeeds, only the first row is mapped and any further rows are
            // ignored.
            if (cursor.moveToFirst()) {
                val string: String = cursor.getString(columnIndex)
                val valueOf: Long? = if (cursor.isNull(columnIndex2)) null else cursor.getLong(columnIndex2)
                val doubleValue: Double? = if (cursor.isNull(columnIndex3)) null else cursor.getDouble(columnIndex3)
                val doubleValue2: Double? = if (cursor.isNull(columnIndex4)) null else cursor.getDouble(columnIndex4)
                val doubleValue3: Double? = if (cursor.isNull(columnIndex5)) null else cursor.getDouble(columnIndex5)
                val doubleValue4: Double? = if (cursor.isNull(columnIndex6)) null else cursor.getDouble(columnIndex6)
                val doubleValue5: Double? = if (cursor.isNull(columnIndex7)) null else cursor.getDouble(columnIndex7)
                val doubleValue6: Double? = if (cursor.isNull(columnIndex8)) null else cursor.getDouble(columnIndex8)
                val doubleValue7: Double? = if (cursor.isNull(columnIndex9)) null else cursor.getDouble(columnIndex9)
                val doubleValue8: Double? = if (cursor.isNull(columnIndex10)) null else cursor.getDouble(columnIndex10)
                val doubleValue9: Double? = if (cursor.isNull(columnIndex11)) null else cursor.getDouble(columnIndex11)
                // sunrise and sunset are the only values in this record read as Long, apart from
                // dt. The other measured values, including humidity and clouds, are read as
                // Double.
                val valueOf7: Long? = if (cursor.isNull(columnIndex12)) null else cursor.getLong(columnIndex12)
                val valueOf8: Long? = if (cursor.isNull(columnIndex13)) null else cursor.getLong(columnIndex13)
                val doubleValue10: Double? = if (cursor.isNull(columnIndex14)) null else cursor.getDouble(columnIndex14)
                val doubleValue11: Double? = if (cursor.isNull(columnIndex15)) null else cursor.getDouble(columnIndex15)
                val doubleValue12: Double? = if (cursor.isNull(columnIndex16)) null else cursor.getDouble(columnIndex16)
                val doubleValue13: Double? = if (cursor.isNull(columnIndex17)) null else cursor.getDouble(columnIndex17)
                // A NULL weatherState column gives null. A non-NULL value that cannot be parsed
                // gives an empty list. Callers can therefore tell "no value stored" apart from
                // "stored but unreadable".
                val retrieveWeatherState = if (cursor.isNull(columnIndex18)) null else parseWeatherStates(cursor.getString(columnIndex18))
                // Rain is null only when both volume columns are NULL. For example, precipVol1h =
                // 1.2 with precipVol3h NULL gives Rain(1.2, null).
                val rain = if (cursor.isNull(columnIndex19) && cursor.isNull(columnIndex20)) null else Rain(if (cursor.isNull(columnIndex19)) null else cursor.getDouble(columnIndex19), if (cursor.isNull(columnIndex20)) null else 
                    cursor.getDouble(columnIndex20))
                // Snow follows the same rule as Rain, using the two snow volume columns.
                val snow = if (cursor.isNull(columnIndex21) && cursor.isNull(columnIndex22)) null else Snow(if (cursor.isNull(columnIndex21)) null else cursor.getDouble(columnIndex21), if (cursor.isNull(columnIndex22)) null else 
                    cursor.getDouble(columnIndex22))
                // The constructor arguments are positional, and most of them are Double?. Putting
                // two of them in the wrong order still compiles but silently swaps the values.
                // Note that rain, snow and the weather states come last, after windGust, which is
                // not the order in which the columns were read.
                currentWeather = CurrentWeatherEntity(string, valueOf, doubleValue, doubleValue2, doubleValue3, doubleValue4, doubleValue5, doubleValue6, doubleValue7, doubleValue8, doubleValue9, valueOf7,
                    valueOf8,  doubleValue10, doubleValue11, doubleValue12, doubleValue13, rain, snow, retrieveWeatherState)
            }
            return currentWeather
        } finally {
            cursor.close()
        }
    }

    /**
     * Builds one DailyWeatherEntity per row, using the same per-column NULL handling as the other
     * readers. No rows gives an empty list.
     */
    private fun readDailyWeather(): ArrayList<DailyWeatherEntity>{
        val cursor = query(database.database, sqlQuery, false)
        try {
            val columnIndex = NetworkUtils.getColumnIndex("locationId", cursor )
            val columnIndex2 = NetworkUtils.getColumnIndex("pos", cursor )
            val columnIndex3 = NetworkUtils.getColumnIndex("dt", cursor )
            val columnIndex4 = NetworkUtils.getColumnIndex("sunrise", cursor )
            val columnIndex5 = NetworkUtils.getColumnIndex("sunset", cursor )
            val columnIndex6 = NetworkUtils.getColumnIndex("moonrise", cursor )
            val columnIndex7 = NetworkUtils.getColumnIndex("moonset", cursor )
            val columnIndex8 = NetworkUtils.getColumnIndex("moonPhase", cursor )
            val columnIndex9 = NetworkUtils.getColumnIndex("pressure", cursor )
            val columnIndex10 = NetworkUtils.getColumnIndex("humidity", cursor )
            val columnIndex11 = NetworkUtils.getColumnIndex("dewPoint", cursor )
            val columnIndex12 = NetworkUtils.getColumnIndex("windSpeed", cursor )
            val columnIndex13 = NetworkUtils.getColumnIndex("windDeg", cursor )
            val columnIndex14 = NetworkUtils.getColumnIndex("windGust", cursor )
            val columnIndex15 = NetworkUtils.getColumnIndex("clouds", cursor )
            val columnIndex16 = NetworkUtils.getColumnIndex("pop", cursor )
            val columnIndex17 = NetworkUtils.getColumnIndex("rain", cursor )
            val columnIndex18 = NetworkUtils.getColumnIndex("snow", cursor )
            val columnIndex19 = NetworkUtils.getColumnIndex("uvi", cursor )
            val columnIndex20 = NetworkUtils.getColumnIndex("weatherState", cursor )
            val columnIndex21 = NetworkUtils.getColumnIndex("dayTemp", cursor )
            val columnIndex22 = NetworkUtils.getColumnIndex("min", cursor )
            val columnIndex23 = NetworkUtils.getColumnIndex("max", cursor )
            val columnIndex24 = NetworkUtils.getColumnIndex("nightTemp", cursor )
            val columnIndex25 = NetworkUtils.getColumnIndex("eveTemp", cursor )
            val columnIndex26 = NetworkUtils.getColumnIndex("mornTemp", cursor )
            val columnIndex27 = NetworkUtils.getColumnIndex("day", cursor )
            val columnIndex28 = NetworkUtils.getColumnIndex("night", cursor )
            val columnIndex29 = NetworkUtils.getColumnIndex("eve", cursor )
            val columnIndex30 = NetworkUtils.getColumnIndex("morn", cursor )
            val arrayList = ArrayList<DailyWeatherEntity>(cursor.count)
            // moveToNext starts from before the first row, so the loop visits every row exactly
            // once.
            while (cursor.moveToNext()) {
                val string: String = cursor.getString(columnIndex)
                val int: Int = cursor.getInt(columnIndex2)
                // dt, sunrise, sunset, moonrise and moonset are read as Long. Everything from
                // moonPhase onward is read as Double.
                val valueOf: Long? = if (cursor.isNull(columnIndex3)) null else cursor.getLong(columnIndex3)
                val valueOf2: Long? = if (cursor.isNull(columnIndex4)) null else cursor.getLong(columnIndex4)
                val valueOf3: Long? = if (cursor.isNull(columnIndex5)) null else cursor.getLong(columnIndex5)
                val valueOf4: Long? = if (cursor.isNull(columnIndex6)) null else cursor.getLong(columnIndex6)
                val valueOf5: Long? = if (cursor.isNull(columnIndex7)) null else cursor.getLong(columnIndex7)
                val doubleValue: Double? = if (cursor.isNull(columnIndex8)) null else cursor.getDouble(columnIndex8)
                val doubleValue2: Double? = if (cursor.isNull(columnIndex9)) null else cursor.getDouble(columnIndex9)
                val doubleValue3: Double? = if (cursor.isNull(columnIndex10)) null else cursor.getDouble(columnIndex10)
                val doubleValue4: Double? = if (cursor.isNull(columnIndex11)) null else cursor.getDouble(columnIndex11)
                val doubleValue5: Double? = if (cursor.isNull(columnIndex12)) null else cursor.getDouble(columnIndex12)
                val doubleValue6: Double? = if (cursor.isNull(columnIndex13)) null else cursor.getDouble(columnIndex13)
                val doubleValue7: Double? = if (cursor.isNull(columnIndex14)) null else cursor.getDouble(columnIndex14)
                val doubleValue8: Double? = if (cursor.isNull(columnIndex15)) null else cursor.getDouble(columnIndex15)
                val doubleValue9: Double? = if (cursor.isNull(columnIndex16)) null else cursor.getDouble(columnIndex16)
                val doubleValue10: Double? = if (cursor.isNull(columnIndex17)) null else cursor.getDouble(columnIndex17)
                val doubleValue11: Double? = if (cursor.isNull(columnIndex18)) null else cursor.getDouble(columnIndex18)
                val doubleValue12: Double? = if (cursor.isNull(columnIndex19)) null else cursor.getDouble(columnIndex19)
                val retrieveWeatherState = if (cursor.isNull(columnIndex20)) null else parseWeatherStates(cursor.getString(columnIndex20))
                // The six temperature columns, from dayTemp through mornTemp, make up Temp, in
                // that order. For example, min = 10.0 and max = 18.5 with the other four NULL
                // gives Temp(null, 10.0, 18.5, null, null, null). All six NULL gives a null temp.
                val temp = if (cursor.isNull(columnIndex21) && cursor.isNull(columnIndex22) && cursor.isNull(columnIndex23) && cursor.isNull(columnIndex24) && cursor.isNull(columnIndex25) && cursor.isNull(columnIndex26)) null else Temp(if (cursor.isNull(columnIndex21)) null else cursor.getDouble(columnIndex21), if (cursor.isNull(columnIndex22)) null else cursor.getDouble(columnIndex22), if (cursor.isNull(columnIndex23)) null else cursor.getDouble(columnIndex23), if (cursor.isNull(columnIndex24)) null else cursor.getDouble(columnIndex24), if (cursor.isNull(columnIndex25)) null else 
                    cursor.getDouble(columnIndex25), if (cursor.isNull(columnIndex26)) null else cursor.getDouble(columnIndex26))
                // FeelsLike takes day, night, eve and morn in that order, and is null only when
                // all four columns are NULL.
                val feelsLike = if (cursor.isNull(columnIndex27) && cursor.isNull(columnIndex28) && cursor.isNull(columnIndex29) && cursor.isNull(columnIndex30)) null else FeelsLike(if (cursor.isNull(columnIndex27)) null else cursor.getDouble(columnIndex27), if (cursor.isNull(columnIndex28)) null else cursor.getDouble(columnIndex28), if (cursor.isNull(columnIndex29)) null else cursor.getDouble(columnIndex29), if (cursor.isNull(columnIndex30)) null else 
                    cursor.getDouble(columnIndex30))
                // Temp and feelsLike are passed right after moonPhase, and pressure through uvi
                // follow them. This order differs from the column order above. Because the
                // neighbouring arguments share the type Double?, a reorder would compile and
                // quietly misassign fields.
                val entity = DailyWeatherEntity(string, int, valueOf, valueOf2, valueOf3, valueOf4, valueOf5, doubleValue, temp, feelsLike,  doubleValue2,
                    doubleValue3, doubleValue4, doubleValue5, doubleValue6, doubleValue7, doubleValue8, doubleValue9, doubleValue10, doubleValue11, doubleValue12, retrieveWeatherState)
                arrayList.add(entity)
            }
            return arrayList
        } finally {
            cursor.close()
        }
    }

    /**
     * Builds one HourlyWeatherEntity per row. A query that matches no rows gives an empty list.
     */
    private fun readHourlyWeather(): ArrayList<HourlyWeatherEntity>{
        val cursor = query(database.database, sqlQuery, false)
        try {
            val columnIndex = NetworkUtils.getColumnIndex("locationId", cursor )
            val columnIndex2 = NetworkUtils.getColumnIndex("pos", cursor )
            val columnIndex3 = NetworkUtils.getColumnIndex("dt", cursor )
            val columnIndex4 = NetworkUtils.getColumnIndex("temp", cursor )
            val columnIndex5 = NetworkUtils.getColumnIndex("feelsLike", cursor )
            val columnIndex6 = NetworkUtils.getColumnIndex("pressure", cursor )
            val columnIndex7 = NetworkUtils.getColumnIndex("humidity", cursor )
            val columnIndex8 = NetworkUtils.getColumnIndex("dewPoint", cursor )
            val columnIndex9 = NetworkUtils.getColumnIndex("uvi", cursor )
            val columnIndex10 = NetworkUtils.getColumnIndex("clouds", cursor )
            val columnIndex11 = NetworkUtils.getColumnIndex("visibility", cursor )
            val columnIndex12 = NetworkUtils.getColumnIndex("windSpeed", cursor )
            val columnIndex13 = NetworkUtils.getColumnIndex("windDeg", cursor )
            val columnIndex14 = NetworkUtils.getColumnIndex("windGust", cursor )
            val columnIndex15 = NetworkUtils.getColumnIndex("pop", cursor )
            val columnIndex16 = NetworkUtils.getColumnIndex("weatherState", cursor )
            val columnIndex17 = NetworkUtils.getColumnIndex("precipVol1h", cursor )
            val columnIndex18 = NetworkUtils.getColumnIndex("precipVol3h", cursor )
            val columnIndex19 = NetworkUtils.getColumnIndex("snowVol1h", cursor )
            val columnIndex20 = NetworkUtils.getColumnIndex("snowVol3h", cursor )
            val arrayList = ArrayList<HourlyWeatherEntity>(cursor.count)
            while (cursor.moveToNext()) {
                val string: String = cursor.getString(columnIndex)
                // As in the other list readers, locationId and pos must be non-NULL in every row.
                val int: Int = cursor.getInt(columnIndex2)
                val valueOf: Long? = if (cursor.isNull(columnIndex3)) null else cursor.getLong(columnIndex3)
                val doubleValue: Double? = if (cursor.isNull(columnIndex4)) null else cursor.getDouble(columnIndex4)
                val doubleValue2: Double? = if (cursor.isNull(columnIndex5)) null else cursor.getDouble(columnIndex5)
                val doubleValue3: Double? = if (cursor.isNull(columnIndex6)) null else cursor.getDouble(columnIndex6)
                val doubleValue4: Double? = if (cursor.isNull(columnIndex7)) null else cursor.getDouble(columnIndex7)
                val doubleValue5: Double? = if (cursor.isNull(columnIndex8)) null else cursor.getDouble(columnIndex8)
                val doubleValue6: Double? = if (cursor.isNull(columnIndex9)) null else cursor.getDouble(columnIndex9)
                val doubleValue7: Double? = if (cursor.isNull(columnIndex10)) null else cursor.getDouble(columnIndex10)
                val doubleValue8: Double? = if (cursor.isNull(columnIndex11)) null else cursor.getDouble(columnIndex11)
                val doubleValue9: Double? = if (cursor.isNull(columnIndex12)) null else cursor.getDouble(columnIndex12)
                val doubleValue10: Double? = if (cursor.isNull(columnIndex13)) null else cursor.getDouble(columnIndex13)
                val doubleValue11: Double? = if (cursor.isNull(columnIndex14)) null else cursor.getDouble(columnIndex14)
                val doubleValue12: Double? = if (cursor.isNull(columnIndex15)) null else cursor.getDouble(columnIndex15)
                val retrieveWeatherState = if (cursor.isNull(columnIndex16)) null else parseWeatherStates(cursor.getString(columnIndex16))
                // Rain is built from precipVol1h and precipVol3h and is null only if both are
                // NULL.
                val rain = if (cursor.isNull(columnIndex17) && cursor.isNull(columnIndex18)) null else Rain(if (cursor.isNull(columnIndex17)) null else cursor.getDouble(columnIndex17), if (cursor.isNull(columnIndex18)) null else 
                    cursor.getDouble(columnIndex18)
                )
                // Snow is built from snowVol1h and snowVol3h under the same both-NULL rule.
                val snow = if (cursor.isNull(columnIndex19) && cursor.isNull(columnIndex20)) null else Snow(if (cursor.isNull(columnIndex19)) null else cursor.getDouble(columnIndex19), if (cursor.isNull(columnIndex20)) null else 
                    cursor.getDouble(columnIndex20)
                )
                // Positional arguments again: the fifteen scalar values come first, then rain,
                // then snow, then the weather states.
                val entity = HourlyWeatherEntity(string, int, valueOf, doubleValue, doubleValue2, doubleValue3,
                    doubleValue4, doubleValue5, doubleValue6,  doubleValue7, doubleValue8, doubleValue9,
                     doubleValue10, doubleValue11, doubleValue12, rain, snow, retrieveWeatherState)
                arrayList.add(entity)
            }
            return arrayList
        } finally {
            cursor.close()
        }
    }


    /**
     * Builds one WeatherAlertsEntity per row. Apart from tags and seen, every column is read
     * without a NULL check into a non-null type, so a NULL text column would throw on assignment.
     */
    private fun readWeatherAlerts(): ArrayList<WeatherAlertsEntity>{
        val cursor = query(database.database, sqlQuery, false)
        try {
            val _cursorIndexOfId: Int = NetworkUtils.getColumnIndex( "id", cursor )
            val _cursorIndexOfLocationId: Int = NetworkUtils.getColumnIndex( "locationId", cursor )
            val _cursorIndexOfStart: Int = NetworkUtils.getColumnIndex( "start", cursor )
            val _cursorIndexOfEnd: Int = NetworkUtils.getColumnIndex( "end", cursor )
            val _cursorIndexOfEvent: Int = NetworkUtils.getColumnIndex( "event", cursor )
            val _cursorIndexOfSender: Int = NetworkUtils.getColumnIndex( "sender", cursor )
            val _cursorIndexOfSenderName: Int = NetworkUtils.getColumnIndex( "senderName", cursor )
            val _cursorIndexOfHeadline: Int = NetworkUtils.getColumnIndex( "headline", cursor )
            val _cursorIndexOfDescription: Int = NetworkUtils.getColumnIndex( "description", cursor )
            val _cursorIndexOfInstruction: Int = NetworkUtils.getColumnIndex( "instruction", cursor )
            val _cursorIndexOfSeverity: Int = NetworkUtils.getColumnIndex( "severity", cursor )
            val _cursorIndexOfUrgency: Int = NetworkUtils.getColumnIndex( "urgency", cursor )
            val _cursorIndexOfTags: Int = NetworkUtils.getColumnIndex( "tags", cursor )
            val _cursorIndexOfSeen: Int = NetworkUtils.getColumnIndex( "seen", cursor )
            val _result: ArrayList<WeatherAlertsEntity> = ArrayList<WeatherAlertsEntity>(cursor.getCount())
            while (cursor.moveToNext()) {
                val _item: WeatherAlertsEntity
                val _tmpId: String
                _tmpId = cursor.getString(_cursorIndexOfId)
                val _tmpLocationId: String
                _tmpLocationId = cursor.getString(_cursorIndexOfLocationId)
                val _tmpStart: Long
                // start and end are read as plain Long. Unlike the other readers here, this one
                // does not check them for NULL.
                _tmpStart = cursor.getLong(_cursorIndexOfStart)
                val _tmpEnd: Long
                _tmpEnd = cursor.getLong(_cursorIndexOfEnd)
                val _tmpEvent: String
                _tmpEvent = cursor.getString(_cursorIndexOfEvent)
                val _tmpSender: String
                _tmpSender = cursor.getString(_cursorIndexOfSender)
                val _tmpSenderName: String
                _tmpSenderName = cursor.getString(_cursorIndexOfSenderName)
                val _tmpHeadline: String
                _tmpHeadline = cursor.getString(_cursorIndexOfHeadline)
                val _tmpDescription: String
                _tmpDescription = cursor.getString(_cursorIndexOfDescription)
                val _tmpInstruction: String
                _tmpInstruction = cursor.getString(_cursorIndexOfInstruction)
                val _tmpSeverity: String
                _tmpSeverity = cursor.getString(_cursorIndexOfSeverity)
                val _tmpUrgency: String
                _tmpUrgency = cursor.getString(_cursorIndexOfUrgency)
                val _tmpTags: List<String>
                val _tmp: String
                _tmp = cursor.getString(_cursorIndexOfTags)
                // Tags are stored as a JSON array; unreadable or null JSON yields an empty list
                _tmpTags = try {
                    // The anonymous TypeToken subclass keeps the generic argument, so Gson builds
                    // a List<String> instead of an untyped list. For example, the text
                    // ["Flood","Wind"] becomes listOf("Flood", "Wind").
                    val listType = object : TypeToken<List<String>>() {}.type
                    Gson().fromJson<List<String>>(_tmp, listType)!!
                } catch (e: Exception) {
                    emptyList()
                }
                val _tmpSeen: Boolean
                val _tmp_1: Int
                _tmp_1 = cursor.getInt(_cursorIndexOfSeen)
                // seen is stored as an integer. Any non-zero value, not only 1, reads as true; 0
                // reads as false.
                _tmpSeen = _tmp_1 != 0
                _item =
                    WeatherAlertsEntity(_tmpId, _tmpLocationId, _tmpStart, _tmpEnd, _tmpEvent, _tmpSender, _tmpSenderName, _tmpHeadline, _tmpDescription, _tmpInstruction, _tmpSeverity, _tmpUrgency, _tmpTags, _tmpSeen)
                // Alerts are added in cursor order, so any ordering comes from sqlQuery itself.
                _result.add(_item)
            }
            return _result
        } finally {
            cursor.close()
        }
    }

    /**
     * Returns a WeatherLocationEntity for the first row, or null when the query matches nothing.
     */
    private fun readWeatherLocation(): Any?{
        val cursor = query(database.database, sqlQuery, false)
        try {
            val columnIndex = NetworkUtils.getColumnIndex( "id", cursor )
            val columnIndex2 = NetworkUtils.getColumnIndex( "name", cursor )
            val columnIndex3 = NetworkUtils.getColumnIndex( "state", cursor )
            val columnIndex4 = NetworkUtils.getColumnIndex( "country", cursor )
            val columnIndex5 = NetworkUtils.getColumnIndex( "lat", cursor )
            val columnIndex6 = NetworkUtils.getColumnIndex( "lon", cursor )
            val columnIndex7 = NetworkUtils.getColumnIndex( "rank", cursor )
            val columnIndex8 = NetworkUtils.getColumnIndex( "last_fetch", cursor )
            val columnIndex9 = NetworkUtils.getColumnIndex( "last_updated", cursor )
            // Only the first row is used. A query that matches several locations still yields just
            // one.
            return if (cursor.moveToFirst()) {
                WeatherLocationEntity(
                    cursor.getString(columnIndex),
                    cursor.getString(columnIndex2),
                    if (cursor.isNull(columnIndex3)) null else cursor.getString(columnIndex3),
                    if (cursor.isNull(columnIndex4)) null else cursor.getString(columnIndex4),
                    cursor.getDouble(columnIndex5),
                    cursor.getDouble(columnIndex6),
                    cursor.getString(columnIndex7),
                    cursor.getLong(columnIndex8),
                    cursor.getLong(columnIndex9)
                )
            } else null
        } finally {
            cursor.close()
        }
    }

    /**
     * Does the same row mapping as readWeatherLocation, but over every row, collecting them into a
     * list. No rows gives an empty list.
     */
    private fun readWeatherLocations(): ArrayList<WeatherLocationEntity>{
        val cursor = query(database.database, sqlQuery, false)
        try {
            val columnIndex = NetworkUtils.getColumnIndex( "id", cursor )
            val columnIndex2 = NetworkUtils.getColumnIndex( "name", cursor )
            val columnIndex3 = NetworkUtils.getColumnIndex( "state", cursor )
            val columnIndex4 = NetworkUtils.getColumnIndex( "country", cursor )
            val columnIndex5 = NetworkUtils.getColumnIndex( "lat", cursor )
            val columnIndex6 = NetworkUtils.getColumnIndex( "lon", cursor )
            val columnIndex7 = NetworkUtils.getColumnIndex( "rank", cursor )
            val columnIndex8 = NetworkUtils.getColumnIndex( "last_fetch", cursor )
            val columnIndex9 = NetworkUtils.getColumnIndex( "last_updated", cursor )
            val arrayList = ArrayList<WeatherLocationEntity>(cursor.count)
            // Column positions are shared across iterations, so every row must come from the same
            // result set layout.
            while (cursor.moveToNext()) {
                val cityEntity = WeatherLocationEntity(
                    cursor.getString(columnIndex),
                    cursor.getString(columnIndex2),
                    if (cursor.isNull(columnIndex3)) null else cursor.getString(columnIndex3),
                    if (cursor.isNull(columnIndex4)) null else cursor.getString(columnIndex4),
                    cursor.getDouble(columnIndex5),
                    cursor.getDouble(columnIndex6),
                    cursor.getString(columnIndex7),
                    cursor.getLong(columnIndex8),
                    cursor.getLong(columnIndex9)
                )
                arrayList.add(cityEntity)
            }
            return arrayList
        } finally {
            cursor.close()
        }
    }

    /**
     * Runs when the task object is garbage-collected, not after each call(). This keeps sqlQuery
     * usable for repeated runs of call().
     */
    fun finalize() {
        // Hands the prepared query back to Room. After this, the task must not run call() again.
        sqlQuery.release()
    }

    /** The stored JSON list of weather states; text that does not parse gives an empty list. */
    private fun parseWeatherStates(value: String): List<WeatherState> = try {
        // Gson yields null for input such as the literal null. The !! turns that into an
        // exception, which the catch below also maps to an empty list, so the result is never
        // null. This function is only reached for non-NULL columns.
        Gson().fromJson<List<WeatherState>>(value, object : TypeToken<List<WeatherState>>() {}.type)!!
    } catch (e: Exception) {
        emptyList()
    }
}
