package com.ralvolia.feature.notes.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/**
 * Two slots of the notes list's scaffold, chosen by [selector]: 1 the snackbar host of the
 * [argument] host state, 2 the "new note" button, which opens the editor from the [argument]
 * activity.
 */
class NotesScaffoldSlot(
    @JvmField val argument: Any?,
    @JvmField val selector: Int,
) : Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        val content: @Composable () -> Unit = { Content() }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    @Composable
    private fun Content() {
        if (selector == 1) {
            SnackbarHost(argument as SnackbarHostState)
        } else {
            ExtendedFloatingActionButton(
                text = { NotesComposableLambda2.newNoteText.invoke(currentComposer, 0) },
                icon = { NotesComposableLambda2.newNoteIcon.invoke(currentComposer, 0) },
                onClick = NoteActionCallback(argument as AppCompatActivity, 2),
            )
        }
    }
}
