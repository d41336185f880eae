package com.ralvolia.feature.notes.ui;

import androidx.compose.material3.b3_2;
import androidx.compose.runtime.f0_2;
import androidx.compose.runtime.g0_2;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import e0.BundleMapper;
import id.ActivityLauncher;

/**
 * Root content of the notes list. It creates every state that the nested lambdas share and passes
 * the same instances down.
 */
public final class NotesListContent implements Function2 {

    public final EetNotesListActivity $activity;

    public NotesListContent(EetNotesListActivity eetNotesListActivity) {
        this.$activity = eetNotesListActivity;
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
        EetNotesListActivity activity = this.$activity;
        // Notes come from the view model's notes source, and null is passed as the second
        // argument.
        f0_2 notesState = androidx.lifecycle.compose.a_2.c(EetNotesListActivity.viewModelOf(activity).notes, null, composer, 48);
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        composerImpl.a0(-65781619);
        Object displayModeSlot = composerImpl.P();
        g0_2 empty = androidx.compose.runtime.j_2.a;
        // A state is created only when the slot holds the shared empty marker. Later runs reuse
        // the stored state, so LIST is the display mode only the first time.
        if (displayModeSlot == empty) {
            displayModeSlot = androidx.compose.runtime.d_2.F(EetNotesListActivity.DisplayMode.LIST);
            composerImpl.k0(displayModeSlot);
        }
        f0_2 displayModeState = (f0_2) displayModeSlot;

        Object sortOrderSlot = com.mbridge.msdk.advanced.manager.e_2.h(composerImpl, false, -65779309);
        if (sortOrderSlot == empty) {
            // The view model's sort order is read once, when the slot is empty. Later changes to
            // that value are not picked up by this line.
            sortOrderSlot = androidx.compose.runtime.d_2.F(EetNotesListActivity.viewModelOf(activity).getSortOrder().getValue());
            composerImpl.k0(sortOrderSlot);
        }
        f0_2 sortOrderState = (f0_2) sortOrderSlot;
        composerImpl.q(false);
        Unit unit = Unit.INSTANCE;
        composerImpl.a0(-65776536);
        boolean changed = composerImpl.h(activity);
        Object effectSlot = composerImpl.P();

        // The effect lambda is rebuilt when h(activity) reports a change, or on first use.
        // Otherwise the stored lambda is reused.
        if (changed || effectSlot == empty) {
            effectSlot = new EetNotesListActivity$onCreate$1$1$1(activity, sortOrderState, null);
            composerImpl.k0(effectSlot);
        }
        Function2 function2 = (Function2) effectSlot;
        composerImpl.q(false);
        // Unit is passed as the key, and the lambda receives sortOrderState so it can update the
        // same instance used by the top bar.
        androidx.compose.runtime.L_2.d(composerImpl, unit, function2);

        composerImpl.a0(-65773182);
        Object searchVisibleSlot = composerImpl.P();
        if (searchVisibleSlot == empty) {
            // Search starts hidden. Selected note and selected tag start as null.
            searchVisibleSlot = androidx.compose.runtime.d_2.F(Boolean.FALSE);
            composerImpl.k0(searchVisibleSlot);
        }
        f0_2 searchVisibleState = (f0_2) searchVisibleSlot;

        Object selectedNoteSlot = com.mbridge.msdk.advanced.manager.e_2.h(composerImpl, false, -65770904);
        if (selectedNoteSlot == empty) {
            selectedNoteSlot = androidx.compose.runtime.d_2.F(null);
            composerImpl.k0(selectedNoteSlot);
        }
        f0_2 selectedNoteState = (f0_2) selectedNoteSlot;

        Object selectedTagSlot = com.mbridge.msdk.advanced.manager.e_2.h(composerImpl, false, -65768344);
        if (selectedTagSlot == empty) {
            selectedTagSlot = androidx.compose.runtime.d_2.F(null);
            composerImpl.k0(selectedTagSlot);
        }
        f0_2 selectedTagState = (f0_2) selectedTagSlot;
        composerImpl.q(false);

        Object scopeSlot = composerImpl.P();
        // When the slot holds a value, that value is used directly. Only an empty slot leads to a
        // new scope built on EmptyCoroutineContext.
        CoroutineScope scope = ((androidx.compose.runtime.z_2) (scopeSlot == empty
                ? androidx.activity.compose.m_2.f(androidx.compose.runtime.L_2.h(EmptyCoroutineContext.INSTANCE,
                composerImpl), composerImpl) : scopeSlot)).a;

        composerImpl.a0(-65764288);
        Object snackbarSlot = composerImpl.P();

        if (snackbarSlot == empty) {
            // One snackbar host state is created and then reused. The host slot and the list
            // content receive the same instance.
            snackbarSlot = new b3_2();
            composerImpl.k0(snackbarSlot);
        }
        b3_2 snackbarHostState2 = (b3_2) snackbarSlot;
        composerImpl.q(false);

        // The activity-bound launcher wraps the whole notes frame, and the two nulls fill its
        // optional arguments.
        BundleMapper.provide(
                ActivityLauncher.forActivity(activity),
                null,
                null,
                androidx.compose.runtime.internal.b_2.c(-201810161, composerImpl,
                        new NotesFrameContent(
                                snackbarHostState2,
                                displayModeState,
                                searchVisibleState,
                                sortOrderState,
                                notesState,
                                selectedNoteState,
                                selectedTagState,
                                this.$activity,
                                scope)),
                composerImpl,
                3072,
                6);
        return Unit.INSTANCE;
    }
}
