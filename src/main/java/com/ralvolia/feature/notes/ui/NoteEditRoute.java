/*
 * Composes the root of the note edit screen for one activity and noteId. It collects the view
 * model's uiState with lifecycle awareness and remembers two Boolean states, menuVisible and
 * dialogVisible, which both start FALSE. It starts a NoteEditLoadEffect, installs a back handler,
 * and hands everything to NoteEditScreenContent kind 3 inside BundleMapper.provide. Each
 * remembered object sits in its own replace group, so the start/end pairs and their order must
 * stay fixed for the stored slots to line up between compositions.
 */
package com.ralvolia.feature.notes.ui;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import e0.BundleMapper;

import id.ActivityLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NoteEditRoute implements Function2 {
    public final EetNoteEditActivity activity;
    /**
     * Passed to NoteEditLoadEffect. A new value makes a new effect object be remembered.
     */
    public final long noteId;

    public NoteEditRoute(EetNoteEditActivity activity, long noteId) {
        this.activity = activity;
        this.noteId = noteId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skip when nothing changed and the composer allows skipping
        if ((((Number) obj2).intValue() & 3) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        EetNoteEditActivity eetNoteEditActivity = this.activity;
        // The flow is collected only while the lifecycle is active. The returned State feeds every
        // level of the screen below.
        State uiState = FlowExtKt.collectAsStateWithLifecycle(EetNoteEditActivity.getViewModel(eetNoteEditActivity).getUiState(), (LifecycleOwner) null, null, null, composer, 0, 7);
        composer.startReplaceGroup(-1695117031);
        Object remembered = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // getEmpty marks a slot that has never been written. The state is therefore created on the
        // first composition only and reused on every later one.
        if (remembered == empty) {
            // With structuralEqualityPolicy, writing a value equal to the current one is not a
            // change, so setting FALSE again triggers no recomposition.
            remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
        }
        MutableState menuVisible = (MutableState) remembered;
        composer.endReplaceGroup();
        composer.startReplaceGroup(-1695114759);
        Object rememberedDialog = composer.rememberedValue();
        if (rememberedDialog == empty) {
            rememberedDialog = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(rememberedDialog);
        }
        MutableState dialogVisible = (MutableState) rememberedDialog;
        composer.endReplaceGroup();
        Unit unit = Unit.INSTANCE;
        composer.startReplaceGroup(-1695112523);
        boolean activityChanged = composer.changed(eetNoteEditActivity);
        long noteId = this.noteId;
        // Uses non-short-circuit | so composer.changed(noteId) is always called, even when the
        // activity already changed.
        boolean invalid = activityChanged | composer.changed(noteId);
        Object rememberedEffect = composer.rememberedValue();
        // The load effect is recreated when the activity or noteId changes. It is then handed to
        // LaunchedEffect with unit as the key argument.
        if (invalid || rememberedEffect == empty) {
            rememberedEffect = new NoteEditLoadEffect(eetNoteEditActivity, noteId);
            composer.updateRememberedValue(rememberedEffect);
        }
        Function2 effect = (Function2) rememberedEffect;
        composer.endReplaceGroup();
        // The key is the constant Unit, so the effect starts when this content enters composition.
        // A NoteEditLoadEffect remembered later, after the activity or noteId changes, does not
        // restart it.
        EffectsKt.LaunchedEffect(unit, effect, composer, 6);
        composer.startReplaceGroup(-1695109696);
        boolean activityChangedAgain = composer.changed(eetNoteEditActivity);
        Object rememberedCallback = composer.rememberedValue();
        // The back callback is rebuilt only when the activity instance changes. NoteActionCallback
        // kind 0 holds that activity.
        if (activityChangedAgain || rememberedCallback == empty) {
            rememberedCallback = new NoteActionCallback(eetNoteEditActivity, 0);
            composer.updateRememberedValue(rememberedCallback);
        }
        Function0 onBack = (Function0) rememberedCallback;
        composer.endReplaceGroup();
        BackHandlerKt.BackHandler(false, onBack, composer, 0, 1);
        // The screen content is wrapped in BundleMapper.provide with the scope from
        // ActivityLauncher.scopeOf for this activity. It receives the very uiState, menuVisible
        // and dialogVisible holders created above, so its menu and dialog read and write these
        // states.
        BundleMapper.provide(ActivityLauncher.scopeOf(eetNoteEditActivity), null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1675633867, true, new NoteEditScreenContent(eetNoteEditActivity, uiState, menuVisible, dialogVisible, 3), composer, 54), composer, 3072, 6);
        return Unit.INSTANCE;
    }
}
