package com.ralvolia.feature.remote.domain.services.lg

import timber.log.Timber

/**
 * Handles the incoming application list from the LG TV.
 *
 * This suspend function parses the application data received as a string,
 * extracts relevant information for each application, and fetches their icons.
 * The parsed application items are then added to the service's app list.
 *
 * @param text The JSON string containing the application data.
 */
suspend fun LgService.handleAppList(text: String) {
    val newApps = parseApps(text)
    // This appends rather than replaces, so entries from earlier responses stay.
    apps.addAll(newApps)
    // Logs the total list size, not the count just added.
    Timber.d("Fetched and stored ${apps.size} apps")
}
