/*
 * Loads all app icons concurrently, keeping only apps whose icon loaded.
 */
package com.ralvolia.feature.remote.domain.services.roku

import com.ralvolia.feature.remote.domain.models.AppItem
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal suspend fun RokuService.buildAppItems(
    matches: List<Pair<String, String>>
): List<AppItem> =
    coroutineScope {
        val deferred = matches.map { async { fetchAppItem(it.first, it.second) } }
        // Results keep the input order, and apps whose icon failed are dropped rather than treated
        // as errors.
        deferred.awaitAll().filterNotNull()
    }
