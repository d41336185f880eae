/*
 * Provides two composable lambdas for the wallpapers screen. The first is a title text read from
 * the feature's activity label resource. The second is a full-width progress spinner, centered,
 * with 12 dp padding.
 */
package com.ralvolia.feature.wallpapers.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralvolia.feature.wallpapers.R

object WallpapersScreenSlot {
    /**
     * stringResource can only be called during composition, so the string is read inside the
     * lambda.
     */
    val title: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.feature_wallpapers_activity_label)
        )
    }

    val loadingIndicator: @Composable () -> Unit = {
        Box(
            modifier = Modifier.fillMaxWidth().padding(12.dp),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator()
        }
    }
}
