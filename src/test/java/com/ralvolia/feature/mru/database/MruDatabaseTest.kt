/*
 * Exercises the mru Room database's DAO directly against an on-disk file. Every call goes through
 * io because Room refuses queries on the main thread, which is the Robolectric test thread. The
 * tests record launches, read them back by count, remove entries, and run the generated
 * daily-reset statement by hand inside a transaction.
 */
package com.ralvolia.feature.mru.database

import android.content.ComponentName
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.mru.MruDaoImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MruDatabaseTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    // Built as the program's Koin definition builds it: the "mru" file, no main-thread queries.
    private val database = Room.databaseBuilder(context, MruDatabase::class.java, "mru").build()
    private val dao = database.getEntryDao()

    private val mail = ComponentName("com.example.mail", "com.example.mail.Main")
    private val maps = ComponentName("com.example.maps", "com.example.maps.Main")

    @After
    fun close() = database.close()

    /**
     * Blocks the test thread until block has finished on Dispatchers.IO, and returns its value.
     */
    private fun <T> io(block: () -> T): T = runBlocking { withContext(Dispatchers.IO) { block() } }

    @Test
    fun aLaunchIsRecordedAndCounted() {
        io {
            // MruRepository.insertOrIncrement(ComponentName) records a launch through deleteEntry.
            dao.deleteEntry(mail)
            // Two calls for mail give it a count of 2 and one call for maps gives 1, so the
            // by-count order puts mail first.
            dao.deleteEntry(mail)
            dao.deleteEntry(maps)
        }
        val entries = io { dao.getEntriesByCount(10) }
        assertEquals(listOf(mail, maps), entries.map { it.componentName })
        assertEquals(2, entries[0].launchCount)
        assertEquals(2, entries[0].launchCountDaily)
        assertEquals(2, io { dao.getLaunchCount("com.example.mail") })
        // An unknown package reads as 0 rather than failing.
        assertEquals(0, io { dao.getLaunchCount("com.example.none") })
    }

    @Test
    fun aRepeatedLaunchKeepsTheEntryId() {
        io { dao.deleteEntry(mail) }
        val first = io { dao.getEntriesByCount(10) }.single()
        io { dao.deleteEntry(mail) }
        // The second launch updates the existing row instead of inserting another one, so the id
        // stays the same.
        assertEquals(first.id, io { dao.getEntriesByCount(10) }.single().id)
    }

    @Test
    fun entriesAreRemovedByNameAndByEntry() {
        io {
            dao.deleteEntry(mail)
            dao.deleteEntry(maps)
            // MruRepository.delete(ComponentName) removes through recordLaunch.
            dao.recordLaunch(mail)
        }
        val left = io { dao.getEntriesByCount(10) }
        assertEquals(listOf(maps), left.map { it.componentName })
        // MruRepository.delete(entry) removes through insertEntry.
        io { dao.insertEntry(left.single()) }
        // insertEntry with the remaining row empties the table.
        assertTrue(io { dao.getEntriesByCount(10) }.isEmpty())
    }

    @Test
    fun theDailyResetClearsOnlyTheDailyCount() {
        io {
            dao.deleteEntry(mail)
            dao.deleteEntry(mail)
        }
        // The statement is taken from the generated implementation and run the way Room runs it:
        // acquire, begin, execute, mark successful. Ending the transaction and releasing the
        // statement in finally returns the statement even if the update throws.
        val statement = (dao as MruDaoImpl).resetLaunchCountDailyStatement
        val updated = io {
            val stmt = statement.acquire()
            database.beginTransaction()
            try {
                stmt.executeUpdateDelete().also { database.setTransactionSuccessful() }
            } finally {
                database.endTransaction()
                statement.release(stmt)
            }
        }
        // One row changed, since mail is the only entry.
        assertEquals(1, updated)
        val entry = io { dao.getEntriesByCount(10) }.single()
        // The total stays at 2 while the daily count drops to 0.
        assertEquals(2, entry.launchCount)
        assertEquals(0, entry.launchCountDaily)
    }
}
