/*
 * Turns a Boolean into the result of h_2.i, called with the IO dispatcher, a new
 * WeatherConditionsViewModel$currentWeather$1$1 block holding that flag and the stored view model,
 * and 2.
 */
package easy.launcher.data.weather;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Dispatchers;

public final class CurrentWeatherLambda implements Function1 {
    public final WeatherConditionsViewModel repository;

    public CurrentWeatherLambda(WeatherConditionsViewModel weatherConditionsViewModel) {
        this.repository = weatherConditionsViewModel;
    }

    @Override
    public final Object invoke(Object o) {
        Boolean bool = (Boolean) o;
        return androidx.lifecycle.h_2.i(Dispatchers.getIO(), new WeatherConditionsViewModel$currentWeather$1$1(bool, this.repository, null), 2);
    }
}
