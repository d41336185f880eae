/*
 * Captures every argument of a BranoLinUi.IconActionButton call, including three int masks, so the
 * button can be replayed through Function2 with a new composer.
 */
package com.ralvolia.kmp.games.branolin.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StyledTextLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final float sizeA;
    public final float sizeB;
    public final float sizeC;
    public final boolean enabled;
    public final String text;
    public final org.jetbrains.compose.resources.DrawableResource icon;
    public final long color;
    public final String contentDescription;
    public final boolean flagA;
    public final boolean flagB;
    public final Function0 onClick;
    /**
     * invoke sets bit 0 of this mask and then applies updateChangedFlags, so a stored 16 goes in
     * as 17.
     */
    public final int changed;
    /**
     * This mask also goes through updateChangedFlags, but without the extra bit, so its bit 0
     * stays as given.
     */
    public final int defaults;
    /**
     * This mask is handed over exactly as stored, with no updateChangedFlags call.
     */
    public final int extraFlags;

    public StyledTextLambda(androidx.compose.ui.Modifier modifier, float sizeA, float sizeB, float sizeC, boolean enabled, String str, org.jetbrains.compose.resources.DrawableResource icon, long color, String contentDescription, boolean flagA, boolean flagB, Function0 function0, int changed, int defaults, int extraFlags) {
        this.modifier = modifier;
        this.sizeA = sizeA;
        this.sizeB = sizeB;
        this.sizeC = sizeC;
        this.enabled = enabled;
        this.text = str;
        this.icon = icon;
        this.color = color;
        this.contentDescription = contentDescription;
        this.flagA = flagA;
        this.flagB = flagB;
        this.onClick = function0;
        this.changed = changed;
        this.defaults = defaults;
        this.extraFlags = extraFlags;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // The argument order here matches the constructor order. Adding a parameter to
        // IconActionButton means adding a field, a constructor argument and this argument in step.
        BranoLinUi.IconActionButton(this.modifier, this.sizeA, this.sizeB, this.sizeC, this.enabled, this.text, this.icon, this.color, this.contentDescription, this.flagA, this.flagB, this.onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.defaults), this.extraFlags);
        return Unit.INSTANCE;
    }
}
