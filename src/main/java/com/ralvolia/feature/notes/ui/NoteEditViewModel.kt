package com.ralvolia.feature.notes.ui

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.notes.db.Note
import notesdb.NotesDao

class NoteEditViewModel(
    private val notesDao: NotesDao
) : ViewModel() {

    private val mutableUiState = MutableStateFlow(Note.EMPTY)
    val uiState: StateFlow<Note> = mutableUiState.asStateFlow()

    private val mutableHasChanges = MutableStateFlow(false)
    val hasChanges: StateFlow<Boolean> = mutableHasChanges.asStateFlow()

    var savedNote: Note = Note.EMPTY

    /**
     * hasChanges changes only when this is called; assigning savedNote or changing uiState does
     * not update it.
     */
    fun updateHasChanges() {
        val note = uiState.value
        mutableHasChanges.value = note != savedNote
    }

}
