package easy.launcher.news.data;

import androidx.room.RoomDatabase;
import androidx.room.util.TableInfo;

import openhelper.OpenHelperDelegate;

import dbutil.BundleMapper;

import freemarker.ext.beans.n_2;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Room open-helper delegate for the news database: creates, drops and checks the news_articles,
 * news_categories and news_sources tables.
 */
public final class NewsOpenHelperDelegate extends OpenHelperDelegate {

    public final NewsDatabase_Impl database;

    public NewsOpenHelperDelegate(NewsDatabase_Impl database) {
        super(8, 1);
        this.database = database;
    }

    @Override
    public final void createAllTables(FrameworkSQLiteDatabase db) {
        // Primary key is the pair (id, pageUrl), so one id may repeat with different pages. The
        // category_ and source_ columns are nullable embedded copies, so an article may carry no
        // source.
        db.c("CREATE TABLE IF NOT EXISTS `news_articles` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `summary` TEXT, `pageUrl` TEXT NOT NULL, `imageUrl` TEXT, `publisher` TEXT, `publisherUrl` TEXT, `publishDate` INTEGER NOT NULL, `followed` INTEGER NOT NULL, `read` INTEGER NOT NULL, `seen` INTEGER NOT NULL, `category_id` INTEGER, `category_label` TEXT, `source_id` INTEGER, `source_numArticles` INTEGER, `source_title` TEXT, `source_biasScore` REAL DEFAULT 0.5, `source_mainUrl` TEXT, `source_feedUrl` TEXT, `source_iconUrl` TEXT, `source_allowState` TEXT, `source_clickCount` INTEGER, `source_category_id` INTEGER, `source_category_label` TEXT, PRIMARY KEY(`id`, `pageUrl`))");
        db.c("CREATE TABLE IF NOT EXISTS `news_categories` (`id` INTEGER NOT NULL, `label` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.c("CREATE TABLE IF NOT EXISTS `news_sources` (`id` INTEGER NOT NULL, `numArticles` INTEGER NOT NULL, `title` TEXT NOT NULL, `biasScore` REAL NOT NULL DEFAULT 0.5, `mainUrl` TEXT NOT NULL, `feedUrl` TEXT NOT NULL, `iconUrl` TEXT NOT NULL, `allowState` TEXT NOT NULL, `clickCount` INTEGER NOT NULL, `category_id` INTEGER, `category_label` TEXT, PRIMARY KEY(`id`))");
        // These CREATE statements, the identity hash below and onValidateSchema describe one
        // schema and must change together, or opening an existing database fails validation.
        db.c("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.c("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bf66a157bf48cddf2b94eb9a551fc30f')");
    }

    @Override
    public final void dropAllTables(FrameworkSQLiteDatabase db) {
        db.c("DROP TABLE IF EXISTS `news_articles`");
        db.c("DROP TABLE IF EXISTS `news_categories`");
        db.c("DROP TABLE IF EXISTS `news_sources`");
        // Only the three entity tables are dropped; room_master_table stays. A null callback list
        // means none are registered.
        ArrayList list = database.g;
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ((RoomDatabase.Callback) it.next()).onDestructiveMigration(db);
            }
        }
    }

