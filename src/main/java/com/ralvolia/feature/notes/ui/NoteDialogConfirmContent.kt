package com.ralvolia.feature.notes.ui

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import app.notes.db.Note
import app.strings.StringIds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The confirm button of the notes list's delete dialog: deletes [note], hands it to
 * [recentlyDeleted] (which offers the undo snackbar) and closes the dialog.
 */
class NoteDialogConfirmContent(
    private val activity: EetNotesListActivity,
    private val note: Note,
    private val selectedNote: MutableState<Note?>,
    private val recentlyDeleted: MutableState<Note?>,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Content() }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    @Composable
    private fun Content() {
        TextButton(onClick = {
            val viewModel = EetNotesListActivity.viewModelOf(activity)
            viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.delete(note) }
            recentlyDeleted.value = note
            selectedNote.value = null
        }) {
            Text(stringResource(StringIds.action_delete))
        }
    }
}
