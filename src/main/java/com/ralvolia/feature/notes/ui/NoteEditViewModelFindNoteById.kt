package com.ralvolia.feature.notes.ui

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import com.ralvolia.core.ui.recyclerview.loop.layout.NetworkUtils
import app.notes.db.Note
import app.notes.db.NoteDaoCallable
import storage.BundleMapper

private suspend fun EetNoteEditViewModel.findNoteById(id: Long) {
    // An id equal to Note.EMPTY's marks an unsaved note, so a row is inserted at once for later
    // updates to write to.
    if (id == Note.EMPTY.id) {
        // new note; mode 0 inserts it and returns the new id
        val newId = (CoroutinesRoom.execute(notesDao.database, true, NoteDaoCallable(notesDao, Note.EMPTY, 0)) as Number).toLong()
        mutableUiState.value = Note.EMPTY.copy(id = newId)
        // Marked changed so save() runs even if nothing is typed; a still-blank note is then
        // deleted.
        mutableHasChanges.value = true
        savedNote = mutableUiState.value
    } else {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM notes WHERE id = ?", 1)
        query.bindLong(1, id)
        val database = notesDao.database
        database.b()
        val cursor = BundleMapper.query(database, query, false)
        val note = try {
            val idIndex = NetworkUtils.columnIndex("id", cursor)
            val titleIndex = NetworkUtils.columnIndex("title", cursor)
            val contentIndex = NetworkUtils.columnIndex("content", cursor)
            val pinnedIndex = NetworkUtils.columnIndex("pinned", cursor)
            val createdAtIndex = NetworkUtils.columnIndex("createdAt", cursor)
            val lastModifiedIndex = NetworkUtils.columnIndex("lastModified", cursor)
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
                // No matching row leaves the UI state null.
                null
            }
        } finally {
            // Runs even when a column lookup throws, so the cursor and the acquired query are
            // always released.
            cursor.close()
            query.release()
        }
        mutableUiState.value = note
        mutableHasChanges.value = false
        savedNote = mutableUiState.value
    }
}