    @Override
    public final void onCreate(FrameworkSQLiteDatabase db) {
        // Tables already exist through createAllTables; this only notifies the registered
        // callbacks.
        ArrayList list = database.g;
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ((RoomDatabase.Callback) it.next()).onCreate(db);
            }
        }
    }

    @Override
    public final void onOpen(FrameworkSQLiteDatabase connection) {
        // The connection is stored and l runs before callbacks are told, so callbacks see that
        // state already in place.
        database.a = connection;
        database.l(connection);
        ArrayList list = database.g;
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ((RoomDatabase.Callback) it.next()).onOpen(connection);
            }
        }
    }

    @Override
    public final void onPreMigrate(FrameworkSQLiteDatabase connection) {
        BundleMapper.beforeMigrate(connection);
    }

    /**
     * Checks each table in turn against what is actually on disk. The first mismatch returns false
     * with a message naming table, entity, expected and found; later tables go unchecked. All
     * matching gives true.
     */
    @Override
    public final n_2 onValidateSchema(FrameworkSQLiteDatabase db) {
        // Capacity 24 equals the column count of news_articles: 23 put here plus
        // source_category_label below.
        HashMap hashMap = new HashMap(24);
        // The leading number follows PRIMARY KEY(`id`, `pageUrl`): 1 for id, 2 for pageUrl, 0 for
        // every other column.
        hashMap.put("id", new TableInfo.Column(1, "id", "INTEGER", null, true, 1));
        hashMap.put("title", new TableInfo.Column(0, "title", "TEXT", null, true, 1));
        hashMap.put("summary", new TableInfo.Column(0, "summary", "TEXT", null, false, 1));
        hashMap.put("pageUrl", new TableInfo.Column(2, "pageUrl", "TEXT", null, true, 1));
        hashMap.put("imageUrl", new TableInfo.Column(0, "imageUrl", "TEXT", null, false, 1));
        hashMap.put("publisher", new TableInfo.Column(0, "publisher", "TEXT", null, false, 1));
        hashMap.put("publisherUrl", new TableInfo.Column(0, "publisherUrl", "TEXT", null, false, 1));
        hashMap.put("publishDate", new TableInfo.Column(0, "publishDate", "INTEGER", null, true, 1));
        hashMap.put("followed", new TableInfo.Column(0, "followed", "INTEGER", null, true, 1));
        hashMap.put("read", new TableInfo.Column(0, "read", "INTEGER", null, true, 1));
        hashMap.put("seen", new TableInfo.Column(0, "seen", "INTEGER", null, true, 1));
        hashMap.put("category_id", new TableInfo.Column(0, "category_id", "INTEGER", null, false, 1));
        hashMap.put("category_label", new TableInfo.Column(0, "category_label", "TEXT", null, false, 1));
        hashMap.put("source_id", new TableInfo.Column(0, "source_id", "INTEGER", null, false, 1));
        hashMap.put("source_numArticles", new TableInfo.Column(0, "source_numArticles", "INTEGER", null, false, 1));
        hashMap.put("source_title", new TableInfo.Column(0, "source_title", "TEXT", null, false, 1));
        // The "0.5" default must match DEFAULT 0.5 in the CREATE statement. Here the column stays
        // nullable, unlike biasScore in news_sources.
        hashMap.put("source_biasScore", new TableInfo.Column(0, "source_biasScore", "REAL", "0.5", false, 1));
        hashMap.put("source_mainUrl", new TableInfo.Column(0, "source_mainUrl", "TEXT", null, false, 1));
        hashMap.put("source_feedUrl", new TableInfo.Column(0, "source_feedUrl", "TEXT", null, false, 1));
        hashMap.put("source_iconUrl", new TableInfo.Column(0, "source_iconUrl", "TEXT", null, false, 1));
        hashMap.put("source_allowState", new TableInfo.Column(0, "source_allowState", "TEXT", null, false, 1));
        hashMap.put("source_clickCount", new TableInfo.Column(0, "source_clickCount", "INTEGER", null, false, 1));
        hashMap.put("source_category_id", new TableInfo.Column(0, "source_category_id", "INTEGER", null, false, 1));
        // The last column enters through this call, whose result becomes the TableInfo foreign-key
        // set.
        HashSet foreignKeys = androidx.media3.common.a_2.s(hashMap, "source_category_label", new TableInfo.Column(0, "source_category_label", "TEXT", null, false, 1), 0);
        HashSet hashSet = new HashSet(0);
        TableInfo tableInfo2 = new TableInfo("news_articles", hashMap, foreignKeys, hashSet);
        TableInfo read = TableInfo.read(db, "news_articles");
        if (!tableInfo2.equals(read)) {
            return new n_2(false, androidx.media3.common.a_2.n("news_articles(easy.launcher.news.data.entity.NewsArticleEntity).\n Expected:\n", tableInfo2, "\n Found:\n", read));
        }
        // Capacity 2 covers id and label.
        HashMap hashMap2 = new HashMap(2);
        hashMap2.put("id", new TableInfo.Column(1, "id", "INTEGER", null, true, 1));
        HashSet foreignKeys2 = androidx.media3.common.a_2.s(hashMap2, "label", new TableInfo.Column(0, "label", "TEXT", null, true, 1), 0);
        HashSet hashSet2 = new HashSet(0);
        TableInfo tableInfo3 = new TableInfo("news_categories", hashMap2, foreignKeys2, hashSet2);
        TableInfo read2 = TableInfo.read(db, "news_categories");
        if (!tableInfo3.equals(read2)) {
            return new n_2(false, androidx.media3.common.a_2.n("news_categories(easy.launcher.news.data.entity.NewsCategoryEntity).\n Expected:\n", tableInfo3, "\n Found:\n", read2));
        }
        // Capacity 11 covers the ten columns put here plus category_label.
        HashMap hashMap3 = new HashMap(11);
        hashMap3.put("id", new TableInfo.Column(1, "id", "INTEGER", null, true, 1));
        hashMap3.put("numArticles", new TableInfo.Column(0, "numArticles", "INTEGER", null, true, 1));
        hashMap3.put("title", new TableInfo.Column(0, "title", "TEXT", null, true, 1));
        // NOT NULL with default 0.5, matching the news_sources CREATE statement.
        hashMap3.put("biasScore", new TableInfo.Column(0, "biasScore", "REAL", "0.5", true, 1));
        hashMap3.put("mainUrl", new TableInfo.Column(0, "mainUrl", "TEXT", null, true, 1));
        hashMap3.put("feedUrl", new TableInfo.Column(0, "feedUrl", "TEXT", null, true, 1));
        hashMap3.put("iconUrl", new TableInfo.Column(0, "iconUrl", "TEXT", null, true, 1));
        hashMap3.put("allowState", new TableInfo.Column(0, "allowState", "TEXT", null, true, 1));
        hashMap3.put("clickCount", new TableInfo.Column(0, "clickCount", "INTEGER", null, true, 1));
        hashMap3.put("category_id", new TableInfo.Column(0, "category_id", "INTEGER", null, false, 1));
        HashSet foreignKeys3 = androidx.media3.common.a_2.s(hashMap3, "category_label", new TableInfo.Column(0, "category_label", "TEXT", null, false, 1), 0);
        HashSet hashSet3 = new HashSet(0);
        TableInfo tableInfo4 = new TableInfo("news_sources", hashMap3, foreignKeys3, hashSet3);
        TableInfo read3 = TableInfo.read(db, "news_sources");
        if (!tableInfo4.equals(read3)) {
            return new n_2(false, androidx.media3.common.a_2.n("news_sources(easy.launcher.news.data.entity.NewsSourceEntity).\n Expected:\n", tableInfo4, "\n Found:\n", read3));
        }
        return new n_2(true, null);
    }
}
