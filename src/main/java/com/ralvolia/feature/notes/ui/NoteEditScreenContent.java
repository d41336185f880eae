package com.ralvolia.feature.notes.ui;

import androidx.compose.material3.R3;
import androidx.compose.material3.S3;
import androidx.compose.material3.S_2;
import androidx.compose.material3.U_2;
import androidx.compose.material3.r2_2;
import androidx.compose.runtime.d_2;
import androidx.compose.runtime.f0_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.internal.b_2;

import com.ralvolia.core.ads.compose.AdComposeDefaults;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Four nested composable bodies chosen by kind. Kind 3 wraps kind 2, kind 2 wraps kind 1, and kind
 * 1 wraps kind 0. All of them pass the same activity and three state holders down the chain.
 */
public final class NoteEditScreenContent implements Function2 {
    public final int kind;
    public final EetNoteEditActivity activity;
    public final f0_2 uiState;
    public final f0_2 menuVisible;
    public final f0_2 dialogVisible;

    public NoteEditScreenContent(EetNoteEditActivity activity, f0_2 uiState, f0_2 menuVisible, f0_2 dialogVisible, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.uiState = uiState;
        this.menuVisible = menuVisible;
        this.dialogVisible = dialogVisible;
    }

    /**
     * Same fields with the first two arguments swapped. Both constructors build an identical
     * object, so either order may be used.
     */
    public NoteEditScreenContent(f0_2 uiState, EetNoteEditActivity activity, f0_2 menuVisible, f0_2 dialogVisible, int kind) {
        this.kind = kind;
        this.uiState = uiState;
        this.activity = activity;
        this.menuVisible = menuVisible;
        this.dialogVisible = dialogVisible;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                k_2 composer = (k_2) obj;
                // Skip when nothing changed and the composer allows skipping
                if ((((Number) obj2).intValue() & 3) == 2) {
                    o_2 skippingComposer = (o_2) composer;
                    if (skippingComposer.D()) {
                        skippingComposer.T();
                        return Unit.INSTANCE;
                    }
                }
                float defaultValue = S3.a;
                o_2 composerImpl = (o_2) composer;
                // Colours come from the S_2 provided under U_2.a: its a value fills the first
                // slot, and its b value fills the last three.
                R3 colors = S3.g(((S_2) composerImpl.k(U_2.a)).a, 0L, ((S_2) composerImpl.k(U_2.a)).b, ((S_2) composerImpl.k(U_2.a)).b, ((S_2) composerImpl.k(U_2.a)).b, composer, 2);
                f0_2 uiState = this.uiState;
                EetNoteEditActivity eetNoteEditActivity = this.activity;
                // Kind 0 passes NoteEditorLambda, the NoteScreenLambda kind 0 back button, and
                // NoteEditLambda (which needs both visibility states) into one call.
                androidx.compose.material3.j_2.g(b_2.c(-509667386, composer, new NoteEditorLambda(uiState, 0)), null, b_2.c(546813512, composer, new NoteScreenLambda(eetNoteEditActivity, 0)), b_2.c(67896113, composer, new NoteEditLambda(uiState, eetNoteEditActivity, this.menuVisible, this.dialogVisible)), 0.0f, null, colors, null, composer, 3462, 178);
                return Unit.INSTANCE;
            }
            case 1: {
                k_2 composer = (k_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    o_2 skippingComposer = (o_2) composer;
                    if (skippingComposer.D()) {
                        skippingComposer.T();
                        return Unit.INSTANCE;
                    }
                }
                // Kind 1 puts kind 0 in one slot and NotesComposeLambda in another. The uiState
                // and dialogVisible holders are therefore shared by both.
                r2_2.a(null, b_2.c(-284572926, composer, new NoteEditScreenContent(this.uiState, this.activity, this.menuVisible, this.dialogVisible, 0)), null, null, null, 0, 0L, 0L, null, b_2.c(-1669504169, composer, new NotesComposeLambda(this.activity, 0, this.uiState, this.dialogVisible)), composer, 805306416, 509);
                return Unit.INSTANCE;
            }
            case 2: {
                k_2 composer = (k_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    o_2 skippingComposer = (o_2) composer;
                    if (skippingComposer.D()) {
                        skippingComposer.T();
                        return Unit.INSTANCE;
                    }
                }
                // Kind 2 wraps kind 1 in d_2.a, using the ad defaults built from this activity's
                // adController.
                d_2.a(AdComposeDefaults.defaults.a(this.activity.adController), b_2.c(1780984390, composer, new NoteEditScreenContent(this.uiState, this.activity, this.menuVisible, this.dialogVisible, 1)), composer, 56);
                return Unit.INSTANCE;
            }
            default: {
                k_2 composer = (k_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    o_2 skippingComposer = (o_2) composer;
                    if (skippingComposer.D()) {
                        skippingComposer.T();
                        return Unit.INSTANCE;
                    }
                }
                // Kind 3 is the outermost body, used by NoteEditRoute, and it nests kind 2.
                org.slf4j.helpers.g_2.e(b_2.c(-29964538, composer, new NoteEditScreenContent(this.activity, this.uiState, this.menuVisible, this.dialogVisible, 2)), composer, 6);
                return Unit.INSTANCE;
            }
        }
    }
}
