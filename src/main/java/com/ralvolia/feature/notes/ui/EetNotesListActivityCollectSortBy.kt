package com.ralvolia.feature.notes.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

private suspend fun EetNotesListActivity.collectSortBy(sortBy: MutableState<EetNotesListViewModel.SortBy>): Nothing =
    EetNotesListActivity.viewModelOf(this).sortOrder.collect {
        sortBy.value = it
    }

/** The list screen's launched effect: keeps the top bar's sort order in step with the view model. */
class CollectSortByEffect(
    private val activity: EetNotesListActivity,
    private val sortBy: MutableState<EetNotesListViewModel.SortBy>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.collectSortBy(sortBy)
    }
}
