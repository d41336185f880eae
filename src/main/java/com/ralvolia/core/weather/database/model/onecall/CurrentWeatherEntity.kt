/*
 * Holds one current-weather snapshot keyed by a location id, where every reading is nullable and
 * mutable so a record can be filled in piece by piece.
 */
package com.ralvolia.core.weather.database.model.onecall

/**
 * Unlike the other readings, rain and snow default to new instances and weatherState defaults to
 * an empty list, so a fresh entity holds non-null values there unless null is passed explicitly.
 */
public data class CurrentWeatherEntity(
    val locationId: String,
    public var dt: Long? = null,
    public var temp: Double? = null,
    public var tempLow: Double? = null,
    public var tempHigh: Double? = null,
    public var feelsLike: Double? = null,
    public var pressure: Double? = null,
    public var humidity: Double? = null,
    public var dewPoint: Double? = null,
    public var uvi: Double? = null,
    public var clouds: Double? = null,
    public var sunrise: Long? = null,
    public var sunset: Long? = null,
    public var visibility: Double? = null,
    public var windSpeed: Double? = null,
    public var windDeg: Double? = null,
    public var windGust: Double? = null,
    public var rain: Rain? = Rain(),
    public var snow: Snow? = Snow(),
    public var weatherState: List<WeatherState>? = emptyList()
)
