package com.ralvolia.core.weather.database.converter

import com.google.gson.reflect.TypeToken
import com.ralvolia.core.weather.database.model.onecall.WeatherState

/** Gson's type of the stored JSON list of weather states (AppHelpers.parseWeatherStates). */
class WeatherStateListType : TypeToken<List<WeatherState>>()
