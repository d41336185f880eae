/*
 * Replays one of three composables with a stored modifier, payload and boolean. Kind 0 calls
 * BranoLinUi.SubmitButton with a Function0 payload, and kind 1 calls SectionHeadingKt.SectionTitle
 * with a String. Any other kind calls ToggleContent.ToggleRow with a Function1 payload.
 */
package com.ralvolia.kmp.games.branolin.ui.components;

import com.ralvolia.kmp.minigames.core.ui.components.SectionHeadingKt;

import id.ToggleContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChipLambda implements Function2 {
    public final int kind;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * The runtime type of the payload must match kind, because invoke casts it without a check. A
     * mismatch throws ClassCastException when the lambda is invoked, not when it is built.
     */
    public final Object payload;
    public final boolean selected;
    public final int changed;

    public ChipLambda(androidx.compose.ui.Modifier modifier, Object obj, boolean selected, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.payload = obj;
        this.selected = selected;
        this.changed = changed;
    }

    /**
     * This is the shortcut for the SubmitButton case: kind is fixed at 0 and the payload must be a
     * click callback.
     */
    public ChipLambda(androidx.compose.ui.Modifier modifier, Function0 function0, boolean selected, int changed) {
        this.kind = 0;
        this.modifier = modifier;
        this.selected = selected;
        this.payload = function0;
        this.changed = changed;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                // SubmitButton takes the flags and the composer before the modifier, payload and
                // selected, so its argument order differs from the other two branches.
                BranoLinUi.SubmitButton(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.modifier, (Function0) this.payload, this.selected);
                return Unit.INSTANCE;
            case 1:
                SectionHeadingKt.SectionTitle(this.modifier, (String) this.payload, this.selected, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                // Every kind outside 0 and 1, negative values included, lands here.
                ToggleContent.ToggleRow(this.modifier, (Function1) this.payload, this.selected, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
