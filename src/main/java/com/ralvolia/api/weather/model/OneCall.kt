/*
 * Maps the weather server's one-call JSON onto nested data classes for Gson, with each
 * @SerializedName tying a snake_case key to a camelCase property. Every constructor parameter has
 * a default, so Kotlin adds a no-argument constructor, and keys missing from the reply keep their
 * null or empty-list default. OneCall holds the location, the time zone, one Current, and lists of
 * Minutely, Hourly, Daily and Alert entries. All of these types implement Serializable, so a whole
 * OneCall can go through Java serialization; any type given to a new field must be Serializable
 * too.
 */
package com.ralvolia.api.weather.model

import com.google.gson.annotations.SerializedName
import com.ralvolia.core.weather.data.model.FeelsLike
import com.ralvolia.core.weather.data.model.Rain
import com.ralvolia.core.weather.data.model.Snow
import com.ralvolia.core.weather.data.model.Temp
import com.ralvolia.core.weather.data.model.Weather
import java.io.Serializable

/** The weather server's one-call answer: current conditions, then minutely, hourly and daily forecasts and alerts. */
data class OneCall(
    @SerializedName("lat") var lat: Double? = null,
    @SerializedName("lon") var lon: Double? = null,
    @SerializedName("timezone") var timezone: String? = null,
    @SerializedName("timezone_offset") var timezoneOffset: Int? = null,
    @SerializedName("current") var current: Current? = null,
    @SerializedName("minutely") var minutely: List<Minutely> = emptyList(),
    @SerializedName("hourly") var hourly: List<Hourly> = emptyList(),
    @SerializedName("daily") var daily: List<Daily> = emptyList(),
    @SerializedName("alerts") var alerts: List<Alert> = emptyList(),
) : Serializable {

    data class Current(
        @SerializedName("dt") var dt: Long? = null,
        @SerializedName("temp") var temp: Double? = null,
        var tempLow: Double? = null,
        var tempHigh: Double? = null,
        @SerializedName("feels_like") var feelsLike: Double? = null,
        @SerializedName("pressure") var pressure: Double? = null,
        @SerializedName("humidity") var humidity: Double? = null,
        @SerializedName("dew_point") var dewPoint: Double? = null,
        @SerializedName("uvi") var uvi: Double? = null,
        @SerializedName("clouds") var clouds: Double? = null,
        @SerializedName("sunrise") var sunrise: Long? = null,
        @SerializedName("sunset") var sunset: Long? = null,
        @SerializedName("visibility") var visibility: Double? = null,
        @SerializedName("wind_speed") var windSpeed: Double? = null,
        @SerializedName("wind_deg") var windDeg: Double? = null,
        @SerializedName("wind_gust") var windGust: Double? = null,
        @SerializedName("weather") var weather: List<Weather> = emptyList(),
        @SerializedName("rain") var rain: Rain? = null,
        @SerializedName("snow") var snow: Snow? = null,
    ) : Serializable

    /**
     * One minute's entry, a time value and a precipitation amount; each stays null when its key is
     * absent.
     */
    data class Minutely(
        @SerializedName("dt") var dt: Long? = null,
        @SerializedName("precipitation") var precipitation: Double? = null,
    ) : Serializable

    /**
     * Has the fields of Current except sunrise, sunset and the two temperature extremes, and adds
     * pop; weather falls back to an empty list rather than null when the key is missing.
     */
    data class Hourly(
        @SerializedName("dt") var dt: Long? = null,
        @SerializedName("temp") var temp: Double? = null,
        @SerializedName("feels_like") var feelsLike: Double? = null,
        @SerializedName("pressure") var pressure: Double? = null,
        @SerializedName("humidity") var humidity: Double? = null,
        @SerializedName("dew_point") var dewPoint: Double? = null,
        @SerializedName("uvi") var uvi: Double? = null,
        @SerializedName("clouds") var clouds: Double? = null,
        @SerializedName("visibility") var visibility: Double? = null,
        @SerializedName("wind_speed") var windSpeed: Double? = null,
        @SerializedName("wind_deg") var windDeg: Double? = null,
        @SerializedName("wind_gust") var windGust: Double? = null,
        @SerializedName("weather") var weather: List<Weather> = emptyList(),
        @SerializedName("rain") var rain: Rain? = null,
        @SerializedName("snow") var snow: Snow? = null,
        @SerializedName("pop") var pop: Double? = null,
    ) : Serializable

    /**
     * Here temp and feelsLike are Temp and FeelsLike objects rather than single numbers, while
     * rain and snow are plain Double amounts, not the Rain and Snow objects of Current and Hourly.
     * Gson throws on a reply whose value is shaped differently from the declared type, so these
     * types must follow the JSON.
     */
    data class Daily(
        @SerializedName("dt") var dt: Long? = null,
        @SerializedName("sunrise") var sunrise: Long? = null,
        @SerializedName("sunset") var sunset: Long? = null,
        @SerializedName("moonrise") var moonrise: Long? = null,
        @SerializedName("moonset") var moonset: Long? = null,
        @SerializedName("moon_phase") var moonPhase: Double? = null,
        @SerializedName("temp") var temp: Temp? = null,
        @SerializedName("feels_like") var feelsLike: FeelsLike? = null,
        @SerializedName("pressure") var pressure: Double? = null,
        @SerializedName("humidity") var humidity: Double? = null,
        @SerializedName("dew_point") var dewPoint: Double? = null,
        @SerializedName("wind_speed") var windSpeed: Double? = null,
        @SerializedName("wind_deg") var windDeg: Double? = null,
        @SerializedName("wind_gust") var windGust: Double? = null,
        @SerializedName("weather") var weather: List<Weather> = emptyList(),
        @SerializedName("clouds") var clouds: Double? = null,
        @SerializedName("pop") var pop: Double? = null,
        @SerializedName("rain") var rain: Double? = null,
        @SerializedName("snow") var snow: Double? = null,
        @SerializedName("uvi") var uvi: Double? = null,
    ) : Serializable

    /**
     * One alert as received. Its properties are val, so Kotlin code can't change them after
     * parsing, and tags defaults to null rather than an empty list, so readers must handle a
     * missing tags key.
     */
    data class Alert(
        @SerializedName("id") val id: String? = null,
        @SerializedName("start") val start: Long? = null,
        @SerializedName("end") val end: Long? = null,
        @SerializedName("event") val event: String? = null,
        @SerializedName("sender") val sender: String? = null,
        @SerializedName("sender_name") val senderName: String? = null,
        @SerializedName("headline") val headline: String? = null,
        @SerializedName("description") val description: String? = null,
        @SerializedName("instruction") val instruction: String? = null,
        @SerializedName("severity") val severity: String? = null,
        @SerializedName("urgency") val urgency: String? = null,
        @SerializedName("tags") val tags: List<String>? = null,
    ) : Serializable

    /** One stored weather alert as the screens show it, read back from the alerts table. */
    data class Alerts(
        val senderName: String,
        val description: String,
        val event: String,
        val start: Long,
        val end: Long,
        val tags: List<String>,
    ) : Serializable
}
