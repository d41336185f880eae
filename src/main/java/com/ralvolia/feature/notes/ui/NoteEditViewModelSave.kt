/*
 * Persists the edited note only when the state is marked changed. A note whose title and content
 * are both blank is deleted. Otherwise it is written back, and createdAt equal to 0 is taken to
 * mean it was never saved.
 */
package com.ralvolia.feature.notes.ui

import androidx.room.CoroutinesRoom
import com.ralvolia.core.analytics.Analytics
import app.notes.db.NoteDaoCallable
import timber.log.Timber

suspend fun NoteEditViewModel.save() {
    if (!mutableHasChanges.value) {
        Timber.d("saveChanges: no changes to save")
        // no changes to save
        return
    }

    // Throws if the state is null, for example after findNoteById found no row.
    val note = mutableUiState.value!!
    // One timestamp is shared, so a new note gets equal createdAt and lastModified, e.g. ts=1000
    // sets both to 1000.
    val ts = System.currentTimeMillis()
    Timber.d("saveChanges: note=$note, ts=$ts")

    if (note.title.isBlank() && note.content.isBlank()) {
        Timber.d("saveChanges: deleting empty note")
        // if both title and content are blank, delete the note (mode 1)
        CoroutinesRoom.execute(notesDao.database, true, NoteDaoCallable(notesDao, note, 1))
    } else {
        // mode 2 writes the note back to its existing row
        if (note.createdAt != 0L) {
            Timber.d("saveChanges: updating existing note")
            // Keeps the original createdAt and only moves lastModified.
            CoroutinesRoom.execute(notesDao.database, true, NoteDaoCallable(notesDao, note.copy(lastModified = ts), 2))
            Analytics.logEvent("note_updated")
        } else {
            Timber.d("saveChanges: creating new note")
            CoroutinesRoom.execute(notesDao.database, true, NoteDaoCallable(notesDao, note.copy(createdAt = ts, lastModified = ts), 2))
            Analytics.logEvent("note_created")
        }
    }
}
