/*
 * Wraps the storm list that Gson fills from the "hurricanes" JSON key.
 */
package com.ralvolia.core.weather.data.model

import com.google.gson.annotations.SerializedName

data class Hurricanes(@SerializedName("hurricanes") val hurricanes: List<OurHurricaneModel>):
    HurricaneAPIModel
