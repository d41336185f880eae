package notification.database.migration;

import app.sqlite.config.RetrofitLocationDataSource;

import androidx.media3.common.a_2;
import androidx.room.A_2;
import androidx.room.util.TableInfo;

import com.ralvolia.core.notifications.data.NotificationRoomDatabase_Impl;

import e0.BundleMapper;

import freemarker.ext.beans.n_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Room open delegate for the notification database. It creates, drops, opens and validates the
 * single `notification` table, and it passes each event on to the callbacks held in the database's
 * list `g`.
 */
public final class NotificationOpenDelegate extends RetrofitLocationDataSource {
    public final NotificationRoomDatabase_Impl database;

    public NotificationOpenDelegate(NotificationRoomDatabase_Impl notificationRoomDatabase_Impl) {
        super(1, 1);
        this.database = notificationRoomDatabase_Impl;
    }

    @Override
    public final void createAllTables(androidx.sqlite.db.framework.b_2 db) {
        // This DDL and the column map in onValidateSchema must change together, or validation
        // fails on every open. IF NOT EXISTS makes a rerun leave an existing table and its rows
        // untouched.
        db.c("CREATE TABLE IF NOT EXISTS `notification` (`id` INTEGER NOT NULL, `small_icon` INTEGER NOT NULL, `large_icon` TEXT, `big_picture` TEXT, `auto_cancel` INTEGER NOT NULL, `ongoing` INTEGER NOT NULL, `show_when` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `content_title` TEXT, `content_text` TEXT, `content_intent` TEXT, `delete_intent` TEXT, `channel_id` TEXT NOT NULL, `channel_name` TEXT NOT NULL, `channel_description` TEXT, `channel_importance` INTEGER NOT NULL, `action1_icon` INTEGER, `action1_label` TEXT, `action1_intent` TEXT, `action2_icon` INTEGER, `action2_label` TEXT, `action2_intent` TEXT, `action3_icon` INTEGER, `action3_label` TEXT, `action3_intent` TEXT, PRIMARY KEY(`id`))");
        db.c("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps exactly one row. Room reads this hash back on open
        // to decide whether the stored schema matches.
        db.c("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b67845e1e7b53e9ffdbe45ded90f35a9')");
    }

    @Override
    public final void dropAllTables(androidx.sqlite.db.framework.b_2 db) {
        // Only the notification table is dropped; room_master_table stays in place.
        db.c("DROP TABLE IF EXISTS `notification`");
        ArrayList arrayList = this.database.g;
        // A null list means no callbacks are registered, and the loop is skipped.
        if (arrayList != null) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ((A_2) it.next()).onDestructiveMigration(db);
            }
        }
    }

    @Override
    public final void onCreate(androidx.sqlite.db.framework.b_2 db) {
        ArrayList arrayList = this.database.g;
        if (arrayList != null) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ((A_2) it.next()).onCreate(db);
            }
        }
    }

    @Override
    public final void onOpen(androidx.sqlite.db.framework.b_2 db) {
        // The handle is stored on the database before l and the callbacks run, so both see it
        // already set.
        this.database.a = db;
        this.database.l(db);
        ArrayList arrayList = this.database.g;
        if (arrayList != null) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ((A_2) it.next()).onOpen(db);
            }
        }
    }

    @Override
    public final void onPreMigrate(androidx.sqlite.db.framework.b_2 db) {
        // Runs before any migration step and delegates entirely to BundleMapper.
        BundleMapper.preMigrate(db);
    }

    @Override
    public final n_2 onValidateSchema(androidx.sqlite.db.framework.b_2 db) {
        // Initial capacity 25 matches the 25 columns created in createAllTables.
        HashMap hashMap = new HashMap(25);
        // The leading 1 marks id, the only primary key column; every other column has 0. The
        // boolean mirrors NOT NULL in the CREATE statement.
        hashMap.put("id", new TableInfo.Column(1, "id", "INTEGER", null, true, 1));
        hashMap.put("small_icon", new TableInfo.Column(0, "small_icon", "INTEGER", null, true, 1));
        hashMap.put("large_icon", new TableInfo.Column(0, "large_icon", "TEXT", null, false, 1));
        hashMap.put("big_picture", new TableInfo.Column(0, "big_picture", "TEXT", null, false, 1));
        hashMap.put("auto_cancel", new TableInfo.Column(0, "auto_cancel", "INTEGER", null, true, 1));
        hashMap.put("ongoing", new TableInfo.Column(0, "ongoing", "INTEGER", null, true, 1));
        hashMap.put("show_when", new TableInfo.Column(0, "show_when", "INTEGER", null, true, 1));
        hashMap.put("priority", new TableInfo.Column(0, "priority", "INTEGER", null, true, 1));
        hashMap.put("content_title", new TableInfo.Column(0, "content_title", "TEXT", null, false, 1));
        hashMap.put("content_text", new TableInfo.Column(0, "content_text", "TEXT", null, false, 1));
        hashMap.put("content_intent", new TableInfo.Column(0, "content_intent", "TEXT", null, false, 1));
        hashMap.put("delete_intent", new TableInfo.Column(0, "delete_intent", "TEXT", null, false, 1));
        hashMap.put("channel_id", new TableInfo.Column(0, "channel_id", "TEXT", null, true, 1));
        hashMap.put("channel_name", new TableInfo.Column(0, "channel_name", "TEXT", null, true, 1));
        hashMap.put("channel_description", new TableInfo.Column(0, "channel_description", "TEXT", null, false, 1));
        hashMap.put("channel_importance", new TableInfo.Column(0, "channel_importance", "INTEGER", null, true, 1));
        hashMap.put("action1_icon", new TableInfo.Column(0, "action1_icon", "INTEGER", null, false, 1));
        hashMap.put("action1_label", new TableInfo.Column(0, "action1_label", "TEXT", null, false, 1));
        hashMap.put("action1_intent", new TableInfo.Column(0, "action1_intent", "TEXT", null, false, 1));
        hashMap.put("action2_icon", new TableInfo.Column(0, "action2_icon", "INTEGER", null, false, 1));
        hashMap.put("action2_label", new TableInfo.Column(0, "action2_label", "TEXT", null, false, 1));
        hashMap.put("action2_intent", new TableInfo.Column(0, "action2_intent", "TEXT", null, false, 1));
        hashMap.put("action3_icon", new TableInfo.Column(0, "action3_icon", "INTEGER", null, false, 1));
        hashMap.put("action3_label", new TableInfo.Column(0, "action3_label", "TEXT", null, false, 1));
        // action3_intent appears only in this call, not among the puts above; keep it in step with
        // createAllTables as well.
        TableInfo tableInfo = new TableInfo("notification", hashMap, a_2.s(hashMap, "action3_intent", new TableInfo.Column(0, "action3_intent", "TEXT", null, false, 1), 0), new HashSet(0));
        TableInfo read = TableInfo.read(db, "notification");
        // Compares the expected table with what TableInfo.read finds on disk; any column
        // difference fails.
        if (tableInfo.equals(read)) {
            return new n_2(true, (String) null);
        }
        // The failure text carries both the expected and the found table so a mismatch can be
        // diagnosed from logs.
        return new n_2(false, a_2.n("notification(com.ralvolia.core.notifications.data.model.Notification).\n Expected:\n", tableInfo, "\n Found:\n", read));
    }
}
