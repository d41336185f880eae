/*
 * Reads the device's app list XML, pairs each app id with its name, and stores the icon-backed
 * items in apps.
 */
package com.ralvolia.feature.remote.domain.services.roku

import net.jalvovia.HttpHelper
import timber.log.Timber

internal suspend fun RokuService.setAppItems() {
    try {
        val url = "http://$ipAddress:8060/query/apps"
        val xml = HttpHelper.httpGet(url)
        // Each match yields (id, text), e.g. <app id="12" ...>Name</app> gives ("12", "Name").
        val matches =
            Regex("<app id=\"(\\d+)\"[^>]*>(.*?)</app>")
                .findAll(xml)
                .map { it.groupValues[1] to it.groupValues[2] }
                .toList()

        apps = buildAppItems(matches)
    } catch (e: Exception) {
        Timber.Forest.e("Failed to fetch apps for http://$ipAddress:8060/query/apps", e)
    }
}
