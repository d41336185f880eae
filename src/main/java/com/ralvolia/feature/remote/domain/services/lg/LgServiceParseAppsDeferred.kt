package com.ralvolia.feature.remote.domain.services.lg

import com.ralvolia.feature.remote.domain.models.AppItem

/**
 * Builds an [AppItem] after fetching the application icon.
 *
 * The icon is downloaded from [largeIconUrl]; if that fails the item is built
 * without an icon.
 *
 * @param largeIconUrl The URL of the app icon.
 * @param appName The name of the application.
 * @param appId The unique identifier of the application.
 * @return The built [AppItem].
 */
internal suspend fun LgService.buildAppItem(
    largeIconUrl: String,
    appName: String,
    appId: String
): AppItem =
    AppItem(
        bitmap = fetchBitmapFromUrl(largeIconUrl),
        name = appName,
        appIds = listOf(appId)
    )
