package com.ralvolia.feature.remote.domain.services.lg

import com.ralvolia.feature.remote.domain.models.AppItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import org.json.JSONObject
import timber.log.Timber

/**
 * Parses the application list from the LG TV's response.
 *
 * This function extracts application information such as name, ID, and icon URL
 * from the provided response string. It fetches application icons asynchronously
 * and constructs a list of AppItem objects.
 *
 * @param response The JSON response string containing the application list.
 * @return A list of AppItem objects representing the applications, or an empty list if parsing fails.
 */
internal suspend fun LgService.parseApps(response: String): List<AppItem> = withContext(Dispatchers.IO) {
    val apps = mutableListOf<AppItem>()
    try {
        val json = JSONObject(response)
        // A response without payload or launchPoints gives an empty list, not an error.
        val launchPointsArray = json.optJSONObject("payload")
            ?.optJSONArray("launchPoints") ?: return@withContext apps

        val deferredApps = buildList {
            for (i in 0 until launchPointsArray.length()) {
                // Entries that are not JSON objects are skipped.
                val appObject = launchPointsArray.optJSONObject(i) ?: continue
                val appName = appObject.optString("title", "Unknown App")
                val appId = appObject.optString("id", "")
                val largeIconUrl = appObject.optString("largeIcon", "")

                // Entries without an id are dropped, since the id is what launchApp sends.
                if (appId.isNotEmpty()) {
                    add(
                        async {
                            buildAppItem(largeIconUrl, appName, appId)
                        }
                    )
                }
            }
        }.awaitAll().filterNotNull()

        apps.addAll(deferredApps)
        Timber.d("Fetched and stored ${apps.size} apps")
    } catch (e: Exception) {
        // apps is filled only after all items are built, so a parse error before that returns an
        // empty list.
        Timber.e(e, "Failed to parse app list")
    }

    apps
}
