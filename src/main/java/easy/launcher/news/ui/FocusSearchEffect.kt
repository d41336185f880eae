/*
 * Moves focus to the search field when it is shown and hides the software keyboard when it is
 * hidden, so it needs to run again whenever the show flag changes.
 */
package easy.launcher.news.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope

internal class FocusSearchEffect(
    private val focusRequester: FocusRequester,
    private val keyboard: SoftwareKeyboardController?,
    private val showSearchField: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(
        scope: CoroutineScope
    ) {
        if (showSearchField.value) {
            focusRequester.requestFocus()
        } else {
            // A null keyboard controller leaves the keyboard as it is.
            keyboard?.hide()
        }
    }
}
