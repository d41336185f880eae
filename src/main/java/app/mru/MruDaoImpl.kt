package app.mru

import android.content.ComponentName
import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import com.ralvolia.core.ui.recyclerview.loop.layout.NetworkUtils
import com.ralvolia.feature.mru.database.MruDatabase_Impl
import data.BundleMapper
import recent.MruEntry

/**
 * Each write calls c, does its work, calls q, and calls f in finally; f always runs, while q runs
 * only when the work did not throw.
 */
class MruDaoImpl(__db: MruDatabase_Impl) : UsageDao() {
    final val __db: MruDatabase_Impl

    final val __insertAdapterOfMruEntry: MruEntryInsertAdapter

    final val __preparedStmtOfUpsert: SqlStatement

    final val __preparedStmtOfTouch: SqlStatement

    final val __preparedStmtOfDeleteEntry: SqlStatement

    final val __preparedStmtOfDeleteByName: SqlStatement

    init {
        this.__db = __db
        __insertAdapterOfMruEntry = MruEntryInsertAdapter(__db, 0)
        __preparedStmtOfUpsert = SqlStatement(__db, 0)
        __preparedStmtOfTouch = SqlStatement(__db, 1)
        __preparedStmtOfDeleteEntry = SqlStatement(__db, 2)
        __preparedStmtOfDeleteByName = SqlStatement(__db, 3)
    }

    override fun insertEntry(entry: MruEntry) {
        __db.b()
        __db.c()
        try {
            __insertAdapterOfMruEntry.f(entry)
            __db.q()
        } finally {
            __db.f()
        }
    }

    override fun recordLaunch(cn: android.content.ComponentName) {
        __db.c()
        try {
            // The short flattened name, such as "com.example/.Main", is passed to deleteByPackage,
            // which binds it to __preparedStmtOfDeleteByName.
            deleteByPackage(cn.flattenToShortString())
            __db.q()
        } finally {
            __db.f()
        }
    }

    override fun deleteEntry(cn: android.content.ComponentName) {
        __db.c()
        try {
            deleteByName(cn.flattenToShortString())
            __db.q()
        } finally {
            __db.f()
        }
    }

    override fun deleteByPackage(packageName: String) {
        __db.b()
        // The outer finally hands the statement back with d whether or not the inner block throws.
        val _stmt = __preparedStmtOfDeleteByName.a()
        _stmt.j(1, packageName)
        try {
            __db.c()
            try {
                _stmt.x()
                __db.q()
            } finally {
                __db.f()
            }
        } finally {
            __preparedStmtOfDeleteByName.d(_stmt)
        }
    }

    override fun deleteByName(flat: String) {
        __db.b()
        val _stmt = __preparedStmtOfDeleteEntry.a()
        // The same flattened name fills placeholders 1 through 4.
        _stmt.j(1, flat)
        _stmt.j(2, flat)
        _stmt.j(3, flat)
        _stmt.j(4, flat)
        try {
            __db.c()
            try {
                _stmt.H()
                __db.q()
            } finally {
                __db.f()
            }
        } finally {
            __preparedStmtOfDeleteEntry.d(_stmt)
        }
    }

    override fun getEntriesByCount(limit: Int): MutableList<MruEntry> {
        // LIMIT is bound as a long; in SQLite a negative limit means no upper bound.
        val _sql: String = "SELECT * FROM entry ORDER BY launch_count DESC LIMIT ?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        _statement.P(1, limit.toLong())
        __db.b()
        val _cursor: Cursor = BundleMapper.query(__db, _statement, false)
        try {
            val _cursorIndexOfId: Int = NetworkUtils.columnIndexOrThrow("id", _cursor)
            val _cursorIndexOfComponentName: Int = NetworkUtils.columnIndexOrThrow("component_name", _cursor)
            val _cursorIndexOfLaunchCount: Int = NetworkUtils.columnIndexOrThrow("launch_count", _cursor)
            val _cursorIndexOfLaunchCountDay: Int = NetworkUtils.columnIndexOrThrow("launch_count_day", _cursor)
            val _cursorIndexOfLaunchTs: Int = NetworkUtils.columnIndexOrThrow("launch_ts", _cursor)
            val _result: MutableList<MruEntry> = ArrayList(_cursor.getCount())
            while (_cursor.moveToNext()) {
                // One row whose component_name cannot be parsed makes the !! throw and fails the
                // whole query.
                _result.add(MruEntry(_cursor.getLong(_cursorIndexOfId), ComponentName.unflattenFromString(_cursor.getString(_cursorIndexOfComponentName))!!, _cursor.getInt(_cursorIndexOfLaunchCount), _cursor.getInt(_cursorIndexOfLaunchCountDay), _cursor.getLong(_cursorIndexOfLaunchTs)))
            }
            return _result
        } finally {
            _cursor.close()
            // The cursor is closed before the statement is released, and both happen on every
            // call, even when the read throws.
            _statement.release()
        }
    }

    override fun getEntriesByCountDay(limit: Int): MutableList<MruEntry> {
        // Newest launch_ts first.
        val _sql: String = "SELECT * FROM entry ORDER BY launch_ts DESC LIMIT ?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        _statement.P(1, limit.toLong())
        __db.b()
        val _cursor: Cursor = BundleMapper.query(__db, _statement, false)
        try {
            val _cursorIndexOfId: Int = NetworkUtils.columnIndexOrThrow("id", _cursor)
            val _cursorIndexOfComponentName: Int = NetworkUtils.columnIndexOrThrow("component_name", _cursor)
            val _cursorIndexOfLaunchCount: Int = NetworkUtils.columnIndexOrThrow("launch_count", _cursor)
            val _cursorIndexOfLaunchCountDay: Int = NetworkUtils.columnIndexOrThrow("launch_count_day", _cursor)
            val _cursorIndexOfLaunchTs: Int = NetworkUtils.columnIndexOrThrow("launch_ts", _cursor)
            val _result: MutableList<MruEntry> = ArrayList(_cursor.getCount())
            while (_cursor.moveToNext()) {
                _result.add(MruEntry(_cursor.getLong(_cursorIndexOfId), ComponentName.unflattenFromString(_cursor.getString(_cursorIndexOfComponentName))!!, _cursor.getInt(_cursorIndexOfLaunchCount), _cursor.getInt(_cursorIndexOfLaunchCountDay), _cursor.getLong(_cursorIndexOfLaunchTs)))
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    override fun getLaunchCountDay(flat: String): Int {
        // The trailing % makes this a prefix match, so "com.example/" matches every row of that
        // package. Any % or _ inside flat also acts as a wildcard, and LIKE ignores ASCII case by
        // default.
        val _sql: String = "SELECT launch_count_day FROM entry WHERE component_name LIKE ? || '%'"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        _statement.j(1, flat)
        __db.b()
        val _cursor: Cursor = BundleMapper.query(__db, _statement, false)
        try {
            // Only the first matching row is read, and with no ORDER BY it is unspecified which
            // one that is. No match returns 0.
            return if (_cursor.moveToFirst()) _cursor.getInt(0) else 0
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

}
