/*
 * Serves platform config from a JSON copy kept in a DataStore preferences entry keyed by id, or
 * from the remote data source. getConfigList reads the stored copy, calls the remote source, and
 * returns the copy while it is fresh. Otherwise a successful remote body is saved with the current
 * time and ETag, and failures come back as ErrorResult instead of being thrown.
 */
package com.ralvolia.kmp.core.platform.data.repository

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.ralvolia.kmp.core.network.models.ApiResponse
import com.ralvolia.kmp.core.platform.data.models.ConfigResponse
import com.ralvolia.kmp.core.platform.data.remote.RemotePlatformConfigDataSource
import com.ralvolia.kmp.core.utils.result.ErrorResult
import com.ralvolia.kmp.core.utils.result.ResultMarker
import com.ralvolia.kmp.core.utils.result.SuccessResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.serialization.json.Json

class PlatformConfigRepositoryImpl internal constructor(
    private val dataStore: DataStore<Preferences>,
    private val remoteDataSource: RemotePlatformConfigDataSource,
) : CachedConfigRepository {

    /**
     * Reads only the current DataStore snapshot; a missing key gives null, and a decoded entry
     * whose timestamp is zero is treated as absent too.
     */
    override suspend fun getCachedConfig(id: String): CachedConfig? {
        val key = stringPreferencesKey(id)
        val cachedStr = dataStore.data.first()[key]

        return if (cachedStr == null) null else {
            // A malformed stored string makes decoding throw; inside getConfigList that becomes an
            // ErrorResult.
            Json.decodeFromString(CachedConfig.serializer(), cachedStr)
                .takeUnless { it.timestamp == 0L }
        }
    }

    override suspend fun getConfigList(id: String): ResultMarker = try {
        val cache = getCachedConfig(id)
        val response = remoteDataSource.getConfigList(id)
        // Freshness is checked first, so a fresh entry wins over any remote result; for example,
        // an entry saved two hours ago gives 7_200_000 ms, below the limit, and is returned.
        when {
            // Cached entry is used while it is younger than three hours
            cache != null &&
                    (Clock.System.now().toEpochMilliseconds() -
                            Instant.fromEpochMilliseconds(cache.timestamp).toEpochMilliseconds() < 10_800_000L)
                -> SuccessResult(cache.configResponse)

            response is ApiResponse.Success -> {
                val body = response.body
                // With no headers, the entry is stored with a null ETag.
                val etag = response.headers?.get("ETag")
                saveCacheConfig(id, body, etag)
                SuccessResult(response.body)
            }

            response is ApiResponse.Error -> ErrorResult(response.cause)
            else -> throw NoWhenBranchMatchedException()
        }
    } catch (e: CancellationException) {
        // Rethrown so coroutine cancellation still propagates instead of turning into an
        // ErrorResult.
        throw e
    } catch (e: Exception) {
        ErrorResult(e)
    }

    private suspend fun saveCacheConfig(
        id: String,
        response: ConfigResponse,
        etag: String?,
    ) {
        val key = stringPreferencesKey(id)

        // The timestamp set here is what getConfigList measures freshness against.
        val cachedConfig = CachedConfig(
            id = id,
            configResponse = response,
            timestamp = Clock.System.now().toEpochMilliseconds(),
            etag = etag
        )
        val encoded = Json.encodeToString(CachedConfig.serializer(), cachedConfig)

        // Uses the same id key as getCachedConfig, so each save replaces the earlier entry for
        // that id.
        dataStore.edit { preferences ->
            preferences[key] = encoded
        }
    }
}
