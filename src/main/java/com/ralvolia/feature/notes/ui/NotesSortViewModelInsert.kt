package com.ralvolia.feature.notes.ui

import androidx.room.CoroutinesRoom
import com.ralvolia.core.analytics.Analytics
import app.notes.db.Note
import app.notes.db.NoteDaoCallable

/**
 * Runs the note's DAO callable inside a Room transaction, then logs note_restored only if that
 * call completes without throwing.
 */
suspend fun EetNotesListViewModel.insert(note: Note) {
  val dao = notesDao
  CoroutinesRoom.execute(dao.database, true, NoteDaoCallable(dao, note, 0))
  Analytics.logEvent("note_restored")
}
