package service

/**
 * The weather server as RetrofitWeatherDataSource is handed it; DefaultWeatherService is the one
 * that holds the Retrofit API.
 */
interface WeatherService
