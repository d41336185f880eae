/*
 * Supplies WeatherService by holding the Retrofit WeatherApis it is given.
 */
package service

import com.ralvolia.api.weather.WeatherApis

class DefaultWeatherService(val api: WeatherApis) : WeatherService
