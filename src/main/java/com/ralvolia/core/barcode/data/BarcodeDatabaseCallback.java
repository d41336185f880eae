/*
 * Drives the lifecycle of the barcode database for the OpenHelperDelegate base. It creates the
 * barcode table and the room_master_table row, and drops the table on destructive migration. It
 * forwards create, open and destructive-migration events to each callback in the database's list
 * g, skipping them when that list is null. On open it checks that the stored barcode table matches
 * the expected layout.
 */
package com.ralvolia.core.barcode.data;

import androidx.room.A_2;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.framework.b_2;

import freemarker.ext.beans.n_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import sqlite.OpenHelperDelegate;

public final class BarcodeDatabaseCallback extends OpenHelperDelegate {
    public final BarcodeDatabase_Impl database;

    public BarcodeDatabaseCallback(BarcodeDatabase_Impl parameters) {
        super(2, 1);
        this.database = parameters;
    }

    @Override
    public final void createAllTables(b_2 sb) {
        // The columns, types and NOT NULL flags here must match the TableInfo built in
        // onValidateSchema. If one is changed without the other, validation fails when the
        // database opens.
        String str = "CREATE TABLE IF NOT EXISTS `barcode` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `source` INTEGER NOT NULL, `type` TEXT NOT NULL, `content` TEXT NOT NULL, `format` TEXT NOT NULL, `displayName` TEXT, `foregroundColor` INTEGER NOT NULL, `backgroundColor` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL)";
        sb.c(str);
        sb.c("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed key 42 keeps a single identity row, so running creation
        // again overwrites the hash instead of adding a row.
        sb.c("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e3cd22312fb93841e2834e95f6ccef13')");
    }

    @Override
    public final void dropAllTables(b_2 sb) {
        sb.c("DROP TABLE IF EXISTS `barcode`");
        // The table is dropped first, and only then is each registered callback told about the
        // destructive migration.
        List<A_2> list = this.database.g;
        if (list != null) {
            for (A_2 callback : list) {
                callback.onDestructiveMigration(sb);
            }
        }
    }

    @Override
    public final void onCreate(b_2 sb) {
        List<A_2> list = this.database.g;
        if (list != null) {
            for (A_2 callback : list) {
                callback.onCreate(sb);
            }
        }
    }

    @Override
    public final void onOpen(b_2 sb) {
        // The connection is stored on the database before any callback runs, so work triggered
        // from onOpen sees the open connection.
        this.database.a = sb;
        this.database.l(sb);
        List<A_2> list = this.database.g;
        if (list != null) {
            for (A_2 callback : list) {
                callback.onOpen(sb);
            }
        }
    }

    @Override
    public final void onPreMigrate(b_2 sb) {
        mapper.BundleMapper.prepareMigration(sb);
    }

    // Compares the expected layout of the barcode table with the one found in the database.
    @Override
    public final n_2 onValidateSchema(b_2 sb) {
        // Expected columns in CREATE TABLE order. id alone carries a leading 1 instead of 0, and
        // displayName alone has a false flag, matching the only column declared without NOT NULL.
        HashMap $this$mapTo$iv$iv = new HashMap(9);
        $this$mapTo$iv$iv.put("id", new TableInfo.Column(1, "id", "INTEGER", null, true, 1));
        $this$mapTo$iv$iv.put("source", new TableInfo.Column(0, "source", "INTEGER", null, true, 1));
        $this$mapTo$iv$iv.put("type", new TableInfo.Column(0, "type", "TEXT", null, true, 1));
        $this$mapTo$iv$iv.put("content", new TableInfo.Column(0, "content", "TEXT", null, true, 1));
        $this$mapTo$iv$iv.put("format", new TableInfo.Column(0, "format", "TEXT", null, true, 1));
        $this$mapTo$iv$iv.put("displayName", new TableInfo.Column(0, "displayName", "TEXT", null, false, 1));
        $this$mapTo$iv$iv.put("foregroundColor", new TableInfo.Column(0, "foregroundColor", "INTEGER", null, true, 1));
        $this$mapTo$iv$iv.put("backgroundColor", new TableInfo.Column(0, "backgroundColor", "INTEGER", null, true, 1));
        HashSet _foreignKeys$iv = androidx.media3.common.a_2.s($this$mapTo$iv$iv, "createdAt",
                new TableInfo.Column(0, "createdAt", "INTEGER", null, true, 1), 0);
        HashSet _indices$iv = new HashSet(0);
        TableInfo _info$iv = new TableInfo("barcode", $this$mapTo$iv$iv, _foreignKeys$iv, _indices$iv);
        TableInfo _existingTableInfo$iv = TableInfo.read(sb, "barcode");
        // TableInfo equality covers columns, foreign keys and indices. For example, a stored table
        // missing createdAt fails here, and the message prints both the expected and the found
        // layout.
        if (!_info$iv.equals(_existingTableInfo$iv)) {
            return new n_2(false, androidx.media3.common.a_2.n("barcode(com.ralvolia.core.barcode.data.BarcodeEntity).\n Expected:\n",
                    _info$iv, "\n Found:\n", _existingTableInfo$iv));
        }
        // A true result with no message means the stored table matched.
        return new n_2(true, null);
    }
}
