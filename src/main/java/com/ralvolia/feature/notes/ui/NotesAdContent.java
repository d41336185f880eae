/*
 * Third link in the notes screen chain. When run, it exposes the activity's ads state through a
 * composition local and, inside that scope, composes NotesScreenContent2 with the same nine
 * captured values. The states, snackbar host state and scope are created and remembered in
 * NotesListContent. This class only carries them and holds nothing beyond its final fields.
 */
package com.ralvolia.feature.notes.ui;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import com.ralvolia.core.ads.compose.AdComposeDefaults;

public final class NotesAdContent implements Function2 {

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
     * Parameter order differs from field order. NotesFrameContent and NotesScreenContent2 use this
     * same order, so invoke passes the fields in constructor order rather than declaration order.
     */
    public NotesAdContent(SnackbarHostState snackbarHostState, MutableState displayModeState, MutableState searchVisibleState, MutableState sortOrderState, State notesState, MutableState selectedNoteState, MutableState selectedTagState, EetNotesListActivity eetNotesListActivity, CoroutineScope coroutineScope) {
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

    /**
     * The skip check matches the other notes lambdas: when the low two flag bits equal 2 and the
     * composer is skipping, skipToGroupEnd() is called and nothing below runs.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // adsState is read from the activity each time invoke runs, not captured at construction.
        ProvidedValue providedAdsState = AdComposeDefaults.defaults.provides(this.$activity.adsState);

        // The inner lambda object is built anew on each run and handed to rememberComposableLambda
        // under a fixed key. Only code composed inside it sees the provided ads state.
        CompositionLocalKt.CompositionLocalProvider(providedAdsState, (Function2)
                ComposableLambdaKt.rememberComposableLambda(1598615008, true, new NotesScreenContent2(
                        this.$snackbarHostState,
                        this.$displayMode$delegate,
                        this.$searchVisible$delegate,
                        this.$sortOrder$delegate,
                        this.$notes$delegate,
                        this.$selectedNote$delegate,
                        this.$selectedTag$delegate,
                        this.$activity,
                        this.$scope), composer, 54), composer, 56);
        return Unit.INSTANCE;
    }
}
