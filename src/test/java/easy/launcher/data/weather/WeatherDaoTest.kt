/*
 * Checks that saved places come back in insertion order and that a place with the same city, state
 * and country is stored only once. Rows are written with raw SQL into an in-memory database, so
 * each test starts empty.
 */
package easy.launcher.data.weather

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WeatherDaoTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val db = Room.inMemoryDatabaseBuilder(app, WeatherDatabase::class.java).allowMainThreadQueries().build()

    @After fun close() = db.close()

    @Test
    fun savedPlacesAreListedAndAPlaceIsSavedOnce() {
        val sql = db.openHelper.writableDatabase
        val insert = "INSERT OR IGNORE INTO location (latitude, longitude, city, state, country) VALUES (?, ?, ?, ?, ?)"
        sql.execSQL(insert, arrayOf(40.7, -74.0, "New York", "NY", "US"))
        sql.execSQL(insert, arrayOf(51.5, -0.1, "London", "", "GB"))
        // This row differs from the first only in its coordinates, yet INSERT OR IGNORE drops it,
        // so the ids stay 1 and 2.
        sql.execSQL(insert, arrayOf(40.8, -74.1, "New York", "NY", "US"))

        val places = db.getWeatherDao().getSavedLocations()
        assertEquals(listOf(LocationEntity(1, 40.7, -74.0, "New York", "NY", "US"), LocationEntity(2, 51.5, -0.1, "London", "", "GB")), places)
    }
}
