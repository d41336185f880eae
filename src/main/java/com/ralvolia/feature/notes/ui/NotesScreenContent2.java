/*
 * Fourth link in the notes screen chain: it builds the scaffold's slots and calls
 * NotesComposeBridge.scaffold. The top bar gets the display mode, search visibility, sort order
 * and activity. The snackbar host and floating action button both come from NoteScreenLambda. The
 * body is EetNotesListContent, which receives the activity, notes, selected note, display mode,
 * selected tag, coroutine scope and snackbar host state. Search visibility and sort order reach
 * only the top bar.
 */
package com.ralvolia.feature.notes.ui;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

public final class NotesScreenContent2 implements Function2 {

    public final MutableState $displayMode$delegate;
    public final MutableState $searchVisible$delegate;
    public final EetNotesListActivity $activity;
    public final MutableState $sortOrder$delegate;
    public final SnackbarHostState $snackbarHostState;
    public final State $notes$delegate;
    public final MutableState $selectedNote$delegate;
    public final MutableState $selectedTag$delegate;
    public final CoroutineScope $scope;

    /**
     * Stores the nine captured values. None are read until invoke runs, and all are passed on by
     * reference.
     */
    public NotesScreenContent2(SnackbarHostState snackbarHostState, MutableState displayModeState, MutableState searchVisibleState, MutableState sortOrderState, State notesState, MutableState selectedNoteState, MutableState selectedTagState, EetNotesListActivity eetNotesListActivity, CoroutineScope coroutineScope) {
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
        Composer composer = (Composer) obj;
        // A run with flags 2 while the composer is skipping returns early and keeps the previous
        // slots. Flags 0 or 1 always rebuild them.
        if ((((Number) obj2).intValue() & 3) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }

        // Each slot lambda gets its own fixed integer as the first argument to rememberComposableLambda, and the four
        // values are distinct.
        Function2 topBar = ComposableLambdaKt.rememberComposableLambda(872925084, true,
                new NotesScaffoldContent(
                        this.$displayMode$delegate,
                        this.$searchVisible$delegate,
                        this.$activity,
                        this.$sortOrder$delegate), composer, 54);
        // NoteScreenLambda is built twice with different selectors: 1 with the snackbar host
        // state and 2 with the activity.
        Function2 snackbarHost = ComposableLambdaKt.rememberComposableLambda(-786372902, true,
                new NoteScreenLambda(this.$snackbarHostState, 1), composer, 54);
        Function2 floatingActionButton = ComposableLambdaKt.rememberComposableLambda(-1616021895, true,
                new NoteScreenLambda(this.$activity, 2), composer, 54);
        // The body lambda is cast to Function3, unlike the Function2 slots above. The nulls, zeros
        // and trailing integers are forwarded to the scaffold as they stand.
        NotesComposeBridge.scaffold(null,
                topBar,
                null,
                snackbarHost,
                floatingActionButton,
                0,
                0L,
                0L,
                null,
                (Function3) ComposableLambdaKt.rememberComposableLambda(1393862321, true, new EetNotesListContent(
                        this.$activity, this.$notes$delegate, this.$selectedNote$delegate, this.$displayMode$delegate,
                        this.$selectedTag$delegate, this.$scope, this.$snackbarHostState), composer, 54),
                composer,
                805334064,
                485);

        return Unit.INSTANCE;
    }
}
