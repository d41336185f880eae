/*
 * Builds the root of the notes list screen. It collects the view model's notes as lifecycle-aware
 * state, remembers the screen's UI state across recompositions, launches an effect that receives
 * the sort order state, and hands everything to NotesFrameContent. Each remembered value follows
 * one pattern: read the slot, and only when it holds Composer.Empty, as on first composition,
 * create the value and store it. The states are shared by reference with every lower link, so a
 * write in any link is seen by all the others.
 */
package com.ralvolia.feature.notes.ui;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import e0.BundleMapper;
import id.ActivityLauncher;

public final class NotesListContent implements Function2 {

    public final EetNotesListActivity $activity;

    public NotesListContent(EetNotesListActivity eetNotesListActivity) {
        this.$activity = eetNotesListActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        EetNotesListActivity activity = this.$activity;
        // The notes flow comes from the activity's view model. The resulting State is passed down
        // the chain unread here.
        State notesState = FlowExtKt.collectAsStateWithLifecycle(EetNotesListActivity.viewModelOf(activity).getNotes(), null, (LifecycleOwner) null, null, null, composer, 48, 14);
        Composer composerImpl = composer;
        // Each remember step sits in a replace group with its own fixed key, so the slot read by
        // rememberedValue belongs to that step alone.
        composerImpl.startReplaceGroup(-65781619);
        Object displayModeSlot = composerImpl.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (displayModeSlot == empty) {
            // Starts in LIST mode on first composition. Later runs reuse the stored state and keep
            // whatever mode has been set since.
            displayModeSlot = SnapshotStateKt.mutableStateOf(EetNotesListActivity.DisplayMode.LIST, SnapshotStateKt.structuralEqualityPolicy());
            composerImpl.updateRememberedValue(displayModeSlot);
        }
        MutableState displayModeState = (MutableState) displayModeSlot;

        composerImpl.endReplaceGroup();
        composerImpl.startReplaceGroup(-65779309);
        Object sortOrderSlot = composerImpl.rememberedValue();
        if (sortOrderSlot == empty) {
            // Seeded once from the view model's current sort order. Later changes in the view
            // model do not reach this state through this line.
            sortOrderSlot = SnapshotStateKt.mutableStateOf(EetNotesListActivity.viewModelOf(activity).getSortOrder().getValue(), SnapshotStateKt.structuralEqualityPolicy());
            composerImpl.updateRememberedValue(sortOrderSlot);
        }
        MutableState sortOrderState = (MutableState) sortOrderSlot;
        composerImpl.endReplaceGroup();
        Unit unit = Unit.INSTANCE;
        composerImpl.startReplaceGroup(-65776536);
        boolean changed = composerImpl.changed(activity);
        Object effectSlot = composerImpl.rememberedValue();

        // The effect lambda is rebuilt when changed(activity) reports a change, or on first use.
        // Otherwise the stored lambda is reused.
        if (changed || effectSlot == empty) {
            effectSlot = new CollectSortByEffect(activity, sortOrderState);
            composerImpl.updateRememberedValue(effectSlot);
        }
        Function2 function2 = (Function2) effectSlot;
        composerImpl.endReplaceGroup();
        // Keyed on Unit, which never changes, so the effect launches once when this call enters
        // composition. It is not restarted, even if a new lambda was stored above.
        EffectsKt.LaunchedEffect(unit, function2, composerImpl, 6);

        composerImpl.startReplaceGroup(-65773182);
        Object searchVisibleSlot = composerImpl.rememberedValue();
        if (searchVisibleSlot == empty) {
            searchVisibleSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composerImpl.updateRememberedValue(searchVisibleSlot);
        }
        MutableState searchVisibleState = (MutableState) searchVisibleSlot;

        composerImpl.endReplaceGroup();
        composerImpl.startReplaceGroup(-65770904);
        Object selectedNoteSlot = composerImpl.rememberedValue();
        if (selectedNoteSlot == empty) {
            // The selected note, and the selected tag below, both start as null.
            selectedNoteSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            composerImpl.updateRememberedValue(selectedNoteSlot);
        }
        MutableState selectedNoteState = (MutableState) selectedNoteSlot;

        composerImpl.endReplaceGroup();
        composerImpl.startReplaceGroup(-65768344);
        Object selectedTagSlot = composerImpl.rememberedValue();
        if (selectedTagSlot == empty) {
            selectedTagSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            composerImpl.updateRememberedValue(selectedTagSlot);
        }
        MutableState selectedTagState = (MutableState) selectedTagSlot;
        composerImpl.endReplaceGroup();

        Object scopeSlot = composerImpl.rememberedValue();
        if (scopeSlot == empty) {
            // Created once from this composer and kept in the slot. The scope is passed down to
            // the list content.
            scopeSlot = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE,
                    composerImpl));
            composerImpl.updateRememberedValue(scopeSlot);
        }
        CoroutineScope scope = ((CompositionScopedCoroutineScopeCanceller) scopeSlot).getCoroutineScope();

        composerImpl.startReplaceGroup(-65764288);
        Object snackbarSlot = composerImpl.rememberedValue();

        if (snackbarSlot == empty) {
            // One snackbar host state serves the whole screen: the same instance reaches both the
            // scaffold's snackbar host slot and the list content.
            snackbarSlot = new SnackbarHostState();
            composerImpl.updateRememberedValue(snackbarSlot);
        }
        SnackbarHostState snackbarHostState2 = (SnackbarHostState) snackbarSlot;
        composerImpl.endReplaceGroup();

        // The remembered values are passed to NotesFrameContent in its constructor order.
        // BundleMapper.provide receives the launcher built for this activity, the two nulls and
        // the trailing ints as given.
        BundleMapper.provide(
                ActivityLauncher.forActivity(activity),
                null,
                null,
                (Function2) ComposableLambdaKt.rememberComposableLambda(-201810161, true,
                        new NotesFrameContent(
                                snackbarHostState2,
                                displayModeState,
                                searchVisibleState,
                                sortOrderState,
                                notesState,
                                selectedNoteState,
                                selectedTagState,
                                this.$activity,
                                scope),
                        composerImpl, 54),
                composerImpl,
                3072,
                6);
        return Unit.INSTANCE;
    }
}
