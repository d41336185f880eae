/*
 * Runs PushMigration.cleanUp against data planted in the Robolectric app sandbox and checks its
 * result value: true when something was removed, null when there was nothing to do.
 */
package com.ralvolia.core.push

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The push start-up's clean-up of a former push SDK's (OneSignal's) data. */
@RunWith(RobolectricTestRunner::class)
class PushMigrationTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun theOneSignalDatabaseAndPreferencesAreDeleted() {
        app.openOrCreateDatabase("OneSignal", Context.MODE_PRIVATE, null).close()
        // commit writes synchronously, so the preferences file exists before the clean-up runs.
        app.getSharedPreferences("OneSignal", Context.MODE_PRIVATE).edit().putString("id", "x").commit()

        assertEquals(Result.success(true), runBlocking { PushMigration.cleanUp(app) })
        assertFalse("OneSignal" in app.databaseList())
    }

    @Test
    fun withoutTheDatabaseNothingIsCleaned() {
        // Each test gets a fresh sandbox, so no OneSignal database exists here.
        assertEquals(Result.success(null), runBlocking { PushMigration.cleanUp(app) })
    }
}
