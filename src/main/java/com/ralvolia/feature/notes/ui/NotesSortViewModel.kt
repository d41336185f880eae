package com.ralvolia.feature.notes.ui

import androidx.lifecycle.ViewModel
import app.notes.db.NoteDaoProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow

class NotesSortViewModel(
    private val notesDao: NoteDaoProvider
) : ViewModel() {
    /**
     * A StateFlow ignores setting an equal value, so choosing the current order again does not
     * restart the notes stream.
     */
    private val sortOrderState = MutableStateFlow(EetNotesListViewModel.SortBy.LAST_MODIFIED)

    val sortOrder: StateFlow<EetNotesListViewModel.SortBy> = sortOrderState.asStateFlow()

    // Switches to a freshly sorted notes stream whenever the sort order changes
    val notes: Flow<Any?> = sortOrderState.flatMapLatest { sortBy ->
        val source = notesDao.getAllNotes()
        flow { source.collect(NotesSortingCollector(this, sortBy)) }
    }

}
