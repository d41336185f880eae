/*
 * Implements MruDatabase for Room by building the SQLite open helper, tracking changes to the
 * single entry table and handing out one shared UsageDao. Room calls createOpenHelper when the
 * database is first needed, and the helper routes create and open events through MruOpenDelegate
 * back to onDatabaseCreated and onDatabaseOpened. Invalidation tracking only starts once
 * onDatabaseOpened runs, so observers of the entry table are notified of changes only after the
 * database has been opened.
 */
package com.ralvolia.feature.mru.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

import app.mru.MruDaoImpl
import app.mru.UsageDao

import opendelegate.MruOpenDelegate

@Suppress("ktlint:standard:max-line-length", "ktlint:standard:class-signature")
internal class MruDatabase_Impl : MruDatabase() {
  /**
   * The DAO is created on the first getEntryDao call and reused afterwards, so every caller shares
   * one DAO bound to this database.
   */
  private val _entryDao: Lazy<UsageDao> = lazy {
    MruDaoImpl(this)
  }

  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // RoomOpenHelper compares these two hash strings with the identity stored in an existing
    // database file when it opens it.
    val _openCallback: RoomOpenHelper = RoomOpenHelper(config, MruOpenDelegate(this),
        "c083118304094b5b03946f88314d8c49", "fbb1aa52b91578b4893eaefa8d1b1824")
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration.Builder = SupportSQLiteOpenHelper.Configuration.builder(config.context)
    _sqliteConfig.name(config.name)
    _sqliteConfig.callback(_openCallback)
    // The !! throws if the configuration has no open-helper factory, config.name selects the
    // database file, and RoomOpenHelper is wired in as the SQLite callback.
    return config.sqliteOpenHelperFactory!!.create(_sqliteConfig.build())
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    // The empty list means no schema change is handled by auto-migration.
    val _autoMigrations: MutableList<Migration> = mutableListOf<Migration>()
    return _autoMigrations
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    // Only the entry table is tracked, with no shadow tables and no views mapped onto it.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "entry")
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecs: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecs
  }

  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    // UsageDao is registered with an empty list, so it requires no type converters.
    _typeConvertersMap[UsageDao::class.java] = emptyList()
    return _typeConvertersMap
  }

  public override fun getEntryDao(): UsageDao = _entryDao.value

  public override fun clearAllTables() {
    // Clears only the entry table, which is the single table this database tracks.
    super.performClear(false, "entry")
  }

  /**
   * Called by MruOpenDelegate once the database file is created. Room's RoomOpenHelper runs the
   * builder's callbacks itself after the delegate, so nothing more is done here.
   */
  internal fun onDatabaseCreated(db: SupportSQLiteDatabase) {
  }

  /** Called by MruOpenDelegate on each open: starts invalidation tracking (RoomOpenHelper then runs the callbacks). */
  internal fun onDatabaseOpened(db: SupportSQLiteDatabase) {
    internalInitInvalidationTracker(db)
  }
}
