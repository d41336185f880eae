/*
 * Stores and reads recently launched components through a Room database, keyed by the flattened
 * ComponentName string. The init block builds one insert adapter and four reusable SQL statements
 * on the same database. Each write acquires a statement, binds the key, runs it in a transaction
 * and releases the statement in finally. Each read acquires a pooled RoomSQLiteQuery, maps cursor
 * rows into MruEntry objects, then closes the cursor and releases the query. recordLaunch and
 * deleteEntry open their own transaction around deleteByPackage or deleteByName, which each open a
 * nested one.
 */
package app.mru

import android.content.ComponentName
import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import com.ralvolia.feature.mru.database.MruDatabase_Impl
import recent.MruEntry

/**
 * Each write calls beginTransaction, does its work, calls setTransactionSuccessful, and calls
 * endTransaction in finally; endTransaction always runs, while setTransactionSuccessful runs only
 * when the work did not throw.
 */
internal class MruDaoImpl(__db: MruDatabase_Impl) : UsageDao() {
    final val __db: MruDatabase_Impl

    /**
     * Used by insertEntry to write one MruEntry row.
     */
    final val __insertAdapterOfMruEntry: MruEntryInsertAdapter

    final val resetLaunchCountStatement: SqlStatement

    final val resetLaunchCountDailyStatement: SqlStatement

    /**
     * Used by deleteByName, which binds four placeholders.
     */
    final val __preparedStmtOfDeleteEntry: SqlStatement

    /**
     * Used by deleteByPackage, which binds one placeholder.
     */
    final val __preparedStmtOfDeleteByName: SqlStatement

    init {
        this.__db = __db
        // The adapter gets 0 and the four statements get the distinct integers 0 to 3.
        __insertAdapterOfMruEntry = MruEntryInsertAdapter(__db, 0)
        resetLaunchCountStatement = SqlStatement(__db, 0)
        resetLaunchCountDailyStatement = SqlStatement(__db, 1)
        __preparedStmtOfDeleteEntry = SqlStatement(__db, 2)
        __preparedStmtOfDeleteByName = SqlStatement(__db, 3)
    }

    override fun insertEntry(entry: MruEntry) {
        // The check runs before beginTransaction, so a call made inside a suspending transaction
        // fails before any write starts.
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertAdapterOfMruEntry.handle(entry)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    override fun recordLaunch(cn: android.content.ComponentName) {
        // This outer transaction wraps the one that deleteByPackage opens; on Android SQLite, a
        // nested transaction that is not marked successful rolls back the whole outer transaction.
        __db.beginTransaction()
        try {
            // The short flattened form of the ComponentName is the same key string that the reads
            // parse back with unflattenFromString.
            deleteByPackage(cn.flattenToShortString())
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    override fun deleteEntry(cn: android.content.ComponentName) {
        __db.beginTransaction()
        try {
            deleteByName(cn.flattenToShortString())
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    override fun deleteByPackage(packageName: String) {
        __db.assertNotSuspendingTransaction()
        // The outer finally hands the statement back with release whether or not the inner block throws.
        val _stmt = __preparedStmtOfDeleteByName.acquire()
        // The package name fills the statement's only placeholder.
        _stmt.bindString(1, packageName)
        try {
            __db.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        } finally {
            __preparedStmtOfDeleteByName.release(_stmt)
        }
    }

    override fun deleteByName(flat: String) {
        __db.assertNotSuspendingTransaction()
        val _stmt = __preparedStmtOfDeleteEntry.acquire()
        // The same key fills all four placeholders.
        _stmt.bindString(1, flat)
        _stmt.bindString(2, flat)
        _stmt.bindString(3, flat)
        _stmt.bindString(4, flat)
        try {
            __db.beginTransaction()
            try {
                // The row id returned by executeInsert is discarded.
                _stmt.executeInsert()
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        } finally {
            __preparedStmtOfDeleteEntry.release(_stmt)
        }
    }

    override fun getEntriesByCount(limit: Int): ArrayList<MruEntry> {
        // Rows come out with the highest launch_count first; a negative limit means no upper bound
        // in SQLite.
        val _sql: String = "SELECT * FROM entry ORDER BY launch_count DESC LIMIT ?"
        // The query comes from Room's pool and is returned to it by release in finally.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        _statement.bindLong(1, limit.toLong())
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = androidx.room.util.query(__db, _statement, false, null)
        try {
            // Column indexes are looked up once by name, and a missing column throws before any
            // row is read.
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfComponentName: Int = getColumnIndexOrThrow(_cursor, "component_name")
            val _cursorIndexOfLaunchCount: Int = getColumnIndexOrThrow(_cursor, "launch_count")
            val _cursorIndexOfLaunchCountDay: Int = getColumnIndexOrThrow(_cursor, "launch_count_day")
            val _cursorIndexOfLaunchTs: Int = getColumnIndexOrThrow(_cursor, "launch_ts")
            val _result: ArrayList<MruEntry> = ArrayList(_cursor.getCount())
            while (_cursor.moveToNext()) {
                // unflattenFromString gives null for a string without '/', and the !! then throws,
                // ending the read; the finally block still closes the cursor.
                _result.add(MruEntry(_cursor.getLong(_cursorIndexOfId), ComponentName.unflattenFromString(_cursor.getString(_cursorIndexOfComponentName))!!, _cursor.getInt(_cursorIndexOfLaunchCount), _cursor.getInt(_cursorIndexOfLaunchCountDay), _cursor.getLong(_cursorIndexOfLaunchTs)))
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    override fun getEntriesByCountDay(limit: Int): ArrayList<MruEntry> {
        // Rows come out with the largest launch_ts first.
        val _sql: String = "SELECT * FROM entry ORDER BY launch_ts DESC LIMIT ?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        _statement.bindLong(1, limit.toLong())
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = androidx.room.util.query(__db, _statement, false, null)
        try {
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfComponentName: Int = getColumnIndexOrThrow(_cursor, "component_name")
            val _cursorIndexOfLaunchCount: Int = getColumnIndexOrThrow(_cursor, "launch_count")
            val _cursorIndexOfLaunchCountDay: Int = getColumnIndexOrThrow(_cursor, "launch_count_day")
            val _cursorIndexOfLaunchTs: Int = getColumnIndexOrThrow(_cursor, "launch_ts")
            val _result: ArrayList<MruEntry> = ArrayList(_cursor.getCount())
            while (_cursor.moveToNext()) {
                _result.add(MruEntry(_cursor.getLong(_cursorIndexOfId), ComponentName.unflattenFromString(_cursor.getString(_cursorIndexOfComponentName))!!, _cursor.getInt(_cursorIndexOfLaunchCount), _cursor.getInt(_cursorIndexOfLaunchCountDay), _cursor.getLong(_cursorIndexOfLaunchTs)))
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    override fun getLaunchCount(flat: String): Int {
        // LIKE with ? || '%' is a prefix match, so a key such as "a/.B" also matches "a/.Bx"; any
        // '%' or '_' inside the key acts as a wildcard.
        val _sql: String = "SELECT launch_count_day FROM entry WHERE component_name LIKE ? || '%'"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        _statement.bindString(1, flat)
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = androidx.room.util.query(__db, _statement, false, null)
        try {
            // Only the first matching row is read, and a query with no match returns 0.
            return if (_cursor.moveToFirst()) _cursor.getInt(0) else 0
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

}
