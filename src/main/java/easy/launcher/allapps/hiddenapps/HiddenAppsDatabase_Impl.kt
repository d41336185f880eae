/*
 * Gives the hidden-apps database its concrete implementation. It creates the SQLite open helper
 * through RoomOpenHelper with a schema callback and two hash strings. Change tracking and clearing
 * cover only the hidden_apps table. The DAO is created lazily, once, under a lock. The open helper
 * callback calls onOpened, which keeps the database handle and starts invalidation tracking on it.
 */
package easy.launcher.allapps.hiddenapps

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.util.Collections

class HiddenAppsDatabase_Impl : HiddenAppsDatabase() {

    /**
     * Volatile so the unlocked read at 422 sees a DAO that was published inside the lock.
     */
    @Volatile
    private var dao: HiddenAppsDaos? = null

    protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val callback = RoomOpenHelper(
            config,
            HiddenAppsOpenHelperCallback(this),
            "29f2a67486c07783c886fc130bd5b3b9",
            "fc1fd08971863610243b7bda379dd098"
        )
        val builder = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        builder.name(config.name)
        builder.callback(callback)
        // Throws if the configuration has no open helper factory.
        return config.sqliteOpenHelperFactory!!.create(builder.build())
    }

    protected override fun createInvalidationTracker(): InvalidationTracker {
        // Only hidden_apps is watched, with no shadow tables or view mappings.
        return InvalidationTracker(this, HashMap(0), HashMap(0), "hidden_apps")
    }

    override fun clearAllTables() {
        // Deletes all rows of hidden_apps; false means no foreign-key handling is done while
        // clearing.
        super.performClear(false, "hidden_apps")
    }

    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        return ArrayList()
    }

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        return HashSet()
    }

    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val map = HashMap<Class<*>, List<Class<*>>>()
        // The DAO needs no type converters.
        map.put(HiddenAppsDaos::class.java, Collections.emptyList())
        return map
    }

    override fun hiddenAppDao(): HiddenAppsDaos {
        dao?.let { return it }
        return synchronized(this) {
            // Checks again inside the lock, so two threads racing past 422 still create a single
            // DAO.
            dao ?: HiddenAppsDaos(this).also { dao = it }
        }
    }

    /** The callbacks given to the builder, for the open helper callback. */
    @Suppress("DEPRECATION_ERROR")
    fun callbacks(): List<Callback>? = mCallbacks

    /** Keeps the opened database and starts the invalidation tracker on it. */
    @Suppress("DEPRECATION_ERROR")
    fun onOpened(db: SupportSQLiteDatabase) {
        // The handle is stored before the tracker starts, since the tracker works on this
        // database.
        mDatabase = db
        internalInitInvalidationTracker(db)
    }
}
