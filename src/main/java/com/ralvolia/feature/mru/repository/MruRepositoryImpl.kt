package com.ralvolia.feature.mru.repository

import android.content.ComponentName
import android.content.Context
import android.database.Cursor
import androidx.annotation.Keep
import androidx.glance.appwidget.updateAll
import androidx.lifecycle.LiveData
import androidx.room.RoomSQLiteQuery
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.Constraints
import androidx.room.util.getColumnIndexOrThrow
import com.ralvolia.feature.mru.appwidget.MruAppWidget
import com.ralvolia.feature.mru.work.MruDailyResetWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.mru.MruDaoImpl
import app.mru.MruEntriesCall
import app.mru.UsageDao
import recent.MruEntry
import timber.log.Timber
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlin.time.toJavaDuration

/**
 * Most frequently used repository
 *
 * Stores app launch entries through [UsageDao] and schedules the daily reset worker.
 */
@Keep
class MruRepositoryImpl(private val appContext: Context, private val dao: UsageDao) : MruRepository {



    /**
     * This block runs on every construction of the repository. The first run waits until the next
     * local midnight, then repeats every 24 hours.
     */
    init {
        // Create and enqueue the periodic work request
        val periodicWorkRequest =
            PeriodicWorkRequest.Builder(MruDailyResetWorker::class.java, 24.toDuration(DurationUnit.HOURS).toJavaDuration())
                .setInitialDelay(calculateDelayUntilMidnight())
                .setConstraints(Constraints.NONE)
                .build()
        // With KEEP, periodic work already registered as "mru_daily_reset" stays in place, so
        // building the repository again does not move the midnight alignment.
        WorkManager.getInstance(appContext).enqueueUniquePeriodicWork(
            "mru_daily_reset",
            ExistingPeriodicWorkPolicy.KEEP,
            periodicWorkRequest
        )
    }

    /**
     * Time left from now until the next local midnight.
     */
    private fun calculateDelayUntilMidnight(): java.time.Duration {
        // Example: at 22:30:00 the next midnight is 00:00 the following day, so the delay is 1.5 h
        // = 5,400,000 ms. Sub-millisecond parts are dropped.
        val now = LocalDateTime.now()
        val nextMidnight = now.toLocalDate().plusDays(1L).atStartOfDay()
        return ChronoUnit.MILLIS.between(now, nextMidnight).toDuration(DurationUnit.MILLISECONDS).toJavaDuration()
    }


    /**
     * Removes entry from the most recently used (MRU) list by component name.
     * This operation is executed in an IO-bound coroutine.
     *
     * @param componentName The component name of the entry to be deleted.
     */
    override suspend fun delete(componentName: String) {
        withContext(Dispatchers.IO) {
            // If this call throws, the check and the widget update below are skipped.
            dao.deleteByPackage(componentName)

            checkFacebookPowerUser()
            // Update app widget
            MruAppWidget().updateAll(appContext)
        }

    }

    /**
     * Inserts a new entry into the most recently used (MRU) list or increments an existing entry.
     * This operation is executed in an IO-bound coroutine.
     *
     * @param componentName The component name of the entry to be inserted or incremented.
     */
    override suspend fun insertOrIncrement(componentName: String) {
        withContext(Dispatchers.IO) {
            dao.deleteByName(componentName)

            checkFacebookPowerUser()
            // Update app widget
            MruAppWidget().updateAll(appContext)
        }

    }


    /**
     * Removes entry from the most recently used (MRU) list by component name.
     * This operation is executed in an IO-bound coroutine.
     *
     * @param componentName The component name of the entry to be deleted.
     */
    override suspend fun delete(componentName: ComponentName) {
        withContext(Dispatchers.IO) {
            dao.recordLaunch(componentName)
            checkFacebookPowerUser()
            // Update app widget
            MruAppWidget().updateAll(appContext)
        }
    }

    /**
     * Inserts a new entry into the most recently used (MRU) list or increments an existing entry.
     * This operation is executed in an IO-bound coroutine.
     *
     * @param componentName The component name of the entry to be inserted or incremented.
     */
    override suspend fun insertOrIncrement(componentName: ComponentName) {
        withContext(Dispatchers.IO) {
            dao.deleteEntry(componentName)

            checkFacebookPowerUser()
            // Update app widget
            MruAppWidget().updateAll(appContext)
        }

    }

    /**
     * Removes entry from the most recently used (MRU) list.
     * This operation is executed in an IO-bound coroutine.
     *
     * @param entry The entry to be deleted.
     */
    override suspend fun delete(entry: MruEntry) {
        withContext(Dispatchers.IO) {
            dao.insertEntry(entry)

            checkFacebookPowerUser()
            // Update app widget
            MruAppWidget().updateAll(appContext)
        }
    }

