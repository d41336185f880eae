package com.ralvolia.feature.notes.ui;

import androidx.compose.material3.b3_2;
import androidx.compose.runtime.f0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Outermost wrapper under the root: it places the ads-scoped content inside g_2.e. The chain
 * continues through NotesAdContent, NotesScreenContent2 and NotesScaffoldContent.
 */
public final class NotesFrameContent implements Function2 {

    public final EetNotesListActivity $activity;
    public final f0_2 $displayMode$delegate;
    public final f0_2 $searchVisible$delegate;
    public final f0_2 $sortOrder$delegate;
    public final b3_2 $snackbarHostState;
    public final f0_2 $notes$delegate;
    public final f0_2 $selectedNote$delegate;
    public final f0_2 $selectedTag$delegate;
    public final CoroutineScope $scope;

    /**
     * Same nine values as the two inner classes, passed through unchanged. Adding a state means
     * threading it through each layer in this chain.
     */
    public NotesFrameContent(b3_2 snackbarHostState, f0_2 displayModeState, f0_2 searchVisibleState, f0_2 sortOrderState, f0_2 notesState, f0_2 selectedNoteState, f0_2 selectedTagState, EetNotesListActivity eetNotesListActivity, CoroutineScope coroutineScope) {
        this.$activity = eetNotesListActivity;
        this.$displayMode$delegate = displayModeState;
        this.$searchVisible$delegate = searchVisibleState;
        this.$sortOrder$delegate = sortOrderState;
        this.$snackbarHostState = snackbarHostState;
        this.$notes$delegate = notesState;
        this.$selectedNote$delegate = selectedNoteState;
        this.$selectedTag$delegate = selectedTagState;
        this.$scope = coroutineScope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2) {
            androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
            if (composerImpl.D()) {
                composerImpl.T();
                return Unit.INSTANCE;
            }
        }

        org.slf4j.helpers.g_2.e(
                androidx.compose.runtime.internal.b_2.c(738450080, composer,
                        new NotesAdContent(
                                this.$snackbarHostState,
                                this.$displayMode$delegate,
                                this.$searchVisible$delegate,
                                this.$sortOrder$delegate,
                                this.$notes$delegate,
                                this.$selectedNote$delegate,
                                this.$selectedTag$delegate,
                                this.$activity,
                                this.$scope)),
                composer,
                6);
        return Unit.INSTANCE;
    }
}
