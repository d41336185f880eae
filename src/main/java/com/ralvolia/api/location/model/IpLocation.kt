/*
 * Holds the response of LocationApis.getIpLocation, parsed by Gson using the SerializedName keys;
 * since Gson sets fields reflectively, a missing key can leave a non-null property null.
 */
package com.ralvolia.api.location.model

import com.google.gson.annotations.SerializedName

data class IpLocation (
    @SerializedName("id")
    val id: Long,

    @SerializedName("name")
    val name: String,

    @SerializedName("countryCode")
    val countryCode: String,

    @SerializedName("countryName")
    val countryName: String,

    @SerializedName("postcode")
    val postcode: String,

    @SerializedName("timezone")
    val timezone: String,

    @SerializedName("latitude")
    val latitude: Double,

    @SerializedName("longitude")
    val longitude: Double
)
