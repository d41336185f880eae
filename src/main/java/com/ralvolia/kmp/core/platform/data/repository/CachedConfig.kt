/*
 * Serializable snapshot of a config response stored under its id, with save time and ETag.
 */
package com.ralvolia.kmp.core.platform.data.repository

import com.ralvolia.kmp.core.platform.data.models.ConfigResponse
import kotlinx.serialization.Serializable

@Serializable
data class CachedConfig(
    val id: String,
    val configResponse: ConfigResponse,
    val timestamp: Long,
    val etag: String?,
) {
    companion object;
}
