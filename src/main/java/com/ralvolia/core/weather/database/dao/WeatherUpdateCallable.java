package com.ralvolia.core.weather.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import app.sqlite.config.SqlStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class WeatherUpdateCallable implements Callable {
    public final int index;
    public final WeatherDaoImpl dao;
    public final String key;

    public WeatherUpdateCallable(WeatherDaoImpl weatherDaoImpl, String str, int i) {
        this.index = i;
        this.dao = weatherDaoImpl;
        this.key = str;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Unit unit;
        // Each case binds key to placeholder 1 of its own shared statement and runs it. 0 is air
        // pollution, 1 current weather, 2 daily, and any other value hourly.
        switch (this.index) {
            case 0:
                WeatherDaoImpl weatherDaoImpl = this.dao;
                SharedSQLiteStatement roomStatements = weatherDaoImpl.deleteAirPollutionStatement;
                RoomDatabase roomConnection = weatherDaoImpl.database;
                // a() is called outside both try blocks, so if it throws, d() is never reached.
                // Once the statement is obtained, d() always gets it back, and f() runs before
                // d().
                SqlStatement statement = roomStatements.a();
                statement.bindString(1, this.key);
                try {
                    roomConnection.c();
                    try {
                        statement.executeUpdateDelete();
                        roomConnection.q();
                        unit = Unit.INSTANCE;
                        // This break leaves the switch only after the inner and outer finally
                        // blocks have run. On any exception, unit is never read.
                        break;
                    } finally {
                        roomConnection.f();
                    }
                } finally {
                    roomStatements.d(statement);
                }
            case 1:
                WeatherDaoImpl weatherDaoImpl2 = this.dao;
                SharedSQLiteStatement roomStatements2 = weatherDaoImpl2.deleteCurrentWeatherStatement;
                RoomDatabase roomConnection2 = weatherDaoImpl2.database;
                SqlStatement statement2 = roomStatements2.a();
                statement2.bindString(1, this.key);
                try {
                    roomConnection2.c();
                    try {
                        statement2.executeUpdateDelete();
                        roomConnection2.q();
                        unit = Unit.INSTANCE;
                        break;
                    } finally {
                        roomConnection2.f();
                    }
                } finally {
                    roomStatements2.d(statement2);
                }
            case 2:
                WeatherDaoImpl weatherDaoImpl3 = this.dao;
                SharedSQLiteStatement roomStatements3 = weatherDaoImpl3.deleteDailyWeatherStatement;
                RoomDatabase roomConnection3 = weatherDaoImpl3.database;
                SqlStatement statement3 = roomStatements3.a();
                statement3.bindString(1, this.key);
                try {
                    roomConnection3.c();
                    try {
                        statement3.executeUpdateDelete();
                        roomConnection3.q();
                        unit = Unit.INSTANCE;
                        break;
                    } finally {
                        roomConnection3.f();
                    }
                } finally {
                    roomStatements3.d(statement3);
                }
            default:
                WeatherDaoImpl weatherDaoImpl4 = this.dao;
                SharedSQLiteStatement roomStatements4 = weatherDaoImpl4.deleteHourlyWeatherStatement;
                RoomDatabase roomConnection4 = weatherDaoImpl4.database;
                SqlStatement statement4 = roomStatements4.a();
                statement4.bindString(1, this.key);
                try {
                    roomConnection4.c();
                    try {
                        statement4.executeUpdateDelete();
                        roomConnection4.q();
                        unit = Unit.INSTANCE;
                        break;
                    } finally {
                        roomConnection4.f();
                    }
                } finally {
                    roomStatements4.d(statement4);
                }
        }
        // Every case assigns unit before breaking, so this is reached only with Unit.INSTANCE.
        return unit;
    }
}
