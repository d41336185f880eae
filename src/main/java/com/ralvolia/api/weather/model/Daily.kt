package com.ralvolia.api.weather.model

import java.io.Serializable

/** The weather server's daily answer; nothing reads its fields yet. */
class Daily : Serializable
