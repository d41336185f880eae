/*
 * Builds one AppItem on the IO dispatcher because the icon request blocks, and produces no item
 * without an icon.
 */
package com.ralvolia.feature.remote.domain.services.roku

import com.ralvolia.feature.remote.domain.models.AppItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RokuService.fetchAppItem(
    appId: String,
    appName: String
): AppItem? =
    withContext(Dispatchers.IO) {
        val bitmap = fetchAppIcon(appId)
        if (bitmap != null) AppItem(bitmap, appName, listOf(appId)) else null
    }
