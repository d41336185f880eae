package easy.launcher.allapps.hiddenapps

import androidx.room.K_2
import androidx.room.RoomSQLiteQuery
import app.article.reaction.QueryCallable
import com.ralvolia.core.ui.recyclerview.loop.layout.CursorUtils
import dbquery.DbQueries

class HiddenAppsRepository(
    private val hiddenAppsDao: HiddenAppsDaos,
) {
    /**
     * Reads the whole table with no filter. The result comes back as the observable type rather
     * than a one-off list.
     */
    fun observeHiddenApps(): K_2<List<HiddenApp>> {
        val dao = hiddenAppsDao
        val query = RoomSQLiteQuery.acquire("SELECT * FROM hidden_apps", 0)
        val db = dao.db
        return db.e.b(arrayOf("hidden_apps"), false, QueryCallable(6, dao, query))
    }

    /**
     * Returns null when no row has this package name. If several rows match, only the first is
     * used.
     */
    fun findByPackageName(packageName: String): HiddenApp? {
        val dao = hiddenAppsDao
        val query = RoomSQLiteQuery.acquire("SELECT * FROM hidden_apps WHERE packageName = ?", 1)
        query.bindString(1, packageName)
        val db = dao.db
        db.b()
        val cursor = DbQueries.query(db, query, false)
        val hiddenApp: HiddenApp?
        try {
            // Throws if the result has no such column. The finally block below still closes the
            // cursor and releases the query.
            val idIndex = CursorUtils.columnIndexOrThrow("id", cursor)
            val packageNameIndex = CursorUtils.columnIndexOrThrow("packageName", cursor)
            hiddenApp = if (cursor.moveToFirst()) {
                HiddenApp(cursor.getLong(idIndex), cursor.getString(packageNameIndex))
            } else {
                null
            }
        } finally {
            // The cursor is closed and the pooled query released on every path, including
            // exceptions.
            cursor.close()
            query.release()
        }
        return hiddenApp
    }
}
