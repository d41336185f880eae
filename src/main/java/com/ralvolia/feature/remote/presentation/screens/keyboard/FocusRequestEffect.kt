/*
 * Requests focus once on entering composition, and again only when a different FocusRequester
 * instance is passed, because that instance is the effect's key.
 */
package com.ralvolia.feature.remote.presentation.screens.keyboard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.focus.FocusRequester

@Composable
internal fun FocusRequestEffect(
    focusRequester: FocusRequester,
) = LaunchedEffect(
    key1 = focusRequester,
    block = { focusRequester.requestFocus() },
)
