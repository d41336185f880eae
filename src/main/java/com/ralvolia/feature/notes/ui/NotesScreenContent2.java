package com.ralvolia.feature.notes.ui;

import androidx.compose.material3.b3_2;
import androidx.compose.material3.r2_2;
import androidx.compose.runtime.f0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Lays out the notes screen: top bar, snackbar host, floating action button and list content, each
 * built as its own lambda.
 */
public final class NotesScreenContent2 implements Function2 {

    public final f0_2 $displayMode$delegate;
    public final f0_2 $searchVisible$delegate;
    public final EetNotesListActivity $activity;
    public final f0_2 $sortOrder$delegate;
    public final b3_2 $snackbarHostState;
    public final f0_2 $notes$delegate;
    public final f0_2 $selectedNote$delegate;
    public final f0_2 $selectedTag$delegate;
    public final CoroutineScope $scope;

    /**
     * The parameter order is snackbar host state first and activity and scope last, which differs
     * from the field order. All callers in this chain pass arguments in this order.
     */
    public NotesScreenContent2(b3_2 snackbarHostState, f0_2 displayModeState, f0_2 searchVisibleState, f0_2 sortOrderState, f0_2 notesState, f0_2 selectedNoteState, f0_2 selectedTagState, EetNotesListActivity eetNotesListActivity, CoroutineScope coroutineScope) {
        this.$displayMode$delegate = displayModeState;
        this.$searchVisible$delegate = searchVisibleState;
        this.$activity = eetNotesListActivity;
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

        // Each slot lambda gets its own fixed integer as the first argument to b_2.c, and the four
        // values are distinct.
        androidx.compose.runtime.internal.a_2 topBar = androidx.compose.runtime.internal.b_2.c(872925084, composer,
                new NotesScaffoldContent(
                        this.$displayMode$delegate,
                        this.$searchVisible$delegate,
                        this.$activity,
                        this.$sortOrder$delegate));
        // NotesScaffoldSlot is built twice with different selectors: 1 with the snackbar host
        // state and 2 with the activity.
        androidx.compose.runtime.internal.a_2 snackbarHost = androidx.compose.runtime.internal.b_2.c(-786372902, composer,
                new NotesScaffoldSlot(this.$snackbarHostState, 1));
        androidx.compose.runtime.internal.a_2 floatingActionButton = androidx.compose.runtime.internal.b_2.c(-1616021895, composer,
                new NotesScaffoldSlot(this.$activity, 2));
        // The list content is the only part that receives notes, selections, tag, scope and
        // snackbar host state. The top bar receives display mode, search and sort order only.
        r2_2.a(null,
                topBar,
                null,
                snackbarHost,
                floatingActionButton,
                0,
                0L,
                0L,
                null,
                androidx.compose.runtime.internal.b_2.c(1393862321, composer, new EetNotesListContent(
                        this.$activity, this.$notes$delegate, this.$selectedNote$delegate, this.$displayMode$delegate,
                        this.$selectedTag$delegate, this.$scope, this.$snackbarHostState)),
                composer,
                805334064,
                485);

        return Unit.INSTANCE;
    }
}
