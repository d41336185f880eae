package app.sqlite.config

import android.content.Context
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SqliteConfigBuilderTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val callback = object : SupportSQLiteOpenHelper.Callback(1) {
        override fun onCreate(db: SupportSQLiteDatabase) {}
        override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
    }

    @Test(expected = IllegalArgumentException::class)
    fun aCallbackIsRequired() {
        SqliteConfigBuilder(context).build()
    }

    @Test(expected = IllegalArgumentException::class)
    fun theNoBackupDirectoryNeedsAName() {
        SqliteConfigBuilder(context).apply { callback = this@SqliteConfigBuilderTest.callback; noBackupDirectory = true }.build()
    }

    @Test
    fun theSettingsReachTheConfiguration() {
        val config = SqliteConfigBuilder(context).apply {
            callback = this@SqliteConfigBuilderTest.callback
            databaseName = "mru.db"
            noBackupDirectory = true
            allowDataLoss = true
        }.build()
        assertEquals("mru.db", config.name)
        assertTrue(config.useNoBackupDirectory)
        assertTrue(config.allowDataLossOnRecovery)
    }
}
