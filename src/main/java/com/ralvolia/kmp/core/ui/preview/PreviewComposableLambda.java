/*
 * Adapts one of two composables to Compose's two-argument lambda shape, which takes a Composer and
 * an Integer. The stored modifier and title are forwarded to DimensionUtils.Label or
 * BranoLinUi.Content, and kind picks which one. The flags handed on come from the stored
 * changedFlags, not from the Integer supplied at call time.
 */
package com.ralvolia.kmp.core.ui.preview;

import app.firestore.proto.DimensionUtils;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ralvolia.kmp.games.branolin.ui.components.BranoLinUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewComposableLambda implements Function2 {

    // Selects which composable is invoked: 0 for the label, anything else for the word jumble content.
    public final int kind;

    public final Modifier modifier;
    public final String title;
    /**
     * Caller-supplied changed bits. They are reused on every invocation and adjusted before each
     * forward.
     */
    public final int changedFlags;

    public PreviewComposableLambda(Modifier modifier, String title, int changedFlags, int kind) {
        this.kind = kind;

        this.modifier = modifier;
        this.title = title;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        switch (kind) {
            case 0: {
                // ORing in 1 sets the lowest changed bit, which Compose reads as a forced call,
                // before updateChangedFlags normalises the flags. The default branch does exactly
                // the same.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                DimensionUtils.Label(modifier, this.title, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                BranoLinUi.Content(modifier, this.title, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
