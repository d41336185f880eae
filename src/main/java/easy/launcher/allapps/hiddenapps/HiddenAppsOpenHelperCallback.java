/*
 * Creates, checks and removes the single hidden_apps table of a version-1 schema, and passes
 * open-helper lifecycle events on to the callbacks registered on the owning
 * HiddenAppsDatabase_Impl. createAllTables builds the table, a unique index on packageName and the
 * master table that holds the schema identity. onValidateSchema compares the table found on disk
 * with the expected shape and reports both when they differ. dropAllTables, onCreate and onOpen
 * notify the registered callbacks after doing their own work, and a null callback list is skipped.
 */
package easy.launcher.allapps.hiddenapps;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class HiddenAppsOpenHelperCallback extends RoomOpenHelper.Delegate {

    public final HiddenAppsDatabase_Impl database;

    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `hidden_apps` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `packageName` TEXT NOT NULL)");
        // The unique index lets each package name appear at most once, so a second row with the
        // same packageName violates this constraint.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_hidden_apps_packageName` ON `hidden_apps` (`packageName`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps exactly one identity row, so running creation
        // again overwrites that row rather than adding another.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '29f2a67486c07783c886fc130bd5b3b9')");
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `hidden_apps`");
        // Callbacks are told about the destructive migration only after the table is gone; a null
        // list means none were registered.
        List<RoomDatabase.Callback> callbacks = database.callbacks();
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onDestructiveMigration(db);
            }
        }
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        List<RoomDatabase.Callback> callbacks = database.callbacks();
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onCreate(db);
            }
        }
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        // onOpened runs first, so the owning database's own open handling always happens before
        // any registered callback sees the database.
        database.onOpened(db);
        List<RoomDatabase.Callback> callbacks = database.callbacks();
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onOpen(db);
            }
        }
    }

    @Override
    public final void onPreMigrate(SupportSQLiteDatabase db) {
        // Runs before migration steps and removes full-text-search sync triggers so they do not
        // interfere with schema changes.
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Expected columns: id is INTEGER, non-null, primary-key position 1; packageName is TEXT,
        // non-null, not part of the key (0); neither column has a default.
        HashMap _columnsHiddenApps = new HashMap<>(2);
        _columnsHiddenApps.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHiddenApps.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet _foreignKeysHiddenApps = new HashSet<>(0);
        HashSet _indicesHiddenApps = new HashSet<>(1);
        // One unique ascending index on packageName, matching the index created in
        // createAllTables.
        _indicesHiddenApps.add(new TableInfo.Index("index_hidden_apps_packageName", true, Arrays.asList(new String[]{"packageName"}),
                Arrays.asList(new String[]{"ASC"})));
        TableInfo _infoHiddenApps = new TableInfo("hidden_apps", _columnsHiddenApps, _foreignKeysHiddenApps, _indicesHiddenApps);
        TableInfo _existingHiddenApps = TableInfo.read(db, "hidden_apps");
        // TableInfo equality compares the table name, columns, foreign keys and indices, so any
        // drift, such as a missing unique index, fails validation with both shapes in the message.
        if (!_infoHiddenApps.equals(_existingHiddenApps)) {
            return new RoomOpenHelper.ValidationResult(false,
                    "hidden_apps(easy.launcher.allapps.hiddenapps.HiddenApp).\n Expected:\n"
                    + _infoHiddenApps + "\n Found:\n" + _existingHiddenApps);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }

    public HiddenAppsOpenHelperCallback(HiddenAppsDatabase_Impl db) {
        // Schema version 1 is handed to the base delegate.
        super(1);
        this.database = db;
    }

}
