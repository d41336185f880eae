/*
 * Serializable model holding an id, a name, ConfigItem entries and optional JSON metadata.
 */
package com.ralvolia.kmp.core.platform.data.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class Config(
    val id: String,
    val name: String,
    val items: List<ConfigItem>,
    val meta: JsonObject? = null,
)
