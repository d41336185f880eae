/*
 * Runs one of four shared delete statements from WeatherDaoImpl inside a Room transaction, with
 * the key bound as a string at position 1, and returns Unit. The index picks the statement: 0 air
 * pollution, 1 current weather, 2 daily weather, and any other value hourly weather. Each case
 * acquires the shared statement, binds the key, runs it in a transaction and then hands it back
 * with release, so the same compiled statement can be reused on the next call.
 */
package com.ralvolia.core.weather.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class WeatherUpdateCallable implements Callable {
    public final int index;
    public final WeatherDaoImpl dao;
    /**
     * The string bound at position 1 of whichever statement the index picks.
     */
    public final String key;

    public WeatherUpdateCallable(WeatherDaoImpl weatherDaoImpl, String str, int i) {
        this.index = i;
        this.dao = weatherDaoImpl;
        this.key = str;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Assigned only on the success path. Any exception leaves call() before the return below,
        // so that return never sees this variable unset.
        Unit unit;
        switch (this.index) {
            case 0:
                WeatherDaoImpl weatherDaoImpl = this.dao;
                SharedSQLiteStatement roomStatements = weatherDaoImpl.deleteAirPollutionStatement;
                RoomDatabase roomConnection = weatherDaoImpl.database;
                // acquire() is called outside both try blocks, so if it throws, release() is never
                // reached. Once the statement is obtained, release() always gets it back, and
                // endTransaction() runs before release().
                SupportSQLiteStatement statement = roomStatements.acquire();
                statement.bindString(1, this.key);
                try {
                    roomConnection.beginTransaction();
                    try {
                        // The affected-row count returned here is discarded; the caller gets Unit
                        // whether zero rows or many were deleted.
                        statement.executeUpdateDelete();
                        roomConnection.setTransactionSuccessful();
                        unit = Unit.INSTANCE;
                        // break exits both try blocks. The inner finally ends the transaction
                        // first, then the outer finally releases the statement, and only after
                        // that does the return after the switch run.
                        break;
                    } finally {
                        roomConnection.endTransaction();
                    }
                } finally {
                    roomStatements.release(statement);
                }
            case 1:
                WeatherDaoImpl weatherDaoImpl2 = this.dao;
                SharedSQLiteStatement roomStatements2 = weatherDaoImpl2.deleteCurrentWeatherStatement;
                RoomDatabase roomConnection2 = weatherDaoImpl2.database;
                SupportSQLiteStatement statement2 = roomStatements2.acquire();
                statement2.bindString(1, this.key);
                try {
                    roomConnection2.beginTransaction();
                    try {
                        statement2.executeUpdateDelete();
                        roomConnection2.setTransactionSuccessful();
                        unit = Unit.INSTANCE;
                        break;
                    } finally {
                        roomConnection2.endTransaction();
                    }
                } finally {
                    roomStatements2.release(statement2);
                }
            case 2:
                WeatherDaoImpl weatherDaoImpl3 = this.dao;
                SharedSQLiteStatement roomStatements3 = weatherDaoImpl3.deleteDailyWeatherStatement;
                RoomDatabase roomConnection3 = weatherDaoImpl3.database;
                SupportSQLiteStatement statement3 = roomStatements3.acquire();
                statement3.bindString(1, this.key);
                try {
                    roomConnection3.beginTransaction();
                    try {
                        statement3.executeUpdateDelete();
                        roomConnection3.setTransactionSuccessful();
                        unit = Unit.INSTANCE;
                        break;
                    } finally {
                        roomConnection3.endTransaction();
                    }
                } finally {
                    roomStatements3.release(statement3);
                }
            // Reached by every index other than 0, 1 and 2, negative ones included, and uses the
            // hourly delete statement.
            default:
                WeatherDaoImpl weatherDaoImpl4 = this.dao;
                SharedSQLiteStatement roomStatements4 = weatherDaoImpl4.deleteHourlyWeatherStatement;
                RoomDatabase roomConnection4 = weatherDaoImpl4.database;
                SupportSQLiteStatement statement4 = roomStatements4.acquire();
                statement4.bindString(1, this.key);
                try {
                    roomConnection4.beginTransaction();
                    try {
                        statement4.executeUpdateDelete();
                        roomConnection4.setTransactionSuccessful();
                        unit = Unit.INSTANCE;
                        break;
                    } finally {
                        roomConnection4.endTransaction();
                    }
                } finally {
                    roomStatements4.release(statement4);
                }
        }
        return unit;
    }
}
