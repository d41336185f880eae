/*
 * Puts the chosen sort order into the view model's sortOrderState.
 */
package com.ralvolia.feature.notes.ui

fun EetNotesListViewModel.setSortBy(sortBy: EetNotesListViewModel.SortBy) {
  sortOrderState.value = sortBy
}
