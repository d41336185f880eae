package com.ralvolia.feature.notes.ui

import kotlinx.coroutines.CoroutineScope

/** The edit screen's launched effect: loads the note with [noteId] (or starts a new one). */
class NoteEditLoadEffect(
    private val activity: EetNoteEditActivity,
    private val noteId: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.findNoteById(noteId)
    }
}
