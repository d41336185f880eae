/*
 * Background worker that finds click records still marked uninstalled (install_ms = 0) and records
 * the installs that have now happened. Given a package_name input, it reads only the first pending
 * row for that package and records it without checking the package manager. Without input, it
 * loads every pending row, then checks each package with PackageManager and records only those
 * that resolve. Recording logs an analytics event with the package and click time, then writes the
 * row back with the current time as install_ms.
 */
package easy.launcher.cpa.installs

import android.content.Context
import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.firestore.proto.DimensionUtils
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import app.installs.CpaInstallEntity
import java.util.concurrent.Callable
import timber.log.Timber

class CpaInstallsWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    cpaInstallsDatabase: CpaInstallsDatabase,
) : CoroutineWorker(appContext, workerParams) {

    /**
     * The DAO is obtained when the worker is constructed, and its database is used for the raw
     * queries below.
     */
    val dao = cpaInstallsDatabase.installDao()

    override suspend fun doWork(): Result {
        val packageName = inputData.getString("package_name")
        Timber.d("doWork: $packageName")

        if (packageName.isNullOrEmpty()) {
            // Every click that has not been matched to an install yet
            val query = RoomSQLiteQuery.acquire("SELECT * FROM cpa_install WHERE install_ms = 0", 0)
            val database: RoomDatabase = dao.database
            // This throws if called inside a suspending Room transaction, because the query below
            // blocks.
            database.assertNotSuspendingTransaction()
            val cursor: Cursor = query(database, query, false)
            val records: List<CpaInstallEntity> = try {
                val idIndex = getColumnIndexOrThrow(cursor, "id")
                val packageNameIndex = getColumnIndexOrThrow(cursor, "package_name")
                val clickIndex = getColumnIndexOrThrow(cursor, "click_ms")
                val installIndex = getColumnIndexOrThrow(cursor, "install_ms")
                // The list is sized from the cursor's row count, so it is not resized while
                // filling.
                val list = ArrayList<CpaInstallEntity>(cursor.count)
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(idIndex)
                    val recordPackageName = cursor.getString(packageNameIndex)
                    val clickMs = cursor.getLong(clickIndex)
                    val installMs = cursor.getLong(installIndex)
                    // The constructor takes id, click, install and then package, an order that
                    // differs from the order the columns are read.
                    list.add(CpaInstallEntity(id, clickMs, installMs, recordPackageName))
                }
                list
            } finally {
                // The cursor is closed and the query returned to its pool even when a column
                // lookup throws.
                cursor.close()
                query.release()
            }
            records.forEach { record ->
                val packageManager = applicationContext.packageManager
                // getApplicationInfo throws when the package is not installed, so that record is
                // skipped and stays pending for the next run.
                val packageInfo = kotlin.runCatching {
                    packageManager.getApplicationInfo(record.packageName, 0)
                }
                if (packageInfo.isSuccess) {
                    recordInstall(record)
                }
            }
        } else {
            val query = RoomSQLiteQuery.acquire("SELECT * FROM cpa_install WHERE install_ms = 0 AND package_name = ?", 1)
            // Bind indexes start at 1.
            query.bindString(1, packageName)
            val database: RoomDatabase = dao.database
            database.assertNotSuspendingTransaction()
            val cursor: Cursor = query(database, query, false)
            val record: CpaInstallEntity? = try {
                val idIndex = getColumnIndexOrThrow(cursor, "id")
                val packageNameIndex = getColumnIndexOrThrow(cursor, "package_name")
                val clickIndex = getColumnIndexOrThrow(cursor, "click_ms")
                val installIndex = getColumnIndexOrThrow(cursor, "install_ms")
                // Only the first row is used, so other pending rows for the same package stay at
                // install_ms 0.
                if (cursor.moveToFirst()) {
                    val id = cursor.getLong(idIndex)
                    val recordPackageName = cursor.getString(packageNameIndex)
                    val clickMs = cursor.getLong(clickIndex)
                    val installMs = cursor.getLong(installIndex)
                    CpaInstallEntity(id, clickMs, installMs, recordPackageName)
                } else {
                    null
                }
            } finally {
                cursor.close()
                query.release()
            }
            // With no matching row, nothing is recorded and the run still succeeds.
            record?.let {
                recordInstall(it)
            }
        }

        // Success is returned whether or not any record matched.
        return Result.success()
    }

    suspend fun recordInstall(record: CpaInstallEntity) {
        // The event carries the package and the original click time.
        DimensionUtils.getAnalytics(applicationContext).logEventWithBuilder("cpa_offer_installed") {
            put("package_name", record.packageName)
            put("click_ms", record.clickMilliseconds)
        }

        // copy keeps the id, package name and click time, and changes only the install time.
        val installed = record.copy(
            installMilliseconds = System.currentTimeMillis()
        )
        val database: RoomDatabase = dao.database
        // The insert runs in a write transaction through Room's coroutine helper, which suspends
        // instead of blocking the worker.
        CoroutinesRoom.execute(database, true, Callable<Unit> {
            dao.insertAdapter.insert(installed)
        })
    }

}
