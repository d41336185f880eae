/*
 * Uses the Room-generated insert and delete adapters of the hidden-apps DAO directly. Two apps are
 * inserted, then the delete statement is bound to one package name and run. A raw query then shows
 * that only the other row remains.
 */
package com.ralvolia.core.weather.database.dao

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import easy.launcher.allapps.hiddenapps.HiddenApp
import easy.launcher.allapps.hiddenapps.HiddenAppsDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WeatherDeleteStatementTest {

    @Test
    fun hiddenAppsStatementDeletesOnlyTheBoundPackage() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val db = Room.inMemoryDatabaseBuilder(app, HiddenAppsDatabase::class.java).allowMainThreadQueries().build()
        try {
            val dao = db.hiddenAppDao()
            dao.insertAdapterOfHiddenApp.insert(listOf(HiddenApp(0, "com.example.a"), HiddenApp(0, "com.example.b")))
            // acquire hands out the adapter's shared statement, which must be released after use
            // so the adapter can lend it again.
            val statement = dao.deleteAdapterOfHiddenApp.acquire()
            // Parameter indices start at 1, and the single parameter is the package name.
            statement.bindString(1, "com.example.a")
            assertEquals(1, statement.executeUpdateDelete())
            dao.deleteAdapterOfHiddenApp.release(statement)
            db.query("SELECT packageName FROM hidden_apps", null).use { cursor ->
                assertEquals(1, cursor.count)
                cursor.moveToFirst()
                assertEquals("com.example.b", cursor.getString(0))
            }
        } finally {
            // Runs in finally, so the database is closed even when an assertion fails.
            db.close()
        }
    }
}
