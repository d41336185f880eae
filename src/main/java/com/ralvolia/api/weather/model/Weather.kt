package com.ralvolia.api.weather.model

import java.io.Serializable

data class Weather(
    var id: Int? = null,
    var main: String? = null,
    var description: String? = null,
    var icon: String? = null,
) : Serializable
