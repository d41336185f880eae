/*
 * Runs a prepared statement that takes a single id, with the target's type chosen by the variant.
 * Variant 0 uses BarcodeDao's updateStatement and returns the affected row count. Any other
 * variant uses WeatherDaoImpl's clearWeatherStatement and returns Unit.
 */
package com.ralvolia.core.barcode.data;

import androidx.room.C_2;
import androidx.room.M_2;

import app.sqlite.config.SqlStatement;

import com.ralvolia.core.weather.database.dao.WeatherDaoImpl;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class BarcodeRowCallable implements Callable {
    public final Object target;
    public final long $id;
    public final int variant;

    public BarcodeRowCallable(Object target, long id, int variant) {
        this.variant = variant;
        this.target = target;
        this.$id = id;
    }

    @Override
    public final Object call() {
        switch (this.variant) {
            case 0:
                // target is cast according to the variant, so pairing a variant with the wrong DAO
                // throws ClassCastException.
                M_2 roomSQLiteStatement$iv = ((BarcodeDao) this.target).updateStatement;
                C_2 db$iv = ((BarcodeDao) this.target).database;
                SqlStatement st$iv = roomSQLiteStatement$iv.a();
                // The id is the only value bound, at placeholder 1.
                st$iv.bindLong(1, this.$id);
                try {
                    Integer num;
                    db$iv.c();
                    try {
                        SqlStatement _stmt = st$iv;
                        Integer numVarX = Integer.valueOf(_stmt.executeUpdateDelete());
                        db$iv.q();
                        num = numVarX;
                    } finally {
                        db$iv.f();
                    }
                    return num;
                } finally {
                    // The statement goes back to its holder even when the update throws.
                    roomSQLiteStatement$iv.d(st$iv);
                }

            default:
                M_2 roomSQLiteStatement$iv2 = ((WeatherDaoImpl) this.target).clearWeatherStatement;
                C_2 db$iv2 = ((WeatherDaoImpl) this.target).database;
                SqlStatement st$iv2 = roomSQLiteStatement$iv2.a();
                st$iv2.bindLong(1, this.$id);
                try {
                    Unit unitVarX;
                    db$iv2.c();
                    try {
                        SqlStatement _stmt2 = st$iv2;
                        // The affected row count is discarded here, unlike in variant 0.
                        _stmt2.executeUpdateDelete();
                        db$iv2.q();
                        unitVarX = Unit.INSTANCE;
                    } finally {
                        db$iv2.f();
                    }
                    return unitVarX;
                } finally {
                    // The same cleanup as variant 0, applied to the weather statement.
                    roomSQLiteStatement$iv2.d(st$iv2);
                }

        }
    }
}
