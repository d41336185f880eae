/*
 * Reads the hidden_apps table through the DAO's Room database in two ways: as LiveData that
 * re-queries whenever the table changes, or as a one-shot blocking lookup by package name.
 */
package easy.launcher.allapps.hiddenapps

import androidx.lifecycle.LiveData
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import app.article.reaction.QueryCallable
import java.util.concurrent.Callable

class HiddenAppsRepository(
    val dao: HiddenAppsDaos,
) {
    fun observeHiddenApps(): LiveData<List<HiddenApp>> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM hidden_apps", 0)
        val db = dao.database
        // The LiveData reruns the callable each time Room's invalidation tracker reports a change
        // to hidden_apps. The false means the query runs outside a transaction.
        @Suppress("UNCHECKED_CAST")
        return db.invalidationTracker.createLiveData(arrayOf("hidden_apps"), false, QueryCallable(6, dao, query) as Callable<List<HiddenApp>?>)
    }

    fun findByPackageName(packageName: String): HiddenApp? {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM hidden_apps WHERE packageName = ?", 1)
        query.bindString(1, packageName)
        val db = dao.database
        // Room throws here if the call is made inside a suspending transaction, because this
        // lookup runs the query on the calling thread.
        db.assertNotSuspendingTransaction()
        val cursor = query(db, query, false)
        val hiddenApp: HiddenApp?
        try {
            val idIndex = getColumnIndexOrThrow(cursor, "id")
            val packageNameIndex = getColumnIndexOrThrow(cursor, "packageName")
            hiddenApp = if (cursor.moveToFirst()) {
                HiddenApp(cursor.getLong(idIndex), cursor.getString(packageNameIndex))
            } else {
                null
            }
        } finally {
            // This runs even when a column is missing or a read fails, so the cursor is always
            // closed and the query returned to Room's pool.
            cursor.close()
            query.release()
        }
        return hiddenApp
    }
}
