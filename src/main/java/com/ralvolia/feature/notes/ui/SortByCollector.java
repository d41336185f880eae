/*
 * Copies each SortBy value emitted by a flow into a Compose MutableState, so UI that reads the
 * state recomposes when the sort order changes.
 */
package com.ralvolia.feature.notes.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class SortByCollector implements FlowCollector {
    public final MutableState sortByState;

    public SortByCollector(MutableState sortByState) {
        this.sortByState = sortByState;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // A value that is not a SortBy throws ClassCastException here, and null passes the cast
        // and is stored as is. emit returns Unit at once without suspending.
        EetNotesListViewModel.SortBy sortBy = (EetNotesListViewModel.SortBy) value;
        this.sortByState.setValue(sortBy);
        return Unit.INSTANCE;
    }
}
