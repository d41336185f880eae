/*
 * Loads the note for the edit screen into the view model's state. An id equal to Note.EMPTY's id
 * means a new note: a blank row is inserted first, and the state takes the returned id and is
 * marked changed. Any other id is read with a direct query, and the state is marked unchanged. In
 * both branches savedNote records the loaded value as the baseline.
 */
package com.ralvolia.feature.notes.ui

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import app.notes.db.Note
import app.notes.db.NoteDaoCallable
import androidx.room.util.query

suspend fun NoteEditViewModel.findNoteById(id: Long) {
    if (id == Note.EMPTY.id) {
        // new note; mode 0 inserts it and returns the new id
        val newId = (CoroutinesRoom.execute(notesDao.database, true, NoteDaoCallable(notesDao, Note.EMPTY, 0)) as Number).toLong()
        mutableUiState.value = Note.EMPTY.copy(id = newId)
        // Marked changed so a later save does not return early for the new row.
        mutableHasChanges.value = true
        savedNote = mutableUiState.value
    } else {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM notes WHERE id = ?", 1)
        query.bindLong(1, id)
        val database = notesDao.database
        // Throws if called inside a suspending Room transaction. The query below runs
        // synchronously on the calling thread.
        database.assertNotSuspendingTransaction()
        val cursor = query(database, query, false)
        val note = try {
            val idIndex = getColumnIndexOrThrow(cursor, "id")
            val titleIndex = getColumnIndexOrThrow(cursor, "title")
            val contentIndex = getColumnIndexOrThrow(cursor, "content")
            val pinnedIndex = getColumnIndexOrThrow(cursor, "pinned")
            val createdAtIndex = getColumnIndexOrThrow(cursor, "createdAt")
            val lastModifiedIndex = getColumnIndexOrThrow(cursor, "lastModified")
            // Only the first row is read, since id selects at most one match.
            if (cursor.moveToFirst()) {
                Note(
                    cursor.getLong(idIndex),
                    cursor.getString(titleIndex),
                    cursor.getString(contentIndex),
                    cursor.getInt(pinnedIndex) != 0,
                    cursor.getLong(createdAtIndex),
                    cursor.getLong(lastModifiedIndex)
                )
            } else {
                // An unknown id leaves the state null.
                null
            }
        } finally {
            // Runs even if a column lookup throws. release returns the query object to Room's
            // pool.
            cursor.close()
            query.release()
        }
        mutableUiState.value = note
        mutableHasChanges.value = false
        savedNote = mutableUiState.value
    }
}
