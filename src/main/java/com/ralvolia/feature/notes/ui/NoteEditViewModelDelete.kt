/*
 * Deletes the note held in the edit state inside a Room transaction, then logs a deletion event.
 */
package com.ralvolia.feature.notes.ui

import androidx.room.CoroutinesRoom
import com.ralvolia.core.analytics.Analytics
import app.notes.db.NoteDaoCallable

suspend fun NoteEditViewModel.delete() {
    val note = mutableUiState.value
    // mode 1 deletes the note
    CoroutinesRoom.execute(notesDao.database, true, NoteDaoCallable(notesDao, note, 1))
    Analytics.logEvent("note_deleted")
}
