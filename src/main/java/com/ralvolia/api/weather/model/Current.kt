/*
 * Gson fills Current and the classes below from the current-conditions reply, matching JSON keys
 * through SerializedName. Weather, Rain and Snow come from the core weather model, and the other
 * nested types are declared here. Every field is a var with a default, so a missing key leaves
 * null or an empty list rather than failing.
 */
package com.ralvolia.api.weather.model

import com.google.gson.annotations.SerializedName
import com.ralvolia.core.weather.data.model.Rain
import com.ralvolia.core.weather.data.model.Snow
import com.ralvolia.core.weather.data.model.Weather
import java.io.Serializable

/** The weather server's current conditions for one place. */
data class Current(
    @SerializedName("coord") var coord: Coord? = null,
    @SerializedName("weather") var weather: List<Weather> = emptyList(),
    @SerializedName("main") var main: Main? = null,
    @SerializedName("visibility") var visibility: Double? = null,
    @SerializedName("wind") var wind: Wind? = null,
    @SerializedName("rain") var rain: Rain? = null,
    @SerializedName("snow") var snow: Snow? = null,
    @SerializedName("clouds") var clouds: Clouds? = null,
    @SerializedName("dt") var dt: Long? = null,
    @SerializedName("sys") var sys: Sys? = null,
    @SerializedName("timezone") var timezone: Int? = null,
    @SerializedName("id") var id: Int? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("cod") var cod: Int? = null,
) : Serializable

/**
 * Both lat and lon stay null when the reply omits them.
 */
data class Coord(
    @SerializedName("lat") var lat: Double? = null,
    @SerializedName("lon") var lon: Double? = null,
) : Serializable

/**
 * This top-level Main is a different class from AirPollution.Main; the JSON key feels_like is read
 * into feelsLike.
 */
data class Main(
    @SerializedName("temp") var temp: Double? = null,
    @SerializedName("feels_like") var feelsLike: Double? = null,
    @SerializedName("pressure") var pressure: Double? = null,
    @SerializedName("humidity") var humidity: Double? = null,
) : Serializable

/**
 * Each of speed, deg and gust stays null when its key is absent.
 */
data class Wind(
    @SerializedName("speed") var speed: Double? = null,
    @SerializedName("deg") var deg: Double? = null,
    @SerializedName("gust") var gust: Double? = null,
) : Serializable

/**
 * sunrise and sunset are held as Long values, like Current.dt.
 */
data class Sys(
    @SerializedName("sunrise") var sunrise: Long? = null,
    @SerializedName("sunset") var sunset: Long? = null,
) : Serializable

/**
 * The single field reads the reply's all key.
 */
data class Clouds(
    @SerializedName("all") var all: Double? = null,
) : Serializable
