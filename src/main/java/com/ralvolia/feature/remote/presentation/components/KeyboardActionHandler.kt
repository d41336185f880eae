/*
 * Handles a text field's keyboard action by hiding the software keyboard and then clearing focus.
 * Kind selects a branch, but both branches do the same thing.
 */
package com.ralvolia.feature.remote.presentation.components

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

class KeyboardActionHandler(
    private val keyboardController: SoftwareKeyboardController?,
    private val focusRequester: FocusManager,
    private val kind: Int,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        when (kind) {
            0 -> {
                // With a null controller the ?. call skips hiding, and focus is still cleared
                // below.
                keyboardController?.hide()
                focusRequester.clearFocus()
            }

            else -> {
                keyboardController?.hide()
                focusRequester.clearFocus()
            }
        }
    }
}