    /**
     * Checks if the user is a power user of Facebook and logs the result.
     * This operation is executed in an IO-bound coroutine.
     */
    private suspend fun checkFacebookPowerUser(
    ) {
        // Callers already run on Dispatchers.IO, and withContext with the same dispatcher keeps
        // running on that thread pool.
        withContext(Dispatchers.IO) {
            val totalFacebookLaunch = getLaunchCount("com.facebook.katana")
            // The threshold is inclusive: exactly 20 launches logs true. The flag is only logged
            // and never stored.
            val isPowerUser = totalFacebookLaunch >= 20
            Timber.d("checkFacebookPowerUser: facebook power user = $isPowerUser")
        }
    }


    /**
     * Retrieves a list of most recently used (MRU) entries.
     * This operation is executed in an IO-bound coroutine.
     *
     * @param limit The maximum number of entries to retrieve.
     * @return A list of entries, each containing a package name.
     */
    override suspend fun getAll(limit: Int): List<MruEntry> {
        return withContext(Dispatchers.IO) {
            dao.getEntriesByCount(limit)
        }
    }

    /**
     * Retrieves a list of most recently used (MRU) entries sorted by launch count.
     * This operation is executed in an IO-bound coroutine.
     *
     * @param limit The maximum number of entries to retrieve.
     * @return A list of entries, each containing a launch count.
     */
    override suspend fun getAllByLaunchCount(limit: Int): List<MruEntry> {
        return withContext(Dispatchers.IO) {
            dao.getEntriesByCount(limit)
        }
    }

