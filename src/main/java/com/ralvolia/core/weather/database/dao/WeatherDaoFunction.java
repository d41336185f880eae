/*
 * Turns one of three delete-and-insert operations of WeatherDataDao.DefaultImpls into a Function1
 * whose single argument is the coroutine Continuation. The constructor captures the dao, a key
 * string and a list of items. invoke picks the operation by index and passes the dao, key, list
 * and continuation straight through. It hands back whatever the DefaultImpls call returns,
 * unchanged.
 */
package com.ralvolia.core.weather.database.dao;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class WeatherDaoFunction implements Function1 {
    /**
     * 0 selects daily data and 1 hourly data; any other value, negative ones included, selects air
     * pollution.
     */
    public final int index;
    public final WeatherDaoImpl dao;
    public final ArrayList items;
    public final String key;

    public WeatherDaoFunction(WeatherDaoImpl weatherDaoImpl, String str, ArrayList arrayList, int i) {
        this.index = i;
        this.dao = weatherDaoImpl;
        this.key = str;
        this.items = arrayList;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.index;
        // An argument that is not a Continuation throws ClassCastException here, before any dao
        // work.
        Continuation continuation = (Continuation) obj;
        switch (i) {
            case 0:
                WeatherDaoImpl weatherDaoImpl = this.dao;
                // Dereferencing the dao makes a null dao fail with NullPointerException here
                // rather than inside the DefaultImpls call.
                weatherDaoImpl.getClass();
                String str = this.key;
                ArrayList arrayList = this.items;
                return WeatherDataDao.DefaultImpls.deleteAndInsertDailyWeatherData(weatherDaoImpl, str, arrayList, continuation);
            case 1:
                WeatherDaoImpl weatherDaoImpl2 = this.dao;
                weatherDaoImpl2.getClass();
                String str2 = this.key;
                ArrayList arrayList2 = this.items;
                return WeatherDataDao.DefaultImpls.deleteAndInsertHourlyWeatherData(weatherDaoImpl2, str2, arrayList2, continuation);
            default:
                WeatherDaoImpl weatherDaoImpl3 = this.dao;
                weatherDaoImpl3.getClass();
                String str3 = this.key;
                ArrayList arrayList3 = this.items;
                return WeatherDataDao.DefaultImpls.deleteAndInsertAirPollution(weatherDaoImpl3, str3, arrayList3, continuation);
        }
    }
}
