package com.ralvolia.feature.notes.ui;

import androidx.compose.runtime.d_2;
import androidx.compose.runtime.f0_2;
import androidx.compose.runtime.g0_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.internal.b_2;

import bundle.BundleMapper;

import id.ActivityLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Root composable for editing one note. The noteId is fixed for the lifetime of this object.
 */
public final class NoteEditRoute implements Function2 {
    public final EetNoteEditActivity activity;
    public final long noteId;

    public NoteEditRoute(EetNoteEditActivity activity, long noteId) {
        this.activity = activity;
        this.noteId = noteId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        k_2 composer = (k_2) obj;
        // Skip when nothing changed and the composer allows skipping
        if ((((Number) obj2).intValue() & 3) == 2) {
            o_2 skippingComposer = (o_2) composer;
            if (skippingComposer.D()) {
                skippingComposer.T();
                return Unit.INSTANCE;
            }
        }
        EetNoteEditActivity eetNoteEditActivity = this.activity;
        f0_2 uiState = androidx.lifecycle.compose.a_2.c(EetNoteEditActivity.getViewModel(eetNoteEditActivity).uiState, null, composer, 48);
        o_2 composerImpl = (o_2) composer;
        composerImpl.a0(-1695117031);
        Object remembered = composerImpl.P();
        g0_2 empty = j_2.a;
        // menuVisible is created only on first composition and starts false. It has no key, so a
        // change of activity or noteId keeps the current flag.
        if (remembered == empty) {
            remembered = d_2.F(Boolean.FALSE);
            composerImpl.k0(remembered);
        }
        f0_2 menuVisible = (f0_2) remembered;
        Object rememberedDialog = com.mbridge.msdk.advanced.manager.e_2.h(composerImpl, false, -1695114759);
        if (rememberedDialog == empty) {
            rememberedDialog = d_2.F(Boolean.FALSE);
            composerImpl.k0(rememberedDialog);
        }
        f0_2 dialogVisible = (f0_2) rememberedDialog;
        composerImpl.q(false);
        Unit unit = Unit.INSTANCE;
        composerImpl.a0(-1695112523);
        boolean activityChanged = composerImpl.h(eetNoteEditActivity);
        long noteId = this.noteId;
        // Uses non-short-circuit | so composerImpl.e(noteId) is always called, even when the
        // activity already changed.
        boolean invalid = activityChanged | composerImpl.e(noteId);
        Object rememberedEffect = composerImpl.P();
        // The load effect is recreated when the activity or noteId changes. It is then handed to
        // L_2.d with unit as the key argument.
        if (invalid || rememberedEffect == empty) {
            rememberedEffect = new EetNoteEditActivity$onCreate$1$1$1(eetNoteEditActivity, noteId, null);
            composerImpl.k0(rememberedEffect);
        }
        Function2 effect = (Function2) rememberedEffect;
        composerImpl.q(false);
        androidx.compose.runtime.L_2.d(composerImpl, unit, effect);
        composerImpl.a0(-1695109696);
        boolean activityChangedAgain = composerImpl.h(eetNoteEditActivity);
        Object rememberedCallback = composerImpl.P();
        // Keyed on the activity only; NoteActionCallback kind 0 does not depend on noteId.
        if (activityChangedAgain || rememberedCallback == empty) {
            rememberedCallback = new NoteActionCallback(eetNoteEditActivity, 0);
            composerImpl.k0(rememberedCallback);
        }
        Function0 onBack = (Function0) rememberedCallback;
        composerImpl.q(false);
        androidx.activity.compose.d_2.a(false, onBack, composerImpl, 0, 1);
        // Content is NoteEditScreenContent kind 3, the outermost of its nested bodies, provided
        // within the activity's scope.
        BundleMapper.provide(ActivityLauncher.scopeOf(eetNoteEditActivity), null, null, b_2.c(-1675633867, composerImpl, new NoteEditScreenContent(eetNoteEditActivity, uiState, menuVisible, dialogVisible, 3)), composerImpl, 3072, 6);
        return Unit.INSTANCE;
    }
}
