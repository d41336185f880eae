/*
 * Supplies the concrete Room database for barcodes by building the SQLite open helper, the
 * invalidation tracker and one lazily created BarcodeDao. On first open the delegate creates the
 * barcode table and Room's master table. On each open it compares the table's actual shape with
 * the expected columns and reports any mismatch. The tracking started in onOpen is what lets the
 * DAO's LiveData queries refresh after writes. clearAllTables empties the table and then compacts
 * the file.
 */
package com.ralvolia.core.barcode.data

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

@Suppress(
names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"],
)
public class BarcodeDatabase_Impl : BarcodeDatabase() {
  /**
   * Created on the first barcodeDao call and then reused. Kotlin's default lazy mode synchronises
   * creation, so concurrent first calls still share one DAO and its prepared statements.
   */
  private val _barcodeDao: Lazy<BarcodeDao> = lazy {
    BarcodeDao(this)
  }

  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The 1 is the schema version this delegate builds, matching version in @Database.
    val _openDelegate: RoomOpenHelper.Delegate = object : RoomOpenHelper.Delegate(1) {
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // id is an INTEGER PRIMARY KEY, so SQLite uses it as the rowid and fills it in when an
        // insert supplies NULL, which the insertion adapter relies on.
        db.execSQL("CREATE TABLE IF NOT EXISTS `barcode` (`id` INTEGER NOT NULL, `source` INTEGER NOT NULL, `type` TEXT NOT NULL, `content` TEXT NOT NULL, `format` TEXT NOT NULL, `displayName` TEXT, `foregroundColor` INTEGER NOT NULL, `backgroundColor` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Stores the identity hash that RoomOpenHelper checks on later opens; the same string is
        // passed to RoomOpenHelper below, and the two must stay equal.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e3cd22312fb93841e2834e95f6ccef13')")
      }

      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `barcode`")
      }

      public override fun onCreate(db: SupportSQLiteDatabase) {
      }

      // Starts table tracking on the opened connection; without it the LiveData from getBarcodes
      // and getGeneratedBarcodes would not refresh after writes.
      public override fun onOpen(db: SupportSQLiteDatabase) {
        internalInitInvalidationTracker(db)
      }

      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Builds the expected table description and compares it with what TableInfo.read finds on
      // disk. Any difference in name, type, NOT NULL flag or primary-key position fails
      // validation, with both descriptions in the message.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsBarcode: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The fourth argument is the primary-key position: 1 for id, and 0 for every column
        // outside the key.
        _columnsBarcode["id"] = TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsBarcode["source"] = TableInfo.Column("source", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsBarcode["type"] = TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsBarcode["content"] = TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsBarcode["format"] = TableInfo.Column("format", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsBarcode["displayName"] = TableInfo.Column("displayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsBarcode["foregroundColor"] = TableInfo.Column("foregroundColor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsBarcode["backgroundColor"] = TableInfo.Column("backgroundColor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsBarcode["createdAt"] = TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        val _foreignKeysBarcode: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesBarcode: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoBarcode: TableInfo = TableInfo("barcode", _columnsBarcode, _foreignKeysBarcode, _indicesBarcode)
        val _existingBarcode: TableInfo = TableInfo.read(db, "barcode")
        if (!_infoBarcode.equals(_existingBarcode)) {
          return RoomOpenHelper.ValidationResult(false, """
              |barcode(com.ralvolia.core.barcode.data.BarcodeEntity).
              | Expected:
              |""".trimMargin() + _infoBarcode + """
              |
              | Found:
              |""".trimMargin() + _existingBarcode)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, _openDelegate, "e3cd22312fb93841e2834e95f6ccef13", "b1eaa2a3b750440b487b4e314df2146e")
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context)
      .name(config.name)
      .callback(_openCallback)
      .build()
    // The !! throws NullPointerException if the configuration carries no open-helper factory.
    return config.sqliteOpenHelperFactory!!.create(_sqliteConfig)
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // With no shadow tables and no views, only the barcode table itself is observed.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "barcode")
  }

  /**
   * Refuses to run on the main thread. The rows are deleted inside a transaction. Afterwards, even
   * if the delete threw, a full WAL checkpoint runs and then VACUUM shrinks the file. VACUUM is
   * skipped while an outer transaction is open, because SQLite cannot vacuum inside one.
   */
  public override fun clearAllTables() {
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `barcode`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = mutableMapOf()
    // BarcodeDao needs no type converters because the DAO maps the enum itself by string match.
    _typeConvertersMap[BarcodeDao::class.java] = emptyList()
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<Class<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun barcodeDao(): BarcodeDao = _barcodeDao.value
}
