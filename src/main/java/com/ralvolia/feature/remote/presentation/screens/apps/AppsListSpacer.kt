/*
 * Defines a fixed 120dp blank item for a lazy list, stored as a lambda value with a LazyItemScope
 * receiver.
 */
package com.ralvolia.feature.remote.presentation.screens.apps

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val AppsListSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(120.dp))
}
