package app.notes.db;

import androidx.room.A_2;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.framework.b_2;

import app.sqlite.config.OpenDelegate;

import com.ralvolia.feature.notes.db.NoteDatabase_Impl;

import dbutil.BundleMapper;

import freemarker.ext.beans.n_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

public final class NoteDatabaseOpenDelegate extends OpenDelegate {
   public final NoteDatabase_Impl database;

   public NoteDatabaseOpenDelegate(NoteDatabase_Impl database) {
      super(3, 1);
      this.database = database;
   }

   @Override
   public void createAllTables(b_2 connection) {
      // The pinned default of 0 must match the default "0" checked in onValidateSchema, or a fresh
      // database fails validation.
      connection.c("CREATE TABLE IF NOT EXISTS `notes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `content` TEXT NOT NULL, `pinned` INTEGER NOT NULL DEFAULT 0, `createdAt` INTEGER NOT NULL, `lastModified` INTEGER NOT NULL)");
      connection.c("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
      // This identity hash ties the stored file to this schema, so any change to the notes DDL
      // needs a matching change here.
      connection.c("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'af81deb64a3602e6ef0993a79d74c532')");
   }

   @Override
   public void dropAllTables(b_2 connection) {
      // Only notes is dropped. Callbacks then get onDestructiveMigration, and a null list means no
      // callback is told.
      connection.c("DROP TABLE IF EXISTS `notes`");
      ArrayList callbacks = this.database.g;
      if (callbacks != null) {
         Iterator iterator = callbacks.iterator();

         while(iterator.hasNext()) {
            ((A_2)iterator.next()).onDestructiveMigration(connection);
         }
      }
   }

   @Override
   public void onCreate(b_2 connection) {
      ArrayList callbacks = this.database.g;
      if (callbacks != null) {
         Iterator iterator = callbacks.iterator();

         while(iterator.hasNext()) {
            ((A_2)iterator.next()).onCreate(connection);
         }
      }
   }

   @Override
   public void onOpen(b_2 connection) {
      // The connection is stored before l runs and before any callback fires, so both already see
      // it set.
      this.database.a = connection;
      this.database.l(connection);
      ArrayList callbacks = this.database.g;
      if (callbacks != null) {
         Iterator iterator = callbacks.iterator();

         while(iterator.hasNext()) {
            ((A_2)iterator.next()).onOpen(connection);
         }
      }
   }

   @Override
   public void onPreMigrate(b_2 connection) {
      BundleMapper.prepareForMigration(connection);
   }

   @Override
   public n_2 onValidateSchema(b_2 connection) {
      HashMap _columnsNotes = new HashMap(6);
      _columnsNotes.put("id", new TableInfo.Column(1, "id", "INTEGER", null, true, 1));
      _columnsNotes.put("title", new TableInfo.Column(0, "title", "TEXT", null, true, 1));
      _columnsNotes.put("content", new TableInfo.Column(0, "content", "TEXT", null, true, 1));
      _columnsNotes.put("pinned", new TableInfo.Column(0, "pinned", "INTEGER", "0", true, 1));
      _columnsNotes.put("createdAt", new TableInfo.Column(0, "createdAt", "INTEGER", null, true, 1));
      HashSet _foreignKeysNotes = androidx.media3.common.a_2.s(_columnsNotes, "lastModified",
            new TableInfo.Column(0, "lastModified", "INTEGER", null, true, 1), 0);
      HashSet _indicesNotes = new HashSet(0);
      TableInfo _infoNotes = new TableInfo("notes", _columnsNotes, _foreignKeysNotes, _indicesNotes);
      TableInfo _existingNotes = TableInfo.read(connection, "notes");
      // Any difference in columns, types, nullability or defaults fails validation, and the
      // message reports both versions.
      if (!_infoNotes.equals(_existingNotes)) {
         return new n_2(
            false,
            androidx.media3.common.a_2.n("notes(com.ralvolia.feature.notes.db.Note).\n Expected:\n", _infoNotes, "\n Found:\n", _existingNotes)
         );
      } else {
         return new n_2(true, null);
      }
   }
}
