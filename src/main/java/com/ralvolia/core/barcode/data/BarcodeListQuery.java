/*
 * Runs the DAO's RoomSQLiteQuery, maps each cursor row to a BarcodeEntity and returns the rows as
 * an ArrayList. Variant 0 and every other variant run identical code. The query is released only
 * in finalize, so it stays held until the garbage collector finalizes this object, not when call
 * returns.
 */
package com.ralvolia.core.barcode.data;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class BarcodeListQuery implements Callable {
    public final RoomSQLiteQuery $_statement;
    public final BarcodeDao dao;
    public final int variant;

    public BarcodeListQuery(BarcodeDao parameters, RoomSQLiteQuery roomSQLiteQuery, int variant) {
        this.variant = variant;
        this.dao = parameters;
        this.$_statement = roomSQLiteQuery;
    }

    /**
     * Both branches release the statement, so the variant does not matter here.
     */
    @Override
    public final void finalize() {
        switch (this.variant) {
            case 0:
                this.$_statement.release();
                break;
            default:
                this.$_statement.release();
                break;
        }
    }

    @Override
    public final Object call() {
        switch (this.variant) {
            case 0: {
                BarcodeEntity barcodeEntity;
                ArrayList list2;
                RoomDatabase roomConnectionVar = this.dao.database;
                // Passing false asks DBUtil not to copy the cursor into memory, and null passes no
                // cancellation signal.
                Cursor cursorVar = DBUtil.query(roomConnectionVar, this.$_statement, false, null);
                try {
                    Cursor columns = cursorVar;
                    // Each lookup throws IllegalArgumentException when the column is absent, so a
                    // query that selects fewer columns fails before any row is read.
                    int indexCol0 = CursorUtil.getColumnIndexOrThrow(columns, "id");
                    int indexCol1 = CursorUtil.getColumnIndexOrThrow(columns, "source");
                    int indexCol2 = CursorUtil.getColumnIndexOrThrow(columns, "type");
                    int indexCol3 = CursorUtil.getColumnIndexOrThrow(columns, "content");
                    int indexCol4 = CursorUtil.getColumnIndexOrThrow(columns, "format");
                    int indexCol5 = CursorUtil.getColumnIndexOrThrow(columns, "displayName");
                    int indexCol6 = CursorUtil.getColumnIndexOrThrow(columns, "foregroundColor");
                    int indexCol7 = CursorUtil.getColumnIndexOrThrow(columns, "backgroundColor");
                    int indexCol8 = CursorUtil.getColumnIndexOrThrow(columns, "createdAt");
                    // The list is presized to the row count, and an empty result yields an empty
                    // list rather than null.
                    list2 = new ArrayList(columns.getCount());
                    while (columns.moveToNext()) {
                        long cl0 = columns.getLong(indexCol0);
                        int cl1 = columns.getInt(indexCol1);
                        String cl2 = columns.getString(indexCol2);
                        // The stored text is turned into a BarcodeType by the DAO's own converter,
                        // so converter and column contents must stay in step.
                        BarcodeType barcodeType = this.dao.toBarcodeType(cl2);
                        String cl3 = columns.getString(indexCol3);
                        String str1 = columns.getString(indexCol4);
                        // displayName is the only nullable column, so it alone is checked with
                        // isNull before reading.
                        String str2 = columns.isNull(indexCol5) ? null : columns.getString(indexCol5);
                        int cl6 = columns.getInt(indexCol6);
                        int cl7 = columns.getInt(indexCol7);
                        long cl8 = columns.getLong(indexCol8);
                        // Arguments follow the table's column order: id, source, type, content,
                        // format, displayName, foregroundColor, backgroundColor, createdAt.
                        // Reordering them would silently swap values of the same type.
                        barcodeEntity = new BarcodeEntity(cl0, cl1, barcodeType, cl3, str1, str2, cl6, cl7, cl8);
                        list2.add(barcodeEntity);
                    }
                } finally {
                    // The cursor is closed even when a lookup or a conversion throws.
                    cursorVar.close();
                }
                return list2;
            }

            // Same mapping as case 0, run against the same stored query.
            default: {
                BarcodeEntity barcodeEntity;
                ArrayList list2;
                RoomDatabase roomConnectionVar = this.dao.database;
                Cursor cursorVar2 = DBUtil.query(roomConnectionVar, this.$_statement, false, null);
                try {
                    Cursor columns = cursorVar2;
                    int indexCol0 = CursorUtil.getColumnIndexOrThrow(columns, "id");
                    int indexCol1 = CursorUtil.getColumnIndexOrThrow(columns, "source");
                    int indexCol2 = CursorUtil.getColumnIndexOrThrow(columns, "type");
                    int indexCol3 = CursorUtil.getColumnIndexOrThrow(columns, "content");
                    int indexCol4 = CursorUtil.getColumnIndexOrThrow(columns, "format");
                    int indexCol5 = CursorUtil.getColumnIndexOrThrow(columns, "displayName");
                    int indexCol6 = CursorUtil.getColumnIndexOrThrow(columns, "foregroundColor");
                    int indexCol7 = CursorUtil.getColumnIndexOrThrow(columns, "backgroundColor");
                    int indexCol8 = CursorUtil.getColumnIndexOrThrow(columns, "createdAt");
                    list2 = new ArrayList(columns.getCount());
                    while (columns.moveToNext()) {
                        long cl0 = columns.getLong(indexCol0);
                        int cl1 = columns.getInt(indexCol1);
                        String cl2 = columns.getString(indexCol2);
                        BarcodeType barcodeType = this.dao.toBarcodeType(cl2);
                        String cl3 = columns.getString(indexCol3);
                        String str1 = columns.getString(indexCol4);
                        String str2 = columns.isNull(indexCol5) ? null : columns.getString(indexCol5);
                        int cl6 = columns.getInt(indexCol6);
                        int cl7 = columns.getInt(indexCol7);
                        long cl8 = columns.getLong(indexCol8);
                        barcodeEntity = new BarcodeEntity(cl0, cl1, barcodeType, cl3, str1, str2, cl6, cl7, cl8);
                        list2.add(barcodeEntity);
                    }
                } finally {
                    cursorVar2.close();
                }
                return list2;
            }

        }
    }
}
