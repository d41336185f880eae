package com.ralvolia.core.weather.database.dao;

import androidx.room.RoomDatabase;

import com.ralvolia.core.weather.database.model.location.WeatherLocationEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class WeatherInsertCallable implements Callable {
    public final int index;
    public final WeatherDaoImpl dao;
    public final WeatherLocationEntity entity;

    public WeatherInsertCallable(WeatherDaoImpl weatherDaoImpl, WeatherLocationEntity weatherLocationEntity, int i) {
        this.index = i;
        this.dao = weatherDaoImpl;
        this.entity = weatherLocationEntity;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Index 0 inserts through locationInsertAdapter and returns its Long. Any other index
        // updates through locationUpdateAdapter and returns Unit.
        switch (this.index) {
            case 0:
                WeatherDaoImpl weatherDaoImpl = this.dao;
                RoomDatabase roomConnection = weatherDaoImpl.database;
                // setTransactionSuccessful() is reached only if the adapter call returns normally.
                // endTransaction() always runs, so neither call can be moved outside the try.
                roomConnection.beginTransaction();
                try {
                    Long h = weatherDaoImpl.locationInsertAdapter.insertAndReturnId(this.entity);
                    roomConnection.setTransactionSuccessful();
                    return h;
                } finally {
                    roomConnection.endTransaction();
                }
            default:
                WeatherDaoImpl weatherDaoImpl2 = this.dao;
                RoomDatabase roomConnection2 = weatherDaoImpl2.database;
                roomConnection2.beginTransaction();
                try {
                    weatherDaoImpl2.locationUpdateAdapter.handle(this.entity);
                    roomConnection2.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomConnection2.endTransaction();
                }
        }
    }
}
