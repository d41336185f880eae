/*
 * Room's concrete database for the location table. It builds the open helper around
 * LocationDatabaseCallback and tracks only that table for changes. It hands out a single
 * WeatherDao, made on first use.
 */
package easy.launcher.data.weather

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

public class WeatherDatabase_Impl : WeatherDatabase() {
    /**
     * lazy builds the DAO on the first getWeatherDao call and returns that same instance
     * afterwards.
     */
    private val _weatherDao = lazy {
        WeatherDao(this)
    }

    protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // One identity hash serves as both the expected and the legacy hash, so the schema is
        // checked against a single value.
        val _openCallback = RoomOpenHelper(config, LocationDatabaseCallback(this),
            "5fb98b5d665249990ef73c0d428a6b71", "5fb98b5d665249990ef73c0d428a6b71")
        val _config: SupportSQLiteOpenHelper.Configuration =
            SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(_openCallback)
                .build()
        return config.sqliteOpenHelperFactory!!.create(_config)
    }

    /**
     * The empty maps mean no shadow tables and no views, so only writes to location notify
     * observers.
     */
    protected override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, HashMap(0), HashMap(0), "location")

    public override fun clearAllTables() {
        // false tells Room there are no foreign keys to handle while it empties location.
        super.performClear(false, "location")
    }

    public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> =
        hashMapOf(WeatherDao::class.java to emptyList())

    public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> = HashSet()

    public override fun getAutoMigrations(
        autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>,
    ): List<Migration> = emptyList()

    public override fun getWeatherDao(): WeatherDao = _weatherDao.value

    /** The callbacks given to the builder, for the open delegate. */
    @Suppress("DEPRECATION_ERROR")
    public fun callbacks(): List<Callback>? = mCallbacks

    /** Keeps the opened database and starts the invalidation tracker on it. */
    @Suppress("DEPRECATION_ERROR")
    public fun onOpened(db: SupportSQLiteDatabase) {
        mDatabase = db
        internalInitInvalidationTracker(db)
    }
}
