/*
 * Shows a short snackbar for a note. If the user taps its action, the note is inserted again
 * through the activity's view model.
 */
package com.ralvolia.feature.notes.ui

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import app.notes.db.Note

internal suspend fun EetNotesListActivity.showNoteSnackbar(
    snackbarHostState: SnackbarHostState,
    message: String,
    actionLabel: String,
    note: Note
) {
    val result = snackbarHostState.showSnackbar(
        message = message,
        actionLabel = actionLabel,
        duration = SnackbarDuration.Short
    )

    when (result) {
        // A timeout or swipe needs no follow-up.
        SnackbarResult.Dismissed -> {

        }

        SnackbarResult.ActionPerformed -> {
            val vm = EetNotesListActivity.viewModelOf(this)
            // Inserts the same Note instance the caller passed in.
            vm.insert(note)
        }
    }
}
