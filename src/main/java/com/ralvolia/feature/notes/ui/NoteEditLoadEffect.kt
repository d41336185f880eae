package com.ralvolia.feature.notes.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The edit screen's launched effect: loads the note with [noteId] (or starts a new one), on the IO
 * dispatcher as the editor's save and delete run (Room refuses its query on the main thread).
 */
class NoteEditLoadEffect(
    private val activity: EetNoteEditActivity,
    private val noteId: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) { activity.viewModel.findNoteById(noteId) }
    }
}
