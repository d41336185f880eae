package com.ralvolia.feature.notes.ui

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import app.strings.StringIds

/**
 * The dismiss button of the notes' dialogs: it closes the dialog through its [state], chosen by
 * [kind]: 1 a shown flag (set to false, the editor's delete dialog), 2 the selected note (cleared,
 * the list's delete dialog).
 */
class NoteDialogDismissContent(
    private val state: MutableState<*>,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Content() }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    @Composable
    private fun Content() {
        @Suppress("UNCHECKED_CAST")
        TextButton(onClick = MutableStateSetter(state, if (kind == 1) 1 else 7) as () -> Unit) {
            Text(stringResource(StringIds.cancel))
        }
    }
}
