package com.ralvolia.api.weather.model

import java.io.Serializable

/** The weather server's hourly answer; nothing reads its fields yet. */
class Hourly : Serializable
