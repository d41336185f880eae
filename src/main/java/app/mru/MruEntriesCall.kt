/*
 * Runs a prepared RoomSQLiteQuery on the DAO's database when called and maps each row into an
 * MruEntry, using the same column mapping as MruDaoImpl's list queries. The cursor is closed at
 * the end of every call. The query is released only in finalize, so one instance can be called
 * several times while its query stays bound.
 */
package app.mru

import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import recent.MruEntry
import java.util.concurrent.Callable

internal class MruEntriesCall(val className2: MruDaoImpl, val className3: RoomSQLiteQuery, val className: Int) : Callable<List<MruEntry>?> {
    override fun call(): List<MruEntry> {
        val className = androidx.room.util.query(className2.__db, className3, false, null)
        try {
            // These locals shadow the constructor properties and hold column indexes looked up by
            // name.
            val className2 = getColumnIndexOrThrow(className, "id")
            val className3 = getColumnIndexOrThrow(className, "component_name")
            val className4 = getColumnIndexOrThrow(className, "launch_count")
            val className5 = getColumnIndexOrThrow(className, "launch_count_day")
            val className6 = getColumnIndexOrThrow(className, "launch_ts")
            val className7: MutableList<MruEntry> = ArrayList<MruEntry>(className.getCount())
            while (className.moveToNext()) {
                // A component_name without '/' makes unflattenFromString return null, so the !!
                // throws and the finally block closes the cursor.
                className7.add(MruEntry(className.getLong(className2), android.content.ComponentName.unflattenFromString(className.getString(className3))!!, className.getInt(className4), className.getInt(className5), className.getLong(className6)))
            }
            return className7
        } finally {
            className.close()
        }
    }

    /**
     * The query goes back to Room's pool only when this runs, not at the end of each call.
     */
    fun finalize() {
        className3.release()
    }
}
