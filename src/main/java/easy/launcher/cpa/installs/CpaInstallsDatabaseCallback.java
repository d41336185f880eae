/*
 * Acts as the RoomOpenHelper delegate for CpaInstallsDatabase_Impl, creating, dropping, opening
 * and validating a version 1 schema that holds one cpa_install table. Room calls createAllTables
 * on a new database and then onCreate. onOpen runs on every open, and onValidateSchema compares
 * the live table with the expected shape. After its own work, each lifecycle hook forwards the
 * event to every callback registered on the database.
 */
package easy.launcher.cpa.installs;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

public final class CpaInstallsDatabaseCallback extends RoomOpenHelper.Delegate {
    public final CpaInstallsDatabase_Impl database;

    public CpaInstallsDatabaseCallback(CpaInstallsDatabase_Impl cpaInstallsDatabase_Impl) {
        // Schema version 1, which Room compares with the stored database version to decide whether
        // a migration is needed.
        super(1);
        this.database = cpaInstallsDatabase_Impl;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        // All four columns are NOT NULL and id is the primary key; onValidateSchema must describe
        // exactly this shape or validation reports a mismatch.
        db.execSQL("CREATE TABLE IF NOT EXISTS `cpa_install` (`id` INTEGER NOT NULL, `package_name` TEXT NOT NULL, `click_ms` INTEGER NOT NULL, `install_ms` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 stores the schema identity hash, and INSERT OR REPLACE keeps a single row even if
        // this runs again.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd991f685fd64c4d07d50746e4f52b054')");
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `cpa_install`");
        // Callbacks are told about the destructive migration only after the table is dropped; a
        // null list skips the notification.
        List arrayList = this.database.getCallbacks();
        if (arrayList != null) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ((RoomDatabase.Callback) it.next()).onDestructiveMigration(db);
            }
        }
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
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
        // The database's own onOpened runs before any registered callback sees the open
        // connection.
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
        // Removes full-text-search sync triggers before the migration steps run.
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        HashMap hashMap = new HashMap(4);
        hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap.put("package_name", new TableInfo.Column("package_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap.put("click_ms", new TableInfo.Column("click_ms", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap.put("install_ms", new TableInfo.Column("install_ms", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet putAndReturnSet = new HashSet(0);
        HashSet hashSet = new HashSet(0);
        TableInfo tableInfo = new TableInfo("cpa_install", hashMap, putAndReturnSet, hashSet);
        TableInfo read = TableInfo.read(db, "cpa_install");
        // The comparison covers columns, foreign keys and indices, so an extra column or a
        // different type, such as package_name stored as INTEGER, gives a failed result.
        if (tableInfo.equals(read)) {
            return new RoomOpenHelper.ValidationResult(true, null);
        }
        return new RoomOpenHelper.ValidationResult(false, "cpa_install(easy.launcher.cpa.installs.model.CpaInstallEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
    }
}
