/*
 * Sorts each emitted list of notes by the chosen order before passing it on to the downstream
 * collector.
 */
package com.ralvolia.feature.notes.ui

import kotlinx.coroutines.flow.FlowCollector

class NotesSortingCollector(
    val downstream: FlowCollector<Any?>,
    val sortOrder: EetNotesListViewModel.SortBy,
) : FlowCollector<Any?> {
    override suspend fun emit(
        value: Any?,
    ) {
        // Each value must be a non-null List, or this cast throws. sortedWith returns a new list
        // sorted stably and leaves the incoming list unchanged.
        val notes = value as List<Any?>
        val nnSortedNotes = when(sortOrder) {
            EetNotesListViewModel.SortBy.LAST_MODIFIED -> notes.sortedWith(NoteComparator(1))
            EetNotesListViewModel.SortBy.CREATED_AT -> notes.sortedWith(NoteComparator(2))
            EetNotesListViewModel.SortBy.TITLE -> notes.sortedWith(NoteComparator(0))
        }
        downstream.emit(nnSortedNotes)
    }

}
