package com.ralvolia.feature.notes.ui

import app.strings.StringIds

/** The name of each notes sort order in the sort menu, as a string resource. */
object SortOptionLabel : (EetNotesListViewModel.SortBy) -> Int {
    override fun invoke(sortBy: EetNotesListViewModel.SortBy): Int = when (sortBy) {
        EetNotesListViewModel.SortBy.LAST_MODIFIED -> StringIds.feature_notes_sort_option_last_modified
        EetNotesListViewModel.SortBy.CREATED_AT -> StringIds.feature_notes_sort_option_created_at
        EetNotesListViewModel.SortBy.TITLE -> StringIds.feature_notes_sort_option_title
    }
}
