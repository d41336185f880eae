/*
 * Draws the icon for the notes list display-mode toggle, as a function object that takes a
 * Composer and change flags. Reading displayMode.value during composition ties this body to that
 * state, so the icon changes whenever the mode changes.
 */
package com.ralvolia.feature.notes.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ViewList
import androidx.compose.material.icons.filled.GridView
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import app.strings.StringIds

class DisplayModeIcon(
    @JvmField val displayMode: MutableState<EetNotesListActivity.DisplayMode>
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // When the low two change bits equal 2 and the composer allows skipping, the body is
        // skipped and the icon already drawn stays.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Shows the mode the user can switch to: grid while listing, list otherwise.
            val icon: ImageVector = if (displayMode.value == EetNotesListActivity.DisplayMode.LIST) {
                Icons.Filled.GridView
            } else {
                Icons.AutoMirrored.Filled.ViewList
            }
            val content: @Composable () -> Unit = {
                Icon(icon, stringResource(StringIds.feature_notes_item_view))
            }
            @Suppress("UNCHECKED_CAST")
            (content as (Composer, Int) -> Unit).invoke(composer, changed)
        }
    }
}
