package easy.launcher.allapps.hiddenapps;

import androidx.room.A_2;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.framework.b_2;

import schema.IndexInfo;
import sqlite.OpenHelperDelegate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Room open-helper callback for the single hidden_apps table at schema version 1.
 */
public final class HiddenAppsOpenHelperCallback extends OpenHelperDelegate {

    public final HiddenAppsDatabase_Impl database;

    @Override
    public final void createAllTables(b_2 db) {
        db.c("CREATE TABLE IF NOT EXISTS `hidden_apps` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `packageName` TEXT NOT NULL)");
        // The unique index allows at most one row per packageName.
        db.c("CREATE UNIQUE INDEX IF NOT EXISTS `index_hidden_apps_packageName` ON `hidden_apps` (`packageName`)");
        db.c("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash identifies the schema above, so it must change together with the table and
        // index definitions.
        db.c("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '29f2a67486c07783c886fc130bd5b3b9')");
    }

    @Override
    public final void dropAllTables(b_2 db) {
        db.c("DROP TABLE IF EXISTS `hidden_apps`");
        // Callbacks run only after the table is dropped. A null list means none were registered.
        ArrayList callbacks = database.callbacks;
        if (callbacks != null) {
            for (A_2 callback : (ArrayList<A_2>) callbacks) {
                callback.onDestructiveMigration(db);
            }
        }
    }

    @Override
    public final void onCreate(b_2 db) {
        ArrayList callbacks = database.callbacks;
        if (callbacks != null) {
            for (A_2 callback : (ArrayList<A_2>) callbacks) {
                callback.onCreate(db);
            }
        }
    }

    @Override
    public final void onOpen(b_2 db) {
        // The handle is stored before internalInitialize and the user callbacks run, so all of
        // them see it set.
        database.db = db;
        database.internalInitialize(db);
        ArrayList callbacks = database.callbacks;
        if (callbacks != null) {
            for (A_2 callback : (ArrayList<A_2>) callbacks) {
                callback.onOpen(db);
            }
        }
    }

    @Override
    public final void onPreMigrate(b_2 db) {
        e0.c_2.x(db);
    }

    @Override
    public final freemarker.ext.beans.n_2 validateMigration(b_2 db) {
        // The expected schema must mirror createAllTables column for column, or every existing
        // database fails the check below.
        HashMap _columnsHiddenApps = new HashMap<>(2);
        _columnsHiddenApps.put("id", new TableInfo.Column(1, "id", "INTEGER", null, true, 1));
        HashSet _foreignKeysHiddenApps = androidx.media3.common.a_2.s(_columnsHiddenApps, "packageName",
                new TableInfo.Column(0, "packageName", "TEXT", null, true, 1), 0);
        HashSet _indicesHiddenApps = new HashSet<>(1);
        _indicesHiddenApps.add(new IndexInfo("index_hidden_apps_packageName", Arrays.asList(new String[]{"packageName"}),
                Arrays.asList(new String[]{"ASC"}), true));
        TableInfo _infoHiddenApps = new TableInfo("hidden_apps", _columnsHiddenApps, _foreignKeysHiddenApps, _indicesHiddenApps);
        TableInfo _existingHiddenApps = TableInfo.read(db, "hidden_apps");
        // On a mismatch the result is marked failed and carries both the expected and the found
        // table descriptions.
        if (!_infoHiddenApps.equals(_existingHiddenApps)) {
            return new freemarker.ext.beans.n_2(false,
                    androidx.media3.common.a_2.n("hidden_apps(easy.launcher.allapps.hiddenapps.HiddenApp).\n Expected:\n",
                    _infoHiddenApps, "\n Found:\n", _existingHiddenApps));
        }
        return new freemarker.ext.beans.n_2(true, null);
    }

    public HiddenAppsOpenHelperCallback(HiddenAppsDatabase_Impl db) {
        super(1, 1);
        this.database = db;
    }

}
