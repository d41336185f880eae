/*
 * Draws the apps screen's header: a full-width dark column with the title and, under a condition,
 * a search field. Every input arrives as a getter or callback rather than a value, so the device,
 * loading flag and query are read when this composable runs, not by its caller.
 */
package com.ralvolia.feature.remote.presentation.screens.apps

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralvolia.feature.remote.R
import com.ralvolia.feature.remote.domain.models.Device

/**
 * The apps screen's top bar: its title (AppsTitleContent's string and style) and, once a TV is
 * selected and its apps have loaded, the search field whose text goes to updateSearchQuery.
 */
@Composable
internal fun AppsTopBar(
    getIsLoading: () -> Boolean,
    getSelectedDevice: () -> Device?,
    getSearchQuery: () -> String,
    updateSearchQuery: (String) -> Unit,
) {
    // statusBarsPadding comes after background, so the dark fill also covers the status bar area
    // while the title and field start below it, inside a further 16.dp by 8.dp inset.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xFF1C1C1E))
            .statusBarsPadding()
            .padding(horizontal = 16.dp, vertical = 8.dp)
    ) {
        Text(
            text = stringResource(R.string.feature_remote_apps),
            style = MaterialTheme.typography.titleLarge.copy(color = Color.White),
        )
        // When there is no device, or while loading, the field is left out of the composition
        // entirely rather than shown disabled.
        if (getSelectedDevice() != null && !getIsLoading()) {
            // The field keeps no text of its own: it shows getSearchQuery() and hands each edit to
            // updateSearchQuery, so unless the caller stores the new text, the field goes on
            // showing the old one.
            TextField(
                value = getSearchQuery(),
                onValueChange = updateSearchQuery,
                singleLine = true,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}
