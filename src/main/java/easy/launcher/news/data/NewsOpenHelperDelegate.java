/*
 * Base type for flow collectors; subclasses must supply emit themselves.
 */
package easy.launcher.news.data;

import androidx.room.RoomDatabase;
import androidx.room.util.TableInfo;

import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

public final class NewsOpenHelperDelegate extends RoomOpenHelper.Delegate {

    /**
     * Supplies the callback list and the onOpened hook; set once in the constructor and used by
     * every lifecycle method below.
     */
    public final NewsDatabase_Impl database;

    public NewsOpenHelperDelegate(NewsDatabase_Impl database) {
        // 8 is the schema version handed to Room; it has to rise together with any change to the
        // tables below so Room treats the stored file as needing migration rather than opening a
        // mismatched layout.
        super(8);
        this.database = database;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        // Articles use a composite key of id and pageUrl, so one id may repeat with different
        // pages. The category_* and source_* columns are flattened copies of the category and
        // source and are all nullable, so an article can be stored without either;
        // source_biasScore falls back to 0.5 when an insert omits it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `news_articles` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `summary` TEXT, `pageUrl` TEXT NOT NULL, `imageUrl` TEXT, `publisher` TEXT, `publisherUrl` TEXT, `publishDate` INTEGER NOT NULL, `followed` INTEGER NOT NULL, `read` INTEGER NOT NULL, `seen` INTEGER NOT NULL, `category_id` INTEGER, `category_label` TEXT, `source_id` INTEGER, `source_numArticles` INTEGER, `source_title` TEXT, `source_biasScore` REAL DEFAULT 0.5, `source_mainUrl` TEXT, `source_feedUrl` TEXT, `source_iconUrl` TEXT, `source_allowState` TEXT, `source_clickCount` INTEGER, `source_category_id` INTEGER, `source_category_label` TEXT, PRIMARY KEY(`id`, `pageUrl`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `news_categories` (`id` INTEGER NOT NULL, `label` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `news_sources` (`id` INTEGER NOT NULL, `numArticles` INTEGER NOT NULL, `title` TEXT NOT NULL, `biasScore` REAL NOT NULL DEFAULT 0.5, `mainUrl` TEXT NOT NULL, `feedUrl` TEXT NOT NULL, `iconUrl` TEXT NOT NULL, `allowState` TEXT NOT NULL, `clickCount` INTEGER NOT NULL, `category_id` INTEGER, `category_label` TEXT, PRIMARY KEY(`id`))");
        // Room keeps its own bookkeeping table; row 42 holds this schema's identity hash so later
        // opens can compare it with the hash Room expects.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bf66a157bf48cddf2b94eb9a551fc30f')");
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        // Only the three data tables are dropped; room_master_table stays. Callbacks are told
        // afterwards, so onDestructiveMigration sees the tables already gone.
        db.execSQL("DROP TABLE IF EXISTS `news_articles`");
        db.execSQL("DROP TABLE IF EXISTS `news_categories`");
        db.execSQL("DROP TABLE IF EXISTS `news_sources`");
        // A null callback list means none were registered; the loop is skipped instead of failing.
        List list = database.getCallbacks();
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ((RoomDatabase.Callback) it.next()).onDestructiveMigration(db);
            }
        }
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        // Forwards the first-creation event to each registered callback in list order, with the
        // same null guard as above.
        List list = database.getCallbacks();
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ((RoomDatabase.Callback) it.next()).onCreate(db);
            }
        }
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase connection) {
        // The invalidation tracker starts before callbacks are told, so callbacks see that state
        // already in place.
        database.onOpened(connection);
        List list = database.getCallbacks();
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ((RoomDatabase.Callback) it.next()).onOpen(connection);
            }
        }
    }

    @Override
    public final void onPreMigrate(SupportSQLiteDatabase connection) {
        // Drops Room's full-text-search sync triggers before a migration runs, so migration steps
        // that rebuild tables are not tripped by stale triggers; this schema declares no FTS
        // tables, so there may be none to drop.
        DBUtil.dropFtsSyncTriggers(connection);
    }

    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Capacity 24 matches the 24 columns put below. Each Column gives name, declared type,
        // whether NOT NULL, primary-key position and default value, and these must mirror the
        // CREATE statement in createAllTables exactly.
        HashMap hashMap = new HashMap(24);
        // The primary-key position follows PRIMARY KEY(`id`, `pageUrl`): 1 for id, 2 for pageUrl, 0 for
        // every other column.
        hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        hashMap.put("summary", new TableInfo.Column("summary", "TEXT", false, 0, null, 1));
        hashMap.put("pageUrl", new TableInfo.Column("pageUrl", "TEXT", true, 2, null, 1));
        hashMap.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
        hashMap.put("publisher", new TableInfo.Column("publisher", "TEXT", false, 0, null, 1));
        hashMap.put("publisherUrl", new TableInfo.Column("publisherUrl", "TEXT", false, 0, null, 1));
        hashMap.put("publishDate", new TableInfo.Column("publishDate", "INTEGER", true, 0, null, 1));
        hashMap.put("followed", new TableInfo.Column("followed", "INTEGER", true, 0, null, 1));
        hashMap.put("read", new TableInfo.Column("read", "INTEGER", true, 0, null, 1));
        hashMap.put("seen", new TableInfo.Column("seen", "INTEGER", true, 0, null, 1));
        hashMap.put("category_id", new TableInfo.Column("category_id", "INTEGER", false, 0, null, 1));
        hashMap.put("category_label", new TableInfo.Column("category_label", "TEXT", false, 0, null, 1));
        hashMap.put("source_id", new TableInfo.Column("source_id", "INTEGER", false, 0, null, 1));
        hashMap.put("source_numArticles", new TableInfo.Column("source_numArticles", "INTEGER", false, 0, null, 1));
        hashMap.put("source_title", new TableInfo.Column("source_title", "TEXT", false, 0, null, 1));
        // The default is the string "0.5", matching DEFAULT 0.5 in the CREATE statement; a
        // different default in either place makes the comparison fail.
        hashMap.put("source_biasScore", new TableInfo.Column("source_biasScore", "REAL", false, 0, "0.5", 1));
        hashMap.put("source_mainUrl", new TableInfo.Column("source_mainUrl", "TEXT", false, 0, null, 1));
        hashMap.put("source_feedUrl", new TableInfo.Column("source_feedUrl", "TEXT", false, 0, null, 1));
        hashMap.put("source_iconUrl", new TableInfo.Column("source_iconUrl", "TEXT", false, 0, null, 1));
        hashMap.put("source_allowState", new TableInfo.Column("source_allowState", "TEXT", false, 0, null, 1));
        hashMap.put("source_clickCount", new TableInfo.Column("source_clickCount", "INTEGER", false, 0, null, 1));
        hashMap.put("source_category_id", new TableInfo.Column("source_category_id", "INTEGER", false, 0, null, 1));
        // The last column enters the map here; the table has no foreign keys.
        hashMap.put("source_category_label", new TableInfo.Column("source_category_label", "TEXT", false, 0, null, 1));
        HashSet foreignKeys = new HashSet(0);
        // The second empty set holds the expected indices: the table is described as carrying
        // none.
        HashSet hashSet = new HashSet(0);
        TableInfo tableInfo2 = new TableInfo("news_articles", hashMap, foreignKeys, hashSet);
        // Reads the live layout from the open database and compares it with the expected
        // description. The first mismatch returns at once: a bad news_articles table means
        // news_categories and news_sources are never checked.
        TableInfo read = TableInfo.read(db, "news_articles");
        if (!tableInfo2.equals(read)) {
            // The failure message carries both descriptions so the difference can be read off
            // directly.
            return new RoomOpenHelper.ValidationResult(false, "news_articles(easy.launcher.news.data.entity.NewsArticleEntity).\n Expected:\n" + tableInfo2 + "\n Found:\n" + read);
        }
        HashMap hashMap2 = new HashMap(2);
        hashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap2.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, 1));
        HashSet foreignKeys2 = new HashSet(0);
        HashSet hashSet2 = new HashSet(0);
        TableInfo tableInfo3 = new TableInfo("news_categories", hashMap2, foreignKeys2, hashSet2);
        TableInfo read2 = TableInfo.read(db, "news_categories");
        if (!tableInfo3.equals(read2)) {
            return new RoomOpenHelper.ValidationResult(false, "news_categories(easy.launcher.news.data.entity.NewsCategoryEntity).\n Expected:\n" + tableInfo3 + "\n Found:\n" + read2);
        }
        // news_sources has the same 11 columns as its CREATE statement; here biasScore is NOT NULL
        // with default 0.5, unlike the nullable source_biasScore copy in news_articles.
        HashMap hashMap3 = new HashMap(11);
        hashMap3.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap3.put("numArticles", new TableInfo.Column("numArticles", "INTEGER", true, 0, null, 1));
        hashMap3.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        hashMap3.put("biasScore", new TableInfo.Column("biasScore", "REAL", true, 0, "0.5", 1));
        hashMap3.put("mainUrl", new TableInfo.Column("mainUrl", "TEXT", true, 0, null, 1));
        hashMap3.put("feedUrl", new TableInfo.Column("feedUrl", "TEXT", true, 0, null, 1));
        hashMap3.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", true, 0, null, 1));
        hashMap3.put("allowState", new TableInfo.Column("allowState", "TEXT", true, 0, null, 1));
        hashMap3.put("clickCount", new TableInfo.Column("clickCount", "INTEGER", true, 0, null, 1));
        hashMap3.put("category_id", new TableInfo.Column("category_id", "INTEGER", false, 0, null, 1));
        hashMap3.put("category_label", new TableInfo.Column("category_label", "TEXT", false, 0, null, 1));
        HashSet foreignKeys3 = new HashSet(0);
        HashSet hashSet3 = new HashSet(0);
        TableInfo tableInfo4 = new TableInfo("news_sources", hashMap3, foreignKeys3, hashSet3);
        TableInfo read3 = TableInfo.read(db, "news_sources");
        if (!tableInfo4.equals(read3)) {
            return new RoomOpenHelper.ValidationResult(false, "news_sources(easy.launcher.news.data.entity.NewsSourceEntity).\n Expected:\n" + tableInfo4 + "\n Found:\n" + read3);
        }
        // Reached only when all three tables matched; a successful result needs no message.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