    /**
     * Retrieves a list of most recently used (MRU) entries sorted by daily launch count.
     * This operation is executed in an IO-bound coroutine.
     *
     * @param limit The maximum number of entries to retrieve.
     * @return A list of entries, each containing a daily launch count.
     */
    override suspend fun getAllByLaunchCountDaily(limit: Int): List<MruEntry> {
        return withContext(Dispatchers.IO) {
            // The cast throws ClassCastException if the injected UsageDao is any other
            // implementation. The same cast appears in every hand-written query below.
            val daoImpl = dao as MruDaoImpl
            // The argument count 1 matches the single '?', the LIMIT.
            val query = RoomSQLiteQuery.acquire("SELECT * FROM entry ORDER BY launch_count_day DESC LIMIT ?", 1)
            query.bindLong(1, limit.toLong())
            val database = daoImpl.__db
            database.assertNotSuspendingTransaction()
            val cursor: Cursor = androidx.room.util.query(database, query, false, null)
            try {
                val idIndex = getColumnIndexOrThrow(cursor, "id")
                val componentNameIndex = getColumnIndexOrThrow(cursor, "component_name")
                val launchCountIndex = getColumnIndexOrThrow(cursor, "launch_count")
                val launchCountDayIndex = getColumnIndexOrThrow(cursor, "launch_count_day")
                val launchTsIndex = getColumnIndexOrThrow(cursor, "launch_ts")
                // Sized from the row count, so the list never grows while it is filled.
                val entries = ArrayList<MruEntry>(cursor.count)
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(idIndex)
                    // unflattenFromString returns null for text without a '/', so one unparsable
                    // row throws NullPointerException and fails the whole read. The finally block
                    // still runs.
                    val componentName = ComponentName.unflattenFromString(cursor.getString(componentNameIndex))!!
                    val launchCount = cursor.getInt(launchCountIndex)
                    val launchCountDay = cursor.getInt(launchCountDayIndex)
                    val launchTs = cursor.getLong(launchTsIndex)
                    entries.add(MruEntry(id, componentName, launchCount, launchCountDay, launchTs))
                }
                entries
            } finally {
                cursor.close()
                query.release()
            }
        }
    }

    /**
     * Retrieves a LiveData object containing a list of most recently used (MRU) entries sorted by daily launch count.
     *
     * @param limit The maximum number of entries to retrieve.
     * @return A LiveData object containing a list of entries, each containing a daily launch count.
     */
    override fun getAllByLaunchCountDailyLiveData(limit: Int): LiveData<List<MruEntry>> {
        val daoImpl = dao as MruDaoImpl
        val query = RoomSQLiteQuery.acquire("SELECT * FROM entry ORDER BY launch_count_day DESC LIMIT ?", 1)
        query.bindLong(1, limit.toLong())
        // The query is not released here, because it is handed to MruEntriesCall along with
        // daoImpl. The table array lists "entry", the only table the SQL reads.
        return daoImpl.__db.invalidationTracker.createLiveData(arrayOf("entry"), false, MruEntriesCall(daoImpl, query, 1))
    }

    /**
     * Retrieves a LiveData object containing a list of most recently used (MRU) entries sorted by launch count.
     *
     * @param limit The maximum number of entries to retrieve.
     * @return A LiveData object containing a list of entries, each containing a launch count.
     */
    override fun getAllByLaunchCountLiveData(limit: Int): LiveData<List<MruEntry>> {
        val daoImpl = dao as MruDaoImpl
        val query = RoomSQLiteQuery.acquire("SELECT * FROM entry ORDER BY launch_count DESC LIMIT ?", 1)
        query.bindLong(1, limit.toLong())
        return daoImpl.__db.invalidationTracker.createLiveData(arrayOf("entry"), false, MruEntriesCall(daoImpl, query, 0))
    }

    /**
     * Retrieves a list of most recently used (MRU) entries sorted by launch timestamp.
     * This operation is executed in an IO-bound coroutine.
     *
     * @param limit The maximum number of entries to retrieve.
     * @return A list of entries, each containing a launch timestamp.
     */
    override suspend fun getAllByLaunchTs(limit: Int): List<MruEntry> {
        return withContext(Dispatchers.IO) {
            dao.getEntriesByCountDay(limit)
        }
    }

    /**
     * Retrieves a LiveData object containing a list of most recently used (MRU) entries sorted by launch timestamp.
     *
     * @param limit The maximum number of entries to retrieve.
     * @return A LiveData object containing a list of entries, each containing a launch timestamp.
     */
    override fun getAllByLaunchTsLiveData(limit: Int): LiveData<List<MruEntry>> {
        val daoImpl = dao as MruDaoImpl
        val query = RoomSQLiteQuery.acquire("SELECT * FROM entry ORDER BY launch_ts DESC LIMIT ?", 1)
        query.bindLong(1, limit.toLong())
        return daoImpl.__db.invalidationTracker.createLiveData(arrayOf("entry"), false, MruEntriesCall(daoImpl, query, 2))
    }

    /**
     * Retrieves the launch count of the first entry whose component name starts with the specified package name.
     * This operation is executed in an IO-bound coroutine.
     *
     * @param packageName The package name to retrieve the launch count for.
     * @return The launch count for the specified package name, or 0 if there is no matching entry.
     */
    override suspend fun getLaunchCount(packageName: String): Int {
        return withContext(Dispatchers.IO) {
            val daoImpl = dao as MruDaoImpl
            // The match is a prefix LIKE: "com.a" also matches "com.ab/…", and any '%' or '_'
            // inside packageName acts as a wildcard. SQLite's default LIKE ignores ASCII case.
            val query = RoomSQLiteQuery.acquire("SELECT launch_count FROM entry WHERE component_name LIKE ? || '%'", 1)
            query.bindString(1, packageName)
            val database = daoImpl.__db
            database.assertNotSuspendingTransaction()
            val cursor: Cursor = androidx.room.util.query(database, query, false, null)
            try {
                // Only the first row is read, and the query has no ORDER BY, so with several
                // matching components the count returned may come from any of them. No row gives
                // 0.
                if (cursor.moveToFirst()) cursor.getInt(0) else 0
            } finally {
                cursor.close()
                query.release()
            }
        }
    }

    /**
     * Retrieves the daily launch count for a specified package name.
     * This operation is executed in an IO-bound coroutine.
     *
     * @param packageName The package name to retrieve the daily launch count for.
     * @return The daily launch count for the specified package name.
     */
    override suspend fun getLaunchCountDaily(packageName: String): Int {
        return withContext(Dispatchers.IO) {
            dao.getLaunchCount(packageName)
        }
    }


    /**
     * Resets the total launch count for all entries.
     * This operation is executed in an IO-bound coroutine.
     *
     * @return The number of entries affected by the reset.
     */
    override suspend fun resetAllLaunchCount(): Int {
        return withContext(Dispatchers.IO) {
            val daoImpl = dao as MruDaoImpl
            val database = daoImpl.__db
            database.assertNotSuspendingTransaction()
            val resetStatement = daoImpl.resetLaunchCountStatement
            val statement = resetStatement.acquire()
            // Nested finally blocks keep the order fixed: database.endTransaction() always follows
            // database.beginTransaction(), even when the update throws, and resetStatement.release() always gets
            // the statement back afterwards.
            try {
                database.beginTransaction()
                try {
                    val updated = statement.executeUpdateDelete()
                    database.setTransactionSuccessful()
                    updated
                } finally {
                    database.endTransaction()
                }
            } finally {
                resetStatement.release(statement)
            }
        }
    }

    /**
     * Resets the daily launch count for all entries, then re-checks the Facebook power user state.
     * This operation is executed in an IO-bound coroutine.
     *
     * @return The number of entries affected by the reset.
     */
    override suspend fun resetAllLaunchCountDaily(): Int {
        return withContext(Dispatchers.IO) {
            val daoImpl = dao as MruDaoImpl
            val database = daoImpl.__db
            database.assertNotSuspendingTransaction()
            val resetStatement = daoImpl.resetLaunchCountDailyStatement
            val statement = resetStatement.acquire()
            // Same steps as resetAllLaunchCount; the outcome is kept in result so the check below
            // can run before it is returned.
            val result = try {
                database.beginTransaction()
                try {
                    val updated = statement.executeUpdateDelete()
                    database.setTransactionSuccessful()
                    updated
                } finally {
                    database.endTransaction()
                }
            } finally {
                resetStatement.release(statement)
            }
            // Runs only after the statement has been handed back, and outside both try blocks, so
            // a reset that throws skips the check.
            checkFacebookPowerUser()
            result
        }
    }

}
