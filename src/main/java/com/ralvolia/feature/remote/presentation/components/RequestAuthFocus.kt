/*
 * A suspending CoroutineScope extension whose only step is calling requestFocus on the given
 * focusRequester.
 */
package com.ralvolia.feature.remote.presentation.components

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.requestAuthFocus(
    focusRequester: FocusRequester,
) {
    focusRequester.requestFocus()
}
