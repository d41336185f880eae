package com.ralvolia.api.weather.model

import java.io.Serializable

/** The weather server's uvi answer; nothing reads its fields yet. */
class Uvi : Serializable
