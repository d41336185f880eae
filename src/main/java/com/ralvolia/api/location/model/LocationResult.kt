/*
 * Holds one location record decoded by Gson from JSON. Every field is nullable with a null
 * default, so keys missing from the JSON stay null. The class is Serializable, so instances can be
 * written with Java serialization.
 */
package com.ralvolia.api.location.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class LocationResult(
        @SerializedName("id") var id: Int? = null,
        @SerializedName("name") var name: String? = null,
        @SerializedName("asciiName") var asciiName: String? = null,
        @SerializedName("countryCode") var countryCode: String? = null,
        @SerializedName("countryName") var countryName: String? = null,
        @SerializedName("postcode") var postcode: String? = null,
        @SerializedName("area1Name") var area1Name: String? = null,
        @SerializedName("area1Code") var area1Code: String? = null,
        @SerializedName("popSize") var popSize: Int? = null,
        @SerializedName("latitude") var latitude: Double? = null,
        @SerializedName("longitude") var longitude: Double? = null,
        @SerializedName("timezone") var timezone: String? = null): Serializable {

    companion object {
        /**
         * Keeps serialized instances readable after changes to the class; changing this value
         * makes data serialized earlier fail to deserialize.
         */
        private const val serialVersionUID: Long = 2020188452043020862L
    }
}
