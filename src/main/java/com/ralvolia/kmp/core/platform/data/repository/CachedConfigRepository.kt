package com.ralvolia.kmp.core.platform.data.repository

import com.ralvolia.kmp.core.utils.result.ResultMarker

/**
 * Platform configs by id, served from a local cache while it is fresh.
 */
interface CachedConfigRepository {
    suspend fun getCachedConfig(id: String): CachedConfig?

    suspend fun getConfigList(id: String): ResultMarker
}
