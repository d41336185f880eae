/*
 * Acts as the RoomOpenHelper delegate for WeatherDatabase_Impl, creating, dropping, opening and
 * validating a version 1 schema that holds one location table. Room calls createAllTables on a new
 * database and then onCreate. onOpen runs on each open, and onValidateSchema compares the live
 * table and its index with the expected shape. Each lifecycle hook forwards its event to every
 * callback registered on the database and skips this when the list is null.
 */
package easy.launcher.data.weather;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LocationDatabaseCallback extends RoomOpenHelper.Delegate {
   public final WeatherDatabase_Impl database;

   public LocationDatabaseCallback(WeatherDatabase_Impl database) {
      super(1);
      this.database = database;
   }

   @Override
   public final void createAllTables(SupportSQLiteDatabase connection) {
      // AUTOINCREMENT lets SQLite assign each id, so an insert may leave id unset; every other
      // column is NOT NULL.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `location` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `city` TEXT NOT NULL, `state` TEXT NOT NULL, `country` TEXT NOT NULL)");
      // The index is unique over the city, state and country triple, so a second row repeating all
      // three values violates it, while a row differing in any one of them is allowed.
      connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_location_city_state_country` ON `location` (`city`, `state`, `country`)");
      connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
      // Row 42 stores the schema identity hash, and INSERT OR REPLACE keeps a single row if this
      // runs again.
      connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5fb98b5d665249990ef73c0d428a6b71')");
   }

   @Override
   public final void dropAllTables(SupportSQLiteDatabase connection) {
      // Registered callbacks learn of the destructive migration only after the table is gone.
      connection.execSQL("DROP TABLE IF EXISTS `location`");
      List callbacks = this.database.callbacks();
      if (callbacks != null) {
         Iterator it = callbacks.iterator();

         while(it.hasNext()) {
            ((RoomDatabase.Callback)it.next()).onDestructiveMigration(connection);
         }
      }

   }

   @Override
   public final void onCreate(SupportSQLiteDatabase connection) {
      List callbacks = this.database.callbacks();
      if (callbacks != null) {
         Iterator it = callbacks.iterator();

         while(it.hasNext()) {
            ((RoomDatabase.Callback)it.next()).onCreate(connection);
         }
      }

   }

   @Override
   public final void onOpen(SupportSQLiteDatabase connection) {
      // The database's own onOpened runs before registered callbacks receive the connection.
      this.database.onOpened(connection);
      List callbacks = this.database.callbacks();
      if (callbacks != null) {
         Iterator it = callbacks.iterator();

         while(it.hasNext()) {
            ((RoomDatabase.Callback)it.next()).onOpen(connection);
         }
      }

   }

   @Override
   public final void onPreMigrate(SupportSQLiteDatabase connection) {
      DBUtil.dropFtsSyncTriggers(connection);
   }

   @Override
   public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase connection) {
      Map columns = new HashMap(6);
      // Primary key position 1 marks id as the only key column; the other columns use 0.
      columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      columns.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      columns.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      columns.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      columns.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      columns.put("country", new TableInfo.Column("country", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      Set foreignKeys = new HashSet(0);
      Set indices = new HashSet(1);
      // Must match the index built in createAllTables by name, uniqueness, column order and ASC
      // ordering, or validation fails.
      indices.add(new TableInfo.Index("index_location_city_state_country", true, Arrays.asList("city", "state", "country"), Arrays.asList("ASC", "ASC", "ASC")));
      TableInfo expected = new TableInfo("location", columns, foreignKeys, indices);
      TableInfo found = TableInfo.read(connection, "location");
      // On a mismatch the message prints both the expected and the found table info, so the
      // differing column or index can be seen.
      return !expected.equals(found) ? new RoomOpenHelper.ValidationResult(false, "location(easy.launcher.data.weather.LocationEntity).\n Expected:\n" + expected + "\n Found:\n" + found) : new RoomOpenHelper.ValidationResult(true, null);
   }
}
