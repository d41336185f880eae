/*
 * Runs the DAO's prepared deleteStatement with the barcode content and id bound to it. It returns
 * the row count from executeUpdateDelete, boxed as an Integer.
 */
package com.ralvolia.core.barcode.data;

import androidx.room.C_2;
import androidx.room.M_2;

import app.sqlite.config.SqlStatement;

import java.util.concurrent.Callable;

public final class BarcodeDeleteCallable implements Callable {
    public final BarcodeDao dao;
    public final String $barcodeContent;
    public final long $barcodeId;

    public BarcodeDeleteCallable(BarcodeDao parameters, String string, long barcodeId) {
        this.dao = parameters;
        this.$barcodeContent = string;
        this.$barcodeId = barcodeId;
    }

    @Override
    public final Object call() {
        M_2 roomSQLiteStatement$iv = this.dao.deleteStatement;
        C_2 db$iv = this.dao.database;
        SqlStatement st$iv = roomSQLiteStatement$iv.a();
        // Content goes to placeholder 1 and id to placeholder 2, so this order must follow the
        // placeholders in the statement's SQL.
        st$iv.bindString(1, this.$barcodeContent);
        st$iv.bindLong(2, this.$barcodeId);
        try {
            Integer num;
            db$iv.c();
            try {
                SqlStatement _stmt = st$iv;
                Integer numVarX = Integer.valueOf(_stmt.executeUpdateDelete());
                db$iv.q();
                num = numVarX;
            } finally {
                // Runs even when executeUpdateDelete throws, so the database call that follows the
                // update is always paired with the one made before it.
                db$iv.f();
            }
            return num;
        } finally {
            // The statement is passed back to its holder on every path, including failure.
            roomSQLiteStatement$iv.d(st$iv);
        }
    }
}
