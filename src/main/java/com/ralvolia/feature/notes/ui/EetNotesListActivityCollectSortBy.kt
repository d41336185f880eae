package com.ralvolia.feature.notes.ui

import androidx.compose.runtime.MutableState

private suspend fun EetNotesListActivity.collectSortBy(sortBy: MutableState<EetNotesListViewModel.SortBy>) =
    EetNotesListActivity.viewModelOf(this).sortOrder.collect {
        sortBy.value = it
    }
