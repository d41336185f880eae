/*
 * Inserts a batch of rows into one of four weather tables inside a Room transaction of its own and
 * returns the list of row ids from the insert adapter. WeatherDaoImpl supplies the database and
 * the four insert adapters. The index set at construction picks the adapter, and the list holds
 * the rows to write. Every call to call() opens and closes its own transaction.
 */
package com.ralvolia.core.weather.database.dao;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public final class WeatherListQueryCallable implements Callable {
    public final int index;
    public final WeatherDaoImpl dao;
    /**
     * The rows handed to insertAndReturnIdsList; their ids come back as the result of call().
     */
    public final List ids;

    public WeatherListQueryCallable(WeatherDaoImpl weatherDaoImpl, List list, int i) {
        this.index = i;
        this.dao = weatherDaoImpl;
        this.ids = list;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // The index picks the adapter: 0 air pollution, 1 daily weather, 2 hourly weather, any other
        // value alerts. The four cases differ only in that adapter.
        switch (this.index) {
            case 0:
                WeatherDaoImpl weatherDaoImpl = this.dao;
                RoomDatabase roomConnection = weatherDaoImpl.database;
                // setTransactionSuccessful() runs only after the insert returns normally.
                // endTransaction() runs in finally whether the insert throws or not, so keep
                // setTransactionSuccessful() inside the try and before return.
                roomConnection.beginTransaction();
                try {
                    // If the adapter throws, setTransactionSuccessful is skipped and the
                    // transaction ends without being marked successful, so no row of this batch is
                    // committed.
                    List list = weatherDaoImpl.airPollutionInsertAdapter.insertAndReturnIdsList(this.ids);
                    roomConnection.setTransactionSuccessful();
                    return list;
                } finally {
                    roomConnection.endTransaction();
                }
            case 1:
                WeatherDaoImpl weatherDaoImpl2 = this.dao;
                RoomDatabase roomConnection2 = weatherDaoImpl2.database;
                roomConnection2.beginTransaction();
                try {
                    List list2 = weatherDaoImpl2.dailyWeatherInsertAdapter.insertAndReturnIdsList(this.ids);
                    roomConnection2.setTransactionSuccessful();
                    return list2;
                } finally {
                    roomConnection2.endTransaction();
                }
            case 2:
                WeatherDaoImpl weatherDaoImpl3 = this.dao;
                RoomDatabase roomConnection3 = weatherDaoImpl3.database;
                roomConnection3.beginTransaction();
                try {
                    List list3 = weatherDaoImpl3.hourlyWeatherInsertAdapter.insertAndReturnIdsList(this.ids);
                    roomConnection3.setTransactionSuccessful();
                    return list3;
                } finally {
                    roomConnection3.endTransaction();
                }
            // Every index other than 0, 1 and 2 lands here, negative ones included, and inserts
            // through the alerts adapter.
            default:
                WeatherDaoImpl weatherDaoImpl4 = this.dao;
                RoomDatabase roomConnection4 = weatherDaoImpl4.database;
                roomConnection4.beginTransaction();
                try {
                    List list4 = weatherDaoImpl4.alertsInsertAdapter.insertAndReturnIdsList(this.ids);
                    roomConnection4.setTransactionSuccessful();
                    return list4;
                } finally {
                    roomConnection4.endTransaction();
                }
        }
    }
}
