/*
 * Replays either BranoLinUi.DeleteButton (kind 0) or BranoLinUi.ShuffleButton (any other kind).
 * Both receive the same stored modifier, three sizes, enabled flag and click callback.
 */
package com.ralvolia.kmp.games.branolin.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComponentLambda implements Function2 {
    public final int kind;
    public final androidx.compose.ui.Modifier modifier;
    public final float sizeA;
    public final float sizeB;
    public final float sizeC;
    public final boolean enabled;
    public final Function0 onClick;
    /**
     * This is the changed mask from the original call. invoke ORs in 1 and runs the result through
     * updateChangedFlags, so a stored 8 is passed in as 9.
     */
    public final int changedFlags;
    /**
     * This mask goes to the button unchanged as the final argument, with no bit set and no
     * updateChangedFlags call.
     */
    public final int defaultFlags;

    public ComponentLambda(androidx.compose.ui.Modifier modifier, float sizeA, float sizeB, float sizeC, boolean enabled,
                           Function0 onClick, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.sizeA = sizeA;
        this.sizeB = sizeB;
        this.sizeC = sizeC;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Both branches pass identical arguments in identical order, so only the target
                // function differs between the kinds.
                com.ralvolia.kmp.games.branolin.ui.components.BranoLinUi.DeleteButton(this.modifier, this.sizeA, this.sizeB, this.sizeC, this.enabled, this.onClick, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            default:
                com.ralvolia.kmp.games.branolin.ui.components.BranoLinUi.ShuffleButton(this.modifier, this.sizeA, this.sizeB, this.sizeC, this.enabled, this.onClick, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
