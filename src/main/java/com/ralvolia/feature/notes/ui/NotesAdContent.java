package com.ralvolia.feature.notes.ui;

import androidx.compose.material3.b3_2;
import androidx.compose.runtime.f0_2;
import androidx.compose.runtime.w0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import com.ralvolia.core.ads.compose.AdComposeDefaults;

/**
 * Exposes the activity's adsState to everything composed inside it, then builds the notes screen
 * within that scope.
 */
public final class NotesAdContent implements Function2 {

    public final EetNotesListActivity $activity;
    public final f0_2 $displayMode$delegate;
    public final f0_2 $searchVisible$delegate;
    public final f0_2 $sortOrder$delegate;
    public final b3_2 $snackbarHostState;
    public final f0_2 $notes$delegate;
    public final f0_2 $selectedNote$delegate;
    public final f0_2 $selectedTag$delegate;
    public final CoroutineScope $scope;

    public NotesAdContent(b3_2 snackbarHostState, f0_2 displayModeState, f0_2 searchVisibleState, f0_2 sortOrderState, f0_2 notesState, f0_2 selectedNoteState, f0_2 selectedTagState, EetNotesListActivity eetNotesListActivity, CoroutineScope coroutineScope) {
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
     * The skip check matches the other notes lambdas: when the low two flag bits equal 2 and D()
     * holds, T() is called and nothing below runs.
     */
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
        // adsState is read each time this body runs rather than once when the object is created.
        w0_2 providedAdsState = AdComposeDefaults.defaults.a(this.$activity.adsState);

        // NotesScreenContent2 is created as the content argument of this call. Anything inside the
        // notes screen therefore sees the provided ads value.
        androidx.compose.runtime.d_2.a(providedAdsState,
                androidx.compose.runtime.internal.b_2.c(1598615008, composer, new NotesScreenContent2(
                        this.$snackbarHostState,
                        this.$displayMode$delegate,
                        this.$searchVisible$delegate,
                        this.$sortOrder$delegate,
                        this.$notes$delegate,
                        this.$selectedNote$delegate,
                        this.$selectedTag$delegate,
                        this.$activity,
                        this.$scope)), composer, 56);
        return Unit.INSTANCE;
    }
}
