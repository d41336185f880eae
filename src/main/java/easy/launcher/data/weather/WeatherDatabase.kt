package easy.launcher.data.weather

import androidx.room.RoomDatabase

/**
 * The saved places; WeatherDatabase_Impl supplies the concrete class.
 */
abstract class WeatherDatabase : RoomDatabase() {
    abstract fun getWeatherDao(): WeatherDao
}
