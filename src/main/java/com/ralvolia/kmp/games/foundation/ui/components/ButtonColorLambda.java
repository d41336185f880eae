/*
 * Compose can re-run an ErrorContent call through this object. invoke casts its first argument to
 * a Composer and unboxes the second, ignoring its value. It then passes the ten stored arguments,
 * that composer, an updated change mask and the stored defaults mask to ErrorContent.
 */
package com.ralvolia.kmp.games.foundation.ui.components;

import androidx.compose.material3.Typography;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds every argument of one ErrorContent call, from the typography and container colour
 * through both callbacks, and repeats that call each time it is invoked with a composer.
 */
public final class ButtonColorLambda implements Function2 {
    public final Typography buttonColors;
    public final long containerColor;
    public final long contentColor;
    public final androidx.compose.ui.graphics.Color outline;
    public final long titleColor;
    public final long messageColor;
    public final androidx.compose.material3.ColorScheme confirmStyle;
    public final androidx.compose.material3.ColorScheme dismissStyle;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    /**
     * This is the change mask of the captured call. invoke sets bit 0 before passing it to
     * updateChangedFlags, so a stored 4 goes in as 5.
     */
    public final int changed;
    /**
     * This mask is forwarded on every replay exactly as stored, without passing through
     * updateChangedFlags.
     */
    public final int defaults;

    public ButtonColorLambda(Typography buttonColors, long containerColor, long contentColor,
            androidx.compose.ui.graphics.Color outline, long titleColor, long messageColor,
            androidx.compose.material3.ColorScheme confirmStyle, androidx.compose.material3.ColorScheme dismissStyle,
            Function0 onConfirm, Function0 onDismiss, int changed, int defaults) {
        this.buttonColors = buttonColors;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.outline = outline;
        this.titleColor = titleColor;
        this.messageColor = messageColor;
        this.confirmStyle = confirmStyle;
        this.dismissStyle = dismissStyle;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer throws ClassCastException here.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // The value of changed | 1 is the same on every replay: a stored 0 goes in as 1, and a
        // stored 7 stays 7.
        ErrorContentKt.ErrorContent(this.buttonColors, this.containerColor, this.contentColor, this.outline, this.titleColor, this.messageColor, this.confirmStyle, this.dismissStyle, this.onConfirm, this.onDismiss, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        // Returns Unit because Function2 must return an object.
        return Unit.INSTANCE;
    }
}
