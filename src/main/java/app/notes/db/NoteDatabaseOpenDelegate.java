/*
 * Implements Room's open-helper delegate for the notes database at schema version 3. It creates
 * and drops the single notes table and forwards create, open and destructive-migration events to
 * the database's registered callbacks. During validation it checks that the on-disk notes table
 * matches the expected column layout. createAllTables also writes an identity hash into
 * room_master_table, which Room compares against its expected hash when it opens an existing file.
 */
package app.notes.db;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.ralvolia.feature.notes.db.NoteDatabase_Impl;

import java.util.List;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

public final class NoteDatabaseOpenDelegate extends RoomOpenHelper.Delegate {
   public final NoteDatabase_Impl database;

   public NoteDatabaseOpenDelegate(NoteDatabase_Impl database) {
      // Schema version 3 is compared with the version stored in the database file to decide
      // whether migrations must run.
      super(3);
      this.database = database;
   }

   @Override
   public void createAllTables(SupportSQLiteDatabase connection) {
      // These columns must match onValidateSchema exactly: id autoincrements and pinned defaults
      // to 0. A change here therefore needs the same change there and a matching identity hash.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `notes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `content` TEXT NOT NULL, `pinned` INTEGER NOT NULL DEFAULT 0, `createdAt` INTEGER NOT NULL, `lastModified` INTEGER NOT NULL)");
      connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
      // Row key 42 is where Room reads the hash; INSERT OR REPLACE keeps a single row if this
      // statement runs more than once.
      connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'af81deb64a3602e6ef0993a79d74c532')");
   }

   @Override
   public void dropAllTables(SupportSQLiteDatabase connection) {
      // Only notes is dropped while room_master_table stays, and the callbacks hear
      // onDestructiveMigration only after the drop.
      connection.execSQL("DROP TABLE IF EXISTS `notes`");
      List<RoomDatabase.Callback> callbacks = this.database.callbacks();
      // callbacks() may return null, and in that case no callback is notified; the same check
      // guards onCreate and onOpen.
      if (callbacks != null) {
         Iterator iterator = callbacks.iterator();

         while(iterator.hasNext()) {
            ((RoomDatabase.Callback)iterator.next()).onDestructiveMigration(connection);
         }
      }
   }

   @Override
   public void onCreate(SupportSQLiteDatabase connection) {
      List<RoomDatabase.Callback> callbacks = this.database.callbacks();
      if (callbacks != null) {
         Iterator iterator = callbacks.iterator();

         while(iterator.hasNext()) {
            ((RoomDatabase.Callback)iterator.next()).onCreate(connection);
         }
      }
   }

   @Override
   public void onOpen(SupportSQLiteDatabase connection) {
      // The connection is stored before the invalidation tracker starts and before any callback
      // fires, so both already see it set.
      this.database.onOpened(connection);
      List<RoomDatabase.Callback> callbacks = this.database.callbacks();
      if (callbacks != null) {
         Iterator iterator = callbacks.iterator();

         while(iterator.hasNext()) {
            ((RoomDatabase.Callback)iterator.next()).onOpen(connection);
         }
      }
   }

   @Override
   public void onPreMigrate(SupportSQLiteDatabase connection) {
      // Removes Room's FTS sync triggers through DBUtil before any migration step runs.
      DBUtil.dropFtsSyncTriggers(connection);
   }

   @Override
   public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase connection) {
      // The expected columns mirror createAllTables. The fourth argument is the primary-key
      // position, which is 1 only for id, and pinned carries the default text "0".
      HashMap _columnsNotes = new HashMap(6);
      _columnsNotes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsNotes.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsNotes.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsNotes.put("pinned", new TableInfo.Column("pinned", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
      _columnsNotes.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsNotes.put("lastModified", new TableInfo.Column("lastModified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      // Empty foreign-key and index sets mean that an existing table with a foreign key fails the
      // comparison.
      HashSet _foreignKeysNotes = new HashSet(0);
      HashSet _indicesNotes = new HashSet(0);
      TableInfo _infoNotes = new TableInfo("notes", _columnsNotes, _foreignKeysNotes, _indicesNotes);
      // TableInfo.read loads the live table's shape from SQLite, and equality with the expected
      // info decides the result.
      TableInfo _existingNotes = TableInfo.read(connection, "notes");
      if (!_infoNotes.equals(_existingNotes)) {
         // A mismatch returns false with both table descriptions, so Room's failure message shows
         // the expected and found layouts side by side.
         return new RoomOpenHelper.ValidationResult(
            false,
            "notes(com.ralvolia.feature.notes.db.Note).\n Expected:\n" + _infoNotes + "\n Found:\n" + _existingNotes
         );
      } else {
         return new RoomOpenHelper.ValidationResult(true, null);
      }
   }
}
