/*
 * Gson fills these Serializable classes from the air-quality reply, matching JSON keys through
 * SerializedName: list holds Items, and each Item pairs a dt value with a Main and a Components.
 * Every field is a var with a default, so a missing key leaves null or an empty list.
 */
package com.ralvolia.api.weather.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The weather server's air-quality answer: one item per hour. */
data class AirPollution(
    @SerializedName("list") var list: List<Item> = emptyList(),
) : Serializable {
    /**
     * Any of dt, main and components may be null, so readers check each one before use.
     */
    data class Item(
        @SerializedName("dt") var dt: Long? = null,
        @SerializedName("main") var main: Main? = null,
        @SerializedName("components") var components: Components? = null,
    ) : Serializable

    data class Main(
        @SerializedName("aqi") var aqi: Int? = null,
    ) : Serializable

    /**
     * The property pm2_5 keeps the reply's own key as its name.
     */
    data class Components(
        @SerializedName("co") var co: Double? = null,
        @SerializedName("no") var no: Double? = null,
        @SerializedName("no2") var no2: Double? = null,
        @SerializedName("o3") var o3: Double? = null,
        @SerializedName("so2") var so2: Double? = null,
        @SerializedName("pm2_5") var pm2_5: Double? = null,
        @SerializedName("pm10") var pm10: Double? = null,
        @SerializedName("nh3") var nh3: Double? = null,
    ) : Serializable
}
