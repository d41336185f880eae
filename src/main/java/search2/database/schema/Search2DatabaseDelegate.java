package search2.database.schema;

import app.sqlite.config.SqliteOpenDelegate;
import app.sqlite.util.BundleMapper;

import androidx.room.A_2;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.framework.b_2;

import com.ralvolia.feature.search2.database.Search2Database_Impl;

import freemarker.ext.beans.n_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Room open delegate for the search2 database. It creates, drops and checks a single table,
 * article_reactions, and forwards lifecycle events to the database's callback list.
 */
public final class Search2DatabaseDelegate extends SqliteOpenDelegate {
   public final Search2Database_Impl database;

   public Search2DatabaseDelegate(Search2Database_Impl database) {
      super(1, 1);
      this.database = database;
   }

   @Override
   public final void createAllTables(b_2 db) {
      // All three columns are NOT NULL, and uid alone is the primary key, so two rows never share
      // a uid.
      db.c("CREATE TABLE IF NOT EXISTS `" + "article_reactions" + "` (`" + "uid" + "` TEXT NOT NULL, `" + "reaction" + "` TEXT NOT NULL, `" + "date" + "` INTEGER NOT NULL, PRIMARY KEY(`" + "uid" + "`))");
      db.c("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
      // INSERT OR REPLACE keeps exactly one identity row under id 42, even when this runs again on
      // an existing file.
      db.c("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6ecb34cd975925795cd9accfbceaff5b')");
   }

   @Override
   public final void dropAllTables(b_2 db) {
      // The table is dropped before the callbacks run, so onDestructiveMigration always sees it
      // already gone.
      db.c("DROP TABLE IF EXISTS `" + "article_reactions" + "`");
      List callbacks = this.database.g;
      // A null callback list is allowed; the callbacks are then skipped.
      if (callbacks != null) {
         Iterator iterator = callbacks.iterator();

         while(iterator.hasNext()) {
            ((A_2)iterator.next()).onDestructiveMigration(db);
         }
      }

   }

   @Override
   public final void onCreate(b_2 db) {
      List callbacks = this.database.g;
      if (callbacks != null) {
         Iterator iterator = callbacks.iterator();

         while(iterator.hasNext()) {
            ((A_2)iterator.next()).onCreate(db);
         }
      }

   }

   @Override
   public final void onOpen(b_2 db) {
      // The handle is stored on the database before l(db) and the callbacks run, so all of them
      // see the opened handle.
      this.database.a = db;
      this.database.l(db);
      List callbacks = this.database.g;
      if (callbacks != null) {
         Iterator iterator = callbacks.iterator();

         while(iterator.hasNext()) {
            ((A_2)iterator.next()).onOpen(db);
         }
      }

   }

   @Override
   public final void onPreMigrate(b_2 db) {
      // Runs before any migration step.
      BundleMapper.dropSyncTriggers(db);
   }

   @Override
   public final n_2 onValidateSchema(b_2 db) {
      // Every column must be NOT NULL. Only uid has primary-key position 1; the others use 0.
      HashMap columns = new HashMap(3);
      columns.put("uid", new TableInfo.Column(1, "uid", "TEXT", null, true, 1));
      columns.put("reaction", new TableInfo.Column(0, "reaction", "TEXT", null, true, 1));
      HashSet foreignKeys = androidx.media3.common.a_2.s(columns, "date", new TableInfo.Column(0, "date", "INTEGER", null, true, 1), 0);
      HashSet indices = new HashSet(0);
      TableInfo _infoArticleReactions = new TableInfo("article_reactions", columns, foreignKeys, indices);
      TableInfo _existingArticleReactions = TableInfo.read(db, "article_reactions");
      // Any difference from the on-disk table fails validation. The message shows both the
      // expected and the found definition.
      if (!_infoArticleReactions.equals(_existingArticleReactions)) {
         return new n_2(false, androidx.media3.common.a_2.n("article_reactions(com.ralvolia.feature.search2.database.reaction.ArticleReactionEntity).\n Expected:\n", _infoArticleReactions, "\n Found:\n", _existingArticleReactions));
      } else {
         return new n_2(true, null);
      }
   }
}
