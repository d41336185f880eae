/*
 * Declares the Room database type whose only access point is the weather DAO.
 */
package com.ralvolia.core.weather.database

import androidx.room.RoomDatabase
import com.ralvolia.core.weather.database.dao.WeatherDataDao

abstract class WeatherDatabase : RoomDatabase() {
    abstract fun weatherDataDao(): WeatherDataDao
}
