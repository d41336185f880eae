package com.ralvolia.feature.notes.ui;

import androidx.compose.runtime.f0_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Copies every emitted SortBy into the state without suspending. The cast throws if the flow emits
 * any other type.
 */
public final class SortByCollector implements FlowCollector {
    public final f0_2 sortByState;

    public SortByCollector(f0_2 sortByState) {
        this.sortByState = sortByState;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        EetNotesListViewModel$SortBy sortBy = (EetNotesListViewModel$SortBy) obj;
        this.sortByState.setValue(sortBy);
        return Unit.INSTANCE;
    }
}
