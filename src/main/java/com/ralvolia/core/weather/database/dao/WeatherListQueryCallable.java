package com.ralvolia.core.weather.database.dao;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public final class WeatherListQueryCallable implements Callable {
    public final int index;
    public final WeatherDaoImpl dao;
    public final List ids;

    public WeatherListQueryCallable(WeatherDaoImpl weatherDaoImpl, List list, int i) {
        this.index = i;
        this.dao = weatherDaoImpl;
        this.ids = list;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // The index picks the adapter: 0 location, 1 daily weather, 2 hourly weather, any other
        // value alerts. The four cases differ only in that adapter.
        switch (this.index) {
            case 0:
                WeatherDaoImpl weatherDaoImpl = this.dao;
                RoomDatabase roomConnection = weatherDaoImpl.database;
                // q() runs only after the insert returns normally. f() runs in finally whether the
                // insert throws or not, so keep q() inside the try and before return.
                roomConnection.c();
                try {
                    List list = weatherDaoImpl.locationInsertAdapter.j(this.ids);
                    roomConnection.q();
                    return list;
                } finally {
                    roomConnection.f();
                }
            case 1:
                WeatherDaoImpl weatherDaoImpl2 = this.dao;
                RoomDatabase roomConnection2 = weatherDaoImpl2.database;
                roomConnection2.c();
                try {
                    List list2 = weatherDaoImpl2.dailyWeatherInsertAdapter.j(this.ids);
                    roomConnection2.q();
                    return list2;
                } finally {
                    roomConnection2.f();
                }
            case 2:
                WeatherDaoImpl weatherDaoImpl3 = this.dao;
                RoomDatabase roomConnection3 = weatherDaoImpl3.database;
                roomConnection3.c();
                try {
                    List list3 = weatherDaoImpl3.hourlyWeatherInsertAdapter.j(this.ids);
                    roomConnection3.q();
                    return list3;
                } finally {
                    roomConnection3.f();
                }
            default:
                WeatherDaoImpl weatherDaoImpl4 = this.dao;
                RoomDatabase roomConnection4 = weatherDaoImpl4.database;
                roomConnection4.c();
                try {
                    List list4 = weatherDaoImpl4.alertsInsertAdapter.j(this.ids);
                    roomConnection4.q();
                    return list4;
                } finally {
                    roomConnection4.f();
                }
        }
    }
}
