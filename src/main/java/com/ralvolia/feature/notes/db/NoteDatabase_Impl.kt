/*
 * Implements the notes database on top of Room's base class. It builds the SQLite open helper,
 * tracks changes to the single "notes" table, and lists one auto-migration. It also creates the
 * note access object lazily and exposes the open hooks that the open delegate calls. onOpened must
 * run on the opened database before change tracking works.
 */
package com.ralvolia.feature.notes.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import migration.MigrationStep
import app.notes.db.NoteDaoProvider
import app.notes.db.NoteDatabaseOpenDelegate

@Suppress("CAST_NEVER_SUCCEEDS")
public class NoteDatabase_Impl : NoteDatabase() {
  /**
   * The access object is built on the first call to noteDao(), and that same instance is returned
   * afterwards.
   */
  private val _noteDao = lazy {
    NoteDaoProvider(this)
  }

  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The open callback pairs the delegate with two fixed hash strings that Room checks against
    // the stored schema identity when opening.
    val _openCallback = RoomOpenHelper(config, NoteDatabaseOpenDelegate(this),
      "af81deb64a3602e6ef0993a79d74c532","29d35f7e0ebf2f1a8c30cf47e8df4d5d")
    val _config: SupportSQLiteOpenHelper.Configuration =
      SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build()
    // Throws if the configuration carries no open helper factory.
    return config.sqliteOpenHelperFactory!!.create(_config)
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap(0)
    // Only the "notes" table is observed, with no shadow tables or views.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "notes")
  }

  public override fun clearAllTables() {
    // Deletes all rows of the "notes" table; false tells the base class not to handle foreign key
    // checks.
    super.performClear(false, "notes")
  }

  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap()
    _typeConvertersMap.put(NoteDaoProvider::class.java, emptyList())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet()
    return _autoMigrationSpecsSet
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    // Exactly one auto-migration is registered, and it ignores the specs passed in.
    _autoMigrations.add(MigrationStep(2, 3, 5))
    return _autoMigrations
  }

  public override fun noteDao(): NoteDaoProvider = _noteDao.value

  /** The callbacks given to the builder, for the open delegate. */
  @Suppress("DEPRECATION_ERROR")
  public fun callbacks(): List<Callback>? = mCallbacks

  /** Keeps the opened database and starts the invalidation tracker on it. */
  @Suppress("DEPRECATION_ERROR")
  public fun onOpened(db: SupportSQLiteDatabase) {
    // The database is stored before tracker setup, so the tracker starts against the live
    // connection.
    mDatabase = db
    internalInitInvalidationTracker(db)
  }
}
