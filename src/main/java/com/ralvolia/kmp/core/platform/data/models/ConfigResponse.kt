/*
 * Serializable envelope for a config reply: required data plus optional raw JSON meta.
 */
package com.ralvolia.kmp.core.platform.data.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class ConfigResponse(
    val data: Config,
    val meta: JsonObject? = null
)
