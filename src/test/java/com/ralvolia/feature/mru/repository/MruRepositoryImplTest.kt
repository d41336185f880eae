/*
 * Drives MruRepositoryImpl over a real mru Room database and a WorkManager that is set up again
 * for each test on a single-thread executor. The first test records launches by ComponentName and
 * by flattened string, reads them by count and by timestamp, and removes them by name and by
 * entry. It then checks that the unique daily-reset work is queued. The second test checks that
 * the daily and total resets report their row counts and clear only their own column.
 */
package com.ralvolia.feature.mru.repository

import android.content.ComponentName
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.ralvolia.feature.mru.database.MruDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class MruRepositoryImplTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    // Built as the program's Koin definitions build them: the "mru" database and its DAO.
    private val database = Room.databaseBuilder(context, MruDatabase::class.java, "mru").build()

    private val mail = ComponentName("com.example.mail", "com.example.mail.Main")
    private val maps = ComponentName("com.example.maps", "com.example.maps.Main")

    private fun repository(): MruRepositoryImpl {
        // One executor for both work and tasks runs WorkManager's jobs one at a time, in order.
        val serial = Executors.newSingleThreadExecutor()
        // WorkManager keeps one instance per JVM: forget the one an earlier test made.
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
        WorkManager.initialize(context, Configuration.Builder().setExecutor(serial).setTaskExecutor(serial).build())
        // Must come after initialize, because building the repository enqueues the daily reset.
        return MruRepositoryImpl(context, database.getEntryDao())
    }

    @After
    fun close() = database.close()

    @Test
    fun launchesAreRecordedCountedAndRemoved() = runBlocking {
        val repository = repository()
        repository.insertOrIncrement(mail)
        repository.insertOrIncrement(mail)
        // The flattened short string is parsed back to the maps component, as the assertion below
        // shows.
        repository.insertOrIncrement(maps.flattenToShortString())

        assertEquals(listOf(mail, maps), repository.getAllByLaunchCount(10).map { it.componentName })
        assertEquals(2, repository.getLaunchCount("com.example.mail"))
        assertEquals(2, repository.getLaunchCountDaily("com.example.mail"))

        repository.delete(mail)
        assertEquals(listOf(maps), repository.getAllByLaunchTs(10).map { it.componentName })
        // getAll(10) returns the one remaining row, which is then removed by entry.
        repository.delete(repository.getAll(10).single())
        assertEquals(0, repository.getAll(10).size)

        // Building the repository schedules the daily reset once.
        val work = WorkManager.getInstance(context).getWorkInfosForUniqueWork("mru_daily_reset").get()
        assertEquals(WorkInfo.State.ENQUEUED, work.single().state)
    }

    @Test
    fun theDailyResetKeepsTheTotals() = runBlocking {
        val repository = repository()
        repository.insertOrIncrement(mail)
        repository.insertOrIncrement(maps)
        repository.insertOrIncrement(maps)

        // Both rows had a daily count, so the reset reports 2 rows changed.
        assertEquals(2, repository.resetAllLaunchCountDaily())
        assertEquals(0, repository.getLaunchCountDaily("com.example.maps"))
        // The total for maps stays at 2 after the daily reset.
        assertEquals(2, repository.getLaunchCount("com.example.maps"))

        repository.insertOrIncrement(mail)
        // After the reset, mail's single new launch puts it ahead of maps, which has 0 daily
        // launches.
        assertEquals(listOf(mail, maps), repository.getAllByLaunchCountDaily(10).map { it.componentName })
        assertEquals(2, repository.resetAllLaunchCount())
        // The total reset zeroes both rows.
        assertEquals(listOf(0, 0), repository.getAllByLaunchCount(10).map { it.launchCount })
    }
}
