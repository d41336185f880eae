/*
 * Concrete news database: it tracks invalidation over the three news tables and builds the SQLite
 * open helper from the builder's configuration. The open helper uses a RoomOpenHelper that
 * delegates to NewsOpenHelperDelegate. It creates one NewsDaoImpl lazily and shares it. onOpened
 * has to run once the database is open so that table change tracking starts.
 */
package easy.launcher.news.data

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

@Suppress("PointlessBooleanExpression", "RemoveRedundantQualifierName", "UNCHECKED_CAST")
public class NewsDatabase_Impl : NewsDatabase() {
  /**
   * Volatile so the unlocked read in newsDao sees a fully published instance.
   */
  @Volatile
  public var newsDao: NewsDaoImpl? = null

  override fun createInvalidationTracker(): InvalidationTracker =
      InvalidationTracker(this, mutableMapOf(), mutableMapOf(), "news_articles", "news_categories",
      "news_sources")

  override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, NewsOpenHelperDelegate(this),
        "bf66a157bf48cddf2b94eb9a551fc30f", "e2b00df715f3073f2b988ebe5ad8770e")
    // Assigned here, before the helper is built, so the callbacks are in place before any open
    // happens.
    callbacks = config.callbacks
    val _builder: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context)
    .name(config.name)
        .callback(_openCallback)
        .build()
    // The double-bang throws NullPointerException if the configuration carries no open helper
    // factory.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory!!.create(_builder)
    return _helper
  }

  override fun clearAllTables() {
    // Deletes all rows of the three tables; false tells performClear that no foreign key handling
    // is needed.
    performClear(false, "news_articles", "news_categories", "news_sources")
  }

  /** The builder's callbacks, told of each create, open and destructive migration. */
  var callbacks: List<RoomDatabase.Callback>? = null

  /** Starts the invalidation tracker on the opened database. */
  fun onOpened(db: SupportSQLiteDatabase) {
    internalInitInvalidationTracker(db)
  }

  override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> = mutableListOf()

  override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> = mutableSetOf()

  /**
   * The DAO is registered with an empty list, meaning it needs no type converters.
   */
  override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> = buildMap<Class<*>, List<Class<*>>>(
      ) {
    put(NewsDaoImpl::class.java, emptyList())
  }

  /**
   * Uses double-checked locking. The first check skips the lock once the DAO exists, and the
   * second check inside synchronized ensures that racing threads still create only one
   * NewsDaoImpl.
   */
  public override fun newsDao(): NewsDaoImpl {
    if (this.newsDao != null) {
      return this.newsDao!!
    } else {
      synchronized(this) {
        if(this.newsDao == null) {
          this.newsDao = NewsDaoImpl(this)
        }
        return this.newsDao!!
      }
    }
  }
}
