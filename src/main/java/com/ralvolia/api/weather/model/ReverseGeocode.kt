package com.ralvolia.api.weather.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One place that the weather server's reverse geocoder names for a point. */
data class ReverseGeocode(
    @SerializedName("name") var name: String? = null,
    @SerializedName("lat") var lat: Double? = null,
    @SerializedName("lon") var lon: Double? = null,
    /** The place's state or region, as the -1 page's weather card shows it after the name. */
    @SerializedName("state") var state: String? = null,
) : Serializable
