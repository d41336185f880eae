/*
 * Captures the fourteen arguments of one ComposeComponents.drawDialogFrame call and replays it
 * through invoke. Each replay appends the composer supplied at that time and two change masks run
 * through updateChangedFlags. The nested content lambda and the dismissible flag are forwarded as
 * stored. Its second invoke argument is unboxed and ignored, as in the other lambdas here.
 */
package com.ralvolia.kmp.games.foundation.ui.components;

import androidx.compose.material3.Typography;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SheetLambda implements Function2 {
    public final String title;
    public final org.jetbrains.compose.resources.DrawableResource icon;
    public final String message;
    public final float iconSize;
    public final float cornerRadius;
    public final androidx.compose.material3.C_2 colors;
    public final androidx.compose.ui.graphics.s_2 background;
    public final androidx.compose.material3.x_2 shape;
    public final Typography buttonColors;
    public final androidx.compose.material3.ColorScheme confirmStyle;
    public final androidx.compose.material3.ColorScheme dismissStyle;
    /**
     * This callback is passed to drawDialogFrame on each replay and is never called here.
     */
    public final Function0 onDismiss;
    /**
     * The flag is forwarded as stored. This class never tests it.
     */
    public final boolean dismissible;
    /**
     * The nested composable content is held by reference and handed on, not invoked, by this
     * class.
     */
    public final androidx.compose.runtime.internal.ComposableLambda content;
    /**
     * This mask gets bit 0 at replay, so a stored 2 goes in as 3.
     */
    public final int changed;
    /**
     * This mask goes in as stored, so 2 stays 2.
     */
    public final int changed1;

    /**
     * The parameter order matches drawDialogFrame's arguments, with the composer slot left out.
     */
    public SheetLambda(String title, org.jetbrains.compose.resources.DrawableResource icon, String message, float iconSize,
            float cornerRadius, androidx.compose.material3.C_2 colors, androidx.compose.ui.graphics.s_2 background,
            androidx.compose.material3.x_2 shape, Typography buttonColors, androidx.compose.material3.ColorScheme confirmStyle,
            androidx.compose.material3.ColorScheme dismissStyle, Function0 onDismiss, boolean dismissible,
            androidx.compose.runtime.internal.ComposableLambda content, int changed, int changed1) {
        this.title = title;
        this.icon = icon;
        this.message = message;
        this.iconSize = iconSize;
        this.cornerRadius = cornerRadius;
        this.colors = colors;
        this.background = background;
        this.shape = shape;
        this.buttonColors = buttonColors;
        this.confirmStyle = confirmStyle;
        this.dismissStyle = dismissStyle;
        this.onDismiss = onDismiss;
        this.dismissible = dismissible;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Throws ClassCastException if the first argument is not a Composer.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // Only changed has bit 0 set before updateChangedFlags, and changed1 is passed to updateChangedFlags as stored.
        ComposeComponents.drawDialogFrame(this.title, this.icon, this.message, this.iconSize, this.cornerRadius, this.colors, this.background, this.shape, this.buttonColors, this.confirmStyle, this.dismissStyle, this.onDismiss, this.dismissible, this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed1));
        // Returns Unit for the Function2 result.
        return Unit.INSTANCE;
    }
}
