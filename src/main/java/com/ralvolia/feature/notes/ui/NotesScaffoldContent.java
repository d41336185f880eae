package com.ralvolia.feature.notes.ui;

import androidx.compose.material3.S3;
import androidx.compose.runtime.a1_2;
import androidx.compose.runtime.f0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Builds the notes top bar. It receives the same display-mode, search and sort-order states the
 * top-bar actions need, and hands them on unchanged.
 */
public final class NotesScaffoldContent implements Function2 {

    public final f0_2 $displayMode$delegate;
    public final f0_2 $searchVisible$delegate;
    public final EetNotesListActivity $activity;
    public final f0_2 $sortOrder$delegate;

    public NotesScaffoldContent(f0_2 displayModeState, f0_2 searchVisibleState, EetNotesListActivity eetNotesListActivity, f0_2 sortOrderState) {
        this.$displayMode$delegate = displayModeState;
        this.$searchVisible$delegate = searchVisibleState;
        this.$activity = eetNotesListActivity;
        this.$sortOrder$delegate = sortOrderState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj;
        // Only when the two low bits of the flags equal 2 and composerImpl.D() holds is the body
        // skipped through T(). Every other flag value builds the bar.
        if ((((Number) obj2).intValue() & 3) == 2) {
            androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
            if (composerImpl.D()) {
                composerImpl.T();
                return Unit.INSTANCE;
            }
        }

        // The title comes from a shared static. Only the actions lambda is created per call, with
        // the four states captured.
        androidx.compose.runtime.internal.a_2 title = HasShownDialogCollector.topBarTitle;
        androidx.compose.runtime.internal.a_2 actions = androidx.compose.runtime.internal.b_2.c(293255179, composer,
                new NotesTopBarContent(this.$displayMode$delegate, this.$searchVisible$delegate, this.$activity,
                        this.$sortOrder$delegate));
        float unusedDefault = S3.a;
        a1_2 local = androidx.compose.material3.U_2.a;
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        // Colours are read from composerImpl.k(local) four times. The a component is used once,
        // the b component is used three times, and 0L takes the second position.
        androidx.compose.material3.j_2.g(title, null, null, actions, 0.0F, null,
                S3.g(((androidx.compose.material3.S_2) composerImpl.k(local)).a, 0L,
                        ((androidx.compose.material3.S_2) composerImpl.k(local)).b,
                        ((androidx.compose.material3.S_2) composerImpl.k(local)).b,
                        ((androidx.compose.material3.S_2) composerImpl.k(local)).b, composer, 2),
                null, composer, 3078, 182);
        return Unit.INSTANCE;
    }
}
