/*
 * Second link in the notes screen chain. It places a NotesAdContent, built from the same nine
 * captured values, inside ContentContainer. It carries the screen's states, snackbar host state,
 * coroutine scope and activity unchanged on their way to the scaffold, and adds no state of its
 * own.
 */
package com.ralvolia.feature.notes.ui;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.theme.ContentContainer;

/**
 * Outermost wrapper under the root: it places the ads-scoped content inside the app's theme. The chain
 * continues through NotesAdContent, NotesScreenContent2 and NotesScaffoldContent.
 */
public final class NotesFrameContent implements Function2 {

    public final EetNotesListActivity $activity;
    public final MutableState $displayMode$delegate;
    public final MutableState $searchVisible$delegate;
    public final MutableState $sortOrder$delegate;
    public final SnackbarHostState $snackbarHostState;
    public final State $notes$delegate;
    public final MutableState $selectedNote$delegate;
    public final MutableState $selectedTag$delegate;
    public final CoroutineScope $scope;

    /**
     * Takes the snackbar host state first and the activity and scope last. Every link in the chain
     * uses this order, so a reordering here must be matched in each caller.
     */
    public NotesFrameContent(SnackbarHostState snackbarHostState, MutableState displayModeState, MutableState searchVisibleState, MutableState sortOrderState, State notesState, MutableState selectedNoteState, MutableState selectedTagState, EetNotesListActivity eetNotesListActivity, CoroutineScope coroutineScope) {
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
        Composer composer = (Composer) obj;
        // The body is skipped only when (flags & 3) == 2 and the composer reports skipping. Flags
        // 6 give 2 and may skip, while flags 3 give 3 and always compose.
        if ((((Number) obj2).intValue() & 3) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }

        // The two false arguments and the trailing 384 and 3 are forwarded to ContentContainer as
        // they stand. The content lambda is remembered under its own fixed key, which differs from
        // the keys used by the other links.
        ContentContainer.ContentContainer(false, false, (Function2)
                ComposableLambdaKt.rememberComposableLambda(738450080, true,
                        new NotesAdContent(
                                this.$snackbarHostState,
                                this.$displayMode$delegate,
                                this.$searchVisible$delegate,
                                this.$sortOrder$delegate,
                                this.$notes$delegate,
                                this.$selectedNote$delegate,
                                this.$selectedTag$delegate,
                                this.$activity,
                                this.$scope),
                        composer, 54),
                composer,
                384, 3);
        return Unit.INSTANCE;
    }
}
