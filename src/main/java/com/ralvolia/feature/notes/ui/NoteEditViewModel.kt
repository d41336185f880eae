/*
 * Holds the note being edited and a flag telling whether it differs from the last saved copy.
 */
package com.ralvolia.feature.notes.ui

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.notes.db.Note
import app.notes.db.NoteDaoProvider

class NoteEditViewModel(
    internal val notesDao: NoteDaoProvider
) : ViewModel() {

    internal val mutableUiState = MutableStateFlow<Note?>(Note.EMPTY)
    val uiState: StateFlow<Note?> = mutableUiState.asStateFlow()

    internal val mutableHasChanges = MutableStateFlow(false)
    val hasChanges: StateFlow<Boolean> = mutableHasChanges.asStateFlow()

    /**
     * Both this and the UI state start as Note.EMPTY, so a fresh editor reports no changes.
     */
    var savedNote: Note? = Note.EMPTY

    fun updateHasChanges() {
        val note = uiState.value
        // Uses Note equality, and hasChanges only reflects the last call here, because nothing
        // recomputes it automatically.
        mutableHasChanges.value = note != savedNote
    }

}
