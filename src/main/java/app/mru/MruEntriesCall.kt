package app.mru

import androidx.room.RoomSQLiteQuery
import com.ralvolia.core.ui.recyclerview.loop.layout.NetworkUtils
import data.BundleMapper
import recent.MruEntry
import java.util.concurrent.Callable

class MruEntriesCall(val className2: MruDaoImpl, val className3: RoomSQLiteQuery, val className: Int) : Callable<List<MruEntry>> {
    override fun call(): List<MruEntry> {
        val className = BundleMapper.query(className2.__db, className3, false)
        try {
            val className2 = NetworkUtils.columnIndexOrThrow("id", className)
            val className3 = NetworkUtils.columnIndexOrThrow("component_name", className)
            val className4 = NetworkUtils.columnIndexOrThrow("launch_count", className)
            val className5 = NetworkUtils.columnIndexOrThrow("launch_count_day", className)
            val className6 = NetworkUtils.columnIndexOrThrow("launch_ts", className)
            val className7: MutableList<MruEntry> = ArrayList<MruEntry>(className.getCount())
            while (className.moveToNext()) {
                // A component_name that ComponentName cannot parse makes the !! throw, which ends
                // the whole call; finally still closes the cursor.
                className7.add(MruEntry(className.getLong(className2), android.content.ComponentName.unflattenFromString(className.getString(className3))!!, className.getInt(className4), className.getInt(className5), className.getLong(className6)))
            }
            return className7
        } finally {
            className.close()
        }
    }

    /**
     * The query is released only here, not after call, so it stays held until this object is
     * collected.
     */
    fun finalize() {
        className3.release()
    }
}
