/*
 * Room open-helper delegate for a version 1 schema with one table, article_reactions. Room calls
 * createAllTables on a fresh database, dropAllTables on destructive migration and onPreMigrate
 * before migrations. It calls onValidateSchema to check the on-disk table, and onCreate and onOpen
 * once the database exists. The drop, create and open hooks forward to the callbacks registered on
 * the database.
 */
package search2.database.schema;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.ralvolia.feature.search2.database.Search2Database_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class Search2DatabaseDelegate extends RoomOpenHelper.Delegate {
   public final Search2Database_Impl database;

   public Search2DatabaseDelegate(Search2Database_Impl database) {
      // Version 1 is the schema version Room compares with the on-disk database to decide whether
      // a migration is needed.
      super(1);
      this.database = database;
   }

   @Override
   public final void createAllTables(SupportSQLiteDatabase db) {
      // uid is the text primary key, reaction is text and date is an integer, all NOT NULL,
      // matching what onValidateSchema expects.
      db.execSQL("CREATE TABLE IF NOT EXISTS `" + "article_reactions" + "` (`" + "uid" + "` TEXT NOT NULL, `" + "reaction" + "` TEXT NOT NULL, `" + "date" + "` INTEGER NOT NULL, PRIMARY KEY(`" + "uid" + "`))");
      db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
      // Records the schema's identity hash in Room's master table at the fixed row id 42. Room
      // reads it back on open to detect a schema that differs from this code.
      db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6ecb34cd975925795cd9accfbceaff5b')");
   }

   @Override
   public final void dropAllTables(SupportSQLiteDatabase db) {
      db.execSQL("DROP TABLE IF EXISTS `" + "article_reactions" + "`");
      // After the table is dropped, each registered callback is told of the destructive migration.
      // A null list means no callbacks are registered, and the loop is skipped.
      List<RoomDatabase.Callback> callbacks = this.database.callbacks();
      if (callbacks != null) {
         Iterator iterator = callbacks.iterator();

         while(iterator.hasNext()) {
            ((RoomDatabase.Callback)iterator.next()).onDestructiveMigration(db);
         }
      }

   }

   @Override
   public final void onCreate(SupportSQLiteDatabase db) {
      List<RoomDatabase.Callback> callbacks = this.database.callbacks();
      if (callbacks != null) {
         Iterator iterator = callbacks.iterator();

         while(iterator.hasNext()) {
            ((RoomDatabase.Callback)iterator.next()).onCreate(db);
         }
      }

   }

   @Override
   public final void onOpen(SupportSQLiteDatabase db) {
      // The handle is stored on the database before the tracker starts and the callbacks run, so all of them
      // see the opened handle.
      this.database.onOpened(db);
      List<RoomDatabase.Callback> callbacks = this.database.callbacks();
      if (callbacks != null) {
         Iterator iterator = callbacks.iterator();

         while(iterator.hasNext()) {
            ((RoomDatabase.Callback)iterator.next()).onOpen(db);
         }
      }

   }

   @Override
   public final void onPreMigrate(SupportSQLiteDatabase db) {
      // Removes Room's FTS sync triggers before a migration runs.
      DBUtil.dropFtsSyncTriggers(db);
   }

   @Override
   public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
      HashMap columns = new HashMap(3);
      // The fourth argument is the primary-key position: 1 for uid and 0 for columns outside the
      // key.
      columns.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      columns.put("reaction", new TableInfo.Column("reaction", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      columns.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      HashSet foreignKeys = new HashSet(0);
      HashSet indices = new HashSet(0);
      TableInfo _infoArticleReactions = new TableInfo("article_reactions", columns, foreignKeys, indices);
      TableInfo _existingArticleReactions = TableInfo.read(db, "article_reactions");
      // Any difference in columns, types, nullability, keys or indices fails validation. The
      // message then lists the expected table next to the one found.
      if (!_infoArticleReactions.equals(_existingArticleReactions)) {
         return new RoomOpenHelper.ValidationResult(false, "article_reactions(com.ralvolia.feature.search2.database.reaction.ArticleReactionEntity).\n Expected:\n" + _infoArticleReactions + "\n Found:\n" + _existingArticleReactions);
      } else {
         return new RoomOpenHelper.ValidationResult(true, null);
      }
   }
}
