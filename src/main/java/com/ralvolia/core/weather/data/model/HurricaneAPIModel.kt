package com.ralvolia.core.weather.data.model

/** Marks the hurricane server's model classes. */
interface HurricaneAPIModel
