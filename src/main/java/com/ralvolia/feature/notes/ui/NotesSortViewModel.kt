/*
 * Holds the chosen sort order for the notes list and exposes a notes flow that follows that order.
 */
package com.ralvolia.feature.notes.ui

import androidx.lifecycle.ViewModel
import app.notes.db.NoteDaoProvider
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.transformLatest

class EetNotesListViewModel(
    internal val notesDao: NoteDaoProvider
) : ViewModel() {

    enum class SortBy {
        LAST_MODIFIED, CREATED_AT, TITLE
    }

    /**
     * A StateFlow drops a value equal to its current one, so setting the same SortBy again does
     * not restart the notes stream.
     */
    internal val sortOrderState = MutableStateFlow(SortBy.LAST_MODIFIED)

    val sortOrder: StateFlow<SortBy> = sortOrderState.asStateFlow()

    // Switches to a freshly sorted notes stream whenever the sort order changes
    @OptIn(ExperimentalCoroutinesApi::class)
    val notes: Flow<Any?> = sortOrderState.transformLatest { sortBy -> flatMapSortBy(this, sortBy) }

}
