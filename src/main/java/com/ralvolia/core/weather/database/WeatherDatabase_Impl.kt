/*
 * Builds the Room database behind WeatherDatabase by wiring an open helper, change tracking and
 * the weather DAO together. createOpenHelper hands Room's open helper the schema delegate and two
 * hash strings, then builds the platform helper from the caller's configuration. The invalidation
 * tracker watches the six weather tables, so observable DAO queries re-run after writes to them.
 * The DAO is built once, on first request, and shares this database instance. Two migration steps
 * are returned for upgrading older files.
 */
package com.ralvolia.core.weather.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.ralvolia.core.weather.database.dao.WeatherDaoImpl
import com.ralvolia.core.weather.database.dao.WeatherDataDao
import migration.MigrationStep
import weather.database.WeatherDatabaseSchema

@Suppress("CAST_NEVER_SUCCEEDS")
public class WeatherDatabase_Impl : WeatherDatabase() {
    /**
     * The default lazy is synchronized, so concurrent first calls still share one DAO instance
     * bound to this database.
     */
    private val _weatherDataDao: Lazy<WeatherDataDao> = lazy {
        WeatherDaoImpl(this)
    }

    protected override fun createOpenHelper(app: DatabaseConfiguration): SupportSQLiteOpenHelper
            {
        // The two strings go in as the identity hash and the legacy hash, which RoomOpenHelper
        // compares with the hash stored in an existing file on open.
        val _driver: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(app, WeatherDatabaseSchema(this),
                "9797b72dfa72eb54447b18dc8f43bd30", "6b91f44c53ad05e4ec629bf01a0f3190")
        val _sqliteConfig: SupportSQLiteOpenHelper.Configuration.Builder =
                SupportSQLiteOpenHelper.Configuration.builder(app.context)
        _sqliteConfig.name(app.name)
        _sqliteConfig.callback(_driver)
        // The double-bang throws a NullPointerException when the configuration carries no helper
        // factory; a null app.name gives an in-memory database.
        return app.sqliteOpenHelperFactory!!.create(_sqliteConfig.build())
    }

    public override fun clearAllTables() {
        // no-op
    }

    protected override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
        val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
        // Both maps are empty, so no shadow tables or views are mapped and only these six table
        // names trigger invalidation.
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "weather_current", "weather_daily",
                "weather_hourly", "weather_location", "weather_air_pollution", "weather_alerts")
    }

    public override fun weatherDataDao(): WeatherDataDao = _weatherDataDao.value

    public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = mutableMapOf()
        // The DAO is registered with an empty list, so Room requires no type converters for it.
        _typeConvertersMap.put(WeatherDataDao::class.java, emptyList())
        return _typeConvertersMap
    }

    public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: MutableSet<Class<out AutoMigrationSpec>> = mutableSetOf()
        return _autoMigrationSpecsSet
    }

    public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
            List<Migration> {
        val autoMigrations: MutableList<Migration> = mutableListOf()
        // Steps are returned in list order; the autoMigrationSpecs argument is not read.
        autoMigrations.add(MigrationStep(1, 2, 2))
        autoMigrations.add(MigrationStep(2, 3, 3))
        return autoMigrations
    }

    /** The callbacks given to the builder, for the open delegate. */
    @Suppress("DEPRECATION_ERROR")
    public fun callbacks(): List<Callback>? = mCallbacks

    /** Keeps the opened database and starts the invalidation tracker on it. */
    @Suppress("DEPRECATION_ERROR")
    public fun onOpened(db: SupportSQLiteDatabase) {
        // The database must be stored before the tracker starts, because the tracker works on the
        // open database it is given.
        mDatabase = db
        internalInitInvalidationTracker(db)
    }
}
