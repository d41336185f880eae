package com.ralvolia.api.weather.model

import java.io.Serializable

/** One alert of the weather.gov alerts feed; nothing reads its fields yet. */
class WeatherGovAlert : Serializable
