/*
 * Serializable key entry whose JSON object value is optional and defaults to null.
 */
package com.ralvolia.kmp.core.platform.data.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class ConfigItem(
    val key: String,
    val value: JsonObject? = null,
)
