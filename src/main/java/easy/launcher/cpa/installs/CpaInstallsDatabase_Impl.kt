/*
 * Implements CpaInstallsDatabase in the form Room generates. It builds the SQLite open helper
 * around a RoomOpenHelper, and watches only the cpa_install table for changes. It clears that
 * table, declares no type converters or auto-migrations, and creates one DAO on demand.
 * createOpenHelper copies the builder's callbacks into the callbacks field, and onOpened starts
 * change tracking once the database is open.
 */
package easy.launcher.cpa.installs

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.util.Collections

class CpaInstallsDatabase_Impl : CpaInstallsDatabase() {
    /**
     * The DAO is built on the first installDao call, and that same instance is returned every time
     * after.
     */
    private val daoInstance: Lazy<ConfigFlags> = lazy {
        ConfigFlags(this)
    }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // The callbacks are copied before the helper exists, so they are already set when any open
        // made through it runs.
        callbacks = config.callbacks
        val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config,
            CpaInstallsDatabaseCallback(this),
            "d991f685fd64c4d07d50746e4f52b054", "3f35037afd364d03c080709e913c777a")
        val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
        // The factory is forced non-null with !!, so a configuration without one throws here.
        val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory!!.create(_sqliteConfig)
        return _helper
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        val shadowTablesMap: MutableMap<String, String> = mutableMapOf()
        val viewTables: MutableMap<String, Set<String>> = mutableMapOf()
        // No shadow tables or views are mapped, so cpa_install is the only table whose changes are
        // reported.
        return InvalidationTracker(this, shadowTablesMap, viewTables, "cpa_install")
    }

    public override fun clearAllTables() {
        // This throws if called on the main thread, because the delete below blocks.
        super.assertNotMainThread()
        val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
        try {
            // The delete runs in a transaction, and endTransaction in the finally block rolls it
            // back if the delete throws.
            super.beginTransaction()
            _db.execSQL("DELETE FROM `cpa_install`")
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
        }
    }

    protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = mutableMapOf()
        // The DAO is registered with an empty list, meaning it needs no type converters.
        _typeConvertersMap.put(ConfigFlags::class.java, Collections.emptyList())
        return _typeConvertersMap
    }

    public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        // No auto-migration specs are required.
        return mutableSetOf()
    }

    public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        // No auto-migrations are supplied.
        return mutableListOf()
    }

    override fun installDao(): ConfigFlags = daoInstance.value

    /** The builder's callbacks, told of each create, open and destructive migration. */
    var callbacks: List<Callback>? = null

    /** Starts change tracking on the opened database. */
    fun onOpened(db: SupportSQLiteDatabase) {
        internalInitInvalidationTracker(db)
    }
}
