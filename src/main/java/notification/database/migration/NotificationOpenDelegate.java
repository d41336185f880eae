/*
 * Tells a Room open helper how to build, drop, open and validate a one-table notification database
 * at schema version 1. Every step works on the SupportSQLiteDatabase handed in and on the shared
 * NotificationRoomDatabase_Impl. On create, open and destructive drop, the matching hook runs on
 * each callback in that database's callback list, in list order, and opening first runs
 * database.onOpened. Validation rebuilds the expected column map by hand, so it has to stay in
 * step with the CREATE statement or a mismatch is reported.
 */
package notification.database.migration;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.ralvolia.core.notifications.data.NotificationRoomDatabase_Impl;

import java.util.List;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

public final class NotificationOpenDelegate extends RoomOpenHelper.Delegate {
    /**
     * Supplies the callback list and the onOpened hook used by the lifecycle methods; set once in
     * the constructor.
     */
    public final NotificationRoomDatabase_Impl database;

    public NotificationOpenDelegate(NotificationRoomDatabase_Impl notificationRoomDatabase_Impl) {
        // Passes 1 as the schema version this delegate describes.
        super(1);
        this.database = notificationRoomDatabase_Impl;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        // Column types and NOT NULL flags here must match the TableInfo map in onValidateSchema,
        // or validation reports a mismatch.
        db.execSQL("CREATE TABLE IF NOT EXISTS `notification` (`id` INTEGER NOT NULL, `small_icon` INTEGER NOT NULL, `large_icon` TEXT, `big_picture` TEXT, `auto_cancel` INTEGER NOT NULL, `ongoing` INTEGER NOT NULL, `show_when` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `content_title` TEXT, `content_text` TEXT, `content_intent` TEXT, `delete_intent` TEXT, `channel_id` TEXT NOT NULL, `channel_name` TEXT NOT NULL, `channel_description` TEXT, `channel_importance` INTEGER NOT NULL, `action1_icon` INTEGER, `action1_label` TEXT, `action1_intent` TEXT, `action2_icon` INTEGER, `action2_label` TEXT, `action2_intent` TEXT, `action3_icon` INTEGER, `action3_label` TEXT, `action3_intent` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Keeps the identity hash in one row with the fixed id 42; INSERT OR REPLACE keeps that
        // row single when this runs again.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b67845e1e7b53e9ffdbe45ded90f35a9')");
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        // Drops only the notification table; room_master_table is left in place.
        db.execSQL("DROP TABLE IF EXISTS `notification`");
        List arrayList = this.database.getCallbacks();
        // A null list is skipped, so no callback runs.
        if (arrayList != null) {
            Iterator it = arrayList.iterator();
            // Callbacks hear of the destructive migration only after the drop, in list order.
            while (it.hasNext()) {
                ((RoomDatabase.Callback) it.next()).onDestructiveMigration(db);
            }
        }
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        // Creates no tables itself; it only forwards creation to the callbacks, skipping a null
        // list.
        List arrayList = this.database.getCallbacks();
        if (arrayList != null) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ((RoomDatabase.Callback) it.next()).onCreate(db);
            }
        }
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        // The invalidation tracker starts before the callbacks run, so they see it in place.
        this.database.onOpened(db);
        List arrayList = this.database.getCallbacks();
        if (arrayList != null) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ((RoomDatabase.Callback) it.next()).onOpen(db);
            }
        }
    }

    @Override
    public final void onPreMigrate(SupportSQLiteDatabase db) {
        // Runs before any migration step and drops the FTS sync triggers.
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Sized for the 25 columns added below, one entry per column of the CREATE statement.
        HashMap hashMap = new HashMap(25);
        // The primary-key position 1 marks id, the only primary key column; every other column has
        // 0. The boolean mirrors NOT NULL in the CREATE statement.
        hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        // The null argument is the default value; no column declares a DEFAULT in the CREATE
        // statement.
        hashMap.put("small_icon", new TableInfo.Column("small_icon", "INTEGER", true, 0, null, 1));
        hashMap.put("large_icon", new TableInfo.Column("large_icon", "TEXT", false, 0, null, 1));
        hashMap.put("big_picture", new TableInfo.Column("big_picture", "TEXT", false, 0, null, 1));
        hashMap.put("auto_cancel", new TableInfo.Column("auto_cancel", "INTEGER", true, 0, null, 1));
        hashMap.put("ongoing", new TableInfo.Column("ongoing", "INTEGER", true, 0, null, 1));
        hashMap.put("show_when", new TableInfo.Column("show_when", "INTEGER", true, 0, null, 1));
        hashMap.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, 1));
        hashMap.put("content_title", new TableInfo.Column("content_title", "TEXT", false, 0, null, 1));
        hashMap.put("content_text", new TableInfo.Column("content_text", "TEXT", false, 0, null, 1));
        hashMap.put("content_intent", new TableInfo.Column("content_intent", "TEXT", false, 0, null, 1));
        hashMap.put("delete_intent", new TableInfo.Column("delete_intent", "TEXT", false, 0, null, 1));
        // channel_id and channel_name are the only TEXT columns declared NOT NULL, so they alone
        // among TEXT columns carry true.
        hashMap.put("channel_id", new TableInfo.Column("channel_id", "TEXT", true, 0, null, 1));
        hashMap.put("channel_name", new TableInfo.Column("channel_name", "TEXT", true, 0, null, 1));
        hashMap.put("channel_description", new TableInfo.Column("channel_description", "TEXT", false, 0, null, 1));
        hashMap.put("channel_importance", new TableInfo.Column("channel_importance", "INTEGER", true, 0, null, 1));
        // The action columns are all nullable, including the INTEGER icons, matching their bare
        // types in the CREATE statement.
        hashMap.put("action1_icon", new TableInfo.Column("action1_icon", "INTEGER", false, 0, null, 1));
        hashMap.put("action1_label", new TableInfo.Column("action1_label", "TEXT", false, 0, null, 1));
        hashMap.put("action1_intent", new TableInfo.Column("action1_intent", "TEXT", false, 0, null, 1));
        hashMap.put("action2_icon", new TableInfo.Column("action2_icon", "INTEGER", false, 0, null, 1));
        hashMap.put("action2_label", new TableInfo.Column("action2_label", "TEXT", false, 0, null, 1));
        hashMap.put("action2_intent", new TableInfo.Column("action2_intent", "TEXT", false, 0, null, 1));
        hashMap.put("action3_icon", new TableInfo.Column("action3_icon", "INTEGER", false, 0, null, 1));
        hashMap.put("action3_label", new TableInfo.Column("action3_label", "TEXT", false, 0, null, 1));
        // action3_intent is the last column; keep the map in step with createAllTables.
        hashMap.put("action3_intent", new TableInfo.Column("action3_intent", "TEXT", false, 0, null, 1));
        // The two empty sets mean no foreign keys and no indices are expected for the table.
        TableInfo tableInfo = new TableInfo("notification", hashMap, new HashSet(0), new HashSet(0));
        TableInfo read = TableInfo.read(db, "notification");
        // Any difference in a column's type, nullability or primary-key position makes the
        // comparison fail.
        if (tableInfo.equals(read)) {
            return new RoomOpenHelper.ValidationResult(true, (String) null);
        }
        // The false result carries the expected and found table descriptions side by side, so the
        // differing column can be found in the message.
        return new RoomOpenHelper.ValidationResult(false, "notification(com.ralvolia.core.notifications.data.model.Notification).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
    }
}
