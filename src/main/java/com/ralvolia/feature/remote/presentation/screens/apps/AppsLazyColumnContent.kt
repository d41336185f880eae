/*
 * Builds the LazyListScope content for the apps screen. Apps are grouped into rows of two, each
 * row becomes one lazy item drawn by a row-content function, and a bottom spacer item always
 * closes the list. The list shown depends on allAppItems: when it has entries, the icon-bearing
 * appItems are shown, otherwise defaultAppItems are. stateProvider is read when the returned
 * lambda runs, not when AppsListItems is called.
 */
package com.ralvolia.feature.remote.presentation.screens.apps

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.unit.Dp
import com.ralvolia.feature.remote.domain.models.AppItem
import com.ralvolia.feature.remote.domain.models.DefaultAppItem
import com.ralvolia.feature.remote.presentation.screens.apps.models.AppsScreenState
import kotlinx.coroutines.CoroutineScope
import remote.api.RequestService

internal fun AppsListItems(
    stateProvider: () -> AppsScreenState,
    itemSpacing: Dp,
    scope: CoroutineScope,
    getSelectedService: () -> RequestService?,
    context: Context,
    failedToLaunchMessage: String,
    getIsHapticsEnabled: () -> Boolean,
    hapticFeedback: HapticFeedback
): LazyListScope.() -> Unit = {
    val empty = stateProvider().allAppItems.isEmpty()
    if (!empty) {
        // only apps that already have an icon are shown, two per row
        val appItems = stateProvider().appItems
            .filter { appItem: AppItem -> appItem.bitmap != null }
        // Example: five apps with icons give rows of sizes 2, 2 and 1, so three lazy items; if
        // allAppItems has entries but no entry of appItems has a bitmap, rows is empty and no
        // default items appear.
        val rows = appItems.chunked(2)
        val rowContent = AppItemRowContent(
            rows, itemSpacing, scope, getSelectedService, context, failedToLaunchMessage, getIsHapticsEnabled, hapticFeedback,
        )
        // The item count is the number of rows, not the number of apps; a row's key is its names.
        @Suppress("UNCHECKED_CAST")
        items(rows.size, AppItemKey({ row -> (row as List<*>).map { (it as AppItem).name } }, rows) as (Int) -> Any, AppItemContentType(NullContentTypeFunction, rows)) { index ->
            rowContent(this, index)
        }
    } else {
        val rows = stateProvider().defaultAppItems.chunked(2)
        val rowContent = DefaultItemRowContent(
            rows, itemSpacing, scope, getSelectedService, context, failedToLaunchMessage, getIsHapticsEnabled, hapticFeedback,
        )
        @Suppress("UNCHECKED_CAST")
        items(rows.size, DefaultItemKey({ row -> (row as List<*>).map { (it as DefaultAppItem).name } }, rows) as (Int) -> Any, DefaultItemContentType(NullContentTypeFunction, rows)) { index ->
            rowContent(this, index)
        }
    }
    item("bottom_spacer", content = AppsListSpacer)
}
