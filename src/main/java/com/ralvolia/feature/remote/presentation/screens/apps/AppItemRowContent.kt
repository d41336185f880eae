/*
 * Draws one lazy-list item: it takes the row at the given index and shows its first and second
 * AppItem side by side in AppRow, followed by a fixed 12dp-wide spacer. A tap reports the app's
 * ids and name, and a coroutine in coroutineScope then passes them to launchAppInRow. The service
 * getter and the haptics getter are called at tap time, so they use the values current then.
 */
package com.ralvolia.feature.remote.presentation.screens.apps

import android.content.Context
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ralvolia.feature.remote.domain.models.AppItem
import components.AppRow
import androidx.compose.ui.hapticfeedback.HapticFeedback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import remote.api.RequestService

internal class AppItemRowContent(
    private val items: List<List<AppItem>>, 
    private val appRowHeight: Dp, 
    private val coroutineScope: CoroutineScope, 
    private val getSelectedService: () -> RequestService?, 
    private val context: Context, 
    private val failedToLaunchAppText: String, 
    private val getIsHapticsEnabled: () -> Boolean, 
    private val hapticFeedback: HapticFeedback
) {
    // Shows one row of up to two installed apps, followed by a spacer.
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val row: List<AppItem> = this.items.get(index)
        // getOrNull returns null for a missing slot, so a row holding only one app leaves rightApp
        // null.
        val leftApp: AppItem? = row.getOrNull(0)
        val rightApp: AppItem? = row.getOrNull(1)
        AppRow(leftApp, rightApp, this.appRowHeight) { appIds: List<String>, name: String ->
            coroutineScope.launch {
                launchAppInRow(getSelectedService, appIds, name, context, failedToLaunchAppText, getIsHapticsEnabled, hapticFeedback)
            }
        }
        Spacer(Modifier.width(12.dp))
    }
}
